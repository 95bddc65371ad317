/*
 * Maps one PID control point of NC_HYDRO_PID in schema PUBUSER as a PubPointBase entity. It holds
 * references to the source points for closed-loop state, increase, decrease and measurement, the
 * PID step, bounds and deadband, and a set of wiring and telemetry properties. Mappings sit on the
 * getters, and several flags and ranges start with non-null defaults so that an empty instance
 * satisfies the not-null columns. The static methods supply lists of property names:
 * outputStaticProps gives exportable bean properties, outputRuntimeProps gives runtime keys from
 * RuntimeDataType, and outputAllProps joins the two through DaoTools.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the NC_HYDRO_PID database table.
 * 
 */
@Entity
@Table(name = "NC_HYDRO_PID",schema="PUBUSER")
 
public class NcHydroPid extends PubPointBase {
	private static final long serialVersionUID = 1L;

	private Long dbsKey;	
	/**
	 * Defaults to false so that the no-argument path never leaves the flag null; the full
	 * constructor replaces it with whatever is passed.
	 */
	private Boolean power = false;
	private Long conditionsrc;		//闭环状态
	private Long asrc;		//增加
	private Long bsrc;		//减少
	private Long measuresrc;		//测量	
	/**
	 * Because the first two letters are upper case, the JavaBeans property name stays "PStep".
	 * That is the spelling outputStaticProps uses, so renaming the getter would change the
	 * property name.
	 */
	private BigDecimal PStep;	//P_STEP自整定步长
	private BigDecimal max;		//PID上边界 Maximum Working Setpoint for Closed Loop; 此值由人工设置，它应大于正常运行时的最高值
	private BigDecimal min;		//PID下边界
	private BigDecimal piddeadband;
	
	private String physicaladdress;
	private BigDecimal deadband;
	/**
	 * These flag defaults of false match columns declared not null, so an instance built empty can
	 * be saved without setting them.
	 */
	private Boolean groundcable =false;
	private Boolean inputpoint =false;
	private Boolean momentarychange = false;
	private String outputaddress;		//控制出口地址
	private Boolean outputpoint = false;
	private String panel; //屏名
	private Integer pointoffset;
	private Integer pointsize;
	private String powercable; //对应if点的物理地址
	/**
	 * The defaults are 100 and 0 at scale 0; the scale-3 columns hold them as 100.000 and 0.000.
	 */
	private BigDecimal reasonablemaximum = new BigDecimal(100);
	private BigDecimal reasonableminimum = new BigDecimal(0);
	private String returncable;
	private Boolean reversepolarity=false;
	private BigDecimal scalingfactor;
	/**
	 * The sensor range starts at 0 to 100 as whole numbers, matching the Long columns with scale
	 * 0.
	 */
	private Long sensormaximum= 100L;
	private Long sensorminimum= 0L;
	private String telemetrydescription;		//遥测名称
	private BigDecimal telemetrymaximum = new BigDecimal(100);
	private BigDecimal telemetryminimum = new BigDecimal(0);
	private String telemetryname;
	private String terminalblock;
	private String terminationcable;
	private BigDecimal transducergain;
	private Long xormask;
	
	public NcHydroPid() {
    }
    public NcHydroPid(Long id, Long pId, String name, String iecName) {
        // Passes the fixed code 0x4F to PubPointBase. All other properties keep their initializer
        // values, such as false flags and 0-to-100 ranges.
        super(id, pId, name, 0x4F, iecName);
    }
    /**
     * The arguments are purely positional, and many neighbours share a type (asrc and bsrc, max
     * and min, the min/max pairs), so swapping two of them still compiles.
     */
    public NcHydroPid(Long id, Long pId, String name, String iecName,Long dbsKey, Boolean power
    		, Long conditionsrc, Long asrc, Long bsrc, Long measuresrc, BigDecimal PStep
    		, BigDecimal max, BigDecimal min, BigDecimal piddeadband
    		, String physicaladdress, BigDecimal deadband, Boolean groundcable
    		, Boolean inputpoint, Boolean momentarychange, String outputaddress
    		, Boolean outputpoint, String panel, Integer pointoffset
            , Integer pointsize, String powercable, BigDecimal reasonablemaximum
            , BigDecimal reasonableminimum, String returncable, Boolean reversepolarity
            , BigDecimal scalingfactor, Long sensormaximum , Long sensorminimum
            , String telemetrydescription , BigDecimal telemetrymaximum , BigDecimal telemetryminimum
            , String telemetryname, String terminalblock, String terminationcable
            , BigDecimal transducergain, Long xormask) {
    	// After the base fields are set, every property is overwritten, so a null argument
    	// replaces the initializer default. Columns such as GROUNDCABLE, REVERSEPOLARITY and the
    	// reasonable, sensor and telemetry limits are declared not null, so callers need to pass
    	// values for them.
    	super(id,pId,name,0x4F,iecName);
	    this.dbsKey=dbsKey;
	    this.power=power;
	    this.conditionsrc=conditionsrc;
	    this.asrc=asrc;
	    this.bsrc=bsrc;
	    this.measuresrc=measuresrc;	
	    this.PStep=PStep;
	    this.max=max;
	    this.min=min;
	    this.piddeadband=piddeadband;	 
	    this.physicaladdress=physicaladdress;
	    this.deadband=deadband;
	    this.groundcable=groundcable;	
	    this.inputpoint=inputpoint;	
	    this.momentarychange=momentarychange;
	    this.outputaddress=outputaddress;	
	    this.outputpoint=outputpoint;	
	    this.panel=panel; 	
	    this.pointoffset=pointoffset;	
	    this.pointsize=pointsize;	
	    this.powercable=powercable;	
	    this.reasonablemaximum=reasonablemaximum;	
	    this.reasonableminimum=reasonableminimum;			
	    this.returncable=returncable;
	    this.reversepolarity=reversepolarity;	
	    this.scalingfactor=scalingfactor;	
	    this.sensormaximum=sensormaximum;		
	    this.sensorminimum=sensorminimum;
	    this.telemetrydescription=telemetrydescription;	
	    this.telemetrymaximum=telemetrymaximum;	
	    this.telemetryminimum=telemetryminimum;
	    this.telemetryname=telemetryname;
	    this.terminalblock=terminalblock;	
	    this.terminationcable=terminationcable;	
	    this.transducergain=transducergain;
	    this.xormask=xormask;
    }
    

    
    @Column(name="DBS_KEY",precision=13)
	public Long getDbsKey() {
		return dbsKey;
	}
	public void setDbsKey(Long dbsKey) {
		this.dbsKey = dbsKey;
	}
	/**
	 * POWER is a one-digit column, and unlike the other flags it is not declared not null.
	 */
	@Column(name="POWER",precision=1)
	public Boolean getPower() {
		return power;
	}
	public void setPower(Boolean power) {
		this.power = power;
	}
	@Column(name="CONDITIONSRC",precision=13)
	public Long getConditionsrc() {
		return conditionsrc;
	}
	public void setConditionsrc(Long conditionsrc) {
		this.conditionsrc = conditionsrc;
	}
	@Column(name="ASRC",precision=13)
	public Long getAsrc() {
		return asrc;
	}
	public void setAsrc(Long asrc) {
		this.asrc = asrc;
	}
	@Column(name="BSRC",precision=13)
	public Long getBsrc() {
		return bsrc;
	}
	public void setBsrc(Long bsrc) {
		this.bsrc = bsrc;
	}
	@Column(name="MEASURESRC",precision=13)
	public Long getMeasuresrc() {
		return measuresrc;
	}
	public void setMeasuresrc(Long measuresrc) {
		this.measuresrc = measuresrc;
	}
	/**
	 * The setter's parameter name does not matter; the property name comes from the
	 * getPStep/setPStep pair.
	 */
	@Column(name="P_STEP",precision=11,scale = 3)
	public BigDecimal getPStep() {
		return PStep;
	}
	public void setPStep(BigDecimal pstep) {
		this.PStep = pstep;
	}
	/**
	 * Stored at 8 integer digits and 3 decimals. Nothing here checks that max is above min.
	 */
	@Column(name="MAX",precision=11,scale = 3)
	public BigDecimal getMax() {
		return max;
	}
	public void setMax(BigDecimal max) {
		this.max = max;
	}
	@Column(name="MIN",precision=11,scale = 3)
	public BigDecimal getMin() {
		return min;
	}
	public void setMin(BigDecimal min) {
		this.min = min;
	}
	@Column(name="PIDDEADBAND",precision=11,scale = 3)
	public BigDecimal getPiddeadband() {
		return piddeadband;
	}
	public void setPiddeadband(BigDecimal piddeadband) {
		this.piddeadband = piddeadband;
	}
	
	/**
	 * The text columns in this class are limited to 64 characters and accept null.
	 */
	@Column(name="PHYSICALADDRESS",nullable=true,length=64)
	public String getPhysicaladdress() {
		return physicaladdress;
	}
	public void setPhysicaladdress(String physicaladdress) {
		this.physicaladdress = physicaladdress;
	}
	@Column(name="DEADBAND",precision=11,scale = 3)
	public BigDecimal getDeadband() {
		return deadband;
	}
	public void setDeadband(BigDecimal deadband) {
		this.deadband = deadband;
	}
	/**
	 * Declared not null with a single digit; the field default of false supplies a value on the
	 * empty path.
	 */
	@Column(name="GROUNDCABLE" ,scale = 0 ,precision=1,nullable = false )
	public Boolean getGroundcable() {
		return groundcable;
	}
	public void setGroundcable(Boolean groundcable) {
		this.groundcable = groundcable;
	}
	@Column(name="INPUTPOINT" ,scale = 0 ,precision=1,nullable = false )
	public Boolean getInputpoint() {
		return inputpoint;
	}
	public void setInputpoint(Boolean inputpoint) {
		this.inputpoint = inputpoint;
	}
	@Column(name="MOMENTARYCHANGE" ,scale = 0 ,precision=1,nullable = false )
	public Boolean getMomentarychange() {
		return momentarychange;
	}
	public void setMomentarychange(Boolean momentarychange) {
		this.momentarychange = momentarychange;
	}
	@Column(name="OUTPUTADDRESS" ,nullable=true,length=64)
	public String getOutputaddress() {
		return outputaddress;
	}
	public void setOutputaddress(String outputaddress) {
		this.outputaddress = outputaddress;
	}
	@Column(name="OUTPUTPOINT" ,scale = 0 ,precision=1,nullable = false )
	public Boolean getOutputpoint() {
		return outputpoint;
	}
	public void setOutputpoint(Boolean outputpoint) {
		this.outputpoint = outputpoint;
	}
	@Column(name="PANEL",nullable=true,length=64)
	public String getPanel() {
		return panel;
	}
	public void setPanel(String panel) {
		this.panel = panel;
	}
	@Column(name="POINTOFFSET",scale = 0 ,precision=8)
	public Integer getPointoffset() {
		return pointoffset;
	}
	public void setPointoffset(Integer pointoffset) {
		this.pointoffset = pointoffset;
	}
	@Column(name="POINTSIZE",scale = 0 ,precision=8)
	public Integer getPointsize() {
		return pointsize;
	}
	public void setPointsize(Integer pointsize) {
		this.pointsize = pointsize;
	}
	@Column(name="POWERCABLE",nullable=true,length=64)
	public String getPowercable() {
		return powercable;
	}
	public void setPowercable(String powercable) {
		this.powercable = powercable;
	}
	/**
	 * Not null at 11,3, so at most 8 integer digits; the default of 100 is stored as 100.000.
	 */
	@Column(name="REASONABLEMAXIMUM",precision=11,scale = 3,nullable = false )
	public BigDecimal getReasonablemaximum() {
		return reasonablemaximum;
	}
	public void setReasonablemaximum(BigDecimal reasonablemaximum) {
		this.reasonablemaximum = reasonablemaximum;
	}
	@Column(name="REASONABLEMINIMUM",precision=11,scale = 3,nullable = false )
	public BigDecimal getReasonableminimum() {
		return reasonableminimum;
	}
	public void setReasonableminimum(BigDecimal reasonableminimum) {
		this.reasonableminimum = reasonableminimum;
	}
	@Column(name="RETURNCABLE",nullable=true,length=64)
	public String getReturncable() {
		return returncable;
	}
	public void setReturncable(String returncable) {
		this.returncable = returncable;
	}
	@Column(name="REVERSEPOLARITY",nullable = false ,scale = 0 ,precision=1)
	public Boolean getReversepolarity() {
		return reversepolarity;
	}
	public void setReversepolarity(Boolean reversepolarity) {
		this.reversepolarity = reversepolarity;
	}
	@Column(name="SCALINGFACTOR",precision=11,scale = 3)
	public BigDecimal getScalingfactor() {
		return scalingfactor;
	}
	public void setScalingfactor(BigDecimal scalingfactor) {
		this.scalingfactor = scalingfactor;
	}
	/**
	 * A whole number of up to 13 digits and not null; it defaults to 100, with the minimum
	 * defaulting to 0.
	 */
	@Column(name="SENSORMAXIMUM",precision=13,scale = 0,nullable = false )
	public Long getSensormaximum() {
		return sensormaximum;
	}
	public void setSensormaximum(Long sensormaximum) {
		this.sensormaximum = sensormaximum;
	}
	@Column(name="SENSORMINIMUM",precision=13,scale = 0,nullable = false )
	public Long getSensorminimum() {
		return sensorminimum;
	}
	public void setSensorminimum(Long sensorminimum) {
		this.sensorminimum = sensorminimum;
	}
	@Column(name="TELEMETRYDESCRIPTION",nullable=true,length=64)
	public String getTelemetrydescription() {
		return telemetrydescription;
	}
	public void setTelemetrydescription(String telemetrydescription) {
		this.telemetrydescription = telemetrydescription;
	}
	@Column(name="TELEMETRYMAXIMUM",precision=11,scale = 3,nullable = false )
	public BigDecimal getTelemetrymaximum() {
		return telemetrymaximum;
	}
	public void setTelemetrymaximum(BigDecimal telemetrymaximum) {
		this.telemetrymaximum = telemetrymaximum;
	}
	@Column(name="TELEMETRYMINIMUM",precision=11,scale = 3,nullable = false )
	public BigDecimal getTelemetryminimum() {
		return telemetryminimum;
	}
	public void setTelemetryminimum(BigDecimal telemetryminimum) {
		this.telemetryminimum = telemetryminimum;
	}
	@Column(name="TELEMETRYNAME",nullable=true,length=64)
	public String getTelemetryname() {
		return telemetryname;
	}
	public void setTelemetryname(String telemetryname) {
		this.telemetryname = telemetryname;
	}
	
	@Column(name="TERMINALBLOCK",nullable=true,length=64)
	public String getTerminalblock() {
		return terminalblock;
	}
	public void setTerminalblock(String terminalblock) {
		this.terminalblock = terminalblock;
	}
	@Column(name="TERMINATIONCABLE",nullable=true,length=64)
	public String getTerminationcable() {
		return terminationcable;
	}
	public void setTerminationcable(String terminationcable) {
		this.terminationcable = terminationcable;
	}
	@Column(name="TRANSDUCERGAIN",precision=11,scale = 3)
	public BigDecimal getTransducergain() {
		return transducergain;
	}
	public void setTransducergain(BigDecimal transducergain) {
		this.transducergain = transducergain;
	}
	@Column(name="XORMASK",precision=13,scale = 0)
	public Long getXormask() {
		return xormask;
	}
	public void setXormask(Long xormask) {
		this.xormask = xormask;
	}
	/**
	 * Returns only the display name from the base class, so any list or log that renders the
	 * object through toString shows its name.
	 */
	@Override
	public String toString() {
		return super.getName();
	}

	/**
	 * 取参数值的名称
	 * @return 参数的英文名称
	 */
	public static  String[] outputAllProps() {
		// Builds the exportable names first and the runtime keys second, then returns whatever
		// DaoTools.addStringArray makes of the two arrays.
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings,tmpRuntimeStrings);
		return tmpStrings;
	}
	/**
	 * 取参数值的名称 可导出的
	 * @return 参数的英文名称
	 */
	public static  String[] outputStaticProps() {
		// A new array is created on each call, so a caller can change it without affecting later
		// calls. Each of the seven strings matches a bean property name: "name" comes from getName
		// in the base class, and "PStep" from getPStep. Keep these in step when renaming getters.
		String[] tmpStrings = {
				"name"
				, "asrc"
				, "bsrc"
				, "PStep"
				, "max"
				, "min"
				, "piddeadband"
		};
		return tmpStrings;
	}
	/**
	 * 取参数值的名称 运行时
	 * @return 参数的英文名称
	 */
	public static  String[] outputRuntimeProps() {
	
		// A new array on each call holds the fifteen runtime keys, all taken from RuntimeDataType
		// constants rather than from properties of this class.
		String[] tmpStrings = {
		RuntimeDataType.MANUAL,
		RuntimeDataType.QUALITY,
		RuntimeDataType.RAWDATA,
		RuntimeDataType.MAINT,
		RuntimeDataType.PIDONOFF,
		RuntimeDataType.ONFLAG,
		RuntimeDataType.OFFFLAG,
		RuntimeDataType.MANUALSET,
		RuntimeDataType.INCFLAG,
		RuntimeDataType.DECFLAG,
		RuntimeDataType.SETPOINT,
		RuntimeDataType.AGVCIN,
		RuntimeDataType.AGVCON,
		RuntimeDataType.AGVCRUN,
		RuntimeDataType.AGVCSET
		};
		return tmpStrings;
	}
}
