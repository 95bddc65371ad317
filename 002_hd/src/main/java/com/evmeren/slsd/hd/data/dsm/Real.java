/*
 * JPA entity for table DSM.REAL with a single numeric ID key, unlike the Rtbase and Spanbase
 * entities, which use embedded composite keys. All mapping annotations sit on the getters, so JPA
 * reads and writes through the properties rather than the fields. Each column carries its own
 * precision and scale.
 */
package com.evmeren.slsd.hd.data.dsm;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "REAL", schema = "DSM")
public class Real implements Serializable {

	private Long id;
	private Timestamp time;
	private Double factv;
	private Long ifch;
	private Double cycle;
	private Long state;
	private Long ts;

	public Real() {
	}

	/**
	 * Sets only the key; every other property stays null until it is set.
	 */
	public Real(Long id) {
		this.id = id;
	}

	/**
	 * Assigns every property directly, in the order they are declared.
	 */
	public Real(Long id, Timestamp time, Double factv, Long ifch,
			Double cycle, Long state, Long ts) {
		this.id = id;
		this.time = time;
		this.factv = factv;
		this.ifch = ifch;
		this.cycle = cycle;
		this.state = state;
		this.ts = ts;
	}

	// Property accessors
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 17, scale = 0)
	public Long getId() {
		return this.id;
	}

	/**
	 * The getter declares ID as unique and not nullable, so a row needs an id before it is
	 * persisted.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "TIME", length = 7)
	public Timestamp getTime() {
		return this.time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	/**
	 * Precision 11 with scale 3 leaves 8 integer digits, so 12345678.123 fits the declared column.
	 */
	@Column(name = "FACTV", precision = 11, scale = 3)
	public Double getFactv() {
		return this.factv;
	}

	public void setFactv(Double factv) {
		this.factv = factv;
	}

	/**
	 * Precision 2 with scale 0 declares IFCH as a whole number of at most two digits, for example
	 * 99.
	 */
	@Column(name = "IFCH", precision = 2, scale = 0)
	public Long getIfch() {
		return this.ifch;
	}

	public void setIfch(Long ifch) {
		this.ifch = ifch;
	}

	@Column(name = "CYCLE", precision = 10, scale = 0)
	public Double getCycle() {
		return this.cycle;
	}

	public void setCycle(Double cycle) {
		this.cycle = cycle;
	}

	@Column(name = "STATE", precision = 6, scale = 0)
	public Long getState() {
		return this.state;
	}

	public void setState(Long state) {
		this.state = state;
	}

	@Column(name = "TS", precision = 10, scale = 0)
	public Long getTs() {
		return this.ts;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}

}
