/*
 * Serializable holder pairing a Long id with an Integer dbk; both stay null until set.
 */
package com.evmeren.slsd.hd.model;

public class NcModelData implements java.io.Serializable {
	Long id;
	Integer dbk;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getDbk() {
		return dbk;
	}

	public void setDbk(Integer dbk) {
		this.dbk = dbk;
	}
}
