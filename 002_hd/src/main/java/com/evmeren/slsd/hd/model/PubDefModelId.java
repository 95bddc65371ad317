/*
 * Embeddable composite key made of a child class name and a parent class name, both non-null
 * strings of up to 100 characters. equals compares the two strings case-sensitively with
 * null-tolerant checks, and hashCode folds them in the same order, so equal keys hash alike.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 树菜单关系表实体主键配置类
 *
 */
@Embeddable
public class PubDefModelId implements Serializable {

	/**
	 * Fixed serial version for serialized keys.
	 */
	private static final long serialVersionUID = 1L;
	// Fields
	private String childclassname;
	private String pclassname;

	// Constructors

	/** default constructor */
	public PubDefModelId() {
	}

	/** full constructor */
	public PubDefModelId(String childclassname, String pclassname) {
		// Takes the child name first and the parent name second; swapped arguments build a
		// different key.
		this.childclassname = childclassname;
		this.pclassname = pclassname;
	}

	// Property accessors

	@Column(name = "CHILDCLASSNAME", nullable = false, length = 100)
	public String getChildclassname() {
		return this.childclassname;
	}

	public void setChildclassname(String childclassname) {
		this.childclassname = childclassname;
	}

	@Column(name = "PCLASSNAME", nullable = false, length = 100)
	public String getPclassname() {
		return this.pclassname;
	}

	public void setPclassname(String pclassname) {
		this.pclassname = pclassname;
	}

	/*
	 * 判定对象是否相等
	 * 
	 * @param other 另外的对象
	 * 
	 * @return 如果这个对象和输入参数是相等的，返回true，否则false
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefModelId))
			return false;
		PubDefModelId castOther = (PubDefModelId) other;

		// Uses String.equals, so "A" and "a" are different keys; a part also matches when both
		// sides are null, but not when only one side is.
		return ((this.getChildclassname() == castOther.getChildclassname()) || (this
				.getChildclassname() != null
				&& castOther.getChildclassname() != null && this
				.getChildclassname().equals(castOther.getChildclassname())))
				&& ((this.getPclassname() == castOther.getPclassname()) || (this
						.getPclassname() != null
						&& castOther.getPclassname() != null && this
						.getPclassname().equals(castOther.getPclassname())));
	}

	/*
	 * 获取哈希代码
	 * 
	 * @return 哈希代码
	 */
	public int hashCode() {
		int result = 17;

		// Child "a" (hash 97) and parent "b" (hash 98) give (629+97)*37+98 = 26960; the swapped
		// pair gives (629+98)*37+97 = 26996, so the two orders almost never collide.
		result = 37
				* result
				+ (getChildclassname() == null ? 0 : this.getChildclassname()
						.hashCode());
		result = 37
				* result
				+ (getPclassname() == null ? 0 : this.getPclassname()
						.hashCode());
		return result;
	}

}
