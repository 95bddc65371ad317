/*
 * Maps one row of WDS.WDS_ST_RIVER_R to an object keyed by a WdsStBase id that combines station
 * code and time, holding three BigDecimal values and four one-character flags. Because @EmbeddedId
 * sits on getId, JPA uses property access: every persistent value passes through its getter and
 * setter, and a new getter without @Transient would be treated as a column. The id-only
 * constructor leaves every reading null, while the full constructor sets every column at once.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 单站水雨表 河道站
 * 
 */
@Entity
@Table(name = "WDS_ST_RIVER_R", schema = "WDS")
public class WdsStRiverR implements Serializable {
	private WdsStBase id;		// 站码+时间	STCDT(8)+YMDHM(7)
	private BigDecimal zr;		// 水位		ZR				NUMBER( 8, 3)
	private BigDecimal q;		// 流量		Q				NUMBER( 9, 3)
	private BigDecimal xsa;		// 过水面积	XSA				NUMBER( 9, 3)
	private Character zrchar;		// 水位标志	ZRCHAR			CHAR( 1)
	private Character zrtend;		// 水位趋势	ZRTEND			CHAR( 1)
	private Character qmes;		// 流量段落标志	QMES			CHAR( 1)
	private Character xmes;		// 断面段落标志	XMES			CHAR( 1)
	
	public WdsStRiverR() {
		
	}
	public WdsStRiverR( WdsStBase id ) {
		this.id = id;
	}
	public WdsStRiverR( WdsStBase id, BigDecimal zr, BigDecimal q, BigDecimal xsa, Character zrchar,
			Character zrtend, Character qmes, Character xmes ) {
		this.id = id;
		this.zr = zr;
		this.q = q;
		this.xsa = xsa;
		this.zrchar = zrchar;
		this.zrtend = zrtend;
		this.qmes = qmes;
		this.xmes = xmes;
	}
	
	@Transient
	public String getTablePk() {
		return "id";
	}

	/**
	 * Overrides the embeddable's columns so both key parts map to STCDT and YMDHM, declared
	 * non-null with lengths 8 and 7.
	 */
	@EmbeddedId 
	@AttributeOverrides( { 
		@AttributeOverride(name = "stcdt", column = @Column(name = "STCDT", nullable = false, length = 8)), 
		@AttributeOverride(name = "ymdhm", column = @Column(name = "YMDHM", nullable = false, length = 7)) }) 
	public WdsStBase getId() {
		return id;
	}
	public void setId( WdsStBase id ) {
		this.id = id;
	}
	
	/**
	 * Precision 8 with scale 3 leaves five digits before the point, so 12345.678 fits and 123456.0
	 * does not.
	 */
	@Column(name = "ZR", precision = 8, scale = 3)
	public BigDecimal getZr() {
		return zr;
	}
	public void setZr( BigDecimal zr ) {
		this.zr = zr;
	}
	
	@Column(name = "Q", precision = 9, scale = 3)
	public BigDecimal getQ() {
		return q;
	}
	
	public void setQ( BigDecimal q ) {
		this.q = q;
	}
	
	@Column(name = "XSA", precision = 9, scale = 3)
	public BigDecimal getXsa() {
		return xsa;
	}
	
	public void setXsa( BigDecimal xsa ) {
		this.xsa = xsa;
	}
	
	@Column(name = "ZRCHAR", length = 1)
	public Character getZrchar() {
		return zrchar;
	}
	
	public void setZrchar( Character zrchar ) {
		this.zrchar = zrchar;
	}
	
	@Column(name = "ZRTEND", length = 1)
	public Character getZrtend() {
		return zrtend;
	}
	
	public void setZrtend( Character zrtend ) {
		this.zrtend = zrtend;
	}
	
	@Column(name = "QMES", length = 1)
	public Character getQmes() {
		return qmes;
	}
	
	public void setQmes( Character qmes ) {
		this.qmes = qmes;
	}
	
	@Column(name = "XMES", length = 1)
	public Character getXmes() {
		return xmes;
	}
	
	public void setXmes( Character xmes ) {
		this.xmes = xmes;
	}
	
}
