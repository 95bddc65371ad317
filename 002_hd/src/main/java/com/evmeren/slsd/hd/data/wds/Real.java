/*
 * JPA entity on WDS.REAL that adds nothing to Realbase. Its seven-argument constructor passes
 * every value, ts included, straight to the matching Realbase constructor.
 */
package com.evmeren.slsd.hd.data.wds;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 监测类信号的实时数据
 * 
 */
@Entity
@Table(name = "REAL", schema = "WDS")
public class Real extends Realbase {
	public Real(Long senid, Timestamp time, Double factv,
			Long ifch, Double cycle, Long state, Long ts) {
		super(senid, time, factv, ifch,
				cycle, state, ts);
	}
	public Real(){
		super();
	}

}
