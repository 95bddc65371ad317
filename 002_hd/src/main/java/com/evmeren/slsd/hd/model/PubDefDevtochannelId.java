/*
 * Embeddable composite key that pairs a device id with a channel id, mapped to the non-null DEVID
 * and CHANID columns. equals and hashCode both use the two values in the same order, so two keys
 * holding equal values compare equal and hash alike, as JPA and hash-based collections require.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 设备与通道关系表主键配置类
 *
 */
@Embeddable
public class PubDefDevtochannelId implements Serializable {
    /**
     * Both parts are boxed Longs, so a key built with the no-argument constructor holds nulls
     * until the setters run.
     */
    private Long devid;
    private Long chanid;

    public PubDefDevtochannelId() {
    }

    public PubDefDevtochannelId(Long devid, Long chanid) {
        this.devid = devid;
        this.chanid = chanid;
    }

    @Column(name = "DEVID", nullable = false, precision = 16, scale = 0)
    public Long getDevid() {
        return devid;
    }

    public void setDevid(Long devid) {
        this.devid = devid;
    }

    @Column(name = "CHANID", nullable = false)
    public Long getChanid() {
        return chanid;
    }

    public void setChanid(Long chanid) {
        this.chanid = chanid;
    }

    public boolean equals(Object other) {
        if ((this == other))return true;
        if ((other == null))return false;
        if (!(other instanceof PubDefDevtochannelId))return false;
        PubDefDevtochannelId castOther = (PubDefDevtochannelId)other;

        // A part matches when both sides hold the same reference, including both null, or when
        // both are non-null and equal by value; a null on one side only never matches.
        return (((this.getDevid() == castOther.getDevid()) || (this.getDevid() != null && castOther.getDevid() != null && this.getDevid().equals(castOther.getDevid())))
            && ((this.getChanid() == castOther.getChanid()) || (this.getChanid() != null && castOther.getChanid() != null && this.getChanid().equals(castOther.getChanid()))));
    }

    public int hashCode() {
        int result = 17;

        // The hash starts at 17 and multiplies by 37 before adding each part's hash, with null
        // counting as 0; devid 1 and chanid 2 give (37*17+1)*37+2 = 23312.
        result = 37 * result + (getDevid() == null ? 0 : this.getDevid().hashCode());
        result = 37 * result + (getChanid() == null ? 0 : this.getChanid().hashCode());
        return result;
    }
}
