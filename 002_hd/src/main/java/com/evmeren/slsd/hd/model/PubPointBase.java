/*
 * Mapped superclass that passes id, pId and name to BaseModel and adds an IEC name column plus an
 * in-memory application type for the entities that extend it. Only iecName is persisted; apptype
 * exists only for the lifetime of the object.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * 水利换流母版
 */
@MappedSuperclass
public class PubPointBase extends BaseModel {

    private static final long serialVersionUID = 1L;

    /* IEC名称 */
    @Basic
    private String iecName;

    @Transient
    private int apptype;

    public PubPointBase() {

    }

    /**
     * apptype is kept only in memory; of the two added values, iecName is the only one written to
     * the database.
     */
    public PubPointBase(Long id, Long pId, String name, int apptype, String iecName) {
        super(id, pId, name);
        this.apptype = apptype;
        this.iecName = iecName;

    }

    @Column(name = "IECNAME")
    public String getIecName() {
        return iecName;
    }

    public void setIecName(String iecName) {
        this.iecName = iecName;
    }

    /**
     * Transient, so apptype is never read from a row and is 0 on any entity the provider loads.
     */
    @Transient
    public int getapptype() {
        return apptype;
    }

    public void setapptype(int type) {
        this.apptype = type;
    }

}
