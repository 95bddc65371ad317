/*
 * Maps the WDS.SEQDATA table: each row is identified by a SeqdataId composite key of a seqid and a
 * four-digit t, both non-null, and carries two required decimal values v and v1. The only
 * non-default constructor sets all three properties at once.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SEQDATA", schema = "WDS")

public class Seqdata implements Serializable {

	// Fields

	private SeqdataId id;

	private BigDecimal v;

	private BigDecimal v1;

	// Constructors

	/** default constructor */
	public Seqdata() {
	}

	/** full constructor */
	public Seqdata(SeqdataId id, BigDecimal v, BigDecimal v1) {
		this.id = id;
		this.v = v;
		this.v1 = v1;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( { @AttributeOverride(name = "seqid", column = @Column(name = "SEQID", nullable = false, precision = 10, scale = 0)),
			@AttributeOverride(name = "t", column = @Column(name = "T", nullable = false, precision = 4, scale = 0)) })
	public SeqdataId getId() {
		return this.id;
	}

	public void setId(SeqdataId id) {
		this.id = id;
	}

	@Column(name = "V", nullable = false, precision = 11, scale = 3)
	public BigDecimal getV() {
		// Precision 11 with scale 3 leaves eight digits before the point, so 12345678.123 fits
		// while 123456789.0 does not; V1 has the same limits.
		return this.v;
	}

	public void setV(BigDecimal v) {
		this.v = v;
	}

	@Column(name = "V1", nullable = false, precision = 11, scale = 3)
	public BigDecimal getV1() {
		return this.v1;
	}

	public void setV1(BigDecimal v1) {
		this.v1 = v1;
	}

}
