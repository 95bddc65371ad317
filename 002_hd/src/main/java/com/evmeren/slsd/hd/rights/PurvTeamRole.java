/*
 * JPA entity for PUBUSER.PURV_TEAM_ROLE whose only state is its composite key, so each row just
 * pairs a ROLEID with an ID.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 定义角色类的特定组
 */
@Entity
@Table(name = "PURV_TEAM_ROLE", schema = "PUBUSER")
public class PurvTeamRole implements Serializable {


	private PurvTeamRoleId id;

	public PurvTeamRole() {
	}

	public PurvTeamRole(PurvTeamRoleId id) {
		this.id = id;
	}

	/**
	 * The overrides map the key's roleid and id properties to the ROLEID and ID columns, both
	 * required and at most 32 characters.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "roleid", column = @Column(name = "ROLEID", nullable = false, length = 32)),
			@AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, length = 32)) })
	public PurvTeamRoleId getId() {
		return this.id;
	}

	public void setId(PurvTeamRoleId id) {
		this.id = id;
	}

}
