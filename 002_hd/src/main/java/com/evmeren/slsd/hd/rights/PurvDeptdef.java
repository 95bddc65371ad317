/*
 * JPA entity for a department row, with a unique id, a name and an optional parent id, mapped
 * through the annotated getters. parentId links departments into a tree by id.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 定义部门
 */
@Entity
@Table(name = "PURV_DEPTDEF", schema = "PUBUSER")
public class PurvDeptdef implements Serializable, Cloneable {

	/**
	 * 部门id是唯一的
	 */
	private String id;
	private String name;

	/**
	 * 上级部门id，null 为顶层部门
	 */
	private String parentId;

	public PurvDeptdef() {
	}

	/**
	 * Leaves parentId null, so a department built this way is top-level until setParentId is
	 * called.
	 */
	public PurvDeptdef(String id, String name) {
		this.id = id;
		this.name = name;
	}

	@Id
	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "PARENTID", length = 32)
	public String getParentId() {
		return this.parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * Returns null while name is unset.
	 */
	public String toString() {
		return this.name;
	}

	/**
	 * Object.clone copies the fields one by one, so the copy holds the same String references.
	 * Strings cannot change, so later setter calls on either object do not affect the other.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
