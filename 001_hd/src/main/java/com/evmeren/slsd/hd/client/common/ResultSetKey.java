/*
 * Holds a tuple of conditions that ResultSet uses as its Hashtable key. The constructor flattens
 * and normalizes the inputs. equals compares the tuples element by element after mapping numbers
 * to BigDecimal, so Integer 5, Long 5 and Double 5.0 count as the same condition. Because hashCode
 * is constant, every key lands in one bucket and lookups rely entirely on equals.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ResultSetKey implements Cloneable{
	private Object[] keys = null;
	public ResultSetKey(){
		super();
	}
	public ResultSetKey(Object... keys){
		super();
		this.keys = parseObjects(keys);
	}
	public int getConditionCount(){
		return keys == null?0:keys.length;
	}
	/**
	 * An index at or past the end gives null; a negative index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object getConditon(int i){
		if (i < keys.length) return keys[i];
		else return null;
	}
	public String toString(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		String ret = "";
		for (int i = 0;i < keys.length ;i++ ){
			if (keys[i] instanceof Date){ 
				ret += sdf.format((Date)keys[i]) ;
			}else if (keys[i] instanceof Calendar){
				ret += sdf.format(((Calendar)keys[i]).getTime()) ;
			}else
			ret += keys[i];
			// Each element is followed by its simple type name, so a key of "a" and 5L renders as
			// "a<T String>;5<T Long>".
			ret += "<T " + keys[i].getClass().getSimpleName()+">";
			if (i != keys.length-1) 
				ret += ";" ;
		}
		return ret;
	}
	@Override
	public boolean equals(Object object){
		if (object instanceof ResultSetKey){
			if (((ResultSetKey)object).keys.length != keys.length) return false;
			for (int i= 0;i<keys.length;i++){
				Object objKey = convert(((ResultSetKey)object).keys[i]);
				Object thisKey = convert(keys[i]);
				// compareTo is used because BigDecimal.equals would treat 2.0 and 2.00 as
				// different on account of their scale.
				if (objKey instanceof BigDecimal && thisKey instanceof BigDecimal){
					if (((BigDecimal)objKey).compareTo((BigDecimal)thisKey) != 0) return false;
				}else if (!objKey.equals(thisKey)) return false;
			}
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Maps each numeric wrapper to a BigDecimal, and a Timestamp through
	 * DaoTools.tgTimestampTodate, so that equals can compare values of mixed types; other objects
	 * pass through unchanged.
	 */
	private Object convert(Object obj){
		if (obj instanceof BigDecimal) return (BigDecimal)obj;
		else if (obj instanceof Integer) return new BigDecimal((Integer) obj);
		else if (obj instanceof Long) return new BigDecimal((Long) obj);
		else if (obj instanceof Double) return new BigDecimal((Double) obj);
		else if (obj instanceof Short) return new BigDecimal((Short) obj);
		else if (obj instanceof Float) return new BigDecimal((Float)obj);
		else if (obj instanceof Byte) return new BigDecimal((Byte) obj);
		else if (obj instanceof Timestamp) return DaoTools.tgTimestampTodate((Timestamp) obj); 
		else return obj;
	}
	
	@Override
	public int hashCode(){
		// A constant hash keeps any two keys that the cross-type equals treats as equal also equal
		// in hash, at the cost of each lookup scanning every entry.
		return 1;
	}
	/**
	 * Flattens one level of nested Object[] and normalizes types: Integer and BigInteger become
	 * Long, and GregorianCalendar becomes its Date. Example: ("a", new Object[]{1, 2}) yields
	 * ["a", 1L, 2L], three conditions. A BigInteger outside the long range makes Long.parseLong
	 * throw NumberFormatException.
	 */
	private Object[] parseObjects(Object[] ins){
		ArrayList<Object> v = new ArrayList<Object>();
		for (int i= 0;i<ins.length;i++){
			if (ins[i] instanceof Object[]){
				for(int j=0;j<((Object[])ins[i]).length;j++){
					v.add(((Object[])ins[i])[j]);
				}
			}
			else v.add(ins[i]);
		}
		Object[] rets = v.toArray(new Object[v.size()]);
		for (int i=0;i<rets.length;i++){
			if (rets[i] instanceof Integer) {
				rets[i] = Long.parseLong(String.valueOf((Integer)rets[i]));
			}else if(rets[i] instanceof BigInteger) {
				rets[i] = Long.parseLong(String.valueOf((BigInteger)rets[i]));
			} else if(rets[i] instanceof GregorianCalendar){
				rets[i] = ((Calendar)rets[i]).getTime();
			}
			else if(rets[i] instanceof Date){
				rets[i] = (Date)rets[i];
			}
		}
		return rets;
	}
	public Object clone(){
		ResultSetKey key = new ResultSetKey();
		// The copy shares this key's array rather than copying it.
		key.keys = keys;
		return key;
	}
	


}
