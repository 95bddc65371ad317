/*
 * Composite key of a String trName, declared non-null with up to 120 characters, and a BigDecimal
 * trTime that may be null; the one-argument constructor leaves trTime null. equals and hashCode
 * compare and hash the same two fields null-safely, so equal keys always share a hash.
 */
package com.evmeren.slsd.hd.data.nc;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NrTraceLogId  implements java.io.Serializable {

    // Fields    

     private String trName;
     private BigDecimal trTime;


    // Constructors

    /** default constructor */
    public NrTraceLogId() {
    }

	/** minimal constructor */
    public NrTraceLogId(String trName) {
        this.trName = trName;
    }
    
    /** full constructor */
    public NrTraceLogId(String trName, BigDecimal trTime) {
        this.trName = trName;
        this.trTime = trTime;
    }

   
    // Property accessors
    @Column(name="TR_NAME", nullable=false, length=120)

    public String getTrName() {
        return this.trName;
    }
    
    public void setTrName(String trName) {
        this.trName = trName;
    }
    
    @Column(name="TR_TIME", precision=22, scale=0)

    public BigDecimal getTrTime() {
        return this.trTime;
    }
    
    public void setTrTime(BigDecimal trTime) {
        this.trTime = trTime;
    }
   



   /**
    * BigDecimal.equals also compares scale, so trTime values 10 and 10.0 make two keys unequal
    * even though the numbers are the same.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof NrTraceLogId) ) return false;
		 NrTraceLogId castOther = ( NrTraceLogId ) other; 
         
		 return ( (this.getTrName()==castOther.getTrName()) || ( this.getTrName()!=null && castOther.getTrName()!=null && this.getTrName().equals(castOther.getTrName()) ) )
 && ( (this.getTrTime()==castOther.getTrTime()) || ( this.getTrTime()!=null && castOther.getTrTime()!=null && this.getTrTime().equals(castOther.getTrTime()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // For trName "a" (String hash 97) and a null trTime: 37*17+97 = 726, then 37*726+0 =
         // 26862.
         result = 37 * result + ( getTrName() == null ? 0 : this.getTrName().hashCode() );
         result = 37 * result + ( getTrTime() == null ? 0 : this.getTrTime().hashCode() );
         return result;
   }   





}
