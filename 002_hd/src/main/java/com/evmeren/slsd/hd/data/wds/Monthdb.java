/*
 * Maps the WDS.MONTHDB table onto Spanbase without adding fields; the constructor passes its
 * eleven arguments unchanged to Spanbase.
 */
package com.evmeren.slsd.hd.data.wds;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Monthdb entity. 
 * 
 */
@Entity
@Table(name="MONTHDB"
    ,schema="WDS"
)
public class Monthdb extends Spanbase {
	public Monthdb(SpanbaseId id, Double v, Double avgv, Double maxv,
			Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs,
			Long maxs, Long mins) {
		super(id, v, avgv, maxv, maxt, minv, mint, s, avgs, maxs, mins);
	}

	/**
	 * JPA needs this no-argument constructor to instantiate loaded rows.
	 */
	public Monthdb() {
	}
	
}
