/*
 * Maps a PUBUSER.DS_HYDRO_POINTS row as a JPA entity that adds point settings to what PubPointBase
 * holds. Each constructor with arguments passes id, pId, name and iecName to the base together
 * with the fixed value 51. Seven Integer columns are declared not null: hourdb, daydb, day10db,
 * monthdb, yeardb, rtdb and meaid. A constructor must fill all seven, or the caller must set them,
 * before an insert.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * DsHydroPoints entity
 */
@Entity
@Table(name = "DS_HYDRO_POINTS", schema = "PUBUSER")
public class DsHydroPoints extends PubPointBase {

	private String vdw;

	private String vmin;

	private String vmax;

	private String vvar;

	private Short vdecnum;

	private String channeltype;

	private String param1;

	private String meaprec;

	private String finitecalprec;

	private Integer vdmark;

	private Integer type;

	private Integer hourdb;

	private Integer daydb;

	private Integer day10db;

	private Integer monthdb;

	private Integer yeardb;

	private Integer rtdb;

	private Integer meaid;

	// Constructors

	/** default constructor */
	public DsHydroPoints() {
	}
	
	
	

	/**
	 * Leaves all seven not-null columns null, so they must be set before a save.
	 */
	public DsHydroPoints(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 51, iecName);
	}

	/**
	 * This is the smallest constructor that fills every not-null column. The string settings,
	 * vdecnum, vdmark and type stay null, which their mappings allow.
	 */
	public DsHydroPoints(Long id, Long pId, String name, String iecName,
			Integer hourdb, Integer daydb, Integer day10db, Integer monthdb,
			Integer yeardb, Integer rtdb, Integer meaid) {
		super(id, pId, name, 51, iecName);
		this.hourdb = hourdb;
		this.daydb = daydb;
		this.day10db = day10db;
		this.monthdb = monthdb;
		this.yeardb = yeardb;
		this.rtdb = rtdb;
		this.meaid = meaid;
	}




	/** full constructor */
	public DsHydroPoints(Long id, Long pId, String name, String iecName,
			String vdw, String vmin, String vmax, String vvar, Short vdecnum,
			String channeltype, String param1, String meaprec,
			String finitecalprec, Integer vdmark, Integer type, Integer hourdb,
			Integer daydb, Integer day10db, Integer monthdb, Integer yeardb,
			Integer rtdb, Integer meaid) {
		// The order matches the getters below. The run of String parameters from vdw to
		// finitecalprec shares one type, so a swapped pair still compiles.
		super(id, pId, name, 51, iecName);
		this.vdw = vdw;
		this.vmin = vmin;
		this.vmax = vmax;
		this.vvar = vvar;
		this.vdecnum = vdecnum;
		this.channeltype = channeltype;
		this.param1 = param1;
		this.meaprec = meaprec;
		this.finitecalprec = finitecalprec;
		this.vdmark = vdmark;
		this.type = type;
		this.hourdb = hourdb;
		this.daydb = daydb;
		this.day10db = day10db;
		this.monthdb = monthdb;
		this.yeardb = yeardb;
		this.rtdb = rtdb;
		this.meaid = meaid;
	}

	// Property accessors

	@Column(name = "VDW", length = 10)
	public String getVdw() {
		return this.vdw;
	}

	/**
	 * The length of 10 is declared only in the mapping, so this setter accepts longer text.
	 */
	public void setVdw(String vdw) {
		this.vdw = vdw;
	}

	/**
	 * vmin and vmax are kept as text, not numbers, so a caller that compares values against them
	 * must parse them first.
	 */
	@Column(name = "VMIN")
	public String getVmin() {
		return this.vmin;
	}

	public void setVmin(String vmin) {
		this.vmin = vmin;
	}

	@Column(name = "VMAX")
	public String getVmax() {
		return this.vmax;
	}

	public void setVmax(String vmax) {
		this.vmax = vmax;
	}

	@Column(name = "VVAR")
	public String getVvar() {
		return this.vvar;
	}

	public void setVvar(String vvar) {
		this.vvar = vvar;
	}

	@Column(name = "VDECNUM", precision = 3, scale = 0)
	public Short getVdecnum() {
		return this.vdecnum;
	}

	public void setVdecnum(Short vdecnum) {
		this.vdecnum = vdecnum;
	}

	/**
	 * Here channeltype is a String column, while DsHydroChannel maps its CHANNELTYPE as a not-null
	 * Integer.
	 */
	@Column(name = "CHANNELTYPE")
	public String getChanneltype() {
		return this.channeltype;
	}

	public void setChanneltype(String channeltype) {
		this.channeltype = channeltype;
	}

	@Column(name = "PARAM1")
	public String getParam1() {
		return this.param1;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	@Column(name = "MEAPREC")
	public String getMeaprec() {
		return this.meaprec;
	}

	public void setMeaprec(String meaprec) {
		this.meaprec = meaprec;
	}

	@Column(name = "FINITECALPREC")
	public String getFinitecalprec() {
		return this.finitecalprec;
	}

	public void setFinitecalprec(String finitecalprec) {
		this.finitecalprec = finitecalprec;
	}

	@Column(name = "VDMARK", precision = 5, scale = 0)
	public Integer getVdmark() {
		return this.vdmark;
	}

	public void setVdmark(Integer vdmark) {
		this.vdmark = vdmark;
	}

	/**
	 * The column is named TYPE with a precision of 2, and Java does no range check on it.
	 */
	@Column(name = "TYPE", precision = 2, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * A precision of 1 declares a single-digit column, but the setter accepts any Integer. The
	 * same holds for daydb through rtdb.
	 */
	@Column(name = "HOURDB", nullable = false, precision = 1, scale = 0)
	public Integer getHourdb() {
		return this.hourdb;
	}

	public void setHourdb(Integer hourdb) {
		this.hourdb = hourdb;
	}

	@Column(name = "DAYDB", nullable = false, precision = 1, scale = 0)
	public Integer getDaydb() {
		return this.daydb;
	}

	public void setDaydb(Integer daydb) {
		this.daydb = daydb;
	}

	@Column(name = "DAY10DB", nullable = false, precision = 1, scale = 0)
	public Integer getDay10db() {
		return this.day10db;
	}

	public void setDay10db(Integer day10db) {
		this.day10db = day10db;
	}

	@Column(name = "MONTHDB", nullable = false, precision = 1, scale = 0)
	public Integer getMonthdb() {
		return this.monthdb;
	}

	public void setMonthdb(Integer monthdb) {
		this.monthdb = monthdb;
	}

	@Column(name = "YEARDB", nullable = false, precision = 1, scale = 0)
	public Integer getYeardb() {
		return this.yeardb;
	}

	public void setYeardb(Integer yeardb) {
		this.yeardb = yeardb;
	}

	@Column(name = "RTDB", nullable = false, precision = 1, scale = 0)
	public Integer getRtdb() {
		return this.rtdb;
	}

	public void setRtdb(Integer rtdb) {
		this.rtdb = rtdb;
	}

	/**
	 * meaid declares a precision of 2 and, like the five columns above it, is not null.
	 */
	@Column(name = "MEAID", nullable = false, precision = 2, scale = 0)
	public Integer getMeaid() {
		return this.meaid;
	}

	public void setMeaid(Integer meaid) {
		this.meaid = meaid;
	}

	

}
