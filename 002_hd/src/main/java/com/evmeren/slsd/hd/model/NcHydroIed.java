/*
 * Maps an entity subtype of PubHydroIed that JPA loads for discriminator value "3". It adds a
 * device type, kongkou dimensions, rated and rate electrical values, vl, four bay codes and four
 * counts. Constructors pass id, parent id, name and, where given, recordApp and IEC name to the
 * superclass, and set the remaining fields here. Getters carry the column mappings and setters
 * store values unchanged. The four counts default to 0, so their non-null columns hold a value
 * even when no constructor sets them.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * NcHydroIed entity.
 */
@Entity
@DiscriminatorValue("3")
public class NcHydroIed extends PubHydroIed {

	// Fields

	private static final long serialVersionUID = 1L;
	private Integer deviceType;
	private BigDecimal kongkouLong;
	private BigDecimal kongkouWide;
	private BigDecimal kongkouHeight;
	/**
	 * The full constructor fills ratedCurrent from its rateCurrent argument and never reads its
	 * ratedCurrent parameter. After that constructor both fields hold the same value until
	 * setRatedCurrent is called.
	 */
	private BigDecimal ratedCurrent;
	private BigDecimal ratedVoltage;
	private BigDecimal rateWaterhigh;
	private BigDecimal rateVoltage;
	private BigDecimal rateCurrent;
	private Long vl;
	private Integer bayState;
	private Integer bayType;
	private Integer bayConfig;
	private Integer bayDevState;
	/**
	 * Counts start at 0 to match the nullable=false BRK_NUM, DISC_NUM, GDISC_NUM and DEV_NUM
	 * columns. The full constructor still overwrites them with its arguments, including null.
	 */
	private Integer brkNum = 0;
	private Integer discNum = 0;
	private Integer gdiscNum = 0;
	private Integer devNum = 0;

	// Constructors

	/** default constructor */
	public NcHydroIed() {
	}

	/**
	 * Leaves every field declared here at its default: null for most, and 0 for the four counts.
	 */
	public NcHydroIed(Long id, Long pId, String name) {
		super(id, pId, name);
	}

	/** minimal constructor */
	public NcHydroIed(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, iecName);
	}

	/** full constructor */
	public NcHydroIed(Long id, Long pId, String name, Integer deviceType, BigDecimal kongkouLong, BigDecimal kongkouWide,
			BigDecimal kongkouHeight, BigDecimal ratedCurrent, BigDecimal ratedVoltage, BigDecimal rateWaterhigh,
			BigDecimal rateVoltage, BigDecimal rateCurrent, Long vl, Integer bayState, Integer bayType,
			Integer bayConfig, Integer bayDevState, Integer brkNum, Integer discNum, Integer gdiscNum,
			Integer devNum, Integer recordApp, String iecName) {
		// recordApp goes only to the superclass; no field in this class stores it.
		super(id, pId, name, recordApp, iecName);
		this.deviceType = deviceType;
		this.kongkouLong = kongkouLong;
		this.kongkouWide = kongkouWide;
		this.kongkouHeight = kongkouHeight;
		this.ratedCurrent = rateCurrent;//暂时已编档时登陆的额定电流代替额定电流
		this.ratedVoltage = ratedVoltage;
		this.rateWaterhigh = rateWaterhigh;
		this.rateCurrent = rateCurrent;
		this.rateVoltage = rateVoltage;
		this.vl = vl;
		this.bayState = bayState;
		this.bayType = bayType;
		this.bayConfig = bayConfig;
		this.bayDevState = bayDevState;
		this.brkNum = brkNum;
		this.discNum = discNum;
		this.gdiscNum = gdiscNum;
		this.devNum = devNum;
	}

	// Property accessors
	@Column(name = "DEVICE_TYPE", precision = 8, scale = 0)
	public Integer getDeviceType() {
		return this.deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Precision 11 with scale 3 means up to eight whole digits and three decimals, for example
	 * 12345678.123. All BigDecimal columns in this class share this shape.
	 */
	@Column(name = "KONGKOU_LONG", precision = 11, scale = 3)
	public BigDecimal getKongkouLong() {
		return this.kongkouLong;
	}

	public void setKongkouLong(BigDecimal kongkouLong) {
		this.kongkouLong = kongkouLong;
	}

	@Column(name = "KONGKOU_WIDE", precision = 11, scale = 3)
	public BigDecimal getKongkouWide() {
		return this.kongkouWide;
	}

	public void setKongkouWide(BigDecimal kongkouWide) {
		this.kongkouWide = kongkouWide;
	}

	@Column(name = "KONGKOU_HEIGHT", precision = 11, scale = 3)
	public BigDecimal getKongkouHeight() {
		return this.kongkouHeight;
	}

	public void setKongkouHeight(BigDecimal kongkouHeight) {
		this.kongkouHeight = kongkouHeight;
	}

	@Column(name = "RATED_CURRENT", precision = 11, scale = 3)
	public BigDecimal getRatedCurrent() {
		return this.ratedCurrent;
	}

	public void setRatedCurrent(BigDecimal ratedCurrent) {
		this.ratedCurrent = ratedCurrent;
	}

	@Column(name = "RATED_VOLTAGE", precision = 11, scale = 3)
	public BigDecimal getRatedVoltage() {
		return this.ratedVoltage;
	}

	public void setRatedVoltage(BigDecimal ratedVoltage) {
		this.ratedVoltage = ratedVoltage;
	}

	@Column(name = "RATE_WATERHIGH", precision = 11, scale = 3)
	public BigDecimal getRateWaterhigh() {
		return this.rateWaterhigh;
	}

	public void setRateWaterhigh(BigDecimal rateWaterhigh) {
		this.rateWaterhigh = rateWaterhigh;
	}

	@Column(name = "RATE_VOLTAGE", precision = 11, scale = 3)
	public BigDecimal getRateVoltage() {
		return this.rateVoltage;
	}

	public void setRateVoltage(BigDecimal rateVoltage) {
		this.rateVoltage = rateVoltage;
	}

	@Column(name = "RATE_CURRENT", precision = 11, scale = 3)
	public BigDecimal getRateCurrent() {
		return this.rateCurrent;
	}

	public void setRateCurrent(BigDecimal rateCurrent) {
		this.rateCurrent = rateCurrent;
	}

	/**
	 * vl is stored as a whole number of up to thirteen digits in a Long.
	 */
	@Column(name = "VL", precision = 13, scale = 0)
	public Long getVl() {
		return this.vl;
	}

	public void setVl(Long vl) {
		this.vl = vl;
	}

	/**
	 * The four bay codes are eight-digit whole-number columns with no default, so they stay null
	 * unless a setter or the full constructor gives them a value.
	 */
	@Column(name = "BAY_STATE", precision = 8, scale = 0)
	public Integer getBayState() {
		return this.bayState;
	}

	public void setBayState(Integer bayState) {
		this.bayState = bayState;
	}

	@Column(name = "BAY_TYPE", precision = 8, scale = 0)
	public Integer getBayType() {
		return this.bayType;
	}

	public void setBayType(Integer bayType) {
		this.bayType = bayType;
	}

	@Column(name = "BAY_CONFIG", precision = 8, scale = 0)
	public Integer getBayConfig() {
		return this.bayConfig;
	}

	public void setBayConfig(Integer bayConfig) {
		this.bayConfig = bayConfig;
	}

	@Column(name = "BAY_DEV_STATE", precision = 8, scale = 0)
	public Integer getBayDevState() {
		return this.bayDevState;
	}

	public void setBayDevState(Integer bayDevState) {
		this.bayDevState = bayDevState;
	}

	@Column(name = "BRK_NUM", nullable = false, precision = 8, scale = 0)
	public Integer getBrkNum() {
		return this.brkNum;
	}

	public void setBrkNum(Integer brkNum) {
		this.brkNum = brkNum;
	}

	@Column(name = "DISC_NUM", nullable = false, precision = 8, scale = 0)
	public Integer getDiscNum() {
		return this.discNum;
	}

	public void setDiscNum(Integer discNum) {
		this.discNum = discNum;
	}

	@Column(name = "GDISC_NUM", nullable = false, precision = 8, scale = 0)
	public Integer getGdiscNum() {
		return this.gdiscNum;
	}

	public void setGdiscNum(Integer gdiscNum) {
		this.gdiscNum = gdiscNum;
	}

	@Column(name = "DEV_NUM", nullable = false, precision = 8, scale = 0)
	public Integer getDevNum() {
		return this.devNum;
	}

	public void setDevNum(Integer devNum) {
		this.devNum = devNum;
	}

}
