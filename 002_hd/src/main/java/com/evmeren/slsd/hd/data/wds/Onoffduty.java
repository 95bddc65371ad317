/*
 * JPA entity for table WDS.ONOFFDUTY, keyed by an embedded OnoffdutyId that combines an integer
 * ondutyc with a timestamp t. The mapping annotations sit on the getters, so the provider reads
 * and writes every column through the getter and setter pairs, and each new column needs an
 * annotated getter plus a setter. The short constructor fills exactly the columns declared
 * non-nullable (the key, type and onduty), and the long one fills all seven.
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
@Table(name="ONOFFDUTY",schema="WDS")
public class Onoffduty implements Serializable {


     private OnoffdutyId id;
     private Integer type;
     private String onduty;
     private String onduty2;
     private String onduty3;
     private String oldduty;
     private String expl;

    public Onoffduty() {
    }

    public Onoffduty(OnoffdutyId id, Integer type, String onduty) {
       this.id = id;
       this.type = type;
       this.onduty = onduty;
    }

    public Onoffduty(OnoffdutyId id, Integer type, String onduty, String onduty2, String onduty3, String oldduty, String expl) {
       this.id = id;
       this.type = type;
       this.onduty = onduty;
       this.onduty2 = onduty2;
       this.onduty3 = onduty3;
       this.oldduty = oldduty;
       this.expl = expl;
    }
   
     /**
      * The overrides restate the key's column mappings for this table. The entry for t adds
      * length=7, which OnoffdutyId's own T column does not declare, and within this entity the
      * override takes precedence.
      */
     @EmbeddedId
    
    @AttributeOverrides( {
        @AttributeOverride(name="ondutyc", column=@Column(name="ONDUTYC", nullable=false, precision=2, scale=0) ), 
        @AttributeOverride(name="t", column=@Column(name="T", nullable=false, length=7) ) } )
    public OnoffdutyId getId() {
        return this.id;
    }
    
    public void setId(OnoffdutyId id) {
        this.id = id;
    }
    
    @Column(name="TYPE", nullable=false, precision=1, scale=0)
    public Integer getType() {
        return this.type;
    }
    
    public void setType(Integer type) {
        this.type = type;
    }
    
    @Column(name="ONDUTY", nullable=false, length=8)
    public String getOnduty() {
        return this.onduty;
    }
    
    public void setOnduty(String onduty) {
        this.onduty = onduty;
    }
    
    /**
     * ONDUTY2 allows 100 characters while ONDUTY and ONDUTY3 allow 8, so a value copied from this
     * column into one of those can exceed their limit.
     */
    @Column(name="ONDUTY2", length=100)
    public String getOnduty2() {
        return this.onduty2;
    }
    
    public void setOnduty2(String onduty2) {
        this.onduty2 = onduty2;
    }
    
    @Column(name="ONDUTY3", length=8)
    public String getOnduty3() {
        return this.onduty3;
    }
    
    public void setOnduty3(String onduty3) {
        this.onduty3 = onduty3;
    }
    
    @Column(name="OLDDUTY", length=8)
    public String getOldduty() {
        return this.oldduty;
    }
    
    public void setOldduty(String oldduty) {
        this.oldduty = oldduty;
    }
    
    @Column(name="EXPL", length=500)
    public String getExpl() {
        return this.expl;
    }
    
    public void setExpl(String expl) {
        this.expl = expl;
    }




}
