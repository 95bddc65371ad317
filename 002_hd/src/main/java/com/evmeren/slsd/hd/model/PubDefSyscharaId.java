/*
 * Composite key of PubDefSyschara: a numeric parameter type plus a string serial. serial starts as
 * "1", the same serial the type-only PubDefSyschara constructors use. A key built with the
 * no-argument constructor plus setCharatype therefore addresses that default row. equals and
 * hashCode compare both parts null-safely.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PubDefSyscharaId implements Serializable {

    private Long charatype;

    /**
     * The default takes effect only with the no-argument constructor. The two-argument constructor
     * overwrites it, even with null.
     */
    private String serial = "1";

    public PubDefSyscharaId() {
    }

    public PubDefSyscharaId(Long charatype, String serial) {
        this.charatype = charatype;
        this.serial = serial;
    }

    @Column(name = "CHARATYPE", nullable = false, precision = 10, scale = 0)
    public Long getCharatype() {
        return this.charatype;
    }

    public void setCharatype(Long charatype) {
        this.charatype = charatype;
    }

    @Column(name = "SERIAL", nullable = false, precision = 40, scale = 0)
    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof PubDefSyscharaId))
            return false;
        PubDefSyscharaId castOther = (PubDefSyscharaId) other;

        // After the == shortcut, charatype goes through Long.equals, so two distinct Long objects
        // holding the same number still match.
        return ((this.getCharatype() == castOther.getCharatype()) || (this.getCharatype() != null
                && castOther.getCharatype() != null && this.getCharatype().equals(castOther.getCharatype())))
                && ((this.getSerial() == castOther.getSerial()) || (this.getSerial() != null
                        && castOther.getSerial() != null && this.getSerial().equals(castOther.getSerial())));
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Worked example: charatype 5L and serial "1" give 37*17+5 = 634, then 37*634+49 = 23507,
        // since "1".hashCode() is 49.
        result = 37 * result + (getCharatype() == null ? 0 : this.getCharatype().hashCode());
        result = 37 * result + (getSerial() == null ? 0 : this.getSerial().hashCode());
        return result;
    }

}
