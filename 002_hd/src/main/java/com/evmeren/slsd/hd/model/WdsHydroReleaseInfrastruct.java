/*
 * Maps a row of PUBUSER.PUB_HYDRO_RELEASE_INFRASTRUCT to a JPA entity built on PubPointBase,
 * adding four integer type ids and three size measurements. Both argument-taking constructors pass
 * the fixed value 31 to the base class along with id, pId, name and iecName, while the no-argument
 * constructor only calls super(). toString is overridden to return just the inherited name.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_HYDRO_RELEASE_INFRASTRUCT", schema = "PUBUSER")
public class WdsHydroReleaseInfrastruct extends PubPointBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Each Integer field here maps to a precision 8, scale 0 column, which holds whole numbers of
	 * up to eight digits, such as 12345678.
	 */
	private Integer gateTypeId;
	private Integer gateOpeningTypeId;
	private BigDecimal dikanAlt;
	private Integer xiaonengWayId;
	/**
	 * The three measurements share precision 11 and scale 3 in their column definitions, so each
	 * holds values up to 12345678.123.
	 */
	private BigDecimal kongkouLong;
	private BigDecimal kongkouWide;
	private BigDecimal kongkouHeight;
	private Integer releaseInfraTypeId;

	public WdsHydroReleaseInfrastruct() {
		super();
	}

	public WdsHydroReleaseInfrastruct(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 31, iecName);
	}

	/**
	 * Assigns each argument directly with no checks, so a null argument leaves the matching column
	 * null.
	 */
	public WdsHydroReleaseInfrastruct(Long id, Long pId, String name, String iecName, Integer gateTypeId,
			Integer gateOpeningTypeId, BigDecimal dikanAlt, Integer xiaonengWayId, BigDecimal kongkouLong,
			BigDecimal kongkouWide, BigDecimal kongkouHeight, Integer releaseInfraTypeId) {
		super(id, pId, name, 31, iecName);
		this.gateTypeId = gateTypeId;
		this.gateOpeningTypeId = gateOpeningTypeId;
		this.dikanAlt = dikanAlt;
		this.xiaonengWayId = xiaonengWayId;
		this.kongkouLong = kongkouLong;
		this.kongkouWide = kongkouWide;
		this.kongkouHeight = kongkouHeight;
		this.releaseInfraTypeId = releaseInfraTypeId;
	}

	@Column(name = "GATE_TYPE_ID", precision = 8, scale = 0)
	public Integer getGateTypeId() {
		return gateTypeId;
	}

	public void setGateTypeId(Integer gateTypeId) {
		this.gateTypeId = gateTypeId;
	}

	@Column(name = "GATE_OPENING_TYPE_ID", precision = 8, scale = 0)
	public Integer getGateOpeningTypeId() {
		return gateOpeningTypeId;
	}

	public void setGateOpeningTypeId(Integer gateOpeningTypeId) {
		this.gateOpeningTypeId = gateOpeningTypeId;
	}

	@Column(name = "DIKAN_ALT", precision = 11, scale = 3)
	public BigDecimal getDikanAlt() {
		return dikanAlt;
	}

	public void setDikanAlt(BigDecimal dikanAlt) {
		this.dikanAlt = dikanAlt;
	}

	@Column(name = "XIAONENG_WAY_ID", precision = 8, scale = 0)
	public Integer getXiaonengWayId() {
		return xiaonengWayId;
	}

	public void setXiaonengWayId(Integer xiaonengWayId) {
		this.xiaonengWayId = xiaonengWayId;
	}

	@Column(name = "KONGKOU_LONG", precision = 11, scale = 3)
	public BigDecimal getKongkouLong() {
		return kongkouLong;
	}

	public void setKongkouLong(BigDecimal kongkouLong) {
		this.kongkouLong = kongkouLong;
	}

	@Column(name = "KONGKOU_WIDE", precision = 11, scale = 3)
	public BigDecimal getKongkouWide() {
		return kongkouWide;
	}

	public void setKongkouWide(BigDecimal kongkouWide) {
		this.kongkouWide = kongkouWide;
	}

	@Column(name = "KONGKOU_HEIGHT", precision = 11, scale = 3)
	public BigDecimal getKongkouHeight() {
		return kongkouHeight;
	}

	public void setKongkouHeight(BigDecimal kongkouHeight) {
		this.kongkouHeight = kongkouHeight;
	}

	@Column(name = "RELEASE_INFRA_TYPE_ID", precision = 8, scale = 0)
	public Integer getReleaseInfraTypeId() {
		return releaseInfraTypeId;
	}

	public void setReleaseInfraTypeId(Integer releaseInfraTypeId) {
		this.releaseInfraTypeId = releaseInfraTypeId;
	}

	/**
	 * Anything that prints this object through toString sees only the inherited name. If that name
	 * is null, this method returns null rather than the text "null".
	 */
	@Override
	public String toString() {
		return super.getName();
	}

}
