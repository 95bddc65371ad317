/*
 * Maps PUBUSER.PUB_HYDRO_DELID rows to a JPA entity keyed by an embedded id made of a numeric ID
 * plus OPTIME, with IECNAME, DBK, OPFLAG and TBLNAME as plain columns. Because OPTIME is part of
 * the key, the same ID can appear in several rows that differ only by time.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_HYDRO_DELID", schema = "PUBUSER")
public class PubHydroDelid implements Serializable {

    private static final long serialVersionUID = 1L;

    private PubHydroDelidId id;

    private String iecname;

    private Long dbk;

    private Integer opflag;

    private String tblname;

    public PubHydroDelid() {
    }

    public PubHydroDelid(PubHydroDelidId id) {
        this.id = id;
    }

    /**
     * Fills every column in one call. The one-argument constructor instead leaves the four non-key
     * columns null.
     */
    public PubHydroDelid(PubHydroDelidId id, String iecname, Long dbk, Integer opflag, String tblname) {
        this.id = id;
        this.iecname = iecname;
        this.dbk = dbk;
        this.opflag = opflag;
        this.tblname = tblname;
    }

    @EmbeddedId
    @AttributeOverrides( {
            @AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, precision = 16, scale = 0)),
            @AttributeOverride(name = "optime", column = @Column(name = "OPTIME", nullable = false, length = 7)) })
    public PubHydroDelidId getId() {
        return this.id;
    }

    public void setId(PubHydroDelidId id) {
        this.id = id;
    }

    @Column(name = "IECNAME", length = 500)
    public String getIecname() {
        return this.iecname;
    }

    public void setIecname(String iecname) {
        this.iecname = iecname;
    }

    @Column(name = "DBK", precision = 16, scale = 0)
    public Long getDbk() {
        return this.dbk;
    }

    public void setDbk(Long dbk) {
        this.dbk = dbk;
    }

    /**
     * Precision 2 with scale 0 lets OPFLAG hold whole numbers of at most two digits.
     */
    @Column(name = "OPFLAG", precision = 2, scale = 0)
    public Integer getOpflag() {
        return this.opflag;
    }

    public void setOpflag(Integer opflag) {
        this.opflag = opflag;
    }

    /**
     * The mapping declares TBLNAME with at most 5 characters, so longer names do not fit the
     * column.
     */
    @Column(name = "TBLNAME", length = 5)
    public String getTblname() {
        return this.tblname;
    }

    public void setTblname(String tblname) {
        this.tblname = tblname;
    }

}
