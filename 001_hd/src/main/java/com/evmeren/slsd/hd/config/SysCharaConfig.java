/*
 * Reads and writes the safe-production start date, stored as system characteristic 100 in
 * yyyy-MM-dd form through the local plant's pub data service, and converts between that date and a
 * count of elapsed days. Every method catches its exceptions, so failures give defaults or
 * silently skip the save.
 */
package com.evmeren.slsd.hd.config;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.model.PubDefSyschara;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SysCharaConfig {
	
	
	/**
	 * MethodDescription: 获取安全天文本（已经安全生产的天数）
	 * @return String
	 */
	public static String getSaftDayString(){
		// "----" is returned only if the calculation itself throws. A failed lookup falls back to
		// the current time and gives "0".
		String saftDay = "----";
		try {
			Calendar cacur = Calendar.getInstance();
			Calendar startdt = Calendar.getInstance();
			startdt.setTime(getSaftDayStartDate());
			// Milliseconds become whole days, truncated. For example, 216,000,000 ms is 216,000 s,
			// which gives 2 days.
			Long day = (cacur.getTimeInMillis() - startdt.getTimeInMillis()) / 1000 / 86400;
			saftDay = day.toString();
		} catch (Exception e) {
		}
		return saftDay;
	}
	
	/**
	 * MethodDescription: 设置安全天信息
	 * @param dayString
	 * @return void
	 */
	public static void setSaftDayString(String dayString){
		try {
			Calendar cacur = Calendar.getInstance();
			Calendar startdt = Calendar.getInstance();
			startdt.setTime(getSaftDayStartDate());
			
			// A non-numeric string throws here, and nothing is saved. For "10", the start becomes
			// now minus 864,000,000 ms, and only its date part is stored.
			Long day = Long.parseLong(dayString);
			Long timeinmillis = cacur.getTimeInMillis() - (day * 1000 * 86400);
			startdt.setTimeInMillis(timeinmillis);
			setSaftDayStartDate(startdt.getTime());
		} catch (Exception e) {
		}
	}
	
	/**
	 * MethodDescription: 获取开始日期，默认为当前日期
	 * @return Date
	 */
	public static Date getSaftDayStartDate(){
		// Falls back to the current time when the service call fails, the list is empty, or the
		// value does not parse.
		Date st = new Date();
		try {
			List<PubDefSyschara> sysCharaLs = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId())
					.getSysChara(new Long[] { 100L });
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			return df.parse(sysCharaLs.get(0).getCharavalue());
		} catch (Exception e) {
			return st;
		}
	}
	
	/**
	 * MethodDescription: 设置安全生产开始日期
	 * @param dt
	 * @return void
	 */
	public static void setSaftDayStartDate(Date dt){
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			PubDefSyschara item = new PubDefSyschara (
				100L,
				df.format(dt),
				"Day",
				"SafeDay"
			);
			
			List<PubDefSyschara> items = new Vector<PubDefSyschara>();
			items.add(item);
			
			HashMap<String, Object> inMap = new HashMap<String, Object>();
			// Asks the service to insert or update record 100 instead of only inserting it.
			inMap.put("Op_Type", "OP_INSERTORUPDATE");
			
			ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId())
					.savesyschardata(inMap, items);
		} catch (Exception e) {
		}
	}
	
	
}
