/*
 * Maps rows of PUBUSER.PUB_DEF_APPMODEL, each naming a child class under a parent class for one
 * application type, with an optional display name and note. The three key parts live in
 * PubDefAppmodelId, whose equals and hashCode give the row its value identity. The overrides on
 * getId repeat the column names and sizes already declared on that class.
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
 * PubDefAppmodel entity.
 */
@Entity
@Table(name = "PUB_DEF_APPMODEL", schema = "PUBUSER")
public class PubDefAppmodel implements Serializable
{

    // Fields

    private PubDefAppmodelId id;
    private String           childname;
    private String           note;

    // Constructors

    /** default constructor */
    public PubDefAppmodel()
    {
    }

    /** minimal constructor */
    public PubDefAppmodel(PubDefAppmodelId id)
    {
        // Only the key is set; CHILDNAME and NOTE stay null, which their columns allow.
        this.id = id;
    }

    /** full constructor */
    public PubDefAppmodel(PubDefAppmodelId id, String childname, String note)
    {
        // The two strings are stored as given; the key must already hold all three parts, since
        // each is a required column.
        this.id = id;
        this.childname = childname;
        this.note = note;
    }

    // Property accessors
    @EmbeddedId
    @AttributeOverrides({ @AttributeOverride(name = "childclassname", column = @Column(name = "CHILDCLASSNAME", nullable = false, length = 100)), @AttributeOverride(name = "pclassname", column = @Column(name = "PCLASSNAME", nullable = false, length = 100)), @AttributeOverride(name = "apptype", column = @Column(name = "APPTYPE", nullable = false, length = 100)) })
    public PubDefAppmodelId getId()
    {
        return this.id;
    }

    public void setId(PubDefAppmodelId id)
    {
        this.id = id;
    }

    @Column(name = "CHILDNAME", length = 100)
    public String getChildname()
    {
        return this.childname;
    }

    public void setChildname(String childname)
    {
        this.childname = childname;
    }

    @Column(name = "NOTE", length = 200)
    public String getNote()
    {
        return this.note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

}
