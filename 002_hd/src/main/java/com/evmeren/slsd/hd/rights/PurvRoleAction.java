/*
 * JPA entity recording one role's right to one action on a function, keyed by the embedded
 * PurvRoleActionId. note is its only column of its own.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 角色对功能的动作权限；note 保存附加参数串（如 recId）。
 */
@Entity
@Table(name = "PURV_ROLE_ACTION", schema = "PUBUSER")
public class PurvRoleAction implements Serializable {

	private PurvRoleActionId id;
	private String note;

	public PurvRoleAction() {
	}

	/**
	 * Leaves note null, which the NOTE column allows because it is not declared non-null.
	 */
	public PurvRoleAction(PurvRoleActionId id) {
		this.id = id;
	}

	public PurvRoleAction(PurvRoleActionId id, String note) {
		this.id = id;
		this.note = note;
	}

	/**
	 * The columns ROLEID, FUNC and ACTION are declared in PurvRoleActionId itself.
	 */
	@EmbeddedId
	public PurvRoleActionId getId() {
		return this.id;
	}

	public void setId(PurvRoleActionId id) {
		this.id = id;
	}

	@Column(name = "NOTE", length = 1000)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
