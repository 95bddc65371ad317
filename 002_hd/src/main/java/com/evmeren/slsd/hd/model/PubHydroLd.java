/*
 * JPA entity for PUBUSER.PUB_HYDRO_LD that passes id, pId and name to BaseModel and adds an IEC
 * name stored in IECNAME.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PUB_HYDRO_LD表的实体类
 */
@Entity
@Table(name = "PUB_HYDRO_LD", schema = "PUBUSER")
@DiscriminatorColumn(name = "F_TYPE")
public class PubHydroLd extends BaseModel {

    private static final long serialVersionUID = 1L;

    private String iecName;

    public PubHydroLd() {
    }

    /**
     * Leaves iecName null, so IECNAME is written as null unless setIecName is called before
     * persisting.
     */
    public PubHydroLd(Long id, Long pId, String name) {
        super(id, pId, name);
    }

    public PubHydroLd(Long id, Long pId, String name, String iecName) {
        super(id, pId, name);
        this.iecName = iecName;
    }

    @Column(name = "IECNAME")
    public String getIecName() {
        return iecName;
    }

    public void setIecName(String iecName) {
        this.iecName = iecName;
    }

}
