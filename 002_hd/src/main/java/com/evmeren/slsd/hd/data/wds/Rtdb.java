/*
 * JPA entity on WDS.RTDB sharing Rtbase's columns and composite key. Its constructor swaps factv
 * and ifch into Rtbase's parameter order.
 */
package com.evmeren.slsd.hd.data.wds;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 非监测类型信号的实时数据，DB层计算
 * 
 */
@Entity
@Table(name = "RTDB", schema = "WDS")
public class Rtdb extends Rtbase {

    public Rtdb(RtbaseId id, Double factv,
                Long ifch, Double cycle, Long state, Long ts) {
        super(id, ifch, factv, cycle, state, ts);
    }

    public Rtdb() {
        super();
    }

}
