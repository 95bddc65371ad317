/*
 * Embeddable three-part key of dirid, sptype and spid that identifies one directory-to-resource
 * link. Each part has a plain getter and setter with a non-null column mapping. equals requires
 * all three parts to match, and hashCode combines them in the same order, so equal keys hash
 * alike.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 图形和资源关联关系表主键配置类
 *
 */
@Embeddable
public class PubDefDirtospId implements Serializable {

    /**
     * Fixed serial version so that serialized keys stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    // Fields
     private String dirid;
     private Integer sptype;
     /**
      * spid is stored here as a String.
      */
     private String spid;


    // Constructors

    /** default constructor */
    public PubDefDirtospId() {
    }

    
    /** full constructor */
    public PubDefDirtospId(String dirid, Integer sptype, String spid) {
        // Arguments go in key order dirid, sptype, spid, matching how equals and hashCode walk the
        // parts.
        this.dirid = dirid;
        this.sptype = sptype;
        this.spid = spid;
    }

   
    // Property accessors

    @Column(name="DIRID", nullable=false, length=36)
    public String getDirid() {
        return this.dirid;
    }
    
    public void setDirid(String dirid) {
        this.dirid = dirid;
    }

    @Column(name="SPTYPE", nullable=false, precision=22, scale=0)
    public Integer getSptype() {
        return this.sptype;
    }
    
    public void setSptype(Integer sptype) {
        this.sptype = sptype;
    }

    /**
     * The mapping declares precision 16 with scale 0 for this column.
     */
    @Column(name="SPID", nullable=false, precision=16, scale=0)
    public String getSpid() {
        return this.spid;
    }
    
    public void setSpid(String spid) {
        this.spid = spid;
    }



   /*
    * 判定对象是否相等
    * @param  other    另外的对象
    * @return 如果这个对象和输入参数是相等的，返回true，否则false
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof PubDefDirtospId) ) return false;
		 PubDefDirtospId castOther = ( PubDefDirtospId ) other; 
         
		 // All three parts must match; each part matches on identical references, including both
		 // null, or on value equality when both are non-null, so one null against a value fails
		 // the whole comparison.
		 return ( (this.getDirid()==castOther.getDirid()) || ( this.getDirid()!=null && castOther.getDirid()!=null && this.getDirid().equals(castOther.getDirid()) ) )
 && ( (this.getSptype()==castOther.getSptype()) || ( this.getSptype()!=null && castOther.getSptype()!=null && this.getSptype().equals(castOther.getSptype()) ) )
 && ( (this.getSpid()==castOther.getSpid()) || ( this.getSpid()!=null && castOther.getSpid()!=null && this.getSpid().equals(castOther.getSpid()) ) );
	 }

   /*
    * 获取哈希代码
    * @return 哈希代码
    */
   public int hashCode() {
		 int result = 17;
         
         // With dirid null, sptype 2 and spid "1" (hash 49): 17 becomes 629, then 629*37+2 =
         // 23275, then 23275*37+49 = 861224; for long inputs the int arithmetic wraps silently but
         // stays deterministic.
         result = 37 * result + ( getDirid() == null ? 0 : this.getDirid().hashCode() );
         result = 37 * result + ( getSptype() == null ? 0 : this.getSptype().hashCode() );
         result = 37 * result + ( getSpid() == null ? 0 : this.getSpid().hashCode() );
         return result;
   }   


   


}
