/*
 * Maps rows of PUBUSER.PUB_HYDRO_RIVER as an entity that adds one text property, standname, to
 * what BaseModel maps. Both constructors delegate key, parent key and name to BaseModel.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/** mapping for river */
@Entity
@Table(name = "PUB_HYDRO_RIVER", schema = "PUBUSER")
public class WdsHydroRiver extends BaseModel {

	private String standname;

	private static final long serialVersionUID = 1L;

	public WdsHydroRiver() {
		super();
	}

	public WdsHydroRiver(Long id, Long pId, String name) {
		super(id, pId, name);
	}

	/**
	 * With no name given, the column name comes from the property name standname.
	 */
	@Column
	public String getStandname() {
		return standname;
	}

	public void setStandname(String standname) {
		this.standname = standname;
	}

}
