/*
 * Identifies one snapshot row by three values: the string id, the params text and a numeric type.
 * The full constructor or the setters fill them. equals and hashCode use all three, so two
 * snapshots with the same id but different params or type are distinct rows. Serializable and the
 * no-argument constructor are there for the persistence layer.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataSnapshot.
 */
@Embeddable
public class PubDataSnapshotId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String id;
	private String params;
	private Integer type;

	// Constructors

	/** default constructor */
	public PubDataSnapshotId() {
	}

	/** full constructor */
	public PubDataSnapshotId(String id, String params, Integer type) {
		this.id = id;
		this.params = params;
		this.type = type;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "PARAMS", nullable = false, length = 300)
	public String getParams() {
		return this.params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	/**
	 * Under precision 2, the database stores type with at most two digits. The Integer field
	 * itself accepts any value.
	 */
	@Column(name = "TYPE", nullable = false, precision = 2, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataSnapshotId))
			return false;
		PubDataSnapshotId castOther = (PubDataSnapshotId) other;

		// String parts compare with String.equals, so params must match exactly, character for
		// character and case included.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getParams() == castOther.getParams()) || (this.getParams() != null
				&& castOther.getParams() != null && this.getParams().equals(castOther.getParams())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())));
	}

	public int hashCode() {
		// Worked example with id and params null and type 3. The steps are 629, then 23273, then
		// 23273 * 37 + 3 = 861104. Non-null strings add their String.hashCode at their step.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getParams() == null ? 0 : this.getParams().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		return result;
	}

}
