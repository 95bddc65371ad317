/*
 * Embeddable composite key that pairs a recorder id (dvrid) with a device id (devid), both mapped
 * as non-null numeric columns. equals compares the two parts and hashCode folds them in the same
 * order, so equal keys share a hash, as JPA identity and hash-based collections need.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 设备与录像机关系表主键配置类
 *
 */
@Embeddable
public class PubDefDevtodvrId implements Serializable {
    private Long dvrid;
    private Long devid;

    public PubDefDevtodvrId() {
    }

    /**
     * The constructor takes dvrid first and devid second; swapping the arguments builds a
     * different key.
     */
    public PubDefDevtodvrId(Long dvrid, Long devid) {
        this.dvrid = dvrid;
        this.devid = devid;
    }

    @Column(name = "DVRID", nullable = false, precision = 16, scale = 0)
    public Long getDvrid() {
        return dvrid;
    }

    public void setDvrid(Long dvrid) {
        this.dvrid = dvrid;
    }

    @Column(name = "DEVID", nullable = false, precision = 16, scale = 0)
    public Long getDevid() {
        return devid;
    }

    public void setDevid(Long devid) {
        this.devid = devid;
    }

    public boolean equals(Object other) {
        if ((this == other))return true;
        if ((other == null))return false;
        if (!(other instanceof PubDefDevtodvrId))return false;
        PubDefDevtodvrId castOther = (PubDefDevtodvrId)other;

        // Each part matches when the references are identical, including both null, or when both
        // are non-null and equal by value; a null against a non-null part makes the keys unequal.
        return (((this.getDvrid() == castOther.getDvrid()) || (this.getDvrid() != null && castOther.getDvrid() != null && this.getDvrid().equals(castOther.getDvrid())))
            && ((this.getDevid() == castOther.getDevid()) || (this.getDevid() != null && castOther.getDevid() != null && this.getDevid().equals(castOther.getDevid()))));
    }

    public int hashCode() {
        int result = 17;

        // Order matters here: dvrid 3 and devid 5 give (629+3)*37+5 = 23389, while the swapped
        // values give (629+5)*37+3 = 23461.
        result = 37 * result + (getDvrid() == null ? 0 : this.getDvrid().hashCode());
        result = 37 * result + (getDevid() == null ? 0 : this.getDevid().hashCode());
        return result;
    }
}
