/*
 * Composite key for the site access count table, made of two numeric ids, a user id, a timestamp
 * and an integer type. equals and hashCode compare all five parts by value, so keys built
 * separately with equal parts match in hash-based collections and persistence lookups.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PubDataSiteAccessCountId implements Serializable {

	// Fields

	private Long rtuid;
	private Long senid;
	private String userid;
	private Timestamp time;
	/**
	 * A primitive int while its accessors use Integer, so it defaults to 0 and getType never
	 * returns null.
	 */
	private int type;

	// Constructors

	/** default constructor */
	public PubDataSiteAccessCountId() {
	}


	public PubDataSiteAccessCountId(Long rtuid, Long senid, String userid, Timestamp time,
			int type) {
		this.rtuid = rtuid;
		this.senid = senid;
		this.userid = userid;
		this.time = time;
		this.type = type;
	}

	// Property accessors

	@Column(name = "RTUID", nullable = false, precision = 17, scale = 0)
	public Long getRtuid() {
		return this.rtuid;
	}

	public void setRtuid(Long rtuid) {
		this.rtuid = rtuid;
	}

	@Column(name = "SENID", nullable = false, precision = 17, scale = 0)
	public Long getSenid() {
		return this.senid;
	}

	public void setSenid(Long senid) {
		this.senid = senid;
	}

	/**
	 * 用户 标识
	 */
	@Column(name = "USERID", nullable = false, length = 32)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
	@Column(name = "TIME", nullable = false, length = 7)
	public Timestamp getTime() {
		return this.time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	@Column(name = "TYPE", nullable = false, length = 7)
	public Integer getType() {
		return this.type;
	}

	/**
	 * Unboxes its argument into the int field, so passing null throws NullPointerException.
	 */
	public void setType(Integer type) {
		this.type = type;
	}


	/**
	 * Each part is equal when both references are the same, or when both are non-null and equal by
	 * equals. For type, autoboxing may yield distinct Integer objects for the same number, so the
	 * identity test can fail while the equals branch still matches. Since type is never null, its
	 * null checks always pass.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDataSiteAccessCountId))
			return false;
		PubDataSiteAccessCountId castOther = (PubDataSiteAccessCountId) other;

		return ((this.getRtuid() == castOther.getRtuid()) || (this.getRtuid() != null
				&& castOther.getRtuid() != null && this.getRtuid().equals(castOther.getRtuid())))
				&& ((this.getSenid() == castOther.getSenid()) || (this.getSenid() != null && castOther
						.getSenid() != null && this.getSenid().equals(castOther.getSenid())))
						&&
					((this.getUserid() == castOther.getUserid()) || (this.getUserid() != null && castOther
							.getUserid() != null && this.getUserid().equals(castOther.getUserid())))
										&&
							((this.getType() == castOther.getType()) || (this.getType() != null && castOther
									.getType() != null && this.getType().equals(castOther.getType())))
				&& ((this.getTime() == castOther.getTime()) || (this.getTime() != null
						&& castOther.getTime() != null && this.getTime().equals(castOther.getTime())));
	}


	/**
	 * Folds in the parts in the order rtuid, senid, userid, type, time, each time as 37 times the
	 * result plus that part's hash, with null counting as 0. Integer's hash is its own value, so
	 * type always adds its number. With every object part null and type 0, the result is 17 * 37^5
	 * = 1178847269.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getRtuid() == null ? 0 : this.getRtuid().hashCode());
		result = 37 * result + (getSenid() == null ? 0 : this.getSenid().hashCode());
		result = 37 * result + (getUserid() == null ? 0 : this.getUserid().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getTime() == null ? 0 : this.getTime().hashCode());
		return result;
	}

}
