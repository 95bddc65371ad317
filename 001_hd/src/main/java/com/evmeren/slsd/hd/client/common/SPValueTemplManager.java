/*
 * Builds, per application type, a list of SPValueTempl data-character templates and keeps the
 * lists in a map keyed by type. The templates come from type enumerations fetched through the
 * public data service of the local plant. loadData fills the map by calling one fetch method per
 * type. Each fetch asks getTypeMap for id/text pairs, wraps each pair in an SPValueTempl and calls
 * loadTempl on it. saveData and getSpValueTempls only read what loadData stored, so loadData must
 * run first; until then both see nothing.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取所有DataCharType
 */
public class SPValueTemplManager {
	/**
	 * This order is the order in which loadData fetches and main prints; the array is public and
	 * mutable, and loadData, saveData and main all iterate it.
	 */
	public static String[] appTypes = {"APP_WDS", "APP_NC", "APP_DSM", "APP_PM"};
	/**
	 * Maps each application type to its templates; it is sized to the type count but filled only
	 * by loadData.
	 */
	private HashMap<String, List<SPValueTempl>> dict = new HashMap<String, List<SPValueTempl>>(appTypes.length);
	
	public void loadData() {
		for (String apt : appTypes) {
			// A type with no matching branch below keeps this null, which is then stored; APP_DSM
			// is such a type, so getSpValueTempls returns null for it.
			List<SPValueTempl> lstSpValueTempls = null;
			if (apt.equals("APP_WDS")) lstSpValueTempls = getWdsDataCharList();
			else if (apt.equals("APP_NC")) lstSpValueTempls = getNcDataCharList();
			else if (apt.equals("APP_PM")) lstSpValueTempls = getDSMDataCharList();
			// put replaces any list from an earlier loadData call, so reloading discards the old
			// templates rather than merging with them.
			dict.put(apt, lstSpValueTempls);
		}
	}
	
	// 从VPubuserAllmodel的pointtype获取APP_NC的模板描述
	private List<SPValueTempl> getNcDataCharList() {
		IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		FetchParam ncEnumParam = new FetchParam("APP_MODEL");
		// Names the model class and field whose values getTypeMap enumerates; the three fetch
		// methods differ in this string, in the type tag they give each template, and in the NC id
		// filter.
		ncEnumParam.sqlstr = "com.evmeren.slsd.hd.model.VPubuserAllmodel,id.pointtype,";
		List<ListItemObj<Integer>> ncEnumList = pubDataService.getTypeMap(ncEnumParam);
		List<SPValueTempl> lstSpValueTempls = new ArrayList<SPValueTempl>();
			
		// A null reply yields an empty list, which is stored and then skipped by saveData.
		if (ncEnumList == null) return  lstSpValueTempls;
		 
		int nNcSize = ncEnumList.size();
		for (int nInd = 0; nInd<nNcSize; nInd++) {
			ListItemObj<Integer> enumItemObj = ncEnumList.get(nInd);
			// getoId is unboxed in the range test, so a null id throws; for example ids 70 and 80
			// are skipped while 71, 75 and 79 are kept.
			Integer nTypeId = enumItemObj.getoId();
			// 只保留类型编号71-79的测点
			if (!(nTypeId >=71 && nTypeId <=79)) { 
				continue;
			}
			SPValueTempl spv = new SPValueTempl("APP_NC", nTypeId, enumItemObj.getText());
			// Each template loads its own data before it is listed, so every template that reaches
			// dict has had loadTempl called.
			spv.loadTempl();
			lstSpValueTempls.add(spv);
		}
	
		return lstSpValueTempls;
	}
	
	// 从DsHydroPoints的meaid获取APP_PM的模板描述
	private List<SPValueTempl> getDSMDataCharList() {
		IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		FetchParam dsmEnumParam = new FetchParam("APP_MODEL");
		// Unlike the NC fetch, every returned id is kept here.
		dsmEnumParam.sqlstr = "com.evmeren.slsd.hd.model.DsHydroPoints,meaid,";
		List<ListItemObj<Integer>> dsmTypeList = pubDataService.getTypeMap(dsmEnumParam);
		List<SPValueTempl> lstSpValueTempls = new ArrayList<SPValueTempl>();
			
		if (dsmTypeList == null) return  lstSpValueTempls;
	
		int nNcSize = dsmTypeList.size();
		for (int nInd = 0; nInd<nNcSize; nInd++) {
			ListItemObj<Integer> enumItemObj = dsmTypeList.get(nInd);
			Integer nTypeId = enumItemObj.getoId();

			SPValueTempl spv = new SPValueTempl("APP_PM", nTypeId, enumItemObj.getText());
			spv.loadTempl();
			lstSpValueTempls.add(spv);
		}
	
		return lstSpValueTempls;
	}

	// 从WdsHydroElements的dchar获取DataChar定义数据
	private List<SPValueTempl> getWdsDataCharList() {
		IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		FetchParam enumTypeParam = new FetchParam("APP_MODEL");
		enumTypeParam.sqlstr = "com.evmeren.slsd.hd.model.WdsHydroElements,dchar,";
		List<ListItemObj<Integer>> enumTypeList = pubDataService.getTypeMap(enumTypeParam);
		List<SPValueTempl> lstSpValueTempls = new ArrayList<SPValueTempl>();
			
		if (enumTypeList == null) return  lstSpValueTempls;
	
		int nNcSize = enumTypeList.size();
		for (int nInd = 0; nInd<nNcSize; nInd++) {
			ListItemObj<Integer> enumItemObj = enumTypeList.get(nInd);
			Integer nTypeId = enumItemObj.getoId();

			SPValueTempl spv = new SPValueTempl("APP_WDS", nTypeId, enumItemObj.getText());
			spv.loadTempl();
			lstSpValueTempls.add(spv);
		}
	
		return lstSpValueTempls;
	}
	
	/**
	 * Calls saveTempId on each loaded template, type by type in appTypes order; types whose list
	 * is null or empty are skipped.
	 */
	public void saveData() {
		for (String apt : appTypes) {
			List<SPValueTempl> lstTempl = dict.get(apt);
			if (lstTempl == null || lstTempl.isEmpty()) continue;

			for (int j=0; j<lstTempl.size(); j++){
				SPValueTempl spv = lstTempl.get(j);
				spv.saveTempId();
			}
		}
	}
	
	/**
	 * Returns the stored list itself, so changes to it show up in dict; the result is null for an
	 * unknown type or before loadData.
	 */
	public List<SPValueTempl> getSpValueTempls(String appType) {
		List<SPValueTempl> lstTempls = dict.get(appType);
		return lstTempls;
	}
	
	public static void main(String[] args) {
		SPValueTemplManager mng = new SPValueTemplManager();
		mng.loadData();
		
		for (String apt : appTypes) {
			List<SPValueTempl> lstTempls = mng.getSpValueTempls(apt);
			if (lstTempls == null) continue;
			System.out.println(apt.toString());
			for (int j=0; j<lstTempls.size(); j++) {
				SPValueTempl spv = lstTempls.get(j);
				// Prints one line per template, for example "[0]: 75, name" for index 0 holding
				// type 75.
				String s = String.format("[%d]: %d, %s", j, spv.getnDataCharType(), spv.getDataCharName());
				System.out.println(s);
			}
		}
	}
}
