/*
 * Holds one process-wide GlobeMessageBus and hands it out through getMessageBus, so all callers
 * share one registry of cards. The holder instance is created in a static initializer, which the
 * JVM runs once under its class-initialization lock.
 */
package com.evmeren.slsd.hd.MessageBus;

import com.evmeren.slsd.hd.common.IStaticMsgBus;

public class SingletonMsgBus
{

	private IStaticMsgBus msgBus = new GlobeMessageBus();

	private static SingletonMsgBus _instance = null;

	static
	{
		// This block runs only once, so the null check always passes here.
		if (_instance == null)
			_instance = new SingletonMsgBus();
	}

	/***************************************************************************
	 * 私有构造函数
	 **************************************************************************/
	private SingletonMsgBus()
	{
	}

	/***************************************************************************
	 * 获得消息总线
	 **************************************************************************/
	public static IStaticMsgBus getMessageBus()
	{
		return _instance.msgBus;
	}
}
