/*
 * Serializable value for one reading of a senid at a moment, with its status code, millisecond
 * part, index, descriptive texts and characteristic time. Only senid and time can be given to a
 * constructor. Every other field is filled through setters, with object fields null and primitive
 * fields at zero until then.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 测点在某一时刻的数据值，历史数据服务的通用返回对象（Map&lt;Long,Chardata&gt;、Map&lt;Long,List&lt;Chardata&gt;&gt;）。
 * 字段与 data.wds.CharDataWS 一一对应。
 */
public class Chardata implements Serializable {

	private static final long serialVersionUID = 1L;

	// 测点ID
	private Long senid;
	// 发生时间
	private Calendar time;
	// 值
	private Double v;
	// 状态（质量码）
	private long s;
	// 毫秒
	private long utime;
	// 值索引
	private int flag;
	// 值描述
	private String valuetype;
	// 特征时间（如极值出现时间）
	private Calendar charatime;
	// 数据类型
	private String rundatatype;
	// 描述
	private String recordDesc;
	// 单位
	private String unit;

	public Chardata() {
	}

	/**
	 * Leaves v null while s, utime and flag start at 0, so a fresh object cannot tell a status of
	 * 0 from an unset one.
	 */
	public Chardata(Long senid, Calendar time) {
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

	/**
	 * The Calendar is stored as given and the getter returns the same object, so changing it
	 * afterwards changes this reading's time.
	 */
	public void setTime(Calendar time) {
		this.time = time;
	}

	/**
	 * v is boxed, so null can mean no value, while s and utime are primitives and cannot be null.
	 */
	public Double getV() {
		return v;
	}

	public void setV(Double v) {
		this.v = v;
	}

	public long getS() {
		return s;
	}

	public void setS(long s) {
		this.s = s;
	}

	public long getUtime() {
		return utime;
	}

	public void setUtime(long utime) {
		this.utime = utime;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getValuetype() {
		return valuetype;
	}

	public void setValuetype(String valuetype) {
		this.valuetype = valuetype;
	}

	public Calendar getCharatime() {
		return charatime;
	}

	public void setCharatime(Calendar charatime) {
		this.charatime = charatime;
	}

	public String getRundatatype() {
		return rundatatype;
	}

	public void setRundatatype(String rundatatype) {
		this.rundatatype = rundatatype;
	}

	public String getRecordDesc() {
		return recordDesc;
	}

	public void setRecordDesc(String recordDesc) {
		this.recordDesc = recordDesc;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
