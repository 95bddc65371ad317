/*
 * Entity for DSM.RTDB on top of Rtbase; its constructor takes factv before ifch and passes them to
 * super swapped.
 */
package com.evmeren.slsd.hd.data.dsm;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "RTDB", schema = "DSM")
public class Rtdb extends Rtbase {

	public Rtdb(RtbaseId id, Double factv, Long ifch, Double cycle, Long state,
			Long ts) {
		super(id, ifch, factv, cycle, state, ts);
	}

	public Rtdb() {
	}

}
