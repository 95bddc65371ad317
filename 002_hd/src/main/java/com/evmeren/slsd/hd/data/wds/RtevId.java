/*
 * Holds the seven column values that jointly form the primary key of an RTEV row, and supplies the
 * value equality the persistence layer needs to match key instances. Values come in through the
 * full constructor or the setters. equals and hashCode read the same seven getters in the same
 * order, so a field added to the key must be added to both to keep them consistent.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RtevId  implements Serializable {


     private Long senid;
     private Timestamp time;
     private Byte ifch;
     private Double factv;
     private Double cycle;
     private Integer state;
     private Long ts;

    public RtevId() {
    }

    public RtevId(Long senid, Timestamp time, Byte ifch, Double factv, Double cycle, Integer state, Long ts) {
       this.senid = senid;
       this.time = time;
       this.ifch = ifch;
       this.factv = factv;
       this.cycle = cycle;
       this.state = state;
       this.ts = ts;
    }
   
    
    @Column(name="SENID", precision=10, scale=0)

    public Long getSenid() {
        return this.senid;
    }
    
    public void setSenid(Long senid) {
        this.senid = senid;
    }
    
    @Column(name="TIME")

    public Timestamp getTime() {
        return this.time;
    }
    
    public void setTime(Timestamp time) {
        this.time = time;
    }
    
    @Column(name="IFCH", precision=2, scale=0)

    public Byte getIfch() {
        return this.ifch;
    }
    
    public void setIfch(Byte ifch) {
        this.ifch = ifch;
    }
    
    @Column(name="FACTV", precision=11, scale=3)

    public Double getFactv() {
        return this.factv;
    }
    
    public void setFactv(Double factv) {
        this.factv = factv;
    }
    
    @Column(name="CYCLE", precision=11, scale=3)

    public Double getCycle() {
        return this.cycle;
    }
    
    public void setCycle(Double cycle) {
        this.cycle = cycle;
    }
    
    @Column(name="STATE", precision=6, scale=0)

    public Integer getState() {
        return this.state;
    }
    
    public void setState(Integer state) {
        this.state = state;
    }
    
    @Column(name="TS", precision=10, scale=0)

    public Long getTs() {
        return this.ts;
    }
    
    public void setTs(Long ts) {
        this.ts = ts;
    }


   /**
    * Two keys are equal when every one of the seven fields matches: two nulls match through the
    * reference test, a null against a non-null does not, and otherwise the wrapper's own equals
    * decides. Because instanceof is used, an instance of a subclass can also compare equal.
    */
   @Override
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof RtevId) ) return false;
		 RtevId castOther = ( RtevId ) other; 
         
		 // Double.equals compares bit patterns, so NaN in factv or cycle matches NaN, while 0.0
		 // and -0.0 do not match each other.
		 return ( (this.getSenid()==castOther.getSenid()) || ( this.getSenid()!=null && castOther.getSenid()!=null && this.getSenid().equals(castOther.getSenid()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) )
 && ( (this.getIfch()==castOther.getIfch()) || ( this.getIfch()!=null && castOther.getIfch()!=null && this.getIfch().equals(castOther.getIfch()) ) )
 && ( (this.getFactv()==castOther.getFactv()) || ( this.getFactv()!=null && castOther.getFactv()!=null && this.getFactv().equals(castOther.getFactv()) ) )
 && ( (this.getCycle()==castOther.getCycle()) || ( this.getCycle()!=null && castOther.getCycle()!=null && this.getCycle().equals(castOther.getCycle()) ) )
 && ( (this.getState()==castOther.getState()) || ( this.getState()!=null && castOther.getState()!=null && this.getState().equals(castOther.getState()) ) )
 && ( (this.getTs()==castOther.getTs()) || ( this.getTs()!=null && castOther.getTs()!=null && this.getTs().equals(castOther.getTs()) ) );
   }
   
   @Override
   public int hashCode() {
         // Starts from 17 and, for each field in the same order as equals, multiplies by 37 and
         // adds the field's hash, or 0 for null; int overflow simply wraps. Example: with senid 5,
         // the first step gives 37 * 17 + 5 = 634. Keys that are equal therefore hash alike.
         int result = 17;
         
         result = 37 * result + ( getSenid() == null ? 0 : this.getSenid().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         result = 37 * result + ( getIfch() == null ? 0 : this.getIfch().hashCode() );
         result = 37 * result + ( getFactv() == null ? 0 : this.getFactv().hashCode() );
         result = 37 * result + ( getCycle() == null ? 0 : this.getCycle().hashCode() );
         result = 37 * result + ( getState() == null ? 0 : this.getState().hashCode() );
         result = 37 * result + ( getTs() == null ? 0 : this.getTs().hashCode() );
         return result;
   }   


}
