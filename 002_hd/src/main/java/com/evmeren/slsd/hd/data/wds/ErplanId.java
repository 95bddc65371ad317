package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Erplan id.
 * 
 */
@Embeddable
public class ErplanId implements Serializable {

	// Fields

	private Long erid;
	/**
	 * erid, ertype and csid together form the key, and all three columns are declared non-null.
	 * JPA requires a composite key to be Serializable with value-based equals and hashCode. It
	 * also needs the public no-argument constructor to instantiate one.
	 */
	private Integer ertype;
	private Integer csid;

	// Constructors

	/**
	 * default constructor.
	 */
	public ErplanId() {
	}

	/**
	 * full constructor.
	 * 
	 * @param erid
	 *            the erid.
	 * @param ertype
	 *            the ertype.
	 * @param csid
	 *            the csid.
	 */
	public ErplanId(Long erid, Integer ertype, Integer csid) {
		this.erid = erid;
		this.ertype = ertype;
		this.csid = csid;
	}

	// Property accessors

	/**
	 * Access method for the erid property.
	 * 
	 * @return the current value of the erid property
	 */
	@Column(name = "ERID", nullable = false, precision = 10, scale = 0)
	public Long getErid() {
		return this.erid;
	}

	/**
	 * Sets the value of the erid property.
	 * 
	 * @param erid
	 *            the new value of the erid property
	 */
	public void setErid(Long erid) {
		this.erid = erid;
	}

	/**
	 * Access method for the ertype property.
	 * 
	 * @return the current value of the ertype property
	 */
	@Column(name = "ERTYPE", nullable = false, precision = 1, scale = 0)
	public Integer getErtype() {
		return this.ertype;
	}

	/**
	 * Sets the value of the ertype property.
	 * 
	 * @param ertype
	 *            the new value of the ertype property
	 */
	public void setErtype(Integer ertype) {
		this.ertype = ertype;
	}

	/**
	 * Access method for the csid property.
	 * 
	 * @return the current value of the csid property
	 */
	@Column(name = "CSID", nullable = false, precision = 2, scale = 0)
	public Integer getCsid() {
		return this.csid;
	}

	/**
	 * Sets the value of the csid property.
	 * 
	 * @param csid
	 *            the new value of the csid property
	 */
	public void setCsid(Integer csid) {
		this.csid = csid;
	}

	/**
	 * Return a value indicating whether two objects are equal.
	 * 
	 * @param other
	 *            the reference object with which to compare.
	 * @return {@code true} if this object is the same as the other argument;
	 *         {@code false} otherwise.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ErplanId))
			return false;
		ErplanId castOther = (ErplanId) other;
		// A field matches when both sides are null or the values are equal. The == test alone
		// would compare boxed references only.
		return ((this.getErid() == castOther.getErid()) || (this.getErid() != null && castOther.getErid() != null && this
				.getErid().equals(castOther.getErid())))
				&& ((this.getErtype() == castOther.getErtype()) || (this.getErtype() != null && castOther.getErtype() != null && this
						.getErtype().equals(castOther.getErtype())))
				&& ((this.getCsid() == castOther.getCsid()) || (this.getCsid() != null && castOther.getCsid() != null && this
						.getCsid().equals(castOther.getCsid())));
	}

	/**
	 * Return a hash code value for this object.
	 * 
	 * @return a hash code value for this object.
	 */
	public int hashCode() {
		// Follows the same fields as equals, with null adding 0. Example: erid 1, ertype 2, csid 3
		// gives 17*37+1=630, 630*37+2=23312, 23312*37+3=862547.
		int result = 17;
		result = 37 * result + (getErid() == null ? 0 : this.getErid().hashCode());
		result = 37 * result + (getErtype() == null ? 0 : this.getErtype().hashCode());
		result = 37 * result + (getCsid() == null ? 0 : this.getCsid().hashCode());
		return result;
	}
}
