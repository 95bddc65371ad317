/*
 * Carries one aggregated record for a sensor id and a time: a value v, the average, maximum and
 * minimum with the times the extremes occurred, four Long fields named s, avgs, maxs and mins, a
 * span defaulting to 1, and a rundatatype string. Overloaded equals methods, one per hourly,
 * daily, ten-day, monthly and yearly record class from the wds and nc packages, check field by
 * field whether such a record holds the same figures. They overload rather than override
 * Object.equals, so the overload is chosen by the argument's static type and collections or
 * equals(Object) calls still use identity.
 */
package com.evmeren.slsd.hd.dto;

import com.evmeren.slsd.hd.data.nc.NrAinDaydb;
import com.evmeren.slsd.hd.data.nc.NrAinHourdb;
import com.evmeren.slsd.hd.data.nc.NrAinMonthdb;
import com.evmeren.slsd.hd.data.nc.NrAinYeardb;
import com.evmeren.slsd.hd.data.wds.Day10db;
import com.evmeren.slsd.hd.data.wds.Daydb;
import com.evmeren.slsd.hd.data.wds.Hourdb;
import com.evmeren.slsd.hd.data.wds.Monthdb;
import com.evmeren.slsd.hd.data.wds.Yeardb;

import java.io.Serializable;
import java.util.Calendar;

public class SpanData implements Serializable {

	/**
	 * Pinned serialization id: adding or removing fields does not change it, so deserialization
	 * follows Java's compatible-change rules instead of failing on an id mismatch.
	 */
	private static final long serialVersionUID = 1L;
	private Long senid;
	private Calendar time;
	private Double v;
	private Double avgv;
	private Double maxv;
	private Double minv;
	private Calendar maxt;
	private Calendar mint;
	private Long s;
	private Long maxs;
	private Long mins;
	private Long avgs;
	/**
	 * Defaults to 1 and no constructor sets it; only equals(Hourdb) compares it against the record
	 * id's span, and every other overload ignores it.
	 */
	private Long span=new Long(1);
	private String rundatatype;
	/**
	 * Parameter order differs from field order: maxt follows maxv, mint follows minv, and avgs
	 * comes before maxs and mins, so positional arguments must follow this list. Span keeps its
	 * default 1, and rundatatype is stored through its setter.
	 */
	public SpanData(Long senid, Calendar time, Double v, Double avgv,
					Double maxv, Calendar maxt, Double minv, Calendar mint, Long s,
					Long avgs, Long maxs, Long mins, String rundatatype) {
		super();
		this.senid = senid;
		this.time = time;
		this.v = v;
		this.avgv = avgv;
		this.maxv = maxv;
		this.minv = minv;
		this.maxt = maxt;
		this.mint = mint;
		this.s = s;
		this.maxs = maxs;
		this.mins = mins;
		this.avgs = avgs;
		this.setRundatatype(rundatatype);
	}

	/**
	 * Only the key is set and every value field stays null, so each equals overload returns false
	 * until v, avgv, maxv and minv are all filled in.
	 */
	public SpanData(Long senid, Calendar time) {
		super();
		this.senid = senid;
		this.time = time;
	}

	public Long getSenid() {
		return senid;
	}

	public void setSenid(Long senid) {
		this.senid = senid;
	}

	public Calendar getTime() {
		return time;
	}

	public void setTime(Calendar time) {
		this.time = time;
	}

	public Double getV() {
		return v;
	}

	public void setV(Double v) {
		this.v = v;
	}

	public Double getAvgv() {
		return avgv;
	}

	public void setAvgv(Double avgv) {
		this.avgv = avgv;
	}

	public Double getMaxv() {
		return maxv;
	}

	public void setMaxv(Double maxv) {
		this.maxv = maxv;
	}

	public Double getMinv() {
		return minv;
	}

	public void setMinv(Double minv) {
		this.minv = minv;
	}

	public Calendar getMaxt() {
		return maxt;
	}

	public void setMaxt(Calendar maxt) {
		this.maxt = maxt;
	}

	public Calendar getMint() {
		return mint;
	}

	public void setMint(Calendar mint) {
		this.mint = mint;
	}

	public Long getS() {
		return s;
	}

	public void setS(Long s) {
		this.s = s;
	}

	public Long getMaxs() {
		return maxs;
	}

	public void setMaxs(Long maxs) {
		this.maxs = maxs;
	}

	public Long getMins() {
		return mins;
	}

	public void setMins(Long mins) {
		this.mins = mins;
	}

	public Long getAvgs() {
		return avgs;
	}

	public void setAvgs(Long avgs) {
		this.avgs = avgs;
	}

	public Long getSpan() {
		return span;
	}

	public void setSpan(Long span) {
		this.span = span;
	}

	/**
	 * Returns false at once if v, avgv, maxv or minv is null. Otherwise senid, time, span and
	 * every value must match: Doubles and Longs by equals, so 0.0 and -0.0 differ while NaN
	 * matches NaN, and maxt and mint by epoch milliseconds. A null senid, time, maxt, mint, s,
	 * avgs, maxs or mins on this object passes the first check and then raises
	 * NullPointerException.
	 */
	public boolean equals(Hourdb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		// The && chain stops at the first mismatch, so later getters on the record are not called;
		// time is compared as the Date from Calendar.getTime(), which carries only the instant and
		// not the Calendar's time zone.
		if (this.getSenid().equals(hourresult.getId().getSenid())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getSpan().equals(hourresult.getId().getSpan())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;
	}

	/**
	 * Same rules as the Hourdb overload except span is not compared: a daily record matching every
	 * other field returns true whatever either span is.
	 */
	public boolean equals(Daydb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getSenid())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;

	}

	/**
	 * Ten-day records are compared with exactly the Daydb steps, span again ignored.
	 */
	public boolean equals(Day10db hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getSenid())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;

	}

	/**
	 * Monthly comparison, step for step the same as the Daydb overload.
	 */
	public boolean equals(Monthdb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getSenid())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;
	}

	/**
	 * Yearly comparison, step for step the same as the Daydb overload.
	 */
	public boolean equals(Yeardb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getSenid())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;

	}

	/**
	 * Records from the nc package carry the sensor key as getDbk() rather than getSenid(); since
	 * Long.equals is true only for another Long of the same value, the key matches only when
	 * getDbk yields such a Long. The remaining fields follow the Daydb rules, with span not
	 * compared.
	 */
	public boolean equals(NrAinHourdb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getDbk())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;

	}

	/**
	 * Daily nc record, same steps as the NrAinHourdb overload.
	 */
	public boolean equals(NrAinDaydb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getDbk())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;

	}

	/**
	 * Yearly nc record, same steps as the NrAinHourdb overload.
	 */
	public boolean equals(NrAinYeardb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getDbk())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;

	}

	/**
	 * Monthly nc record, same steps as the NrAinHourdb overload.
	 */
	public boolean equals(NrAinMonthdb hourresult) {
		if (this.getAvgv() == null || this.getV() == null
				|| this.getMaxv() == null || this.getMinv() == null) {
			return false;
		}
		if (this.getSenid().equals(hourresult.getId().getDbk())
				&& this.getTime().getTime().equals(
						hourresult.getId().getTime())
				&& this.getV().equals(hourresult.getV())
				&& this.getAvgv().equals(hourresult.getAvgv())
				&& this.getMaxv().equals(hourresult.getMaxv())
				&& this.getMaxt().getTime().getTime() == hourresult.getMaxt()
						.getTime()
				&& this.getMint().getTime().getTime() == hourresult.getMint()
						.getTime()
				&& this.getMinv().equals(hourresult.getMinv())
				&& this.getS().equals(hourresult.getS())
				&& this.getAvgs().equals(hourresult.getAvgs())
				&& this.getMaxs().equals(hourresult.getMaxs())
				&& this.getMins().equals(hourresult.getMins())) {
			return true;
		}

		return false;
	}
	/**
	 * Called by the full constructor and left null by the key-only one; no equals overload looks
	 * at it.
	 */
	public void setRundatatype(String rundatatype) {
		this.rundatatype = rundatatype;
	}
	public String getRundatatype() {
		return rundatatype;
	}
}
