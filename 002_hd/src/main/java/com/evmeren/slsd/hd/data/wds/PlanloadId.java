/*
 * Serializable three-part key of adid, time and edittime that carries no JPA annotations of its
 * own. Its identity is defined only by the value comparison in equals and the matching hashCode.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

public class PlanloadId implements Serializable {


     private Long adid;
     private Timestamp time;
     private Timestamp edittime;

    public PlanloadId() {
    }

    public PlanloadId(Long adid, Timestamp time, Timestamp edittime) {
       this.adid = adid;
       this.time = time;
       this.edittime = edittime;
    }
   
    public Long getAdid() {
        return this.adid;
    }
    
    public void setAdid(Long adid) {
        this.adid = adid;
    }
    public Timestamp getTime() {
        return this.time;
    }
    
    public void setTime(Timestamp time) {
        this.time = time;
    }
    public Timestamp getEdittime() {
        return this.edittime;
    }
    
    public void setEdittime(Timestamp edittime) {
        this.edittime = edittime;
    }


   /**
    * The instanceof test rejects every other class, including a PlanloadId2 with identical values.
    * Each field then compares null-safely, so two null fields count as equal.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof PlanloadId) ) return false;
		 PlanloadId castOther = ( PlanloadId ) other; 
         
		 return ( (this.getAdid()==castOther.getAdid()) || ( this.getAdid()!=null && castOther.getAdid()!=null && this.getAdid().equals(castOther.getAdid()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) )
 && ( (this.getEdittime()==castOther.getEdittime()) || ( this.getEdittime()!=null && castOther.getEdittime()!=null && this.getEdittime().equals(castOther.getEdittime()) ) );
   }
   
   public int hashCode() {
         // Folds the three parts in declaration order with multiplier 37. All-null gives 17, then
         // 629, then 23273, then 861101, and exchanging the time and edittime values generally
         // changes the hash.
         int result = 17;
         
         result = 37 * result + ( getAdid() == null ? 0 : this.getAdid().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         result = 37 * result + ( getEdittime() == null ? 0 : this.getEdittime().hashCode() );
         return result;
   }   


}
