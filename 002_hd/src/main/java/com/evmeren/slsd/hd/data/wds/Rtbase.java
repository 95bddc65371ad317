/*
 * Mapped superclass for Rtcalc, Rtdb and Rtems, whose rows are keyed by a composite RtbaseId built
 * from senid and time, unlike Realbase's single senid key. @EmbeddedId on getId gives property
 * access, so the provider reaches the public id field only through getId and setId.
 */
package com.evmeren.slsd.hd.data.wds;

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

	// 主键属性名
	@Transient
	public String getTablePk() {
		return "id";
	}
	public Rtbase(){
		super();
	}
	public Rtbase(RtbaseId id){
		this.id = id;
	}

	/**
	 * Parameter order here is id, ifch, factv, cycle, while the subclass constructors accept factv
	 * before ifch and swap the two when calling up. This form leaves state and ts null.
	 */
	public Rtbase(RtbaseId id,Long ifch,Double factv,Double cycle){
		this.id = id;
		this.ifch = ifch;
		this.factv = factv;
		this.cycle = cycle;
		
	}
	
	public Rtbase(RtbaseId id,Long ifch,Double factv,Double cycle,Long state,Long ts){
		this.id = id;
		this.ifch = ifch;
		this.factv = factv;
		this.cycle = cycle;
		this.state = state;
		this.ts = ts;
		
	}
	
	public Rtbase(Long senid,Timestamp time,Long ifch,Double factv,Double cycle,Long state,Long ts){
		this.id = new RtbaseId(senid,time);
		this.ifch = ifch;
		this.factv = factv;
		this.cycle = cycle;
		this.state = state;
		this.ts = ts;
		
	}
	
	@EmbeddedId
	public RtbaseId getId() {
		return id;
	}
	
	public void setId(RtbaseId id) {
		this.id = id;
	}

	public Long getIfch() {
		return ifch;
	}

	public void setIfch(Long ifch) {
		this.ifch = ifch;
	}

	public Double getFactv() {
		return factv;
	}

	public void setFactv(Double factv) {
		this.factv = factv;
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
