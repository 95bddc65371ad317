/*
 * Composite key of the alarm table, made of an alarm serial string and a timestamp. equals and
 * hashCode compare both parts by value, so keys built separately with equal parts match in
 * hash-based collections and persistence-context lookups.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * PubDataAlarmdbId entity.
 */
@Embeddable
public class PubDataAlarmdbId implements Serializable {

	// Fields

	private String alarmid;
	private Timestamp time;

	// Constructors

	/** default constructor */
	public PubDataAlarmdbId() {
	}

	/** full constructor */
	public PubDataAlarmdbId(String alarmid, Timestamp time) {
		this.alarmid = alarmid;
		this.time = time;
	}

	// Property accessors

	/**
	 * 告警流水号
	 */
	@Column(name = "ALARMID", nullable = false, length = 32)
	public String getAlarmid() {
		return this.alarmid;
	}

	public void setAlarmid(String alarmid) {
		this.alarmid = alarmid;
	}

	/**
	 * 误报时间
	 */
	@Column(name = "TIME", nullable = false, length = 7)
	public Timestamp getTime() {
		return this.time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	/**
	 * Two keys are equal when each part is either the same reference, which covers both being
	 * null, or non-null and equal by equals; a key with a null part equals only keys with that
	 * same part null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataAlarmdbId))
			return false;
		PubDataAlarmdbId castOther = (PubDataAlarmdbId) other;

		return ((this.getAlarmid() == castOther.getAlarmid()) || (this
				.getAlarmid() != null && castOther.getAlarmid() != null && this
				.getAlarmid().equals(castOther.getAlarmid())))
				&& ((this.getTime() == castOther.getTime()) || (this.getTime() != null
						&& castOther.getTime() != null && this.getTime()
						.equals(castOther.getTime())));
	}

	/**
	 * Starts at 17 and folds in each part as 37 times the result plus that part's hash, counting
	 * null as 0. With both parts null the result is 37 * (37 * 17) = 23273. The same parts are
	 * used as in equals, so equal keys always hash alike.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getAlarmid() == null ? 0 : this.getAlarmid().hashCode());
		result = 37 * result
				+ (getTime() == null ? 0 : this.getTime().hashCode());
		return result;
	}

}
