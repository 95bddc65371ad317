/*
 * Six-part embedded key for PubDataDatalog, made of apptype, valuetype, mtime, time, datatype and
 * senid. Each getter carries a non-nullable column mapping, though the owning entity's overrides
 * take precedence over these. equals and hashCode both walk all six parts in the same order. A
 * lookup key therefore matches a stored row only when every one of its parts equals the row's
 * non-null value.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PubDataDatalogId implements Serializable {


     private String apptype;
     private Integer valuetype;
     private Timestamp mtime;
     private Timestamp time;
     private Integer datatype;
     private Long senid;

    public PubDataDatalogId() {
    }

    public PubDataDatalogId(String apptype, Integer valuetype, Timestamp mtime, Timestamp time, Integer datatype, Long senid) {
       this.apptype = apptype;
       this.valuetype = valuetype;
       this.mtime = mtime;
       this.time = time;
       this.datatype = datatype;
       this.senid = senid;
    }
   

    @Column(name="APPTYPE", nullable=false, length=50)
    public String getApptype() {
        return this.apptype;
    }
    
    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    @Column(name="VALUETYPE", nullable=false, precision=2, scale=0)
    public Integer getValuetype() {
        return this.valuetype;
    }
    
    public void setValuetype(Integer valuetype) {
        this.valuetype = valuetype;
    }

    /**
     * The getter is declared to return Date, though the field and the setter use Timestamp.
     * Callers receive the stored Timestamp typed as Date and must cast it to reach its
     * nanoseconds.
     */
    @Column(name="MTIME", nullable=false, length=7)
    public Date getMtime() {
        return this.mtime;
    }
    
    public void setMtime(Timestamp mtime) {
        this.mtime = mtime;
    }

    @Column(name="TIME", nullable=false, length=7)
    public Timestamp getTime() {
        return this.time;
    }
    
    public void setTime(Timestamp time) {
        this.time = time;
    }

    @Column(name="DATATYPE", nullable=false, precision=2, scale=0)
    public Integer getDatatype() {
        return this.datatype;
    }
    
    public void setDatatype(Integer datatype) {
        this.datatype = datatype;
    }

    @Column(name="SENID", nullable=false, precision=17, scale=0)
    public Long getSenid() {
        return this.senid;
    }
    
    public void setSenid(Long id) {
        this.senid = id;
    }


   /**
    * Parts compare in declaration order and stop at the first mismatch. mtime is fetched through
    * its Date-typed getter, yet the runtime Timestamp's equals still decides, so the other side
    * must also be a Timestamp with the same milliseconds and nanoseconds.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof PubDataDatalogId) ) return false;
		 PubDataDatalogId castOther = ( PubDataDatalogId ) other; 
         
		 return ( (this.getApptype()==castOther.getApptype()) || ( this.getApptype()!=null && castOther.getApptype()!=null && this.getApptype().equals(castOther.getApptype()) ) )
 && ( (this.getValuetype()==castOther.getValuetype()) || ( this.getValuetype()!=null && castOther.getValuetype()!=null && this.getValuetype().equals(castOther.getValuetype()) ) )
 && ( (this.getMtime()==castOther.getMtime()) || ( this.getMtime()!=null && castOther.getMtime()!=null && this.getMtime().equals(castOther.getMtime()) ) )
 && ( (this.getTime()==castOther.getTime()) || ( this.getTime()!=null && castOther.getTime()!=null && this.getTime().equals(castOther.getTime()) ) )
 && ( (this.getDatatype()==castOther.getDatatype()) || ( this.getDatatype()!=null && castOther.getDatatype()!=null && this.getDatatype().equals(castOther.getDatatype()) ) )
 && ( (this.getSenid()==castOther.getSenid()) || ( this.getSenid()!=null && castOther.getSenid()!=null && this.getSenid().equals(castOther.getSenid()) ) );
   }
   
   public int hashCode() {
         // With all six parts null the running value goes 17, 629, 23273, 861101, 31860737,
         // 1178847269, and then 37*1178847269 = 43617348953. That wraps in int arithmetic to
         // 667675993, and the wrapped result still stays consistent with equals.
         int result = 17;
         
         result = 37 * result + ( getApptype() == null ? 0 : this.getApptype().hashCode() );
         result = 37 * result + ( getValuetype() == null ? 0 : this.getValuetype().hashCode() );
         result = 37 * result + ( getMtime() == null ? 0 : this.getMtime().hashCode() );
         result = 37 * result + ( getTime() == null ? 0 : this.getTime().hashCode() );
         result = 37 * result + ( getDatatype() == null ? 0 : this.getDatatype().hashCode() );
         result = 37 * result + ( getSenid() == null ? 0 : this.getSenid().hashCode() );
         return result;
   }   


}
