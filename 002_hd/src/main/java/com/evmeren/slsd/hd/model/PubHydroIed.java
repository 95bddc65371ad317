/*
 * JPA entity for PUBUSER.PUB_HYDRO_IED that passes id, pId and name to BaseModel and adds a
 * recorder application code and an IEC name. recordApp starts at 0 and its column is declared
 * non-null, so constructors that do not take it still persist 0.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PUB_HYDRO_IED表的实体类
 */
@Entity
@Table(name = "PUB_HYDRO_IED", schema = "PUBUSER")
@DiscriminatorColumn(name = "F_TYPE")
public class PubHydroIed extends BaseModel {

    private static final long serialVersionUID = 1L;

    private Integer recordApp = 0;// 录波器应用类型 0:不是录波器 1:暂态录波器 2:稳态录波器

    private String iecName;

    public PubHydroIed() {
    }

    public PubHydroIed(Long id, Long pId, String name) {
        super(id, pId, name);
    }

    public PubHydroIed(Long id, Long pId, String name, String iecName) {
        super(id, pId, name);
        this.iecName = iecName;
    }

    /**
     * A null recordApp passed here replaces the 0 default even though RECORD_APP is declared
     * non-null.
     */
    public PubHydroIed(Long id, Long pId, String name, Integer recordApp, String iecName) {
        super(id, pId, name);
        this.recordApp = recordApp;
        this.iecName = iecName;
    }

    @Column(name = "RECORD_APP", precision = 8, nullable = false, scale = 0)
    public Integer getRecordApp() {
        return recordApp;
    }

    public void setRecordApp(Integer recordApp) {
        this.recordApp = recordApp;
    }

    @Column(name = "IECNAME")
    public String getIecName() {
        return iecName;
    }

    public void setIecName(String iecName) {
        this.iecName = iecName;
    }

}
