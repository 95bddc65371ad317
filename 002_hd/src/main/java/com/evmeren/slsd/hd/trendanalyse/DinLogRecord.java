/*
 * Holds one change of a digital input: the time of the change in milliseconds and the value after
 * it, Serializable so it can go through Java object serialization.
 */
package com.evmeren.slsd.hd.trendanalyse;

import java.io.Serializable;

/**
 * 开关量变位记录
 */
public class DinLogRecord implements Serializable {

	/** 变位时间(毫秒) */
	private long logTime;
	/** 变位后的值(0/1) */
	private int value;

	public DinLogRecord() {
	}

	public DinLogRecord(long logTime, int value) {
		this.logTime = logTime;
		this.value = value;
	}

	public long getLogTime() {
		return logTime;
	}

	public void setLogTime(long logTime) {
		this.logTime = logTime;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
