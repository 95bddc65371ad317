/*
 * Variant of the PlanloadId key that adds an Integer flag. flag can be read and set, but equals
 * and hashCode compare and hash only adid, time and edittime. Two instances that differ only in
 * flag are therefore equal, so in a HashSet or as HashMap keys the instance stored first is kept
 * together with its flag.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

public class PlanloadId2 implements Serializable {


     private Long adid;
     private Timestamp time;
     private Timestamp edittime;
     
     /**
      * The three-argument constructor does not set this, so it stays null until setFlag is called.
      */
     private Integer flag;

    public PlanloadId2() {
    }

    public PlanloadId2(Long adid, Timestamp time, Timestamp edittime) {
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
    
    public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

   /**
    * Because of the instanceof test, a PlanloadId holding the same three values is never equal to
    * an instance of this class.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof PlanloadId2) ) return false;
		 PlanloadId2 castOther = ( PlanloadId2 ) other; 
         
		 return ( (this.getAdid()==castOther.getAdid()) || ( this.getAdid()!=null && castOther.getAdid()!=null && this.getAdid().equals(castOther.getAdid()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) )
 && ( (this.getEdittime()==castOther.getEdittime()) || ( this.getEdittime()!=null && castOther.getEdittime()!=null && this.getEdittime().equals(castOther.getEdittime()) ) );
   }
   
   public int hashCode() {
         // The hash uses the same three fields as equals, so changing flag never alters the hash
         // of an instance already held in a hash-based collection.
         int result = 17;
         
         result = 37 * result + ( getAdid() == null ? 0 : this.getAdid().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         result = 37 * result + ( getEdittime() == null ? 0 : this.getEdittime().hashCode() );
         return result;
   }   


}
