/*
 * Maps PubHydroLd rows whose discriminator value is "3" to this type; it adds no fields, and its
 * constructors only forward to the superclass.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("3")
public class NcHydroLd extends PubHydroLd {

	
	private static final long serialVersionUID = 1L;
	
	public NcHydroLd() {
	}
	
	public NcHydroLd(Long id, Long pId, String name){
		super(id,pId,name);
	}
	public NcHydroLd(Long id, Long pId, String name, String iecName){
		super(id,pId,name,iecName);
	}

}
