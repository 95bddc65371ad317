/*
 * Maps one row of PUBUSER.NC_HYDRO_AOUT to a persistent entity that extends PubPointBase. It adds
 * alarm limits with their inhibit flags, alarm sound codes, wiring and address text, range and
 * scaling values, and history storage flags. Both non-default constructors pass id, parent id,
 * name and IEC name to the superclass together with the fixed value 78. The long constructor also
 * copies every column value, while the short one keeps the field initializers. Each column is a
 * plain getter and setter pair, with its JPA mapping written on the getter. Three static helpers
 * return property names: twelve static names, four runtime names taken from RuntimeDataType, and
 * both joined through DaoTools.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 水利模拟量测点实体类, 对应数据表 NC_HYDRO_AOUT
 */
@Entity
@Table(name = "NC_HYDRO_AOUT", schema = "PUBUSER")
public class NcHydroAout extends PubPointBase {



	/**
	 * Declared explicitly, so the serialized form's version id is fixed rather than computed from
	 * the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Maps to a nullable column of precision 13 and scale 0, so whole numbers of up to 13 digits
	 * fit.
	 */
	private Long dbsKey; // DBS_KEY 数据服务器关键字
	/**
	 * The four limit values are nullable BigDecimal columns with precision 11 and scale 3,
	 * allowing up to 8 integer and 3 fraction digits, e.g. 12345678.123; each is paired with the
	 * Boolean on the following line.
	 */
	private BigDecimal highhighalarmValue; // HIGHHIGHALARM_VALUE 高高报警极限值
	/**
	 * Each of the four alarm flags starts false and maps to a NOT NULL one-digit column, so it
	 * must hold true or false, not null, when the entity is written.
	 */
	private Boolean highhighalarmFlag = false; // HIGHHIGHALARM_FLAG 高高报警禁止标志
	private BigDecimal highalarmValue; // HIGHALARM_VALUE 高报警极限值
	private Boolean highalarmFlag = false; // HIGHALARM_FLAG 高报警禁止标志
	private BigDecimal lowlowalarmValue; // LOWLOWALARM_VALUE 低低报警极限值
	private Boolean lowlowalarmFlag = false; // LOWLOWALARM_FLAG 低低报警禁止标志
	private BigDecimal lowalarmValue; // LOWALARM_VALUE 低报警极限值
	private Boolean lowalarmFlag = false; // LOWALARM_FLAG 低报警禁止标志
	/**
	 * Stored as an integer code of up to 8 digits; nothing in this class interprets the code.
	 */
	private Integer arithmetic; // ARITHMETIC 判断原则
	/**
	 * Its column keeps 8 fraction digits (precision 11, scale 8), leaving 3 integer digits, e.g.
	 * 999.12345678, whereas bsrc keeps only 3 fraction digits.
	 */
	private BigDecimal asrc; // ASRC 高低限修正系数A
	private BigDecimal bsrc; // BSRC 高低限修正B
	/**
	 * The four sound settings are nullable integer codes of up to 8 digits, one per alarm level,
	 * with no default.
	 */
	private Integer alarmaudioHh; // ALARMAUDIO_HH 高高限告警声音
	private Integer alarmaudioLl; // ALARMAUDIO_LL 低低限告警声音
	private Integer alarmaudioH; // ALARMAUDIO_H 高限告警声音
	private Integer alarmaudioL; // ALARMAUDIO_L 低限告警声音
	/**
	 * Starts false like every Boolean switch in this class; all of them map to NOT NULL one-digit
	 * columns.
	 */
	private Boolean historyEnable = false; // HISTORY_ENABLE 历史记录开关
	private Long inputSource; // INPUT_SOURCE 输入源
	private Boolean lightloggingEnable = false; // LIGHTLOGGING_ENABLE 轻事件使能开关
	/**
	 * Field, getter, setter and column all use the LIGTHLOGGING spelling, so a rename has to
	 * change them together to keep the mapping.
	 */
	private Long ligthloggingDisable; // LIGTHLOGGING_DISABLE 轻事件禁止值
	private Boolean alarmdisableEnable = false; // ALARMDISABLE_ENABLE 报警禁止开关
	private Long alarmDisable; // ALARM_DISABLE 报警禁止值
	/**
	 * The string fields from here on have no default and map to nullable columns of length 64.
	 */
	private String physicaladdress;
	/**
	 * Nullable, with precision 11 and scale 3 like the alarm limits.
	 */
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
	 * new BigDecimal(100.0) gives exactly 100 with scale 0, stored as 100.000 in the scale 3
	 * column; with the next line the reasonable range defaults to 0 to 100 in NOT NULL columns.
	 */
	private BigDecimal reasonablemaximum = new BigDecimal(100.0);
	private BigDecimal reasonableminimum = new BigDecimal(0.0);
	private String returncable;
	private Boolean reversepolarity = false;
	private BigDecimal scalingfactor;
	/**
	 * Sensor bounds are whole numbers, defaulting to 0 and 100, in NOT NULL columns of up to 13
	 * digits.
	 */
	private Long sensormaximum = 100L;
	private Long sensorminimum = 0L;
	private String telemetrydescription;
	/**
	 * The telemetry range also defaults to 0 to 100, using the same BigDecimal construction as the
	 * reasonable range.
	 */
	private BigDecimal telemetrymaximum = new BigDecimal(100.0);
	private BigDecimal telemetryminimum = new BigDecimal(0.0);
	private String telemetryname;
	private String terminalblock;
	private String terminationcable;
	private BigDecimal transducergain;
	/**
	 * Nullable whole number of up to 13 digits; not used by any logic in this class.
	 */
	private Long xormask;

	/**
	 * The seven storage flags are Integer codes, not Boolean, in NOT NULL 8-digit columns; no
	 * constructor assigns them, so a new instance starts with RTDB, TSDB and DAY10DB at 0 and
	 * HOURDB, DAYDB, MONDB and YEARDB at 1 until a setter or the persistence provider changes
	 * them.
	 */
	private Integer rtFlag = 0; // RTDB 实时库标志

	private Integer tsdbFlag = 0; // TSDB 是否保存分钟历史数据

	private Integer hourdbFlag = 1; /* HOURDB 是否保存小时历史数据 */

	private Integer daydbFlag = 1; /* DAYDB 是否保存日历史数据 */

	private Integer day10dbFlag = 0; /* DAY10DB 是否保存旬历史数据 */

	private Integer mondbFlag = 1; /* MONDB 是否保存月历史数据 */

	private Integer yeardbFlag = 1;/* YEARDB 是否保存年历史数据 */

	/**
	 * 默认构造方法
	 */
	public NcHydroAout() {
	}

	/**
	 * Sets only the base identity; every field of this class keeps its initializer, so Boolean
	 * switches are false and all ranges are 0 to 100.
	 */
	public NcHydroAout(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 78, iecName);

	}

	/**
	 * 构造方法
	 */
	public NcHydroAout(Long id, Long pId, String name, String iecName, Long dbsKey, BigDecimal highhighalarmValue, Boolean highhighalarmFlag, BigDecimal highalarmValue, Boolean highalarmFlag,
			BigDecimal lowlowalarmValue, Boolean lowlowalarmFlag, BigDecimal lowalarmValue, Boolean lowalarmFlag, Integer arithmetic, BigDecimal asrc, BigDecimal bsrc, Integer alarmaudioHh,
			Integer alarmaudioLl, Integer alarmaudioH, Integer alarmaudioL, Boolean historyEnable, Long inputSource, Boolean lightloggingEnable, Long ligthloggingDisable,
			Boolean alarmdisableEnable, Long alarmDisable, String physicaladdress, BigDecimal deadband, Boolean groundcable, Boolean inputpoint, Boolean momentarychange, String outputaddress,
			Boolean outputpoint, String panel, Integer pointoffset, Integer pointsize, String powercable, BigDecimal reasonablemaximum, BigDecimal reasonableminimum, String returncable,
			Boolean reversepolarity, BigDecimal scalingfactor, Long sensormaximum, Long sensorminimum, String telemetrydescription, BigDecimal telemetrymaximum, BigDecimal telemetryminimum,
			String telemetryname, String terminalblock, String terminationcable, BigDecimal transducergain, Long xormask) {
		// Passes the same arguments as the short constructor, including the fixed 78, so both
		// build the same base state.
		super(id, pId, name, 78, iecName);

		// Each assignment replaces the initializer, so passing null for a NOT NULL value such as a
		// Boolean flag or reasonablemaximum overwrites its default with null; the storage flags
		// are not parameters and keep their defaults.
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

	// methods of fields

	@Column(name = "DBS_KEY", precision = 13, scale = 0)
	public Long getDbsKey() {
		return this.dbsKey;
	}

	public void setDbsKey(Long dbsKey) {
		this.dbsKey = dbsKey;
	}

	/**
	 * The mapping lives on the getter; the unannotated setter is tied to it only by the shared
	 * property name.
	 */
	@Column(name = "HIGHHIGHALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getHighhighalarmValue() {
		return this.highhighalarmValue;
	}

	public void setHighhighalarmValue(BigDecimal highhighalarmValue) {
		this.highhighalarmValue = highhighalarmValue;
	}

	/**
	 * Precision 1 and scale 0 store the Boolean as a single digit; nullable false means the field
	 * must be non-null when written.
	 */
	@Column(name = "HIGHHIGHALARM_FLAG", nullable = false, precision = 1, scale = 0)
	public Boolean getHighhighalarmFlag() {
		return this.highhighalarmFlag;
	}

	public void setHighhighalarmFlag(Boolean highhighalarmFlag) {
		this.highhighalarmFlag = highhighalarmFlag;
	}

	@Column(name = "HIGHALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getHighalarmValue() {
		return this.highalarmValue;
	}

	public void setHighalarmValue(BigDecimal highalarmValue) {
		this.highalarmValue = highalarmValue;
	}

	@Column(name = "HIGHALARM_FLAG", nullable = false, precision = 1, scale = 0)
	public Boolean getHighalarmFlag() {
		return this.highalarmFlag;
	}

	public void setHighalarmFlag(Boolean highalarmFlag) {
		this.highalarmFlag = highalarmFlag;
	}

	@Column(name = "LOWLOWALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getLowlowalarmValue() {
		return this.lowlowalarmValue;
	}

	public void setLowlowalarmValue(BigDecimal lowlowalarmValue) {
		this.lowlowalarmValue = lowlowalarmValue;
	}

	@Column(name = "LOWLOWALARM_FLAG", nullable = false, precision = 1, scale = 0)
	public Boolean getLowlowalarmFlag() {
		return this.lowlowalarmFlag;
	}

	public void setLowlowalarmFlag(Boolean lowlowalarmFlag) {
		this.lowlowalarmFlag = lowlowalarmFlag;
	}

	@Column(name = "LOWALARM_VALUE", precision = 11, scale = 3)
	public BigDecimal getLowalarmValue() {
		return this.lowalarmValue;
	}

	public void setLowalarmValue(BigDecimal lowalarmValue) {
		this.lowalarmValue = lowalarmValue;
	}

	@Column(name = "LOWALARM_FLAG", nullable = false, precision = 1, scale = 0)
	public Boolean getLowalarmFlag() {
		return this.lowalarmFlag;
	}

	public void setLowalarmFlag(Boolean lowalarmFlag) {
		this.lowalarmFlag = lowalarmFlag;
	}

	/**
	 * Integer column of up to 8 digits; the setter accepts any Integer, including null.
	 */
	@Column(name = "ARITHMETIC", precision = 8, scale = 0)
	public Integer getArithmetic() {
		return this.arithmetic;
	}

	public void setArithmetic(Integer arithmetic) {
		this.arithmetic = arithmetic;
	}

	/**
	 * Scale 8 here against scale 3 for BSRC; this class does no rounding, so extra fraction digits
	 * are left to the database.
	 */
	@Column(name = "ASRC", precision = 11, scale = 8)
	public BigDecimal getAsrc() {
		return this.asrc;
	}

	public void setAsrc(BigDecimal asrc) {
		this.asrc = asrc;
	}

	@Column(name = "BSRC", precision = 11, scale = 3)
	public BigDecimal getBsrc() {
		return this.bsrc;
	}

	public void setBsrc(BigDecimal bsrc) {
		this.bsrc = bsrc;
	}

	@Column(name = "ALARMAUDIO_HH", precision = 8, scale = 0)
	public Integer getAlarmaudioHh() {
		return this.alarmaudioHh;
	}

	public void setAlarmaudioHh(Integer alarmaudioHh) {
		this.alarmaudioHh = alarmaudioHh;
	}

	@Column(name = "ALARMAUDIO_LL", precision = 8, scale = 0)
	public Integer getAlarmaudioLl() {
		return this.alarmaudioLl;
	}

	public void setAlarmaudioLl(Integer alarmaudioLl) {
		this.alarmaudioLl = alarmaudioLl;
	}

	@Column(name = "ALARMAUDIO_H", precision = 8, scale = 0)
	public Integer getAlarmaudioH() {
		return this.alarmaudioH;
	}

	public void setAlarmaudioH(Integer alarmaudioH) {
		this.alarmaudioH = alarmaudioH;
	}

	@Column(name = "ALARMAUDIO_L", precision = 8, scale = 0)
	public Integer getAlarmaudioL() {
		return this.alarmaudioL;
	}

	public void setAlarmaudioL(Integer alarmaudioL) {
		this.alarmaudioL = alarmaudioL;
	}

	/**
	 * NOT NULL like the other switches; the field default false covers instances built with the
	 * short constructor.
	 */
	@Column(name = "HISTORY_ENABLE", nullable = false, precision = 1, scale = 0)
	public Boolean getHistoryEnable() {
		return this.historyEnable;
	}

	public void setHistoryEnable(Boolean historyEnable) {
		this.historyEnable = historyEnable;
	}

	@Column(name = "INPUT_SOURCE", precision = 13, scale = 0)
	public Long getInputSource() {
		return this.inputSource;
	}

	public void setInputSource(Long inputSource) {
		this.inputSource = inputSource;
	}

	@Column(name = "LIGHTLOGGING_ENABLE", nullable = false, precision = 1, scale = 0)
	public Boolean getLightloggingEnable() {
		return this.lightloggingEnable;
	}

	public void setLightloggingEnable(Boolean lightloggingEnable) {
		this.lightloggingEnable = lightloggingEnable;
	}

	/**
	 * Column name keeps the same spelling as the field; changing only one side breaks the mapping.
	 */
	@Column(name = "LIGTHLOGGING_DISABLE", precision = 13, scale = 0)
	public Long getLigthloggingDisable() {
		return this.ligthloggingDisable;
	}

	public void setLigthloggingDisable(Long ligthloggingDisable) {
		this.ligthloggingDisable = ligthloggingDisable;
	}

	@Column(name = "ALARMDISABLE_ENABLE", nullable = false, precision = 1, scale = 0)
	public Boolean getAlarmdisableEnable() {
		return this.alarmdisableEnable;
	}

	public void setAlarmdisableEnable(Boolean alarmdisableEnable) {
		this.alarmdisableEnable = alarmdisableEnable;
	}

	@Column(name = "ALARM_DISABLE", precision = 13, scale = 0)
	public Long getAlarmDisable() {
		return this.alarmDisable;
	}

	public void setAlarmDisable(Long alarmDisable) {
		this.alarmDisable = alarmDisable;
	}

	@Column(name = "PHYSICALADDRESS", length = 64)
	public String getPhysicaladdress() {
		return this.physicaladdress;
	}

	public void setPhysicaladdress(String physicaladdress) {
		this.physicaladdress = physicaladdress;
	}

	/**
	 * Scale 3 means a deadband such as 0.0005 carries more digits than the column stores; no
	 * rounding happens here.
	 */
	@Column(name = "DEADBAND", precision = 11, scale = 3)
	public BigDecimal getDeadband() {
		return this.deadband;
	}

	public void setDeadband(BigDecimal deadband) {
		this.deadband = deadband;
	}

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

	/**
	 * Defaults to 100 from the initializer; neither this setter nor setReasonableminimum compares
	 * the two ends of the range.
	 */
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
	 * Long mapping with precision 13; unlike the BigDecimal ranges these bounds hold whole numbers
	 * only.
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

	/**
	 * NOT NULL, so the default of 100 must be kept or replaced by a non-null value before writing.
	 */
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
	 * The property is rtFlag while the column is RTDB; the property name comes from the getter and
	 * the column name from the annotation.
	 */
	@Column(name = "RTDB", nullable = false, precision = 8, scale = 0)
	public Integer getRtFlag() {
		return this.rtFlag;
	}

	public void setRtFlag(Integer rtFlag) {
		this.rtFlag = rtFlag;
	}

	/**
	 * Defaults to 0, unlike hourdbFlag and daydbFlag, which default to 1.
	 */
	@Column(name = "TSDB", nullable = false, precision = 8, scale = 0)
	public Integer getTsdbFlag() {
		return this.tsdbFlag;
	}

	public void setTsdbFlag(Integer tsdbFlag) {
		this.tsdbFlag = tsdbFlag;
	}

	@Column(name = "HOURDB", nullable = false, precision = 8, scale = 0)
	public Integer getHourdbFlag() {
		return this.hourdbFlag;
	}

	public void setHourdbFlag(Integer hourdbFlag) {
		this.hourdbFlag = hourdbFlag;
	}

	@Column(name = "DAYDB", nullable = false, precision = 8, scale = 0)
	public Integer getDaydbFlag() {
		return this.daydbFlag;
	}

	public void setDaydbFlag(Integer daydbFlag) {
		this.daydbFlag = daydbFlag;
	}

	/**
	 * Defaults to 0, so only the hourly, daily, monthly and yearly flags start at 1.
	 */
	@Column(name = "DAY10DB", nullable = false, precision = 8, scale = 0)
	public Integer getDay10dbFlag() {
		return this.day10dbFlag;
	}

	public void setDay10dbFlag(Integer day10dbFlag) {
		this.day10dbFlag = day10dbFlag;
	}

	@Column(name = "MONDB", nullable = false, precision = 8, scale = 0)
	public Integer getMondbFlag() {
		return this.mondbFlag;
	}

	public void setMondbFlag(Integer mondbFlag) {
		this.mondbFlag = mondbFlag;
	}

	@Column(name = "YEARDB", nullable = false, precision = 8, scale = 0)
	public Integer getYeardbFlag() {
		return this.yeardbFlag;
	}

	public void setYeardbFlag(Integer yeardbFlag) {
		this.yeardbFlag = yeardbFlag;
	}

	@Override
	public String toString() {
		// Returns only the base class name, so two points with the same name print alike; a null
		// name yields null.
		return super.getName();
	}

	// 静态属性名与运行时属性名合并
	public static String[] outputAllProps() {
		// Static names go in as the first argument and runtime names as the second; how they are
		// joined is decided by DaoTools.addStringArray.
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings, tmpRuntimeStrings);

		return tmpStrings;
	}

	public static String[] outputStaticProps() {
		// Twelve names: "name" is a superclass property and the rest match getters in this class,
		// e.g. "asrc" for getAsrc. A new array is built on each call, so a caller may change it
		// without affecting later calls.
		String[] tmpStrings = { "name", "highhighalarmValue", "highalarmValue", "lowlowalarmValue", "lowalarmValue", "asrc", "bsrc", "deadband", "reasonablemaximum",
				"reasonableminimum", "sensormaximum", "sensorminimum" };
		return tmpStrings;
	}

	public static String[] outputRuntimeProps() {
		// Four RuntimeDataType constants, none of them a field of this class; like the static
		// list, a fresh array is returned each time.
		String[] tmpStrings = { RuntimeDataType.MANUAL, RuntimeDataType.QUALITY, RuntimeDataType.RAWDATA, RuntimeDataType.MAINT };
		return tmpStrings;
	}

}
