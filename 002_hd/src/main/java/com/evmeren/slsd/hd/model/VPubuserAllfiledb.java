/*
 * Maps PUBUSER.V_PUBUSER_ALLFILEDB so that identity is the whole row: all eight columns, from ID
 * through SRC, sit inside the embedded VPubuserAllfiledbId. None of the overrides marks a column
 * non-null, so keys with null parts are allowed. Two rows alike in every column resolve to one
 * identity and therefore to one entity instance per persistence context.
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
 * VPubuserAllfiledb entity.
 */
@Entity
@Table(name = "V_PUBUSER_ALLFILEDB", schema = "PUBUSER")
public class VPubuserAllfiledb implements Serializable {

	// Fields

	private VPubuserAllfiledbId id;

	// Constructors

	/** default constructor */
	public VPubuserAllfiledb() {
	}

	/** full constructor */
	public VPubuserAllfiledb(VPubuserAllfiledbId id) {
		this.id = id;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// These overrides restate the mappings on VPubuserAllfiledbId's getters and take
			// precedence for this entity, so the two must be kept in step.
			@AttributeOverride(name = "id", column = @Column(name = "ID", length = 36)),
			@AttributeOverride(name = "name", column = @Column(name = "NAME", length = 200)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", precision = 22, scale = 0)),
			@AttributeOverride(name = "modifytime", column = @Column(name = "MODIFYTIME", length = 7)),
			@AttributeOverride(name = "resid", column = @Column(name = "RESID", precision = 13, scale = 0)),
			@AttributeOverride(name = "owner", column = @Column(name = "OWNER", length = 32)),
			@AttributeOverride(name = "shared", column = @Column(name = "SHARED", precision = 22, scale = 0)),
			@AttributeOverride(name = "src", column = @Column(name = "SRC", precision = 22, scale = 0)) })
	public VPubuserAllfiledbId getId() {
		return this.id;
	}

	public void setId(VPubuserAllfiledbId id) {
		this.id = id;
	}

}
