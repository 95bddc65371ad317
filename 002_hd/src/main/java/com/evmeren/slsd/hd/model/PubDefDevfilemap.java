/*
 * Maps rows of PUBUSER.PUB_DEF_DEVFILEMAP, tying a FILEID string to a composite key of a numeric
 * ID and a SERIAL number held in PubDefDevfilemapId. The minimal constructor sets only the key and
 * leaves FILEID null, which its column allows.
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
 * PubDefDevfilemap entity.
 */
@Entity
@Table(name = "PUB_DEF_DEVFILEMAP", schema = "PUBUSER")
public class PubDefDevfilemap implements Serializable
{

    // Fields

    private PubDefDevfilemapId id;
    private String              fileid;

    // Constructors

    /** default constructor */
    public PubDefDevfilemap()
    {
    }

    /** minimal constructor */
    public PubDefDevfilemap(PubDefDevfilemapId id)
    {
        this.id = id;
    }

    /** full constructor */
    public PubDefDevfilemap(PubDefDevfilemapId id, String fileid)
    {
        this.id = id;
        this.fileid = fileid;
    }

    // Property accessors
    @EmbeddedId
    @AttributeOverrides({
            // ID takes up to 16 digits and SERIAL up to 2, so a SERIAL value must lie within -99
            // to 99 to fit its column.
            @AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, precision = 16, scale = 0)),
            @AttributeOverride(name = "serial", column = @Column(name = "SERIAL", nullable = false, precision = 2, scale = 0)) })
    public PubDefDevfilemapId getId()
    {
        return this.id;
    }

    public void setId(PubDefDevfilemapId id)
    {
        this.id = id;
    }

    @Column(name = "FILEID", length = 32)
    public String getFileid()
    {
        return this.fileid;
    }

    public void setFileid(String fileid)
    {
        this.fileid = fileid;
    }

}
