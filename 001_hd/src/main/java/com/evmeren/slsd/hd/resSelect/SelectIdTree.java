/*
 * Builds a single-selection Swing tree of the model hierarchy held by SysModelManager, then
 * collects the model instances found under a chosen node. The constructor stores the selection
 * mode first, because the recursive builder reads it to decide which model classes enter the tree.
 * The tree is built only once and is not rebuilt when the mode changes. Class nodes carry a
 * ParentPubDefModel and instance nodes carry a VPubuserAllmodelId. EnumerationTreeNode walks a
 * chosen subtree and fills two fresh maps, one keyed by id and one by name#id, filtered by the
 * same mode through the point and station class checks, and the getters hand out the maps from the
 * last walk.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.TreeMap;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class SelectIdTree extends JTree {
	private TreeMap<Long, VPubuserAllmodelId> pubAllModelTreeMap = null;
	private TreeMap<String,VPubuserAllmodelId> pubAllModelNameTreeMap = null;

	private int nTreeSelectModel = 0;	//树节点选择的模式,0是所有模式，1是电站，2是非电站非点模型,3是所有组合模式,4是合法电站模式

	public SelectIdTree(){
		this(0);
	}
	
	public SelectIdTree(int nSelectNodeModel) {
		super();
		
		// Must be set before the model is built below, since getSubChildrenNode reads it to filter
		// classes.
		nTreeSelectModel = nSelectNodeModel;
		
		setModel(initialTreeFromHashMapData());

		// Empty maps, so the getters return empty results rather than null until
		// EnumerationTreeNode runs.
		pubAllModelTreeMap = new TreeMap<Long, VPubuserAllmodelId>();
		pubAllModelNameTreeMap = new TreeMap<String, VPubuserAllmodelId>();
		
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	/**
	 * Expands rows in passes until the row count stops growing, because each pass exposes child
	 * rows that were hidden; a single pass over the first count would leave deeper levels
	 * collapsed. For example 3 rows may grow to 7, then 9, then stay at 9, which ends the loop.
	 */
	private void explandAllTree() {

		int nOld = 0;
		int nNew = 0;
		do {
			nOld = getRowCount();
			for (int nRowInd = 0; nRowInd < nOld; ++nRowInd) {
				expandRow(nRowInd);
			}
			nNew = getRowCount();
		} while (nNew > nOld);

	}
	
	private DefaultTreeModel initialTreeFromHashMapData() {
		DefaultMutableTreeNode hdTreeRoot = new DefaultMutableTreeNode(Language.getStr("selectTree_TreeName"),true);
		
		// Building starts from the class name "ROOT" with -9999 as the parent id, so the root's
		// direct children are the class definitions listed under "ROOT".
		this.getSubChildrenNode("ROOT", (long) -9999, hdTreeRoot);
		DefaultTreeModel hdTreeModel = new DefaultTreeModel(hdTreeRoot);

		return hdTreeModel;
	}
	
	/**
	 * Recursively adds, under parentTreeNode, one node per child class of strParentClass that
	 * passes the mode filter. Under each such class node it adds one node per instance of that
	 * class whose parent instance id is longParentID. Each instance then recurses with its own
	 * class and id, so the tree alternates class and instance levels.
	 */
	private void getSubChildrenNode(String strParentClass, Long longParentID, DefaultMutableTreeNode parentTreeNode) {
		ArrayList<PubDefModel> chilrenpubModelList = null;
		int nChildrenNum = 0;
		PubDefModel curPubDefModel = null;
		DefaultMutableTreeNode defModelParentNode = null;
		
		chilrenpubModelList = SysModelManager.get61850Model().getPubDefModelHashMap().get(strParentClass);
		// A parent class with no child definitions is a leaf; this ends the recursion.
		if(null == chilrenpubModelList){
			return;
		}

		nChildrenNum = chilrenpubModelList.size();
		for (int nInd = 0; nInd < nChildrenNum; ++nInd) {
			curPubDefModel = chilrenpubModelList.get(nInd);
			
			String strChildClassName = curPubDefModel.getId().getChildclassname();
			String childrenName =curPubDefModel.getChildname();
			Boolean bisMatchSelectModel = false;
			defModelParentNode = new DefaultMutableTreeNode(childrenName);
			
			// A class that fails the filter is skipped together with its whole subtree, so
			// instances below it never appear even if they would match. Modes 1 and 4 filter alike
			// here, and any mode outside 0 to 4 matches nothing, leaving only the root.
			if(0 == nTreeSelectModel || 3 == nTreeSelectModel){
				//0是所有模式，3是所有模式，都展开
				bisMatchSelectModel = true;
			}else if(1 == nTreeSelectModel){
				//1是电站，没有点模型的子模型
				if(!bisAllpubModelPoint(strChildClassName)){
					bisMatchSelectModel = true;
				}
			}else if(4 == nTreeSelectModel){				//合法电站模式
				if(!bisAllpubModelPoint(strChildClassName)){
					bisMatchSelectModel = true;
				}
			}else if(2 == nTreeSelectModel){
				//2是既非电站也非点模型
				
				if((!bispubModelStation(strChildClassName)) && (!bisAllpubModelPoint(strChildClassName))){
					bisMatchSelectModel = true;
				}
			}
			
			if(bisMatchSelectModel){
				String strnodeChildrenClass = curPubDefModel.getId().getChildclassname();
				String strnodeParentClass = curPubDefModel.getId().getPclassname();
				ParentPubDefModel curParentpubModel = new ParentPubDefModel(longParentID,strnodeChildrenClass,strnodeParentClass,curPubDefModel.getChildname(),curPubDefModel.getNote());
				defModelParentNode.setUserObject(curParentpubModel);
				
				parentTreeNode.add(defModelParentNode);
				
				ArrayList<VPubuserAllmodel> pubAllmodelList = null;
				int nModelNum = 0;
				VPubuserAllmodel curpubModel = null;
				HashMap<Long, ArrayList<VPubuserAllmodel>> childrenhashMap;
				// Instances are grouped first by class name, then by parent instance id; for
				// example, instances of class C under parent 5 come from get(C).get(5). A missing
				// entry at either level adds no instance nodes.
				childrenhashMap = SysModelManager.get61850Model().pubuserAllmodelHashMap.get(strChildClassName);
				if(null != childrenhashMap){
					pubAllmodelList = childrenhashMap.get(longParentID);
					if(null != pubAllmodelList){
						nModelNum = pubAllmodelList.size();
						for (int nIndex = 0; nIndex < nModelNum; nIndex++) {
							curpubModel = pubAllmodelList.get(nIndex);
							Long longModeId = curpubModel.getId().getId();
							DefaultMutableTreeNode curModelNode = new DefaultMutableTreeNode();
							curModelNode.setUserObject(curpubModel.getId());
							defModelParentNode.add(curModelNode);
							
							getSubChildrenNode(strChildClassName,longModeId,curModelNode);
						}
					}
				}
				

			}

		}

	}
	
	/**
	 * Replaces both result maps with new ones on each call, so maps fetched from the getters
	 * earlier keep their old contents. The walk is post-order and includes curSelectNode itself.
	 * Only instance nodes count and class nodes are passed over. Filtering uses the instance id's
	 * note as the class name, not the node's position in the tree.
	 */
	public void EnumerationTreeNode(DefaultMutableTreeNode  curSelectNode){
		VPubuserAllmodelId pubModelId = null;
		pubAllModelTreeMap = new TreeMap<Long, VPubuserAllmodelId>();
		pubAllModelNameTreeMap = new TreeMap<String, VPubuserAllmodelId>();

	    
	    Enumeration treeNodeEnumer = curSelectNode.depthFirstEnumeration();
	    DefaultMutableTreeNode curTreeNode = null;
	    while(treeNodeEnumer.hasMoreElements()){
	    	curTreeNode = (DefaultMutableTreeNode)treeNodeEnumer.nextElement();
	    	
	    	Object objectNode = curTreeNode.getUserObject();
	    	if(null != objectNode && objectNode instanceof VPubuserAllmodelId){
	    		pubModelId = (VPubuserAllmodelId)objectNode;
	    		String strClassType = pubModelId.getNote();
	    		Long longModelIdKey = pubModelId.getId();
	    		// Name key joins name and id with a separator, e.g. "Dam" + 12 gives "Dam#12", so equal
	    		// names with different ids stay separate. A repeated key overwrites the earlier entry.
	    		String strModeNameKey = pubModelId.getName() + "#" + pubModelId.getId();
	    		// Mode 0 keeps point classes only, 1 station classes only, 2 neither, 3
	    		// everything, and 4 anything that is not a point class. So under mode 4 an
	    		// instance that is neither station nor point is kept, while mode 1 drops it. Any
	    		// other mode collects nothing.
	    		if(0 == nTreeSelectModel){	//0是所有模式，只选择点模型
	    			if(bisAllpubModelPoint(strClassType)){//是点模型
	    				// Keyed by id, so an instance reached twice is stored once, the later
	    				// entry replacing the earlier one.
	    				pubAllModelTreeMap.put(longModelIdKey, pubModelId);
	    				pubAllModelNameTreeMap.put(strModeNameKey, pubModelId);
	    			}else{
	    				continue;
	    			}
	    		}else if(1 == nTreeSelectModel){	//1是电站，只选择电站
	    			if(bispubModelStation(strClassType)){ //是电站
	    				pubAllModelTreeMap.put(longModelIdKey, pubModelId);
	    				pubAllModelNameTreeMap.put(strModeNameKey, pubModelId);
	    			}else{
	    				continue;
	    			}
	    		}else if(2 == nTreeSelectModel){	//2是既非电站也非点模型
	    			if(!bisAllpubModelPoint(strClassType)){//不是点模型
	    				if(!bispubModelStation(strClassType)){//不是电站
	    					pubAllModelTreeMap.put(longModelIdKey, pubModelId);
	    					pubAllModelNameTreeMap.put(strModeNameKey, pubModelId);
	    				}else{
	    					continue;
	    				}
	    			}else{
	    				continue;
	    			}
	    		}else if(3 == nTreeSelectModel){//3是所有模式,给什么选什么
	    			pubAllModelTreeMap.put(longModelIdKey, pubModelId);
	    			pubAllModelNameTreeMap.put(strModeNameKey, pubModelId);
	    		}else if(4 == nTreeSelectModel){	//4是合法电站模式，不选择点模型
	    			if(bisAllpubModelPoint(strClassType)){
	    				//是点模型，跳过
	    			}else{
	    				pubAllModelTreeMap.put(longModelIdKey, pubModelId);
	    				pubAllModelNameTreeMap.put(strModeNameKey, pubModelId);
	    			}
	    		}
	    	}
	    }
	}
	/**
	 * Returns true when the name matches any of the listed point classes; every check runs and any
	 * match sets the flag. The comparison is an exact string match, so the argument must be a
	 * fully qualified class name, and a null argument throws NullPointerException.
	 */
	private Boolean bisAllpubModelPoint(String strObjectClassType){
		Boolean bisPointModel = false;
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroElements")) {
			//遥测点主表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAin")) {
			//遥测点从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")) {
			//遥控点从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDin")) {
			//遥信点从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPid")) {
			//电能量点从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPin")) {
			//定时电度点从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroSoe")) {
			//SOE从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroTin")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAout")) {
			//大遥测从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDout")) {
			//大遥信从表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroPoints")) {
			//水情其他点
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroInflowForecast")) {
			//入库流量预报
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroCurve")) {
			//引水线
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroReleaseInfrastruct")) {
			//水库放流设备信息表
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroWeatherForecast")) {
			//预报降雨表
			bisPointModel = true;
		}
        if (strObjectClassType.equals("com.evmeren.slsd.hd.model.PubDefDvrChannel")) {
			bisPointModel = true;
		}
        
		if (strObjectClassType.equals(PubDefExterndev.class.getName())) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals(PubDefDvrChannel.class.getName())) {
			bisPointModel = true;
		}
		return bisPointModel;
	}
	/**
	 * Same exact-name test for the three station classes. None of them is in the point list, so
	 * mode 2 excludes the two groups independently.
	 */
	private Boolean bispubModelStation(String strObjectClassType){
		Boolean bisStationModel = false;
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroMeasanalog")) {
			bisStationModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroLcuLn")) {
			bisStationModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroChannel")) {
			bisStationModel = true;
		}
		return bisStationModel;
	}
	public int getnTreeSelectModel() {
		return nTreeSelectModel;
	}

	/**
	 * Affects only later EnumerationTreeNode calls. The tree built in the constructor keeps the
	 * filtering of the mode it was built with.
	 */
	public void setnTreeSelectModel(int nTreeSelectModel) {
		this.nTreeSelectModel = nTreeSelectModel;
	}
	/**
	 * Returns the live map from the last EnumerationTreeNode call, so read it after enumerating.
	 */
	public TreeMap<Long, VPubuserAllmodelId> getVPubuserAllmodelIdTreeMap() {
		return pubAllModelTreeMap;
	}
	public TreeMap<String, VPubuserAllmodelId> getVPubuserAllmodelNameTreeMap() {
		return pubAllModelNameTreeMap;
	}

	
}
