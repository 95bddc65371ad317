/*
 * Holds one row of PUBUSER.DS_HYDRO_STRUCTURE as a JPA entity. It adds its own measurement and
 * description columns to the id, parent id and name that its constructors pass up to BaseModel.
 * The column annotations sit on the getters, so each getter and setter pair carries the mapping
 * for its field.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Table;

/**
 * 水工建筑物
 */
@Entity
@Table(name = "DS_HYDRO_STRUCTURE", schema = "PUBUSER")
public class DsHydroStructure extends BaseModel {
    private static final long serialVersionUID = 1L;

    /**
     * Mapped as a whole number of up to 13 digits with no decimal part, not as a date column.
     */
    private Long openDate;
    private byte[] param;
    private String structureType;
    private BigDecimal structureHeight;
    private BigDecimal structureMaxHeight;
    private BigDecimal structureWidth;
    private String structureDescribe;

    /**
     * default constructor
     */
    public DsHydroStructure() {
    }

    /**
     * minimal constructor
     */
    public DsHydroStructure(Long id, Long pId, String name) {
        // Sets only the base values; every column this class adds stays null until its setter is
        // called.
        super(id, pId, name);
    }

    /**
     * full constructor
     */
    public DsHydroStructure(Long id, Long pId, String name, Long openDate, byte[] param, String structureType, BigDecimal structureHeight,
                            BigDecimal structureMaxHeight, BigDecimal structureWidth, String structureDescribe) {
        super(id, pId, name);
        this.openDate = openDate;
        // The array is stored as given, not copied, so later changes the caller makes to it also
        // change this entity's value.
        this.param = param;
        this.structureType = structureType;
        this.structureHeight = structureHeight;
        this.structureMaxHeight = structureMaxHeight;
        this.structureWidth = structureWidth;
        this.structureDescribe = structureDescribe;
    }

    // property accessors
    @Column(name = "OPEN_DATE", precision = 13, scale = 0)
    public Long getOpenDate() {
        return this.openDate;
    }

    public void setOpenDate(Long openDate) {
        this.openDate = openDate;
    }

    /**
     * LAZY is only a hint to the JPA provider, so the bytes may load only when getParam is first
     * called. If the provider honours the hint, read it while the entity is still managed.
     */
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "PARAM")
    public byte[] getParam() {
        return this.param;
    }

    public void setParam(byte[] param) {
        this.param = param;
    }

    /**
     * Values longer than 64 characters exceed the column length.
     */
    @Column(name = "STRUCTURE_TYPE", length = 64)
    public String getStructureType() {
        return this.structureType;
    }

    public void setStructureType(String structureType) {
        this.structureType = structureType;
    }

    /**
     * Precision 11 with scale 3 leaves 8 digits before the point and 3 after, so 12345678.123 fits
     * but 123456789 does not.
     */
    @Column(name = "STRUCTURE_HEIGHT", precision = 11, scale = 3)
    public BigDecimal getStructureHeight() {

        return this.structureHeight;
    }

    public void setStructureHeight(BigDecimal structureHeight) {
        this.structureHeight = structureHeight;
    }

    /**
     * Same limits as the height column: at most 8 digits before the point and 3 after.
     */
    @Column(name = "STRUCTURE_MAX_HEIGHT", precision = 11, scale = 3)
    public BigDecimal getStructureMaxHeight() {
        return this.structureMaxHeight;
    }

    public void setStructureMaxHeight(BigDecimal structureMaxHeight) {
        this.structureMaxHeight = structureMaxHeight;
    }

    @Column(name = "STRUCTURE_WIDTH", precision = 11, scale = 3)
    public BigDecimal getStructureWidth() {
        return this.structureWidth;
    }

    public void setStructureWidth(BigDecimal structureWidth) {
        this.structureWidth = structureWidth;
    }

    /**
     * Values longer than 120 characters exceed the column length.
     */
    @Column(name = "STRUCTURE_DESCRIBE", length = 120)
    public String getStructureDescribe() {
        return this.structureDescribe;
    }

    public void setStructureDescribe(String structureDescribe) {
        this.structureDescribe = structureDescribe;
    }
}
