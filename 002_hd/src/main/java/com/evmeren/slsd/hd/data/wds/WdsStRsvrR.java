/*
 * Maps one row of WDS.WDS_ST_RSVR_R keyed by a WdsStBase station-code-plus-time id, holding four
 * BigDecimal values and three one-character flags. Annotations on the getters give JPA property
 * access, so each value is stored and loaded through its getter and setter pair. The id-only
 * constructor leaves every reading null; the full constructor fills every column.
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
 * 单站水雨表 水库站
 *
 */
@Entity
@Table(name = "WDS_ST_RSVR_R", schema = "WDS")
public class WdsStRsvrR implements Serializable {
	private WdsStBase id;		// 站码+时间	STCDT(8)+YMDHM(7)
	private BigDecimal zi;		// 水位		ZI				NUMBER(8,3)
	private BigDecimal qi;		// 蓄量		QI				NUMBER(9,3)
	private BigDecimal v;		// 入库流量	V				number(9,3)
	private Character zichar;		// 水位标志	ZICHAR			CHAR(1)
	private Character zitend;		// 水位趋势	ZITEND			CHAR(1)
	private Character qmes;		// 蓄量段落标志	QMES		CHAR(1)
	private BigDecimal otq;		// 出库流量	Otq				number(9,3)
	
	@Transient
	public String getTablePk() {
		return "id";
	}
	
	public WdsStRsvrR() {
		
	}
	public WdsStRsvrR( WdsStBase id ) {
		this.id = id;
	}
	public WdsStRsvrR( WdsStBase id, BigDecimal zi, BigDecimal qi, BigDecimal v, Character zichar,
			Character zitend, Character qmes, BigDecimal otq ) {
		this.id = id;
		this.zi = zi;
		this.qi = qi;
		this.v = v;
		this.zichar = zichar;
		this.zitend = zitend;
		this.qmes = qmes;
		this.otq = otq;
	}

	/**
	 * The overrides pin the key parts to non-null STCDT and YMDHM columns of lengths 8 and 7.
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
	 * Precision 8 with scale 3 allows five digits before the point, for example 12345.678 but not
	 * 123456.0.
	 */
	@Column(name = "ZI", precision = 8, scale = 3)
	public BigDecimal getZi() {
		return zi;
	}
	public void setZi( BigDecimal zi ) {
		this.zi = zi;
	}
	
	/**
	 * Precision 9 with scale 3 allows six digits before the point, up to 999999.999; V and OTQ use
	 * the same limits.
	 */
	@Column(name = "QI", precision = 9, scale = 3)
	public BigDecimal getQi() {
		return qi;
	}
	
	public void setQi( BigDecimal qi ) {
		this.qi = qi;
	}
	
	@Column(name = "V", precision = 9, scale = 3)
	public BigDecimal getV() {
		return v;
	}
	
	public void setV( BigDecimal v ) {
		this.v = v;
	}
	
	@Column(name = "ZICHAR", length = 1)
	public Character getZichar() {
		return zichar;
	}
	
	public void setZichar( Character zichar ) {
		this.zichar = zichar;
	}
	
	@Column(name = "ZITEND", length = 1)
	public Character getZitend() {
		return zitend;
	}
	
	public void setZitend( Character zitend ) {
		this.zitend = zitend;
	}
	
	@Column(name = "QMES", length = 1)
	public Character getQmes() {
		return qmes;
	}
	
	public void setQmes( Character qmes ) {
		this.qmes = qmes;
	}
	
	@Column(name = "OTQ", precision = 9, scale = 3)
	public BigDecimal getOtq() {
		return otq;
	}
	
	public void setOtq( BigDecimal otq ) {
		this.otq = otq;
	}
	
}
