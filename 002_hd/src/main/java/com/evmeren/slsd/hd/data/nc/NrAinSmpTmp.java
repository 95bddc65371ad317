/*
 * JPA entity for table NR_AIN_SMP_TMP in schema NA, identified by an embedded NrAinSmpTmpId and
 * carrying Double cycle, Double factv and Long state. State is the only non-key column declared
 * non-null. The minimal constructor takes state alongside the key, while cycle and factv stay null
 * until set.
 */
package com.evmeren.slsd.hd.data.nc;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="NR_AIN_SMP_TMP", schema="NA")
public class NrAinSmpTmp  implements java.io.Serializable {


    // Fields    

     private static final long serialVersionUID = 1L;
     private NrAinSmpTmpId id;
     private Double cycle;
     private Double factv;
     private Long state;


    // Constructors

    /** default constructor */
    public NrAinSmpTmp() {
    }

	/** minimal constructor */
    public NrAinSmpTmp(NrAinSmpTmpId id, Long state) {
        this.id = id;
        this.state = state;
    }
    
    /** full constructor */
    public NrAinSmpTmp(NrAinSmpTmpId id, Double cycle, Double factv, Long state) {
        this.id = id;
        this.cycle = cycle;
        this.factv = factv;
        this.state = state;
    }

   
    // Property accessors
    @EmbeddedId
    
    @AttributeOverrides( {
        // Overrides are matched to the key's properties by name, so listing time before dbk has no
        // effect on the mapping.
        @AttributeOverride(name="time", column=@Column(name="TIME", nullable=false, precision=22, scale=0) ), 
        @AttributeOverride(name="dbk", column=@Column(name="DBK", nullable=false, precision=22, scale=0) ) } )

    public NrAinSmpTmpId getId() {
        return this.id;
    }
    
    public void setId(NrAinSmpTmpId id) {
        this.id = id;
    }
    
    @Column(name="CYCLE", precision=126, scale=0)

    public Double getCycle() {
        return this.cycle;
    }
    
    public void setCycle(Double cycle) {
        this.cycle = cycle;
    }
    
    @Column(name="FACTV", precision=126, scale=0)

    public Double getFactv() {
        return this.factv;
    }
    
    public void setFactv(Double factv) {
        this.factv = factv;
    }
    
    /**
     * Declared non-null, yet the default constructor leaves state null; only the minimal and full
     * constructors set it.
     */
    @Column(name="STATE", nullable=false, length=1)

    public Long getState() {
        return this.state;
    }
    
    public void setState(Long state) {
        this.state = state;
    }
   








}
