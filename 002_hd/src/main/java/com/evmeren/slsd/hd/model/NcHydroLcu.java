/*
 * Maps one hydro LCU row of table NC_HYDRO_LCU in schema PUBUSER to a JPA entity. BaseModel holds
 * the id, parent id and display name, and this class adds the unit's type codes, generator link
 * and rated hydraulic and electrical limits. The column mappings sit on the getters rather than
 * the fields, so each getter name, its setter and its annotation have to change together. There
 * are three construction paths: an empty one for the persistence provider, a three-argument node
 * form that leaves every rating null, and a full form that fills every property.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the NC_HYDRO_LCU database table.
 * 
 */
@Entity
@Table(name="NC_HYDRO_LCU",schema="PUBUSER")
 
public class NcHydroLcu extends BaseModel {
	/**
	 * Fixed at 1, so serialized instances stay compatible across builds only as long as the field
	 * set stays compatible; raise it when that changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * LCU类型 枚举型
	 */
	private Integer lcuType;
	/**
	 * 机组ID
	 */
	private Long pgenId;
	/**
	 * 额定容量 MW
	 */
	private BigDecimal ratedCapacity;
	/**
	 * 水轮机类型
	 */
	private Integer hydroturbineType;
	/**
	 * 发电机类型   枚举型
	 */
	private Integer generatorType;
	/**
	 * 设计水头
	 */
	private BigDecimal desWaterhead;
	/**
	 * 最大水头
	 */
	private BigDecimal maxWaterhead;		
	/**
	 * 最小水头
	 */
	private BigDecimal minWaterhead;
	/**
	 * 最大过流量
	 */
	private BigDecimal maxPassFlow;
	/**
	 * 过水高度
	 */
	private BigDecimal waterInletHeight;
	/**
	 * 额定电压
	 */
	private BigDecimal ratedVoltage;
	/**
	 * 最小技术出力
	 */
	private BigDecimal minTechPowerOutput;
	/**
	 * 切除至最小出力
	 */
	private BigDecimal cutMinPowerOutput;

    /**
     * JPA needs a no-argument constructor to create the entity before filling it from a row; every
     * property starts as null here.
     */
    public NcHydroLcu() {
    }
    
    
	/**
	 * Builds a bare tree node: only the base id, parent id and name are set, and every rating
	 * stays null until its setter is called.
	 */
	public NcHydroLcu( Long id,  Long pId,  String name){
		super(id,pId,name);
	}
	/**
	 * 节点全参数构造函数
	 * @param id ID号
	 * @param pId 父ID
	 * @param name 显示名称
	 * @param lcuType LCU类型
	 * @param pgenId 机组ID
	 * @param ratedCapacity 额定容量
	 * @param hydroturbineType 水轮机类型
	 * @param generatorType 发电机类型
	 * @param desWaterhead 设计水头
	 * @param maxWaterhead 最大水头
	 * @param minWaterhead 最小水头
	 * @param maxPassFlow 最大过流量
	 * @param waterInletHeight 过水高度
	 * @param ratedVoltage 额定电压
	 * @param minTechPowerOutput 最小技术出力
	 * @param cutMinPowerOutput 切除至最小出力
	 */
	public NcHydroLcu( Long id,  Long pId,  String name,  Integer lcuType,  Long pgenId,  BigDecimal ratedCapacity,  Integer hydroturbineType
			,  Integer generatorType,  BigDecimal desWaterhead,  BigDecimal maxWaterhead,  BigDecimal minWaterhead
			,  BigDecimal maxPassFlow,  BigDecimal waterInletHeight,  BigDecimal ratedVoltage,  BigDecimal minTechPowerOutput
			,  BigDecimal cutMinPowerOutput ){
	
    	// The base fields must be set through super before anything else. Each argument is then
    	// stored exactly as passed, with no null check and no range check; for example, nothing
    	// stops a minimum head that is larger than the maximum head.
    	super(id,pId,name);
    	 this .lcuType =   lcuType;
    	 this .pgenId  =   pgenId;
    	 this .ratedCapacity=   ratedCapacity;
    	 this .hydroturbineType=   hydroturbineType;
    	 this .generatorType=   generatorType;
    	 this .desWaterhead =   desWaterhead;
    	 this .maxWaterhead=   maxWaterhead;
    	 this .minWaterhead =   minWaterhead;
    	 this .maxPassFlow =   maxPassFlow;
    	 this .waterInletHeight=   waterInletHeight;
    	 this .ratedVoltage=   ratedVoltage;
    	 this .minTechPowerOutput=   minTechPowerOutput;
    	 this .cutMinPowerOutput=   cutMinPowerOutput;
	
	}


	/**
	 * Precision 8 with scale 0 allows whole numbers of up to 8 digits (at most 99,999,999), which
	 * fits within Integer's limit of 2,147,483,647.
	 */
	@Column(name = "LCU_TYPE", precision = 8, scale = 0)
	public Integer getLcuType() {
		return lcuType;
	}


	public void setLcuType(Integer lcuType) {
		this.lcuType = lcuType;
	}

	/**
	 * Precision 13 allows up to 13 digits, such as 9,999,999,999,999, which is well inside the
	 * range of Long.
	 */
	@Column(name = "PGEN_ID", precision = 13, scale = 0)
	public Long getPgenId() {
		return pgenId;
	}


	public void setPgenId(Long pgenId) {
		this.pgenId = pgenId;
	}

	/**
	 * Precision 11 with scale 3 leaves 8 digits before the point and 3 after, for example
	 * 12345678.123; a value such as 1.2345 carries more decimals than the column holds.
	 */
	@Column(name = "RATED_CAPACITY", precision = 11, scale = 3)
	public BigDecimal getRatedCapacity() {
		return ratedCapacity;
	}


	public void setRatedCapacity(BigDecimal ratedCapacity) {
		this.ratedCapacity = ratedCapacity;
	}

	/**
	 * The type code is stored as a plain number; what each number means is defined outside this
	 * class.
	 */
	@Column(name = "HYDROTURBINE_TYPE", precision = 8, scale = 0)
	public Integer getHydroturbineType() {
		return hydroturbineType;
	}


	public void setHydroturbineType(Integer hydroturbineType) {
		this.hydroturbineType = hydroturbineType;
	}

	@Column(name = "GENERATOR_TYPE", precision = 8, scale = 0)
	public Integer getGeneratorType() {
		return generatorType;
	}


	public void setGeneratorType(Integer generatorType) {
		this.generatorType = generatorType;
	}

	/**
	 * The design, maximum and minimum heads use the same 11,3 decimal mapping, and their order is
	 * not enforced anywhere in this class.
	 */
	@Column(name = "DES_WATERHEAD", precision = 11, scale = 3)
	public BigDecimal getDesWaterhead() {
		return desWaterhead;
	}


	public void setDesWaterhead(BigDecimal desWaterhead) {
		this.desWaterhead = desWaterhead;
	}

	@Column(name = "MAX_WATERHEAD", precision = 11, scale = 3)
	public BigDecimal getMaxWaterhead() {
		return maxWaterhead;
	}


	public void setMaxWaterhead(BigDecimal maxWaterhead) {
		this.maxWaterhead = maxWaterhead;
	}

	@Column(name = "MIN_WATERHEAD", precision = 11, scale = 3)
	public BigDecimal getMinWaterhead() {
		return minWaterhead;
	}


	public void setMinWaterhead(BigDecimal minWaterhead) {
		this.minWaterhead = minWaterhead;
	}

	/**
	 * Same 11,3 decimal shape as the heads: at most 8 integer digits and 3 decimals.
	 */
	@Column(name = "MAX_PASS_FLOW", precision = 11, scale = 3)
	public BigDecimal getMaxPassFlow() {
		return maxPassFlow;
	}


	public void setMaxPassFlow(BigDecimal maxPassFlow) {
		this.maxPassFlow = maxPassFlow;
	}

	@Column(name = "WATER_INLET_HEIGHT", precision = 11, scale = 3)
	public BigDecimal getWaterInletHeight() {
		return waterInletHeight;
	}


	public void setWaterInletHeight(BigDecimal waterInletHeight) {
		this.waterInletHeight = waterInletHeight;
	}

	@Column(name = "RATED_VOLTAGE", precision = 11, scale = 3)
	public BigDecimal getRatedVoltage() {
		return ratedVoltage;
	}


	public void setRatedVoltage(BigDecimal ratedVoltage) {
		this.ratedVoltage = ratedVoltage;
	}
	/**
	 * The two output limits share the 11,3 decimal mapping, and neither setter compares them with
	 * the rated capacity.
	 */
	@Column(name = "MIN_TECH_POWER_OUTPUT", precision = 11, scale = 3)
	public BigDecimal getMinTechPowerOutput() {
		return minTechPowerOutput;
	}


	public void setMinTechPowerOutput(BigDecimal minTechPowerOutput) {
		this.minTechPowerOutput = minTechPowerOutput;
	}

	@Column(name = "CUT_MIN_POWER_OUTPUT", precision = 11, scale = 3)
	public BigDecimal getCutMinPowerOutput() {
		return cutMinPowerOutput;
	}


	public void setCutMinPowerOutput(BigDecimal cutMinPowerOutput) {
		this.cutMinPowerOutput = cutMinPowerOutput;
	}

	

}
