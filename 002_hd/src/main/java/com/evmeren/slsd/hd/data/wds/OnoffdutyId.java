/*
 * Composite key embedded in Onoffduty, made of an integer ondutyc and a Timestamp t. equals and
 * hashCode both use the two parts, so the provider and hash-based collections treat keys with
 * equal parts as the same row.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class OnoffdutyId implements Serializable {


     private Integer ondutyc;
     private Timestamp t;

    public OnoffdutyId() {
    }

    public OnoffdutyId(Integer ondutyc, Timestamp t) {
       this.ondutyc = ondutyc;
       this.t = t;
    }
   

    @Column(name="ONDUTYC", nullable=false, precision=2, scale=0)
    public Integer getOndutyc() {
        return this.ondutyc;
    }
    
    public void setOndutyc(Integer ondutyc) {
        this.ondutyc = ondutyc;
    }

    @Column(name="T", nullable=false)
    public Timestamp getT() {
        return this.t;
    }
    
    public void setT(Timestamp t) {
        this.t = t;
    }


   /**
    * Each part matches when both sides are the same reference (including both null) or both are
    * non-null and equal. A null on only one side never matches.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof OnoffdutyId) ) return false;
		 OnoffdutyId castOther = ( OnoffdutyId ) other; 
         
		 return ( (this.getOndutyc()==castOther.getOndutyc()) || ( this.getOndutyc()!=null && castOther.getOndutyc()!=null && this.getOndutyc().equals(castOther.getOndutyc()) ) )
 && ( (this.getT()==castOther.getT()) || ( this.getT()!=null && castOther.getT()!=null && this.getT().equals(castOther.getT()) ) );
   }
   
   public int hashCode() {
         // With both parts null the result is 37*17 = 629, then 37*629 = 23273.
         int result = 17;
         
         result = 37 * result + ( getOndutyc() == null ? 0 : this.getOndutyc().hashCode() );
         result = 37 * result + ( getT() == null ? 0 : this.getT().hashCode() );
         return result;
   }   


}
