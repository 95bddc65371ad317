/*
 * Maps WDS.RTSQ rows as an Rtbase subclass; its constructor forwards ifch ahead of factv,
 * reversing its own parameter order.
 */
package com.evmeren.slsd.hd.data.wds;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "RTSQ", schema = "WDS")
public class Rtsq extends Rtbase {

	public Rtsq(RtbaseId id, Double factv, Long ifch, Double cycle, Long state,
			Long ts) {
		super(id, ifch, factv, cycle, state, ts);
	}

	public Rtsq() {
		super();
	}

}
