/*
 * Composite key pairing a role id with a team id, both non-null columns mapped through the
 * getters. equals and hashCode both use roleid first and id second, so equal keys always hash
 * alike.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PurvTeamRole: role id and team id.
 */
@Embeddable
public class PurvTeamRoleId implements Serializable {

	private String roleid;
	/**
	 * 组id
	 */
	private String id;

	/**
	 * JPA builds the embeddable through this empty constructor and then fills both parts through
	 * the setters.
	 */
	public PurvTeamRoleId() {
	}

	public PurvTeamRoleId(String roleid, String id) {
		this.roleid = roleid;
		this.id = id;
	}

	@Column(name = "ROLEID", nullable = false, length = 32)
	public String getRoleid() {
		return this.roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	@Column(name = "ID", nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * A part matches when both sides are null or both are equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PurvTeamRoleId))
			return false;
		PurvTeamRoleId castOther = (PurvTeamRoleId) other;
		// The roleid check runs first, and the && chain skips the id check once roleid differs.
		return ((this.getRoleid() == castOther.getRoleid()) || (this
				.getRoleid() != null
				&& castOther.getRoleid() != null && this
				.getRoleid().equals(castOther.getRoleid())))
				&& ((this.getId() == castOther.getId()) || (this
						.getId() != null
						&& castOther.getId() != null && this
						.getId().equals(castOther.getId())));
	}

	public int hashCode() {
		// Seed 17, multiplier 37, and 0 for a null part. With both parts null the result is
		// 37*(37*17) = 23273. A non-null roleid hash is added at the first step, so it ends up
		// multiplied by 37 once more than the id hash.
		int result = 17;
		result = 37 * result
				+ (getRoleid() == null ? 0 : this.getRoleid().hashCode());
		result = 37 * result
				+ (getId() == null ? 0 : this.getId().hashCode());
		return result;
	}
}
