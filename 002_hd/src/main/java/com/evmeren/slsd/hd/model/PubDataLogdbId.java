/*
 * Value object for the six-part key of a log entry: time, IP, program, user id, event type and
 * function type. Equality and hashing include every part, so two entries with the same time and
 * user but a different function type are separate keys. All six columns are declared NOT NULL.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataLogdb.
 */
@Embeddable
public class PubDataLogdbId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Timestamp dt;
	private String ip;
	private String program;
	private String userid;
	private String eventtype;
	private String functype;

	// Constructors

	/** default constructor */
	public PubDataLogdbId() {
	}

	/** full constructor */
	public PubDataLogdbId(Timestamp dt, String ip, String program, String userid, String eventtype, String functype) {
		this.dt = dt;
		this.ip = ip;
		this.program = program;
		this.userid = userid;
		this.eventtype = eventtype;
		this.functype = functype;
	}

	// Property accessors

	@Column(name = "DT", nullable = false, length = 7)
	public Timestamp getDt() {
		return this.dt;
	}

	public void setDt(Timestamp dt) {
		this.dt = dt;
	}

	/**
	 * Sixteen characters fit any dotted IPv4 address, whose longest form has 15, but not a full
	 * IPv6 address in text form.
	 */
	@Column(name = "IP", nullable = false, length = 16)
	public String getIp() {
		return this.ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	@Column(name = "PROGRAM", nullable = false, length = 20)
	public String getProgram() {
		return this.program;
	}

	public void setProgram(String program) {
		this.program = program;
	}

	@Column(name = "USERID", nullable = false, length = 32)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "EVENTTYPE", nullable = false, length = 20)
	public String getEventtype() {
		return this.eventtype;
	}

	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}

	@Column(name = "FUNCTYPE", nullable = false, length = 50)
	public String getFunctype() {
		return this.functype;
	}

	public void setFunctype(String functype) {
		this.functype = functype;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataLogdbId))
			return false;
		PubDataLogdbId castOther = (PubDataLogdbId) other;

		// All six parts must match, each by identity or by non-null value equality. The checks run
		// in declaration order and stop at the first mismatch.
		return ((this.getDt() == castOther.getDt()) || (this.getDt() != null
				&& castOther.getDt() != null && this.getDt().equals(castOther.getDt())))
				&& ((this.getIp() == castOther.getIp()) || (this.getIp() != null
				&& castOther.getIp() != null && this.getIp().equals(castOther.getIp())))
				&& ((this.getProgram() == castOther.getProgram()) || (this.getProgram() != null
				&& castOther.getProgram() != null && this.getProgram().equals(castOther.getProgram())))
				&& ((this.getUserid() == castOther.getUserid()) || (this.getUserid() != null
				&& castOther.getUserid() != null && this.getUserid().equals(castOther.getUserid())))
				&& ((this.getEventtype() == castOther.getEventtype()) || (this.getEventtype() != null
				&& castOther.getEventtype() != null && this.getEventtype().equals(castOther.getEventtype())))
				&& ((this.getFunctype() == castOther.getFunctype()) || (this.getFunctype() != null
				&& castOther.getFunctype() != null && this.getFunctype().equals(castOther.getFunctype())));
	}

	public int hashCode() {
		int result = 17;

		// The running value overflows int and wraps, which is harmless for a hash. With all six
		// parts null the steps are 629, 23273, 861101, 31860737, 1178847269, and then 37 *
		// 1178847269 = 43617348953, which wraps to 667675993.
		result = 37 * result + (getDt() == null ? 0 : this.getDt().hashCode());
		result = 37 * result + (getIp() == null ? 0 : this.getIp().hashCode());
		result = 37 * result + (getProgram() == null ? 0 : this.getProgram().hashCode());
		result = 37 * result + (getUserid() == null ? 0 : this.getUserid().hashCode());
		result = 37 * result + (getEventtype() == null ? 0 : this.getEventtype().hashCode());
		result = 37 * result + (getFunctype() == null ? 0 : this.getFunctype().hashCode());
		return result;
	}

}
