/*
 * Composite key for ALARMDB_MSG built from time, altype and the raw msg bytes. equals and hashCode
 * compare the message by array contents, so two keys loaded separately with the same bytes match
 * in lookups by the persistence context and in hash collections.
 */
package com.evmeren.slsd.hd.data.nc;

import java.io.Serializable;
import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AlarmdbMsgId implements Serializable {
	private Long time;
	private Integer altype;
	/**
	 * The array is stored and returned by reference. Changing its bytes after the key is placed in
	 * a set or map changes its hash, and the entry can then no longer be found.
	 */
	private byte[] msg;

	public AlarmdbMsgId() {
	}

	public AlarmdbMsgId(Long time) {
		this.time = time;
	}

	public AlarmdbMsgId(Long time, Integer altype, byte[] msg) {
		this.time = time;
		this.altype = altype;
		this.msg = msg;
	}

	@Column(name = "TIME", nullable = false, precision = 22, scale = 0)
	public Long getTime() {
		return this.time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	@Column(name = "ALTYPE", precision = 2, scale = 0)
	public Integer getAltype() {
		return this.altype;
	}

	public void setAltype(Integer altype) {
		this.altype = altype;
	}

	@Column(name = "MSG", length = 128)
	public byte[] getMsg() {
		return this.msg;
	}

	public void setMsg(byte[] msg) {
		this.msg = msg;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AlarmdbMsgId))
			return false;
		AlarmdbMsgId castOther = (AlarmdbMsgId) other;

		// Each part matches when both sides are null, or both are non-null and equal. The == test
		// catches two nulls or the same reference, and msg falls back to Arrays.equals for an
		// element-by-element comparison.
		return ((this.getTime() == castOther.getTime()) || (this.getTime() != null
				&& castOther.getTime() != null && this.getTime().equals(
				castOther.getTime())))
				&& ((this.getAltype() == castOther.getAltype()) || (this
						.getAltype() != null
						&& castOther.getAltype() != null && this.getAltype()
						.equals(castOther.getAltype())))
				&& ((this.getMsg() == castOther.getMsg()) || (this.getMsg() != null
						&& castOther.getMsg() != null && Arrays.equals(
						this.getMsg(), castOther.getMsg())));
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 37 and adds the part's hash, or 0 for a null part. With every
		// part null the result is 17·37·37·37 = 861101.
		int result = 17;

		result = 37 * result
				+ (getTime() == null ? 0 : this.getTime().hashCode());
		result = 37 * result
				+ (getAltype() == null ? 0 : this.getAltype().hashCode());
		result = 37 * result
				+ (getMsg() == null ? 0 : Arrays.hashCode(this.getMsg()));
		return result;
	}

}
