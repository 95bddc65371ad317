/*
 * Maps PUBUSER.V_PUBUSER_ALLMODEL as a JPA entity whose entire state is the embedded
 * VPubuserAllmodelId, so every column is part of identity. A second constructor builds that key
 * from nine separate values, and toString shows the name held in the key.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * VPubuserAllmodel entity.
 */
@Entity
@Table(name = "V_PUBUSER_ALLMODEL", schema = "PUBUSER")
public class VPubuserAllmodel implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private VPubuserAllmodelId id;

	// Constructors

	/** default constructor */
	public VPubuserAllmodel() {
	}

	/** full constructor */
	public VPubuserAllmodel(VPubuserAllmodelId id) {
		this.id = id;
	}

	/**
	 * Passes the nine values straight to the VPubuserAllmodelId constructor, in the same order.
	 */
	public VPubuserAllmodel(Long id, String name, Long pid,
			Integer pointtype, String sname, String note, String stcd,
			String apptype, Integer dchar) {
		this.id = new VPubuserAllmodelId(id, name, pid, pointtype, sname, note, stcd, apptype, dchar);
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// Only these seven properties are overridden here; any other property of the key keeps
			// the mapping declared in VPubuserAllmodelId.
			@AttributeOverride(name = "id", column = @Column(name = "ID", precision = 22, scale = 0)),
			@AttributeOverride(name = "name", column = @Column(name = "NAME", length = 96)),
			@AttributeOverride(name = "pid", column = @Column(name = "PID", precision = 22, scale = 0)),
			@AttributeOverride(name = "pointtype", column = @Column(name = "POINTTYPE", precision = 5, scale = 0)),
			@AttributeOverride(name = "sname", column = @Column(name = "SNAME", length = 100)),
			@AttributeOverride(name = "note", column = @Column(name = "NOTE", length = 100)),
			@AttributeOverride(name = "stcd", column = @Column(name = "STCD", length = 200)) })
	public VPubuserAllmodelId getId() {
		return this.id;
	}

	public void setId(VPubuserAllmodelId id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Throws NullPointerException when the entity was made with the no-argument constructor
		// and no key has been set, because id is then null.
		return id.getName();
	}
	
	
}
