/*
 * Identifies one picture access count row by three values that all must match: userid, time and
 * cur. Instances are filled through the full constructor or the setters. The persistence layer
 * needs the public no-argument constructor and Serializable to build and move keys. equals and
 * hashCode read the same three getters in the same order, so keys that are equal always hash alike
 * and a lookup finds the row again.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataPictureAccessCount.
 */
@Embeddable
public class PubDataPictureAccessCountId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String userid;
	private Timestamp time;
	private String cur;

	// Constructors

	/** default constructor */
	public PubDataPictureAccessCountId() {
	}

	/** full constructor */
	public PubDataPictureAccessCountId(String userid, Timestamp time, String cur) {
		this.userid = userid;
		this.time = time;
		this.cur = cur;
	}

	// Property accessors

	@Column(name = "USERID", nullable = false, length = 32)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "TIME", nullable = false, length = 7)
	public Timestamp getTime() {
		return this.time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	@Column(name = "CUR", nullable = false, length = 200)
	public String getCur() {
		return this.cur;
	}

	public void setCur(String cur) {
		this.cur = cur;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataPictureAccessCountId))
			return false;
		PubDataPictureAccessCountId castOther = (PubDataPictureAccessCountId) other;

		// A field matches when both references are the same object, which also covers both being
		// null, or when both are non-null and equals says so. A null on only one side fails the
		// whole comparison, and Timestamp equality also compares nanoseconds.
		return ((this.getUserid() == castOther.getUserid()) || (this.getUserid() != null
				&& castOther.getUserid() != null && this.getUserid().equals(castOther.getUserid())))
				&& ((this.getTime() == castOther.getTime()) || (this.getTime() != null
				&& castOther.getTime() != null && this.getTime().equals(castOther.getTime())))
				&& ((this.getCur() == castOther.getCur()) || (this.getCur() != null
				&& castOther.getCur() != null && this.getCur().equals(castOther.getCur())));
	}

	public int hashCode() {
		// Starts at 17 and folds in each field as result * 37 + that field's hash, with null
		// counting as 0. With all three null this gives 629, then 23273, then 861101. Large field
		// hashes wrap around in int arithmetic without any error.
		int result = 17;

		result = 37 * result + (getUserid() == null ? 0 : this.getUserid().hashCode());
		result = 37 * result + (getTime() == null ? 0 : this.getTime().hashCode());
		result = 37 * result + (getCur() == null ? 0 : this.getCur().hashCode());
		return result;
	}

}
