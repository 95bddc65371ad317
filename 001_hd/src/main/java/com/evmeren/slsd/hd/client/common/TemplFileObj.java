/*
 * Pairs an origin with an array of template objects, stored as given; the no-argument constructor
 * leaves both null.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;

public class TemplFileObj {
	public TemplFileOriginEnum origin;
	public Object[] templObjs;

	public TemplFileObj()
	{}
	
	public TemplFileObj(TemplFileOriginEnum origin, Object[] objs){
		this.origin = origin;
		this.templObjs = objs;
	}
}
