/*
 * Keeps a static map from a serial key to a list of PopuMenuTempl, loaded from DefaultPopuMenu
 * system-character records through the public data service. Each record's bytes are deserialized
 * into the list stored under its id's serial. getMenuMap reloads before returning, so in-memory
 * edits made by add, delete or modify are lost unless saveDataToDb runs first. Saving turns empty
 * lists into deletes and non-empty lists into insert-or-update records.
 */
package com.evmeren.slsd.hd.client.tools;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefSyscharaId;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.util.ObjSerialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * 管理全局右键菜单模板
 * 
 *
 */
public class GlobalPopuMenuManager {
	/**
	 * Shared by all the static methods. getDataFromDb clears and refills this same object, so a
	 * map returned earlier also sees later reloads.
	 */
	private static HashMap<String, List<PopuMenuTempl>> menuMap = new HashMap<String, List<PopuMenuTempl>>(10);
	// 静态代码块，类加载的时候只执行一遍  
	static {  
	    getDataFromDb();
	}  
	
	public static HashMap<String, List<PopuMenuTempl>> getMenuMap() {
		getDataFromDb();
		return menuMap;
	} 
	
	private static void getDataFromDb() {
		// The map is cleared first, so a null or empty result leaves it empty instead of holding
		// stale entries.
		menuMap.clear();
		IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		List<PubDefSyschara> list = pubDataService.getSysChara(new Long[]{SysConfigEnum.DefaultPopuMenu.getValue()});
		if(list==null || list.size()<=0) {
			return;
		} else {
			
			for(PubDefSyschara chara : list) {
				byte[] data = chara.getData();
				// The bytes must deserialize to an ArrayList of PopuMenuTempl. A later record with
				// the same serial overwrites an earlier one.
				ArrayList<PopuMenuTempl> popuMenuItem = (ArrayList<PopuMenuTempl>) ObjSerialize.deserializeToObject(data);
				String serial = chara.getId().getSerial();
				menuMap.put(serial, (List<PopuMenuTempl>)popuMenuItem);
			}
		}
	}
	
	public static int saveDataToDb() {
		IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		ArrayList<PubDefSyschara> insertOrupdateCharaArr = new ArrayList<PubDefSyschara>(0);
		ArrayList<PubDefSyschara> deleteCharaArr = new ArrayList<PubDefSyschara>(0);
		for( Iterator<?> iter = menuMap.entrySet().iterator();iter.hasNext(); ) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iter.next();
			@SuppressWarnings("unchecked")
			ArrayList<PopuMenuTempl> popuMenuItems = (ArrayList<PopuMenuTempl>)entry.getValue();
			PubDefSyscharaId charaId = new PubDefSyscharaId(SysConfigEnum.DefaultPopuMenu.getValue(), (String)entry.getKey());
			PubDefSyschara chara = new PubDefSyschara(charaId);
			// An empty list, for example after deleting a serial's last template, becomes a delete
			// of that serial's record. Such empty lists are the only way records are removed.
			if(popuMenuItems.size()==0){
				deleteCharaArr.add(chara);
			} else if(popuMenuItems.size()>0) {
				chara.setData(ObjSerialize.serializeToBinary(popuMenuItems));
				insertOrupdateCharaArr.add(chara);
			}
		}
		HashMap<String, Object> deleteInMap = new HashMap<String, Object>(0);
		deleteInMap.put("Op_Type", "OP_DELETE");
		// Deletes are sent first and their result is ignored. The method returns the
		// insert-or-update result.
		pubDataService.savesyschardata(deleteInMap, deleteCharaArr);
		
		HashMap<String, Object> insertOrupdateInMap = new HashMap<String, Object>(0);
		insertOrupdateInMap.put("Op_Type", "OP_INSERTORUPDATE");
		return pubDataService.savesyschardata(insertOrupdateInMap, insertOrupdateCharaArr);
		
	}
	/**
	 * 
	 * 添加
	 */
	public static void addMenuTempl(String serial, PopuMenuTempl temp) {
		// Templates are matched by templ id. A match is replaced at the same position, keeping the
		// order; otherwise the template is appended. An unknown serial gets a new one-element
		// list.
		if(menuMap.containsKey(serial)) {
			ArrayList<PopuMenuTempl> hasItems = (ArrayList<PopuMenuTempl>)menuMap.get(serial);
			boolean contains = false;
			for(int index=0; index<hasItems.size(); index++) {
				PopuMenuTempl pItem = hasItems.get(index);
				if(pItem.getTemplItem().getTemplId().equals(temp.getTemplItem().getTemplId())) {
					hasItems.remove(index);
					hasItems.add(index, temp);
					contains = true;
					break;
				}
			}
			if(!contains) {
				hasItems.add(temp);
			}
		} else {
			ArrayList<PopuMenuTempl> items = new ArrayList<PopuMenuTempl>(0);
			items.add(temp);
			menuMap.put(serial, items);
		}
	}
	
	/**
	 * 
	 * 删除
	 */
	public static void deleteMenuTempl(String serial, String tempId) {
		if(menuMap.containsKey(serial)) {
			ArrayList<PopuMenuTempl> hasItems = (ArrayList<PopuMenuTempl>)menuMap.get(serial);
			for(Iterator<PopuMenuTempl> iter = hasItems.iterator(); iter.hasNext();) {
				PopuMenuTempl item = iter.next();
				if(item.getTemplItem().getTemplId().equals(tempId)) {
					// The loop breaks right after removing from the list, so the iterator is not
					// advanced after the change. Only the first match is removed, and an unknown
					// serial or id changes nothing.
					hasItems.remove(item);
					break;
				}
			}
		}
	}
	
	/**
	 * 
	 * 修改
	 */
	public static void modifyMenuTempl(String serial, PopuMenuTempl moveTemp, PopuMenuTempl addTemp) {
		if(menuMap.containsKey(serial)) {
			ArrayList<PopuMenuTempl> hasItems = (ArrayList<PopuMenuTempl>)menuMap.get(serial);
			boolean contains = false;
			for(int index=0; index<hasItems.size(); index++) {
				PopuMenuTempl pItem = hasItems.get(index);
				// The lookup uses moveTemp's templ id but stores addTemp, so a template can be
				// swapped for one with a different id at the same position. With no match, addTemp
				// is appended.
				if(pItem.getTemplItem().getTemplId().equals(moveTemp.getTemplItem().getTemplId())) {
					hasItems.remove(index);
					hasItems.add(index, addTemp);
					contains = true;
					break;
				}
			}
			if(!contains) {
				hasItems.add(addTemp);
			}
		} else {
			ArrayList<PopuMenuTempl> items = new ArrayList<PopuMenuTempl>(0);
			items.add(addTemp);
			menuMap.put(serial, items);
		}
	}
	
}
