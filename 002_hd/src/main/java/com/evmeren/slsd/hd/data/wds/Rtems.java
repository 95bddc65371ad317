/*
 * JPA entity on WDS.RTEMS with the same Rtbase columns and composite key as Rtdb. Its constructor
 * likewise passes ifch ahead of factv to Rtbase.
 */
package com.evmeren.slsd.hd.data.wds;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 监测类信号的非实时数据（经过EMS后存于此表）
 * 
 * 
 */
@Entity
@Table(name = "RTEMS", schema = "WDS")
public class Rtems extends Rtbase{

    public Rtems(RtbaseId id, Double factv,
                 Long ifch, Double cycle, Long state, Long ts) {
        super(id, ifch, factv, cycle, state, ts);
    }

    public Rtems() {
        super();
    }

}
