/*
 * Six-part composite key for PubDefUsertree: cid, pid, treename, type, sname and a primitive
 * resid. Because resid is primitive it defaults to 0 and can never be null, which fits its
 * non-null column; the other five parts may be null. equals and hashCode fold in all six parts, so
 * two keys are equal only when every part agrees.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * PubDefUsertreeId entity.
 */
@Embeddable
public class PubDefUsertreeId implements Serializable {

	// Fields

	private static final long	serialVersionUID	= 1L;

	private Long				cid;

	private Long				pid;

	private String				treename;

	/**
	 * BigDecimal.equals also compares scale, so a type of 1 and a type of 1.0 produce different
	 * keys.
	 */
	private BigDecimal			type;

	private String				sname;

	/**
	 * Primitive, so the default constructor leaves it at 0 rather than null.
	 */
	private long				resid;

	// Constructors

	/** default constructor */
	public PubDefUsertreeId() {
	}

	/** minimal constructor */
	public PubDefUsertreeId(long resid) {
		// The other five parts stay null, so this key equals only keys whose other five parts are
		// also null.
		this.resid = resid;
	}

	/** full constructor */
	public PubDefUsertreeId(Long cid, Long pid, String treename, BigDecimal type, String sname, long resid) {
		this.cid = cid;
		this.pid = pid;
		this.treename = treename;
		this.type = type;
		this.sname = sname;
		this.resid = resid;
	}

	// Property accessors

	@Column(name = "CID", precision = 16, scale = 0)
	public Long getCid() {
		return this.cid;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	@Column(name = "PID", precision = 16, scale = 0)
	public Long getPid() {
		return this.pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	@Column(name = "TREENAME", length = 200)
	public String getTreename() {
		return this.treename;
	}

	public void setTreename(String treename) {
		this.treename = treename;
	}

	@Column(name = "TYPE", precision = 22, scale = 0)
	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	@Column(name = "SNAME", length = 200)
	public String getSname() {
		return this.sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	@Column(name = "RESID", nullable = false, precision = 13, scale = 0)
	public long getResid() {
		return this.resid;
	}

	public void setResid(long resid) {
		this.resid = resid;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefUsertreeId))
			return false;
		PubDefUsertreeId castOther = (PubDefUsertreeId) other;

		// The object parts use the null-safe rule: the same reference, or both non-null and equals
		// true. resid is compared with == on the primitive values. The Long fields cid and pid go
		// through equals, so boxed values outside the small-value cache still compare by number.
		return ((this.getCid() == castOther.getCid()) || (this.getCid() != null && castOther.getCid() != null && this
				.getCid().equals(castOther.getCid())))
				&& ((this.getPid() == castOther.getPid()) || (this.getPid() != null && castOther.getPid() != null && this
						.getPid().equals(castOther.getPid())))
				&& ((this.getTreename() == castOther.getTreename()) || (this.getTreename() != null
						&& castOther.getTreename() != null && this.getTreename()
						.equals(castOther.getTreename())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null && castOther.getType() != null && this
						.getType().equals(castOther.getType())))
				&& ((this.getSname() == castOther.getSname()) || (this.getSname() != null && castOther.getSname() != null && this
						.getSname().equals(castOther.getSname()))) && (this.getResid() == castOther.getResid());
	}

	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCid() == null ? 0 : this.getCid().hashCode());
		result = 37 * result + (getPid() == null ? 0 : this.getPid().hashCode());
		result = 37 * result + (getTreename() == null ? 0 : this.getTreename().hashCode());
		// BigDecimal.hashCode also depends on scale, which keeps this step consistent with equals.
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getSname() == null ? 0 : this.getSname().hashCode());
		// The cast keeps only the low 32 bits of resid. For example, resid 4294967297 (2^32+1)
		// adds 1, the same as resid 1. This only produces a hash collision; equals still tells the
		// two keys apart.
		result = 37 * result + (int) this.getResid();
		return result;
	}

}
