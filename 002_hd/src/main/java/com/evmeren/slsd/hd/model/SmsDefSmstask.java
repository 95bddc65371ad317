/*
 * Maps PUBUSER.SMS_DEF_SMSTASK as a JPA entity whose only state is its composite key of FILEID and
 * POLICY, so each row is just that pair. With no other columns, changing either value means a
 * different row rather than an update of this one.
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
 * SmsDefSmstask entity.
 */
@Entity
@Table(name = "SMS_DEF_SMSTASK", schema = "PUBUSER")
public class SmsDefSmstask implements Serializable {

	// Fields

	private SmsDefSmstaskId id;

	// Constructors

	/** default constructor */
	public SmsDefSmstask() {
	}

	/** full constructor */
	public SmsDefSmstask(SmsDefSmstaskId id) {
		this.id = id;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "fileid", column = @Column(name = "FILEID", nullable = false, length = 100)),
			@AttributeOverride(name = "policy", column = @Column(name = "POLICY", nullable = false, length = 200)) })
	public SmsDefSmstaskId getId() {
		return this.id;
	}

	public void setId(SmsDefSmstaskId id) {
		this.id = id;
	}

}
