/*
 * Maps the WDS.SEQUENCE table, keyed by a caller-assigned seqid, with a required name, two
 * required small integers seqcycle and cycle, a required decimal addv and an optional one-digit
 * unitt. Primitive types on the required numeric columns mean unset values read as 0 rather than
 * null.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SEQUENCE", schema = "WDS")

public class Sequence implements Serializable {

	// Fields

	private long seqid;

	private String seqname;

	/**
	 * Primitive fields cannot hold null, so an instance made with the default constructor has
	 * seqcycle and cycle of 0 and would be saved with those zeros.
	 */
	private short seqcycle;

	private byte cycle;

	private BigDecimal addv;

	/**
	 * unitt is the only wrapper-typed column here and so the only one that can represent a NULL
	 * value.
	 */
	private Integer unitt;

	// Constructors

	/** default constructor */
	public Sequence() {
	}

	/** minimal constructor */
	public Sequence(long seqid, String seqname, short seqcycle, byte cycle,
			BigDecimal addv) {
		// Leaves unitt null, which is saved as NULL.
		this.seqid = seqid;
		this.seqname = seqname;
		this.seqcycle = seqcycle;
		this.cycle = cycle;
		this.addv = addv;
	}

	/** full constructor */
	public Sequence(long seqid, String seqname, short seqcycle, byte cycle,
			BigDecimal addv, int unitt) {
		// unitt arrives as an int and is boxed, so this constructor cannot produce a null UNITT;
		// the minimal constructor is the way to get one.
		this.seqid = seqid;
		this.seqname = seqname;
		this.seqcycle = seqcycle;
		this.cycle = cycle;
		this.addv = addv;
		this.unitt = unitt;
	}

	// Property accessors
	@Id
	@Column(name = "SEQID", unique = true, nullable = false, precision = 10, scale = 0)
	public long getSeqid() {
		// The key is not generated: it must be set before saving, and a default-constructed
		// instance carries seqid 0.
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "SEQNAME", nullable = false, length = 24)
	public String getSeqname() {
		return this.seqname;
	}

	public void setSeqname(String seqname) {
		this.seqname = seqname;
	}

	@Column(name = "SEQCYCLE", nullable = false, precision = 4, scale = 0)
	public short getSeqcycle() {
		return this.seqcycle;
	}

	public void setSeqcycle(short seqcycle) {
		this.seqcycle = seqcycle;
	}

	@Column(name = "CYCLE", nullable = false, precision = 2, scale = 0)
	public byte getCycle() {
		return this.cycle;
	}

	public void setCycle(byte cycle) {
		this.cycle = cycle;
	}

	@Column(name = "ADDV", nullable = false, precision = 11, scale = 3)
	public BigDecimal getAddv() {
		return this.addv;
	}

	public void setAddv(BigDecimal addv) {
		this.addv = addv;
	}

	@Column(name = "UNITT", precision = 1, scale = 0)
	public Integer getUnitt() {
		return this.unitt;
	}

	public void setUnitt(Integer unitt) {
		this.unitt = unitt;
	}

}
