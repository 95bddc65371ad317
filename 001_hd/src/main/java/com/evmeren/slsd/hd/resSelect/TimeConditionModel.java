/*
 * Serializable holder of query conditions: a start and an end time as Calendar objects, a run data
 * type string, an integer time span and a curve value type string, filled through the constructors
 * or plain getters and setters.
 */
package com.evmeren.slsd.hd.resSelect;

import java.io.Serializable;
import java.util.Calendar;

public class TimeConditionModel implements Serializable {

	/**
	 * 开始查询时间
	 */
	private Calendar starQueryTime;
	/**
	 * 结束查询时间
	 */
	private Calendar endQueryTime;
	
	/**
	 * 获取数据的类别信息
	 */
	private String strRunDataType;
	/**
	 * 时间范围
	 */
	private int nTimeSpan;

	/**
	 * 曲线类别
	 */
	private String strValType ;
	
	public Calendar getStarQueryTime() {
		return starQueryTime;
	}

	public void setStarQueryTime(Calendar starQueryTime) {
		this.starQueryTime = starQueryTime;
	}

	public Calendar getEndQueryTime() {
		return endQueryTime;
	}

	public void setEndQueryTime(Calendar endQueryTime) {
		this.endQueryTime = endQueryTime;
	}

	public String getStrRunDataType() {
		return strRunDataType;
	}

	public void setStrRunDataType(String strRunDataType) {
		this.strRunDataType = strRunDataType;
	}

	public int getnTimeSpan() {
		return nTimeSpan;
	}

	public void setnTimeSpan(int nTimeSpan) {
		this.nTimeSpan = nTimeSpan;
	}

	public String getStrValType() {
		return strValType;
	}

	public void setStrValType(String strValType) {
		this.strValType = strValType;
	}

	/**
	 * Defaults: both times are separate Calendar instances at the current moment, the run type is
	 * "RUN_RT", the span is 1 and the value type is "V".
	 */
	public TimeConditionModel() {
		super();
		this.starQueryTime = Calendar.getInstance();
		this.endQueryTime = Calendar.getInstance();
		this.strRunDataType = "RUN_RT";
		this.nTimeSpan = 1;
		this.strValType = "V";
	}
	
	/**
	 * Stores the given Calendar objects themselves, so later changes the caller makes through
	 * those references show up here. Nothing checks the order of the times or null values.
	 */
	public TimeConditionModel(Calendar starQueryTime, Calendar endQueryTime,
			String strRunDataType, int nTimeSpan, String strValType) {
		super();
		this.starQueryTime = starQueryTime;
		this.endQueryTime = endQueryTime;
		this.strRunDataType = strRunDataType;
		this.nTimeSpan = nTimeSpan;
		this.strValType = strValType;
	}

	
}
