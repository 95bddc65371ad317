/*
 * Identifies one guideline row by five values: id, type, filename, apptype and runtype. Every part
 * must match for two keys to be equal. The full constructor or the setters fill the fields, and
 * equals and hashCode read them through the getters in one fixed order. The class also implements
 * Cloneable, and clone copies through the same full constructor, so the copy is equal to the
 * original. Serializable and the no-argument constructor let the persistence layer build and pass
 * the key.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefGuideline.
 */
@Embeddable
public class PubDefGuidelineId implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private Integer type;
	private String filename;
	private String apptype;
	/**
	 * Text of at most two characters. The mapping marks it nullable = false like the other four
	 * parts.
	 */
	private String runtype;

	// Constructors

	/** default constructor */
	public PubDefGuidelineId() {
	}

	/** full constructor */
	public PubDefGuidelineId(Long id, Integer type, String filename, String apptype, String runtype) {
		this.id = id;
		this.type = type;
		this.filename = filename;
		this.apptype = apptype;
		this.runtype = runtype;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, precision = 15, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "TYPE", nullable = false, precision = 2, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "FILENAME", nullable = false, length = 200)
	public String getFilename() {
		return this.filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Column(name = "APPTYPE", nullable = false, length = 50)
	public String getApptype() {
		return this.apptype;
	}

	public void setApptype(String apptype) {
		this.apptype = apptype;
	}

	@Column(name = "RUNTYPE", nullable = false, length = 2)
	public String getRuntype() {
		return this.runtype;
	}

	public void setRuntype(String runtype) {
		this.runtype = runtype;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefGuidelineId))
			return false;
		PubDefGuidelineId castOther = (PubDefGuidelineId) other;

		// All five parts must match. Each one matches when both references are the same or both
		// are null, or else when equals holds, so a null paired with a value fails. Strings
		// compare with case sensitivity.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())))
				&& ((this.getFilename() == castOther.getFilename()) || (this.getFilename() != null
				&& castOther.getFilename() != null && this.getFilename().equals(castOther.getFilename())))
				&& ((this.getApptype() == castOther.getApptype()) || (this.getApptype() != null
				&& castOther.getApptype() != null && this.getApptype().equals(castOther.getApptype())))
				&& ((this.getRuntype() == castOther.getRuntype()) || (this.getRuntype() != null
				&& castOther.getRuntype() != null && this.getRuntype().equals(castOther.getRuntype())));
	}

	public int hashCode() {
		// With every part null the result goes 629, 23273, 861101, 31860737, 1178847269. Real
		// values add Long, Integer and String hashes at their step, and any overflow simply wraps
		// in int.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getFilename() == null ? 0 : this.getFilename().hashCode());
		result = 37 * result + (getApptype() == null ? 0 : this.getApptype().hashCode());
		result = 37 * result + (getRuntype() == null ? 0 : this.getRuntype().hashCode());
		return result;
	}

	/**
	 * All parts are immutable values, so the copy shares them.
	 */
	public Object clone() {
		// Does not call Object.clone, so it declares no CloneNotSupportedException and always
		// returns a new PubDefGuidelineId. That copy is equal to this key and has the same
		// hashCode.
		return new PubDefGuidelineId(this.id, this.type, this.filename, this.apptype, this.runtype);
	}

}
