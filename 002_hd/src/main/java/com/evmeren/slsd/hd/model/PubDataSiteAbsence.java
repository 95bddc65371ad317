/*
 * Maps one row of PUBUSER.PUB_DATA_SITE_ABSENCE, keyed by a SENID number and a TIME, with one SPAN
 * number. The span is kept in a primitive int while its getter and setter use Integer, so the
 * provider sees a boxed property that is never null on read.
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
@Table(name = "PUB_DATA_SITE_ABSENCE", schema = "PUBUSER")
public class PubDataSiteAbsence implements Serializable {


	private PubDataSiteAbsenceId id;
	/**
	 * Primitive, so it stays 0 when neither the full constructor nor the setter supplies a value.
	 */
	private int span;

	/** default constructor */
	public PubDataSiteAbsence() {
	}

	/** minimal constructor */
	public PubDataSiteAbsence(PubDataSiteAbsenceId id) {
		this.id = id;
	}

	/** full constructor */
	public PubDataSiteAbsence(PubDataSiteAbsenceId id, int span) {
		this.id = id;
		this.span = span;
	}
	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Each override name has to match a property of PubDataSiteAbsenceId; both key columns
			// are NOT NULL.
			@AttributeOverride(name = "senid", column = @Column(name = "SENID", nullable = false, precision = 17, scale = 0)),
			@AttributeOverride(name = "time", column = @Column(name = "TIME", nullable = false)) })
	public PubDataSiteAbsenceId getId() {
		return this.id;
	}
	public void setId(PubDataSiteAbsenceId id) {
		this.id = id;
	}

	@Column(name = "SPAN", precision = 17, scale = 0)
	public Integer getSpan() {
		// Autoboxes the int field, so this never returns null.
		return this.span;
	}

	/**
	 * The argument is unboxed; a null argument is stored as 0.
	 */
	public void setSpan(Integer span) {
		this.span = span == null ? 0 : span;
	}

}
