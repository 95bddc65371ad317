/*
 * Maps a row of PUBUSER.PUB_HYDRO_RESERVOIR to a JPA entity on top of BaseModel, adding location
 * text, a basin area, a travel time and three numeric ids. Unlike the other two entities, its
 * constructors pass only id, pId and name to the base class, with no fixed type value. toString
 * returns the inherited name.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_HYDRO_RESERVOIR", schema = "PUBUSER")
public class WdsHydroReservoir extends BaseModel {

	private static final long serialVersionUID = 1L;
	/**
	 * downstreamId, bsswId and bxswId are plain Long columns of precision 13 rather than JPA
	 * relationships, so loading a reservoir does not load any other entity through them.
	 */
	private Long downstreamId;
	private BigDecimal timeToDownstream;
	private String longitude;
	/**
	 * This spelling matches the LANTITUDE column and the getLantitude/setLantitude pair, so keep
	 * all three consistent when changing any one of them.
	 */
	private String lantitude;
	private Long bsswId;
	private Long bxswId;
	private BigDecimal basinArea;

	public WdsHydroReservoir() {
		super();
	}

	public WdsHydroReservoir(Long id, Long pId, String name) {
		super(id, pId, name);
	}

	/**
	 * Assigns the arguments as given without checks. Longitude and lantitude remain strings of up
	 * to 36 characters rather than numbers.
	 */
	public WdsHydroReservoir(Long id, Long pId, String name, Long downstreamId, BigDecimal timeToDownstream,
			String longitude, String lantitude, Long bsswId, Long bxswId, BigDecimal basinArea) {
		super(id, pId, name);
		this.downstreamId = downstreamId;
		this.timeToDownstream = timeToDownstream;
		this.longitude = longitude;
		this.lantitude = lantitude;
		this.bsswId = bsswId;
		this.bxswId = bxswId;
		this.basinArea = basinArea;
	}

	@Column(name = "DOWNSTREAM_ID", precision = 13, scale = 0)
	public Long getDownstreamId() {
		return downstreamId;
	}

	public void setDownstreamId(Long downstreamId) {
		this.downstreamId = downstreamId;
	}

	/**
	 * Precision 11 with scale 3 allows values such as 12345678.123, and BASIN_AREA uses the same
	 * limits.
	 */
	@Column(name = "TIME_TO_DOWNSTREAM", precision = 11, scale = 3)
	public BigDecimal getTimeToDownstream() {
		return timeToDownstream;
	}

	public void setTimeToDownstream(BigDecimal timeToDownstream) {
		this.timeToDownstream = timeToDownstream;
	}

	@Column(name = "LONGITUDE", length = 36)
	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	@Column(name = "LANTITUDE", length = 36)
	public String getLantitude() {
		return lantitude;
	}

	public void setLantitude(String lantitude) {
		this.lantitude = lantitude;
	}

	@Column(name = "BSSW_ID", precision = 13, scale = 0)
	public Long getBsswId() {
		return bsswId;
	}

	public void setBsswId(Long bsswId) {
		this.bsswId = bsswId;
	}

	@Column(name = "BXSW_ID", precision = 13, scale = 0)
	public Long getBxswId() {
		return bxswId;
	}

	public void setBxswId(Long bxswId) {
		this.bxswId = bxswId;
	}

	@Column(name = "BASIN_AREA", precision = 11, scale = 3)
	public BigDecimal getBasinArea() {
		return basinArea;
	}

	public void setBasinArea(BigDecimal basinArea) {
		this.basinArea = basinArea;
	}

	/**
	 * Returns only the inherited name, or null when no name is set.
	 */
	@Override
	public String toString() {
		return super.getName();
	}

}
