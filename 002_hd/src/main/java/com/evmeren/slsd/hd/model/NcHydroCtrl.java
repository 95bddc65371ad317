/*
 * JPA entity for one row of PUBUSER.NC_HYDRO_CTRL, holding a point's addressing, wiring, range and
 * flag settings on top of the shared state kept by PubPointBase. Mapping annotations sit on the
 * getters, so each column is tied to a getter/setter pair rather than to a field. Both
 * argument-taking constructors forward the constant 77 with the id, parent id, name and IED name
 * to the superclass. The static outputXxxProps methods build lists of property names, and
 * outputAllProps joins the static and runtime lists through DaoTools.addStringArray.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="NC_HYDRO_CTRL"
    ,schema="PUBUSER"
)
public class NcHydroCtrl extends PubPointBase  {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances of this class
	 * incompatible on deserialization.
	 */
	private static final long serialVersionUID = 1L;
	private Long dbsKey;
	private Integer dobject;
	private Integer command;
	private Integer subcommand;
	private String physicaladdress;
	private BigDecimal deadband;
	/**
	 * The Boolean flags start at false because their columns are declared nullable=false, so an
	 * entity built with the no-arg or short constructor can be persisted without setting them.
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
	 * Reasonable range defaults to 0..100; both columns are non-nullable with precision 11 and
	 * scale 3, leaving at most 8 digits before the decimal point.
	 */
	private BigDecimal reasonablemaximum = new BigDecimal(100);
	private BigDecimal reasonableminimum = new BigDecimal(0);
	private String returncable;
	private Boolean reversepolarity = false;
	private BigDecimal scalingfactor;
	/**
	 * Sensor range is whole-number Long (precision 13, scale 0) with defaults 0..100, unlike the
	 * BigDecimal telemetry and reasonable ranges.
	 */
	private Long sensormaximum = 100l;
	private Long sensorminimum = 0l;
	private String telemetrydescription;
	/**
	 * Telemetry range defaults to 0..100 with the same precision 11, scale 3 limits as the
	 * reasonable range.
	 */
	private BigDecimal telemetrymaximum = new BigDecimal(100);
	private BigDecimal telemetryminimum = new BigDecimal(0);
	private String telemetryname;
	private String terminalblock;
	private String terminationcable;
	private BigDecimal transducergain;
	private Long xormask;
	
    /**
     * No-arg constructor used by JPA to instantiate rows; superclass state is left to its own
     * defaults and fields keep their initializers until the provider fills them.
     */
    public NcHydroCtrl(){
    	
    }
    
    /**
     * Sets only the superclass identity; every field here keeps its initializer, so flags are
     * false and all three ranges are 0..100.
     */
    public NcHydroCtrl(Long id_, Long pId_, String name_,String iedName_) {
		super(id_ , pId_ ,name_ ,77 ,iedName_);
		
	}
    
    /**
     * Full constructor: every field is overwritten by its argument, so the defaults above do not
     * apply here.
     */
    public NcHydroCtrl(Long id_, Long pId_, String name_,String iedName_,
    		Long dbsKey
    		,Integer dobject
    		,Integer command
    		,Integer subcommand
    		,String physicaladdress
    		,BigDecimal deadband
    		,Boolean groundcable
    		,Boolean inputpoint
    		,Boolean momentarychange
    		,String outputaddress
    		,Boolean outputpoint
    		,String panel
    		,Integer pointoffset
    		,Integer pointsize
    		,String powercable
    		,BigDecimal reasonablemaximum
    		,BigDecimal reasonableminimum
    		,String returncable
    		,Boolean reversepolarity
    		,BigDecimal scalingfactor
    		,Long sensormaximum
    		,Long sensorminimum
    		,String telemetrydescription
    		,BigDecimal telemetrymaximum
    		,BigDecimal telemetryminimum
    		,String telemetryname
    		,String terminalblock
    		,String terminationcable
    		,BigDecimal transducergain
    		,Long xormask
    		) {
		// Same superclass call as the short constructor, so both produce the same identity state
		// before fields are set.
		super(id_ , pId_ ,name_ ,77 ,iedName_);
		this.dbsKey = dbsKey;
		this.dobject = dobject;
		this.command = command;
		this.subcommand = subcommand;
		this.physicaladdress = physicaladdress;
		this.deadband = deadband;
		// A null passed for groundcable, inputpoint, momentarychange, outputpoint, reversepolarity
		// or any range bound replaces the non-null default, and those columns are declared
		// nullable=false.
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
    
    
    
    /**
     * Precision 13 with scale 0 keeps the key within 13 decimal digits, well inside the Long
     * range.
     */
    @Column(name="DBS_KEY", precision=13, scale=0)
	public Long getDbsKey() {
		return dbsKey;
	}


	public void setDbsKey(Long dbsKey) {
		this.dbsKey = dbsKey;
	}
	
	@Column(name="DOBJECT", precision=8, scale=0)
	public Integer getDobject() {
		return dobject;
	}


	public void setDobject(Integer dobject) {
		this.dobject = dobject;
	}

	@Column(name="COMMAND", precision=8, scale=0)
	public Integer getCommand() {
		return command;
	}


	public void setCommand(Integer command) {
		this.command = command;
	}

	
	@Column(name="SUBCOMMAND", precision=8, scale=0)
	public Integer getSubcommand() {
		return subcommand;
	}


	public void setSubcommand(Integer subcommand) {
		this.subcommand = subcommand;
	}
	
	@Column(name="PHYSICALADDRESS", length=64)
	public String getPhysicaladdress() {
		return physicaladdress;
	}


	public void setPhysicaladdress(String physicaladdress) {
		this.physicaladdress = physicaladdress;
	}
	
	@Column(name="DEADBAND", precision=11, scale=3)
	public BigDecimal getDeadband() {
		return deadband;
	}


	public void setDeadband(BigDecimal deadband) {
		this.deadband = deadband;
	}
	
	/**
	 * Stored as a one-digit numeric column; the provider maps the Boolean to that number.
	 */
	@Column(name="GROUNDCABLE", nullable=false, precision=1, scale=0)
	public Boolean getGroundcable() {
		return groundcable;
	}


	public void setGroundcable(Boolean groundcable) {
		this.groundcable = groundcable;
	}
	
	@Column(name="INPUTPOINT", nullable=false, precision=1, scale=0)
	public Boolean getInputpoint() {
		return inputpoint;
	}


	public void setInputpoint(Boolean inputpoint) {
		this.inputpoint = inputpoint;
	}
	
	@Column(name="MOMENTARYCHANGE", nullable=false, precision=1, scale=0)
	public Boolean getMomentarychange() {
		return momentarychange;
	}


	public void setMomentarychange(Boolean momentarychange) {
		this.momentarychange = momentarychange;
	}
	
	@Column(name="OUTPUTADDRESS", length=64)
	public String getOutputaddress() {
		return outputaddress;
	}


	public void setOutputaddress(String outputaddress) {
		this.outputaddress = outputaddress;
	}
	
	@Column(name="OUTPUTPOINT", nullable=false, precision=1, scale=0)
	public Boolean getOutputpoint() {
		return outputpoint;
	}


	public void setOutputpoint(Boolean outputpoint) {
		this.outputpoint = outputpoint;
	}
	
	@Column(name="PANEL", length=64)
	public String getPanel() {
		return panel;
	}


	public void setPanel(String panel) {
		this.panel = panel;
	}
	
	@Column(name="POINTOFFSET", precision=8, scale=0)
	public Integer getPointoffset() {
		return pointoffset;
	}


	public void setPointoffset(Integer pointoffset) {
		this.pointoffset = pointoffset;
	}
	
	@Column(name="POINTSIZE", precision=8, scale=0)
	public Integer getPointsize() {
		return pointsize;
	}


	public void setPointsize(Integer pointsize) {
		this.pointsize = pointsize;
	}
	
	@Column(name="POWERCABLE", length=64)
	public String getPowercable() {
		return powercable;
	}


	public void setPowercable(String powercable) {
		this.powercable = powercable;
	}
	
	/**
	 * Pairs with REASONABLEMINIMUM; nothing in this class checks that the minimum is below the
	 * maximum.
	 */
	@Column(name="REASONABLEMAXIMUM", nullable=false, precision=11, scale=3)
	public BigDecimal getReasonablemaximum() {
		return reasonablemaximum;
	}


	public void setReasonablemaximum(BigDecimal reasonablemaximum) {
		this.reasonablemaximum = reasonablemaximum;
	}
	
	@Column(name="REASONABLEMINIMUM", nullable=false, precision=11, scale=3)
	public BigDecimal getReasonableminimum() {
		return reasonableminimum;
	}


	public void setReasonableminimum(BigDecimal reasonableminimum) {
		this.reasonableminimum = reasonableminimum;
	}
	
	@Column(name="RETURNCABLE", length=64)
	public String getReturncable() {
		return returncable;
	}


	public void setReturncable(String returncable) {
		this.returncable = returncable;
	}
	
	@Column(name="REVERSEPOLARITY", nullable=false, precision=1, scale=0)
	public Boolean getReversepolarity() {
		return reversepolarity;
	}


	public void setReversepolarity(Boolean reversepolarity) {
		this.reversepolarity = reversepolarity;
	}
	
	@Column(name="SCALINGFACTOR", precision=11, scale=3)
	public BigDecimal getScalingfactor() {
		return scalingfactor;
	}


	/**
	 * Parameter spelling differs from the field, so the explicit this. prefix is what assigns the
	 * field.
	 */
	public void setScalingfactor(BigDecimal scalingFactor) {
		this.scalingfactor = scalingFactor;
	}



	/**
	 * Both sensor bounds are non-nullable, so setting either to null leaves an entity that cannot
	 * be flushed.
	 */
	@Column(name="SENSORMAXIMUM", nullable=false, precision=13, scale=0)
	public Long getSensormaximum() {
		return sensormaximum;
	}


	public void setSensormaximum(Long sensormaximum) {
		this.sensormaximum = sensormaximum;
	}
	
	@Column(name="SENSORMINIMUM", nullable=false, precision=13, scale=0)
	public Long getSensorminimum() {
		return sensorminimum;
	}


	public void setSensorminimum(Long sensorminimum) {
		this.sensorminimum = sensorminimum;
	}
	
	@Column(name="TELEMETRYDESCRIPTION", length=64)
	public String getTelemetrydescription() {
		return telemetrydescription;
	}


	public void setTelemetrydescription(String telemetrydescription) {
		this.telemetrydescription = telemetrydescription;
	}
	
	/**
	 * Pairs with TELEMETRYMINIMUM; no ordering between the two bounds is enforced here.
	 */
	@Column(name="TELEMETRYMAXIMUM", nullable=false, precision=11, scale=3)
	public BigDecimal getTelemetrymaximum() {
		return telemetrymaximum;
	}


	public void setTelemetrymaximum(BigDecimal telemetrymaximum) {
		this.telemetrymaximum = telemetrymaximum;
	}
	
	@Column(name="TELEMETRYMINIMUM", nullable=false, precision=11, scale=3)
	public BigDecimal getTelemetryminimum() {
		return telemetryminimum;
	}


	public void setTelemetryminimum(BigDecimal telemetryminimum) {
		this.telemetryminimum = telemetryminimum;
	}
	
	@Column(name="TELEMETRYNAME", length=64)
	public String getTelemetryname() {
		return telemetryname;
	}


	public void setTelemetryname(String telemetryname) {
		this.telemetryname = telemetryname;
	}
	
	@Column(name="TERMINALBLOCK", length=64)
	public String getTerminalblock() {
		return terminalblock;
	}


	public void setTerminalblock(String terminalblock) {
		this.terminalblock = terminalblock;
	}
	
	@Column(name="TERMINATIONCABLE", length=64)
	public String getTerminationcable() {
		return terminationcable;
	}


	public void setTerminationcable(String terminationcable) {
		this.terminationcable = terminationcable;
	}
	
	@Column(name="TRANSDUCERGAIN", precision=11, scale=3)
	public BigDecimal getTransducergain() {
		return transducergain;
	}


	public void setTransducergain(BigDecimal transducergain) {
		this.transducergain = transducergain;
	}
	
	/**
	 * Stored as a whole number of up to 13 digits; its use is not shown here.
	 */
	@Column(name="XORMASK", precision=13, scale=0)
	public Long getXormask() {
		return xormask;
	}


	public void setXormask(Long xormask) {
		this.xormask = xormask;
	}
	
	@Override
	public String toString(){
		return super.getName();
	}
	
	/**
	 * Static names come first, then runtime names; with the current lists the result is {"name"}
	 * joined with {}, i.e. {"name"}.
	 */
	public static String[] outputAllProps() {
		String[] tmpStaticStrings = outputStaticProps();
		String[] tmpRuntimeStrings = outputRuntimeProps();
		String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings,
				tmpRuntimeStrings);
		return tmpStrings;
	};

	/**
	 * A fresh array is built on each call, so callers can modify the result without affecting
	 * later calls.
	 */
	public static String[] outputStaticProps() {
		String[] tmpStrings = { "name"};

		return tmpStrings;
	};

	/**
	 * Empty, so it currently adds nothing to outputAllProps.
	 */
	public static String[] outputRuntimeProps() {
		String[] tmpStrings = {};
		return tmpStrings;
	};
}
