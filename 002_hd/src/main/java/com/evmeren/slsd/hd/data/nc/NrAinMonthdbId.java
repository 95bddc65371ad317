/*
 * Composite key of a Long dbk and a Timestamp time that JPA can embed in an entity. It is built
 * with the two-argument constructor, or filled through the setters after the no-argument one.
 * equals and hashCode both read exactly these two fields through the getters, so keys that compare
 * equal always share a hash code.
 */
package com.evmeren.slsd.hd.data.nc;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NrAinMonthdbId  implements java.io.Serializable {

    // Fields    

     private static final long serialVersionUID = 1L;
     private Long dbk;
     private Timestamp time;


    // Constructors

    /** default constructor */
    public NrAinMonthdbId() {
    }

    
    /** full constructor */
    public NrAinMonthdbId(Long dbk, Timestamp time) {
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
    * Compares null-safely, field by field: two null values match through the == test, and a null
    * against a non-null never matches. Otherwise Timestamp.equals decides, and it also compares
    * nanoseconds.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof NrAinMonthdbId) ) return false;
		 NrAinMonthdbId castOther = ( NrAinMonthdbId ) other; 
         
		 return ( (this.getDbk()==castOther.getDbk()) || ( this.getDbk()!=null && castOther.getDbk()!=null && this.getDbk().equals(castOther.getDbk()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Starts at 17 and folds in each field times 37; for dbk 5 and a null time this gives
         // 37*17+5 = 634, then 37*634+0 = 23458.
         result = 37 * result + ( getDbk() == null ? 0 : this.getDbk().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         return result;
   }   





}
