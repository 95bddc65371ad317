/*
 * Response envelope holding client, server and other time counters, an integer return code that
 * starts at 1, an info string, and a list of result objects appended in call order.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class clientParamOut implements Serializable
{
	private long clientUseTime ;
	private long serverUseTime ;
	private long otherUseTime =0;
	private List<Object> lsdata;
	private int returnValue;
	private String returnInfo;
	public clientParamOut()
	{
		serverUseTime =0;
		clientUseTime =0;
		returnValue= 1;
		lsdata = new ArrayList<Object>();
	}
	
	public void setClientUseTime(long la)
	{
		clientUseTime = la;
	}
	
	public long getClientUseTime()
	{
		return clientUseTime;
	}
	
	public void setServerUseTime(long la)
	{
		serverUseTime =la;
	}
	
	public long getServerUseTime()
	{
		return serverUseTime;
	}
	
	public void setOtherUseTime(long la)
	{
		otherUseTime =la;
	}
	
	public long getOtherUseTime()
	{
		return otherUseTime;
	}
	
	/**
	 * Swaps in the caller's raw List without a type check; later adds and clears act on that same
	 * list, and a null here makes them throw NullPointerException.
	 */
	public void setLsdata(List ls)
	{
			lsdata = ls;
	}
	/**
	 * An Object[] is stored as a single element, not spread, so each call grows the list by
	 * exactly one; both overloads do the same add and differ only in the argument's static type.
	 */
	public void addResultData(Object[] resultObject)
	{
		lsdata.add(resultObject);
	}
	public void addResultData(Object resultObject)
	{
		lsdata.add(resultObject);
	}
	public void clearResultsContainer()
	{
		lsdata.clear();
	}
	
	/**
	 * Returns the live list rather than a copy.
	 */
	public List<Object> getLsdata()
	{
		return lsdata;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public String getReturnInfo() {
		return returnInfo;
	}

	public void setReturnInfo(String returnInfo) {
		this.returnInfo = returnInfo;
	}
}
