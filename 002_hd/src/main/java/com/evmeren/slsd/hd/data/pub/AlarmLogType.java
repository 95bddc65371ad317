/*
 * Four notice channels, each with a fixed short code from 0 to 3 that getValue returns, for
 * example 3 for AppNotice.
 */
package com.evmeren.slsd.hd.data.pub;

import java.io.Serializable;

public enum AlarmLogType implements Serializable{
	SMNotice((short)0),
	MailNotice((short)1),
	TelNotice((short)2),
	AppNotice((short)3);

	/**
	 * The codes are passed in explicitly, so getValue stays the same if the constants are
	 * reordered, unlike ordinal().
	 */
	private AlarmLogType(short val){
		this.val = val;
	}
	private short val;
	public short getValue(){
		return val;
	}
}
