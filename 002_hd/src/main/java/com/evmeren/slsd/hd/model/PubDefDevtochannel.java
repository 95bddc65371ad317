/*
 * Maps PUBUSER.PUB_DEF_DEVTOCHANNEL, a link table whose row is nothing but its composite key of
 * DEVID and CHANID. Each DEVID and CHANID pair can exist at most once, and the entity carries no
 * other state.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PubDefDevtochannel entity.
 */
@Entity
@Table(name = "PUB_DEF_DEVTOCHANNEL", schema = "PUBUSER")
public class PubDefDevtochannel implements Serializable
{

    // Fields

    private PubDefDevtochannelId id;

    // Constructors

    /** default constructor */
    public PubDefDevtochannel()
    {
    }

    /** full constructor */
    public PubDefDevtochannel(PubDefDevtochannelId id)
    {
        // With no other columns, the key is all there is to persist; both of its parts are
        // required and each takes up to 16 digits.
        this.id = id;
    }

    // Property accessors
    @EmbeddedId
    @AttributeOverrides({ @AttributeOverride(name = "devid", column = @Column(name = "DEVID", nullable = false, precision = 16, scale = 0)), @AttributeOverride(name = "chanid", column = @Column(name = "CHANID", nullable = false, precision = 16, scale = 0)) })
    public PubDefDevtochannelId getId()
    {
        return this.id;
    }

    public void setId(PubDefDevtochannelId id)
    {
        this.id = id;
    }

}
