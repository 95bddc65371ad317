/*
 * Composite key for NR_AIN_DAYDB made of a Long dbk and a Timestamp time. equals and hashCode
 * compare both parts null-safely, so the persistence context and hash collections treat keys with
 * the same values as one row.
 */
package com.evmeren.slsd.hd.data.nc;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NrAinDaydbId  implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long dbk;
	private Timestamp time;

    public NrAinDaydbId() {
    }

    public NrAinDaydbId(Long dbk, Timestamp time) {
        this.dbk = dbk;
        this.time = time;
    }
   
    @Column(name="DBK", nullable=false, precision=22, scale=0)
    public Long getDbk() {
        return this.dbk;
    }
    
    public void setDbk(Long dbk) {
        this.dbk = dbk;
    }
    
    @Column(name="TIME", nullable=false, precision=22, scale=0)
    public Timestamp getTime() {
        return this.time;
    }
    
    public void setTime(Timestamp time) {
        this.time = time;
    }
   
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof NrAinDaydbId) ) return false;
		 NrAinDaydbId castOther = ( NrAinDaydbId ) other; 
         
		 // Two nulls match through ==; otherwise both values must be non-null and equal.
		 // Timestamp.equals also compares nanoseconds, so two times that differ below a
		 // millisecond do not match.
		 return ( (this.getDbk()==castOther.getDbk()) || ( this.getDbk()!=null && castOther.getDbk()!=null && this.getDbk().equals(castOther.getDbk()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) );
   }
   
    @Override
    public int hashCode() {
         int result = 17;
         
         // The key is hashed in the order dbk, then time, adding 0 for a null part. With both
         // parts null the result is 17·37·37 = 23273.
         result = 37 * result + ( getDbk() == null ? 0 : this.getDbk().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         return result;
   }   


}
