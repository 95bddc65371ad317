/*
 * Composite key of time, id and altype. equals and hashCode treat time and altype as nullable
 * boxed values but read id through a primitive long getter, so id must always be set.
 */
package com.evmeren.slsd.hd.data.nc;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AlarmdbValId implements Serializable {

	private Long time;
	/**
	 * After the no-argument constructor or the two-argument one with a null id, this stays null.
	 * getId, equals and hashCode unbox it and throw NullPointerException until setId or a
	 * constructor supplies a value.
	 */
	private Long id;
	private Integer altype;

	public AlarmdbValId() {
	}

	public AlarmdbValId(Long time, Long id) {
		this.time = time;
		this.id = id;
	}

	public AlarmdbValId(Long time, Long id, Integer altype) {
		this.time = time;
		this.id = id;
		this.altype = altype;
	}

	@Column(name = "TIME", nullable = false, precision = 22, scale = 0)
	public Long getTime() {
		return this.time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	@Column(name = "ID", nullable = false, precision = 16, scale = 0)
	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "ALTYPE", precision = 2, scale = 0)
	public Integer getAltype() {
		return this.altype;
	}

	public void setAltype(Integer altype) {
		this.altype = altype;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AlarmdbValId))
			return false;
		AlarmdbValId castOther = (AlarmdbValId) other;

		return ((this.getTime() == castOther.getTime()) || (this.getTime() != null
				&& castOther.getTime() != null && this.getTime().equals(
				castOther.getTime())))
				&& (this.getId() == castOther.getId())
				&& ((this.getAltype() == castOther.getAltype()) || (this
						.getAltype() != null
						&& castOther.getAltype() != null && this.getAltype()
						.equals(castOther.getAltype())));
	}

	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getTime() == null ? 0 : this.getTime().hashCode());
		// The cast keeps only the low 32 bits of id, so 4294967297 and 1 both add 1 at this step.
		// This is still consistent with equals, because equal keys produce equal hashes.
		result = 37 * result + (int) this.getId();
		result = 37 * result
				+ (getAltype() == null ? 0 : this.getAltype().hashCode());
		return result;
	}

}
