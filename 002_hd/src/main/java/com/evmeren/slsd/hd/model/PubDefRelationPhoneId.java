/*
 * Identifies one relation phone row by id, parentid, treename, serial and type. equals and
 * hashCode treat all five alike, null included. serial alone has no nullable = false, so a key may
 * carry a null serial and still match another key whose serial is null. The full constructor or
 * the setters fill the fields before the persistence layer uses the key.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefRelationPhone. SERIAL may be null.
 */
@Embeddable
public class PubDefRelationPhoneId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String id;
	/**
	 * Text of up to 11 characters, the same limit as id.
	 */
	private String parentid;
	private String treename;
	private Integer serial;
	private Integer type;

	// Constructors

	/** default constructor */
	public PubDefRelationPhoneId() {
	}

	/** full constructor */
	public PubDefRelationPhoneId(String id, String parentid, String treename, Integer serial, Integer type) {
		this.id = id;
		this.parentid = parentid;
		this.treename = treename;
		this.serial = serial;
		this.type = type;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, length = 11)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "PARENTID", nullable = false, length = 11)
	public String getParentid() {
		return this.parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	@Column(name = "TREENAME", nullable = false, length = 100)
	public String getTreename() {
		return this.treename;
	}

	public void setTreename(String treename) {
		this.treename = treename;
	}

	/**
	 * Because serial can be null, code that builds keys from rows must pass null through
	 * unchanged. A null serial does not equal a serial of 0.
	 */
	@Column(name = "SERIAL", precision = 5, scale = 0)
	public Integer getSerial() {
		return this.serial;
	}

	public void setSerial(Integer serial) {
		this.serial = serial;
	}

	@Column(name = "TYPE", nullable = false, precision = 1, scale = 0)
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
		if (!(other instanceof PubDefRelationPhoneId))
			return false;
		PubDefRelationPhoneId castOther = (PubDefRelationPhoneId) other;

		// A null serial matches only another null serial, through the == check. A null never
		// matches a number.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getParentid() == castOther.getParentid()) || (this.getParentid() != null
				&& castOther.getParentid() != null && this.getParentid().equals(castOther.getParentid())))
				&& ((this.getTreename() == castOther.getTreename()) || (this.getTreename() != null
				&& castOther.getTreename() != null && this.getTreename().equals(castOther.getTreename())))
				&& ((this.getSerial() == castOther.getSerial()) || (this.getSerial() != null
				&& castOther.getSerial() != null && this.getSerial().equals(castOther.getSerial())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())));
	}

	public int hashCode() {
		// A null serial and a serial of 0 both add 0 here. With id, parentid, treename and serial
		// null and type 1, the steps reach 31860737, then 31860737 * 37 + 1 = 1178847270, the same
		// as with serial 0. equals still tells the two keys apart.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getParentid() == null ? 0 : this.getParentid().hashCode());
		result = 37 * result + (getTreename() == null ? 0 : this.getTreename().hashCode());
		result = 37 * result + (getSerial() == null ? 0 : this.getSerial().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		return result;
	}

}
