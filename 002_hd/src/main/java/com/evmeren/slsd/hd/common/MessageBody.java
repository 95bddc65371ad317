/*
 * Untyped message payload: a type tag plus one or two public data objects.
 */
package com.evmeren.slsd.hd.common;

public class MessageBody {
	public Object msgType;
	public Object data1;
	public Object data2;
	
	/**
	 * data2 stays null with this constructor.
	 */
	public MessageBody(Object msgType, Object data1)
	{
		this.msgType = msgType;
		this.data1 = data1;
	}
	
	public MessageBody(Object msgType, Object data1,Object data2)
	{
		this.msgType = msgType;
		this.data1 = data1;
		this.data2 = data2;
	}
}
