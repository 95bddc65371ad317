/*
 * Maps PUBUSER.PUB_DEF_ALARMCHANGE. Its only column, FLAG, is also its primary key, so each
 * distinct flag value can appear in at most one row.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * PubDefAlarmchange entity.
 */
@Entity
@Table(name = "PUB_DEF_ALARMCHANGE", schema = "PUBUSER")
public class PubDefAlarmchange implements Serializable
{

    // Fields

    private Byte flag;

    // Constructors

    /** default constructor */
    public PubDefAlarmchange()
    {
    }

    /** full constructor */
    public PubDefAlarmchange(Byte flag)
    {
        this.flag = flag;
    }

    // Property accessors
    @Id
    @Column(name = "FLAG", unique = true, nullable = false, precision = 2, scale = 0)
    public Byte getFlag()
    {
        return this.flag;
    }

    /**
     * The flag is the key, so changing it changes which row this entity stands for.
     */
    public void setFlag(Byte flag)
    {
        this.flag = flag;
    }

}
