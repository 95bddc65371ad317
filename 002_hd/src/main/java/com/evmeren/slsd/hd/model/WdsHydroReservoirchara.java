/*
 * Maps one row of PUBUSER.PUB_HYDRO_RESERVOIRCHARA to a JPA entity: a Long key plus thirty-three
 * decimal values, each exposed through a plain getter and setter pair. The mapping annotations sit
 * on the getters, so the persistence provider reads and writes state through these accessors
 * instead of the fields, and renaming a getter renames the mapped property. No method computes
 * anything or ties one column to another. The key must be assigned by the caller before the entity
 * is persisted, because no generation strategy is declared.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * WdsHydroReservoirchara entity.
 */
 @Entity
@Table(name = "PUB_HYDRO_RESERVOIRCHARA", schema = "PUBUSER")
public class WdsHydroReservoirchara implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, set only through the constructors or setId. Its column allows 13 digits, so any
	 * Long above 9999999999999 is accepted by Java but cannot be stored in the column.
	 */
	private Long id;
	/**
	 * Each of the thirty-three BigDecimal fields from here down maps to a nullable NUMBER(11,3)
	 * column. An unset field stays null and is written as SQL NULL, not as zero.
	 */
	private BigDecimal hisMaxLl;
	private BigDecimal desHsLl;
	private BigDecimal desHsPl;
	private BigDecimal checkHsLl;
	private BigDecimal checkHsPl;
	private BigDecimal measuredMaxHl;
	private BigDecimal desHl;
	private BigDecimal checkHl;
	private BigDecimal avgYearSsl;
	private BigDecimal avgYearHsl;
	private BigDecimal measuredMaxHsl;
	private BigDecimal checkHsw;
	private BigDecimal desHsw;
	private BigDecimal normalXsw;
	private BigDecimal floodControlGsw;
	private BigDecimal yearXlsw;
	private BigDecimal dieSw;
	private BigDecimal normalXswArea;
	private BigDecimal backwaterLen;
	private BigDecimal resCapacity;
	private BigDecimal normalXswCapacity;
	private BigDecimal dieCapacity;
	private BigDecimal adjFloodCapacity;
	private BigDecimal adjCapacity;
	private BigDecimal capacityFactor;
	private BigDecimal adjType;
	private BigDecimal capacityAvgZjxs;
	private BigDecimal desHswMaxXxll;
	private BigDecimal desHswMaxXxllXysw;
	private BigDecimal checkHswMaxXxll;
	private BigDecimal checkHswMaxXxllXysw;
	private BigDecimal dryAdjLl;
	private BigDecimal dryAdjLlXxsw;

	// Constructors

	/** default constructor */
	public WdsHydroReservoirchara() {
	}

	/** minimal constructor */
	public WdsHydroReservoirchara(Long id) {
		// Only the key is set here, so every decimal property stays null until its setter runs.
		// This suits creating a row whose values are filled in later, or a reference to an
		// existing row by key.
		this.id = id;
	}

	/** full constructor */
	public WdsHydroReservoirchara(Long id, BigDecimal hisMaxLl,
			BigDecimal desHsLl, BigDecimal desHsPl, BigDecimal checkHsLl,
			BigDecimal checkHsPl, BigDecimal measuredMaxHl, BigDecimal desHl,
			BigDecimal checkHl, BigDecimal avgYearSsl, BigDecimal avgYearHsl,
			BigDecimal measuredMaxHsl, BigDecimal checkHsw, BigDecimal desHsw,
			BigDecimal normalXsw, BigDecimal floodControlGsw,
			BigDecimal yearXlsw, BigDecimal dieSw, BigDecimal normalXswArea,
			BigDecimal backwaterLen, BigDecimal resCapacity,
			BigDecimal normalXswCapacity, BigDecimal dieCapacity,
			BigDecimal adjFloodCapacity, BigDecimal adjCapacity,
			BigDecimal capacityFactor, BigDecimal adjType,
			BigDecimal capacityAvgZjxs, BigDecimal desHswMaxXxll,
			BigDecimal desHswMaxXxllXysw, BigDecimal checkHswMaxXxll,
			BigDecimal checkHswMaxXxllXysw, BigDecimal dryAdjLl,
			BigDecimal dryAdjLlXxsw) {
		// Arguments are assigned strictly by position and all but the first share the type
		// BigDecimal. A caller who swaps two of them still compiles and silently stores each value
		// in the other's column, so the argument order must follow the field order above.
		this.id = id;
		this.hisMaxLl = hisMaxLl;
		this.desHsLl = desHsLl;
		this.desHsPl = desHsPl;
		this.checkHsLl = checkHsLl;
		this.checkHsPl = checkHsPl;
		this.measuredMaxHl = measuredMaxHl;
		this.desHl = desHl;
		this.checkHl = checkHl;
		this.avgYearSsl = avgYearSsl;
		this.avgYearHsl = avgYearHsl;
		this.measuredMaxHsl = measuredMaxHsl;
		this.checkHsw = checkHsw;
		this.desHsw = desHsw;
		this.normalXsw = normalXsw;
		this.floodControlGsw = floodControlGsw;
		this.yearXlsw = yearXlsw;
		this.dieSw = dieSw;
		this.normalXswArea = normalXswArea;
		this.backwaterLen = backwaterLen;
		this.resCapacity = resCapacity;
		this.normalXswCapacity = normalXswCapacity;
		this.dieCapacity = dieCapacity;
		this.adjFloodCapacity = adjFloodCapacity;
		this.adjCapacity = adjCapacity;
		this.capacityFactor = capacityFactor;
		this.adjType = adjType;
		this.capacityAvgZjxs = capacityAvgZjxs;
		this.desHswMaxXxll = desHswMaxXxll;
		this.desHswMaxXxllXysw = desHswMaxXxllXysw;
		this.checkHswMaxXxll = checkHswMaxXxll;
		this.checkHswMaxXxllXysw = checkHswMaxXxllXysw;
		this.dryAdjLl = dryAdjLl;
		this.dryAdjLlXxsw = dryAdjLlXxsw;
	}

	// Property accessors
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 13, scale = 0)
	public Long getId() {
		// Because @Id is placed on this getter rather than on the field, JPA uses property access
		// for the whole entity. Every other mapping annotation must therefore also stay on a
		// getter, or it will not take effect.
		return this.id;
	}

	/**
	 * The value is stored as given without range checks. Changing the id of an already managed
	 * instance changes its identity as seen by the persistence context, so the key should be set
	 * only before the first persist.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Precision 11 with scale 3 leaves 8 digits before the decimal point. For example 12345678.123
	 * fits, while 123456789.0 needs 9 integer digits and exceeds the column.
	 */
	@Column(name = "HIS_MAX_LL", precision = 11, scale = 3)
	public BigDecimal getHisMaxLl() {
		return this.hisMaxLl;
	}

	/**
	 * Like every setter here, this assigns the reference directly. It does no rounding or scale
	 * check, so a value with more than three decimals reaches the database unchanged and is
	 * handled by the database's own rules.
	 */
	public void setHisMaxLl(BigDecimal hisMaxLl) {
		this.hisMaxLl = hisMaxLl;
	}

	@Column(name = "DES_HS_LL", precision = 11, scale = 3)
	public BigDecimal getDesHsLl() {
		return this.desHsLl;
	}

	public void setDesHsLl(BigDecimal desHsLl) {
		this.desHsLl = desHsLl;
	}

	@Column(name = "DES_HS_PL", precision = 11, scale = 3)
	public BigDecimal getDesHsPl() {
		return this.desHsPl;
	}

	public void setDesHsPl(BigDecimal desHsPl) {
		this.desHsPl = desHsPl;
	}

	@Column(name = "CHECK_HS_LL", precision = 11, scale = 3)
	public BigDecimal getCheckHsLl() {
		return this.checkHsLl;
	}

	public void setCheckHsLl(BigDecimal checkHsLl) {
		this.checkHsLl = checkHsLl;
	}

	@Column(name = "CHECK_HS_PL", precision = 11, scale = 3)
	public BigDecimal getCheckHsPl() {
		return this.checkHsPl;
	}

	public void setCheckHsPl(BigDecimal checkHsPl) {
		this.checkHsPl = checkHsPl;
	}

	@Column(name = "MEASURED_MAX_HL", precision = 11, scale = 3)
	public BigDecimal getMeasuredMaxHl() {
		return this.measuredMaxHl;
	}

	public void setMeasuredMaxHl(BigDecimal measuredMaxHl) {
		this.measuredMaxHl = measuredMaxHl;
	}

	@Column(name = "DES_HL", precision = 11, scale = 3)
	public BigDecimal getDesHl() {
		return this.desHl;
	}

	public void setDesHl(BigDecimal desHl) {
		this.desHl = desHl;
	}

	@Column(name = "CHECK_HL", precision = 11, scale = 3)
	public BigDecimal getCheckHl() {
		return this.checkHl;
	}

	public void setCheckHl(BigDecimal checkHl) {
		this.checkHl = checkHl;
	}

	@Column(name = "AVG_YEAR_SSL", precision = 11, scale = 3)
	public BigDecimal getAvgYearSsl() {
		return this.avgYearSsl;
	}

	public void setAvgYearSsl(BigDecimal avgYearSsl) {
		this.avgYearSsl = avgYearSsl;
	}

	@Column(name = "AVG_YEAR_HSL", precision = 11, scale = 3)
	public BigDecimal getAvgYearHsl() {
		return this.avgYearHsl;
	}

	public void setAvgYearHsl(BigDecimal avgYearHsl) {
		this.avgYearHsl = avgYearHsl;
	}

	@Column(name = "MEASURED_MAX_HSL", precision = 11, scale = 3)
	public BigDecimal getMeasuredMaxHsl() {
		return this.measuredMaxHsl;
	}

	public void setMeasuredMaxHsl(BigDecimal measuredMaxHsl) {
		this.measuredMaxHsl = measuredMaxHsl;
	}

	@Column(name = "CHECK_HSW", precision = 11, scale = 3)
	public BigDecimal getCheckHsw() {
		return this.checkHsw;
	}

	public void setCheckHsw(BigDecimal checkHsw) {
		this.checkHsw = checkHsw;
	}

	@Column(name = "DES_HSW", precision = 11, scale = 3)
	public BigDecimal getDesHsw() {
		return this.desHsw;
	}

	public void setDesHsw(BigDecimal desHsw) {
		this.desHsw = desHsw;
	}

	@Column(name = "NORMAL_XSW", precision = 11, scale = 3)
	public BigDecimal getNormalXsw() {
		return this.normalXsw;
	}

	public void setNormalXsw(BigDecimal normalXsw) {
		this.normalXsw = normalXsw;
	}

	@Column(name = "FLOOD_CONTROL_GSW", precision = 11, scale = 3)
	public BigDecimal getFloodControlGsw() {
		return this.floodControlGsw;
	}

	public void setFloodControlGsw(BigDecimal floodControlGsw) {
		this.floodControlGsw = floodControlGsw;
	}

	@Column(name = "YEAR_XLSW", precision = 11, scale = 3)
	public BigDecimal getYearXlsw() {
		return this.yearXlsw;
	}

	public void setYearXlsw(BigDecimal yearXlsw) {
		this.yearXlsw = yearXlsw;
	}

	@Column(name = "DIE_SW", precision = 11, scale = 3)
	public BigDecimal getDieSw() {
		return this.dieSw;
	}

	public void setDieSw(BigDecimal dieSw) {
		this.dieSw = dieSw;
	}

	@Column(name = "NORMAL_XSW_AREA", precision = 11, scale = 3)
	public BigDecimal getNormalXswArea() {
		return this.normalXswArea;
	}

	public void setNormalXswArea(BigDecimal normalXswArea) {
		this.normalXswArea = normalXswArea;
	}

	@Column(name = "BACKWATER_LEN", precision = 11, scale = 3)
	public BigDecimal getBackwaterLen() {
		return this.backwaterLen;
	}

	public void setBackwaterLen(BigDecimal backwaterLen) {
		this.backwaterLen = backwaterLen;
	}

	/**
	 * This capacity column uses the same 11,3 definition as every level and flow column in this
	 * class, so it is limited to the same range of up to 99999999.999.
	 */
	@Column(name = "RES_CAPACITY", precision = 11, scale = 3)
	public BigDecimal getResCapacity() {
		return this.resCapacity;
	}

	public void setResCapacity(BigDecimal resCapacity) {
		this.resCapacity = resCapacity;
	}

	@Column(name = "NORMAL_XSW_CAPACITY", precision = 11, scale = 3)
	public BigDecimal getNormalXswCapacity() {
		return this.normalXswCapacity;
	}

	public void setNormalXswCapacity(BigDecimal normalXswCapacity) {
		this.normalXswCapacity = normalXswCapacity;
	}

	@Column(name = "DIE_CAPACITY", precision = 11, scale = 3)
	public BigDecimal getDieCapacity() {
		return this.dieCapacity;
	}

	public void setDieCapacity(BigDecimal dieCapacity) {
		this.dieCapacity = dieCapacity;
	}

	@Column(name = "ADJ_FLOOD_CAPACITY", precision = 11, scale = 3)
	public BigDecimal getAdjFloodCapacity() {
		return this.adjFloodCapacity;
	}

	public void setAdjFloodCapacity(BigDecimal adjFloodCapacity) {
		this.adjFloodCapacity = adjFloodCapacity;
	}

	@Column(name = "ADJ_CAPACITY", precision = 11, scale = 3)
	public BigDecimal getAdjCapacity() {
		return this.adjCapacity;
	}

	public void setAdjCapacity(BigDecimal adjCapacity) {
		this.adjCapacity = adjCapacity;
	}

	@Column(name = "CAPACITY_FACTOR", precision = 11, scale = 3)
	public BigDecimal getCapacityFactor() {
		return this.capacityFactor;
	}

	public void setCapacityFactor(BigDecimal capacityFactor) {
		this.capacityFactor = capacityFactor;
	}

	/**
	 * This property is declared as a decimal with scale 3 like the measurement columns. Code that
	 * reads it as a category value has to compare with compareTo, because BigDecimal equals also
	 * compares scale: 1 and 1.000 are not equal under equals.
	 */
	@Column(name = "ADJ_TYPE", precision = 11, scale = 3)
	public BigDecimal getAdjType() {
		return this.adjType;
	}

	public void setAdjType(BigDecimal adjType) {
		this.adjType = adjType;
	}

	@Column(name = "CAPACITY_AVG_ZJXS", precision = 11, scale = 3)
	public BigDecimal getCapacityAvgZjxs() {
		return this.capacityAvgZjxs;
	}

	public void setCapacityAvgZjxs(BigDecimal capacityAvgZjxs) {
		this.capacityAvgZjxs = capacityAvgZjxs;
	}

	@Column(name = "DES_HSW_MAX_XXLL", precision = 11, scale = 3)
	public BigDecimal getDesHswMaxXxll() {
		return this.desHswMaxXxll;
	}

	public void setDesHswMaxXxll(BigDecimal desHswMaxXxll) {
		this.desHswMaxXxll = desHswMaxXxll;
	}

	/**
	 * This column is paired with the one above it by a shared name prefix. The class itself does
	 * not require that both are set together, and either one can be null independently of the
	 * other.
	 */
	@Column(name = "DES_HSW_MAX_XXLL_XYSW", precision = 11, scale = 3)
	public BigDecimal getDesHswMaxXxllXysw() {
		return this.desHswMaxXxllXysw;
	}

	public void setDesHswMaxXxllXysw(BigDecimal desHswMaxXxllXysw) {
		this.desHswMaxXxllXysw = desHswMaxXxllXysw;
	}

	@Column(name = "CHECK_HSW_MAX_XXLL", precision = 11, scale = 3)
	public BigDecimal getCheckHswMaxXxll() {
		return this.checkHswMaxXxll;
	}

	public void setCheckHswMaxXxll(BigDecimal checkHswMaxXxll) {
		this.checkHswMaxXxll = checkHswMaxXxll;
	}

	@Column(name = "CHECK_HSW_MAX_XXLL_XYSW", precision = 11, scale = 3)
	public BigDecimal getCheckHswMaxXxllXysw() {
		return this.checkHswMaxXxllXysw;
	}

	public void setCheckHswMaxXxllXysw(BigDecimal checkHswMaxXxllXysw) {
		this.checkHswMaxXxllXysw = checkHswMaxXxllXysw;
	}

	@Column(name = "DRY_ADJ_LL", precision = 11, scale = 3)
	public BigDecimal getDryAdjLl() {
		return this.dryAdjLl;
	}

	public void setDryAdjLl(BigDecimal dryAdjLl) {
		this.dryAdjLl = dryAdjLl;
	}

	/**
	 * The last mapped column in the class. A new column is added by declaring a field, adding an
	 * annotated getter and a setter in the same style, and extending the full constructor only if
	 * its positional order is kept in step with the fields.
	 */
	@Column(name = "DRY_ADJ_LL_XXSW", precision = 11, scale = 3)
	public BigDecimal getDryAdjLlXxsw() {
		return this.dryAdjLlXxsw;
	}

	public void setDryAdjLlXxsw(BigDecimal dryAdjLlXxsw) {
		this.dryAdjLlXxsw = dryAdjLlXxsw;
	}

}
