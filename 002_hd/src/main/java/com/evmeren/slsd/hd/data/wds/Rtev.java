/*
 * Maps each row of the WDS.RTEV table to an entity whose only state is an embedded composite key,
 * so all seven columns together identify a row. Reading or writing a row means building or reading
 * an RtevId through the constructor, getId or setId; no column lives outside that key.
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
@Table(name = "RTEV", schema = "WDS")
public class Rtev  implements Serializable {


     private RtevId id;

    public Rtev() {
    }

    public Rtev(RtevId id) {
       this.id = id;
    }
   
     /**
      * The overrides restate each key column for this entity; for TIME they add length 7, which
      * the column mapping on the RtevId getter does not specify.
      */
     @EmbeddedId
    
    @AttributeOverrides( {
        @AttributeOverride(name="senid", column=@Column(name="SENID", precision=10, scale=0) ), 
        @AttributeOverride(name="time", column=@Column(name="TIME", length=7) ), 
        @AttributeOverride(name="ifch", column=@Column(name="IFCH", precision=2, scale=0) ), 
        @AttributeOverride(name="factv", column=@Column(name="FACTV", precision=11, scale=3) ), 
        @AttributeOverride(name="cycle", column=@Column(name="CYCLE", precision=11, scale=3) ), 
        @AttributeOverride(name="state", column=@Column(name="STATE", precision=6, scale=0) ), 
        @AttributeOverride(name="ts", column=@Column(name="TS", precision=10, scale=0) ) } )
    public RtevId getId() {
        return this.id;
    }
    
    public void setId(RtevId id) {
        this.id = id;
    }




}
