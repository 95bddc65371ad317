/*
 * Event that keeps its source, as EventObject does, plus an optional parameter that stays null
 * until setEventParam is called.
 */
package com.evmeren.slsd.hd.client.common;

import java.util.EventObject;

public class WindowClosingEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private Object eventParam;

	public WindowClosingEvent(Object source) {
		super(source);
	}

	public Object getEventParam() {
		return eventParam;
	}

	public void setEventParam(Object eventParam) {
		this.eventParam = eventParam;
	}

}
