/*
 * Serializable transfer object for one alarm record. It has only a no-argument constructor and
 * bean accessors, so callers fill it field by field. Any field left unset, including the
 * confirming id and confirmation time, stays null.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 报警信息（对应 PUB_DATA_ALARMDB 的一行）：报警ID、发生时间、确认人、确认时间、内容。
 */
public class AlarmMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String alarmId;
	/**
	 * The time fields hold the Date objects passed in, without copying them in this class.
	 */
	private Date time;
	private String confirmId;
	private Date confirmTime;
	private String content;

	public AlarmMessage() {
	}

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getConfirmId() {
		return confirmId;
	}

	public void setConfirmId(String confirmId) {
		this.confirmId = confirmId;
	}

	public Date getConfirmTime() {
		return confirmTime;
	}

	public void setConfirmTime(Date confirmTime) {
		this.confirmTime = confirmTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
