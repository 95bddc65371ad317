/*
 * Composite key of a Long dbk and a java.util.Date time, embedded as the id of NrAinSmp and mapped
 * to its DBK and TIME columns. Both fields are set by the two-argument constructor or by the
 * setters. equals and hashCode are built from the same pair, so equal keys always hash alike.
 */
package com.evmeren.slsd.hd.data.nc;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NrAinSmpId  implements java.io.Serializable {

    // Fields    

     private static final long serialVersionUID = 1L;
     private Long dbk;
     private Date time;


    // Constructors

    /** default constructor */
    public NrAinSmpId() {
    }

    
    /** full constructor */
    public NrAinSmpId(Long dbk, Date time) {
        this.dbk = dbk;
        this.time = time;
    }

   
    // Property accessors
    @Column(name="DBK", nullable=false, precision=22, scale=0)

    public Long getDbk() {
        return this.dbk;
    }
    
    public void setDbk(Long dbk) {
        this.dbk = dbk;
    }
    
    @Column(name="TIME", nullable=false, precision=22, scale=0)

    public Date getTime() {
        return this.time;
    }
    
    public void setTime(Date time) {
        this.time = time;
    }
   



   /**
    * Compares null-safely per field; for time, Date.equals compares the millisecond values
    * returned by getTime().
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof NrAinSmpId) ) return false;
		 NrAinSmpId castOther = ( NrAinSmpId ) other; 
         
		 return ( (this.getDbk()==castOther.getDbk()) || ( this.getDbk()!=null && castOther.getDbk()!=null && this.getDbk().equals(castOther.getDbk()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Long.hashCode xors the upper and lower 32 bits, so dbk 4294967297 (2^32+1) contributes
         // 0, exactly like a null dbk. Such collisions are allowed because equals still tells the
         // keys apart.
         result = 37 * result + ( getDbk() == null ? 0 : this.getDbk().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         return result;
   }   





}
