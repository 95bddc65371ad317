/*
 * Maps one row of PUBUSER.PUB_HYDRO_PLANT to a JPA entity that adds a generator-set count,
 * capacity and generation figures and two id references to the id, parent id and name kept by
 * BaseModel. As in NcHydroPin, every @Column is on a getter, so the provider works through the
 * getter and setter pairs.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 水电站表
 */
@Entity
@Table(name = "PUB_HYDRO_PLANT", schema = "PUBUSER")
public class NcHydroPlant extends BaseModel  {
	private static final long serialVersionUID = 1L;
    /**
     * PGEN_ID and PGEN_LCU_ID hold whole-number ids of up to 13 digits (precision 13, scale 0).
     */
    private Long pgenId;//PGEN_ID
    private Integer generatorSets;//GENERATOR_SETS, 
    /**
     * The capacity and generation figures use precision 11 and scale 3, so 12345678.123 at most,
     * and stay null unless set.
     */
    private BigDecimal totalInstalledCapacity;//TOTAL_INSTALLED_CAPACITY, 
    private String capacityConstruct;//CAPACITY_CONSTRUCT, 
    private BigDecimal firmCapacity;//FIRM_CAPACITY, 
    private BigDecimal avgAnnualPowerGeneration;//AVG_ANNUAL_POWER_GENERATION, 
    private Long pgenLcuId; //PGEN_LCU_ID
    
    /**
     * No-argument constructor used by the persistence provider before it fills the fields through
     * the setters.
     */
    public NcHydroPlant() {
        super();
    }
    
    public NcHydroPlant(Long id, Long pId, String name) {
		super(id, pId, name);
	} 
	
    
    
	/**
	 * Stores the remaining arguments as given. pgenLcuId has no parameter here and stays null
	 * until setPgenLcuId is called.
	 */
	public NcHydroPlant(Long id, Long pId, String name, Long pgenId, Integer generatorSets,
			BigDecimal totalInstalledCapacity, String capacityConstruct, BigDecimal firmCapacity,
			BigDecimal avgAnnualPowerGeneration, NcHydroPlantAgvc ncHydroPlantAgvc) {
		super(id, pId, name);
		this.pgenId = pgenId;
		this.generatorSets = generatorSets;
		this.totalInstalledCapacity = totalInstalledCapacity;
		this.capacityConstruct = capacityConstruct;
		this.firmCapacity = firmCapacity;
		this.avgAnnualPowerGeneration = avgAnnualPowerGeneration;
	}
	
    @Column(name = "PGEN_ID", precision = 13, scale = 0)
    public Long getPgenId() {
        return pgenId;
    }

    public void setPgenId(Long pgenId) {
        this.pgenId = pgenId;
    }

    /**
     * The count is an Integer kept in a column of at most 8 digits.
     */
    @Column(name = "GENERATOR_SETS", precision = 8, scale = 0)
    public Integer getGeneratorSets() {
        return generatorSets;
    }

    public void setGeneratorSets(Integer generatorSets) {
        this.generatorSets = generatorSets;
    }

    @Column(name = "TOTAL_INSTALLED_CAPACITY", precision = 11, scale = 3)
    public BigDecimal getTotalInstalledCapacity() {
        return totalInstalledCapacity;
    }

    public void setTotalInstalledCapacity(BigDecimal totalInstalledCapacity) {
        this.totalInstalledCapacity = totalInstalledCapacity;
    }

    @Column(name = "CAPACITY_CONSTRUCT", length = 64)
    public String getCapacityConstruct() {
        return capacityConstruct;
    }

    public void setCapacityConstruct(String capacityConstruct) {
        this.capacityConstruct = capacityConstruct;
    }

    @Column(name = "FIRM_CAPACITY", precision = 11, scale = 3)
    public BigDecimal getFirmCapacity() {
        return firmCapacity;
    }

    public void setFirmCapacity(BigDecimal firmCapacity) {
        this.firmCapacity = firmCapacity;
    }

    @Column(name = "AVG_ANNUAL_POWER_GENERATION", precision = 11, scale = 3)
    public BigDecimal getAvgAnnualPowerGeneration() {
        return avgAnnualPowerGeneration;
    }

    public void setAvgAnnualPowerGeneration(BigDecimal avgAnnualPowerGeneration) {
        this.avgAnnualPowerGeneration = avgAnnualPowerGeneration;
    }
    
    @Column(name = "PGEN_LCU_ID", precision = 13, scale = 0)
	public Long getPgenLcuId() {
		return pgenLcuId;
	}

	public void setPgenLcuId(Long pgenLcuId) {
		this.pgenLcuId = pgenLcuId;
	}

}
