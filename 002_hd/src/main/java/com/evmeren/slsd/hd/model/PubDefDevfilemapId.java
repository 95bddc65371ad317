/*
 * Identifies one device file map row by a numeric id together with a serial. Many serials can
 * share one id. equals and hashCode compare and hash the pair, so the persistence layer treats
 * each (id, serial) combination as a separate row.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefDevfilemap. Serial 1 is the device info file, 2 and up the related images.
 */
@Embeddable
public class PubDefDevfilemapId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private Integer serial;

	// Constructors

	/** default constructor */
	public PubDefDevfilemapId() {
	}

	/** full constructor */
	public PubDefDevfilemapId(Long id, Integer serial) {
		this.id = id;
		this.serial = serial;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, precision = 16, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Under precision 2, serial holds at most two digits, so at most 99 in the database. The
	 * Integer field does not check this.
	 */
	@Column(name = "SERIAL", nullable = false, precision = 2, scale = 0)
	public Integer getSerial() {
		return this.serial;
	}

	public void setSerial(Integer serial) {
		this.serial = serial;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefDevfilemapId))
			return false;
		PubDefDevfilemapId castOther = (PubDefDevfilemapId) other;

		// Both values are boxed, so == first catches the same object or two nulls, and equals
		// covers separate objects that hold the same number.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getSerial() == castOther.getSerial()) || (this.getSerial() != null
				&& castOther.getSerial() != null && this.getSerial().equals(castOther.getSerial())));
	}

	public int hashCode() {
		// Worked example with id 10 and serial 1. Long.hashCode(10) is 10, so the steps are 629 +
		// 10 = 639, then 639 * 37 + 1 = 23644.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getSerial() == null ? 0 : this.getSerial().hashCode());
		return result;
	}

}
