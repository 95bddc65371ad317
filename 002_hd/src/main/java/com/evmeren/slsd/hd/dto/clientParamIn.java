/*
 * Request envelope naming a system, a FunEnum function and an ordered parameter list; the
 * constructor sets sysName to "slsd" and an empty ArrayList, which the add, remove and clear
 * methods then change in place.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class clientParamIn implements Serializable
{
	private String sysName   =new String();
	private FunEnum  funEnum ;
	private List<Object> params;
	private String info;
	public void addParam(Object objParam){
		params.add(objParam);
	}
	public void removeParam(Object objParam){
		// Removes only the first element equal by equals() and does nothing if none matches.
		params.remove(objParam);
	}
	public void removeAllParams(){
		params.clear();
	}
	/**
	 * Returns the live list, so changes the caller makes show up in this object.
	 */
	public List<Object> getParams(){
		return params;
	}

	public FunEnum getFunEnum() {
		return funEnum;
	}

	public void setFunEnum(FunEnum funEnum) {
		this.funEnum = funEnum;
	}

	public clientParamIn ()
	{
		sysName = "slsd";

		params = new ArrayList<Object>();

	}
	
	public void setSysName(String sa)
	{
		sysName =sa;
	}
	
	public String getSysName()
	{
		return sysName;
	}

}
