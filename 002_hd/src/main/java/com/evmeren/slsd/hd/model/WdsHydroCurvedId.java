/*
 * Composite key for WDS_HYDRO_CURVED made of four decimal values and a curve id, each bound to a
 * non-null column. equals and hashCode draw on the same five values, so two keys match, whether
 * loaded in different sessions or used in hash-based collections, exactly when every value
 * matches.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class WdsHydroCurvedId implements Serializable {

	private Double v3;
	private Double v2;
	private Double v1;
	private Double v0;
	/**
	 * Primitive, so an unset key holds 0 rather than null; getCurveid boxes it into a Long.
	 */
	private long curveid;

	public WdsHydroCurvedId() {
	}

	public WdsHydroCurvedId(Double v3, Double v2, Double v1, Double v0,
			long curveid) {
		this.v3 = v3;
		this.v2 = v2;
		this.v1 = v1;
		this.v0 = v0;
		this.curveid = curveid;
	}

	@Column(name = "V3", nullable = false, precision = 11, scale = 3)
	public Double getV3() {
		return this.v3;
	}

	public void setV3(Double v3) {
		this.v3 = v3;
	}

	@Column(name = "V2", nullable = false, precision = 11, scale = 3)
	public Double getV2() {
		return this.v2;
	}

	public void setV2(Double v2) {
		this.v2 = v2;
	}

	@Column(name = "V1", nullable = false, precision = 11, scale = 3)
	public Double getV1() {
		return this.v1;
	}

	public void setV1(Double v1) {
		this.v1 = v1;
	}

	@Column(name = "V0", nullable = false, precision = 11, scale = 3)
	public Double getV0() {
		return this.v0;
	}

	public void setV0(Double v0) {
		this.v0 = v0;
	}

	@Column(name = "CURVEID", nullable = false, precision = 14, scale = 0)
	public Long getCurveid() {
		return this.curveid;
	}

	public void setCurveid(long curveid) {
		this.curveid = curveid;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof WdsHydroCurvedId))
			return false;
		WdsHydroCurvedId castOther = (WdsHydroCurvedId) other;

		// For each Double, == only catches the same object or both null; otherwise Double.equals
		// decides, which treats NaN as equal to NaN and 0.0 as unequal to -0.0.
		return ((this.getV3() == castOther.getV3()) || (this.getV3() != null
				&& castOther.getV3() != null && this.getV3().equals(
				castOther.getV3())))
				&& ((this.getV2() == castOther.getV2()) || (this.getV2() != null
						&& castOther.getV2() != null && this.getV2().equals(
						castOther.getV2())))
				&& ((this.getV1() == castOther.getV1()) || (this.getV1() != null
						&& castOther.getV1() != null && this.getV1().equals(
						castOther.getV1())))
				&& ((this.getV0() == castOther.getV0()) || (this.getV0() != null
						&& castOther.getV0() != null && this.getV0().equals(
						castOther.getV0())))
				&& (this.getCurveid().longValue() == castOther.getCurveid().longValue());
	}

	public int hashCode() {
		// Each null value adds 0 before the next multiplication by 37.
		int result = 17;

		result = 37 * result + (getV3() == null ? 0 : this.getV3().hashCode());
		result = 37 * result + (getV2() == null ? 0 : this.getV2().hashCode());
		result = 37 * result + (getV1() == null ? 0 : this.getV1().hashCode());
		result = 37 * result + (getV0() == null ? 0 : this.getV0().hashCode());
		// intValue keeps only the low 32 bits, so a curveid of 4294967297 contributes 1, the same
		// as a curveid of 1.
		result = 37 * result + this.getCurveid().intValue();
		return result;
	}

}
