/*
 * Identifies one alarm type property row by a numeric type and an element name. Both parts must
 * match. equals and hashCode cover exactly these two getters in the same order, which keeps equal
 * keys in the same hash bucket for the persistence layer.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefAlarmTypeProperty.
 */
@Embeddable
public class PubDefAlarmtypepropertyId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Integer type;
	private String element;

	// Constructors

	/** default constructor */
	public PubDefAlarmtypepropertyId() {
	}

	/** full constructor */
	public PubDefAlarmtypepropertyId(Integer type, String element) {
		this.type = type;
		this.element = element;
	}

	// Property accessors

	@Column(name = "TYPE", nullable = false, precision = 5, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "ELEMENT", nullable = false, length = 60)
	public String getElement() {
		return this.element;
	}

	public void setElement(String element) {
		this.element = element;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefAlarmtypepropertyId))
			return false;
		PubDefAlarmtypepropertyId castOther = (PubDefAlarmtypepropertyId) other;

		// The type check uses instanceof, so a subclass instance can compare equal. A null on only
		// one side of either field means no match.
		return ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())))
				&& ((this.getElement() == castOther.getElement()) || (this.getElement() != null
				&& castOther.getElement() != null && this.getElement().equals(castOther.getElement())));
	}

	public int hashCode() {
		// Worked example with type 7 and element null. The steps are 17 * 37 + 7 = 636, then 636 *
		// 37 + 0 = 23532.
		int result = 17;

		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getElement() == null ? 0 : this.getElement().hashCode());
		return result;
	}

}
