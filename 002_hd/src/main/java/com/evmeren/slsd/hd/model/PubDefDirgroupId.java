/*
 * Embeddable composite key for directory groups that combines a directory id string with an
 * integer directory type. Both columns are non-null in the mapping. equals compares the two parts
 * with null-tolerant checks, and hashCode folds them in the same order, so keys that are equal
 * also hash alike.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 目录分组第三方实体主键配置类
 *
 */
@Embeddable
public class PubDefDirgroupId implements Serializable {

    /**
     * Fixed serial version, so serialized keys stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;
    // Fields
     private String dirid;
     private Integer dirtype;


    // Constructors

    /** default constructor */
    public PubDefDirgroupId() {
    }

    
    /** full constructor */
    public PubDefDirgroupId(String dirid, Integer dirtype) {
        // Neither argument is checked, so null parts pass through here and are only rejected by
        // the database's NOT NULL columns.
        this.dirid = dirid;
        this.dirtype = dirtype;
    }

   
    // Property accessors

    @Column(name="DIRID", nullable=false, length=36)
    public String getDirid() {
        return this.dirid;
    }
    
    public void setDirid(String dirid) {
        this.dirid = dirid;
    }

    @Column(name="DIRTYPE", nullable=false, precision=22, scale=0)
    public Integer getDirtype() {
        return this.dirtype;
    }
    
    public void setDirtype(Integer dirtype) {
        this.dirtype = dirtype;
    }



   /*
    * 判定对象是否相等
    * @param  other    另外的对象
    * @return 如果这个对象和输入参数是相等的，返回true，否则false
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof PubDefDirgroupId) ) return false;
		 PubDefDirgroupId castOther = ( PubDefDirgroupId ) other; 
         
		 // String and Integer parts are compared by value after a reference check; two keys built
		 // with the default constructor both have null parts and compare equal.
		 return ( (this.getDirid()==castOther.getDirid()) || ( this.getDirid()!=null && castOther.getDirid()!=null && this.getDirid().equals(castOther.getDirid()) ) )
 && ( (this.getDirtype()==castOther.getDirtype()) || ( this.getDirtype()!=null && castOther.getDirtype()!=null && this.getDirtype().equals(castOther.getDirtype()) ) );
	 }

   /*
    * 获取哈希代码
    * @return 哈希代码
    */
   public int hashCode() {
		 int result = 17;
         
         // The hash starts at 17 and multiplies by 37 per part, with null counting as 0: dirid "a"
         // (hash 97) and dirtype 1 give (629+97)*37+1 = 26863, and an all-null key gives 629*37 =
         // 23273.
         result = 37 * result + ( getDirid() == null ? 0 : this.getDirid().hashCode() );
         result = 37 * result + ( getDirtype() == null ? 0 : this.getDirtype().hashCode() );
         return result;
   }   


   


}
