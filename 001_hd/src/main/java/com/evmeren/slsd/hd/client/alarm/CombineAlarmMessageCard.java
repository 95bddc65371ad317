/*
 * Registers itself on the global message bus when constructed and passes each RecvAlarmAction
 * message carrying an AlarmInfo to CombineAlarmService.setMsg. Null bodies, other message types
 * and other payloads are ignored, and receiveMessage always returns null. Group and usage are
 * never assigned here, so they stay 0; the address comes from setAddr.
 */
package com.evmeren.slsd.hd.client.alarm;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.data.pub.AlarmInfo;

import java.util.UUID;

public class CombineAlarmMessageCard implements IStaticMsgCard{

	private UUID msgCardAddr;
	private int msgCardGroup;
	private int msgCardUsage;
	
	public CombineAlarmMessageCard(){
		init();
	}
	
	private void init(){
		SingletonMsgBus.getMessageBus().Register(this);
	}
	
	@Override
	public UUID getAddr() {
		return msgCardAddr;
	}
	
	public void setAddr(UUID addr){
		msgCardAddr = addr;
	}

	public int getGroup() {
		return msgCardGroup;
	}

	public int getUsage() {
		return msgCardUsage;
	}

	public Object receiveMessage(IStaticMsgCard msgCard, MessageBody msgBody) {
		Object retObj = null;
		if (msgBody == null)
			return retObj;

		// msgType must be a GlobeMsgTypeEnum or the cast throws; a null value makes the switch
		// throw.
		GlobeMsgTypeEnum msgType = (GlobeMsgTypeEnum) msgBody.msgType;
		switch (msgType) {
		case RecvAlarmAction:
			AlarmInfo info = null;
			// A data1 that is not an AlarmInfo is dropped.
			if (msgBody.data1 instanceof AlarmInfo) {
				info = (AlarmInfo) msgBody.data1;
				CombineAlarmService.setMsg(info);
			}
			break;
		default:
			break;
		}
		return retObj;
	}

}
