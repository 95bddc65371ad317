/*
 * JPA entity on WDS.DAY10DB that adds no fields of its own; the full constructor passes the key
 * and all ten values to Spanbase unchanged.
 */
package com.evmeren.slsd.hd.data.wds;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "DAY10DB", schema = "WDS")
public class Day10db extends Spanbase {

	public Day10db(SpanbaseId id, Double v, Double avgv, Double maxv,
			Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs,
			Long maxs, Long mins) {
		super(id, v, avgv, maxv, maxt, minv, mint, s, avgs, maxs, mins);
	}

	public Day10db() {
	}
}
