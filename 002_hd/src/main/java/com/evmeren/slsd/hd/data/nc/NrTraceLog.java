/*
 * JPA entity for table NR_TRACE_LOG in schema NC, identified by an embedded NrTraceLogId of trName
 * and trTime. It holds a String trStartsrc, six BigDecimal whole-number columns and a Blob trData,
 * all nullable. Only an empty constructor and a constructor taking every field exist, so any
 * partial combination is filled through the setters. The mapping annotations sit on the getters,
 * so the provider goes through the getters and setters for every column.
 */
package com.evmeren.slsd.hd.data.nc;

import java.math.BigDecimal;
import java.sql.Blob;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="NR_TRACE_LOG", schema="NC")

public class NrTraceLog  implements java.io.Serializable {


    // Fields    

     private NrTraceLogId id;
     private String trStartsrc;
     private BigDecimal trReaded;
     private BigDecimal trPrelen;
     private BigDecimal trNextlen;
     private BigDecimal trObjnum;
     private BigDecimal trPlant;
     private BigDecimal trLcu;
     /**
      * Held as a java.sql.Blob rather than a byte array. Its content is read through the Blob
      * interface, whose positions start at 1, e.g. getBytes(1, (int) length()).
      */
     private Blob trData;


    // Constructors

    /** default constructor */
    public NrTraceLog() {
    }
    
    /** full constructor */
    public NrTraceLog(NrTraceLogId id, String trStartsrc, BigDecimal trReaded, BigDecimal trPrelen, BigDecimal trNextlen, BigDecimal trObjnum, BigDecimal trPlant, BigDecimal trLcu, Blob trData) {
        this.id = id;
        this.trStartsrc = trStartsrc;
        this.trReaded = trReaded;
        this.trPrelen = trPrelen;
        this.trNextlen = trNextlen;
        this.trObjnum = trObjnum;
        this.trPlant = trPlant;
        this.trLcu = trLcu;
        this.trData = trData;
    }

   
    // Property accessors
    @EmbeddedId
    
    @AttributeOverrides( {
        // Override names must match NrTraceLogId's properties trName and trTime; the column
        // settings repeat those on NrTraceLogId's own getters.
        @AttributeOverride(name="trName", column=@Column(name="TR_NAME", nullable=false, length=120) ), 
        @AttributeOverride(name="trTime", column=@Column(name="TR_TIME", precision=22, scale=0) ) } )

    public NrTraceLogId getId() {
        return this.id;
    }
    
    public void setId(NrTraceLogId id) {
        this.id = id;
    }
    
    /**
     * Declared with length 32, so trStartsrc values longer than 32 characters exceed the column.
     */
    @Column(name="TR_STARTSRC", length=32)

    public String getTrStartsrc() {
        return this.trStartsrc;
    }
    
    public void setTrStartsrc(String trStartsrc) {
        this.trStartsrc = trStartsrc;
    }
    
    /**
     * Scale 0 with precision 22 means whole numbers of up to 22 digits, more than the 19 a long
     * holds, and BigDecimal covers that range. The five numeric columns below share these limits.
     */
    @Column(name="TR_READED", precision=22, scale=0)

    public BigDecimal getTrReaded() {
        return this.trReaded;
    }
    
    public void setTrReaded(BigDecimal trReaded) {
        this.trReaded = trReaded;
    }
    
    @Column(name="TR_PRELEN", precision=22, scale=0)

    public BigDecimal getTrPrelen() {
        return this.trPrelen;
    }
    
    public void setTrPrelen(BigDecimal trPrelen) {
        this.trPrelen = trPrelen;
    }
    
    @Column(name="TR_NEXTLEN", precision=22, scale=0)

    public BigDecimal getTrNextlen() {
        return this.trNextlen;
    }
    
    public void setTrNextlen(BigDecimal trNextlen) {
        this.trNextlen = trNextlen;
    }
    
    @Column(name="TR_OBJNUM", precision=22, scale=0)

    public BigDecimal getTrObjnum() {
        return this.trObjnum;
    }
    
    public void setTrObjnum(BigDecimal trObjnum) {
        this.trObjnum = trObjnum;
    }
    
    @Column(name="TR_PLANT", precision=22, scale=0)

    public BigDecimal getTrPlant() {
        return this.trPlant;
    }
    
    public void setTrPlant(BigDecimal trPlant) {
        this.trPlant = trPlant;
    }
    
    @Column(name="TR_LCU", precision=22, scale=0)

    public BigDecimal getTrLcu() {
        return this.trLcu;
    }
    
    public void setTrLcu(BigDecimal trLcu) {
        this.trLcu = trLcu;
    }
    
    @Column(name="TR_DATA")

    public Blob getTrData() {
        return this.trData;
    }
    
    public void setTrData(Blob trData) {
        this.trData = trData;
    }
   








}
