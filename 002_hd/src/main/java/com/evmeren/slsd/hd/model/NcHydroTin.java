/*
 * Maps one row of the PUBUSER.NC_HYDRO_TIN table to a persistent point object that extends
 * PubPointBase with alarm thresholds, scaling ranges, wiring text and storage flags. Column
 * mappings are declared on the getters, and each property is a plain field read and written by its
 * getter and setter without checks or conversion. Both constructors that take arguments pass id,
 * pId, name and iecName to the base constructor together with the fixed value 72. The full
 * constructor then overwrites every field it accepts, while the storage flags keep their initial
 * values. The static outputStaticProps and outputRuntimeProps methods return lists of property
 * names and runtime data keys, and outputAllProps joins the two lists.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 功能：NC_HYDRO_TIN实体类
 * 
 */
@Entity
@Table(name = "NC_HYDRO_TIN", schema = "PUBUSER")
public class NcHydroTin extends PubPointBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Mapped to DBS_KEY as a whole number of up to 13 digits; it has no initializer and its column
	 * allows nulls, so it stays null until set.
	 */
	private Long dbsKey;
	private BigDecimal highhighalarmValue;
	/**
	 * Every Boolean flag starts as false because its column is declared nullable = false; an
	 * entity built with the no-arg or short constructor can therefore be persisted without setting
	 * the flags, while the full constructor replaces them with whatever is passed.
	 */
	private Boolean highhighalarmFlag = false;
	private BigDecimal highalarmValue;
	private Boolean highalarmFlag = false;
	private BigDecimal lowlowalarmValue;
	private Boolean lowlowalarmFlag = false;
	private BigDecimal lowalarmValue;
	private Boolean lowalarmFlag = false;
	private Integer arithmetic;
	private BigDecimal asrc;
	private BigDecimal bsrc;
	private BigDecimal alarmaudioHh;
	private BigDecimal alarmaudioLl;
	private BigDecimal alarmaudioH;
	private BigDecimal alarmaudioL;
	private Boolean historyEnable = false;
	private Long inputSource;
	private Boolean lightloggingEnable = false;
	private Long ligthloggingDisable;
	private Boolean alarmdisableEnable = false;
	private Long alarmDisable;
	private String physicaladdress;
	private BigDecimal deadband;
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
	 * Reasonable and telemetry limits start at 100 and 0, and their columns are non-nullable; new
	 * BigDecimal(100) has scale 0, and the column shape of precision 11, scale 3 accepts it.
	 */
	private BigDecimal reasonablemaximum = new BigDecimal(100);
	private BigDecimal reasonableminimum = new BigDecimal(0);

	private String returncable;
	private Boolean reversepolarity = false;
	private BigDecimal scalingfactor;
	/**
	 * Sensor limits are Long values 100 and 0 mapped to non-nullable whole-number columns of up to
	 * 13 digits.
	 */
	private Long sensormaximum = 100l;
	private Long sensorminimum = 0l;
	private String telemetrydescription;
	private BigDecimal telemetrymaximum = new BigDecimal(100);
	private BigDecimal telemetryminimum = new BigDecimal(0);

	private String telemetryname;
	private String terminalblock;
	private String terminationcable;
	private BigDecimal transducergain;
	private Long xormask;
	/**
	 * Storage flags default to rtFlag 0, tsdbFlag 0, hourdbFlag 1, daydbFlag 1, day10dbFlag 0,
	 * mondbFlag 1 and yeardbFlag 1; no constructor takes them, so only these initializers or the
	 * setters decide their values.
	 */
	private Integer rtFlag=0;
	private Integer tsdbFlag=0;
	private Integer hourdbFlag=1;
	private Integer daydbFlag=1;
	private Integer day10dbFlag=0;
	private Integer mondbFlag=1;
	private Integer yeardbFlag=1;

	/**
	 * JPA needs a no-arg constructor to instantiate loaded rows; every field here keeps its
	 * initializer until the provider or a setter replaces it.
	 */
	public NcHydroTin() {
		super();
	}

	/**
	 * Sets only the identifying values and keeps every other field at its initializer; the fourth
	 * base argument is the same constant 72 used by the full constructor, so a change to it must
	 * be made in both places.
	 */
	public NcHydroTin(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 72, iecName);
	}

	/** full constructor */
	public NcHydroTin(Long id, Long pId, String name, String iecName,
			Long dbsKey, BigDecimal highhighalarmValue,
			Boolean highhighalarmFlag, BigDecimal highalarmValue,
			Boolean highalarmFlag, BigDecimal lowlowalarmValue,
			Boolean lowlowalarmFlag, BigDecimal lowalarmValue,
			Boolean lowalarmFlag, Integer arithmetic, BigDecimal asrc,
			BigDecimal bsrc, BigDecimal alarmaudioHh, BigDecimal alarmaudioLl,
			BigDecimal alarmaudioH, BigDecimal alarmaudioL,
			Boolean historyEnable, Long inputSource,
			Boolean lightloggingEnable, Long ligthloggingDisable,
			Boolean alarmdisableEnable, Long alarmDisable,
			String physicaladdress, BigDecimal deadband, Boolean groundcable,
			Boolean inputpoint, Boolean momentarychange, String outputaddress,
			Boolean outputpoint, String panel, Integer pointoffset,
			Integer pointsize, String powercable, BigDecimal reasonablemaximum,
			BigDecimal reasonableminimum, String returncable,
			Boolean reversepolarity, BigDecimal scalingfactor,
			Long sensormaximum, Long sensorminimum,
			String telemetrydescription, BigDecimal telemetrymaximum,
			BigDecimal telemetryminimum, String telemetryname,
			String terminalblock, String terminationcable,
			BigDecimal transducergain, Long xormask) {
		super(id, pId, name, 72, iecName);
		// Each field is assigned straight from its argument with no null or range checks, so
		// callers must pass non-null values for the flags and limits mapped to non-nullable
		// columns, because their false, 0 or 100 defaults are replaced here.
		this.dbsKey = dbsKey;
		this.highhighalarmValue = highhighalarmValue;
		this.highhighalarmFlag = highhighalarmFlag;
		this.highalarmValue = highalarmValue;
		this.highalarmFlag = highalarmFlag;
		this.lowlowalarmValue = lowlowalarmValue;
		this.lowlowalarmFlag = lowlowalarmFlag;
		this.lowalarmValue = lowalarmValue;
		this.lowalarmFlag = lowalarmFlag;
		this.arithmetic = arithmetic;
		this.asrc = asrc;
		this.bsrc = bsrc;
		this.alarmaudioHh = alarmaudioHh;
		this.alarmaudioLl = alarmaudioLl;
		this.alarmaudioH = alarmaudioH;
		this.alarmaudioL = alarmaudioL;
		this.historyEnable = historyEnable;
		this.inputSource = inputSource;
		this.lightloggingEnable = lightloggingEnable;
		this.ligthloggingDisable = ligthloggingDisable;
		this.alarmdisableEnable = alarmdisableEnable;
		this.alarmDisable = alarmDisable;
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
		// No ordering between minimum and maximum is enforced here; the same holds for the sensor
		// and telemetry pairs.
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
	/**
	 * DBS_KEY holds up to 13 whole digits, so a Long such as 9999999999999 fits but any value with
	 * 14 or more digits, which a Long can reach, does not.
	 */
	@Column(name = "DBS_KEY", precision = 13, scale = 0)
	public Long getDbsKey() {
		return dbsKey;
	}

	public void setDbsKey(Long dbsKey) {
		this.dbsKey = dbsKey;
	}
	/**
	 * Precision 11 with scale 3 leaves 8 digits before the decimal point, so 12345678.123 fits but
	 * 123456789 does not; the other alarm values, the alarm audio values, deadband, scaling
	 * factor, transducer gain and the reasonable and telemetry limits use the same shape.
	 */
	@Column(name = "HIGHHIGHALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getHighhighalarmValue() {
		return highhighalarmValue;
	}

	public void setHighhighalarmValue(BigDecimal highhighalarmValue) {
		this.highhighalarmValue = highhighalarmValue;
	}
	/**
	 * Boolean flags map to one-digit columns with nullable = false, which is why the field starts
	 * as false instead of null.
	 */
	@Column(name = "HIGHHIGHALARM_FLAG", precision = 1, nullable = false,scale = 0)
	public Boolean getHighhighalarmFlag() {
		return highhighalarmFlag;
	}

	public void setHighhighalarmFlag(Boolean highhighalarmFlag) {
		this.highhighalarmFlag = highhighalarmFlag;
	}

	@Column(name = "HIGHALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getHighalarmValue() {
		return highalarmValue;
	}

	public void setHighalarmValue(BigDecimal highalarmValue) {
		this.highalarmValue = highalarmValue;
	}

	@Column(name = "HIGHALARM_FLAG", precision = 1, nullable = false,scale = 0)
	public Boolean getHighalarmFlag() {
		return highalarmFlag;
	}

	public void setHighalarmFlag(Boolean highalarmFlag) {
		this.highalarmFlag = highalarmFlag;
	}

	@Column(name = "LOWLOWALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getLowlowalarmValue() {
		return lowlowalarmValue;
	}

	public void setLowlowalarmValue(BigDecimal lowlowalarmValue) {
		this.lowlowalarmValue = lowlowalarmValue;
	}

	@Column(name = "LOWLOWALARM_FLAG", precision = 1, nullable = false, scale = 0)
	public Boolean getLowlowalarmFlag() {
		return lowlowalarmFlag;
	}

	public void setLowlowalarmFlag(Boolean lowlowalarmFlag) {
		this.lowlowalarmFlag = lowlowalarmFlag;
	}

	@Column(name = "LOWALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getLowalarmValue() {
		return lowalarmValue;
	}

	public void setLowalarmValue(BigDecimal lowalarmValue) {
		this.lowalarmValue = lowalarmValue;
	}

	@Column(name = "LOWALARM_FLAG", precision = 1, nullable = false, scale = 0)
	public Boolean getLowalarmFlag() {
		return lowalarmFlag;
	}

	public void setLowalarmFlag(Boolean lowalarmFlag) {
		this.lowalarmFlag = lowalarmFlag;
	}

	@Column(name = "ARITHMETIC", precision = 8, scale = 0)
	public Integer getArithmetic() {
		return arithmetic;
	}

	public void setArithmetic(Integer arithmetic) {
		this.arithmetic = arithmetic;
	}

	/**
	 * ASRC alone uses scale 8, leaving 3 integer digits: 123.12345678 fits while 1234.5 does not;
	 * BSRC uses the common 11,3 shape.
	 */
	@Column(name = "ASRC", precision = 11, scale = 8)
	public BigDecimal getAsrc() {
		return asrc;
	}

	public void setAsrc(BigDecimal asrc) {
		this.asrc = asrc;
	}

	@Column(name = "BSRC", precision = 11, scale = 3)
	public BigDecimal getBsrc() {
		return bsrc;
	}

	public void setBsrc(BigDecimal bsrc) {
		this.bsrc = bsrc;
	}

	@Column(name = "ALARMAUDIO_HH", precision = 11, scale = 3)
	public BigDecimal getAlarmaudioHh() {
		return alarmaudioHh;
	}

	public void setAlarmaudioHh(BigDecimal alarmaudioHh) {
		this.alarmaudioHh = alarmaudioHh;
	}

	@Column(name = "ALARMAUDIO_LL", precision = 11, scale = 3)
	public BigDecimal getAlarmaudioLl() {
		return alarmaudioLl;
	}

	public void setAlarmaudioLl(BigDecimal alarmaudioLl) {
		this.alarmaudioLl = alarmaudioLl;
	}

	@Column(name = "ALARMAUDIO_H", precision = 11, scale = 3)
	public BigDecimal getAlarmaudioH() {
		return alarmaudioH;
	}

	public void setAlarmaudioH(BigDecimal alarmaudioH) {
		this.alarmaudioH = alarmaudioH;
	}

	@Column(name = "ALARMAUDIO_L", precision = 11, scale = 3)
	public BigDecimal getAlarmaudioL() {
		return alarmaudioL;
	}

	public void setAlarmaudioL(BigDecimal alarmaudioL) {
		this.alarmaudioL = alarmaudioL;
	}

	@Column(name = "HISTORY_ENABLE", precision = 1, nullable = false, scale = 0)
	public Boolean getHistoryEnable() {
		return historyEnable;
	}

	public void setHistoryEnable(Boolean historyEnable) {
		this.historyEnable = historyEnable;
	}

	@Column(name = "INPUT_SOURCE", precision = 13, scale = 0)
	public Long getInputSource() {
		return inputSource;
	}

	public void setInputSource(Long inputSource) {
		this.inputSource = inputSource;
	}

	@Column(name = "LIGHTLOGGING_ENABLE", precision = 1, nullable = false, scale = 0)
	public Boolean getLightloggingEnable() {
		return lightloggingEnable;
	}

	public void setLightloggingEnable(Boolean lightloggingEnable) {
		this.lightloggingEnable = lightloggingEnable;
	}

	@Column(name = "LIGTHLOGGING_DISABLE", precision = 13, scale = 0)
	public Long getLigthloggingDisable() {
		return ligthloggingDisable;
	}

	public void setLigthloggingDisable(Long ligthloggingDisable) {
		this.ligthloggingDisable = ligthloggingDisable;
	}

	@Column(name = "ALARMDISABLE_ENABLE", precision = 1, nullable = false, scale = 0)
	public Boolean getAlarmdisableEnable() {
		return alarmdisableEnable;
	}

	public void setAlarmdisableEnable(Boolean alarmdisableEnable) {
		this.alarmdisableEnable = alarmdisableEnable;
	}

	@Column(name = "ALARM_DISABLE", precision = 13, scale = 0)
	public Long getAlarmDisable() {
		return alarmDisable;
	}

	public void setAlarmDisable(Long alarmDisable) {
		this.alarmDisable = alarmDisable;
	}

	/**
	 * Text columns such as this one declare length = 64; the setter stores longer strings
	 * unchanged, so the limit is met only at the database.
	 */
	@Column(name = "PHYSICALADDRESS", length = 64)
	public String getPhysicaladdress() {
		return physicaladdress;
	}

	public void setPhysicaladdress(String physicaladdress) {
		this.physicaladdress = physicaladdress;
	}

	@Column(name = "DEADBAND", precision = 11, scale = 3)
	public BigDecimal getDeadband() {
		return deadband;
	}

	public void setDeadband(BigDecimal deadband) {
		this.deadband = deadband;
	}

	@Column(name = "GROUNDCABLE", precision = 1, nullable = false, scale = 0)
	public Boolean getGroundcable() {
		return groundcable;
	}

	public void setGroundcable(Boolean groundcable) {
		this.groundcable = groundcable;
	}

	@Column(name = "INPUTPOINT", precision = 1, nullable = false, scale = 0)
	public Boolean getInputpoint() {
		return inputpoint;
	}

	public void setInputpoint(Boolean inputpoint) {
		this.inputpoint = inputpoint;
	}

	@Column(name = "MOMENTARYCHANGE", precision = 1, nullable = false, scale = 0)
	public Boolean getMomentarychange() {
		return momentarychange;
	}

	public void setMomentarychange(Boolean momentarychange) {
		this.momentarychange = momentarychange;
	}

	@Column(name = "OUTPUTADDRESS", length = 64)
	public String getOutputaddress() {
		return outputaddress;
	}

	public void setOutputaddress(String outputaddress) {
		this.outputaddress = outputaddress;
	}

	@Column(name = "OUTPUTPOINT", precision = 1, nullable = false, scale = 0)
	public Boolean getOutputpoint() {
		return outputpoint;
	}

	public void setOutputpoint(Boolean outputpoint) {
		this.outputpoint = outputpoint;
	}

	@Column(name = "PANEL", length = 64)
	public String getPanel() {
		return panel;
	}

	public void setPanel(String panel) {
		this.panel = panel;
	}

	@Column(name = "POINTOFFSET", precision = 8, scale = 0)
	public Integer getPointoffset() {
		return pointoffset;
	}

	public void setPointoffset(Integer pointoffset) {
		this.pointoffset = pointoffset;
	}

	@Column(name = "POINTSIZE", precision = 8, scale = 0)
	public Integer getPointsize() {
		return pointsize;
	}

	public void setPointsize(Integer pointsize) {
		this.pointsize = pointsize;
	}

	@Column(name = "POWERCABLE", length = 64)
	public String getPowercable() {
		return powercable;
	}

	public void setPowercable(String powercable) {
		this.powercable = powercable;
	}

	@Column(name = "REASONABLEMAXIMUM", precision = 11, nullable = false, scale = 3)
	public BigDecimal getReasonablemaximum() {
		return reasonablemaximum;
	}

	public void setReasonablemaximum(BigDecimal reasonablemaximum) {
		this.reasonablemaximum = reasonablemaximum;
	}

	@Column(name = "REASONABLEMINIMUM", precision = 11, nullable = false, scale = 3)
	public BigDecimal getReasonableminimum() {
		return reasonableminimum;
	}

	public void setReasonableminimum(BigDecimal reasonableminimum) {
		this.reasonableminimum = reasonableminimum;
	}

	@Column(name = "RETURNCABLE", length = 64)
	public String getReturncable() {
		return returncable;
	}

	public void setReturncable(String returncable) {
		this.returncable = returncable;
	}

	@Column(name = "REVERSEPOLARITY", precision = 1, nullable = false, scale = 0)
	public Boolean getReversepolarity() {
		return reversepolarity;
	}

	public void setReversepolarity(Boolean reversepolarity) {
		this.reversepolarity = reversepolarity;
	}

	@Column(name = "SCALINGFACTOR", precision = 11, scale = 3)
	public BigDecimal getScalingfactor() {
		return scalingfactor;
	}

	public void setScalingfactor(BigDecimal scalingfactor) {
		this.scalingfactor = scalingfactor;
	}

	/**
	 * Unlike the BigDecimal limits, sensor limits are whole numbers, so a fractional sensor range
	 * cannot be stored here.
	 */
	@Column(name = "SENSORMAXIMUM", precision = 13, nullable = false,scale = 0)
	public Long getSensormaximum() {
		return sensormaximum;
	}

	public void setSensormaximum(Long sensormaximum) {
		this.sensormaximum = sensormaximum;
	}

	@Column(name = "SENSORMINIMUM", precision = 13, nullable = false, scale = 0)
	public Long getSensorminimum() {
		return sensorminimum;
	}

	public void setSensorminimum(Long sensorminimum) {
		this.sensorminimum = sensorminimum;
	}

	@Column(name = "TELEMETRYDESCRIPTION", length = 64)
	public String getTelemetrydescription() {
		return telemetrydescription;
	}

	public void setTelemetrydescription(String telemetrydescription) {
		this.telemetrydescription = telemetrydescription;
	}

	@Column(name = "TELEMETRYMAXIMUM", precision = 11, nullable = false, scale = 3)
	public BigDecimal getTelemetrymaximum() {
		return telemetrymaximum;
	}

	public void setTelemetrymaximum(BigDecimal telemetrymaximum) {
		this.telemetrymaximum = telemetrymaximum;
	}

	@Column(name = "TELEMETRYMINIMUM", precision = 11, nullable = false, scale = 3)
	public BigDecimal getTelemetryminimum() {
		return telemetryminimum;
	}

	public void setTelemetryminimum(BigDecimal telemetryminimum) {
		this.telemetryminimum = telemetryminimum;
	}

	@Column(name = "TELEMETRYNAME", length = 64)
	public String getTelemetryname() {
		return telemetryname;
	}

	public void setTelemetryname(String telemetryname) {
		this.telemetryname = telemetryname;
	}

	@Column(name = "TERMINALBLOCK", length = 64)
	public String getTerminalblock() {
		return terminalblock;
	}

	public void setTerminalblock(String terminalblock) {
		this.terminalblock = terminalblock;
	}

	@Column(name = "TERMINATIONCABLE", length = 64)
	public String getTerminationcable() {
		return terminationcable;
	}

	public void setTerminationcable(String terminationcable) {
		this.terminationcable = terminationcable;
	}
	@Column(name = "TRANSDUCERGAIN", precision = 11, scale = 3)
	public BigDecimal getTransducergain() {
		return transducergain;
	}

	public void setTransducergain(BigDecimal transducergain) {
		this.transducergain = transducergain;
	}
	@Column(name = "XORMASK", precision = 13, scale = 0)
	public Long getXormask() {
		return xormask;
	}

	public void setXormask(Long xormask) {
		this.xormask = xormask;
	}
	/**
	 * For the storage flags the property and column names differ, with rtFlag mapped to RTDB,
	 * tsdbFlag to TSDB and so on, so JPQL queries must use the property names and native SQL must
	 * use the column names.
	 */
	@Column(name = "RTDB", precision = 8, nullable = false, scale = 0)
	public Integer getRtFlag() {
		return rtFlag;
	}
	public void setRtFlag(Integer rtFlag) {
		this.rtFlag = rtFlag;
	}
	@Column(name = "TSDB", precision = 8, nullable = false, scale = 0)
	public Integer getTsdbFlag() {
		return tsdbFlag;
	}

	public void setTsdbFlag(Integer tsdbFlag) {
		this.tsdbFlag = tsdbFlag;
	}
	@Column(name = "HOURDB", precision = 8, nullable = false, scale = 0)
	public Integer getHourdbFlag() {
		return hourdbFlag;
	}

	public void setHourdbFlag(Integer hourdbFlag) {
		this.hourdbFlag = hourdbFlag;
	}
	@Column(name = "DAYDB", precision = 8, nullable = false, scale = 0)
	public Integer getDaydbFlag() {
		return daydbFlag;
	}

	public void setDaydbFlag(Integer daydbFlag) {
		this.daydbFlag = daydbFlag;
	}
	@Column(name = "DAY10DB", precision = 8, nullable = false, scale = 0)
	public Integer getDay10dbFlag() {
		return day10dbFlag;
	}

	public void setDay10dbFlag(Integer day10dbFlag) {
		this.day10dbFlag = day10dbFlag;
	}
	@Column(name = "MONDB", precision = 8, nullable = false, scale = 0)
	public Integer getMondbFlag() {
		return mondbFlag;
	}

	public void setMondbFlag(Integer mondbFlag) {
		this.mondbFlag = mondbFlag;
	}
	@Column(name = "YEARDB", precision = 8, nullable = false, scale = 0)
	public Integer getYeardbFlag() {
		return yeardbFlag;
	}
	public void setYeardbFlag(Integer yeardbFlag) {
		this.yeardbFlag = yeardbFlag;
	}
	@Override
	public String toString() {		
		// Returns only the name held by the base class, so string concatenation and logging show
		// the point name rather than the field values.
		return super.getName();
	}
	/**
	 * Combines the twelve static property names with the four runtime keys through
	 * DaoTools.addStringArray; the result has sixteen entries only if that helper keeps every
	 * entry of both arrays.
	 */
	public static String[] outputAllProps(){
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		
		String[] tmpStrings=DaoTools.addStringArray(tmpStaticStrings, tmpRuntimeStrings);
		
		return tmpStrings;
	}
	/**
	 * The entries follow JavaBean property names: name comes from the base class, which supplies
	 * getName as toString shows, and the rest come from getters in this class, while the flags,
	 * wiring text and storage flags are left out.
	 */
	public static String[] outputStaticProps(){
		// The array literal allocates a new array on each call, so a caller may modify the result
		// without affecting later calls.
		String[] tmpStrings={"name", "highhighalarmValue", "highalarmValue", "lowlowalarmValue", 
			"lowalarmValue", "asrc", "bsrc", "deadband", "reasonablemaximum", 
			"reasonableminimum", "sensormaximum", "sensorminimum"};
		
		return tmpStrings;
	}
	
	/**
	 * 实时数据属性名列表
	 */
	public static String[] outputRuntimeProps(){
		// The four keys come from RuntimeDataType constants rather than fields of this entity, so
		// they name values this class does not map; as with the static list, each call returns a
		// new array.
		String[] tmpStrings={RuntimeDataType.MANUAL,RuntimeDataType.QUALITY,RuntimeDataType.RAWDATA,RuntimeDataType.MAINT};
		
		return tmpStrings;
	}
}
