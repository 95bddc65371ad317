/*
 * Names usage categories, each with a fixed int id returned by getId.
 */
package com.evmeren.slsd.hd.MessageBus;

public enum GlobeMsgUsageEnum
{
	None (0),
	WFWatcher (1), //工作流Watcher接受消息
	ActivityRequest (2);
	
	private int id;
	
	public int getId()
	{
		return id;
	}
	
	GlobeMsgUsageEnum(int id)
	{
		this.id = id;
	}
	
	
}
