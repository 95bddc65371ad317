/*
 * Serializable, JAXB-mappable holder that pairs a parent id with child and parent class names, a
 * child name and a note. toString returns the child name, so a list or tree holding this object
 * shows that name.
 */
package com.evmeren.slsd.hd.resSelect;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ParentPubDefModel implements Serializable {

	/**
	 * Boxed Long, so the parent id can be null.
	 */
	private Long longParentId;

	private String childclassname;

	private String pclassname;

	private String childname;

	private String note;

	/**
	 * Private no-argument constructor, usable by JAXB, which can create the object reflectively
	 * before filling its fields; other callers must use the full constructor.
	 */
	@SuppressWarnings("unused")
	private ParentPubDefModel() {
	}

	
	
	public ParentPubDefModel(Long longParentId, String childclassname,
			String pclassname, String childname, String note) {
		super();
		this.longParentId = longParentId;
		this.childclassname = childclassname;
		this.pclassname = pclassname;
		this.childname = childname;
		this.note = note;
	}



	public Long getLongParentId() {
		return longParentId;
	}

	public void setLongParentId(Long longParentId) {
		this.longParentId = longParentId;
	}

	public String getChildclassname() {
		return childclassname;
	}

	public void setChildclassname(String childclassname) {
		this.childclassname = childclassname;
	}

	public String getPclassname() {
		return pclassname;
	}

	public void setPclassname(String pclassname) {
		this.pclassname = pclassname;
	}

	public String getChildname() {
		return childname;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Override
	public String toString() {
		return childname;
	}

}
