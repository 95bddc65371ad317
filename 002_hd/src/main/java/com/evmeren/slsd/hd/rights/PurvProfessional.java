/*
 * JPA entity for a professional-field row, holding a unique id and a required name mapped through
 * the getters. toString gives the name for display.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 定义专业
 */
@Entity
@Table(name = "PURV_PROFESSIONAL", schema = "PUBUSER")
public class PurvProfessional implements Serializable, Cloneable {

	/**
	 * 专业id是唯一的
	 */
	private String id;
	private String name;

	public PurvProfessional() {
	}

	public PurvProfessional(String id, String name) {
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

	/**
	 * Returns null while name is unset.
	 */
	public String toString() {
		return this.name;
	}

	/**
	 * Object.clone makes a field-by-field copy that shares the id and name Strings. Calling a
	 * setter on the clone changes only the clone.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
