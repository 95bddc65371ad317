/*
 * Composite key of a Date time and a Long dbk, embedded as the id of NrAinSmpTmp. equals and
 * hashCode both take time first and dbk second, null-safely, so keys that compare equal always
 * share a hash.
 */
package com.evmeren.slsd.hd.data.nc;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NrAinSmpTmpId  implements java.io.Serializable {

    // Fields    

     private static final long serialVersionUID = 1L;
     private Date time;
     private Long dbk;


    // Constructors

    /** default constructor */
    public NrAinSmpTmpId() {
    }

    
    /** full constructor */
    public NrAinSmpTmpId(Long dbk, Date time) {
        // Parameters arrive as dbk then time, the reverse of the field order, so a call reads new
        // NrAinSmpTmpId(dbk, time).
        this.time = time;
        this.dbk = dbk;
    }

   
    // Property accessors
    @Column(name="TIME", nullable=false, precision=22, scale=0)

    public Date getTime() {
        return this.time;
    }
    
    public void setTime(Date time) {
        this.time = time;
    }
    
    @Column(name="DBK", nullable=false, precision=22, scale=0)

    public Long getDbk() {
        return this.dbk;
    }
    
    public void setDbk(Long dbk) {
        this.dbk = dbk;
    }
   



   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof NrAinSmpTmpId) ) return false;
		 NrAinSmpTmpId castOther = ( NrAinSmpTmpId ) other; 
         
		 // Two nulls in a field match, and a null against a value does not; Date.equals compares
		 // millisecond values.
		 return ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) )
 && ( (this.getDbk()==castOther.getDbk()) || ( this.getDbk()!=null && castOther.getDbk()!=null && this.getDbk().equals(castOther.getDbk()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Time is folded in before dbk: for a null time and dbk 5 this gives 37*17+0 = 629, then
         // 37*629+5 = 23278. NrAinSmpId folds dbk first and gives 23458 for the same values.
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         result = 37 * result + ( getDbk() == null ? 0 : this.getDbk().hashCode() );
         return result;
   }   





}
