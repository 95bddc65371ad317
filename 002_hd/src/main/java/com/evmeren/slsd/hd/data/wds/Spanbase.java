/*
 * Declares, as a mapped superclass, the key and value columns shared by subclass entities, which
 * supply the table; it has no table of its own. The key is an embedded SpanbaseId, and the
 * remaining properties are a value v, average, maximum and minimum values with timestamps maxt and
 * mint, and four Long counterparts s, avgs, maxs and mins.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.EmbeddedId;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public class Spanbase implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key field is public, so code can replace it directly as well as through setId.
	 */
	public SpanbaseId id;

	private Double v;

	private Double avgv;

	private Double maxv;

	private Timestamp maxt;

	private Double minv;

	private Timestamp mint;

	private Long s;

	private Long avgs;

	private Long maxs;

	private Long mins;

	public Spanbase() {
	}

	public Spanbase(SpanbaseId id) {
		this.id = id;
	}

	public Spanbase(SpanbaseId id, Double v, Double avgv, Double maxv,
			Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs,
			Long maxs, Long mins) {
		this.id = id;
		this.v = v;
		this.avgv = avgv;
		this.maxv = maxv;
		this.maxt = maxt;
		this.minv = minv;
		this.mint = mint;
		this.s = s;
		this.avgs = avgs;
		this.maxs = maxs;
		this.mins = mins;
	}

	public Spanbase(Long senid, Timestamp time, Double v, Double avgv,
			Double maxv, Timestamp maxt, Double minv, Timestamp mint, Long s,
			Long avgs, Long maxs, Long mins) {
		// Builds the composite key from senid and time, so callers need not construct a SpanbaseId
		// themselves.
		this.id = new SpanbaseId(senid, time);
		this.v = v;
		this.avgv = avgv;
		this.maxv = maxv;
		this.maxt = maxt;
		this.minv = minv;
		this.mint = mint;
		this.s = s;
		this.avgs = avgs;
		this.maxs = maxs;
		this.mins = mins;
	}

	@Transient
	public String getTablePk() {
		// Returns the name of the key property as a constant string; @Transient keeps this getter
		// out of the column mapping.
		return "id";
	}

	@EmbeddedId
	public SpanbaseId getId() {
		return this.id;
	}

	public void setId(SpanbaseId id) {
		this.id = id;
	}

	/**
	 * Only getId carries a mapping annotation; this and the other getters fall back to the default
	 * mapping, so each maps to a column named after its property.
	 */
	public Double getV() {
		return this.v;
	}

	public void setV(Double v) {
		this.v = v;
	}

	public Double getAvgv() {
		return this.avgv;
	}

	public void setAvgv(Double avgv) {
		this.avgv = avgv;
	}

	public Double getMaxv() {
		return this.maxv;
	}

	public void setMaxv(Double maxv) {
		this.maxv = maxv;
	}

	public Timestamp getMaxt() {
		return this.maxt;
	}

	public void setMaxt(Timestamp maxt) {
		this.maxt = maxt;
	}

	public Double getMinv() {
		return this.minv;
	}

	public void setMinv(Double minv) {
		this.minv = minv;
	}

	public Timestamp getMint() {
		return this.mint;
	}

	public void setMint(Timestamp mint) {
		this.mint = mint;
	}

	public Long getS() {
		return this.s;
	}

	public void setS(Long s) {
		this.s = s;
	}

	public Long getAvgs() {
		return this.avgs;
	}

	public void setAvgs(Long avgs) {
		this.avgs = avgs;
	}

	public Long getMaxs() {
		return this.maxs;
	}

	public void setMaxs(Long maxs) {
		this.maxs = maxs;
	}

	public Long getMins() {
		return this.mins;
	}

	public void setMins(Long mins) {
		this.mins = mins;
	}

}
