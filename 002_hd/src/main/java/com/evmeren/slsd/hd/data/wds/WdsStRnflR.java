/*
 * Maps one row of WDS.WDS_ST_RNFL_R keyed by a WdsStBase station-code-plus-time id, with four
 * BigDecimal values, one Integer and four one-character codes. Mapping annotations sit on the
 * getters, so JPA reads and writes through the accessor pairs. Both constructors that take
 * arguments require rstype as a primitive char, which is boxed into the field, so an object built
 * through them starts with the non-null RSTYPE column filled; the no-arg constructor used by JPA
 * leaves it null.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 单站水雨表 雨量站
 * 
 */
@Entity
@Table(name = "WDS_ST_RNFL_R", schema = "WDS")
public class WdsStRnflR implements Serializable {
	private WdsStBase id; //站码+时间	STCDT(8)+YMDHM(7)
	private BigDecimal dtrn; //时段雨量	Dtrn	number(6,1)
	private BigDecimal rntm; //降雨历时	Rntm	number(6,1)
	private BigDecimal dyrn; //本日雨量	Dyrn	number(6,1)
	private Integer sdp; //本年雨量	Sdp	number(5,0)
	private BigDecimal sdn; //本年雪量	Sdn	Number(7)
	private Character wthdt; //当前天气	Wthdt	char(1)
	private Character wthday; //白天天气	Wthday	char(1)
	private Character rntype; //降雨形势	Rntype	char(1)
	private Character rstype; //雨量类型	Rstype	char(1)
	
	@Transient
	public String getTablePk() {
		return "id";
	}
	
	public WdsStRnflR() {
		
	}
	public WdsStRnflR( WdsStBase id, char rstype ) {
		this.id = id;
		this.rstype = rstype;
	}
	public WdsStRnflR( WdsStBase id, BigDecimal dtrn, BigDecimal rntm, BigDecimal dyrn, Integer sdp, BigDecimal sdn, 
			Character wthdt, Character wthday, Character rntype, char rstype) {

		this.id = id;
		this.dtrn = dtrn;
		this.rntm = rntm;
		this.dyrn = dyrn;
		this.sdp = sdp;
		this.sdn = sdn;
		this.wthdt = wthdt;
		this.wthday = wthday;
		this.rntype = rntype;
		this.rstype = rstype;
	}
	
	/**
	 * With no overrides here, the key columns take the embeddable's default mapping, named after
	 * its fields.
	 */
	@EmbeddedId 
	public WdsStBase getId() {
		return id;
	}
	public void setId( WdsStBase id ) {
		this.id = id;
	}
	
	/**
	 * Precision 6 with scale 1 allows at most five digits before the point, up to 99999.9; RNTM
	 * and DYRN share these limits.
	 */
	@Column(name = "DTRN", precision = 6, scale = 1)
	public BigDecimal getDtrn() {
		return dtrn;
	}
	public void setDtrn( BigDecimal dtrn ) {
		this.dtrn = dtrn;
	}
	
	@Column(name = "RNTM", precision = 6, scale = 1)
	public BigDecimal getRntm() {
		return rntm;
	}
	
	public void setRntm( BigDecimal rntm ) {
		this.rntm = rntm;
	}
	
	@Column(name = "DYRN", precision = 6, scale = 1)
	public BigDecimal getDyrn() {
		return dyrn;
	}
	
	public void setDyrn( BigDecimal dyrn ) {
		this.dyrn = dyrn;
	}
	
	/**
	 * Precision 5 and scale 0 limit SDP to whole numbers up to 99999.
	 */
	@Column(name = "SDP", precision = 5, scale = 0)
	public Integer getSdp() {
		return sdp;
	}
	
	public void setSdp( Integer sdp ) {
		this.sdp = sdp;
	}
	
	@Column(name = "SDN", precision = 7)
	public BigDecimal getSdn() {
		return sdn;
	}
	
	public void setSdn( BigDecimal sdn ) {
		this.sdn = sdn;
	}
	
	@Column(name = "WTHDT", length = 1)
	public Character getWthdt() {
		return wthdt;
	}
	
	public void setWthdt( Character wthdt ) {
		this.wthdt = wthdt;
	}
	
	@Column(name = "WTHDAY", length = 1)
	public Character getWthday() {
		return wthday;
	}
	
	public void setWthday( Character wthday ) {
		this.wthday = wthday;
	}
	
	@Column(name = "RNTYPE", length = 1)
	public Character getRntype() {
		return rntype;
	}
	
	public void setRntype( Character rntype ) {
		this.rntype = rntype;
	}
	
	/**
	 * The column is declared NOT NULL, so rstype has to be set before the row is saved.
	 */
	@Column(name = "RSTYPE", nullable = false, length = 1)
	public Character getRstype() {
		return rstype;
	}
	
	public void setRstype( Character rstype ) {
		this.rstype = rstype;
	}
	
	
}
