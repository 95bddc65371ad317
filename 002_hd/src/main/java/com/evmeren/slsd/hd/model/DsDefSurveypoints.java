/*
 * Maps one row of PUBUSER.DS_DEF_SURVEYPOINTS as a JPA entity keyed by oid. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through the
 * getter and setter pairs rather than through the fields. Objects come from the no-argument
 * constructor the provider uses, from the key-only constructor, or from the full constructor that
 * fills every column. Each setter stores its value without checks, so the lengths and precisions
 * in the annotations are limits at the database, not in Java.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * DsDefSurveypoints entity
 */
@Entity
@Table(name = "DS_DEF_SURVEYPOINTS", schema = "PUBUSER")
public class DsDefSurveypoints implements Serializable {
	// Fields
	private Long oid;
	private Long damguid;
	private String designcode;
	private String dc2;
	private Integer apparatusid;
	private String aptsymbol;
	private Short typeid;
	private Short onmea;
	private Date starttime;
	private Integer meaitemsid;
	private Integer possubid;
	private String installheight;
	private String baselevel;
	private String stakesign;
	private Long ctrltodb;
	private Integer aptmakerid;
	private Short smid;
	private String smparam;
	private Integer redataid;
	private String redataparam;
	private Short predataord;
	private String checkvtip;
	private String remark;
	private Integer alarmtplid;
	private Short criticallevel;
	private Short hydrologyway;

	// Constructors

	/** default constructor */
	public DsDefSurveypoints() {
	}

	/** minimal constructor */
	public DsDefSurveypoints(Long oid) {
		// All other columns stay null. OID is the only column declared not null, so this is the
		// least a persistable object needs.
		this.oid = oid;
	}

	/** full constructor */
	public DsDefSurveypoints(Long oid, Long damguid, String designcode,
			String dc2, Integer apparatusid, String aptsymbol, Short typeid,
			Short onmea, Date starttime, Integer meaitemsid, Integer possubid,
			String installheight, String baselevel, String stakesign,
			Long ctrltodb, Integer aptmakerid, Short smid, String smparam,
			Integer redataid, String redataparam, Short predataord,
			String checkvtip, String remark, Integer alarmtplid,
			Short criticallevel, Short hydrologyway) {
		// The arguments follow the same order as the getters below. Runs of neighbouring
		// parameters share a type (Short, Integer, String), so a swapped pair still compiles. The
		// starttime Date is kept as the same object, not copied.
		this.oid = oid;
		this.damguid = damguid;
		this.designcode = designcode;
		this.dc2 = dc2;
		this.apparatusid = apparatusid;
		this.aptsymbol = aptsymbol;
		this.typeid = typeid;
		this.onmea = onmea;
		this.starttime = starttime;
		this.meaitemsid = meaitemsid;
		this.possubid = possubid;
		this.installheight = installheight;
		this.baselevel = baselevel;
		this.stakesign = stakesign;
		this.ctrltodb = ctrltodb;
		this.aptmakerid = aptmakerid;
		this.smid = smid;
		this.smparam = smparam;
		this.redataid = redataid;
		this.redataparam = redataparam;
		this.predataord = predataord;
		this.checkvtip = checkvtip;
		this.remark = remark;
		this.alarmtplid = alarmtplid;
		this.criticallevel = criticallevel;
		this.hydrologyway = hydrologyway;
	}

	// Property accessors
	@Id
	@Column(name = "OID", unique = true, nullable = false, precision = 5, scale = 0)
	public Long getOid() {
		return this.oid;
	}

	/**
	 * No generation strategy is declared, so the key must be set here or through a constructor
	 * before a save. The column's precision of 5 allows five digits, although a Long can hold far
	 * more.
	 */
	public void setOid(Long oid) {
		this.oid = oid;
	}

	@Column(name = "DAMGUID", precision = 10, scale = 0)
	public Long getDamguid() {
		return this.damguid;
	}

	public void setDamguid(Long damguid) {
		this.damguid = damguid;
	}

	@Column(name = "DESIGNCODE", length = 20)
	public String getDesigncode() {
		return this.designcode;
	}

	public void setDesigncode(String designcode) {
		this.designcode = designcode;
	}

	@Column(name = "DC2", length = 20)
	public String getDc2() {
		return this.dc2;
	}

	public void setDc2(String dc2) {
		this.dc2 = dc2;
	}

	@Column(name = "APPARATUSID", precision = 5, scale = 0)
	public Integer getApparatusid() {
		return this.apparatusid;
	}

	public void setApparatusid(Integer apparatusid) {
		this.apparatusid = apparatusid;
	}

	/**
	 * The 4-character limit exists only in the mapping, so the setter accepts longer text.
	 */
	@Column(name = "APTSYMBOL", length = 4)
	public String getAptsymbol() {
		return this.aptsymbol;
	}

	public void setAptsymbol(String aptsymbol) {
		this.aptsymbol = aptsymbol;
	}

	/**
	 * Every Short column here declares precision 3 and every Integer column declares precision 5.
	 * Java does no range check against these values.
	 */
	@Column(name = "TYPEID", precision = 3, scale = 0)
	public Short getTypeid() {
		return this.typeid;
	}

	public void setTypeid(Short typeid) {
		this.typeid = typeid;
	}

	@Column(name = "ONMEA", precision = 3, scale = 0)
	public Short getOnmea() {
		return this.onmea;
	}

	public void setOnmea(Short onmea) {
		this.onmea = onmea;
	}

	/**
	 * TemporalType.DATE maps to a date-only SQL type, so any time of day set here is lost after a
	 * round trip through the database. The getter returns the stored Date itself, so changing it
	 * changes this entity.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "STARTTIME", length = 7)
	public Date getStarttime() {
		return this.starttime;
	}

	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}

	@Column(name = "MEAITEMSID", precision = 5, scale = 0)
	public Integer getMeaitemsid() {
		return this.meaitemsid;
	}

	public void setMeaitemsid(Integer meaitemsid) {
		this.meaitemsid = meaitemsid;
	}

	@Column(name = "POSSUBID", precision = 5, scale = 0)
	public Integer getPossubid() {
		return this.possubid;
	}

	public void setPossubid(Integer possubid) {
		this.possubid = possubid;
	}

	/**
	 * With no length given, the provider's default string column length applies here, and also to
	 * baselevel and remark.
	 */
	@Column(name = "INSTALLHEIGHT")
	public String getInstallheight() {
		return this.installheight;
	}

	public void setInstallheight(String installheight) {
		this.installheight = installheight;
	}

	@Column(name = "BASELEVEL")
	public String getBaselevel() {
		return this.baselevel;
	}

	public void setBaselevel(String baselevel) {
		this.baselevel = baselevel;
	}

	@Column(name = "STAKESIGN", length = 50)
	public String getStakesign() {
		return this.stakesign;
	}

	public void setStakesign(String stakesign) {
		this.stakesign = stakesign;
	}

	@Column(name = "CTRLTODB", precision = 10, scale = 0)
	public Long getCtrltodb() {
		return this.ctrltodb;
	}

	public void setCtrltodb(Long ctrltodb) {
		this.ctrltodb = ctrltodb;
	}

	@Column(name = "APTMAKERID", precision = 5, scale = 0)
	public Integer getAptmakerid() {
		return this.aptmakerid;
	}

	public void setAptmakerid(Integer aptmakerid) {
		this.aptmakerid = aptmakerid;
	}

	@Column(name = "SMID", precision = 3, scale = 0)
	public Short getSmid() {
		return this.smid;
	}

	public void setSmid(Short smid) {
		this.smid = smid;
	}

	@Column(name = "SMPARAM", length = 50)
	public String getSmparam() {
		return this.smparam;
	}

	public void setSmparam(String smparam) {
		this.smparam = smparam;
	}

	@Column(name = "REDATAID", precision = 5, scale = 0)
	public Integer getRedataid() {
		return this.redataid;
	}

	public void setRedataid(Integer redataid) {
		this.redataid = redataid;
	}

	@Column(name = "REDATAPARAM", length = 50)
	public String getRedataparam() {
		return this.redataparam;
	}

	public void setRedataparam(String redataparam) {
		this.redataparam = redataparam;
	}

	@Column(name = "PREDATAORD", precision = 3, scale = 0)
	public Short getPredataord() {
		return this.predataord;
	}

	public void setPredataord(Short predataord) {
		this.predataord = predataord;
	}

	@Column(name = "CHECKVTIP", length = 100)
	public String getCheckvtip() {
		// CHECKVTIP is the longest declared string column in this entity, at 100 characters.
		return this.checkvtip;
	}

	public void setCheckvtip(String checkvtip) {
		this.checkvtip = checkvtip;
	}

	@Column(name = "REMARK")
	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "ALARMTPLID", precision = 5, scale = 0)
	public Integer getAlarmtplid() {
		return this.alarmtplid;
	}

	public void setAlarmtplid(Integer alarmtplid) {
		this.alarmtplid = alarmtplid;
	}

	@Column(name = "CRITICALLEVEL", precision = 3, scale = 0)
	public Short getCriticallevel() {
		return this.criticallevel;
	}

	public void setCriticallevel(Short criticallevel) {
		this.criticallevel = criticallevel;
	}

	@Column(name = "HYDROLOGYWAY", precision = 3, scale = 0)
	public Short getHydrologyway() {
		return this.hydrologyway;
	}

	public void setHydrologyway(Short hydrologyway) {
		this.hydrologyway = hydrologyway;
	}

}
