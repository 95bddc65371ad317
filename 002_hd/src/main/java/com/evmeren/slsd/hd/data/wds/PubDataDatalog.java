/*
 * JPA entity for WDS.PUB_DATA_DATALOG, keyed by the six-part PubDataDatalogId and carrying a value
 * v, a previous value beforev, and the program, machine and userid columns. The annotations on the
 * getters give property access, so persistence goes through the accessor pairs. The one-argument
 * constructor sets only the key and leaves every other column null. These mappings permit that,
 * since none of those columns is declared non-nullable.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="PUB_DATA_DATALOG",schema="WDS")
public class PubDataDatalog implements Serializable {


     private PubDataDatalogId id;
     private Double v;
     private String program;
     private String machine;
     private String userid;
     private Double beforev;

    public PubDataDatalog() {
    }

	
    public PubDataDatalog(PubDataDatalogId id) {
        this.id = id;
    }
    public PubDataDatalog(PubDataDatalogId id, Double v, String program, String machine, String userid, Double beforev) {
       this.id = id;
       this.v = v;
       this.program = program;
       this.machine = machine;
       this.userid = userid;
       this.beforev = beforev;
    }
   
     /**
      * These overrides replace the key's own column definitions within this entity. The senid
      * property is stored in column ID here, whereas PubDataDatalogId itself names it SENID, so
      * SQL written against this table must use ID.
      */
     @EmbeddedId
    
    @AttributeOverrides( {
        @AttributeOverride(name="apptype", column=@Column(name="APPTYPE", nullable=false, length=50) ), 
        @AttributeOverride(name="valuetype", column=@Column(name="VALUETYPE", nullable=false, precision=2, scale=0) ), 
        @AttributeOverride(name="mtime", column=@Column(name="MTIME", nullable=false, length=7) ), 
        @AttributeOverride(name="time", column=@Column(name="TIME", nullable=false, length=7) ), 
        @AttributeOverride(name="datatype", column=@Column(name="DATATYPE", nullable=false, precision=2, scale=0) ), 
        @AttributeOverride(name="senid", column=@Column(name="ID", nullable=false, precision=17, scale=0) ) } )
    public PubDataDatalogId getId() {
        return this.id;
    }
    
    public void setId(PubDataDatalogId id) {
        this.id = id;
    }
    
    /**
     * Precision 11 with scale 3 leaves eight digits before the decimal point, for example
     * 12345678.123. beforev below uses the same shape.
     */
    @Column(name="V", precision=11, scale=3)
    public Double getV() {
        return this.v;
    }
    
    public void setV(Double v) {
        this.v = v;
    }
    
    @Column(name="PROGRAM", length=200)
    public String getProgram() {
        return this.program;
    }
    
    public void setProgram(String program) {
        this.program = program;
    }
    
    @Column(name="MACHINE", length=100)
    public String getMachine() {
        return this.machine;
    }
    
    public void setMachine(String machine) {
        this.machine = machine;
    }
    
    @Column(name="USERID", length=32)
    public String getUserid() {
        return this.userid;
    }
    
    public void setUserid(String userid) {
        this.userid = userid;
    }
    
    @Column(name="BEFOREV", precision=11, scale=3)
    public Double getBeforev() {
        return this.beforev;
    }
    
    public void setBeforev(Double beforev) {
        this.beforev = beforev;
    }




}
