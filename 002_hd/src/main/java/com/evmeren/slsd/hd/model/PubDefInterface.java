/*
 * Maps one row of PUBUSER.PUB_DEF_INTERFACE as a JPA entity with a single numeric key and an
 * optional funcname. Because @Id is on a getter, the provider uses property access and works
 * through the getter/setter pairs.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 接口定义，按功能名查询
 */
@Entity
@Table(name = "PUB_DEF_INTERFACE", schema = "PUBUSER")
public class PubDefInterface implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String funcname;

	/** default constructor */
	public PubDefInterface() {
	}

	/** full constructor */
	public PubDefInterface(Long id, String funcname) {
		this.id = id;
		this.funcname = funcname;
	}

	/**
	 * unique = true and nullable = false describe the key column for schema generation. Identity
	 * in the persistence context rests on this one Long.
	 */
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 16, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "FUNCNAME", length = 100)
	public String getFuncname() {
		return this.funcname;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

}
