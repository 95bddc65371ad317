/*
 * JPA entity for PUB_DEF_DIRTOSP in schema PUBUSER that links a directory to a resource through a
 * three-part key of dirid, sptype and spid. Besides the key, each row holds an ordering serial and
 * a display name. The key class supplies the equality JPA uses to tell rows apart.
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
 * 图形和资源关联关系表实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_DIRTOSP"
    ,schema = "PUBUSER"
)
public class PubDefDirtosp implements Serializable {

    /**
     * Fixed serial version for Java serialization of this entity.
     */
    private static final long serialVersionUID = 1L;


    // Fields

     private PubDefDirtospId id;
     //该图元在该图详图中的顺序
     private Integer serial;
     //图元名称
     private String sname;


    // Constructors

    /** default constructor */
    public PubDefDirtosp() {
    }

	/** minimal constructor */
    public PubDefDirtosp(PubDefDirtospId id) {
        // Leaves serial and sname null, so only the three key columns get values unless the
        // setters are called before saving.
        this.id = id;
    }


    // Property accessors
    @EmbeddedId
    @AttributeOverrides( {
        // Each override gives one key property its column: DIRID as a 36-character string, SPTYPE
        // with precision 22 and SPID with precision 16, all non-null.
        @AttributeOverride(name="dirid", column=@Column(name="DIRID", nullable=false, length=36) ),
        @AttributeOverride(name="sptype", column=@Column(name="SPTYPE", nullable=false, precision=22, scale=0) ),
        @AttributeOverride(name="spid", column=@Column(name="SPID", nullable=false, precision=16, scale=0) ) } )
    public PubDefDirtospId getId() {
        return this.id;
    }

    public void setId(PubDefDirtospId id) {
        this.id = id;
    }



    /**
     * Nullable, at most 8 digits.
     */
    @Column(name="SERIAL", precision=8, scale=0)
    public Integer getSerial() {
        return this.serial;
    }

    public void setSerial(Integer serial) {
        this.serial = serial;
    }



    /**
     * At most 200 characters; nullable.
     */
    @Column(name="SNAME", length=200)
    public String getSname() {
        return this.sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
   








}
