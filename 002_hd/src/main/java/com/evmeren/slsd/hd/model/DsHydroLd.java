/*
 * Maps the PubHydroLd subtype stored under discriminator value "4". Its constructors pass id, pId,
 * name and an optional iecName straight to the base.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("4")
public class DsHydroLd extends PubHydroLd {
	private static final long serialVersionUID = 1L;

	public DsHydroLd() {
	}

	public DsHydroLd(Long id, Long pId, String name) {
		super(id, pId, name);
	}
	
	public DsHydroLd(Long id, Long pId, String name,String iecName) {
		super(id, pId, name,iecName);
	}


	
}
