/*
 * Embeddable two-part key of a SENID number and a TIME timestamp, both not null in the schema,
 * with value-based equals and hashCode so two instances built from the same pair identify the same
 * row.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * TsdbId entity.
 */
@Embeddable
public class TsdbId implements Serializable {

	/** The serial version UID of this class. Needed for serialization. */

	private static final long serialVersionUID = 1L;

	// Fields

	private Long senid;
	/**
	 * Timestamp keeps nanoseconds below the millisecond, and equals compares them, so two times
	 * differing only there are different keys.
	 */
	private Timestamp time;

	// Constructors

	/** default constructor */
	public TsdbId() {
	}

	/** full constructor */
	public TsdbId(Long senid, Timestamp time) {
		this.senid = senid;
		this.time = time;
	}

	// Property accessors

	@Column(name = "SENID", nullable = false, precision = 10, scale = 0)
	public Long getsenid() {
		return this.senid;
	}

	public void setsenid(Long senid) {
		this.senid = senid;
	}

	@Column(name = "TIME", nullable = false, length = 7)
	public Timestamp gettime() {
		return this.time;
	}

	public void settime(Timestamp time) {
		this.time = time;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TsdbId))
			return false;
		TsdbId castOther = (TsdbId) other;

		// Reference equality covers the both-null case; otherwise Long.equals and Timestamp.equals
		// decide.
		return ((this.getsenid() == castOther.getsenid()) || (this.getsenid() != null
				&& castOther.getsenid() != null && this.getsenid().equals(
				castOther.getsenid())))
				&& ((this.gettime() == castOther.gettime()) || (this.gettime() != null
						&& castOther.gettime() != null && this.gettime().equals(
						castOther.gettime())));
	}

	public int hashCode() {
		int result = 17;

		// Timestamp's hash comes from its millisecond time only, so keys that differ just in
		// nanoseconds share a hash but still compare unequal.
		result = 37 * result
				+ (getsenid() == null ? 0 : this.getsenid().hashCode());
		result = 37 * result
				+ (gettime() == null ? 0 : this.gettime().hashCode());
		return result;
	}

}
