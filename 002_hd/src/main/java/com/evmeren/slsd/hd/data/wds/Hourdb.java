/*
 * Maps one row of WDS.HOURDB to an object keyed by an HourdbId that combines senid, time and span.
 * It carries v, an average, a maximum and a minimum, the timestamps of the maximum and minimum,
 * and four Long fields s, avgs, maxs and mins. Because @EmbeddedId sits on getId, mapping is read
 * from the getters, so each getter is treated as a column unless it is marked @Transient.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Hourdb entity. 
 * 
 */
@Entity
@Table(name="HOURDB"
    ,schema="WDS"
)
public class Hourdb implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private HourdbId id;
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

	// Constructors

	/** default constructor. */
	public Hourdb() {
	}
	
	/**
	 * Builds the composite key itself, so new Hourdb(7L, t, 1L, ...) gets an id equal to new
	 * HourdbId(7L, t, 1L); the remaining ten arguments are copied in order.
	 */
	public Hourdb(Long senid, Timestamp time, Long span, Double v, Double avgv, 
			Double maxv, Timestamp maxt, Double minv, Timestamp mint, 
			Long s, Long avgs, Long maxs, Long mins){
		this.id = new HourdbId(senid, time, span);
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

	/** minimal constructor. */
	public Hourdb(HourdbId id) {
		// Sets only the key; every measured field stays null and is written as NULL.
		this.id = id;
	}
	
	/** full constructor. */
	public Hourdb(HourdbId id, Double v, Double avgv, Double maxv,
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

	// Property accessors

	@Transient
	public String getTablePk(){
		// Marked @Transient because getter-based mapping would otherwise take this bare getter as
		// a persistent tablePk column; it returns the name of the identifier property.
		return "id";
	}

	@EmbeddedId
	public HourdbId getId() {
		return this.id;
	}
	
	public void setId(HourdbId id) {
		this.id = id;
	}
	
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
	
	/**
	 * Precision 1, scale 0 declares a one-digit integer column for schema generation; the Java
	 * side still holds any Long.
	 */
	@Column(name="S", precision=1, scale=0)
	public Long getS() {
		return this.s;
	}
	
	public void setS(Long s) {
		this.s = s;
	}
	
	@Column(name="AVGS", precision=1, scale=0)
	public Long getAvgs() {
		return this.avgs;
	}
	
	public void setAvgs(Long avgs) {
		this.avgs = avgs;
	}
	
	@Column(name="MAXS", precision=1, scale=0)
	public Long getMaxs() {
		return this.maxs;
	}
	
	public void setMaxs(Long maxs) {
		this.maxs = maxs;
	}
	
	@Column(name="MINS", precision=1, scale=0)
	public Long getMins() {
		return this.mins;
	}
	
	public void setMins(Long mins) {
		this.mins = mins;
	}
	
}
