/*
 * Maps rows of PUBUSER.WDS_HYDRO_WEATHER_FORECAST as an entity built on PubPointBase and holding a
 * forecast date and three decimal values. Both argument-taking constructors pass id, parent id,
 * name and iecName up with the same fixed value 31, so every instance they build has that value in
 * PubPointBase. The no-argument constructor, which JPA needs for loading rows, leaves all of this
 * unset.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** <pre>
 * 相关气象预报数据模型，每个模型有3个气象要素（最小值、平均值、最大值）
 * </pre>
 */
@Entity
@Table(name = "WDS_HYDRO_WEATHER_FORECAST", schema = "PUBUSER")
public class WdsHydroWeatherForecast extends PubPointBase {

	private static final long serialVersionUID = 1L;

	private Date foreTime;
	private BigDecimal minYl;
	private BigDecimal avgYl;
	private BigDecimal maxYl;

	public WdsHydroWeatherForecast() {}

	public WdsHydroWeatherForecast(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 31, iecName);
	}

	public WdsHydroWeatherForecast(Long id, Long pId, String name, String iecName, Date foreTime, BigDecimal minYl,
			BigDecimal avgYl, BigDecimal maxYl) {
		super(id, pId, name, 31, iecName);
		this.foreTime = foreTime;
		this.minYl = minYl;
		this.avgYl = avgYl;
		this.maxYl = maxYl;
	}

	/** Returns the name inherited from the superclass. */
	@Override
	public String toString() {
		return super.getName();
	}

	/**
	 * TemporalType.DATE keeps only the calendar date. A Date set to 14:30 on some day reads back
	 * as midnight of that day, so the time of day is lost.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "FORE_TIME", length = 7)
	public Date getForeTime() {
		return foreTime;
	}

	public void setForeTime(Date foreTime) {
		this.foreTime = foreTime;
	}

	@Column(name = "MIN_YL", precision = 11, scale = 3)
	public BigDecimal getMinYl() {
		return minYl;
	}

	public void setMinYl(BigDecimal minYl) {
		this.minYl = minYl;
	}

	@Column(name = "AVG_YL", precision = 11, scale = 3)
	public BigDecimal getAvgYl() {
		return avgYl;
	}

	public void setAvgYl(BigDecimal avgYl) {
		this.avgYl = avgYl;
	}

	@Column(name = "MAX_YL", precision = 11, scale = 3)
	public BigDecimal getMaxYl() {
		return maxYl;
	}

	public void setMaxYl(BigDecimal maxYl) {
		this.maxYl = maxYl;
	}

}
