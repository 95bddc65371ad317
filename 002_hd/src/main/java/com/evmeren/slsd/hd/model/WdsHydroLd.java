package com.evmeren.slsd.hd.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * WdsHydroLd entity.
 */
@Entity
@DiscriminatorValue("1")
public class WdsHydroLd extends PubHydroLd{
	/**
	 * Subtype of PubHydroLd stored under discriminator value "1". It adds no columns of its own.
	 */
	private static final long serialVersionUID = 1L;
	// Constructors

	/** default constructor */
	public WdsHydroLd() {
	}

	/** minimal constructor */
	public WdsHydroLd(Long id, Long pId, String name) {
		super(id, pId, name);
	}

	/** constructor with IEC name */
	public WdsHydroLd(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, iecName);
	}

	

	/** full constructor; ldType is not passed on */
	public WdsHydroLd(Long id, Long pId, String name, Integer ldType, String iecName) {
		// Builds exactly the same object as the constructor taking iecName.
		super(id, pId, name, iecName);
	}

}
