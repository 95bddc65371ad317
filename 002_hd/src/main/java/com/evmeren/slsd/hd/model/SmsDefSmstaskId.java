/*
 * Composite key of SmsDefSmstask, formed by a file id and a policy string. Both are non-null
 * columns mapped through the getters. equals and hashCode use the same two parts in the same
 * order, which keeps equal keys on equal hashes.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of SmsDefSmstask.
 */
@Embeddable
public class SmsDefSmstaskId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String fileid;
	private String policy;

	// Constructors

	/** default constructor */
	public SmsDefSmstaskId() {
	}

	/** full constructor */
	public SmsDefSmstaskId(String fileid, String policy) {
		this.fileid = fileid;
		this.policy = policy;
	}

	// Property accessors

	@Column(name = "FILEID", nullable = false, length = 100)
	public String getFileid() {
		return this.fileid;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	@Column(name = "POLICY", nullable = false, length = 200)
	public String getPolicy() {
		return this.policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SmsDefSmstaskId))
			return false;
		SmsDefSmstaskId castOther = (SmsDefSmstaskId) other;

		// fileid is checked before policy, and the && chain stops at the first mismatch. A null
		// part matches only another null.
		return ((this.getFileid() == castOther.getFileid()) || (this.getFileid() != null
				&& castOther.getFileid() != null && this.getFileid().equals(castOther.getFileid())))
				&& ((this.getPolicy() == castOther.getPolicy()) || (this.getPolicy() != null
				&& castOther.getPolicy() != null && this.getPolicy().equals(castOther.getPolicy())));
	}

	public int hashCode() {
		// With both parts null the fold gives 37*(37*17) = 23273. A non-null fileid adds its
		// String hash at the first step, so that hash ends up multiplied by 37 once more than the
		// policy hash.
		int result = 17;

		result = 37 * result + (getFileid() == null ? 0 : this.getFileid().hashCode());
		result = 37 * result + (getPolicy() == null ? 0 : this.getPolicy().hashCode());
		return result;
	}

}
