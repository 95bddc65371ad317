/*
 * Identifies one directory tree row by treename, pid and cid. All three must match for two keys to
 * be equal. Keys are filled by the full constructor or the setters, then compared and hashed field
 * by field in one fixed order. The persistence layer uses them that way, and so does any set or
 * map that holds them.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefDirtree.
 */
@Embeddable
public class PubDefDirtreeId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String treename;
	/**
	 * Text of up to 36 characters, the same limit as cid.
	 */
	private String pid;
	private String cid;

	// Constructors

	/** default constructor */
	public PubDefDirtreeId() {
	}

	/** full constructor */
	public PubDefDirtreeId(String treename, String pid, String cid) {
		this.treename = treename;
		this.pid = pid;
		this.cid = cid;
	}

	// Property accessors

	@Column(name = "TREENAME", nullable = false, length = 1)
	public String getTreename() {
		return this.treename;
	}

	public void setTreename(String treename) {
		this.treename = treename;
	}

	@Column(name = "PID", nullable = false, length = 36)
	public String getPid() {
		return this.pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	@Column(name = "CID", nullable = false, length = 36)
	public String getCid() {
		return this.cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefDirtreeId))
			return false;
		PubDefDirtreeId castOther = (PubDefDirtreeId) other;

		// The three strings compare with String.equals, which is case-sensitive, so keys differing
		// only in letter case are different rows.
		return ((this.getTreename() == castOther.getTreename()) || (this.getTreename() != null
				&& castOther.getTreename() != null && this.getTreename().equals(castOther.getTreename())))
				&& ((this.getPid() == castOther.getPid()) || (this.getPid() != null
				&& castOther.getPid() != null && this.getPid().equals(castOther.getPid())))
				&& ((this.getCid() == castOther.getCid()) || (this.getCid() != null
				&& castOther.getCid() != null && this.getCid().equals(castOther.getCid())));
	}

	public int hashCode() {
		// With all three parts null the result goes 629, 23273, 861101. Each non-null string adds
		// its String.hashCode at its step before the next multiply.
		int result = 17;

		result = 37 * result + (getTreename() == null ? 0 : this.getTreename().hashCode());
		result = 37 * result + (getPid() == null ? 0 : this.getPid().hashCode());
		result = 37 * result + (getCid() == null ? 0 : this.getCid().hashCode());
		return result;
	}

}
