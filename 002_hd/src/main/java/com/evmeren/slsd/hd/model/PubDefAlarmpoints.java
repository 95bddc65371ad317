/*
 * Maps rows of PUBUSER.PUB_DEF_ALARMPOINTS. Each row is keyed by a string LOCALID and carries an
 * optional ALARMID, a name and a note of up to 500 characters. The minimal constructor sets only
 * the key, because every other column may be null.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * PubDefAlarmpoints entity.
 */
@Entity
@Table(name = "PUB_DEF_ALARMPOINTS", schema = "PUBUSER")
public class PubDefAlarmpoints implements Serializable
{

    // Fields

    private String   localid;
    private String   alarmid;
    private String   name;
    private String   note1;

    // Constructors

    /** default constructor */
    public PubDefAlarmpoints()
    {
    }

    /** minimal constructor */
    public PubDefAlarmpoints(String localid)
    {
        this.localid = localid;
    }

    /** full constructor */
    public PubDefAlarmpoints(String localid, String alarmid, String name, String note1)
    {
        this.localid = localid;
        this.alarmid = alarmid;
        this.name = name;
        this.note1 = note1;
    }

    // Property accessors
    @Id
    @Column(name = "LOCALID", unique = true, nullable = false, length = 32)
    public String getLocalid()
    {
        return this.localid;
    }

    public void setLocalid(String localid)
    {
        this.localid = localid;
    }

    /**
     * ALARMID has the same 32-character length as the key of PUB_DEF_ALARM, but no association is
     * mapped. The value is a plain string, and loading a point does not load any alarm.
     */
    @Column(name = "ALARMID", length = 32)
    public String getAlarmid()
    {
        return this.alarmid;
    }

    public void setAlarmid(String alarmid)
    {
        this.alarmid = alarmid;
    }

    @Column(name = "NAME", length = 60)
    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Column(name = "NOTE1", length = 500)
    public String getNote1()
    {
        return this.note1;
    }

    public void setNote1(String note1)
    {
        this.note1 = note1;
    }

}
