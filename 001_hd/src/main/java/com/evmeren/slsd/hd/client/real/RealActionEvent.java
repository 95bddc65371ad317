/*
 * An action event that also carries named arguments in a map, used to pass command data to
 * listeners.
 */
package com.evmeren.slsd.hd.client.real;

import java.awt.event.ActionEvent;
import java.util.HashMap;

public class RealActionEvent extends ActionEvent{
	private static final long serialVersionUID = 1L;
	/**
	 * Created in the constructor, so it is never null when putArg or getArg runs.
	 */
	private HashMap<String,Object> argHash=null;

	public RealActionEvent(Object source, int id, String command) {
		super(source, id, command);
		argHash=new HashMap<String,Object>();
	}
	public void putArg(String name,Object arg){
		argHash.put(name, arg);	
	}
	public Object getArg(String name){
		return argHash.get(name);
	}

}
