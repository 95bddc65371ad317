/*
 * Maps PUBUSER.SMS_DATA_HISLOG through SmsDataHislogId on the same three key columns as
 * SmsDataCurlog: SMSID, CREATETM and TYPE. Here CONTENT is an optional string of up to 500
 * characters rather than a required byte array, so the two entities' content types are not
 * interchangeable.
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
 * SmsDataHislog entity.
 */
@Entity
@Table(name = "SMS_DATA_HISLOG", schema = "PUBUSER")
public class SmsDataHislog implements Serializable {

	// Fields

	private SmsDataHislogId id;
	/**
	 * Nullable: the minimal constructor leaves it null, and the column has no non-null constraint.
	 */
	private String content;

	// Constructors

	/** default constructor */
	public SmsDataHislog() {
	}

	/** minimal constructor */
	public SmsDataHislog(SmsDataHislogId id) {
		this.id = id;
	}

	/** full constructor */
	public SmsDataHislog(SmsDataHislogId id, String content) {
		this.id = id;
		this.content = content;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "smsid", column = @Column(name = "SMSID", nullable = false, length = 100)),
			@AttributeOverride(name = "createtm", column = @Column(name = "CREATETM", nullable = false, length = 7)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 2, scale = 0)) })
	public SmsDataHislogId getId() {
		return this.id;
	}

	public void setId(SmsDataHislogId id) {
		this.id = id;
	}

	@Column(name = "CONTENT", length = 500)
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
