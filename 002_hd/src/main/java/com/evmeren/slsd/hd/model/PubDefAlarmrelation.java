/*
 * Maps rows of PUBUSER.PUB_DEF_ALARMRELATION, each pairing an ALARMID with a POLICYID under a
 * numeric LOCALID key, plus a binary note. The key is a primitive long, so a default-constructed
 * relation has key 0 until setLocalid or another constructor supplies one.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * PubDefAlarmrelation entity.
 */
@Entity
@Table(name = "PUB_DEF_ALARMRELATION", schema = "PUBUSER")
public class PubDefAlarmrelation implements Serializable
{

    // Fields

    private long    localid;
    private String  alarmid;
    private String  policyid;
    private byte[] note;

    // Constructors

    /** default constructor */
    public PubDefAlarmrelation()
    {
    }

    /** minimal constructor */
    public PubDefAlarmrelation(long localid)
    {
        this.localid = localid;
    }

    /** full constructor */
    public PubDefAlarmrelation(long localid, String alarmid, String policyid, byte[] note)
    {
        this.localid = localid;
        this.alarmid = alarmid;
        this.policyid = policyid;
        this.note = note;
    }

    // Property accessors
    @Id
    @Column(name = "LOCALID", unique = true, nullable = false, precision = 10, scale = 0)
    public long getLocalid()
    {
        // Precision 10 allows at most ten decimal digits, so a long beyond 9999999999 exceeds the
        // declared column size.
        return this.localid;
    }

    public void setLocalid(long localid)
    {
        this.localid = localid;
    }

    @Column(name = "ALARMID", length = 32)
    public String getAlarmid()
    {
        return this.alarmid;
    }

    public void setAlarmid(String alarmid)
    {
        this.alarmid = alarmid;
    }

    @Column(name = "POLICYID", length = 32)
    public String getPolicyid()
    {
        return this.policyid;
    }

    public void setPolicyid(String policyid)
    {
        this.policyid = policyid;
    }

    /**
     * NOTE is raw bytes with no declared length, unlike the string notes of the other alarm
     * tables.
     */
    @Column(name = "NOTE")
    public byte[] getNote()
    {
        return this.note;
    }

    public void setNote(byte[] note)
    {
        this.note = note;
    }

}
