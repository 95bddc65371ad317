/*
 * Mutable holder that pairs an AlarmNotice with two int codes, a level and a type, read and set
 * through plain accessors with no checks; unset ints read as 0.
 */
package com.evmeren.slsd.hd.data.pub;

public class AlarmInfo {
	
	private AlarmNotice alarmNotice;
	
	private int alarmLevel;

	private int type;
	
	public AlarmNotice getAlarmNotice() {
		return alarmNotice;
	}

	public void setAlarmNotice(AlarmNotice alarmNotice) {
		this.alarmNotice = alarmNotice;
	}

	public int getAlarmLevel() {
		return alarmLevel;
	}

	public void setAlarmLevel(int alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
}
