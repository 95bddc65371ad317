/*
 * JPA entity that maps the Spanbase properties onto table DSM.MONTHDB; JPA instantiates rows
 * through the no-argument constructor.
 */
package com.evmeren.slsd.hd.data.dsm;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "MONTHDB", schema = "DSM")
public class Monthdb extends Spanbase {

	/**
	 * Forwards every value to Spanbase in the same order.
	 */
	public Monthdb(SpanbaseId id, Double v, Double avgv, Double maxv,
			Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs,
			Long maxs, Long mins) {
		super(id, v, avgv, maxv, maxt, minv, mint, s, avgs, maxs, mins);
	}

	public Monthdb() {
	}

}
