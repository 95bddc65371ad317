/*
 * Provides the id, parent id and name columns that mapped entity subclasses inherit. The id is
 * their primary key, and the mapping is read from the getter annotations.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 模型基类：编号、父编号、名称
 * The mapping sits on the getters (property access), as in every subclass.
 */
@MappedSuperclass
public class BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long pId;
	private String name;

	/**
	 * JPA needs this no-argument constructor to create subclass instances, after which it fills
	 * the fields through the setters.
	 */
	public BaseModel() {
	}

	public BaseModel(Long id, Long pId, String name) {
		this.id = id;
		this.pId = pId;
		this.name = name;
	}

	@Id
	@Column(name = "ID")
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The parent id is a plain column, not a relation, so no parent object is loaded or checked.
	 */
	@Column(name = "PID")
	public Long getpId() {
		return this.pId;
	}

	public void setpId(Long pId) {
		this.pId = pId;
	}

	@Column(name = "NAME")
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
