/*
 * JPA entity for table NR_AIN_SMP in schema NA, identified by an embedded NrAinSmpId whose dbk and
 * time properties are mapped to DBK and TIME through attribute overrides. Besides the key it holds
 * a byte array dataMsg and an Integer cycle, both nullable. The no-argument constructor lets the
 * provider instantiate rows, and the minimal constructor leaves both payload fields null.
 */
package com.evmeren.slsd.hd.data.nc;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="NR_AIN_SMP", schema="NA")
public class NrAinSmp  implements java.io.Serializable {


    // Fields    

     private static final long serialVersionUID = 1L;
     private NrAinSmpId id;
     /**
      * Stored whole in DATA_MSG; the getter and setter hand out and take the array itself, so
      * changing its contents after setDataMsg changes what this entity holds.
      */
     private byte[] dataMsg;
     private Integer cycle;


    // Constructors

    /** default constructor */
    public NrAinSmp() {
    }

	/** minimal constructor */
    public NrAinSmp(NrAinSmpId id) {
        this.id = id;
    }
    
    /** full constructor */
    public NrAinSmp(NrAinSmpId id, byte[] dataMsg, Integer cycle) {
        this.id = id;
        this.dataMsg = dataMsg;
        this.cycle = cycle;
    }

   
    // Property accessors
    @EmbeddedId
    
    @AttributeOverrides( {
        // Override names must match NrAinSmpId's property names dbk and time. Because the id
        // mapping sits on this getter, the provider reads and writes every column of this entity
        // through its getters and setters.
        @AttributeOverride(name="dbk", column=@Column(name="DBK", nullable=false, precision=22, scale=0) ), 
        @AttributeOverride(name="time", column=@Column(name="TIME", nullable=false, precision=22, scale=0) ) } )

    public NrAinSmpId getId() {
        return this.id;
    }
    
    public void setId(NrAinSmpId id) {
        this.id = id;
    }
    
    @Column(name="DATA_MSG")

    public byte[] getDataMsg() {
        return this.dataMsg;
    }
    
    public void setDataMsg(byte[] dataMsg) {
        this.dataMsg = dataMsg;
    }
    
    @Column(name="CYCLE", length=1)

    public Integer getCycle() {
        return this.cycle;
    }
    
    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }
   








}
