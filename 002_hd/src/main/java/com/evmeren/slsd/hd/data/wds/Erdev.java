/*
 * JPA entity for WDS.ERDEV with one optional devstaid value, keyed by the embedded ErdevId. The
 * overrides below declare four non-nullable key columns: ERID, ERTYPE, CSID and DEVID. The
 * annotations sit on the getters, so JPA uses the getter/setter pairs.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ERDEV", schema = "WDS")
public class Erdev implements Serializable {

	private ErdevId id;
	private Long devstaid;

	/**
	 * JPA needs this no-argument constructor to build rows loaded from the table.
	 */
	public Erdev() {
	}

	public Erdev(ErdevId id) {
		this.id = id;
	}

	public Erdev(ErdevId id, Long devstaid) {
		this.id = id;
		this.devstaid = devstaid;
	}

	/**
	 * For this entity these overrides take precedence over any column settings in ErdevId. ERTYPE
	 * is limited to one digit, CSID to two, and ERID and DEVID to ten.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "erid", column = @Column(name = "ERID", nullable = false, precision = 10, scale = 0)),
			@AttributeOverride(name = "ertype", column = @Column(name = "ERTYPE", nullable = false, precision = 1, scale = 0)),
			@AttributeOverride(name = "csid", column = @Column(name = "CSID", nullable = false, precision = 2, scale = 0)),
			@AttributeOverride(name = "devid", column = @Column(name = "DEVID", nullable = false, precision = 10, scale = 0)) })
	public ErdevId getId() {
		return this.id;
	}

	public void setId(ErdevId id) {
		this.id = id;
	}

	@Column(name = "DEVSTAID", precision = 10, scale = 0)
	public Long getDevstaid() {
		return this.devstaid;
	}

	public void setDevstaid(Long devstaid) {
		this.devstaid = devstaid;
	}

}
