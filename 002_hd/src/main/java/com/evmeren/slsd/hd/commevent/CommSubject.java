/*
 * Keeps a list of ICommListener objects and forwards each CommEvent to every listener except the
 * sender, compared by identity.
 */
package com.evmeren.slsd.hd.commevent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommSubject {

	private List<ICommListener> repository = new ArrayList<ICommListener>();

	/**
	 * Static, so adding, removing and notifying on different CommSubject instances all block one
	 * another.
	 */
	private static Object synRoot = new Object();

	public void addCommListener(ICommListener cl) {
		synchronized (synRoot) {
			repository.add(cl);
		}
	}

	public void delCommListener(ICommListener cl) {
		synchronized (synRoot) {
			repository.remove(cl);
		}
	}

	/**
	 * Listeners run in registration order on the caller's thread while the shared lock is held.
	 */
	public void notifyCommEvent(Object sender, CommEvent commEvt){
		synchronized (synRoot) {
			Iterator<ICommListener> iterator = repository.iterator();
			if(iterator!=null){
				while(iterator.hasNext()){
					ICommListener cl = iterator.next();
					if(cl != sender){	//不处理自己发出的消息
						cl.doEvent(sender, commEvt);
					}
				}
			}
		}
	}
}
