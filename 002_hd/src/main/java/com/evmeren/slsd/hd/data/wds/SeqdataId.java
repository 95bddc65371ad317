/*
 * Value object for the composite key of Seqdata, made of seqid and the integer T, which the entity
 * embeds as its id. Equality and hashing take both parts by value, so a key built from copies of
 * the same numbers finds the same row.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of Seqdata.
 */
@Embeddable
public class SeqdataId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long seqid;
	private Integer t;

	// Constructors

	/** default constructor */
	public SeqdataId() {
	}

	/** full constructor */
	public SeqdataId(Long seqid, Integer t) {
		this.seqid = seqid;
		this.t = t;
	}

	// Property accessors

	@Column(name = "SEQID", nullable = false, precision = 10, scale = 0)
	public Long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * T is declared with precision 4, so the column holds at most four digits.
	 */
	@Column(name = "T", nullable = false, precision = 4, scale = 0)
	public Integer getT() {
		return this.t;
	}

	public void setT(Integer t) {
		this.t = t;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SeqdataId))
			return false;
		SeqdataId castOther = (SeqdataId) other;

		// Each part matches when both are the same reference, including both null, or when both
		// are non-null and equal. Comparing boxed Long or Integer with == alone would miss equal
		// values held in distinct objects, and the equals fallback covers that case.
		return ((this.getSeqid() == castOther.getSeqid()) || (this.getSeqid() != null
				&& castOther.getSeqid() != null && this.getSeqid().equals(castOther.getSeqid())))
				&& ((this.getT() == castOther.getT()) || (this.getT() != null
				&& castOther.getT() != null && this.getT().equals(castOther.getT())));
	}

	public int hashCode() {
		int result = 17;

		// Example: seqid 1 and t 0 give 37 * 17 + 1 = 630, then 37 * 630 + 0 = 23310.
		result = 37 * result + (getSeqid() == null ? 0 : this.getSeqid().hashCode());
		result = 37 * result + (getT() == null ? 0 : this.getT().hashCode());
		return result;
	}

}
