/*
 * Builds a Swing checkbox tree of custom directories and, depending on a mode number, the points
 * filed under each directory, all read from the custom-directory maps held by SysModelManager. The
 * constructor builds the model once, using the mode it is given. Root groups whose type maps to
 * "CustomDir" and that have a matching entry under the "ROOT" key become first-level nodes, and
 * their descendants are added recursively by parent id. EnumerationTreeNode walks a chosen subtree
 * depth first and, in modes 0 and 3, collects point models of the listed class types into two
 * maps, one keyed by id and one by name. The getters return those maps.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirgroupId;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtospId;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.ModelUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TreeMap;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class CustomSelectTree2 extends JTree
{
	private static IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
	/**
	 * Replaced with a new map on every EnumerationTreeNode call, so a reference taken earlier
	 * keeps the old contents.
	 */
	private TreeMap<Long, VPubuserAllmodelId> pubAllModelIdTreeMap = null;
	/**
	 * Keyed by name, so two points with the same name keep only the one visited last, and this map
	 * can end up smaller than the id map.
	 */
	private TreeMap<String, VPubuserAllmodelId> pubAllModelNameTreehMap = null;
	//树的模式，默认是0
	private int nTreeSelectModel = 0;
	
	public CustomSelectTree2(){
		this(0); 
	}
	/**
	 * The mode is stored before the model is built because getCustomSubChildren reads it while the
	 * nodes are being added.
	 */
	public CustomSelectTree2(int nSelectNodeModel){
		this.pubAllModelIdTreeMap = new TreeMap<Long, VPubuserAllmodelId>();
		this.pubAllModelNameTreehMap = new TreeMap<String, VPubuserAllmodelId>();
		nTreeSelectModel = nSelectNodeModel;
		this.setModel(this.initialTreeFromCustomMapData());
		this.setCellRenderer(new CheckBoxTreeCellRenderer());
		this.addMouseListener(new CheckBoxTreeNodeSelectionListener()); 
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}
	
	/**
	 * For each root group of type "CustomDir", e.g. dir id "A", the ROOT list is searched for an
	 * entry whose cid is "A"; that entry's name becomes the node label and its subtree is hung
	 * beneath it.
	 */
	private DefaultTreeModel initialTreeFromCustomMapData(){
		CheckBoxTreeNode hdTreeRoot = new CheckBoxTreeNode(Language.getStr("CustomTree_TreeRoot"));
		//获取所有跟节点类型(非定义树目录也放在了根节点)
		int nRootNum =SysModelManager.getCustomDir().pubDirRootList.size();
		for(int nRootInd=0;nRootInd<nRootNum;nRootInd++)
		{
			PubDefDirgroup curRootDir	=	SysModelManager.getCustomDir().pubDirRootList.get(nRootInd);
			PubDefDirgroupId curRootDirkey	=	curRootDir.getId();
			String decRootType=ModelUtil.getTypeByValue(curRootDirkey.getDirtype());
			if(decRootType.equals("CustomDir")){
				String strRootID = curRootDirkey.getDirid();
				boolean bisExistRoot = false;
				ArrayList<PubDefDirtree> rootDirList = SysModelManager.getCustomDir().pubAllDirTreeHashMap.get("ROOT");
				int nSize = rootDirList.size();
				String strRootName = "Root";
				PubDefDirtree currDirTree = null;
				// Linear search where the first matching cid wins; later duplicates are ignored.
				for(int nInd=0;nInd<nSize;nInd++)
				{
					currDirTree =	rootDirList.get(nInd);
					String strTreeRootId = currDirTree.getId().getCid();
					if(strTreeRootId.equals(strRootID))
					{
						strRootName = currDirTree.getName();
						bisExistRoot = true;
						break;
					}
				}
				
				// A root group with no matching ROOT entry is dropped together with its whole
				// subtree.
				if(bisExistRoot)
				{
					CheckBoxTreeNode currRootNode = new CheckBoxTreeNode(strRootName);;
					// Replaces the name string passed to the constructor with the directory record
					// itself as the node's user object.
					currRootNode.setUserObject(currDirTree);
					hdTreeRoot.add(currRootNode);
					
					//根据遍历顺序加子孙节点
					getCustomSubChildren(strRootID,currRootNode);
				}
			}
		} 
		
		DefaultTreeModel hdTreeModel = new DefaultTreeModel(hdTreeRoot); 
		return hdTreeModel;
	}
	
	//获取某节点的子孙节点
	private void getCustomSubChildren(String strParentID,CheckBoxTreeNode parentTreeNode){
		ArrayList<PubDefDirtree> chilrenDirTreeList = SysModelManager.getCustomDir().pubAllDirTreeHashMap.get(strParentID);
		if(chilrenDirTreeList!=null)
		{
			int nChildrenDirNum = chilrenDirTreeList.size();
			for(int nDirInd=0;nDirInd<nChildrenDirNum;nDirInd++)
			{
				PubDefDirtree currChildDir = chilrenDirTreeList.get(nDirInd);
				String strchildDirId = currChildDir.getId().getCid();
				
				//当前子节点
				CheckBoxTreeNode currChildrenDirctNode = new CheckBoxTreeNode();
				currChildrenDirctNode.setUserObject(currChildDir);
				parentTreeNode.add(currChildrenDirctNode);
				
				getCustomSubChildren(strchildDirId,currChildrenDirctNode);
			}
		}
		
		//模式1、2、4下不添加点
		if((nTreeSelectModel==1)||(nTreeSelectModel==2)||(nTreeSelectModel==4))
		{
			return ;
		}
		else
		{
			//判断此节点是否具有点的信息
			ArrayList<PubDefDirtosp> chilrenSubPointList = SysModelManager.getCustomDir().pubAllDirtoPointHashMap.get(strParentID);
			if(chilrenSubPointList!=null)
			{
				int nChildrenPointNum = chilrenSubPointList.size();
				for(int nsubPoiInd=0;nsubPoiInd<nChildrenPointNum;nsubPoiInd++)
				{
					PubDefDirtosp currsubPoint = chilrenSubPointList.get(nsubPoiInd);
					PubDefDirtospId currSubPointId = currsubPoint.getId();
					// The spid is converted to Long to match the key type of the model map.
					Long longSpid	=	Long.valueOf(currSubPointId.getSpid());
					String strDirtospName = currsubPoint.getSname();
					
					VPubuserAllmodelId createModelId=null;
					// A point whose spid is absent from the model map gets no node.
					createModelId = SysModelManager.get61850Model().pubAllmodelHashMap.get(longSpid);
					if(null!=createModelId)
					{
						//如果不为空，则替换名字，如果为空还是使用原来的名字
						if((strDirtospName!=null)&&(!strDirtospName.equals("")))
						{
							// Renames the object held in the model map itself rather than a copy,
							// so the directory's display name sticks to that model object.
							createModelId.setName(strDirtospName);
						}
						
						CheckBoxTreeNode currChilrenSubPointNode = new CheckBoxTreeNode();
						currChilrenSubPointNode.setUserObject(createModelId);
						parentTreeNode.add(currChilrenSubPointNode);
					}
				}
			}
			else
			{
				return ;
			}
		}
	}
	
	
	/**
	 * The depth-first enumeration includes curSelectNode itself and visits children before
	 * parents. The two result maps are reset before each walk.
	 */
	public void EnumerationTreeNode(CheckBoxTreeNode curSelectNode)
	{
		this.pubAllModelIdTreeMap= new TreeMap<Long, VPubuserAllmodelId>();
		this.pubAllModelNameTreehMap = new TreeMap<String, VPubuserAllmodelId>();
		Enumeration treeNodeEnumer=curSelectNode.depthFirstEnumeration();
		while(treeNodeEnumer.hasMoreElements())
		{  
			CheckBoxTreeNode curTreeNode = (CheckBoxTreeNode) treeNodeEnumer.nextElement(); 
			Object objectNode = curTreeNode.getUserObject();
			// Directory nodes carry PubDefDirtree objects and are skipped here; only point nodes
			// reach the maps.
			if((objectNode!=null)&&(objectNode instanceof VPubuserAllmodelId))
			{
				VPubuserAllmodelId pubModelId = (VPubuserAllmodelId)objectNode;
				String strClassType = pubModelId.getNote();
				Long longModelIdKey = pubModelId.getId();
				String strModelNameKey = pubModelId.getName();
				
				// In any mode other than 0 or 3, the walk still runs but both maps stay empty.
				if((nTreeSelectModel==0)||(nTreeSelectModel==3))
				{
					// The note field holds the model's fully qualified class name, which decides
					// whether it counts as a point.
					if(bisAllpubModelPoint(strClassType))
					{
						pubAllModelIdTreeMap.put(longModelIdKey, pubModelId);
						pubAllModelNameTreehMap.put(strModelNameKey, pubModelId);
					}
				}
			}
		}
	}
	
	/**
	 * Returns true only when the name equals one of the listed class names. Every comparison runs
	 * even after a match, which leaves the result unchanged.
	 */
	private Boolean bisAllpubModelPoint(String strObjectClassType)
	{
		Boolean bisPointModel = false;
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroElements"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAin"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroCtrl"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDin"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPid"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPin"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroSoe"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroTin"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAout"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDout"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroStructurePoints"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroInflowForecast"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroCurve"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroReleaseInfrastruct"))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroWeatherForecast"))
		{
			bisPointModel =true;
		}
		
		// These two compare against the class objects' names, so they track the classes' actual
		// package and name.
		if(strObjectClassType.equals(PubDefExterndev.class.getName()))
		{
			bisPointModel =true;
		}
		
		if(strObjectClassType.equals(PubDefDvrChannel.class.getName()))
		{
			bisPointModel =true;
		}
		
		return bisPointModel;
	}

	public int getnTreeSelectModel() {
		return nTreeSelectModel;
	}
	/**
	 * Changing the mode does not rebuild the tree; it only affects later EnumerationTreeNode
	 * calls.
	 */
	public void setnTreeSelectModel(int nTreeSelectModel) {
		this.nTreeSelectModel = nTreeSelectModel;
	}
	/**
	 * Returns the map itself, not a copy; it is empty until EnumerationTreeNode has run.
	 */
	public TreeMap<Long, VPubuserAllmodelId> getVPubuserAllmodelIdTreeMap() {
		return pubAllModelIdTreeMap;
	}
	public TreeMap<String, VPubuserAllmodelId> getVPubuserAllmodelNameTreeMap() {
		return pubAllModelNameTreehMap;
	}
	
}
