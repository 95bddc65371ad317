/*
 * Composite key pairing a Long dbk with a Timestamp time, embedded as the id of NrAinYeardb. Its
 * equals and hashCode read the same two fields, so equal keys always hash alike, which lets
 * hash-based collections find an entry by key.
 */
package com.evmeren.slsd.hd.data.nc;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NrAinYeardbId  implements java.io.Serializable {

    // Fields    

     private static final long serialVersionUID = 1L;
     private Long dbk;
     private Timestamp time;


    // Constructors

    /** default constructor */
    public NrAinYeardbId() {
    }

    
    /** full constructor */
    public NrAinYeardbId(Long dbk, Timestamp time) {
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

    public Timestamp getTime() {
        return this.time;
    }
    
    public void setTime(Timestamp time) {
        this.time = time;
    }
   



   /**
    * A field matches when both sides are null, or when both are non-null and equal. Two Timestamps
    * with the same milliseconds but different nanoseconds do not match.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof NrAinYeardbId) ) return false;
		 NrAinYeardbId castOther = ( NrAinYeardbId ) other; 
         
		 return ( (this.getDbk()==castOther.getDbk()) || ( this.getDbk()!=null && castOther.getDbk()!=null && this.getDbk().equals(castOther.getDbk()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Timestamp.hashCode uses only the millisecond value, so keys differing only in
         // nanoseconds are unequal yet hash alike, which the hash contract allows.
         result = 37 * result + ( getDbk() == null ? 0 : this.getDbk().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         return result;
   }   





}
