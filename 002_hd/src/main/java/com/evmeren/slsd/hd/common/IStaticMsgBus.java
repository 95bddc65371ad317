/*
 * Bus on which registered IStaticMsgCard endpoints get UUID addresses and receive messages sent by
 * UUID list, group mask or class, synchronously or not.
 */
package com.evmeren.slsd.hd.common;

import java.util.List;
import java.util.UUID;

public interface IStaticMsgBus {
	UUID Register(IStaticMsgCard card);
	void UnRegister(IStaticMsgCard card);
	List<Object> SendMessage(IStaticMsgCard sender,UUID[] receivers,MessageBody msg,boolean sync);
	List<Object> SendMessage(IStaticMsgCard sender,int maskGroup,MessageBody msg,boolean sync);
	List<Object> SendMessage(IStaticMsgCard sender,Class clazz,MessageBody msg,boolean sync);
}
