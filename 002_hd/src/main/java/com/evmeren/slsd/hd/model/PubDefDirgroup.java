/*
 * JPA entity for PUB_DEF_DIRGROUP in schema PUBUSER, keyed by a directory id plus a directory type
 * held in PubDefDirgroupId. Each row also carries an optional numeric serial and an owner string.
 * Identity lives entirely in the embedded key; serial and owner are plain nullable columns.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 目录分组第三方实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_DIRGROUP"
    ,schema = "PUBUSER"
)
public class PubDefDirgroup implements Serializable {

    private static final long serialVersionUID = 1L;


    // Fields

     private PubDefDirgroupId id;
     private Integer serial;
     //创建人
     private String owner;


    // Constructors

    /** default constructor */
    public PubDefDirgroup() {
    }

	/** minimal constructor */
    public PubDefDirgroup(PubDefDirgroupId id) {
        // Only the key is set here; serial and owner stay null until their setters run.
        this.id = id;
    }


    // Property accessors
    @EmbeddedId
    @AttributeOverrides( {
        // DIRID is a string of up to 36 characters and DIRTYPE a whole number. The comma after the
        // last override is legal in a Java array initializer.
        @AttributeOverride(name="dirid", column=@Column(name="DIRID", nullable=false, length=36) ),
        @AttributeOverride(name="dirtype", column=@Column(name="DIRTYPE", nullable=false, precision=22, scale=0) ),
    } )
    public PubDefDirgroupId getId() {
        return this.id;
    }

    public void setId(PubDefDirgroupId id) {
        this.id = id;
    }



    /**
     * Nullable column holding at most 8 digits with no fraction.
     */
    @Column(name="SERIAL", precision=8, scale=0)
    public Integer getSerial() {
        return this.serial;
    }

    public void setSerial(Integer serial) {
        this.serial = serial;
    }



    /**
     * At most 32 characters; the column has no nullable flag, so null owners are kept as they are.
     */
    @Column(name="OWNER", length=32)
    public String getOwner() {
        return this.owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
   








}
