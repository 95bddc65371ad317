/*
 * Maps the WDS.RTUTYPE table, where each row pairs a numeric code, its primary key, with a
 * required name of up to 24 characters and an optional explain text of up to 30.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "RTUTYPE", schema = "WDS")

public class Rtutype implements Serializable {

	private static final long serialVersionUID = 1L;

	private Short rtutype;

	private String typename;

	private String explain;

	public Rtutype() {
	}

	/**
	 * Sets only the two non-nullable columns; explain stays null and is stored as NULL.
	 */
	public Rtutype(Short rtutype, String typename) {
		this.rtutype = rtutype;
		this.typename = typename;
	}

	public Rtutype(Short rtutype, String typename, String explain) {
		this.rtutype = rtutype;
		this.typename = typename;
		this.explain = explain;
	}

	/**
	 * The key is assigned by the caller, not generated; the column holds up to four digits, so
	 * codes run from -9999 to 9999.
	 */
	@Id
	@Column(name = "RTUTYPE", unique = true, nullable = false, precision = 4, scale = 0)
	public Short getrtutype() {
		return this.rtutype;
	}

	public void setrtutype(Short rtutype) {
		this.rtutype = rtutype;
	}

	@Column(name = "TYPENAME", nullable = false, length = 24)
	public String gettypename() {
		return this.typename;
	}

	public void settypename(String typename) {
		this.typename = typename;
	}

	@Column(name = "EXPLAIN", length = 30)
	public String getexplain() {
		return this.explain;
	}

	public void setexplain(String explain) {
		this.explain = explain;
	}

}
