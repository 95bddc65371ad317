/*
 * Key of a view mapping in which all nine columns together identify one row, so rows that differ
 * in any column are different entities to JPA. The columns are mapped through the getters and none
 * is declared non-null. Null parts are therefore expected, and both equals and hashCode treat two
 * nulls as matching. The pinyin array travels with the key in memory only: it is kept out of the
 * mapping and out of equality, so setting it never changes which row a key names.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key of the view V_PUBUSER_ALLMODEL; every view column is part of it. apptype and dchar have no
 * override in VPubuserAllmodel, so their columns are named here.
 */
@Embeddable
public class VPubuserAllmodelId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private String name;
	private Long pid;
	private Integer pointtype;
	private String sname;
	private String note;
	private String stcd;
	private String apptype;
	private Integer dchar;
	/**
	 * 名称拼音 (not persisted)
	 */
	private String[] strIDPinYin;

	// Constructors

	/** default constructor */
	public VPubuserAllmodelId() {
	}

	/** full constructor */
	public VPubuserAllmodelId(Long id, String name, Long pid, Integer pointtype, String sname,
			String note, String stcd, String apptype, Integer dchar) {
		// The full constructor fills only the nine mapped parts. strIDPinYin stays null until
		// setStrIDPinYin is called.
		this.id = id;
		this.name = name;
		this.pid = pid;
		this.pointtype = pointtype;
		this.sname = sname;
		this.note = note;
		this.stcd = stcd;
		this.apptype = apptype;
		this.dchar = dchar;
	}

	// Property accessors

	@Column(name = "ID", precision = 22, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "NAME", length = 96)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "PID", precision = 22, scale = 0)
	public Long getPid() {
		return this.pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	@Column(name = "POINTTYPE", precision = 5, scale = 0)
	public Integer getPointtype() {
		return this.pointtype;
	}

	public void setPointtype(Integer pointtype) {
		this.pointtype = pointtype;
	}

	@Column(name = "SNAME", length = 100)
	public String getSname() {
		return this.sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	@Column(name = "NOTE", length = 100)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Column(name = "STCD", length = 200)
	public String getStcd() {
		return this.stcd;
	}

	public void setStcd(String stcd) {
		this.stcd = stcd;
	}

	@Column(name = "APPTYPE")
	public String getApptype() {
		return this.apptype;
	}

	public void setApptype(String apptype) {
		this.apptype = apptype;
	}

	@Column(name = "DCHAR")
	public Integer getDchar() {
		return this.dchar;
	}

	public void setDchar(Integer dchar) {
		this.dchar = dchar;
	}

	/**
	 * Mapping follows the getters, so the Transient mark has to sit on this getter. Without it the
	 * provider would treat the String[] as a persistent property of the view.
	 */
	@Transient
	public String[] getStrIDPinYin() {
		return this.strIDPinYin;
	}

	/**
	 * Stores the given array reference itself, so the caller and this key share one array.
	 */
	public void setStrIDPinYin(String[] strIDPinYin) {
		this.strIDPinYin = strIDPinYin;
	}

	/**
	 * Compares the nine view columns; strIDPinYin does not take part.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VPubuserAllmodelId))
			return false;
		VPubuserAllmodelId castOther = (VPubuserAllmodelId) other;

		// Parts are checked in the order id, name, pid, pointtype, sname, note, stcd, apptype,
		// dchar, and the && chain stops at the first mismatch. Numeric parts fall back to equals
		// because two boxed numbers with the same value can be different objects.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getName() == castOther.getName()) || (this.getName() != null
				&& castOther.getName() != null && this.getName().equals(castOther.getName())))
				&& ((this.getPid() == castOther.getPid()) || (this.getPid() != null
				&& castOther.getPid() != null && this.getPid().equals(castOther.getPid())))
				&& ((this.getPointtype() == castOther.getPointtype()) || (this.getPointtype() != null
				&& castOther.getPointtype() != null && this.getPointtype().equals(castOther.getPointtype())))
				&& ((this.getSname() == castOther.getSname()) || (this.getSname() != null
				&& castOther.getSname() != null && this.getSname().equals(castOther.getSname())))
				&& ((this.getNote() == castOther.getNote()) || (this.getNote() != null
				&& castOther.getNote() != null && this.getNote().equals(castOther.getNote())))
				&& ((this.getStcd() == castOther.getStcd()) || (this.getStcd() != null
				&& castOther.getStcd() != null && this.getStcd().equals(castOther.getStcd())))
				&& ((this.getApptype() == castOther.getApptype()) || (this.getApptype() != null
				&& castOther.getApptype() != null && this.getApptype().equals(castOther.getApptype())))
				&& ((this.getDchar() == castOther.getDchar()) || (this.getDchar() != null
				&& castOther.getDchar() != null && this.getDchar().equals(castOther.getDchar())));
	}

	public int hashCode() {
		// Folds the nine parts in the same order as equals, with 17 as the seed, 37 as the
		// multiplier and 0 for a null part. Each step multiplies the running total, so a part's
		// position matters: swapping the values of name and sname usually changes the hash.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getName() == null ? 0 : this.getName().hashCode());
		result = 37 * result + (getPid() == null ? 0 : this.getPid().hashCode());
		result = 37 * result + (getPointtype() == null ? 0 : this.getPointtype().hashCode());
		result = 37 * result + (getSname() == null ? 0 : this.getSname().hashCode());
		result = 37 * result + (getNote() == null ? 0 : this.getNote().hashCode());
		result = 37 * result + (getStcd() == null ? 0 : this.getStcd().hashCode());
		result = 37 * result + (getApptype() == null ? 0 : this.getApptype().hashCode());
		result = 37 * result + (getDchar() == null ? 0 : this.getDchar().hashCode());
		return result;
	}

	/**
	 * The name is shown where the key itself sits in a list or tree.
	 */
	public String toString() {
		// Returns the raw name field, so a key without a name prints as null.
		return this.name;
	}

}
