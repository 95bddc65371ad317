/*
 * Identifies one site absence row by the pair senid and time. Both values are needed for a match.
 * equals and hashCode are built from the same two getters, so the persistence layer and hash
 * collections treat keys with the same senid and instant as one row.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataSiteAbsence.
 */
@Embeddable
public class PubDataSiteAbsenceId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long senid;
	private Timestamp time;

	// Constructors

	/** default constructor */
	public PubDataSiteAbsenceId() {
	}

	/** full constructor */
	public PubDataSiteAbsenceId(Long senid, Timestamp time) {
		this.senid = senid;
		this.time = time;
	}

	// Property accessors

	@Column(name = "SENID", nullable = false, precision = 17, scale = 0)
	public Long getSenid() {
		return this.senid;
	}

	public void setSenid(Long senid) {
		this.senid = senid;
	}

	@Column(name = "TIME", nullable = false)
	public Timestamp getTime() {
		return this.time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataSiteAbsenceId))
			return false;
		PubDataSiteAbsenceId castOther = (PubDataSiteAbsenceId) other;

		// Long and Timestamp are compared by reference first, then with equals. A Timestamp
		// holding extra nanoseconds does not match one cut to milliseconds.
		return ((this.getSenid() == castOther.getSenid()) || (this.getSenid() != null
				&& castOther.getSenid() != null && this.getSenid().equals(castOther.getSenid())))
				&& ((this.getTime() == castOther.getTime()) || (this.getTime() != null
				&& castOther.getTime() != null && this.getTime().equals(castOther.getTime())));
	}

	public int hashCode() {
		// A Timestamp's hash comes only from its millisecond time, so two times that differ below
		// a millisecond share a hash but stay unequal. With both fields null the result is 17 * 37
		// = 629, then 629 * 37 = 23273.
		int result = 17;

		result = 37 * result + (getSenid() == null ? 0 : this.getSenid().hashCode());
		result = 37 * result + (getTime() == null ? 0 : this.getTime().hashCode());
		return result;
	}

}
