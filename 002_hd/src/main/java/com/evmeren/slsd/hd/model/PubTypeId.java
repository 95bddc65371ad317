/*
 * Composite key for PUB_TYPE in which a table name, a column name and the integer NV together
 * identify one row. The provider compares and hashes keys to track entities, so equals and
 * hashCode both cover exactly these three values and handle null in the two strings.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * PubTypeId entity.
 */
@Embeddable
public class PubTypeId implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private String ctablename;
	private String ccolname;
	/**
	 * This is a primitive int, so an unset NV is 0, not null; the column holds at most five
	 * digits.
	 */
	private int nv;

	// Constructors

	/** default constructor */
	public PubTypeId() {
	}

	/** full constructor */
	public PubTypeId(String ctablename, String ccolname, int nv) {
		this.ctablename = ctablename;
		this.ccolname = ccolname;
		this.nv = nv;
	}

	// Property accessors

	@Column(name = "CTABLENAME", nullable = false, length = 100)
	public String getCtablename() {
		return this.ctablename;
	}

	public void setCtablename(String ctablename) {
		this.ctablename = ctablename;
	}

	@Column(name = "CCOLNAME", nullable = false, length = 30)
	public String getCcolname() {
		return this.ccolname;
	}

	public void setCcolname(String ccolname) {
		this.ccolname = ccolname;
	}

	@Column(name = "NV", nullable = false, precision = 5, scale = 0)
	public int getNv() {
		return this.nv;
	}

	public void setNv(int nv) {
		this.nv = nv;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubTypeId))
			return false;
		PubTypeId castOther = (PubTypeId) other;

		// A string part matches when both sides are null or both hold equal text, and NV compares
		// by value, so two keys built separately from the same three values are equal.
		return ((this.getCtablename() == castOther.getCtablename()) || (this
				.getCtablename() != null
				&& castOther.getCtablename() != null && this.getCtablename()
				.equals(castOther.getCtablename())))
				&& ((this.getCcolname() == castOther.getCcolname()) || (this
						.getCcolname() != null
						&& castOther.getCcolname() != null && this
						.getCcolname().equals(castOther.getCcolname())))
				&& (this.getNv() == castOther.getNv());
	}

	public int hashCode() {
		// Folds the fields with the 17/37 scheme, a null string adding 0; for example, null, null
		// and NV 3 step through 17, 629 and 23273 and finish at 861104.
		int result = 17;

		result = 37
				* result
				+ (getCtablename() == null ? 0 : this.getCtablename()
						.hashCode());
		result = 37 * result
				+ (getCcolname() == null ? 0 : this.getCcolname().hashCode());
		result = 37 * result + this.getNv();
		return result;
	}

}
