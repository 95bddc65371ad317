/*
 * JPA entity on WDS.DAYDB with no fields of its own; its full constructor hands the SpanbaseId and
 * ten values directly to Spanbase.
 */
package com.evmeren.slsd.hd.data.wds;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "DAYDB", schema = "WDS")
public class Daydb extends Spanbase {

	public Daydb(SpanbaseId id, Double v, Double avgv, Double maxv,
			Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs,
			Long maxs, Long mins) {
		super(id, v, avgv, maxv, maxt, minv, mint, s, avgs, maxs, mins);
	}

	public Daydb() {
	}
}
