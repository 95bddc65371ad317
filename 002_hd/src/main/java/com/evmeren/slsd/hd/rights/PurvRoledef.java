/*
 * JPA entity for a role row, holding a unique role id and a required role name mapped through the
 * getters. toString returns the role name for display.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 定义角色
 */
@Entity
@Table(name = "PURV_ROLEDEF", schema = "PUBUSER")
public class PurvRoledef implements Serializable, Cloneable {

	/**
	 * 角色id是唯一的
	 */
	private String roleid;
	private String rolename;

	public PurvRoledef() {
	}

	public PurvRoledef(String roleid, String rolename) {
		this.roleid = roleid;
		this.rolename = rolename;
	}

	@Id
	@Column(name = "ROLEID", unique = true, nullable = false, length = 32)
	public String getRoleid() {
		return this.roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	@Column(name = "ROLENAME", nullable = false, length = 50)
	public String getRolename() {
		return this.rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	/**
	 * Returns null while rolename is unset.
	 */
	public String toString() {
		return this.rolename;
	}

	/**
	 * Object.clone makes a field-by-field copy that shares the roleid and rolename Strings.
	 * Setters called on the clone afterwards do not change the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
