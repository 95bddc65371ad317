/*
 * Pairs a tab name with its TemplItem. toString returns only the name, which is null for an
 * instance built with the no-argument constructor until setTabName is called.
 */
package com.evmeren.slsd.hd.dto;

import com.evmeren.slsd.hd.common.TemplItem;

import java.io.Serializable;

public class DeviceInfoTplSubTab implements Serializable {
	private static final long serialVersionUID = 318161972653044888L;
	private String tabName;
	private TemplItem rltTemplItem;
	
	public DeviceInfoTplSubTab(){
		
	}
	public DeviceInfoTplSubTab(String tabName, TemplItem rltTemplItem) {
		this.tabName = tabName;
		this.rltTemplItem = rltTemplItem;
	}
	public String getTabName() {
		return tabName;
	}
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	public TemplItem getRltTemplItem() {
		return rltTemplItem;
	}
	public void setRltTemplItem(TemplItem rltTemplItem) {
		this.rltTemplItem = rltTemplItem;
	}
	@Override
	public String toString() {
		return tabName ;
	}
	
}
