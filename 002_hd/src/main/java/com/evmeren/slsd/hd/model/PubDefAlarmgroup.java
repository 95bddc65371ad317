/*
 * Maps one group-alarm row of PUBUSER.PUB_DEF_ALARMGROUP, keyed by ALARMID. A row holds a name,
 * binary EXPRESSION and REFALARMID values, a send id and three notes. Only the key is required:
 * the minimal constructor sets the key alone and every other property starts null. The mapping
 * annotations are on the getters, so the provider works through the accessor pairs.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * PubDefAlarmgroup entity.
 */
@Entity
@Table(name = "PUB_DEF_ALARMGROUP", schema = "PUBUSER")
public class PubDefAlarmgroup implements Serializable
{

    // Fields

    private String   alarmid;
    private String   name;
    private byte[]   expression;
    private byte[]   refalarmid;
    private String   sendid;
    private String   note1;
    private String   note2;
    private String   note3;

    // Constructors

    /** default constructor */
    public PubDefAlarmgroup()
    {
    }

    /** minimal constructor */
    public PubDefAlarmgroup(String alarmid)
    {
        this.alarmid = alarmid;
    }

    /** full constructor */
    public PubDefAlarmgroup(String alarmid, String name, byte[] expression, byte[] refalarmid, String sendid,
                            String note1, String note2, String note3)
    {
        // The two arrays are stored as given, not copied, so the caller and this entity share
        // them.
        this.alarmid = alarmid;
        this.name = name;
        this.expression = expression;
        this.refalarmid = refalarmid;
        this.sendid = sendid;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
    }

    // Property accessors
    @Id
    @Column(name = "ALARMID", unique = true, nullable = false, length = 32)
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

    /**
     * No length is declared for EXPRESSION or REFALARMID, and the bytes pass through this class
     * uninterpreted.
     */
    @Column(name = "EXPRESSION")
    public byte[] getExpression()
    {
        return this.expression;
    }

    public void setExpression(byte[] expression)
    {
        this.expression = expression;
    }

    @Column(name = "REFALARMID")
    public byte[] getRefalarmid()
    {
        return this.refalarmid;
    }

    public void setRefalarmid(byte[] refalarmid)
    {
        this.refalarmid = refalarmid;
    }

    /**
     * SENDID allows 320 characters here, ten times the 32 allowed for the SENDID column of
     * PUB_DEF_ALARM, so a value copied between the two may not fit the smaller one.
     */
    @Column(name = "SENDID", length = 320)
    public String getSendid()
    {
        return this.sendid;
    }

    public void setSendid(String sendid)
    {
        this.sendid = sendid;
    }

    @Column(name = "NOTE1", length = 200)
    public String getNote1()
    {
        return this.note1;
    }

    public void setNote1(String note1)
    {
        this.note1 = note1;
    }

    @Column(name = "NOTE2", length = 200)
    public String getNote2()
    {
        return this.note2;
    }

    public void setNote2(String note2)
    {
        this.note2 = note2;
    }

    @Column(name = "NOTE3", length = 200)
    public String getNote3()
    {
        return this.note3;
    }

    public void setNote3(String note3)
    {
        this.note3 = note3;
    }

}
