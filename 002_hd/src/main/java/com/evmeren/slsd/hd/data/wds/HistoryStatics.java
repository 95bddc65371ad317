/*
 * Holds summary figures for one value: a maximum and a minimum, each paired with an Integer year,
 * an average, and optionally a time, a rank and a total. It has no persistence annotations and
 * serves only as a serializable carrier. Each of its four constructors fills a different subset of
 * fields and leaves the rest null, so readers must allow for null.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Historical statistics of a value. 
 * 
 */
public class HistoryStatics implements Serializable {

	/**
	 * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// Fields

	private Long id;
	
	/**
	 * The Calendar is stored as passed, so later changes to the caller's Calendar show through
	 * getTime.
	 */
	private Calendar time;
	private Double maxv;
	private Integer maxvYear;
	private Double minv;
	private Integer minvYear;
	private Double avgv;
	/**
	 * Rank and total are filled only by the nine-argument constructor or by their setters.
	 */
	private Integer rank;
	private Integer total;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public HistoryStatics(Long id, Calendar time, Double maxv, Integer maxvYear,
			Double minv, Integer minvYear, Double avgv) {
		this.id = id;	
		this.time = time;
		this.maxv = maxv;
		this.maxvYear = maxvYear;
		this.minv = minv;
		this.minvYear = minvYear;
		this.avgv = avgv;
	}
	public Calendar getTime() {
		return time;
	}
	/**
	 * Leaves time, rank and total null.
	 */
	public HistoryStatics(Long id, Double maxv, Integer maxvYear, Double minv,
			Integer minvYear, Double avgv) {
		this.id = id;
		this.maxv = maxv;
		this.maxvYear = maxvYear;
		this.minv = minv;
		this.minvYear = minvYear;
		this.avgv = avgv;
	}
	public void setTime(Calendar time) {
		this.time = time;
	}
	public Double getMaxv() {
		return maxv;
	}
	public void setMaxv(Double maxv) {
		this.maxv = maxv;
	}
	public Integer getMaxvYear() {
		return maxvYear;
	}
	public void setMaxvYear(Integer maxvYear) {
		this.maxvYear = maxvYear;
	}
	public Double getMinv() {
		return minv;
	}
	public void setMinv(Double minv) {
		this.minv = minv;
	}
	public Integer getMinvYear() {
		return minvYear;
	}
	public void setMinvYear(Integer minvYear) {
		this.minvYear = minvYear;
	}
	public Double getAvgv() {
		return avgv;
	}
	public void setAvgv(Double avgv) {
		this.avgv = avgv;
	}
	public Integer getRank() {
		return rank;
	}
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	
	public HistoryStatics(Long id, Calendar time, Double maxv, Integer maxvYear,
			Double minv, Integer minvYear, Double avgv, Integer rank,
			Integer total) {
		this.id = id;
		this.time = time;
		this.maxv = maxv;
		this.maxvYear = maxvYear;
		this.minv = minv;
		this.minvYear = minvYear;
		this.avgv = avgv;
		this.rank = rank;
		this.total = total;
	}
	/**
	 * Sets only id and the three values; both years, time, rank and total stay null.
	 */
	public HistoryStatics(Long id, Double maxv, Double minv, Double avgv) {
		super();
		this.id = id;
		this.maxv = maxv;
		this.minv = minv;
		this.avgv = avgv;
	}
	
	
}
