/*
 * Per-sensor settings kept in public mutable fields with fixed defaults, plus a static shared
 * Vector that senidToSensor scans by id and two static helpers that derive a calculation code and
 * a table name from a sensor's fields.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.Vector;

public class Sensor  implements Serializable{
	public Long senid=new Long(-1);
	public String senname="";
	public int dchar=-1;
    public double maxv=99999999;
	public double minv=-99999999;
	public int rtdb=-1;
	public double slope=1;
	public double sequence=40;
	public int corid=-1;
	public int curve=-1;
	public int btime=0;
	public boolean tsdb=false;
	public boolean hourdb=false;
	public boolean daydb=false;
	public boolean day10db=false;
    public boolean monthdb=false;
    public boolean yeardb=false;
    public int dtype=-1;
    public int type=-1;
    public int cycle=0;
	public final static int TYPE_SUM=2;
	public final static int TYPE_INSTANT=1;
	
	public int no_sin_time = 36;
	public int dsrc = -1;

	/**
	 * Static list shared by all callers and empty at start, so lookups fall back to a fresh Sensor
	 * until it is filled.
	 */
	public static Vector<Sensor> vecAllSensor=new Vector<Sensor>();
	/**
	 * Linear scan comparing long values, so equal ids held in distinct Long objects match. On no
	 * match it returns a new Sensor, not added to the list, with that senid and rtdb 2, which
	 * getSRCTableName maps to "rtsq". A null senid throws on unboxing once the list has any
	 * element.
	 */
	public static Sensor senidToSensor(Long senid){
		for(int i=0;i<vecAllSensor.size();i++){
			Sensor sen=vecAllSensor.elementAt(i);
			if(sen.senid.longValue()==senid.longValue())
				return sen;
		}
		Sensor sensor=new Sensor();
		sensor.senid=senid;
		sensor.rtdb=2;
		return sensor;
	}
	/**
	 * dtype 1 to 4 gives 1, dtype 5 gives 2, and any other value, including the default -1, gives
	 * 0.
	 */
	public static int getCalcType(Sensor sen){
		    if(sen.dtype==1||
		    	sen.dtype==2||
		    	sen.dtype==3||
		    	sen.dtype==4)
		    	return 1;
		    if(sen.dtype==5)
		    	return 2;
		    return 0;
	}
	
	/**
	 * rtdb values 1 to 5 each select a table name; any other value, such as the default -1,
	 * returns the empty string.
	 */
	public static String getSRCTableName(Sensor sen){
		String tName = "";
		switch(sen.rtdb){
		case 1:
			tName = "rtdb"; break;
		case 2:
			tName = "rtsq"; break;
		case 3:
			tName = "rtems"; break;
		case 4:
			tName = "rtcalc"; break;
		case 5:
			tName = "rtmore"; break;
		}
		return tName;
	}

}
