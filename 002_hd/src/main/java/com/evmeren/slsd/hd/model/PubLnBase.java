/*
 * Mapped superclass that passes id, pId and name to BaseModel and adds an IEC name plus an
 * application type for the entities that extend it. Only iecName reaches the database; apptype
 * lives in memory alone.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * 水利母版
 */
@MappedSuperclass
public class PubLnBase extends BaseModel {

    private static final long serialVersionUID = 1L;

    /* IEC名称 */
    @Basic
    private String iecName;

    @Transient
    private int apptype;

    public PubLnBase() {
    }

    /**
     * The wdsPoint argument is stored in apptype. Since that field is never persisted, the value
     * is not there after the entity is loaded again.
     */
    public PubLnBase(Long id, Long pId, String name, int wdsPoint, String iecName) {
        super(id, pId, name);
        this.apptype = wdsPoint;
        this.iecName = iecName;
    }

    @Column(name = "IECNAME")
    public String getIecName() {
        return iecName;
    }

    public void setIecName(String iecName) {
        this.iecName = iecName;
    }

    @Transient
    public int getapptype() {
        return apptype;
    }

    public void setapptype(int type) {
        this.apptype = type;
    }

}
