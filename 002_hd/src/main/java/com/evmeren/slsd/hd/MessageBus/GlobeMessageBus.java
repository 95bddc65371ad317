/*
 * Keeps a registry of message cards and delivers a MessageBody either to every card except the
 * sender, or to the cards picked by address, exact runtime class or usage value. Register gives
 * each new card a random UUID address. The synchronized methods guard the list, and each send
 * works on a snapshot from copyCards, so cards can register or unregister while a delivery runs.
 * Every delivery goes through SendMsgTo. When isSync is true it calls receiveMessage directly and
 * collects the result; otherwise it runs the call on a SwingWorker background thread and returns
 * null.
 */
package com.evmeren.slsd.hd.MessageBus;

import com.evmeren.slsd.hd.common.IStaticMsgBus;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.swing.SwingWorker;

import org.apache.log4j.Logger;

public class GlobeMessageBus implements IStaticMsgBus
{
	private static final Logger log = Logger.getLogger(GlobeMessageBus.class);
	/**
	 * Registered cards in the order they were added. contains and remove use the card's equals, so
	 * a card equal to a registered one counts as already registered.
	 */
	private List<IStaticMsgCard> msgCards = null;
	
	/**
	 * Counter behind GetNewGroupId. It starts at 0, so the first id handed out is 1.
	 */
	private int NextMsgGroupId = 0;
	
	public GlobeMessageBus()
	{
		msgCards = new ArrayList<IStaticMsgCard>();
	}
	
	/**
	 * A null card registers nothing and yields null. A new card gets a fresh random UUID written
	 * into it before it joins the list. A card already in the list keeps its current address, so
	 * registering it twice returns the same UUID.
	 */
	@Override
	public synchronized UUID Register(IStaticMsgCard msgCard)
	{
		UUID addr = null;
		
		if (msgCard != null)
		{
			if (!msgCards.contains(msgCard))
			{
				addr = UUID.randomUUID();
				msgCard.setAddr(addr);
				msgCards.add(msgCard);
			}
			else
			{
				addr = msgCard.getAddr();
				msgCard.setAddr(addr);
			}
		}
		
		return addr;
	}

	/**
	 * A card that is not registered leaves the list unchanged.
	 */
	@Override
	public synchronized void UnRegister(IStaticMsgCard msgCard)
	{
		msgCards.remove(msgCard);
	}
		
	// 注册列表的副本，发送时不受并发注册、注销影响
	private synchronized List<IStaticMsgCard> copyCards()
	{
		return new ArrayList<IStaticMsgCard>(msgCards);
	}

	/**
	 * The sender is excluded by identity, not equals. Null results are dropped, so with isSync
	 * false the returned list is empty.
	 */
	public List<Object> BroadcastMessage(IStaticMsgCard sender, MessageBody msg, boolean isSync)
	{
		List<Object> retList = new ArrayList<Object>();
		List<IStaticMsgCard> cards = copyCards();
		
		for(int i = 0; i < cards.size(); i++)
		{
			IStaticMsgCard card = cards.get(i);
			if (card != null && card != sender)
			{
				Object obj = SendMsgTo(sender, card, msg, isSync);
				if (obj != null)
				{
					retList.add(obj);
				}
			}
		}
		
		return retList;
	}
	
	/**
	 * Each card's address is compared against every entry of addrs. Unlike broadcast, null results
	 * are kept, so an asynchronous send returns one null per match. A null addrs array falls back
	 * to broadcast.
	 */
	@Override
	public List<Object> SendMessage(IStaticMsgCard sender, UUID[] addrs, MessageBody msg, boolean isSync)
	{
		List<Object> retList = new ArrayList<Object>();
		
		if(addrs != null){
			List<IStaticMsgCard> cards = copyCards();
			for(int i = 0; i < cards.size(); i++)
			{
				IStaticMsgCard card = cards.get(i);
				if (card != null && card != sender)
				{
					for (UUID addr : addrs){
						if (addr != null && addr.equals(card.getAddr()))
						{
							retList.add(SendMsgTo(sender, card, msg, isSync));
						}
					}
				}
			}
		}else{
			retList = BroadcastMessage(sender, msg, isSync); 
		}

		return retList;
	}

	/**
	 * The runtime class must equal classType exactly, so subclasses of it are not picked. A null
	 * classType falls back to broadcast.
	 */
	@Override
	public List<Object> SendMessage(IStaticMsgCard sender, Class classType, MessageBody msg, boolean isSync)
	{
		List<Object> retList = new ArrayList<Object>();
		
		if(classType != null){
			List<IStaticMsgCard> cards = copyCards();
			for(int i = 0; i < cards.size(); i++)
			{
				IStaticMsgCard card = cards.get(i);
				if (card != null && card != sender)
				{
					if(card.getClass().equals(classType)){
						retList.add(SendMsgTo(sender, card, msg, isSync));
					}
				}
			}
		}else{
			retList = BroadcastMessage(sender, msg, isSync); 
		}

		return retList;
	}

	/**
	 * Picks cards whose getUsage() equals msgUsage. Null results stay in the list, as in the
	 * address variant.
	 */
	@Override
	public List<Object> SendMessage(IStaticMsgCard sender, final int msgUsage, MessageBody msg, boolean isSync)
	{
		List<Object> retList = new ArrayList<Object>();

		if(msgCards != null){
			 List<IStaticMsgCard> cards = copyCards();
			 for(int i = 0; i < cards.size(); i++)
			 {
				 IStaticMsgCard card = cards.get(i);
				 if (card != null && card != sender)
				 {
					 if(card.getUsage() == msgUsage){
						 retList.add(SendMsgTo(sender, card, msg, isSync));
					 }
				 }
			 }
		 }
		 
		 return retList;
	}
	
	/**
	 * The try covers only the synchronous call and the scheduling of the worker. An exception from
	 * receiveMessage on the worker thread is held by the SwingWorker and is not logged here. A
	 * failed synchronous delivery is logged with its stack trace and yields null, so the calling
	 * loop goes on to the remaining receivers.
	 */
	private Object SendMsgTo(final IStaticMsgCard sender, final IStaticMsgCard receiver, final MessageBody msg, boolean isSync)
	{
		Object retObj = null;

		try{
			if(isSync){
				retObj = receiver.receiveMessage(sender, msg);
			}else{
				// asynchronous delivery; the receiver's result is not returned to the caller
				SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>()
				{
					
					@Override
					protected Object doInBackground() throws Exception
					{
						Object retObj = receiver.receiveMessage(sender, msg);
						return retObj;
					}

				};
						
				worker.execute();
			}
		}catch(Exception e){
        	log.error(e.getCause() + "," + e.getMessage() + ":" + e);
        	StackTraceElement[] traceElements = e.getStackTrace();
	    	for (StackTraceElement te : traceElements)
			{
	    		log.error(te.toString());
	    	}
        }
		
		return retObj;
	}
	
	/**
	 * Synchronized, so concurrent callers never get the same id; successive calls return 1, 2, 3
	 * and so on.
	 */
	public synchronized int GetNewGroupId()
	{
		NextMsgGroupId++;
		return NextMsgGroupId;
	}

}
