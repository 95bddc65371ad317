/*
 * JPA entity on WDS.RTCALC over Rtbase's composite key. Its constructor takes factv before ifch
 * and reorders them for Rtbase.
 */
package com.evmeren.slsd.hd.data.wds;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 计算表实时数据
 * 
 */
@Entity
@Table(name = "RTCALC", schema = "WDS")
public class Rtcalc extends Rtbase {
   public Rtcalc(RtbaseId id, Double factv, 
			Long ifch, Double cycle, Long state, Long ts){
	   super(id,ifch,factv,cycle,state,ts);
	}
	public Rtcalc() {
		super();
	}
}
