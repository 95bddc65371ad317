/*
 * Composite key for Hourdb made of senid, time and span. Equality and hashing cover all three
 * fields, so rows with the same triple count as one key.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Hourdb id. 
 * 
 */
public class HourdbId implements Serializable {

	// Fields    

	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields are mutable; changing one while the key sits in a hash map or set leaves it
	 * filed under its old hash.
	 */
	private Long senid;
	private Timestamp time;
	private Long span;
	
	public HourdbId() {}
	
	public HourdbId(Long senid, Timestamp time, Long span) {
		this.senid = senid;
		this.time = time;
		this.span = span;
	}
	
	public Long getSenid() {
		return this.senid;
	}
	
	public void setSenid(Long senid) {
		this.senid = senid;
	}
	
	public Timestamp getTime() {
		return this.time;
	}
	
	public void setTime(Timestamp time) {
		this.time = time;
	}
	
	public Long getSpan() {
		return this.span;
	}
	
	public void setSpan(Long span) {
		this.span = span;
	}
	
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof HourdbId) ) return false;
		 HourdbId castOther = ( HourdbId ) other; 
		 
		 // Each field matches when both sides are the same reference or both are non-null and
		 // equal, so two nulls match. Timestamp equality includes nanoseconds.
		 return ( (this.getSenid()==castOther.getSenid()) || ( this.getSenid()!=null && castOther.getSenid()!=null && this.getSenid().equals(castOther.getSenid()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) )
 && ( (this.getSpan()==castOther.getSpan()) || ( this.getSpan()!=null && castOther.getSpan()!=null && this.getSpan().equals(castOther.getSpan()) ) );
	}

	@Override
	public int hashCode() {
		int result = 17;
		 
		 // Nulls add 0. Example: senid 1, time null, span 2 gives 630, then 23310, then 862472.
		 result = 37 * result + ( getSenid() == null ? 0 : this.getSenid().hashCode() );
		 result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
		 result = 37 * result + ( getSpan() == null ? 0 : this.getSpan().hashCode() );
		 
		 return result;
	}

	
}
