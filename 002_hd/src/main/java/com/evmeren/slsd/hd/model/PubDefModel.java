/*
 * JPA entity for PUB_DEF_MODEL in schema PUBUSER that records one child-to-parent pair of class
 * names as its composite key, along with a display childname and a note. toString returns
 * childname, so the object shows by that label in lists or trees.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 树菜单关系表实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_MODEL", schema = "PUBUSER")
public class PubDefModel implements Serializable {

	private static final long serialVersionUID = 1L;
	private PubDefModelId id;
	private String childname;
	private String note;

	public PubDefModel() {
	}

	public PubDefModel(PubDefModelId id) {
		this.id = id;
	}

	/**
	 * Arguments are stored as given, without trimming or null checks.
	 */
	public PubDefModel(PubDefModelId id, String childname, String note) {
		this.id = id;
		this.childname = childname;
		this.note = note;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// Each class name is a non-null string of up to 100 characters.
			@AttributeOverride(name = "childclassname", column = @Column(name = "CHILDCLASSNAME", nullable = false, length = 100)),
			@AttributeOverride(name = "pclassname", column = @Column(name = "PCLASSNAME", nullable = false, length = 100)) })
	public PubDefModelId getId() {
		return this.id;
	}

	public void setId(PubDefModelId id) {
		this.id = id;
	}

	@Column(name = "CHILDNAME", length = 100)
	public String getChildname() {
		return this.childname;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	@Column(name = "NOTE", length = 200)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * Returns null when childname is unset.
	 */
	@Override
	public String toString() {
		return childname;
	}

}
