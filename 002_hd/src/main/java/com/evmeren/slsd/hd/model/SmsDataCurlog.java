/*
 * Maps PUBUSER.SMS_DATA_CURLOG as a JPA entity keyed by SmsDataCurlogId, whose SMSID, CREATETM and
 * TYPE columns together identify a row, with a binary CONTENT column. The minimal constructor sets
 * only the key, so CONTENT stays null until it is set, even though the column is declared
 * non-null.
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
 * SmsDataCurlog entity.
 */
@Entity
@Table(name = "SMS_DATA_CURLOG", schema = "PUBUSER")
public class SmsDataCurlog implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private SmsDataCurlogId id;
	private byte[] content;

	// Constructors

	/** default constructor */
	public SmsDataCurlog() {
	}

	/** minimal constructor */
	public SmsDataCurlog(SmsDataCurlogId id) {
		this.id = id;
	}

	/** full constructor */
	public SmsDataCurlog(SmsDataCurlogId id, byte[] content) {
		this.id = id;
		this.content = content;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "smsid", column = @Column(name = "SMSID", nullable = false, length = 100)),
			@AttributeOverride(name = "createtm", column = @Column(name = "CREATETM", nullable = false, length = 7)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 2, scale = 0)) })
	public SmsDataCurlogId getId() {
		return this.id;
	}

	public void setId(SmsDataCurlogId id) {
		this.id = id;
	}

	@Column(name = "CONTENT", nullable = false)
	public byte[] getContent() {
		// Returns the stored array itself, so a caller that changes its bytes changes this
		// entity's content too.
		return this.content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

}
