/*
 * Composite key of a station code and a timestamp, embedded as the id of WdsStRiverR, WdsStRnflR
 * and WdsStRsvrR, whose getId mappings set its column details.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Embeddable;

/**
 * 单站水雨表主键
 * 
 */
@Embeddable
public class WdsStBase implements Serializable {

	private String stcdt;		// 站码（8）			STCDT		VARCHAR2( 8)
	private Timestamp ymdhm;	// 时间（7）			YMDHM		VARCHAR2( 7)

	/**
	 * JPA needs this no-arg constructor to build the key when it loads rows.
	 */
	public WdsStBase() {
		
	}
	
	public WdsStBase( String stcdt, Timestamp ymdhm ) {
		this.stcdt = stcdt;
		this.ymdhm = ymdhm;
	}

	public String getStcdt() {
		return this.stcdt;
	}

	public void setStcdt( String stcdt ) {
		this.stcdt = stcdt;
	}

	public Timestamp getYmdhm() {
		return ymdhm;
	}

	public void setYmdhm( Timestamp ymdhm ) {
		this.ymdhm = ymdhm;
	}
	
}
