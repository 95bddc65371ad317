/*
 * JPA entity on WDS.RTCOUNT built on Realbase, so its rows are keyed by senid alone. The
 * constructor forwards its seven values in unchanged order.
 */
package com.evmeren.slsd.hd.data.wds;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 记脉冲数据
 * 
 */
@Entity
@Table(name="RTCOUNT",schema="WDS")
public class Rtcount extends Realbase{
	public Rtcount(Long senid, Timestamp time, Double factv, 
			Long ifch, Double cycle, Long state, Long ts){
		super(senid,time,factv,ifch,cycle,state,ts);
	}
	public Rtcount(){
		super();
	}
}
