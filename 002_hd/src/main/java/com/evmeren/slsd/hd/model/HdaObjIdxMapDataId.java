/*
 * Value object for the HdaObjIdxMapData key, made of two strings: cid and pid. Value-based equals
 * and hashCode let a key rebuilt from the same two strings find the same mapping row. Each column
 * holds up to 128 characters and is declared NOT NULL.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of HdaObjIdxMapData: object id (cid) and its IEC parent type (pid).
 * The owner has no AttributeOverrides, so the columns are mapped here.
 */
@Embeddable
public class HdaObjIdxMapDataId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String cid;
	private String pid;

	// Constructors

	/** default constructor */
	public HdaObjIdxMapDataId() {
	}

	/** full constructor */
	public HdaObjIdxMapDataId(String cid, String pid) {
		this.cid = cid;
		this.pid = pid;
	}

	// Property accessors

	@Column(name = "CID", nullable = false, length = 128)
	public String getCid() {
		return this.cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	@Column(name = "PID", nullable = false, length = 128)
	public String getPid() {
		return this.pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof HdaObjIdxMapDataId))
			return false;
		HdaObjIdxMapDataId castOther = (HdaObjIdxMapDataId) other;

		// Strings are compared with equals, not only by reference, so keys rebuilt from different
		// String objects with the same text still match. Null matches only null.
		return ((this.getCid() == castOther.getCid()) || (this.getCid() != null
				&& castOther.getCid() != null && this.getCid().equals(castOther.getCid())))
				&& ((this.getPid() == castOther.getPid()) || (this.getPid() != null
				&& castOther.getPid() != null && this.getPid().equals(castOther.getPid())));
	}

	public int hashCode() {
		int result = 17;

		// Example: cid "a" (hash 97) with a null pid gives 37 * 17 + 97 = 726, then 37 * 726 + 0 =
		// 26862.
		result = 37 * result + (getCid() == null ? 0 : this.getCid().hashCode());
		result = 37 * result + (getPid() == null ? 0 : this.getPid().hashCode());
		return result;
	}

}
