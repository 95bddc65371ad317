/*
 * Stores values keyed by an ordered tuple of conditions, using a Hashtable whose keys are
 * ResultSetKey objects built from the varargs each method receives. Records are added, looked up
 * and removed by rebuilding a key from the same conditions. Matching therefore follows
 * ResultSetKey's equality, in which numerically equal numbers of different types match. A display
 * label is kept for toString.
 */
package com.evmeren.slsd.hd.client.common;

import java.util.Enumeration;
import java.util.Hashtable;

public class ResultSet implements Cloneable{
	private Hashtable<ResultSetKey,Object> resultSet=new Hashtable<ResultSetKey,Object>();
	private String displayString;

	public ResultSet(){
		this("");
	}
	public ResultSet(String displayString){
		this.displayString = displayString;
	}
	public int size(){
		return resultSet.size();
	}
	public boolean isEmpty(){
		return resultSet.isEmpty();
	}
	public Enumeration<ResultSetKey> keys(){
		return resultSet.keys();
	}
	public Object get(Object key){
		return resultSet.get(key);
	}
	/**
	 * Reads the count from whichever key the enumeration yields first. The figure describes every
	 * record only when all records were added with the same number of conditions; an empty set
	 * gives 0.
	 */
	public int getConditionCount(){
		if (resultSet.isEmpty())
		{
			return 0;
		}else{
			Enumeration<ResultSetKey> keys = resultSet.keys();
			ResultSetKey key = keys.nextElement();
			return key.getConditionCount();
		}
	}
	public void addRecord(Object value ,Object... conditions){
		try{
			ResultSetKey condition = new ResultSetKey(conditions);
			// A null value is skipped without error, since the Hashtable cannot hold it.
			if (condition!=null && value != null){
				resultSet.put(condition,(Object)value);
			}
		}catch(Exception e){
			// Any failure while building the key, such as a BigInteger condition too large for a
			// long, is rethrown as IllegalArgumentException with the cause attached.
			throw new IllegalArgumentException("Record conditions could not be used as a key", e);
		}
	}
	public boolean removeRecord(Object... conditions){
		ResultSetKey condition = new ResultSetKey((Object[])conditions);
		if (resultSet.containsKey(condition)){
			resultSet.remove(condition);
			return true;
		}else{
			return false;
		}
	}
	public boolean containsCondition(Object... conditions){
		ResultSetKey condition = new ResultSetKey((Object[])conditions);
		return resultSet.containsKey(condition);
	}
	public Object getValueByCondition(Object... conditions){
		ResultSetKey condition = new ResultSetKey((Object[])conditions);
		if (containsCondition(conditions))
			return resultSet.get(condition);
		else
			return null;
	}
	@Override
	public String toString(){
		// Example: label "Points" with three records gives "Points(3)".
		return new StringBuilder(String.valueOf(displayString)).append("(").append(resultSet.size()).append(")").toString();
	}
	@Override
	public Object clone(){
		ResultSet set = new ResultSet();
		set.displayString = displayString;
		// Hashtable.clone is shallow, so the copy shares key and value objects with this set,
		// while later adds and removes stay separate.
		set.resultSet = (Hashtable<ResultSetKey, Object>) resultSet.clone();
		return set;
	}
	
}
