/*
 * Value object for the PubDataObjectChardata key, made of a numeric id and an integer chartype,
 * embedded as that entity's id. Value-based equals and hashCode make keys with equal parts
 * interchangeable.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataObjectChardata.
 */
@Embeddable
public class PubDataObjectChardataId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private Integer chartype;

	// Constructors

	/** default constructor */
	public PubDataObjectChardataId() {
	}

	/** full constructor */
	public PubDataObjectChardataId(Long id, Integer chartype) {
		this.id = id;
		this.chartype = chartype;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, precision = 14, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Precision 5 limits chartype to five digits. Precision 14 on ID allows fourteen.
	 */
	@Column(name = "CHARTYPE", nullable = false, precision = 5, scale = 0)
	public Integer getChartype() {
		return this.chartype;
	}

	public void setChartype(Integer chartype) {
		this.chartype = chartype;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataObjectChardataId))
			return false;
		PubDataObjectChardataId castOther = (PubDataObjectChardataId) other;

		// Both the id and the chartype must be identical or equal by value. A key with a null part
		// equals only a key with null in the same place.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getChartype() == castOther.getChartype()) || (this.getChartype() != null
				&& castOther.getChartype() != null && this.getChartype().equals(castOther.getChartype())));
	}

	public int hashCode() {
		int result = 17;

		// Example: id 5 and chartype 2 give 37 * 17 + 5 = 634, then 37 * 634 + 2 = 23460.
		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getChartype() == null ? 0 : this.getChartype().hashCode());
		return result;
	}

}
