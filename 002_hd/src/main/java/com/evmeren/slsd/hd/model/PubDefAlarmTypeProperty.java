/*
 * Maps rows of PUBUSER.PUB_DEF_ALARMTYPEPROPERTY. Each row describes one element of an alarm type
 * by a display name, an element type, an optional note and a show flag. The key is the composite
 * PubDefAlarmtypepropertyId, and the overrides on getId bind its type and element properties to
 * columns.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PubDefAlarmTypeProperty entity.
 */
@Entity
@Table(name = "PUB_DEF_ALARMTYPEPROPERTY", schema = "PUBUSER")
public class PubDefAlarmTypeProperty implements Serializable {

	// Fields

	private PubDefAlarmtypepropertyId id;
	private String elementname;
	private String elementtype;
	private String note;
	private int bisShow;

	// Constructors

	/** default constructor */
	public PubDefAlarmTypeProperty() {
	}

	/** minimal constructor */
	public PubDefAlarmTypeProperty(PubDefAlarmtypepropertyId id, String elementname, String elementtype) {
		// Leaves note null and bisShow 0. NOTE and ISSHOW, the two columns left unset, are the
		// only ones that may be empty.
		this.id = id;
		this.elementname = elementname;
		this.elementtype = elementtype;
	}

	/** full constructor */
	public PubDefAlarmTypeProperty(PubDefAlarmtypepropertyId id, String elementname, String elementtype, String note, int bisShow) {
		this.id = id;
		this.elementname = elementname;
		this.elementtype = elementtype;
		this.note = note;
		this.bisShow = bisShow;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// TYPE is numeric with precision 5 and ELEMENT is a string of up to 60 characters;
			// both are required parts of the key.
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 5, scale = 0)),
			@AttributeOverride(name = "element", column = @Column(name = "ELEMENT", nullable = false, length = 60)) })
	public PubDefAlarmtypepropertyId getId() {
		return this.id;
	}

	public void setId(PubDefAlarmtypepropertyId id) {
		this.id = id;
	}

	@Column(name = "ELEMENTNAME", nullable = false, length = 60)
	public String getElementname() {
		return this.elementname;
	}

	public void setElementname(String elementname) {
		this.elementname = elementname;
	}

	@Column(name = "ELEMENTTYPE", nullable = false, length = 60)
	public String getElementtype() {
		return this.elementtype;
	}

	public void setElementtype(String elementtype) {
		this.elementtype = elementtype;
	}

	@Column(name = "NOTE", length = 1000)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * Held as a primitive int, so an instance always carries a value, and a new one holds 0 unless
	 * the full constructor or the setter gives another.
	 */
	@Column(name = "ISSHOW", nullable = true, precision = 1, scale = 0)
	public int getBisShow() {
		return bisShow;
	}

	public void setBisShow(int bisShow) {
		this.bisShow = bisShow;
	}

}
