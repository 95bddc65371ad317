/*
 * Maps the PubHydroIed subtype whose discriminator value is "4", so rows carrying that value load
 * as this class. Every constructor delegates to a PubHydroIed constructor.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("4")
public class DsHydroIed extends PubHydroIed {
	private static final long serialVersionUID = 1L;

	public DsHydroIed() {

	}

	/**
	 * The parameter order is (id, name, pId) but the base takes (id, pId, name). Because id and
	 * pId are both Long, a swapped call still compiles.
	 */
	public DsHydroIed(Long id, String name, Long pId) {
		super(id, pId, name);
	}

	public DsHydroIed(Long id, String name, Long pId, String iecName) {
		super(id, pId, name, iecName);
	}

	public DsHydroIed(Long id, String name, Long pId,
			Integer deviceType, BigDecimal kongkouLong, BigDecimal kongkouWide,
			BigDecimal kongkouHeight, BigDecimal ratedCurrent,
			BigDecimal ratedVoltage, BigDecimal rateWaterhigh,
			BigDecimal rateVoltage, BigDecimal rateCurrent, Long vl,
			Integer bayState, Integer bayType, Integer bayConfig,
			Integer bayDevState, Integer brkNum, Integer discNum,
			Integer gdiscNum, Integer devNum, Integer recordApp, String iecName) {
		// Of the other arguments, only recordApp and iecName are passed on with id, pId and name.
		super(id, pId, name, recordApp, iecName);

	}
}
