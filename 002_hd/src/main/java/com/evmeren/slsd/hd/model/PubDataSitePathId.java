/*
 * Identifies one site path row by a numeric cur together with type and rank. The three boxed
 * values are set through the full constructor or the setters. The persistence layer compares and
 * hashes them through equals and hashCode, which read the fields in the same order.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataSitePath.
 */
@Embeddable
public class PubDataSitePathId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long cur;
	/**
	 * Under precision 1 and precision 4, type is limited to one digit and rank to four in the
	 * database. Nothing in this class enforces those limits.
	 */
	private Integer type;
	private Integer rank;

	// Constructors

	/** default constructor */
	public PubDataSitePathId() {
	}

	/** full constructor */
	public PubDataSitePathId(Long cur, Integer type, Integer rank) {
		this.cur = cur;
		this.type = type;
		this.rank = rank;
	}

	// Property accessors

	@Column(name = "CUR", nullable = false, precision = 17, scale = 0)
	public Long getCur() {
		return this.cur;
	}

	public void setCur(Long cur) {
		this.cur = cur;
	}

	/**
	 * Mapping annotations sit on the getters, so they take effect when the owning entity uses
	 * property access.
	 */
	@Column(name = "TYPE", nullable = false, precision = 1, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "RANK", nullable = false, precision = 4, scale = 0)
	public Integer getRank() {
		return this.rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataSitePathId))
			return false;
		PubDataSitePathId castOther = (PubDataSitePathId) other;

		// Each boxed value matches when it is the same reference or both are null, or else when
		// equals holds. A null against a value never matches.
		return ((this.getCur() == castOther.getCur()) || (this.getCur() != null
				&& castOther.getCur() != null && this.getCur().equals(castOther.getCur())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())))
				&& ((this.getRank() == castOther.getRank()) || (this.getRank() != null
				&& castOther.getRank() != null && this.getRank().equals(castOther.getRank())));
	}

	public int hashCode() {
		// Worked example with cur 5, type 1 and rank 2. Long.hashCode(5) is 5, so the steps are
		// 629 + 5 = 634, then 634 * 37 + 1 = 23459, then 23459 * 37 + 2 = 867985.
		int result = 17;

		result = 37 * result + (getCur() == null ? 0 : this.getCur().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getRank() == null ? 0 : this.getRank().hashCode());
		return result;
	}

}
