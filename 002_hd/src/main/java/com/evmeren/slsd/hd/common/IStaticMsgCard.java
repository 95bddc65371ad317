/*
 * Bus endpoint holding its UUID address, group and usage, which answers each received message with
 * an object.
 */
package com.evmeren.slsd.hd.common;

import java.util.UUID;

public interface IStaticMsgCard {
	public UUID getAddr();
	public void setAddr(UUID value);
	public int getGroup();
	public int getUsage();
	public Object receiveMessage(IStaticMsgCard sender,MessageBody msg);
}
