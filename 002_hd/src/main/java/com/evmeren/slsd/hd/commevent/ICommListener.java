/*
 * Defines the callback that CommSubject invokes with the sender and the event.
 */
package com.evmeren.slsd.hd.commevent;

import java.util.EventListener;

public interface ICommListener extends EventListener{
	void doEvent(Object sender, CommEvent commEvt);
}
