/*
 * Composite JPA key for one permission, made of a role id, a function code and a SysActionItemEnum
 * action, each stored in a required column. equals and hashCode use all three parts, so the key
 * works in hash collections and as entity identity.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class PurvRoleActionId implements Serializable {

	private String roleid;
	private String func;
	private SysActionItemEnum action;

	public PurvRoleActionId(){
		
	}
	
	public PurvRoleActionId(String roleid, String func, SysActionItemEnum action) {
		this.roleid = roleid;
		this.func = func;
		this.action = action;
	}

	@Column(name = "ROLEID", nullable = false, length = 32)
	public String getRoleid() {
		return this.roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
	@Column(name = "FUNC", nullable = false, length = 30)
	public String getFunc() {
		return this.func;
	}

	public void setFunc(String func) {
		this.func = func;
	}
	 
	/**
	 * The action is stored as its constant name, such as "Edit", so renaming a SysActionItemEnum
	 * constant leaves already-saved rows unreadable.
	 */
	@Column(name = "ACTION", nullable = false, length = 30)
	@Enumerated(EnumType.STRING)
	public SysActionItemEnum getAction() {
		return action;
	}

	public void setAction(SysActionItemEnum action) {
		this.action = action;
	}

	/**
	 * Each of roleid, func and action must be either the same reference (both null counts) or
	 * equal by equals for two keys to match.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PurvRoleActionId))
			return false;
		PurvRoleActionId castOther = (PurvRoleActionId) other;
		return ((this.getRoleid() == castOther.getRoleid()) || (this
				.getRoleid() != null
				&& castOther.getRoleid() != null && this
				.getRoleid().equals(castOther.getRoleid())))
				&& ((this.getFunc() == castOther.getFunc()) || (this
						.getFunc() != null
						&& castOther.getFunc() != null && this
						.getFunc().equals(castOther.getFunc())))
				&& ((this.getAction() == castOther.getAction()) || (this
						.getAction() != null
						&& castOther.getAction() != null && this
						.getAction().equals(castOther.getAction())));
	}

	/**
	 * Uses a 17/37 polynomial over the same three fields as equals, with null counting as 0, so
	 * equal keys hash alike. For example, all three null gives 17*37=629, then 629*37=23273, then
	 * 23273*37=861101.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result
				+ (getRoleid() == null ? 0 : this.getRoleid().hashCode());
		result = 37 * result
				+ (getFunc() == null ? 0 : this.getFunc().hashCode());
		result = 37 * result
				+ (getAction() == null ? 0 : this.getAction().hashCode());
		return result;
	}

}
