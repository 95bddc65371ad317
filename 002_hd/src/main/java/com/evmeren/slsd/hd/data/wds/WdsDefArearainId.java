/*
 * Value object for the three-part key of WdsDefArearain: a numeric id, a method name and a numeric
 * subid, all embedded as the entity id. All three take part in equals and hashCode, so two
 * definitions that differ in any single part are distinct keys.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of WdsDefArearain.
 */
@Embeddable
public class WdsDefArearainId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private String methodname;
	private Long subid;

	// Constructors

	/** default constructor */
	public WdsDefArearainId() {
	}

	/** full constructor */
	public WdsDefArearainId(Long id, String methodname, Long subid) {
		this.id = id;
		this.methodname = methodname;
		this.subid = subid;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, precision = 17, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The method name is part of the key, compared with String.equals, so names that differ only
	 * in letter case are different keys. The column holds up to 100 characters.
	 */
	@Column(name = "METHODNAME", nullable = false, length = 100)
	public String getMethodname() {
		return this.methodname;
	}

	public void setMethodname(String methodname) {
		this.methodname = methodname;
	}

	@Column(name = "SUBID", nullable = false, precision = 17, scale = 0)
	public Long getSubid() {
		return this.subid;
	}

	public void setSubid(Long subid) {
		this.subid = subid;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof WdsDefArearainId))
			return false;
		WdsDefArearainId castOther = (WdsDefArearainId) other;

		// Each of the three parts must be identical or equal by value, with null matching only
		// null. All three checks must pass for the keys to be equal.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getMethodname() == castOther.getMethodname()) || (this.getMethodname() != null
				&& castOther.getMethodname() != null && this.getMethodname().equals(castOther.getMethodname())))
				&& ((this.getSubid() == castOther.getSubid()) || (this.getSubid() != null
				&& castOther.getSubid() != null && this.getSubid().equals(castOther.getSubid())));
	}

	public int hashCode() {
		int result = 17;

		// Worked example: id 1, a null methodname and subid 2 give 37 * 17 + 1 = 630, then 37 *
		// 630 + 0 = 23310, then 37 * 23310 + 2 = 862472.
		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getMethodname() == null ? 0 : this.getMethodname().hashCode());
		result = 37 * result + (getSubid() == null ? 0 : this.getSubid().hashCode());
		return result;
	}

}
