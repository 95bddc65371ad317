/*
 * Holds one device info template: a name, two SQL texts, an image and an ordered list of named sub
 * tabs, each tied to a TemplItem. Sub tabs are keyed by name. Adding checks the name through
 * findSubTabWithName, so the add path never stores the same name twice, and deleting removes the
 * first tab with that name. The list is created on the first successful add, so getTabItems
 * returns null until then.
 */
package com.evmeren.slsd.hd.dto;

import com.evmeren.slsd.hd.common.TemplItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfoTplModel implements Serializable {
	private static final long serialVersionUID = -8217100599957565000L;
	private String deviceInfoName;
	private String deviceInfoSql;
	private String deviceStateSql;
	private List<DeviceInfoTplSubTab> tabItems;
	private ImageFileData imageFileData;
	
	
	public String getDeviceInfoSql() {
		return deviceInfoSql;
	}
	public void setDeviceInfoSql(String deviceInfoSql) {
		this.deviceInfoSql = deviceInfoSql;
	}
	public String getDeviceStateSql() {
		return deviceStateSql;
	}
	
	public List<DeviceInfoTplSubTab> getTabItems() {
		return tabItems;
	}
	public void setTabItems(List<DeviceInfoTplSubTab> tabItems) {
		this.tabItems = tabItems;
	}
	public void setDeviceStateSql(String deviceStateSql) {
		this.deviceStateSql = deviceStateSql;
	}
	
	/**
	 * Returns the new tab, or null when either argument is null or a tab with this name already
	 * exists; the result alone does not tell these cases apart.
	 */
	public DeviceInfoTplSubTab addDeviceInfoSubTab(String tabName,TemplItem rtlTemplItem){
		DeviceInfoTplSubTab ditSubTab = null;
		if(tabName == null || rtlTemplItem == null){
			return null;
		}else{
			int index = findSubTabWithName(tabName);
			if(index < 0){
				ditSubTab = new DeviceInfoTplSubTab(tabName,rtlTemplItem);
				if(tabItems==null){
					tabItems = new ArrayList<DeviceInfoTplSubTab>();
				}
				tabItems.add(ditSubTab);
			}
			return ditSubTab;
		}
	}
		/**
		 * Linear search by exact name; returns the index of the first match, or -1 for a null
		 * name, no list or no match.
		 */
		private int findSubTabWithName(String tabName) {
			if(tabName==null || tabItems==null){
    			return -1;
    		}else{
    			for (int i = 0; i<tabItems.size();i++){
    				if(tabName.equals(tabItems.get(i).getTabName())){
    					return i;
    				}
    			}
    			return -1;
    		}
		}
	/**
	 * Returns true only when a tab was removed. A list set through setTabItems may hold the same
	 * name twice, and then only the first is removed.
	 */
	public boolean delDeviceInfoSubTab(String tabName){
		
		if(tabItems == null){
			return false;
		}else{
			int index = findSubTabWithName(tabName);
			if(index >= 0 && index < tabItems.size()){
				tabItems.remove(index);
			}else{
				return false;
			}
		}
		return true;
	}
	public String getDeviceInfoName() {
		return deviceInfoName;
	}
	public void setDeviceInfoName(String deviceInfoName) {
		this.deviceInfoName = deviceInfoName;
	}
	
	
	public ImageFileData getImageFileData() {
		return imageFileData;
	}
	public void setImageFileData(ImageFileData imageFileData) {
		this.imageFileData = imageFileData;
	}
	
	
}
