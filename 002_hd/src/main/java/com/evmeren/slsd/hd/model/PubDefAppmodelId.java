/*
 * Composite primary key of PUB_DEF_APPMODEL, made of three strings: child class name, parent class
 * name and application type. It compares and hashes by these three values, so two instances
 * holding the same strings act as the same key in maps, sets and the persistence context.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefAppmodel.
 */
@Embeddable
public class PubDefAppmodelId implements Serializable
{

    // Fields

    private String childclassname;
    private String pclassname;
    private String apptype;

    // Constructors

    /** default constructor */
    public PubDefAppmodelId()
    {
    }

    /** full constructor */
    public PubDefAppmodelId(String childclassname, String pclassname, String apptype)
    {
        this.childclassname = childclassname;
        this.pclassname = pclassname;
        this.apptype = apptype;
    }

    // Property accessors

    @Column(name = "CHILDCLASSNAME", nullable = false, length = 100)
    public String getChildclassname()
    {
        return this.childclassname;
    }

    public void setChildclassname(String childclassname)
    {
        this.childclassname = childclassname;
    }

    @Column(name = "PCLASSNAME", nullable = false, length = 100)
    public String getPclassname()
    {
        return this.pclassname;
    }

    public void setPclassname(String pclassname)
    {
        this.pclassname = pclassname;
    }

    @Column(name = "APPTYPE", nullable = false, length = 100)
    public String getApptype()
    {
        return this.apptype;
    }

    public void setApptype(String apptype)
    {
        this.apptype = apptype;
    }

    public boolean equals(Object other)
    {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof PubDefAppmodelId))
            return false;
        PubDefAppmodelId castOther = (PubDefAppmodelId) other;

        // Each part matches if both sides are the same reference, which includes both being null,
        // or if both are non-null and equal by String.equals. A null on only one side fails the
        // match.
        return ((this.getChildclassname() == castOther.getChildclassname()) || (this.getChildclassname() != null
                && castOther.getChildclassname() != null && this.getChildclassname()
                .equals(castOther.getChildclassname())))
                && ((this.getPclassname() == castOther.getPclassname()) || (this.getPclassname() != null
                        && castOther.getPclassname() != null && this.getPclassname()
                        .equals(castOther.getPclassname())))
                && ((this.getApptype() == castOther.getApptype()) || (this.getApptype() != null
                        && castOther.getApptype() != null && this.getApptype().equals(castOther.getApptype())));
    }

    public int hashCode()
    {
        // Starts at 17 and folds in each part with multiplier 37, counting null as 0; with all
        // three parts null the result is 17 * 37 * 37 * 37 = 861101.
        int result = 17;

        // Uses the same three parts as equals, so equal keys always hash alike. The fold order
        // matters, so swapping the values of two parts usually gives a different hash.
        result = 37 * result + (getChildclassname() == null ? 0 : this.getChildclassname().hashCode());
        result = 37 * result + (getPclassname() == null ? 0 : this.getPclassname().hashCode());
        result = 37 * result + (getApptype() == null ? 0 : this.getApptype().hashCode());
        return result;
    }

}
