/*
 * Persists rows of PUBUSER.WDS_HYDRO_INFLOW_FORECAST as points built on PubPointBase, adding four
 * nullable forecast settings: period, time-span type, method and model id. No field has a default,
 * so each stays null until the full constructor or a setter assigns it.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * WdsHydroInflowForecast entity.
 */
@Entity
@Table(name = "WDS_HYDRO_INFLOW_FORECAST", schema = "PUBUSER")
public class WdsHydroInflowForecast extends PubPointBase {

	// Fields
	private static final long serialVersionUID = 1L;
	/**
	 * Held as BigDecimal to match the precision 11 and scale 3 of FORECAST_PERIOD, the only
	 * fractional column of the four.
	 */
	private BigDecimal forecastPeriod;
	private Integer timeSpanTypeId;
	private Integer method;
	private Integer modelId;

	// Constructors

	/** default constructor */
	public WdsHydroInflowForecast() {
	}

	/** minimal constructor */
	public WdsHydroInflowForecast(Long id, Long pId, String name, String iecName) {
		// Passes the fixed value 31 as the fourth PubPointBase argument, the same as the full
		// constructor.
		super(id, pId, name, 31, iecName);
	}

	/** full constructor */
	public WdsHydroInflowForecast(Long id, Long pId, String name,
			String iecName, BigDecimal forecastPeriod,
			Integer timeSpanTypeId, Integer method, Integer modelId) {
		super(id, pId, name, 31, iecName);
		this.forecastPeriod = forecastPeriod;
		this.timeSpanTypeId = timeSpanTypeId;
		this.method = method;
		this.modelId = modelId;
	}

	// Property accessors
	@Column(name = "FORECAST_PERIOD", precision = 11, scale = 3)
	public BigDecimal getForecastPeriod() {
		return this.forecastPeriod;
	}

	public void setForecastPeriod(BigDecimal forecastPeriod) {
		this.forecastPeriod = forecastPeriod;
	}

	@Column(name = "TIME_SPAN_TYPE_ID", precision = 8, scale = 0)
	public Integer getTimeSpanTypeId() {
		return this.timeSpanTypeId;
	}

	public void setTimeSpanTypeId(Integer timeSpanTypeId) {
		this.timeSpanTypeId = timeSpanTypeId;
	}

	@Column(name = "METHOD", precision = 8, scale = 0)
	public Integer getMethod() {
		return this.method;
	}

	public void setMethod(Integer method) {
		this.method = method;
	}

	@Column(name = "MODEL_ID", precision = 8, scale = 0)
	public Integer getModelId() {
		return this.modelId;
	}

	public void setModelId(Integer modelId) {
		this.modelId = modelId;
	}

	@Override
	public String toString() {
		// Shows the object by its inherited name alone.
		return super.getName();
	}

}
