/*
 * Mapped superclass for real-time entities such as Rtdb. It holds an embedded RtbaseId key plus
 * ifch, factv, cycle, state and ts, and subclasses add only a table mapping. The @EmbeddedId on
 * getId gives JPA property access, and the value properties have no @Column, so their column names
 * default to the property names.
 */
package com.evmeren.slsd.hd.data.dsm;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.EmbeddedId;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public class Rtbase implements Serializable {

	@Basic
	private static final long serialVersionUID = 1L;

	public RtbaseId id;
	private Long ifch;
	private Double factv;
	private Double cycle;
	private Long state;
	private Long ts;

	public Rtbase() {
	}

	public Rtbase(RtbaseId id) {
		this.id = id;
	}

	/**
	 * Leaves state and ts null.
	 */
	public Rtbase(RtbaseId id, Long ifch, Double factv, Double cycle) {
		this.id = id;
		this.ifch = ifch;
		this.factv = factv;
		this.cycle = cycle;
	}

	public Rtbase(RtbaseId id, Long ifch, Double factv, Double cycle,
			Long state, Long ts) {
		this.id = id;
		this.ifch = ifch;
		this.factv = factv;
		this.cycle = cycle;
		this.state = state;

		this.ts = ts;
	}

	/**
	 * Builds the RtbaseId from senid and time, so callers don't construct the key themselves.
	 */
	public Rtbase(Long senid, Timestamp time, Long ifch, Double factv,
			Double cycle, Long state, Long ts) {
		this.id = new RtbaseId(senid, time);
		this.ifch = ifch;
		this.factv = factv;
		this.cycle = cycle;
		this.state = state;

		this.ts = ts;
	}

	// 获取主键
	@Transient
	public String getTablePk() {
		// Always "id", the name of the key property; @Transient keeps this getter from being
		// mapped as a column.
		return "id";
	}

	@EmbeddedId
	public RtbaseId getId() {
		return this.id;
	}

	public void setId(RtbaseId id) {
		this.id = id;
	}

	public Long getIfch() {
		return this.ifch;
	}

	public void setIfch(Long ifch) {
		this.ifch = ifch;
	}

	public Double getFactv() {
		return this.factv;
	}

	public void setFactv(Double factv) {
		this.factv = factv;
	}

	public Double getCycle() {
		return this.cycle;
	}

	public void setCycle(Double cycle) {
		this.cycle = cycle;
	}

	public Long getState() {
		return this.state;
	}

	public void setState(Long state) {
		this.state = state;
	}

	public Long getTs() {
		return this.ts;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}

}
