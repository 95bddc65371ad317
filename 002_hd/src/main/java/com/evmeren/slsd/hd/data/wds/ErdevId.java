package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Erdev id.
 * 
 */
@Embeddable
public class ErdevId implements Serializable {

	// Fields

	private Long erid;
	/**
	 * All four fields together form the key, and every column is declared non-null, so each field
	 * must be set before the entity is persisted. JPA requires a composite key to be Serializable
	 * with value-based equals and hashCode.
	 */
	private Integer ertype;
	private Integer csid;
	private Long devid;

	// Constructors

	/**
	 * default constructor.
	 */
	public ErdevId() {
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
	 * @param devid
	 *            the devid.
	 */
	public ErdevId(Long erid, Integer ertype, Integer csid, Long devid) {
		this.erid = erid;
		this.ertype = ertype;
		this.csid = csid;
		this.devid = devid;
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
	@Column(name = "ERTYPE", nullable = false, precision = 2, scale = 0)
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
	@Column(name = "CSID", nullable = false, precision = 3, scale = 0)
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
	 * Access method for the devid property.
	 * 
	 * @return the current value of the devid property
	 */
	@Column(name = "DEVID", nullable = false, precision = 10, scale = 0)
	public Long getDevid() {
		return this.devid;
	}

	/**
	 * Sets the value of the devid property.
	 * 
	 * @param devid
	 *            the new value of the devid property
	 */
	public void setDevid(Long devid) {
		this.devid = devid;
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
		// Two keys are equal when every field matches. Two nulls count as a match. Otherwise
		// equals compares values, since == alone only compares boxed references.
		if (this == other)
			return true;
		if ((other == null))
			return false;
		// instanceof also accepts subclasses, so a subclass instance with the same four fields
		// compares equal.
		if (!(other instanceof ErdevId))
			return false;
		ErdevId castOther = (ErdevId) other;
		return ((this.getErid() == castOther.getErid()) 
				|| (this.getErid() != null && castOther.getErid() != null && this
						.getErid().equals(castOther.getErid())))
				&& ((this.getErtype() == castOther.getErtype()) 
				|| (this.getErtype() != null	&& castOther.getErtype() != null 
						&& this.getErtype().equals(castOther.getErtype())))
				&& ((this.getCsid() == castOther.getCsid()) 
				|| (this.getCsid() != null	&& castOther.getCsid() != null 
				    && this.getCsid().equals(castOther.getCsid())))
				&& ((this.getDevid() == castOther.getDevid()) 
				|| (this.getDevid() != null && castOther.getDevid() != null 
				    && this.getDevid().equals(castOther.getDevid())));
	}

	/**
	 * Return a hash code value for this object.
	 * 
	 * @return a hash code value for this object.
	 */
	public int hashCode() {
		// Nulls add 0, as in equals. Example: erid 1, ertype 1, csid 2, devid 3 gives 630, then
		// 23311, then 862509, then 31912836. Int overflow on larger values wraps without error.
		int result = 17;
		result = 37 * result + (getErid() == null ? 0 : this.getErid().hashCode());
		result = 37 * result + (getErtype() == null ? 0 : this.getErtype().hashCode());
		result = 37 * result + (getCsid() == null ? 0 : this.getCsid().hashCode());
		result = 37 * result + (getDevid() == null ? 0 : this.getDevid().hashCode());
		return result;
	}
}
