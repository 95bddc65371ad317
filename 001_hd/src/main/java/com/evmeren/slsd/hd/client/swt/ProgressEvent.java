/*
 * Relays change events to registered ChangeListeners; fireChanged calls them synchronously on the
 * caller's thread.
 */
package com.evmeren.slsd.hd.client.swt;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * 进度通知：把每一步的 ChangeEvent 转给登记的 ChangeListener。
 */
public class ProgressEvent {

	private EventListenerList listenerList = new EventListenerList();

	public void addChangeListener(ChangeListener listener) {
		listenerList.add(ChangeListener.class, listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		listenerList.remove(ChangeListener.class, listener);
	}

	public void fireChanged(ChangeEvent changeEvent) {
		// getListeners returns a fresh array, so a listener that adds or removes listeners during
		// this loop does not change the current dispatch.
		for (ChangeListener listener : listenerList.getListeners(ChangeListener.class)) {
			listener.stateChanged(changeEvent);
		}
	}
}
