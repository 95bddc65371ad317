/*
 * Maps one row of PUBUSER.PUB_DATA_ALARMDB. The row is keyed by a composite PubDataAlarmdbId of an
 * alarm id and a time, and also holds a confirmation time, a confirming person, a required content
 * text and a binary KEYS value. The JPA annotations sit on the getters rather than the fields, so
 * the persistence provider reads and writes every column through these getter and setter pairs.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 告警原因描述表
 */
@Entity
@Table(name = "PUB_DATA_ALARMDB", schema = "PUBUSER")
public class PubDataAlarmdb implements Serializable {


	/**
	 * Composite primary key; both of its parts map to NOT NULL columns, so alarmid and time both
	 * need values before the row can be written.
	 */
	private PubDataAlarmdbId id;
	private Timestamp confirmtime;
	private String confirmman;
	private String content;
	/**
	 * Constructors and setKeys store the array reference they are given without copying it, so
	 * later changes to the caller's array show up in this entity.
	 */
	private byte[] keys;

	/** default constructor */
	public PubDataAlarmdb() {
	}

	/** minimal constructor */
	public PubDataAlarmdb(PubDataAlarmdbId id) {
		this.id = id;
	}

	/** full constructor */
	public PubDataAlarmdb(PubDataAlarmdbId id, Timestamp confirmtime,
			String confirmman, String content, byte[] keys) {
		this.id = id;
		this.confirmtime = confirmtime;
		this.confirmman = confirmman;
		this.content = content;
		this.keys = keys;
	}

	/** full constructor */
	public PubDataAlarmdb(String alarmid,Timestamp time, Timestamp confirmtime,
			String confirmman, String content, byte[] keys) {
		// Builds the composite key from the two values, so callers can create the entity without
		// constructing a PubDataAlarmdbId first.
		this.id = new PubDataAlarmdbId(alarmid,time);
		this.confirmtime = confirmtime;
		this.confirmman = confirmman;
		this.content = content;
		this.keys = keys;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Each override name has to match a property name of PubDataAlarmdbId; the overrides
			// restate the same columns that the id class itself declares.
			@AttributeOverride(name = "alarmid", column = @Column(name = "ALARMID", nullable = false, length = 32)),
			@AttributeOverride(name = "time", column = @Column(name = "TIME", nullable = false, length = 7)) })
	public PubDataAlarmdbId getId() {
		return this.id;
	}

	public void setId(PubDataAlarmdbId id) {
		this.id = id;
	}

	@Column(name = "CONFIRMTIME", length = 7)
	public Timestamp getConfirmtime() {
		return this.confirmtime;
	}

	public void setConfirmtime(Timestamp confirmtime) {
		this.confirmtime = confirmtime;
	}

	@Column(name = "CONFIRMMAN", length = 32)
	public String getConfirmman() {
		return this.confirmman;
	}

	public void setConfirmman(String confirmman) {
		this.confirmman = confirmman;
	}

	@Column(name = "CONTENT", nullable = false, length = 2000)
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name = "KEYS")
	public byte[] getKeys() {
		return this.keys;
	}

	public void setKeys(byte[] keys) {
		this.keys = keys;
	}

}
