/*
 * Embeddable key that carries every column of V_PUBUSER_ALLFILEDB, so identity depends on all
 * eight values at once. All eight are reference types and any of them may be null. equals treats
 * two nulls in the same position as a match and hashCode adds 0 for each null, so the two stay
 * consistent. Any change to one field, such as a new MODIFYTIME, yields a different key.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * VPubuserAllfiledbId entity.
 */
@Embeddable
public class VPubuserAllfiledbId implements Serializable {

	// Fields

	private String id;
	private String name;
	/**
	 * The 22-digit column can exceed the range of long, and BigDecimal holds it without loss; the
	 * same holds for SHARED and SRC.
	 */
	private BigDecimal type;
	/**
	 * Date-time column of length 7, read as a Timestamp.
	 */
	private Timestamp modifytime;
	/**
	 * RESID has at most 13 digits, which fits in a Long.
	 */
	private Long resid;
	private String owner;
	private BigDecimal shared;
	private BigDecimal src;

	// Constructors

	/** default constructor */
	public VPubuserAllfiledbId() {
	}

	/** full constructor */
	public VPubuserAllfiledbId(String id, String name, BigDecimal type,
			Timestamp modifytime, Long resid, String owner, BigDecimal shared,
			BigDecimal src) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.modifytime = modifytime;
		this.resid = resid;
		this.owner = owner;
		this.shared = shared;
		this.src = src;
	}

	// Property accessors

	@Column(name = "ID", length = 36)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "NAME", length = 200)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "TYPE", precision = 22, scale = 0)
	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	@Column(name = "MODIFYTIME", length = 7)
	public Timestamp getModifytime() {
		return this.modifytime;
	}

	public void setModifytime(Timestamp modifytime) {
		this.modifytime = modifytime;
	}

	@Column(name = "RESID", precision = 13, scale = 0)
	public Long getResid() {
		return this.resid;
	}

	public void setResid(Long resid) {
		this.resid = resid;
	}

	@Column(name = "OWNER", length = 32)
	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Column(name = "SHARED", precision = 22, scale = 0)
	public BigDecimal getShared() {
		return this.shared;
	}

	public void setShared(BigDecimal shared) {
		this.shared = shared;
	}

	@Column(name = "SRC", precision = 22, scale = 0)
	public BigDecimal getSrc() {
		return this.src;
	}

	public void setSrc(BigDecimal src) {
		this.src = src;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VPubuserAllfiledbId))
			return false;
		VPubuserAllfiledbId castOther = (VPubuserAllfiledbId) other;

		// Compares all eight properties through the getters, and each matches when both sides are
		// null or both are equal. BigDecimal.equals also compares scale, so a TYPE of 2 does not
		// match a TYPE of 2.0, and their hashes differ as well.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(
				castOther.getId())))
				&& ((this.getName() == castOther.getName()) || (this.getName() != null
						&& castOther.getName() != null && this.getName()
						.equals(castOther.getName())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
						&& castOther.getType() != null && this.getType()
						.equals(castOther.getType())))
				&& ((this.getModifytime() == castOther.getModifytime()) || (this
						.getModifytime() != null
						&& castOther.getModifytime() != null && this
						.getModifytime().equals(castOther.getModifytime())))
				&& ((this.getResid() == castOther.getResid()) || (this
						.getResid() != null
						&& castOther.getResid() != null && this.getResid()
						.equals(castOther.getResid())))
				&& ((this.getOwner() == castOther.getOwner()) || (this
						.getOwner() != null
						&& castOther.getOwner() != null && this.getOwner()
						.equals(castOther.getOwner())))
				&& ((this.getShared() == castOther.getShared()) || (this
						.getShared() != null
						&& castOther.getShared() != null && this.getShared()
						.equals(castOther.getShared())))
				&& ((this.getSrc() == castOther.getSrc()) || (this.getSrc() != null
						&& castOther.getSrc() != null && this.getSrc().equals(
						castOther.getSrc())));
	}

	public int hashCode() {
		int result = 17;

		// Each step multiplies by 37 and adds the next field's hash, or 0 for null, over the same
		// eight fields that equals checks, so equal keys hash alike. int overflow wraps silently;
		// with every field null, the result is 17 times 37 to the eighth power, wrapped to an int.
		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result
				+ (getName() == null ? 0 : this.getName().hashCode());
		result = 37 * result
				+ (getType() == null ? 0 : this.getType().hashCode());
		result = 37
				* result
				+ (getModifytime() == null ? 0 : this.getModifytime()
						.hashCode());
		result = 37 * result
				+ (getResid() == null ? 0 : this.getResid().hashCode());
		result = 37 * result
				+ (getOwner() == null ? 0 : this.getOwner().hashCode());
		result = 37 * result
				+ (getShared() == null ? 0 : this.getShared().hashCode());
		result = 37 * result
				+ (getSrc() == null ? 0 : this.getSrc().hashCode());
		return result;
	}

}
