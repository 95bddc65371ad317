/*
 * Embeddable four-part key of a table name, a column name, a value v and an owner name, mapped to
 * TABLENAME, COLNAME, V and OWNERNAME. The three-argument constructor leaves ownername null, so
 * such a key needs setOwnername before it can equal a key loaded with all four parts. equals and
 * hashCode combine every part with a null-safe comparison, so the key behaves consistently in the
 * provider's identity handling and in hash collections.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PubDefTablemsgId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tablename;

    private String colname;

    private String v;

    private String ownername;

    public PubDefTablemsgId() {
    }

    /**
     * ownername stays null here. Because equals compares it, this key matches another only if that
     * key's owner is null too.
     */
    public PubDefTablemsgId(String tablename, String colname, String v) {
        this.tablename = tablename;
        this.colname = colname;
        this.v = v;
    }

    @Column(name = "TABLENAME", nullable = false, length = 100)
    public String getTablename() {
        return this.tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    @Column(name = "COLNAME", nullable = false, length = 50)
    public String getColname() {
        return this.colname;
    }

    public void setColname(String colname) {
        this.colname = colname;
    }

    @Column(name = "V", nullable = false, length = 100)
    public String getV() {
        return this.v;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Column(name = "OWNERNAME", nullable = false, precision = 5, scale = 50)
    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof PubDefTablemsgId))
            return false;
        PubDefTablemsgId castOther = (PubDefTablemsgId) other;

        // All four parts must match, each by the same rule: identical references, or both non-null
        // and String.equals true. Comparison is case-sensitive, so "A" and "a" make different
        // keys.
        return ((this.getTablename() == castOther.getTablename()) || (this.getTablename() != null
                && castOther.getTablename() != null && this.getTablename().equals(castOther.getTablename())))
                && ((this.getColname() == castOther.getColname()) || (this.getColname() != null
                        && castOther.getColname() != null && this.getColname().equals(castOther.getColname())))
                && ((this.getV() == castOther.getV()) || (this.getV() != null && castOther.getV() != null && this.getV()
                        .equals(castOther.getV())))
                && ((this.getOwnername() == castOther.getOwnername()) || (this.getOwnername() != null
                        && castOther.getOwnername() != null && this.getOwnername().equals(castOther.getOwnername())));
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Parts are folded in the order tablename, colname, v, ownername. Each step multiplies by
        // 37 and adds the part's hash, or 0 for null, so the same strings in different positions
        // give different hashes. With every part null the value runs 17, 629, 23273, 861101,
        // 31860737.
        result = 37 * result + (getTablename() == null ? 0 : this.getTablename().hashCode());
        result = 37 * result + (getColname() == null ? 0 : this.getColname().hashCode());
        result = 37 * result + (getV() == null ? 0 : this.getV().hashCode());
        result = 37 * result + (getOwnername() == null ? 0 : this.getOwnername().hashCode());
        return result;
    }
}
