/*
 * A client-side front end over one shared RealMsgCenter. The first instance creates the center and
 * registers it on the message bus, and later instances reuse it. It exposes the center's
 * registration data and pushes uploaded sensor data to each address that registered for it.
 */
package com.evmeren.slsd.hd.client.real;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.dto.Chardata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RealDataService {
	/**
	 * Static and created lazily, so all instances and their listeners share one center.
	 */
	private static RealMsgCenter msgCard=null;
	public RealDataService(RealActionListener listener)
	{
		// this() must run first so msgCard exists before the listener is added.
		this();
		msgCard.register(listener);
	}
	public RealDataService()
	{
		if(msgCard==null)
		{
			msgCard=new RealMsgCenter();
			SingletonMsgBus.getMessageBus().Register(msgCard);
		}
	}
	public int getFreshTSpan(){
		return RealMsgCenter.getFreshTSpan();
	}
	public List<Long> getIdList(String appType){
		return msgCard.getIdList(appType);
	}
	public HashMap<UUID, List<Long>> getRealIdMap(){
		return RealMsgCenter.getRealIdMap();
	}
	
	public synchronized void uploadRealData(List<Chardata> dataList){
		if(dataList==null||dataList.size()==0) return;
		HashMap<UUID,List<Long>> idMap=getRealIdMap();
		Iterator<Map.Entry<UUID, List<Long>>> it = idMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<UUID, List<Long>> entry = it.next();
			UUID key = entry.getKey();
			List<Long> ids = entry.getValue();
			List<Chardata> vals=new ArrayList<Chardata>();
			// Walks the ids in registration order and takes the first data item with a matching
			// senid. So ids [5,7] against data with senids 7,5,9 give [5,7], and ids without data
			// are left out.
			for(int j=0; j<ids.size(); j++){
				for(Chardata data:dataList){
					if(data.getSenid().longValue()==ids.get(j).longValue()){
						vals.add(data);
						break;
					}
				}				
			}
			// Addresses with no matching data get no message, and each message goes only to its
			// own key.
			if(vals.size()>0){
				MessageBody msg=new MessageBody(GlobeMsgTypeEnum.RealDataUpdate, vals.toArray(new Chardata[0]), null);
				SingletonMsgBus.getMessageBus().SendMessage(msgCard,new UUID[]{key},msg,false);
			}
		}


	}
}
