/*
 * Composite primary key for Dispatchgraph made of cenid, yearid and lineid, which are nullable
 * wrapper types mapped to non-nullable columns. equals and hashCode both use all three parts in
 * the same order, so the persistence context and hash-based collections treat instances with equal
 * parts as one key. Any new key part has to join both methods.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class DispatchgraphId implements Serializable {

	private Long cenid;
	private Short yearid;
	private Short lineid;

	public DispatchgraphId() {
	}

	public DispatchgraphId(Long cenid, Short yearid, Short lineid) {
		this.cenid = cenid;
		this.yearid = yearid;
		this.lineid = lineid;
	}

	@Column(name = "CENID", nullable = false, precision = 10, scale = 0)
	public Long getCenid() {
		return this.cenid;
	}

	public void setCenid(Long cenid) {
		this.cenid = cenid;
	}

	@Column(name = "YEARID", nullable = false, precision = 4, scale = 0)
	public Short getYearid() {
		return this.yearid;
	}

	public void setYearid(Short yearid) {
		this.yearid = yearid;
	}

	@Column(name = "LINEID", nullable = false, precision = 3, scale = 0)
	public Short getLineid() {
		return this.lineid;
	}

	public void setLineid(Short lineid) {
		this.lineid = lineid;
	}

	/**
	 * Each part matches when both sides are the same reference, or both are non-null and equal; a
	 * null against a non-null part fails the whole comparison.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof DispatchgraphId))
			return false;
		DispatchgraphId castOther = (DispatchgraphId) other;

		return ((this.getCenid() == castOther.getCenid()) || (this.getCenid() != null
				&& castOther.getCenid() != null && this.getCenid().equals(
				castOther.getCenid())))
				&& ((this.getYearid() == castOther.getYearid()) || (this
						.getYearid() != null
						&& castOther.getYearid() != null && this.getYearid()
						.equals(castOther.getYearid())))
				&& ((this.getLineid() == castOther.getLineid()) || (this
						.getLineid() != null
						&& castOther.getLineid() != null && this.getLineid()
						.equals(castOther.getLineid())));
	}

	/**
	 * Folds cenid, yearid and lineid in with 17 and 37, a null part counting as 0. For example,
	 * parts 1, 2 and 3 give 629+1=630, then 630*37+2=23312, then 23312*37+3=862547; if all three
	 * are null the result is 861101.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getCenid() == null ? 0 : this.getCenid().hashCode());
		result = 37 * result
				+ (getYearid() == null ? 0 : this.getYearid().hashCode());
		result = 37 * result
				+ (getLineid() == null ? 0 : this.getLineid().hashCode());
		return result;
	}
}
