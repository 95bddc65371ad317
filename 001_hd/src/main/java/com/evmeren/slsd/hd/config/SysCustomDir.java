/*
 * Caches the current plant's custom-directory data in static fields: the root directories of
 * "CustomDir", directory-tree entries grouped by parent id, and point entries grouped by owning
 * directory id. reloadCustomDirData swaps in new containers, sets the service proxy and then runs
 * the three reads in order. The read methods use that proxy, so they rely on being called from the
 * reload. The fields are static, so a reload replaces the data for every reader.
 */
package com.evmeren.slsd.hd.config;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtospId;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDirtreeId;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SysCustomDir {
	/**
	 * Set in reloadCustomDirData and used by all three reads.
	 */
	private static IPubDataService pubDataService = null;
	public static ArrayList<PubDefDirgroup> pubDirRootList = null;// 所有自定义目录的根目录列表
	public static HashMap<String, ArrayList<PubDefDirtree>> pubAllDirTreeHashMap = null;// 所有的自定义目录的子节点hashmap(组态子节点或目录子节点)
	public static HashMap<String, ArrayList<PubDefDirtosp>> pubAllDirtoPointHashMap = null;// 所有的自定义目录的子节点(点子节点)

	public SysCustomDir() {
		reloadCustomDirData();
	}
	
	public void reloadCustomDirData() {
		pubDirRootList = new ArrayList<PubDefDirgroup>();
		pubAllDirTreeHashMap = new HashMap<String, ArrayList<PubDefDirtree>>();
		pubAllDirtoPointHashMap = new HashMap<String, ArrayList<PubDefDirtosp>>();
		
		pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
		
		ReadPubDefDirGroup();
		ReadPubDefDirTreeHashMap();
		ReadPubDefDirtoSPointHashMap();
	}

	/**
	 * MethodDescription: 读自定义目录，自定义目录目前只处理根目录
	 * 
	 * @return void
	 */
	private void ReadPubDefDirGroup() {
		// The result is cast to ArrayList, and the cast is not caught here. A failure leaves the
		// tree and point maps empty and propagates out of the constructor. A null result leaves
		// pubDirRootList null.
		pubDirRootList = (ArrayList<PubDefDirgroup>) pubDataService
				.getRootDir("CustomDir");

	}

	/**
	 * MethodDescription: 读实时库中自定义目录项目
	 * 
	 * @return void
	 */
	private void ReadPubDefDirTreeHashMap() {
		List<PubDefDirtree> allDirTreelList = new ArrayList<PubDefDirtree>();
		allDirTreelList = pubDataService.getAllDirtrees();

		// A null result leaves the tree map empty.
		if (allDirTreelList == null) {
			return;
		}
		int nDirNum = allDirTreelList.size();
		for (int nDirIndex = 0; nDirIndex < nDirNum; nDirIndex++) {
			PubDefDirtree curDirtree = allDirTreelList.get(nDirIndex);
			PubDefDirtreeId curDirTreekey = curDirtree.getId();
			// Entries with pids "d1", "d1" and "d2" become {"d1":[e1,e2], "d2":[e3]}, in service
			// order.
			String strPid = curDirTreekey.getPid();// 父目录（组态）ID
			ArrayList<PubDefDirtree> dirTreeList = pubAllDirTreeHashMap
					.get(strPid);
			if (dirTreeList == null) {
				ArrayList<PubDefDirtree> newParDirArrList = new ArrayList<PubDefDirtree>();
				newParDirArrList.add(curDirtree);
				pubAllDirTreeHashMap.put(strPid, newParDirArrList);
			} else {
				dirTreeList.add(curDirtree);
			}
		}

	}

	/**
	 * MethodDescription: 读实时库中自定义目录子项目(点)
	 * 
	 * @return void
	 */
	private void ReadPubDefDirtoSPointHashMap() {
		List<PubDefDirtosp> allDirtoPointList = new ArrayList<PubDefDirtosp>();
		allDirtoPointList = pubDataService.getAllDirtospMap();

		if (allDirtoPointList == null) {
			return;
		}
		int nsPointNum = allDirtoPointList.size();
		for (int nPointInd = 0; nPointInd < nsPointNum; nPointInd++) {
			PubDefDirtosp curSubPoint = allDirtoPointList.get(nPointInd);
			PubDefDirtospId cursubPointkey = curSubPoint.getId();
			// Points are keyed by directory id, so looking up one id in both maps gives that
			// directory's tree entries and its point entries.
			String strDirPid = cursubPointkey.getDirid();// 所属目录id(父目录ID)
			ArrayList<PubDefDirtosp> dirSubPointList = pubAllDirtoPointHashMap
					.get(strDirPid);
			if (dirSubPointList == null) {
				ArrayList<PubDefDirtosp> newParSubPointArrList = new ArrayList<PubDefDirtosp>();
				newParSubPointArrList.add(curSubPoint);
				pubAllDirtoPointHashMap.put(strDirPid, newParSubPointArrList);
			} else {
				dirSubPointList.add(curSubPoint);
			}
		}

	}
	
}
