/*
 * Maps one row of WDS.YAVGFLUX, keyed by cenid, holding thirteen nullable Double values, m1
 * through m12 plus yavg. Annotations on the getters give JPA property access, so values pass
 * through the accessors. equals and hashCode cover all fourteen properties, the key included, so
 * two instances of the same class match only when every value matches, and both methods visit the
 * fields in the same order.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 各河道多年平均径流量选取：实际多年平均值
 * 
 */
@Entity
@Table(name = "YAVGFLUX", schema = "WDS")
public class Yavgflux implements Serializable {

	private static final long serialVersionUID = 1L;

	// Properties
	private Long cenid;
	private Double m1;
	private Double m2;
	private Double m3;
	private Double m4;
	private Double m5;
	private Double m6;
	private Double m7;
	private Double m8;
	private Double m9;
	private Double m10;
	private Double m11;
	private Double m12;
	private Double yavg;

	// Constructors
	/** default constructor */
	public Yavgflux() {
	}

	/** full constructor */
	public Yavgflux(Long cenid, Double m1, Double m2, Double m3, Double m4,
			Double m5, Double m6, Double m7, Double m8, Double m9, Double m10,
			Double m11, Double m12, Double yavg) {
		this.cenid = cenid;
		this.m1 = m1;
		this.m2 = m2;
		this.m3 = m3;
		this.m4 = m4;
		this.m5 = m5;
		this.m6 = m6;
		this.m7 = m7;
		this.m8 = m8;
		this.m9 = m9;
		this.m10 = m10;
		this.m11 = m11;
		this.m12 = m12;
		this.yavg = yavg;
	}

	// Property accessors
	@Id
	@Column(name = "CENID", unique = true, nullable = false, precision = 15, scale = 0)
	public Long getCenid() {
		return cenid;
	}

	public void setCenid(Long cenid) {
		this.cenid = cenid;
	}

	/**
	 * Precision 11 with scale 3 allows eight digits before the point, e.g. 12345678.123; every m
	 * column and YAVG share these limits.
	 */
	@Column(name = "M1", precision = 11, scale = 3)
	public Double getM1() {
		return m1;
	}

	public void setM1(Double m1) {
		this.m1 = m1;
	}

	@Column(name = "M2", precision = 11, scale = 3)
	public Double getM2() {
		return m2;
	}

	public void setM2(Double m2) {
		this.m2 = m2;
	}

	@Column(name = "M3", precision = 11, scale = 3)
	public Double getM3() {
		return m3;
	}

	public void setM3(Double m3) {
		this.m3 = m3;
	}

	@Column(name = "M4", precision = 11, scale = 3)
	public Double getM4() {
		return m4;
	}

	public void setM4(Double m4) {
		this.m4 = m4;
	}

	@Column(name = "M5", precision = 11, scale = 3)
	public Double getM5() {
		return m5;
	}

	public void setM5(Double m5) {
		this.m5 = m5;
	}

	@Column(name = "M6", precision = 11, scale = 3)
	public Double getM6() {
		return m6;
	}

	public void setM6(Double m6) {
		this.m6 = m6;
	}

	@Column(name = "M7", precision = 11, scale = 3)
	public Double getM7() {
		return m7;
	}

	public void setM7(Double m7) {
		this.m7 = m7;
	}

	@Column(name = "M8", precision = 11, scale = 3)
	public Double getM8() {
		return m8;
	}

	public void setM8(Double m8) {
		this.m8 = m8;
	}

	@Column(name = "M9", precision = 11, scale = 3)
	public Double getM9() {
		return m9;
	}

	public void setM9(Double m9) {
		this.m9 = m9;
	}

	@Column(name = "M10", precision = 11, scale = 3)
	public Double getM10() {
		return m10;
	}

	public void setM10(Double m10) {
		this.m10 = m10;
	}

	@Column(name = "M11", precision = 11, scale = 3)
	public Double getM11() {
		return m11;
	}

	public void setM11(Double m11) {
		this.m11 = m11;
	}

	@Column(name = "M12", precision = 11, scale = 3)
	public Double getM12() {
		return m12;
	}

	public void setM12(Double m12) {
		this.m12 = m12;
	}

	@Column(name = "YAVG", precision = 11, scale = 3)
	public Double getYavg() {
		return yavg;
	}

	public void setYavg(Double yavg) {
		this.yavg = yavg;
	}

	/**
	 * Starts at 1 and, for each field in turn, multiplies by 31 and adds the field's hash, or 0
	 * for null, letting int overflow wrap. For example, with cenid 7 and everything else null, the
	 * cenid step gives 31 * 1 + 7 = 38 and the 13 later steps each multiply by 31, so the result
	 * is 38 * 31^13 wrapped to int. Since all fields feed in, changing any of them while the
	 * instance sits in a hash-based collection leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cenid == null) ? 0 : cenid.hashCode());
		result = prime * result + ((m1 == null) ? 0 : m1.hashCode());
		result = prime * result + ((m10 == null) ? 0 : m10.hashCode());
		result = prime * result + ((m11 == null) ? 0 : m11.hashCode());
		result = prime * result + ((m12 == null) ? 0 : m12.hashCode());
		result = prime * result + ((m2 == null) ? 0 : m2.hashCode());
		result = prime * result + ((m3 == null) ? 0 : m3.hashCode());
		result = prime * result + ((m4 == null) ? 0 : m4.hashCode());
		result = prime * result + ((m5 == null) ? 0 : m5.hashCode());
		result = prime * result + ((m6 == null) ? 0 : m6.hashCode());
		result = prime * result + ((m7 == null) ? 0 : m7.hashCode());
		result = prime * result + ((m8 == null) ? 0 : m8.hashCode());
		result = prime * result + ((m9 == null) ? 0 : m9.hashCode());
		result = prime * result + ((yavg == null) ? 0 : yavg.hashCode());
		return result;
	}

	/**
	 * The same reference returns true at once; null or another runtime class returns false; after
	 * that each field is compared in the hashCode order, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Using getClass rather than instanceof means a subclass instance never equals a Yavgflux,
		// even with identical values.
		if (getClass() != obj.getClass())
			return false;
		Yavgflux other = (Yavgflux) obj;
		// Each field check treats two nulls as equal and a null against a value as unequal;
		// Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
		if (cenid == null) {
			if (other.cenid != null)
				return false;
		} else if (!cenid.equals(other.cenid))
			return false;
		if (m1 == null) {
			if (other.m1 != null)
				return false;
		} else if (!m1.equals(other.m1))
			return false;
		if (m10 == null) {
			if (other.m10 != null)
				return false;
		} else if (!m10.equals(other.m10))
			return false;
		if (m11 == null) {
			if (other.m11 != null)
				return false;
		} else if (!m11.equals(other.m11))
			return false;
		if (m12 == null) {
			if (other.m12 != null)
				return false;
		} else if (!m12.equals(other.m12))
			return false;
		if (m2 == null) {
			if (other.m2 != null)
				return false;
		} else if (!m2.equals(other.m2))
			return false;
		if (m3 == null) {
			if (other.m3 != null)
				return false;
		} else if (!m3.equals(other.m3))
			return false;
		if (m4 == null) {
			if (other.m4 != null)
				return false;
		} else if (!m4.equals(other.m4))
			return false;
		if (m5 == null) {
			if (other.m5 != null)
				return false;
		} else if (!m5.equals(other.m5))
			return false;
		if (m6 == null) {
			if (other.m6 != null)
				return false;
		} else if (!m6.equals(other.m6))
			return false;
		if (m7 == null) {
			if (other.m7 != null)
				return false;
		} else if (!m7.equals(other.m7))
			return false;
		if (m8 == null) {
			if (other.m8 != null)
				return false;
		} else if (!m8.equals(other.m8))
			return false;
		if (m9 == null) {
			if (other.m9 != null)
				return false;
		} else if (!m9.equals(other.m9))
			return false;
		if (yavg == null) {
			if (other.yavg != null)
				return false;
		} else if (!yavg.equals(other.yavg))
			return false;
		return true;
	}

}
