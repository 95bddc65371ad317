/*
 * Composite key of an adid number and a timestamp that JPA entities can embed, mapped through its
 * getters to the non-nullable ADID and TIME columns. Equality and hashing both use the two parts
 * in the same order, so lookups treat two instances with equal parts as the same key. Any new key
 * part has to join both equals and hashCode.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AddbId implements Serializable {

	private Long adid;
	private Timestamp time;

	/**
	 * JPA needs this no-argument constructor to build instances; it leaves both parts null.
	 */
	public AddbId() {
	}

	public AddbId(long adid, Timestamp time) {
		this.adid = adid;
		this.time = time;
	}

	@Column(name = "ADID", nullable = false, precision = 10, scale = 0)
	public Long getAdid() {
		return this.adid;
	}

	public void setAdid(long adid) {
		this.adid = adid;
	}

	@Column(name = "TIME", nullable = false, length = 7)
	public Timestamp getTime() {
		return this.time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	/**
	 * adid matches when both sides are the same reference or hold equal values. time also matches
	 * on the same reference, otherwise both sides must be non-null and equal, so a null time never
	 * equals a non-null one.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AddbId))
			return false;
		AddbId castOther = (AddbId) other;

		return ((this.getAdid() == castOther.getAdid()) || (this.getAdid() != null
				&& this.getAdid().equals(castOther.getAdid())))
				&& ((this.getTime() == castOther.getTime()) || (this.getTime() != null
						&& castOther.getTime() != null && this.getTime()
						.equals(castOther.getTime())));
	}

	/**
	 * Folds the parts in with 17 and 37, a null part counting as 0. For example, adid 5 with a
	 * null time gives 17*37+5=634, then 634*37+0=23458.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (getAdid() == null ? 0 : this.getAdid().hashCode());
		result = 37 * result + (getTime() == null ? 0 : this.getTime().hashCode());
		return result;
	}
}
