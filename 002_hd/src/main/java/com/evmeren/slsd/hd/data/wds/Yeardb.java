/*
 * Entity for the WDS.YEARDB table that declares no fields of its own, relying on Spanbase for its
 * state and adding only constructors.
 */
package com.evmeren.slsd.hd.data.wds;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(schema = "WDS", name = "YEARDB")
public class Yeardb extends Spanbase {

	/**
	 * Passes all eleven values to the Spanbase constructor in the same order.
	 */
	public Yeardb(SpanbaseId id, Double v,
			Double avgv, Double maxv, Timestamp maxt, Double minv, Timestamp mint, Long s,
			Long avgs, Long maxs, Long mins) {
		super(id, v, avgv, maxv, maxt, minv, mint, s, avgs, maxs, mins);
	}

	/**
	 * 默认构造函数
	 */
	public Yeardb() {
		super();
	}

}
