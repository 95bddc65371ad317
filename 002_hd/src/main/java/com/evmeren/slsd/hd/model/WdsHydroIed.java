/*
 * Entity subclass of PubHydroIed that adds no fields. Rows whose discriminator column in the
 * inherited mapping holds "1" load as this type, and each constructor passes its identity values
 * straight to a PubHydroIed constructor.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * WdsHydroIed entity.
 */
@Entity
@DiscriminatorValue("1")
public class WdsHydroIed extends PubHydroIed{
	private static final long serialVersionUID = 1L;
	// Constructors

	/** default constructor */
	public WdsHydroIed() {
	}

	/** minimal constructor */
	public WdsHydroIed(Long id, Long pId, String name) {
		super(id, pId, name);
	}

	/** constructor with IEC name */
	public WdsHydroIed(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, iecName);
	}

	/** full constructor; only recordApp and iecName are passed on */
	public WdsHydroIed(Long id, Long pId, String name,
			Integer deviceType, BigDecimal kongkouLong, BigDecimal kongkouWide,
			BigDecimal kongkouHeight, BigDecimal ratedCurrent,
			BigDecimal ratedVoltage, BigDecimal rateWaterhigh,
			BigDecimal rateVoltage, BigDecimal rateCurrent, Long vl,
			Integer bayState, Integer bayType, Integer bayConfig,
			Integer bayDevState, Integer brkNum, Integer discNum,
			Integer gdiscNum, Integer devNum, Integer recordApp, String iecName) {
		// None of the other parameters is stored, so an object built here holds only what the base
		// constructor sets.
		super(id, pId, name, recordApp, iecName);
	}

}
