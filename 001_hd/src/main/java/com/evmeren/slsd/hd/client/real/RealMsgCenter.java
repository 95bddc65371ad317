/*
 * Keeps a static table from each requesting card's address to the sensor ids it wants in real
 * time, and turns bus messages into events for registered listeners. Register and unregister
 * messages edit that table and then notify listeners. Command messages reach listeners as an event
 * argument. Data requests merge the maps listeners return into one reply. The table and refresh
 * interval are static, so every instance shares them.
 */
package com.evmeren.slsd.hd.client.real;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.client.common.RealDBRegInfo;
import com.evmeren.slsd.hd.common.IServiceEntry;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.StartupServiceItem;
import com.evmeren.slsd.hd.config.Sys61850Model;
import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RealMsgCenter implements IServiceEntry,IStaticMsgCard {
	private List<RealActionListener> listeners=new ArrayList<RealActionListener>();
	/**
	 * Keyed by the sender's getAddr(). An unregister that empties a list removes its key.
	 */
	private static HashMap<UUID, List<Long>> realIdMap = new HashMap<UUID, List<Long>>();
	/**
	 * Default 10, replaced only by a registration whose updateTSpan lies between 1 and 29.
	 */
	private static int freshTSpan=10;
	private UUID addr = null;
	private int msgCardGroup;
	private int msgCardUsage;
	public void register(RealActionListener listener){
		if(listener!=null) listeners.add(listener);
	}
	public void unRegister(RealActionListener listener){
		if(listeners.contains(listener)) listeners.remove(listener);
	}
	/**
	 * Calls listeners in registration order and keeps their non-null results. It returns null
	 * rather than an empty list when none answered, so callers must check for null.
	 */
	public List notifyAction(RealActionEvent e){
		List objs=new ArrayList();
		for(RealActionListener listener:listeners){
			Object obj=listener.actionPerformed(e);
			if(obj!=null)
				objs.add(obj);
		}
		if(objs.size()>0) return objs;
		return null;
	}
	
	public static HashMap<UUID, List<Long>> getRealIdMap() {
		return realIdMap;
	}
	
	public static int getFreshTSpan() {
		return freshTSpan;
	}

	/**
	 * Scans every registered address's list and keeps ids whose model entry has the given apptype.
	 * An id registered by two addresses is added twice, and ids missing from the model map are
	 * skipped.
	 */
	public List<Long> getIdList(String appType)
	{
		List<Long> idList = new ArrayList<Long>();
		SysModelManager.get61850Model();
		HashMap<Long,VPubuserAllmodelId> idModelMap=Sys61850Model.getPubAllmodelHashMap();		
		Iterator<List<Long>> it = realIdMap.values().iterator();
		while(it.hasNext())
		{
			List<Long> ids = it.next();
			if(ids==null)continue;
			for(int j=0;j<ids.size();j++)
			{
				Long id=ids.get(j);
				VPubuserAllmodelId pubuserAllmodelId=idModelMap.get(id);
				if(pubuserAllmodelId!=null&&pubuserAllmodelId.getApptype().equals(appType))
					idList.add(id);
			}	
		}
		return idList;
	}

	@Override
	public IStaticMsgCard getPanelMessageCard() {
		return null;
	}

	@Override
	public Object invoke(StartupServiceItem serviceItem) { 
		return null;
	}

	@Override
	public String getServiceKey() { 
		return "RealMsgCenter";
	}

	/**
	 * Null until setAddr is called.
	 */
	@Override
	public UUID getAddr() {
		return addr;
	}

	public int getGroup() {
		return msgCardGroup;
	}
	public int getUsage() {
		return msgCardUsage;
	}

	@Override
	public Object receiveMessage(IStaticMsgCard msgCard, MessageBody msgBody) {
		Object returnObj=null;
		if (msgBody != null) {
			 boolean getMsgCardAddrFlag=false;
			 List<Long> idList=null;
			 Iterator it=null;
			 // Throws ClassCastException if msgType is not a GlobeMsgTypeEnum.
			 GlobeMsgTypeEnum msgType=(GlobeMsgTypeEnum) msgBody.msgType;
			 switch (msgType) {
			   case RegToNCRealDB:
					Object msgData = msgBody.data1;
					if (msgData != null && msgData instanceof RealDBRegInfo) {
						RealDBRegInfo regInfo = (RealDBRegInfo) msgData;
						Long[] ids=regInfo.ids;
						// An empty or missing id array ends handling before listeners are told.
						if(ids==null||ids.length==0) return null;
						it= realIdMap.entrySet().iterator();
						while(it.hasNext())
						{
							Map.Entry entry=(Map.Entry)it.next();
							UUID key = (UUID)entry.getKey();
							if(key.equals(msgCard.getAddr()))
							{
								getMsgCardAddrFlag=true;
								idList =(List<Long>)entry.getValue();
								break;
							}
						}
						if(!getMsgCardAddrFlag)//未注册, 新建id列表
							idList=new ArrayList<Long>();
						// Adds each requested id only if it is absent. The check also sees ids
						// added earlier in this loop, so a request [3,3] against an empty list
						// stores just [3].
						for(int i=0;i<ids.length;i++)
						{
							boolean notNeedFlag=false;
							Long idNeed=regInfo.ids[i];
							for(int j=0;j<idList.size();j++)
							{
								if(idList.get(j).equals(idNeed))
									notNeedFlag=true;
							}
							if(!notNeedFlag)
								idList.add(ids[i]);
						}
						// One put covers both cases: a fresh list becomes a new entry, and an
						// existing list is stored back under the same key.
						realIdMap.put(msgCard.getAddr(),idList);
						if(regInfo.updateTSpan>0&&regInfo.updateTSpan<30)
							freshTSpan=regInfo.updateTSpan;
					   RealActionEvent event=new RealActionEvent(this,0,GlobeMsgTypeEnum.RegToNCRealDB.toString());
					   notifyAction(event);
					}
					break;
				 case UnRegFromNCRealDB:
					 RealDBRegInfo regInfo = (RealDBRegInfo) msgBody.data1;
						it = realIdMap.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry entry = (Map.Entry) it.next();
							UUID key = (UUID) entry.getKey();
							if (key.equals(msgCard.getAddr())) {
								getMsgCardAddrFlag=true;
								idList = (List<Long>) entry.getValue();
								// Removes at most one occurrence per requested id, and ids not
								// present are ignored.
								for(int i=0;i<regInfo.ids.length;i++)
								{
									for(int j=0;j<idList.size();j++)
									{
										if(idList.get(j).equals(regInfo.ids[i]))
										{
											idList.remove(j);
											break;
										}
									}
								}
								// Dropping an empty list keeps uploadRealData and getIdList from
								// visiting addresses with nothing registered.
								if(idList.size()==0)
									realIdMap.remove(msgCard.getAddr());
								else
								  realIdMap.put(msgCard.getAddr(),idList);
								break;
							}
						}
					   // Listeners are told even when the sender had no entry.
					   RealActionEvent unRegEvent=new RealActionEvent(this,0,GlobeMsgTypeEnum.UnRegFromNCRealDB.toString());
					   notifyAction(unRegEvent);
					break;
				 case DoCommCommand:
					  Object cmdObj=msgBody.data1;
					  RealActionEvent event=new RealActionEvent(this,0,GlobeMsgTypeEnum.DoCommCommand.toString());
					  event.putArg(GlobeMsgTypeEnum.DoCommCommand.toString(),cmdObj);
					  notifyAction(event);
					  break;
				 case GetRealData:
					 Object cmdObj1=msgBody.data1;
					 RealActionEvent event1=new RealActionEvent(this,0,GlobeMsgTypeEnum.GetRealData.toString());
					 event1.putArg(GlobeMsgTypeEnum.GetRealData.toString(),cmdObj1);
					 // Each non-null HashMap result is merged, and when two listeners return the
					 // same id, the later listener's value wins. With no answers the reply is an
					 // empty map, not null.
					 List listObj=notifyAction(event1);
					 HashMap<Long,Double> realMap=new HashMap<Long,Double>();
					 if(listObj!=null)
					 {
						 for(Object obj:listObj)
						 {
							 if(obj instanceof HashMap)
							   realMap.putAll((HashMap<Long, Double>)obj);
						 }
					 }
					 returnObj=realMap;
					 break;
					default:
					break;
		  }
		}
		// Only GetRealData yields a non-null reply.
		return returnObj;
	}
	public void setAddr(UUID addr) {
		this.addr = addr;
	}
}
