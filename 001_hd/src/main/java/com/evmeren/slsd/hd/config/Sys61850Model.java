/*
 * Caches the current plant's model definitions and model instances from the pub data service in
 * static maps that every instance and static getter share. The constructor calls reloadModelData,
 * which swaps in new empty maps and then fills them. ReadPubDefModelHashMap groups definitions by
 * parent class name. ReadPubuserAllmodelToAllmodelHashMap indexes instances by id and by node type
 * and then parent id, storing pinyin initials on each one. Because the fields are static, a reload
 * through any instance replaces what every reader sees.
 */
package com.evmeren.slsd.hd.config;

import com.evmeren.slsd.hd.client.tools.ChineseFormatPinYin;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Sys61850Model {
	/**
	 * The service proxy is fetched again for the current plant before each read, so a change of
	 * plant takes effect on the next reload.
	 */
	public static IPubDataService pubDataService = null;
	public static HashMap<String, ArrayList<PubDefModel>> pubDefModelHashMap = null;// 所有模型树和模型的hashmap的key是模型的class,由class信息可以找到所有同一个class的模型(和模型定义表的class_name是一致的)，
																				// value是数组为所有同一个class的模型的信息
	public static HashMap<String, HashMap<Long, ArrayList<VPubuserAllmodel>>> pubuserAllmodelHashMap = null;// 和hibernate缓存类似，缓存所有61850模型,其中主key分类名称，次级key指明分类下所有模型的父节点，对应的数组里有所有此父节点下的子节点集合
	public static HashMap<Long, VPubuserAllmodelId> pubAllmodelHashMap = null;// 所有模型的hash，key为模型ID，value为模型信息
	public static List<VPubuserAllmodel> pubAllmodelList = null;// 所有模型列表,用于单个模型搜索用

	public Sys61850Model() {
		reloadModelData();
	}

	public HashMap<String, ArrayList<PubDefModel>> getPubDefModelHashMap() {
		return pubDefModelHashMap;
	}

	public static List<VPubuserAllmodel> getPubAllmodelList() {
		return pubAllmodelList;
	}

	public HashMap<String, HashMap<Long, ArrayList<VPubuserAllmodel>>> getPubuserAllmodelHashMap() {
		return pubuserAllmodelHashMap;
	}

	public static HashMap<Long, VPubuserAllmodelId> getPubAllmodelHashMap() {
		return pubAllmodelHashMap;
	}

	/**
	 * The maps are reset before the reads, so a read that gets null from the service leaves its
	 * map empty instead of stale.
	 */
	public void reloadModelData() {
		pubDefModelHashMap = new HashMap<String, ArrayList<PubDefModel>>();
		pubuserAllmodelHashMap = new HashMap<String, HashMap<Long, ArrayList<VPubuserAllmodel>>>();
		pubAllmodelHashMap = new HashMap<Long, VPubuserAllmodelId>();
		
		pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
		
		ReadPubDefModelHashMap();
		ReadPubuserAllmodelToAllmodelHashMap();
	}

	/**
	 * MethodDescription: 把厂站的模型信息读到本地
	 * 
	 * @return void
	 */
	private void ReadPubDefModelHashMap() {
		HashMap<String, Object> Inmap = new HashMap<String, Object>();
		// Both queries filter on App_Type APP_MODEL.
		Inmap.put("App_Type", "APP_MODEL");
		List<PubDefModel> pubDefModelList = new ArrayList<PubDefModel>();
		pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
		pubDefModelList = pubDataService.getHydroDataList(PubDefModel.class, Inmap);

		if (pubDefModelList == null) {
			return;
		}
		int npubDefModelNum = pubDefModelList.size();
		for (int npubIndex = 0; npubIndex < npubDefModelNum; npubIndex++) {
			PubDefModel curpubDefModel = pubDefModelList.get(npubIndex);
			// Definitions are grouped by parent class name in service order. For example, A and B
			// with class "X" and C with "Y" give {"X":[A,B], "Y":[C]}.
			String strpClassString = curpubDefModel.getId().getPclassname();
			ArrayList<PubDefModel> subpubModelList = pubDefModelHashMap
					.get(strpClassString);
			if (subpubModelList == null) {
				ArrayList<PubDefModel> newpubDefMdelArr = new ArrayList<PubDefModel>();
				newpubDefMdelArr.add(curpubDefModel);
				pubDefModelHashMap.put(strpClassString, newpubDefMdelArr);
			} else {
				subpubModelList.add(curpubDefModel);
			}
		}
	}

	/**
	 * MethodDescription: 读取PubuserAllmodel表里的信息
	 * 
	 * @return void
	 */
	private void ReadPubuserAllmodelToAllmodelHashMap() {
		HashMap<String, Object> Inmap = new HashMap<String, Object>();
		Inmap.put("App_Type", "APP_MODEL");
		pubAllmodelList = new ArrayList<VPubuserAllmodel>();
		pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
		// The service result replaces the list. If it is null, getPubAllmodelList returns null
		// while the two maps stay empty.
		pubAllmodelList = pubDataService.getHydroDataList(VPubuserAllmodel.class, Inmap);

		if (pubAllmodelList == null) {
			return;
		}
		int nModelNum = pubAllmodelList.size();
		for (int nModelIndex = 0; nModelIndex < nModelNum; nModelIndex++) {
			VPubuserAllmodel curAllmodel = pubAllmodelList.get(nModelIndex);
			// Null rows are skipped and are not indexed in either map.
			if (curAllmodel != null) {
				String strAllModelName = curAllmodel.getId().getName();
				// The pinyin initials of the model name are stored on the id object, so searches
				// can match by initials.
				String[] strPinYinFormates = ChineseFormatPinYin.getPinYinFirstChar(strAllModelName);
				curAllmodel.getId().setStrIDPinYin(strPinYinFormates);

				// The node type is read from the note column and used as the first-level key.
				String strClassName = curAllmodel.getId().getNote();// 用NOTE存放节点类型
				Long longParentID = curAllmodel.getId().getPid();
				// If two rows share an id, the later row replaces the earlier one in this map, but
				// both stay in the grouped map.
				pubAllmodelHashMap.put(curAllmodel.getId().getId(), curAllmodel.getId());
				// Two-level grouping: a row with note "LD" and pid 5 is appended to
				// pubuserAllmodelHashMap["LD"][5], and missing levels are created on first use.
				HashMap<Long, ArrayList<VPubuserAllmodel>> modelClassHashMap = pubuserAllmodelHashMap
						.get(strClassName);
				if (modelClassHashMap == null) {
					HashMap<Long, ArrayList<VPubuserAllmodel>> newModelHashMap = new HashMap<Long, ArrayList<VPubuserAllmodel>>();
					ArrayList<VPubuserAllmodel> newParentArrayList = new ArrayList<VPubuserAllmodel>();
					newParentArrayList.add(curAllmodel);
					newModelHashMap.put(longParentID, newParentArrayList);
					pubuserAllmodelHashMap.put(strClassName, newModelHashMap);
				} else {
					ArrayList<VPubuserAllmodel> sameParentArrayList = modelClassHashMap
							.get(longParentID);
					if (sameParentArrayList == null) {
						ArrayList<VPubuserAllmodel> newParentArrayList = new ArrayList<VPubuserAllmodel>();
						newParentArrayList.add(curAllmodel);
						modelClassHashMap.put(longParentID, newParentArrayList);
					} else {
						sameParentArrayList.add(curAllmodel);
					}
				}
			}
		}

	}
}
