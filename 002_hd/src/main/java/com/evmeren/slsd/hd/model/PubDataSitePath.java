/*
 * Maps one row of PUBUSER.PUB_DATA_SITE_PATH, keyed by a CUR number, a one-digit TYPE and a
 * four-digit RANK, with an optional NEXT number. Several rows can share one CUR and differ only by
 * type and rank.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_DATA_SITE_PATH", schema = "PUBUSER")
public class PubDataSitePath implements Serializable {


	private PubDataSitePathId id;
	private Long next;

	/** default constructor */
	public PubDataSitePath() {
	}

	/** minimal constructor */
	public PubDataSitePath(PubDataSitePathId id) {
		// Leaves next null, which its nullable NEXT column allows.
		this.id = id;
	}

	/** full constructor */
	public PubDataSitePath(PubDataSitePathId id, Long next) {
		this.id = id;
		this.next = next;
	}
	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Each override name has to match a property of PubDataSitePathId; CUR and NEXT both
			// allow up to 17 digits, and the Long type holds that range.
			@AttributeOverride(name = "cur", column = @Column(name = "CUR", nullable = false, precision = 17, scale = 0)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 1, scale = 0)),
			@AttributeOverride(name = "rank", column = @Column(name = "RANK", nullable = false, precision = 4, scale = 0)) })
	public PubDataSitePathId getId() {
		return this.id;
	}
	public void setId(PubDataSitePathId id) {
		this.id = id;
	}

	@Column(name = "NEXT", precision = 17, scale = 0)
	public Long getNext() {
		return this.next;
	}

	public void setNext(Long next) {
		this.next = next;
	}

}
