/*
 * Maps one logical-node row of NC_HYDRO_LCU_LN in schema PUBUSER, built on PubLnBase. It adds an
 * automation type code, a voltage-level id and two ind/jnd value-and-type pairs. Both
 * argument-taking constructors pass the same fixed code to the base class.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 节点实体 LCU_LN的实体类
 *
 */
@Entity
@Table(name="NC_HYDRO_LCU_LN",schema="PUBUSER")
 
public class NcHydroLcuLn extends PubLnBase {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 自动化类型
	 */
	private Integer autoType;
	/**
	 * 电压等级ID
	 */
	private Long vl;
	private Integer ind;
	private Integer indType;
	private Integer jnd;
	private Integer jndType;

	
	/**
	 * 构造函数
	 * @param id ID号
	 * @param pId 父级ID号
	 * @param name 显示名称
	 */
	public NcHydroLcuLn( Long id,  Long pId,  String name, String iecName){
		// Passes the fixed code 0x46 to PubLnBase, so every node built here carries the same
		// value; the extra properties stay null.
		super(id,pId,name,0x46,iecName);
	}
	/** 
	 * 
	 * @param id ID号
	 * @param pId 父ID号
	 * @param name 显示名
	 * @param autoType 自动化类型
	 * @param vl 电压等级
	 */
	public NcHydroLcuLn( Long id,  Long pId,  String name, String iecName,Integer autoType,
             Long vl,  Integer ind, Integer indType, Integer jnd, Integer jndType){
		// Same fixed code as the short constructor. The remaining arguments are stored as given,
		// without checks.
		super(id,pId,name,0x46,iecName);
		this.autoType = autoType;
		this.vl = vl;
		this.ind = ind;
		this.indType = indType;
		this.jnd = jnd;
		this.jndType = jndType;
	}
	
	/**
	 * Required by JPA to create instances when reading rows.
	 */
	public NcHydroLcuLn() {
    }

	 /**
     * 自动化类型    枚举类型
     */
	@Column(name="AUTO_TYPE",scale=0,precision=8)
	public Integer getAutoType() {
		return autoType;
	}

    /** 
     * 自动化类型    枚举类型
     */
	public void setAutoType(Integer autoType) {
		this.autoType = autoType;
	}
	/**
	 * 电压等级
	 */
	@Column(name="VL",scale=0,precision=13)
	public Long getVl() {
		return vl;
	}

	/**
	 * 电压等级
	 */
	public void setVl(Long vl) {
		this.vl = vl;
	}
	
	/**
	 * Like the other integer codes, this is limited to 8 whole digits.
	 */
	@Column(name="IND",scale=0,precision=8)
	public Integer getInd() {
		return ind;
	}

	public void setInd(Integer ind) {
		this.ind = ind;
	}

	
	@Column(name="IND_TYPE",scale=0,precision=8)
	public Integer getIndType() {
		return indType;
	}

	public void setIndType(Integer indType) {
		this.indType = indType;
	}

	/**
	 * This mapping gives no precision or scale, unlike IND, so the generated column type depends
	 * on the provider's defaults.
	 */
	@Column(name="JND")
	public Integer getJnd() {
		return jnd;
	}

	public void setJnd(Integer jnd) {
		this.jnd = jnd;
	}

	@Column(name="JND_TYPE",scale=0,precision=8)
	public Integer getJndType() {
		return jndType;
	}

	public void setJndType(Integer jndType) {
		this.jndType = jndType;
	}
	
}
