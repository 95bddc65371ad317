/*
 * Maps one row of PUBUSER.HDA_OBJIDX_MAP as a JPA entity keyed by the embedded HdaObjIdxMapDataId,
 * with a custom code and three reserved text columns. The mapping annotations sit on the getters,
 * including the key annotation on getId.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 实时对象索引映射表
 */
@Entity
@Table(name = "HDA_OBJIDX_MAP", schema = "PUBUSER")
public class HdaObjIdxMapData implements Serializable {

    private HdaObjIdxMapDataId id;
    private String customcode;
    private String reserved0;
    private String reserved1;
    private String reserved2;

    public HdaObjIdxMapData() {
    }

    /**
     * Leaves customcode null, and its column is declared not null, so call setCustomcode before
     * persisting.
     */
    public HdaObjIdxMapData(HdaObjIdxMapDataId id) {
        this.setId(id);
    }

    /**
     * Sets the key and the reserved values but not customcode, which must still be set before
     * persisting.
     */
    public HdaObjIdxMapData(HdaObjIdxMapDataId id, String reserved0, String reserved1, String reserved2) {
        this.setId(id);
        this.reserved0 = reserved0;
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
    }

    @Column(name = "CUSTOMCODE", nullable = false, length = 128)
    public String getCustomcode() {
        return this.customcode;
    }

    public void setCustomcode(String customcode) {
        this.customcode = customcode;
    }

    @Column(name = "RESERVED0", length = 128)
    public String getReserved0() {
        return this.reserved0;
    }

    public void setReserved0(String reserved0) {
        this.reserved0 = reserved0;
    }

    @Column(name = "RESERVED1", length = 128)
    public String getReserved1() {
        return this.reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    @Column(name = "RESERVED2", length = 128)
    public String getReserved2() {
        return this.reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    /**
     * The key's columns are declared in HdaObjIdxMapDataId, which is embedded in this row rather
     * than mapped as a separate table.
     */
    @EmbeddedId
    public HdaObjIdxMapDataId getId() {
        return id;
    }

    public void setId(HdaObjIdxMapDataId id) {
        this.id = id;
    }

}
