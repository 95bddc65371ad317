/*
 * Maps the WDS.RUNFILE table, keyed by a caller-supplied file name of up to 40 characters, with a
 * required date, an optional flag, free-text info, a user-group string, an explanation and a
 * modification date.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "RUNFILE", schema = "WDS")

public class Runfile implements Serializable {

	private static final long serialVersionUID = 1L;

	private String filename;

	private Date time;

	private Boolean ftype;

	private String info;

	private String usergr;

	private String explain;

	private Date modifytime;

	public Runfile() {
	}

	/**
	 * Fills only the key and the non-nullable TIME column; every other property is left null.
	 */
	public Runfile(String filename, Date time) {
		this.filename = filename;
		this.time = time;
	}

	public Runfile(String filename, Date time, Boolean ftype, String info,
			String usergr, String explain, Date modifytime) {
		this.filename = filename;
		this.time = time;
		this.ftype = ftype;
		this.info = info;
		this.usergr = usergr;
		this.explain = explain;
		this.modifytime = modifytime;
	}

	@Id
	@Column(name = "FILENAME", unique = true, nullable = false, length = 40)
	public String getfilename() {
		return this.filename;
	}

	public void setfilename(String filename) {
		this.filename = filename;
	}

	/**
	 * TemporalType.DATE maps the value as java.sql.Date, a date without time of day, so a time of
	 * day set on the Date should not be relied on after a round trip through the database;
	 * MODIFYTIME is mapped the same way.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "TIME", nullable = false, length = 7)
	public Date gettime() {
		return this.time;
	}

	public void settime(Date time) {
		this.time = time;
	}

	/**
	 * A one-digit numeric column backs the Boolean, and null is allowed.
	 */
	@Column(name = "FTYPE", precision = 1, scale = 0)
	public Boolean getftype() {
		return this.ftype;
	}

	public void setftype(Boolean ftype) {
		this.ftype = ftype;
	}

	/**
	 * No length is given, so the JPA default length of 255 applies.
	 */
	@Column(name = "INFO")
	public String getinfo() {
		return this.info;
	}

	public void setinfo(String info) {
		this.info = info;
	}

	@Column(name = "USERGR", length = 128)
	public String getusergr() {
		return this.usergr;
	}

	public void setusergr(String usergr) {
		this.usergr = usergr;
	}

	@Column(name = "EXPLAIN", length = 256)
	public String getexplain() {
		return this.explain;
	}

	public void setexplain(String explain) {
		this.explain = explain;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "MODIFYTIME", length = 7)
	public Date getmodifytime() {
		return this.modifytime;
	}

	public void setmodifytime(Date modifytime) {
		this.modifytime = modifytime;
	}

}
