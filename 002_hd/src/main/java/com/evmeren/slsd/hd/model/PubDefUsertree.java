/*
 * Maps PUBUSER.PUB_DEF_USERTREE to a JPA entity whose only state is a six-part embedded
 * PubDefUsertreeId. Every mapped column of a row is therefore part of the key, and two instances
 * are the same row only when all six parts agree.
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
 * PubDefUsertree entity.
 */
@Entity
@Table(name = "PUB_DEF_USERTREE", schema = "PUBUSER")
public class PubDefUsertree implements Serializable {

	// Fields

	private static final long	serialVersionUID	= 1L;

	/**
	 * Sole persistent field. The overrides on getId restate the key columns, and RESID is the only
	 * one declared nullable = false.
	 */
	private PubDefUsertreeId	id;

	// Constructors

	/** default constructor */
	public PubDefUsertree() {
	}

	/** full constructor */
	public PubDefUsertree(PubDefUsertreeId id) {
		this.id = id;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( { @AttributeOverride(name = "cid", column = @Column(name = "CID", precision = 16, scale = 0)),
			@AttributeOverride(name = "pid", column = @Column(name = "PID", precision = 16, scale = 0)),
			@AttributeOverride(name = "treename", column = @Column(name = "TREENAME", length = 200)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", precision = 22, scale = 0)),
			@AttributeOverride(name = "sname", column = @Column(name = "SNAME", length = 200)),
			@AttributeOverride(name = "resid", column = @Column(name = "RESID", nullable = false, precision = 13, scale = 0)) })
	public PubDefUsertreeId getId() {
		return this.id;
	}

	public void setId(PubDefUsertreeId id) {
		this.id = id;
	}

}
