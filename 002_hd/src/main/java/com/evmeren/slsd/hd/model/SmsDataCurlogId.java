/*
 * Composite primary key for SmsDataCurlog rows, built from a message id, a creation time and a
 * type. JPA reads and writes the three non-null columns through the annotated getters. The
 * no-argument constructor lets the provider create the key and then fill it through the setters.
 * equals and hashCode go over the same three getters in the same order, so keys that are equal
 * part by part always get the same hash.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of SmsDataCurlog.
 */
@Embeddable
public class SmsDataCurlogId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String smsid;
	private Timestamp createtm;
	private Integer type;

	// Constructors

	/** default constructor */
	public SmsDataCurlogId() {
	}

	/** full constructor */
	public SmsDataCurlogId(String smsid, Timestamp createtm, Integer type) {
		this.smsid = smsid;
		this.createtm = createtm;
		this.type = type;
	}

	// Property accessors

	@Column(name = "SMSID", nullable = false, length = 100)
	public String getSmsid() {
		return this.smsid;
	}

	public void setSmsid(String smsid) {
		this.smsid = smsid;
	}

	@Column(name = "CREATETM", nullable = false, length = 7)
	public Timestamp getCreatetm() {
		return this.createtm;
	}

	public void setCreatetm(Timestamp createtm) {
		this.createtm = createtm;
	}

	@Column(name = "TYPE", nullable = false, precision = 2, scale = 0)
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
		if (!(other instanceof SmsDataCurlogId))
			return false;
		SmsDataCurlogId castOther = (SmsDataCurlogId) other;

		// Each part is first compared by reference, which also makes two nulls match, and then by
		// equals. createtm uses Timestamp equality, so two keys whose times differ only below the
		// millisecond are not equal.
		return ((this.getSmsid() == castOther.getSmsid()) || (this.getSmsid() != null
				&& castOther.getSmsid() != null && this.getSmsid().equals(castOther.getSmsid())))
				&& ((this.getCreatetm() == castOther.getCreatetm()) || (this.getCreatetm() != null
				&& castOther.getCreatetm() != null && this.getCreatetm().equals(castOther.getCreatetm())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())));
	}

	public int hashCode() {
		// Folds smsid, createtm and type in that order, with 17 as the seed, 37 as the multiplier
		// and 0 for a null part. With all three parts null the result is 37*(37*(37*17)) = 861101.
		int result = 17;

		result = 37 * result + (getSmsid() == null ? 0 : this.getSmsid().hashCode());
		result = 37 * result + (getCreatetm() == null ? 0 : this.getCreatetm().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		return result;
	}

}
