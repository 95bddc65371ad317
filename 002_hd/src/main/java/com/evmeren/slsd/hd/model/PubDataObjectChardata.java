/*
 * Maps one row of PUBUSER.PUB_DATA_OBJECT_CHARDATA, keyed by a PubDataObjectChardataId over an ID
 * number of up to 14 digits and a CHARTYPE of up to 5 digits, so each pair holds at most one
 * value. The other columns hold a text value of up to 500 characters, a unit, an object type
 * number and a note. All of the non-key columns are nullable and are filled through the full
 * constructor or the setters.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_DATA_OBJECT_CHARDATA", schema = "PUBUSER")
public class PubDataObjectChardata implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;
	private PubDataObjectChardataId id;
	private String charvalue;
	private String unit;
	/**
	 * Integer rather than int, so a missing OBJECTTYPE reads back as null; the column allows up to
	 * five digits.
	 */
	private Integer objecttype;
	private String note;

	/** default constructor */
	public PubDataObjectChardata() {
	}

	/** minimal constructor */
	public PubDataObjectChardata(PubDataObjectChardataId id) {
		this.id = id;
	}

	/** full constructor */
	public PubDataObjectChardata(PubDataObjectChardataId id, String charvalue,
			String unit, Integer objecttype, String note) {
		this.id = id;
		this.charvalue = charvalue;
		this.unit = unit;
		this.objecttype = objecttype;
		this.note = note;
	}


	@EmbeddedId
	@AttributeOverrides( {
			// Each override name has to match a property name of PubDataObjectChardataId; both key
			// columns are NOT NULL whole numbers.
			@AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, precision = 14, scale = 0)),
			@AttributeOverride(name = "chartype", column = @Column(name = "CHARTYPE", nullable = false, precision = 5, scale = 0)) })
	public PubDataObjectChardataId getId() {
		return this.id;
	}

	public void setId(PubDataObjectChardataId id) {
		this.id = id;
	}

	@Column(name = "CHARVALUE", length = 500)
	public String getCharvalue() {
		return this.charvalue;
	}

	public void setCharvalue(String charvalue) {
		this.charvalue = charvalue;
	}

	@Column(name = "UNIT", length = 50)
	public String getUnit() {
		return this.unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Column(name = "OBJECTTYPE", precision = 5, scale = 0)
	public Integer getObjecttype() {
		return this.objecttype;
	}

	public void setObjecttype(Integer objecttype) {
		this.objecttype = objecttype;
	}

	@Column(name = "NOTE", length = 100)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

}
