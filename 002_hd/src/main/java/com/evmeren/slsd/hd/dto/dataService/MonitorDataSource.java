/*
 * Groups several monitoring collections so they can travel together: history-service monitor
 * entries, messaging monitor snapshots, real-time data objects, a map of totals and a log list.
 * Every field starts null until its setter is called. The getters return the stored reference, so
 * all holders share and can change the same collection.
 */
package com.evmeren.slsd.hd.dto.dataService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MonitorDataSource implements Cloneable, Serializable {

	private List<HisServiceMonitorInfo> hisSrvMonitorInfoList = null;
	private List<JMSMonitorInfo> msgMonitorInfoList = null;
	private List<RealDataObject> realDataInfoList = null;
	
	public List<RealDataObject> getRealDataInfoList() {
		return realDataInfoList;
	}

	public void setRealDataInfoList(List<RealDataObject> realDataInfoList) {
		this.realDataInfoList = realDataInfoList;
	}

	public List<JMSMonitorInfo> getMsgMonitorInfoList() {
		return msgMonitorInfoList;
	}

	public void setMsgMonitorInfoList(List<JMSMonitorInfo> msgMonitorInfoList) {
		this.msgMonitorInfoList = msgMonitorInfoList;
	}

	/**
	 * Raw HashMap: the key and value types are not fixed here, so readers must cast the entries
	 * they take out.
	 */
	private HashMap totalInfoList=null;

	public HashMap getTotalInfoList() {
		return totalInfoList;
	}

	public void setTotalInfoList(HashMap totalInfoList) {
		this.totalInfoList = totalInfoList;
	}

	/**
	 * Raw List with no element type; it starts null like the other fields.
	 */
	private List logInfoList=null;

	public List<HisServiceMonitorInfo> getHisSrvMonitorInfoList() {
		return hisSrvMonitorInfoList;
	}

	public void setHisSrvMonitorInfoList(List<HisServiceMonitorInfo> hisSrvMonitorInfoList) {
		this.hisSrvMonitorInfoList = hisSrvMonitorInfoList;
	}

	public List getLogInfoList() {
		return logInfoList;
	}

	public void setLogInfoList(List logInfoList) {
		this.logInfoList = logInfoList;
	}

}
