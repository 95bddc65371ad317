/*
 * Identifies one row by a numeric id together with an optime timestamp, so the same id can appear
 * once per distinct time. equals and hashCode cover exactly these two getters. The persistence
 * layer and hash-based collections therefore treat keys with the same id and the same instant as
 * one row.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubHydroDelid.
 */
@Embeddable
public class PubHydroDelidId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private Timestamp optime;

	// Constructors

	/** default constructor */
	public PubHydroDelidId() {
	}

	/** full constructor */
	public PubHydroDelidId(Long id, Timestamp optime) {
		this.id = id;
		this.optime = optime;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, precision = 16, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "OPTIME", nullable = false, length = 7)
	public Timestamp getOptime() {
		return this.optime;
	}

	public void setOptime(Timestamp optime) {
		this.optime = optime;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubHydroDelidId))
			return false;
		PubHydroDelidId castOther = (PubHydroDelidId) other;

		// optime compares with Timestamp.equals, so nanoseconds count. A key whose time was cut to
		// milliseconds does not match the untruncated one.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getOptime() == castOther.getOptime()) || (this.getOptime() != null
				&& castOther.getOptime() != null && this.getOptime().equals(castOther.getOptime())));
	}

	public int hashCode() {
		// Worked example with id 3 and optime null. The steps are 17 * 37 + 3 = 632, then 632 * 37
		// + 0 = 23384. A non-null optime adds a hash based on its millisecond time.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getOptime() == null ? 0 : this.getOptime().hashCode());
		return result;
	}

}
