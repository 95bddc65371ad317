/*
 * Mapped superclass holding the columns shared by Real and Rtcount, which map them to their own
 * tables. Only senid is annotated, as the sole @Id on a getter, so the hierarchy uses property
 * access and each remaining getter maps by default to a column named after its property. With
 * senid alone as the key, each of those tables holds at most one row per senid.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 实时数据的基数据结构
 */
@MappedSuperclass
public class Realbase implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long senid;

	private Timestamp time;// 数据的存储时间（或数据更新时间）

	private Double factv;// 数据的当前工程值

	private Long ifch;// 是否数据变化

	private Double cycle;// 数据变化周期（小时）

	private Long state;// 数据状态，表示:>0实时,=0对时,<0无效(1位无或脉冲;2位检修
						// 3位置数_决定是否置数，如为0写库，转发，告警;4位强置态)

	private Long ts;// 时间戳，形如YYYYMMDDHHNM
	public Realbase() {
		super();
	}
	/**
	 * This form leaves ts null. Only the seven-argument constructor sets it.
	 */
	public Realbase(Long senid, Timestamp time, Double factv, Long ifch,
			Double cycle, Long state) {
		super();
		this.senid = senid;
		this.time = time;
		this.factv = factv;
		this.ifch = ifch;
		this.cycle = cycle;
		this.state = state;
	}
	
	public Realbase(Long senid, Timestamp time, Double factv, Long ifch,
			Double cycle, Long state, Long ts) {
		super();
		this.senid = senid;
		this.time = time;
		this.factv = factv;
		this.ifch = ifch;
		this.cycle = cycle;
		this.state = state;
		this.ts = ts;
	}

	@Id
	@Column(name = "SENID")
	public Long getSenid() {
		return senid;
	}

	public void setSenid(Long senid) {
		this.senid = senid;
	}
	public Timestamp getTime() {
		return time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	public Double getFactv() {
		return factv;
	}

	public void setFactv(Double factv) {
		this.factv = factv;
	}

	public Long getIfch() {
		return ifch;
	}

	public void setIfch(Long ifch) {
		this.ifch = ifch;
	}

	public Double getCycle() {
		return cycle;
	}

	public void setCycle(Double cycle) {
		this.cycle = cycle;
	}

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
	}

	public Long getTs() {
		return ts;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}
}
