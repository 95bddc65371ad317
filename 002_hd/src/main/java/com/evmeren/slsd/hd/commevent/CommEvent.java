/*
 * Carries an event source plus one arbitrary parameter object, which getParam reads back.
 */
package com.evmeren.slsd.hd.commevent;

import java.util.EventObject;

public class CommEvent extends EventObject {

	public CommEvent(Object source, Object param) {
		super(source);
		this.paramObj = param;
	}
	private Object paramObj;
	
	public Object getParam(){
		return paramObj;
	}
}
