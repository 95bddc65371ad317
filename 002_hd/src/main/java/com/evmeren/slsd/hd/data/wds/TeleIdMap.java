/*
 * Maps the WDS.TELE_ID_MAP table, whose rows are keyed by a TeleIdMapId pairing a teleId8 string
 * with a numeric teleId5, both non-null, and carry a required name plus optional type, unit and
 * number columns. The minimal constructor fills the key and the one required non-key column.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "TELE_ID_MAP", schema = "WDS")

public class TeleIdMap implements Serializable {

	// Fields

	private TeleIdMapId id;

	private String teleName;

	private Integer teleType;

	private String teleUnit;

	private Long teleNum;

	// Constructors

	/** default constructor */
	public TeleIdMap() {
	}

	/** minimal constructor */
	public TeleIdMap(TeleIdMapId id, String teleName) {
		this.id = id;
		this.teleName = teleName;
	}

	/** full constructor */
	public TeleIdMap(TeleIdMapId id, String teleName, Integer teleType,
			String teleUnit, Long teleNum) {
		this.id = id;
		this.teleName = teleName;
		this.teleType = teleType;
		this.teleUnit = teleUnit;
		this.teleNum = teleNum;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// The overrides fix the key's column names and sizes: TELE_ID8 is a string of up to 10
			// characters and TELE_ID5 a number of up to 10 digits, and as a composite key each
			// pairing can appear only once.
			@AttributeOverride(name = "teleId8", column = @Column(name = "TELE_ID8", nullable = false, length = 10)),
			@AttributeOverride(name = "teleId5", column = @Column(name = "TELE_ID5", nullable = false, precision = 10, scale = 0)) })
	public TeleIdMapId getId() {
		return this.id;
	}

	public void setId(TeleIdMapId id) {
		this.id = id;
	}

	@Column(name = "TELE_NAME", nullable = false, length = 64)
	public String getTeleName() {
		// TELE_NAME is non-nullable and limited to 64 characters, the same length as TELE_UNIT.
		return this.teleName;
	}

	public void setTeleName(String teleName) {
		this.teleName = teleName;
	}

	@Column(name = "TELE_TYPE", precision = 2, scale = 0)
	public Integer getTeleType() {
		// TELE_TYPE holds at most two digits, so values from -99 to 99.
		return this.teleType;
	}

	public void setTeleType(Integer teleType) {
		this.teleType = teleType;
	}

	@Column(name = "TELE_UNIT", length = 64)
	public String getTeleUnit() {
		return this.teleUnit;
	}

	public void setTeleUnit(String teleUnit) {
		this.teleUnit = teleUnit;
	}

	@Column(name = "TELE_NUM", precision = 10, scale = 0)
	public Long getTeleNum() {
		return this.teleNum;
	}

	public void setTeleNum(Long teleNum) {
		this.teleNum = teleNum;
	}

}
