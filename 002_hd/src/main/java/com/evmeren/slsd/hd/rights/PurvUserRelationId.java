/*
 * Composite key of a user relation, made of a user id, a related id and a RightRelation type. The
 * type is stored as its ordinal: TEAM is 0, POSITION 1, PROFESSIONAL 2 and DEPT 3.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class PurvUserRelationId implements Serializable {

	private String userid;
	private String relatid;
	private com.evmeren.slsd.hd.rights.RightRelation type;

	public PurvUserRelationId() {
	}

	public PurvUserRelationId(String userid, String relatid,
			com.evmeren.slsd.hd.rights.RightRelation type) {
		this.userid = userid;
		this.relatid = relatid;
		this.type = type;
	}

	@Column(name = "USERID", nullable = false, length = 32)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "RELATID", nullable = false, length = 32)
	public String getRelatid() {
		return this.relatid;
	}

	public void setRelatid(String relatid) {
		this.relatid = relatid;
	}

	/**
	 * Because the type is stored by ordinal, reordering RightRelation constants or inserting new
	 * ones before existing ones changes what saved rows mean.
	 */
	@Column(name = "TYPE", nullable = false, precision = 2, scale = 0)
	@Enumerated(EnumType.ORDINAL)
	public com.evmeren.slsd.hd.rights.RightRelation getType() {
		return this.type;
	}

	public void setType(com.evmeren.slsd.hd.rights.RightRelation type) {
		this.type = type;
	}

	/**
	 * The two ids match when they are equal by equals or both null. The type is compared by
	 * reference, which is enough for enum constants and also matches two nulls.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PurvUserRelationId))
			return false;
		PurvUserRelationId castOther = (PurvUserRelationId) other;

		return ((this.getUserid() == castOther.getUserid()) || (this
				.getUserid() != null
				&& castOther.getUserid() != null && this.getUserid().equals(
				castOther.getUserid())))
				&& ((this.getRelatid() == castOther.getRelatid()) || (this
						.getRelatid() != null
						&& castOther.getRelatid() != null && this.getRelatid()
						.equals(castOther.getRelatid())))
				&& (this.getType() == castOther.getType());
	}

	/**
	 * Uses the same 17/37 scheme as PurvRoleActionId. The type's hashCode is called with no null
	 * check, so type must be set before the key is hashed or put into a hash collection.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getUserid() == null ? 0 : this.getUserid().hashCode());
		result = 37 * result
				+ (getRelatid() == null ? 0 : this.getRelatid().hashCode());
		result = 37 * result + this.getType().hashCode();
		return result;
	}

}
