/*
 * Maps one row of the PUBUSER.NC_HYDRO_DOUT table to a point object that extends PubPointBase. The
 * object carries wiring and addressing text, sensor, telemetry and reasonable value ranges,
 * scaling values, and seven flags that mark which databases get an object for the point. Column
 * mappings are declared on the getters, and each setter stores its argument unchanged. Both
 * non-default constructors pass the fixed value 76 to the superclass along with id, parent id,
 * name and IEC name. Three static methods build property-name lists for output: a static list, a
 * runtime list, and the two combined.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * This class declares no identifier column, so the identifier JPA requires must come from
 * PubPointBase.
 */
@Entity
@Table(name = "NC_HYDRO_DOUT", schema = "PUBUSER")
public class NcHydroDout extends PubPointBase {
	private static final long serialVersionUID = 1L;
	private Long dbsKey;
	private Integer pulsetime;
	private String physicaladdress;
	private BigDecimal deadband;
	/**
	 * The five Boolean fields start as false because their columns are declared nullable=false, so
	 * an instance built by the default or four-argument constructor already holds a value for each
	 * of them.
	 */
	private Boolean groundcable = false;
	private Boolean inputpoint = false;
	private Boolean momentarychange = false;
	private String outputaddress;
	private Boolean outputpoint = false;
	private String panel;
	private Integer pointoffset;
	private Integer pointsize;
	private String powercable;
	/**
	 * The reasonable limits default to 100 and 0, matching their non-null columns, so a fresh
	 * point has the range 0 to 100 until it is set.
	 */
	private BigDecimal reasonablemaximum = new BigDecimal(100);
	private BigDecimal reasonableminimum = new BigDecimal(0);
	private String returncable;
	private Boolean reversepolarity = false;
	private BigDecimal scalingfactor;
	/**
	 * Sensor limits are Long rather than BigDecimal, so they hold only whole numbers; the literals
	 * 100l and 0l are long values boxed into the fields.
	 */
	private Long sensormaximum =  100l;
	private Long sensorminimum = 0l;
	private String telemetrydescription;
	/**
	 * Telemetry limits default to the same 0-to-100 range as the reasonable limits.
	 */
	private BigDecimal telemetrymaximum = new BigDecimal(100);
	private BigDecimal telemetryminimum = new BigDecimal(0);
	private String telemetryname;
	private String terminalblock;
	private String terminationcable;
	private BigDecimal transducergain;
	private Long xormask;
	/**生成 rt对象的dbflag*/
	private Boolean rtFlag = false;
	/**生成 tsdb对象的dbflag*/
	private Boolean tsdbFlag = false;
	/**生成 hourdb对象的dbflag*/
	private Boolean hourdbFlag = false;
	/**生成 daydb对象的dbflag*/
	private Boolean daydbFlag = false;
	/**生成 day10db对象的dbflag*/
	private Boolean day10dbFlag = false;
	/**生成 mondb对象的dbflag*/
	private Boolean mondbFlag = false;
	/**生成 yeardb对象的dbflag*/
	private Boolean yeardbFlag = false;

	// Constructors

	/** default constructor */
	public NcHydroDout() {
	}

	/**
	 * Only id, parent id, name and IEC name are set here. Every other field keeps its declared
	 * default, so the Booleans and database flags are false and the three ranges run from 0 to
	 * 100.
	 */
	public NcHydroDout(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 76, iecName);
	}
	/** full constructor */
	public NcHydroDout(Long id, Long pId, String name, String iecName, Long dbsKey, Integer pulsetime,
			String physicaladdress, BigDecimal deadband, Boolean groundcable, Boolean inputpoint,
			Boolean momentarychange, String outputaddress, Boolean outputpoint, String panel, Integer pointoffset,
			Integer pointsize, String powercable, BigDecimal reasonablemaximum, BigDecimal reasonableminimum,
			String returncable, Boolean reversepolarity, BigDecimal scalingfactor, Long sensormaximum,
			Long sensorminimum, String telemetrydescription, BigDecimal telemetrymaximum, BigDecimal telemetryminimum,
			String telemetryname, String terminalblock, String terminationcable, BigDecimal transducergain, Long xormask) {
		// Each argument replaces its field's default exactly as given, so passing null overwrites
		// a default such as false or 100 with null. The seven database flags are not parameters
		// and stay false.
		super(id, pId, name, 76, iecName);
		this.dbsKey = dbsKey;
		this.pulsetime = pulsetime;
		this.physicaladdress = physicaladdress;
		this.deadband = deadband;
		this.groundcable = groundcable;
		this.inputpoint = inputpoint;
		this.momentarychange = momentarychange;
		this.outputaddress = outputaddress;
		this.outputpoint = outputpoint;
		this.panel = panel;
		this.pointoffset = pointoffset;
		this.pointsize = pointsize;
		this.powercable = powercable;
		this.reasonablemaximum = reasonablemaximum;
		this.reasonableminimum = reasonableminimum;
		this.returncable = returncable;
		this.reversepolarity = reversepolarity;
		this.scalingfactor = scalingfactor;
		this.sensormaximum = sensormaximum;
		this.sensorminimum = sensorminimum;
		this.telemetrydescription = telemetrydescription;
		this.telemetrymaximum = telemetrymaximum;
		this.telemetryminimum = telemetryminimum;
		this.telemetryname = telemetryname;
		this.terminalblock = terminalblock;
		this.terminationcable = terminationcable;
		this.transducergain = transducergain;
		this.xormask = xormask;
	}

	// Property accessors
	@Column(name = "DBS_KEY", precision = 13, scale = 0)
	public Long getDbsKey() {
		return this.dbsKey;
	}

	public void setDbsKey(Long dbsKey) {
		this.dbsKey = dbsKey;
	}

	/**
	 * Precision 8 with scale 0 declares a whole-number column of up to eight digits; POINTOFFSET
	 * and POINTSIZE use the same declaration.
	 */
	@Column(name = "PULSETIME", precision = 8, scale = 0)
	public Integer getPulsetime() {
		return this.pulsetime;
	}

	public void setPulsetime(Integer pulsetime) {
		this.pulsetime = pulsetime;
	}

	@Column(name = "PHYSICALADDRESS", length = 64)
	public String getPhysicaladdress() {
		return this.physicaladdress;
	}

	public void setPhysicaladdress(String physicaladdress) {
		this.physicaladdress = physicaladdress;
	}

	/**
	 * Precision 11 with scale 3 allows eight digits before the point and three after, for example
	 * 12345678.123. The other BigDecimal columns in this class share this shape.
	 */
	@Column(name = "DEADBAND", precision = 11, scale = 3)
	public BigDecimal getDeadband() {
		return this.deadband;
	}

	public void setDeadband(BigDecimal deadband) {
		this.deadband = deadband;
	}

	/**
	 * This Boolean maps to a one-digit numeric column that may not be null, as do INPUTPOINT,
	 * MOMENTARYCHANGE, OUTPUTPOINT and REVERSEPOLARITY.
	 */
	@Column(name = "GROUNDCABLE", nullable = false, precision = 1, scale = 0)
	public Boolean getGroundcable() {
		return this.groundcable;
	}

	public void setGroundcable(Boolean groundcable) {
		this.groundcable = groundcable;
	}

	@Column(name = "INPUTPOINT", nullable = false, precision = 1, scale = 0)
	public Boolean getInputpoint() {
		return this.inputpoint;
	}

	public void setInputpoint(Boolean inputpoint) {
		this.inputpoint = inputpoint;
	}

	@Column(name = "MOMENTARYCHANGE", nullable = false, precision = 1, scale = 0)
	public Boolean getMomentarychange() {
		return this.momentarychange;
	}

	public void setMomentarychange(Boolean momentarychange) {
		this.momentarychange = momentarychange;
	}

	@Column(name = "OUTPUTADDRESS", length = 64)
	public String getOutputaddress() {
		return this.outputaddress;
	}

	public void setOutputaddress(String outputaddress) {
		this.outputaddress = outputaddress;
	}

	@Column(name = "OUTPUTPOINT", nullable = false, precision = 1, scale = 0)
	public Boolean getOutputpoint() {
		return this.outputpoint;
	}

	public void setOutputpoint(Boolean outputpoint) {
		this.outputpoint = outputpoint;
	}

	@Column(name = "PANEL", length = 64)
	public String getPanel() {
		return this.panel;
	}

	public void setPanel(String panel) {
		this.panel = panel;
	}

	@Column(name = "POINTOFFSET", precision = 8, scale = 0)
	public Integer getPointoffset() {
		return this.pointoffset;
	}

	public void setPointoffset(Integer pointoffset) {
		this.pointoffset = pointoffset;
	}

	@Column(name = "POINTSIZE", precision = 8, scale = 0)
	public Integer getPointsize() {
		return this.pointsize;
	}

	public void setPointsize(Integer pointsize) {
		this.pointsize = pointsize;
	}

	@Column(name = "POWERCABLE", length = 64)
	public String getPowercable() {
		return this.powercable;
	}

	public void setPowercable(String powercable) {
		this.powercable = powercable;
	}

	@Column(name = "REASONABLEMAXIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getReasonablemaximum() {
		return this.reasonablemaximum;
	}

	public void setReasonablemaximum(BigDecimal reasonablemaximum) {
		this.reasonablemaximum = reasonablemaximum;
	}

	@Column(name = "REASONABLEMINIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getReasonableminimum() {
		return this.reasonableminimum;
	}

	public void setReasonableminimum(BigDecimal reasonableminimum) {
		this.reasonableminimum = reasonableminimum;
	}

	@Column(name = "RETURNCABLE", length = 64)
	public String getReturncable() {
		return this.returncable;
	}

	public void setReturncable(String returncable) {
		this.returncable = returncable;
	}

	@Column(name = "REVERSEPOLARITY", nullable = false, precision = 1, scale = 0)
	public Boolean getReversepolarity() {
		return this.reversepolarity;
	}

	public void setReversepolarity(Boolean reversepolarity) {
		this.reversepolarity = reversepolarity;
	}

	@Column(name = "SCALINGFACTOR", precision = 11, scale = 3)
	public BigDecimal getScalingfactor() {
		return this.scalingfactor;
	}

	public void setScalingfactor(BigDecimal scalingfactor) {
		this.scalingfactor = scalingfactor;
	}

	/**
	 * Declares a whole-number column of up to thirteen digits; SENSORMINIMUM, DBS_KEY and XORMASK
	 * use the same declaration.
	 */
	@Column(name = "SENSORMAXIMUM", nullable = false, precision = 13, scale = 0)
	public Long getSensormaximum() {
		return this.sensormaximum;
	}

	public void setSensormaximum(Long sensormaximum) {
		this.sensormaximum = sensormaximum;
	}

	@Column(name = "SENSORMINIMUM", nullable = false, precision = 13, scale = 0)
	public Long getSensorminimum() {
		return this.sensorminimum;
	}

	public void setSensorminimum(Long sensorminimum) {
		this.sensorminimum = sensorminimum;
	}

	@Column(name = "TELEMETRYDESCRIPTION", length = 64)
	public String getTelemetrydescription() {
		return this.telemetrydescription;
	}

	public void setTelemetrydescription(String telemetrydescription) {
		this.telemetrydescription = telemetrydescription;
	}

	@Column(name = "TELEMETRYMAXIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getTelemetrymaximum() {
		return this.telemetrymaximum;
	}

	public void setTelemetrymaximum(BigDecimal telemetrymaximum) {
		this.telemetrymaximum = telemetrymaximum;
	}

	@Column(name = "TELEMETRYMINIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getTelemetryminimum() {
		return this.telemetryminimum;
	}

	public void setTelemetryminimum(BigDecimal telemetryminimum) {
		this.telemetryminimum = telemetryminimum;
	}

	@Column(name = "TELEMETRYNAME", length = 64)
	public String getTelemetryname() {
		return this.telemetryname;
	}

	public void setTelemetryname(String telemetryname) {
		this.telemetryname = telemetryname;
	}

	@Column(name = "TERMINALBLOCK", length = 64)
	public String getTerminalblock() {
		return this.terminalblock;
	}

	public void setTerminalblock(String terminalblock) {
		this.terminalblock = terminalblock;
	}

	@Column(name = "TERMINATIONCABLE", length = 64)
	public String getTerminationcable() {
		return this.terminationcable;
	}

	public void setTerminationcable(String terminationcable) {
		this.terminationcable = terminationcable;
	}

	@Column(name = "TRANSDUCERGAIN", precision = 11, scale = 3)
	public BigDecimal getTransducergain() {
		return this.transducergain;
	}

	public void setTransducergain(BigDecimal transducergain) {
		this.transducergain = transducergain;
	}

	@Column(name = "XORMASK", precision = 13, scale = 0)
	public Long getXormask() {
		return this.xormask;
	}

	public void setXormask(Long xormask) {
		this.xormask = xormask;
	}

	/**
	 * The flag columns are named after their database (RTDB, TSDB, HOURDB and so on) rather than
	 * after the fields, so this annotation, not the property name, decides the column.
	 */
	@Column(name="RTDB", nullable = false, precision=1, scale = 0)
	public Boolean getRtFlag() {
		return rtFlag;
	}

	public void setRtFlag(Boolean rtFlag) {
		this.rtFlag = rtFlag;
	}

	@Column(name="TSDB", nullable = false, precision=1, scale = 0)
	public Boolean getTsdbFlag() {
		return tsdbFlag;
	}

	public void setTsdbFlag(Boolean tsdbFlag) {
		this.tsdbFlag = tsdbFlag;
	}

	@Column(name="HOURDB", nullable = false, precision=1, scale = 0)
	public Boolean getHourdbFlag() {
		return hourdbFlag;
	}

	public void setHourdbFlag(Boolean hourdbFlag) {
		this.hourdbFlag = hourdbFlag;
	}

	@Column(name="DAYDB", nullable = false, precision=1, scale = 0)
	public Boolean getDaydbFlag() {
		return daydbFlag;
	}

	public void setDaydbFlag(Boolean daydbFlag) {
		this.daydbFlag = daydbFlag;
	}

	/**
	 * Unlike the other six flag columns, DAY10DB is not declared nullable=false, so the mapping
	 * allows null here even though the field starts as false.
	 */
	@Column(name="DAY10DB", precision=1, scale = 0)
	public Boolean getDay10dbFlag() {
		return day10dbFlag;
	}

	public void setDay10dbFlag(Boolean day10dbFlag) {
		this.day10dbFlag = day10dbFlag;
	}

	@Column(name="MONDB", nullable = false, precision=1, scale = 0)
	public Boolean getMondbFlag() {
		return mondbFlag;
	}

	public void setMondbFlag(Boolean mondbFlag) {
		this.mondbFlag = mondbFlag;
	}

	@Column(name="YEARDB", nullable = false, precision=1, scale = 0)
	public Boolean getYeardbFlag() {
		return yeardbFlag;
	}

	public void setYeardbFlag(Boolean yeardbFlag) {
		this.yeardbFlag = yeardbFlag;
	}

	/**
	 * Returns only the name held by the superclass, so the printed form of a point carries none of
	 * the columns declared in this class.
	 */
	@Override
	public String toString() {
		return super.getName();
	}
	
	/**
	 * The combined list puts the static names first and the runtime names second, because
	 * DaoTools.addStringArray receives them in that order.
	 */
	public static String[] outputAllProps()
	{
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings,
				tmpRuntimeStrings);
		return tmpStrings;
	}
	
	public static String[] outputStaticProps()
	{
		// Each call builds a new array from the literal, so a caller that changes the returned
		// array does not affect later calls. The static list holds only the name property.
		String[] tmpStrings={"name"};
		return tmpStrings;
	}
	
	public static String[] outputRuntimeProps()
	{
		// The four runtime keys come from RuntimeDataType constants in the order MANUAL, QUALITY,
		// RAWDATA, MAINT. As with outputStaticProps, each call returns a fresh array.
		String[] tmpStrings = {RuntimeDataType.MANUAL,RuntimeDataType.QUALITY,RuntimeDataType.RAWDATA,RuntimeDataType.MAINT};
		return tmpStrings;
	
	}
}
