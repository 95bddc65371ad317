/*
 * Maps PUBUSER.PUB_HYDRO_BASIN as a JPA entity that inherits its mapped state from BaseModel and
 * adds one string property, standname.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 水系信息实体类
 *
 */
@Entity
@Table(name="PUB_HYDRO_BASIN",schema="PUBUSER")
public class WdsHydroBasin extends BaseModel{
	private static final long serialVersionUID = 1L;//持久化类
	
	private String standname; //标准名
	
	/**  构造函数*/
	public WdsHydroBasin() {}
	
	 /** 构造函数*/
    public WdsHydroBasin(Long id, Long pId, String name) {
        super(id, pId, name);
    }

	/**
	 * No column name is given, so it defaults from the property name standname.
	 */
	@Column
    public String getStandname() {
        return standname;
    }
    
    public void setStandname(String standname) {
        this.standname = standname;
    }
	
}
