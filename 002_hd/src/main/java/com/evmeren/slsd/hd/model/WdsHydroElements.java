/*
 * Persists rows of PUBUSER.WDS_HYDRO_ELEMENTS as points built on PubPointBase, which receives the
 * id, parent id, name and IEC name through super. Field initializers give defaults to most columns
 * marked nullable = false, so an object from the default or minimal constructor can be saved
 * without setting them. The full constructor overwrites those fields with whatever it is passed.
 * The static output methods build this type's property-name lists: an empty static list and a
 * one-entry runtime list, joined by outputAllProps.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * WdsHydroElements entity.
 */
@Entity
@Table(name = "WDS_HYDRO_ELEMENTS", schema = "PUBUSER")
public class WdsHydroElements extends PubPointBase {

	// Fields
	private static final long serialVersionUID = 1L;
	/**
	 * INID, DCHAR, DSRC, TYPE, PLANE, CORID and CURVE are nullable columns and start as null.
	 */
	private Long inid;
	/**
	 * These defaults hold only for the no-argument and minimal constructors. The full constructor
	 * assigns its arguments to dtype, rtdb, ifcycle, slope, cycle, sequence, measMax, measMin and
	 * dcalct, so passing null there replaces the default.
	 */
	private Integer dtype = 0;
	private Integer dchar;
	private Integer dsrc;
	private Integer rtdb = 2;
	private Short type;
	private Byte ifcycle = 1;
	private BigDecimal plane;
	private BigDecimal slope = new BigDecimal(0);
	private Long cycle = 0L;
	private BigDecimal sequence = new BigDecimal(0);
	private Long corid;
	private Long curve;
	/**
	 * The default bounds 99999 and -99999 fit MEAS_MAX and MEAS_MIN, whose precision 11 and scale
	 * 3 allow up to eight integer digits.
	 */
	private BigDecimal measMax = new BigDecimal(99999);
	private BigDecimal measMin = new BigDecimal(-99999);
	private BigDecimal dcalct = new BigDecimal(0);
	private Long xormask;
	/**
	 * No constructor sets the five storage flags, so every constructor leaves TSDB at 0 and HOURDB
	 * through YEARDB at 1 until a setter changes them.
	 */
	private Integer tsdbFlag = 0;
	private Integer hourdbFlag = 1;
	private Integer daydbFlag = 1;
	private Integer day10dbFlag = 1;
	private Integer mondbFlag = 1;
	private Integer yeardbFlag = 1;

	// Constructors

	/** default constructor */
	public WdsHydroElements() {
	}

	/** minimal constructor */
	public WdsHydroElements(Long id, Long pId, String name, String iecName) {
		// Passes the fixed value 31 as the fourth argument to PubPointBase, as the full
		// constructor also does.
		super(id, pId, name, 31, iecName);
	}

	/** full constructor */
	public WdsHydroElements(Long id, Long pId, String name, String iecName,
			Long inid, Integer dtype, Integer dchar, Integer dsrc,
			Integer rtdb, Short type, Byte ifcycle, BigDecimal plane,
			BigDecimal slope, Long cycle, BigDecimal sequence, Long corid,
			Long curve, BigDecimal measMax, BigDecimal measMin, BigDecimal dcalct) {
		super(id, pId, name, 31, iecName);
		this.inid = inid;
		this.dtype = dtype;
		this.dchar = dchar;
		this.dsrc = dsrc;
		this.rtdb = rtdb;
		this.type = type;
		this.ifcycle = ifcycle;
		this.plane = plane;
		this.slope = slope;
		this.cycle = cycle;
		this.sequence = sequence;
		this.corid = corid;
		this.curve = curve;
		this.measMax = measMax;
		this.measMin = measMin;
		this.dcalct = dcalct;
	}

	// Property accessors
	@Column(name = "INID", precision = 16, scale = 0)
	public Long getInid() {
		return this.inid;
	}

	public void setInid(Long inid) {
		this.inid = inid;
	}

	@Column(name = "DTYPE", precision = 8, scale = 0)
	public Integer getDtype() {
		return this.dtype;
	}

	public void setDtype(Integer dtype) {
		this.dtype = dtype;
	}

	@Column(name = "DCHAR", precision = 8, scale = 0)
	public Integer getDchar() {
		return this.dchar;
	}

	public void setDchar(Integer dchar) {
		this.dchar = dchar;
	}

	@Column(name = "DSRC", precision = 8, scale = 0)
	public Integer getDsrc() {
		return this.dsrc;
	}

	public void setDsrc(Integer dsrc) {
		this.dsrc = dsrc;
	}

	@Column(name = "RTDB", nullable = false, precision = 8, scale = 0)
	public Integer getRtdb() {
		return this.rtdb;
	}

	public void setRtdb(Integer rtdb) {
		this.rtdb = rtdb;
	}

	@Column(name = "TYPE", precision = 4, scale = 0)
	public Short getType() {
		return this.type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	@Column(name = "IFCYCLE", nullable = false, precision = 2, scale = 0)
	public Byte getIfcycle() {
		return this.ifcycle;
	}

	public void setIfcycle(Byte ifcycle) {
		this.ifcycle = ifcycle;
	}

	@Column(name = "PLANE", precision = 11, scale = 3)
	public BigDecimal getPlane() {
		return this.plane;
	}

	public void setPlane(BigDecimal plane) {
		this.plane = plane;
	}

	/**
	 * SLOPE keeps seven decimal places, more than any other decimal column here, which all use
	 * three.
	 */
	@Column(name = "SLOPE", nullable = false, precision = 11, scale = 7)
	public BigDecimal getSlope() {
		return this.slope;
	}

	public void setSlope(BigDecimal slope) {
		this.slope = slope;
	}

	@Column(name = "CYCLE", nullable = false, precision = 13, scale = 0)
	public Long getCycle() {
		return this.cycle;
	}

	public void setCycle(Long cycle) {
		this.cycle = cycle;
	}

	@Column(name = "SEQUENCE", precision = 11, scale = 3)
	public BigDecimal getSequence() {
		return this.sequence;
	}

	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}

	@Column(name = "CORID", precision = 13, scale = 0)
	public Long getCorid() {
		return this.corid;
	}

	public void setCorid(Long corid) {
		this.corid = corid;
	}

	@Column(name = "CURVE", precision = 13, scale = 0)
	public Long getCurve() {
		return this.curve;
	}

	public void setCurve(Long curve) {
		this.curve = curve;
	}

	@Column(name = "MEAS_MAX", nullable = false, precision = 11, scale = 3)
	public BigDecimal getMeasMax() {
		return this.measMax;
	}

	public void setMeasMax(BigDecimal measMax) {
		this.measMax = measMax;
	}

	@Column(name = "MEAS_MIN", nullable = false, precision = 11, scale = 3)
	public BigDecimal getMeasMin() {
		return this.measMin;
	}

	public void setMeasMin(BigDecimal measMin) {
		this.measMin = measMin;
	}

	@Column(name = "DCALCT", nullable = false, precision = 11, scale = 3)
	public BigDecimal getDcalct() {
		return this.dcalct;
	}

	public void setDcalct(BigDecimal dcalct) {
		this.dcalct = dcalct;
	}

	@Column(name = "TSDB", precision = 8, nullable = false, scale = 0)
	public Integer getTsdbFlag() {
		return this.tsdbFlag;
	}
	public void setTsdbFlag(Integer tsdbFlag) {
		this.tsdbFlag = tsdbFlag;
	}
	@Column(name = "HOURDB", precision = 8, nullable = false, scale = 0)
	public Integer getHourdbFlag() {
		return this.hourdbFlag;
	}
	public void setHourdbFlag(Integer hourdbFlag) {
		this.hourdbFlag = hourdbFlag;
	}
	@Column(name = "DAYDB", precision = 8, nullable = false, scale = 0)
	public Integer getDaydbFlag() {
		return this.daydbFlag;
	}
	public void setDaydbFlag(Integer daydbFlag) {
		this.daydbFlag = daydbFlag;
	}
	@Column(name = "DAY10DB", precision = 8, nullable = false, scale = 0)
	public Integer getDay10dbFlag() {
		return this.day10dbFlag;
	}
	public void setDay10dbFlag(Integer day10dbFlag) {
		this.day10dbFlag = day10dbFlag;
	}
	@Column(name = "MONDB", precision = 8, nullable = false, scale = 0)
	public Integer getMondbFlag() {
		return this.mondbFlag;
	}
	public void setMondbFlag(Integer mondbFlag) {
		this.mondbFlag = mondbFlag;
	}
	@Column(name = "YEARDB", precision = 8, nullable = false, scale = 0)
	public Integer getYeardbFlag() {
		return this.yeardbFlag;
	}
	public void setYeardbFlag(Integer yeardbFlag) {
		this.yeardbFlag = yeardbFlag;
	}
	@Override
	public String toString() {
		// Shows the object by its inherited name alone, with no id or other field.
		return super.getName();
	}

	/**
	 * 属性输出
	 * 
	 * @return 属性输出
	 */
	public static String[] outputAllProps() {
		// Static names are passed first and runtime names second to DaoTools.addStringArray, and
		// its result is returned to the caller.
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings,
				tmpRuntimeStrings);
		return tmpStrings;
	}

	/**
	 * 静态属性输出
	 * 
	 * @return 静态属性
	 */
	public static String[] outputStaticProps() {
		// No static properties are listed for this type, so the array is empty rather than null.
		String[] tmpStrings = {};
		return tmpStrings;

	}

	/**
	 * 实时属性输出
	 * 
	 * @return 实时属性
	 */
	public static String[] outputRuntimeProps() {
		// One runtime property, RuntimeDataType.OUTPUT; with the static list empty, it is the only
		// name the two lists supply to outputAllProps.
		String[] tmpStrings = { RuntimeDataType.OUTPUT };
		return tmpStrings;
	}
}
