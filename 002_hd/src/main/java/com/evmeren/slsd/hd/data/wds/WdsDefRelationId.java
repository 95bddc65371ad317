/*
 * Embeddable four-part key for WDS_DEF_RELATION: a tree name, two 11-character ids and a one-digit
 * type, compared field by field in equals and folded into hashCode in the same order. A row is
 * unique only on all four parts together, so equal cid values under different cparentid or
 * ctreename values are separate rows.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * WdsDefRelationId entity.
 */
@Embeddable
public class WdsDefRelationId implements Serializable {

	// Fields

	private String ctreename;
	private String cparentid;
	private String cid;
	private Integer ntype;

	// Constructors

	/** default constructor */
	public WdsDefRelationId() {
	}

	/** full constructor */
	public WdsDefRelationId(String ctreename, String cparentid, String cid,
			Integer ntype) {
		this.ctreename = ctreename;
		this.cparentid = cparentid;
		this.cid = cid;
		this.ntype = ntype;
	}

	// Property accessors

	@Column(name = "CTREENAME", nullable = false, length = 100)
	public String getCtreename() {
		return this.ctreename;
	}

	public void setCtreename(String ctreename) {
		this.ctreename = ctreename;
	}

	@Column(name = "CPARENTID", nullable = false, length = 11)
	public String getCparentid() {
		return this.cparentid;
	}

	public void setCparentid(String cparentid) {
		this.cparentid = cparentid;
	}

	@Column(name = "CID", nullable = false, length = 11)
	public String getCid() {
		return this.cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	@Column(name = "NTYPE", nullable = false, precision = 1, scale = 0)
	public Integer getNtype() {
		return this.ntype;
	}

	public void setNtype(Integer ntype) {
		this.ntype = ntype;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof WdsDefRelationId))
			return false;
		WdsDefRelationId castOther = (WdsDefRelationId) other;

		// Each of the four comparisons is null-safe: the same reference, including both null, is
		// equal; otherwise both must be non-null and equal by value. The && chain stops at the
		// first part that differs.
		return ((this.getCtreename() == castOther.getCtreename()) || (this
				.getCtreename() != null
				&& castOther.getCtreename() != null && this.getCtreename()
				.equals(castOther.getCtreename())))
				&& ((this.getCparentid() == castOther.getCparentid()) || (this
						.getCparentid() != null
						&& castOther.getCparentid() != null && this
						.getCparentid().equals(castOther.getCparentid())))
				&& ((this.getCid() == castOther.getCid()) || (this.getCid() != null
						&& castOther.getCid() != null && this.getCid().equals(
						castOther.getCid())))
				&& ((this.getNtype() == castOther.getNtype()) || (this
						.getNtype() != null
						&& castOther.getNtype() != null && this.getNtype()
						.equals(castOther.getNtype())));
	}

	public int hashCode() {
		int result = 17;

		// Each step multiplies by 37 before adding the next hash, so the field order matters: with
		// all four null the result runs 17, 629, 23273, 861101, 31860737. String hashes can make
		// the int wrap around, which is harmless for hashing.
		result = 37 * result
				+ (getCtreename() == null ? 0 : this.getCtreename().hashCode());
		result = 37
				* result
				+ (getCparentid() == null ? 0 : this.getCparentid().hashCode());
		result = 37 * result + (getCid() == null ? 0 : this.getCid().hashCode());
		result = 37 * result
				+ (getNtype() == null ? 0 : this.getNtype().hashCode());
		return result;
	}

}
