/*
 * Maps PUBUSER.PUB_DEF_SYSCHARA parameter rows to a JPA entity keyed by a charatype plus serial
 * pair. Each row holds a text value, an extension text, an explanation and an optional lazily
 * fetched byte payload. The constructors that take only a Long charatype build the key with serial
 * "1", so a single-valued parameter can be addressed by its type alone.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Table;

/**
 * 参数表
 */
@Entity
@Table(name = "PUB_DEF_SYSCHARA", schema = "PUBUSER")
public class PubDefSyschara implements Serializable {

    private PubDefSyscharaId id;

    private String charavalue;

    private String ext;

    private String explain;

    private byte[] data;

    public PubDefSyschara() {
    }

    public PubDefSyschara(Long charatype) {
        // Serial is fixed to "1" here. A row with another serial for the same charatype must be
        // built through the PubDefSyscharaId constructor.
        this.id = new PubDefSyscharaId(charatype, "1");
    }

    public PubDefSyschara(PubDefSyscharaId id) {
        this.id = id;
    }

    /**
     * The unit argument ends up in ext and is therefore written to the EXT column; the key again
     * gets serial "1".
     */
    public PubDefSyschara(Long charatype, String charavalue, String unit, String explain) {
        this.id = new PubDefSyscharaId(charatype, "1");
        this.charavalue = charavalue;
        this.ext = unit;
        this.explain = explain;
    }

    public PubDefSyschara(PubDefSyscharaId id, String charavalue, String unit, String explain) {
        this.id = id;
        this.charavalue = charavalue;
        this.ext = unit;
        this.explain = explain;
    }

    @EmbeddedId
    @AttributeOverrides( {
            @AttributeOverride(name = "charatype", column = @Column(name = "CHARATYPE", nullable = false, precision = 10, scale = 0)),
            @AttributeOverride(name = "serial", column = @Column(name = "SERIAL", nullable = false, precision = 12, scale = 0)) })
    public PubDefSyscharaId getId() {
        return this.id;
    }

    public void setId(PubDefSyscharaId id) {
        this.id = id;
    }

    @Column(name = "CHARAVALUE", length = 100)
    public String getCharavalue() {
        return this.charavalue;
    }

    public void setCharavalue(String charavalue) {
        this.charavalue = charavalue;
    }

    @Column(name = "EXT", length = 30)
    public String getExt() {
        return this.ext;
    }

    public void setExt(String unit) {
        this.ext = unit;
    }

    /**
     * The backticks make the provider quote the identifier, since EXPLAIN is a keyword in several
     * SQL dialects and would break the generated statements if left unquoted.
     */
    @Column(name = "`EXPLAIN`", length = 100)
    public String getExplain() {
        return this.explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * LAZY is only a hint to the provider. Without bytecode enhancement the payload may still be
     * read together with the rest of the row.
     */
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "DATA")
    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

}
