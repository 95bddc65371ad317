/*
 * Maps one alarm definition of PUBUSER.PUB_DEF_ALARM, keyed by the string ALARMID. A row holds a
 * level, a type, an application type, a binary policy, span and time-type settings, a send id and
 * three free-text notes. All mapping is on getters, so state moves through the accessors. The
 * on/off flag is the exception: its public getnOnOff/setnOnOff pair is transient, and a private
 * pair carries the ONOFF column. Three constructors fill more and more fields: the key and type
 * only, everything except the flag, and everything including the flag.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * PubDefAlarm entity.
 */
@Entity
@Table(name = "PUB_DEF_ALARM", schema = "PUBUSER")
public class PubDefAlarm implements Serializable {

	// Fields

	private String alarmid;
	private String stationid;
	private String name;
	private String id;
	private Integer allevel;
	private Integer type;
	private Integer apptype;
	private byte[] policy;
	private Integer bprivate;
	private Integer span;
	private Integer timetype;
	private String sendid;
	private String note1;
	private String note2;
	private String note3;
	/**
	 * A primitive int, so it reads 0 on any instance where no constructor or setter has assigned
	 * it.
	 */
	private int nOnOff; // 告警有效性标志 1为投入0为退出
	// Constructors

	/** default constructor */
	public PubDefAlarm() {
	}

	/** minimal constructor */
	public PubDefAlarm(String alarmid, Integer type) {
		// ALLEVEL and PRIVATE are also declared nullable = false, so allevel and bprivate must be
		// set before this instance is persisted.
		this.alarmid = alarmid;
		this.type = type;
	}

	public PubDefAlarm(String alarmid, String stationid,
			String name, String id, Integer allevel, Integer type,
			Integer apptype, byte[] policy, Integer bprivate, Integer span,
			Integer timetype, String sendid, String note1, String note2,
			String note3) {
		// Fills every property except the flag. An alarm built here reports 0 from getOnOffColumn
		// unless setnOnOff is called first.
		this.alarmid = alarmid;
		this.stationid = stationid;
		this.name = name;
		this.id = id;
		this.allevel = allevel;
		this.type = type;
		this.apptype = apptype;
		this.policy = policy;
		this.bprivate = bprivate;
		this.span = span;
		this.timetype = timetype;
		this.sendid = sendid;
		this.note1 = note1;
		this.note2 = note2;
		this.note3 = note3;
	}
	
	/** full constructor */
	public PubDefAlarm(String alarmid, String stationid, String name, String id,
			Integer allevel, Integer type, Integer apptype, byte[] policy,
			Integer bprivate, Integer span, Integer timetype, String sendid,
			String note1, String note2, String note3, int nOnOff) {
		super();
		this.alarmid = alarmid;
		this.stationid = stationid;
		this.name = name;
		this.id = id;
		this.allevel = allevel;
		this.type = type;
		this.apptype = apptype;
		this.policy = policy;
		this.bprivate = bprivate;
		this.span = span;
		this.timetype = timetype;
		this.sendid = sendid;
		this.note1 = note1;
		this.note2 = note2;
		this.note3 = note3;
		this.nOnOff = nOnOff;
	}

	// Property accessors
	@Id
	@Column(name = "ALARMID", unique = true, nullable = false, length = 32)
	public String getAlarmid() {
		return this.alarmid;
	}

	public void setAlarmid(String alarmid) {
		this.alarmid = alarmid;
	}

	@Column(name = "STATIONID", length = 20)
	public String getStationid() {
		return this.stationid;
	}

	public void setStationid(String stationid) {
		this.stationid = stationid;
	}

	@Column(name = "NAME", length = 60)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * ID is a separate non-key string column; the primary key of this entity is ALARMID, not this
	 * property.
	 */
	@Column(name = "ID", length = 20)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "ALLEVEL", precision = 2, nullable = false, scale = 0)
	public Integer getAllevel() {
		return this.allevel;
	}

	public void setAllevel(Integer allevel) {
		this.allevel = allevel;
	}

	@Column(name = "TYPE", nullable = false, precision = 2, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "APPTYPE", precision = 2, scale = 0)
	public Integer getApptype() {
		return this.apptype;
	}

	public void setApptype(Integer apptype) {
		this.apptype = apptype;
	}

	/**
	 * The policy is kept as raw bytes with no declared length, and this class never interprets
	 * them.
	 */
	@Column(name = "POLICY")
	public byte[] getPolicy() {
		return this.policy;
	}

	public void setPolicy(byte[] policy) {
		this.policy = policy;
	}

	/**
	 * The bprivate property is stored in a required column named PRIVATE with precision 1.
	 */
	@Column(name = "PRIVATE", precision = 1, nullable = false, scale = 0)
	public Integer getBprivate() {
		return this.bprivate;
	}

	public void setBprivate(Integer bprivate) {
		this.bprivate = bprivate;
	}

	@Column(name = "SPAN", precision = 9, scale = 0)
	public Integer getSpan() {
		return this.span;
	}

	public void setSpan(Integer span) {
		this.span = span;
	}

	@Column(name = "TIMETYPE", precision = 2, scale = 0)
	public Integer getTimetype() {
		return this.timetype;
	}

	public void setTimetype(Integer timetype) {
		this.timetype = timetype;
	}

	@Column(name = "SENDID", length = 32)
	public String getSendid() {
		return this.sendid;
	}

	public void setSendid(String sendid) {
		this.sendid = sendid;
	}

	@Column(name = "NOTE1", length = 200)
	public String getNote1() {
		return this.note1;
	}

	public void setNote1(String note1) {
		this.note1 = note1;
	}

	@Column(name = "NOTE2", length = 200)
	public String getNote2() {
		return this.note2;
	}

	public void setNote2(String note2) {
		this.note2 = note2;
	}

	@Column(name = "NOTE3", length = 200)
	public String getNote3() {
		return this.note3;
	}

	public void setNote3(String note3) {
		this.note3 = note3;
	}

	/**
	 * Marked transient, so the provider ignores this public pair. Callers read and change the flag
	 * here in memory, and the value reaches the ONOFF column only through getOnOffColumn.
	 */
	@Transient
	public int getnOnOff() {
		return nOnOff;
	}

	public void setnOnOff(int nOnOff) {
		this.nOnOff = nOnOff;
	}

	/**
	 * Private accessor mapped to ONOFF. The int field is boxed on the way out, so the value handed
	 * over is never null.
	 */
	@Column(name = "ONOFF", nullable = true, precision = 1, scale = 0)
	private Integer getOnOffColumn() {
		return nOnOff;
	}

	private void setOnOffColumn(Integer onOff) {
		// A null ONOFF becomes 0 and keeps the primitive field valid; for example, a row with
		// ONOFF NULL loads with getnOnOff() returning 0.
		this.nOnOff = onOff == null ? 0 : onOff;
	}
	
}
