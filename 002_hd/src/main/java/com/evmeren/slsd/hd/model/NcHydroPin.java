/*
 * Maps one row of PUBUSER.NC_HYDRO_PIN to a JPA entity that adds wiring, scaling, range and
 * history settings to the common point data held by PubPointBase. Every @Column sits on a getter,
 * so the persistence provider reads and writes each column through its getter and setter pair
 * rather than through the fields. Field initializers give a new object non-null values for every
 * column declared non-nullable. Both non-default constructors hand the parent a fixed value of 75
 * along with the id, parent id, name and ieccode. Three static methods list the property names
 * used for configuration and runtime data of this point type.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 测点表
 */
@Entity
@Table(name = "NC_HYDRO_PIN", schema = "PUBUSER")
public class NcHydroPin extends PubPointBase {
	private static final long serialVersionUID = 1L;
    /**
     * Stored in DBS_KEY as a whole number of up to 13 digits (precision 13, scale 0), which fits
     * in a Long.
     */
    private Long dbsKey;
    /**
     * Both ratios map to numeric columns with precision 11 and scale 3, so at most 8 digits before
     * the point and 3 after, for example 12345678.123. They stay null unless set.
     */
    private BigDecimal ctradio;//CTRADIO,
    private BigDecimal ptradio;//PTRADIO,
    /**
     * Starts as false because HISTORY_ENABLE is declared non-nullable; the Boolean is kept in a
     * one-digit numeric column.
     */
    private Boolean historyEnable = false;//HISTORY_ENABLE,
    private Long inputSource;//INPUT_SOURCE
    private String physicaladdress;//PHYSICALADDRESS Rtu物理地址
    private BigDecimal deadband;//DEADBAND
    /**
     * Like historyEnable, the boolean flags below start as false, so their non-nullable columns
     * get a value even when a caller never sets them.
     */
    private Boolean groundcable = false;//GROUNDCABLE,
    private Boolean inputpoint = false;//INPUTPOINT,
    private Boolean momentarychange = false;//MOMENTARYCHANGE,
    private String outputaddress;//OUTPUTADDRESS,
    private Boolean outputpoint = false;//OUTPUTPOINT,
    private String panel;//PANEL,
    /**
     * Offset and size are Integers in columns of precision 8, so at most 99999999, which lies well
     * within the int range.
     */
    private Integer pointoffset;//POINTOFFSET,
    private Integer pointsize;//POINTSIZE,
    private String powercable;//POWERCABLE,
    /**
     * The reasonable, sensor and telemetry ranges each start at a minimum of 0 and a maximum of
     * 100. Their non-nullable columns therefore have values on a new instance even if no caller
     * sets them.
     */
    private BigDecimal reasonablemaximum = new BigDecimal(100);//REASONABLEMAXIMUM,
    private BigDecimal reasonableminimum = new BigDecimal(0);//REASONABLEMINIMUM,
    private String returncable;//RETURNCABLE,
    private Boolean reversepolarity = false;//REVERSEPOLARITY,
    private BigDecimal scalingfactor;//SCALINGFACTOR,
    /**
     * Sensor limits are Long rather than BigDecimal, so they hold whole numbers only, matching
     * their scale-0 columns of precision 13.
     */
    private Long sensormaximum = 100L;//SENSORMAXIMUM,
    private Long sensorminimum = 0L;//SENSORMINIMUM,
    private String telemetrydescription;//TELEMETRYDESCRIPTION,
    private BigDecimal telemetrymaximum = new BigDecimal(100);//TELEMETRYMAXIMUM,
    private BigDecimal telemetryminimum = new BigDecimal(0);//TELEMETRYMINIMUM,
    private String telemetryname;//TELEMETRYNAME,
    private String terminalblock;//TERMINALBLOCK,
    private String terminationcable;//TERMINATIONCABLE,
    private BigDecimal transducergain;//TRANSDUCERGAIN,
    private Long xormask;   //xormask
    // 实时库更新标识
    private Integer rtFlag=0;
    // 实时表更新标识
    private Integer tsdbFlag=0;
    // 历史小时库更新标识
    private Integer hourdbFlag=1;
    // 历史日库更新标识
    private Integer daydbFlag=1;
    // 历史旬库更新标识
    private Integer day10dbFlag=0;
    // 历史月库更新标识
    private Integer mondbFlag=1;
    // 历史年库更新标识
    private Integer yeardbFlag=1;
    
    
    /**
     * No-argument constructor that the persistence provider uses to create the object before
     * filling it through the setters. The field initializers have already set the defaults, and
     * loaded values then overwrite them.
     */
    public NcHydroPin() {
        super();
    }



	/**
	 * Builds a point from the identifying values only. Every other field keeps its initializer
	 * default, so the ranges run from 0 to 100 and the boolean flags are false.
	 */
	public NcHydroPin(Long id, Long pId, String name, String ieccode) {
		super(id, pId, name, 75, ieccode);
	}
    
	/**
	 * Sets identity and configuration in one call. Each argument is stored as given, so a null
	 * here replaces the field's default; for example, historyEnable becomes null instead of false.
	 * The update flags are not parameters and keep their defaults.
	 */
	public NcHydroPin(Long id, Long pId, String name, String ieccode, Long dbsKey, BigDecimal ctradio, BigDecimal ptradio,
			Boolean historyEnable, Long inputSource, String physicaladdress, BigDecimal deadband,
			Boolean groundcable, Boolean inputpoint, Boolean momentarychange, String outputaddress,
			Boolean outputpoint, String panel, Integer pointoffset, Integer pointsize, String powercable,
			BigDecimal reasonablemaximum, BigDecimal reasonableminimum, String returncable, Boolean reversepolarity,
			BigDecimal scalingfactor, Long sensormaximum, Long sensorminimum, String telemetrydescription,
			BigDecimal telemetrymaximum, BigDecimal telemetryminimum, String telemetryname, String terminalblock,
			String terminationcable, BigDecimal transducergain, Long xormask) {
		super(id, pId, name, 75, ieccode);
		this.dbsKey = dbsKey;
		this.ctradio = ctradio;
		this.ptradio = ptradio;
		this.historyEnable = historyEnable;
		this.inputSource = inputSource;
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

    @Column(name = "DBS_KEY", precision = 13, scale = 0)
    public Long getDbsKey() {
        return dbsKey;
    }

    public void setDbsKey(Long dbsKey) {
        this.dbsKey = dbsKey;
    }



    @Column(name = "CTRADIO", precision = 11, scale = 3)
    public BigDecimal getCtradio() {
        return ctradio;
    }

    public void setCtradio(BigDecimal ctradio) {
        this.ctradio = ctradio;
    }



    @Column(name = "PTRADIO", precision = 11, scale = 3)
    public BigDecimal getPtradio() {
        return ptradio;
    }

    public void setPtradio(BigDecimal ptradio) {
        this.ptradio = ptradio;
    }



    /**
     * The column is declared non-nullable, so this property needs a value before the entity is
     * written.
     */
    @Column(name = "HISTORY_ENABLE", nullable = false, precision = 1, scale = 0)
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
    
	/**
	 * String columns in this class are limited to 64 characters by their length attribute.
	 */
	@Column(name = "PHYSICALADDRESS", length = 64)
	public String getPhysicaladdress()
	{
		return this.physicaladdress;
	}
	
	public void setPhysicaladdress(final String physicaladdress)
	{
		this.physicaladdress = physicaladdress;
	}
	
	@Column(name = "DEADBAND", precision = 11, scale = 3)
	public BigDecimal getDeadband()
	{
		return this.deadband;
	}
	
	public void setDeadband(final BigDecimal deadband)
	{
		this.deadband = deadband;
	}
	
	@Column(name = "GROUNDCABLE", nullable = false, precision = 1, scale = 0)
	public Boolean getGroundcable()
	{
		return this.groundcable;
	}
	
	public void setGroundcable(final Boolean groundcable)
	{
		this.groundcable = groundcable;
	}
	
	@Column(name = "INPUTPOINT", nullable = false, precision = 1, scale = 0)
	public Boolean getInputpoint()
	{
		return this.inputpoint;
	}
	
	public void setInputpoint(final Boolean inputpoint)
	{
		this.inputpoint = inputpoint;
	}
	
	@Column(name = "MOMENTARYCHANGE", nullable = false, precision = 1, scale = 0)
	public Boolean getMomentarychange()
	{
		return this.momentarychange;
	}
	
	public void setMomentarychange(final Boolean momentarychange)
	{
		this.momentarychange = momentarychange;
	}
	
	@Column(name = "OUTPUTADDRESS", length = 64)
	public String getOutputaddress()
	{
		return this.outputaddress;
	}
	
	public void setOutputaddress(final String outputaddress)
	{
		this.outputaddress = outputaddress;
	}
	
	@Column(name = "OUTPUTPOINT", nullable = false, precision = 1, scale = 0)
	public Boolean getOutputpoint()
	{
		return this.outputpoint;
	}
	
	public void setOutputpoint(final Boolean outputpoint)
	{
		this.outputpoint = outputpoint;
	}
	
	@Column(name = "PANEL", length = 64)
	public String getPanel()
	{
		return this.panel;
	}
	
	public void setPanel(final String panel)
	{
		this.panel = panel;
	}
	
	@Column(name = "POINTOFFSET", precision = 8, scale = 0)
	public Integer getPointoffset()
	{
		return this.pointoffset;
	}
	
	public void setPointoffset(final Integer pointoffset)
	{
		this.pointoffset = pointoffset;
	}
	
	@Column(name = "POINTSIZE", precision = 8, scale = 0)
	public Integer getPointsize()
	{
		return this.pointsize;
	}
	
	public void setPointsize(final Integer pointsize)
	{
		this.pointsize = pointsize;
	}
	
	@Column(name = "POWERCABLE", length = 64)
	public String getPowercable()
	{
		return this.powercable;
	}
	
	public void setPowercable(final String powercable)
	{
		this.powercable = powercable;
	}
	
	/**
	 * Non-nullable like the other range bounds; precision 11 and scale 3 allow values up to
	 * 99999999.999.
	 */
	@Column(name = "REASONABLEMAXIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getReasonablemaximum()
	{
		return this.reasonablemaximum;
	}
	
	public void setReasonablemaximum(final BigDecimal reasonablemaximum)
	{
		this.reasonablemaximum = reasonablemaximum;
	}
	
	@Column(name = "REASONABLEMINIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getReasonableminimum()
	{
		return this.reasonableminimum;
	}
	
	public void setReasonableminimum(final BigDecimal reasonableminimum)
	{
		this.reasonableminimum = reasonableminimum;
	}
	
	@Column(name = "RETURNCABLE", length = 64)
	public String getReturncable()
	{
		return this.returncable;
	}
	
	public void setReturncable(final String returncable)
	{
		this.returncable = returncable;
	}
	
	@Column(name = "REVERSEPOLARITY", nullable = false, precision = 1, scale = 0)
	public Boolean getReversepolarity()
	{
		return this.reversepolarity;
	}
	
	public void setReversepolarity(final Boolean reversepolarity)
	{
		this.reversepolarity = reversepolarity;
	}
	
	@Column(name = "SCALINGFACTOR", precision = 11, scale = 3)
	public BigDecimal getScalingfactor()
	{
		return this.scalingfactor;
	}
	
	public void setScalingfactor(final BigDecimal scalingfactor)
	{
		this.scalingfactor = scalingfactor;
	}
	
	@Column(name = "SENSORMAXIMUM", nullable = false, precision = 13, scale = 0)
	public Long getSensormaximum()
	{
		return this.sensormaximum;
	}
	
	public void setSensormaximum(final Long sensormaximum)
	{
		this.sensormaximum = sensormaximum;
	}
	
	@Column(name = "SENSORMINIMUM", nullable = false, precision = 13, scale = 0)
	public Long getSensorminimum()
	{
		return this.sensorminimum;
	}
	
	public void setSensorminimum(final Long sensorminimum)
	{
		this.sensorminimum = sensorminimum;
	}
	
	@Column(name = "TELEMETRYDESCRIPTION", length = 64)
	public String getTelemetrydescription()
	{
		return this.telemetrydescription;
	}
	
	public void setTelemetrydescription(final String telemetrydescription)
	{
		this.telemetrydescription = telemetrydescription;
	}
	
	@Column(name = "TELEMETRYMAXIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getTelemetrymaximum()
	{
		return this.telemetrymaximum;
	}
	
	public void setTelemetrymaximum(final BigDecimal telemetrymaximum)
	{
		this.telemetrymaximum = telemetrymaximum;
	}
	
	@Column(name = "TELEMETRYMINIMUM", nullable = false, precision = 11, scale = 3)
	public BigDecimal getTelemetryminimum()
	{
		return this.telemetryminimum;
	}
	
	public void setTelemetryminimum(final BigDecimal telemetryminimum)
	{
		this.telemetryminimum = telemetryminimum;
	}
	
	@Column(name = "TELEMETRYNAME", length = 64)
	public String getTelemetryname()
	{
		return this.telemetryname;
	}
	
	public void setTelemetryname(final String telemetryname)
	{
		this.telemetryname = telemetryname;
	}
	
	@Column(name = "TERMINALBLOCK", length = 64)
	public String getTerminalblock()
	{
		return this.terminalblock;
	}
	
	public void setTerminalblock(final String terminalblock)
	{
		this.terminalblock = terminalblock;
	}
	
	@Column(name = "TERMINATIONCABLE", length = 64)
	public String getTerminationcable()
	{
		return this.terminationcable;
	}
	
	public void setTerminationcable(final String terminationcable)
	{
		this.terminationcable = terminationcable;
	}
	
	@Column(name = "TRANSDUCERGAIN", precision = 11, scale = 3)
	public BigDecimal getTransducergain()
	{
		return this.transducergain;
	}
	
	public void setTransducergain(final BigDecimal transducergain)
	{
		this.transducergain = transducergain;
	}
	
	/**
	 * XORMASK holds a whole number of up to 13 digits. This class only stores the value and
	 * applies no masking itself.
	 */
	@Column(name = "XORMASK", precision = 13, scale = 0)
	public Long getXormask()
	{
		return this.xormask;
	}
	
	public void setXormask(final Long xormask)
	{
		this.xormask = xormask;
	}
	
	
	
	/**
	 * @return rtFlag
	 */
	@Column(name = "RTDB", nullable = false, precision = 8, scale = 0)
	public Integer getRtFlag() {
		// RTDB is non-nullable. A new instance starts with rtFlag, tsdbFlag and day10dbFlag at 0
		// and with hourdbFlag, daydbFlag, mondbFlag and yeardbFlag at 1, values the full
		// constructor leaves unchanged.
		return rtFlag;
	}



	/**
	 * @param rtFlag 要设置的 rtFlag
	 */
	public void setRtFlag(Integer rtFlag) {
		this.rtFlag = rtFlag;
	}



	/**
	 * @return tsdbFlag
	 */
	@Column(name = "TSDB", nullable = false, precision = 8, scale = 0)
	public Integer getTsdbFlag() {
		return tsdbFlag;
	}



	/**
	 * @param tsdbFlag 要设置的 tsdbFlag
	 */
	public void setTsdbFlag(Integer tsdbFlag) {
		this.tsdbFlag = tsdbFlag;
	}



	/**
	 * @return hourdbFlag
	 */

	@Column(name = "HOURDB", nullable = false, precision = 8, scale = 0)
	public Integer getHourdbFlag() {
		return hourdbFlag;
	}



	/**
	 * @param hourdbFlag 要设置的 hourdbFlag
	 */
	public void setHourdbFlag(Integer hourdbFlag) {
		this.hourdbFlag = hourdbFlag;
	}



	/**
	 * @return daydbFlag
	 */

	@Column(name = "DAYDB", nullable = false, precision = 8, scale = 0)
	public Integer getDaydbFlag() {
		return daydbFlag;
	}



	/**
	 * @param daydbFlag 要设置的 daydbFlag
	 */
	public void setDaydbFlag(Integer daydbFlag) {
		this.daydbFlag = daydbFlag;
	}



	/**
	 * @return day10dbFlag
	 */

	@Column(name = "DAY10DB", nullable = false, precision = 8, scale = 0)
	public Integer getDay10dbFlag() {
		return day10dbFlag;
	}



	/**
	 * @param day10dbFlag 要设置的 day10dbFlag
	 */
	public void setDay10dbFlag(Integer day10dbFlag) {
		this.day10dbFlag = day10dbFlag;
	}



	/**
	 * @return mondbFlag
	 */

	@Column(name = "MONDB", nullable = false, precision = 8, scale = 0)
	public Integer getMondbFlag() {
		return mondbFlag;
	}



	/**
	 * @param mondbFlag 要设置的 mondbFlag
	 */
	public void setMondbFlag(Integer mondbFlag) {
		this.mondbFlag = mondbFlag;
	}



	/**
	 * @return yeardbFlag
	 */

	@Column(name = "YEARDB", nullable = false, precision = 8, scale = 0)
	public Integer getYeardbFlag() {
		return yeardbFlag;
	}



	/**
	 * @param yeardbFlag 要设置的 yeardbFlag
	 */
	public void setYeardbFlag(Integer yeardbFlag) {
		this.yeardbFlag = yeardbFlag;
	}



	/**
	 * Gives only the inherited name as the text form, so the string carries no id or other field.
	 */
	@Override
	public String toString() {
		return super.getName();
	}
	
	/**
	 * 获取所有属性
	 */
	public static String[] outputAllProps() {
		// Joins the configuration names and the runtime names by passing both freshly built arrays
		// to DaoTools.addStringArray. Changing either list below changes this result as well.
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings, tmpRuntimeStrings);
		return tmpStrings;
	}

	/**
	 * 获取表的配置字段属性
	 */
	public static String[] outputStaticProps() {
		// Builds a new array on each call, so a caller may change it without affecting later
		// calls. The entries are property names: name comes from the parent class and the two
		// ratios come from this one.
		String[] tmpStrings = { "name", "ctradio", "ptradio"};
		return tmpStrings;
	}

	/**
	 * 获取表的实时字段属性
	 */
	public static String[] outputRuntimeProps() {
		// The four runtime names come from RuntimeDataType constants rather than from this class's
		// own properties, and a new array is built on each call.
		String[] tmpStrings = { RuntimeDataType.MANUAL, RuntimeDataType.QUALITY, RuntimeDataType.RAWDATA,RuntimeDataType.MAINT };
		return tmpStrings;
	}
}
