/*
 * Identifies one picture path row by five values that all must match: cur, team, param, type and
 * rank. The full constructor or the setters fill the fields. equals and hashCode walk the five
 * getters in the same order, so equal keys share a hash and can be used to find entities and as
 * map keys. The no-argument constructor and Serializable let the persistence layer create and pass
 * these keys.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDataPicturePath.
 */
@Embeddable
public class PubDataPicturePathId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String cur;
	private String team;
	private String param;
	/**
	 * Under precision 1 and precision 4, type holds at most one digit and rank at most four in the
	 * database. The Integer fields do no checking, so an out-of-range value shows up only when it
	 * is written.
	 */
	private Integer type;
	private Integer rank;

	// Constructors

	/** default constructor */
	public PubDataPicturePathId() {
	}

	/** full constructor */
	public PubDataPicturePathId(String cur, String team, String param, Integer type, Integer rank) {
		this.cur = cur;
		this.team = team;
		this.param = param;
		this.type = type;
		this.rank = rank;
	}

	// Property accessors

	@Column(name = "CUR", nullable = false, length = 200)
	public String getCur() {
		return this.cur;
	}

	public void setCur(String cur) {
		this.cur = cur;
	}

	@Column(name = "TEAM", nullable = false, length = 200)
	public String getTeam() {
		return this.team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	@Column(name = "PARAM", nullable = false, length = 1000)
	public String getParam() {
		return this.param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	@Column(name = "TYPE", nullable = false, precision = 1, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "RANK", nullable = false, precision = 4, scale = 0)
	public Integer getRank() {
		return this.rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataPicturePathId))
			return false;
		PubDataPicturePathId castOther = (PubDataPicturePathId) other;

		// For the Integer parts, == matches only the same object or two nulls. Two distinct
		// Integer objects holding the same number fall through to equals and still match, so keys
		// built from unboxed values compare correctly.
		return ((this.getCur() == castOther.getCur()) || (this.getCur() != null
				&& castOther.getCur() != null && this.getCur().equals(castOther.getCur())))
				&& ((this.getTeam() == castOther.getTeam()) || (this.getTeam() != null
				&& castOther.getTeam() != null && this.getTeam().equals(castOther.getTeam())))
				&& ((this.getParam() == castOther.getParam()) || (this.getParam() != null
				&& castOther.getParam() != null && this.getParam().equals(castOther.getParam())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())))
				&& ((this.getRank() == castOther.getRank()) || (this.getRank() != null
				&& castOther.getRank() != null && this.getRank().equals(castOther.getRank())));
	}

	public int hashCode() {
		// Same 17/37 fold as the other key classes, with five steps and null counting as 0. With
		// every field null the result grows 629, 23273, 861101, 31860737, 1178847269, which still
		// fits in an int. Real string hashes make it wrap, which is harmless.
		int result = 17;

		result = 37 * result + (getCur() == null ? 0 : this.getCur().hashCode());
		result = 37 * result + (getTeam() == null ? 0 : this.getTeam().hashCode());
		result = 37 * result + (getParam() == null ? 0 : this.getParam().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getRank() == null ? 0 : this.getRank().hashCode());
		return result;
	}

}
