/*
 * Builds a single-selection JTree of custom directories from the data held in SysCustomDir,
 * optionally with model points under each directory, and collects the points below a chosen node.
 * The constructor sets the display mode and builds the whole model once.
 * initialTreeFromCustomMapData adds one branch per CustomDir root group. getCustomSubChildren then
 * recurses through child directories and, in modes other than 1, 2 and 4, attaches points resolved
 * through Sys61850Model. EnumerationTreeNode replaces the two result maps, which the getters
 * return. Changing the mode after construction affects only later EnumerationTreeNode calls, not
 * the tree already built.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.Sys61850Model;
import com.evmeren.slsd.hd.config.SysCustomDir;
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
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * 功能描述：自定义配置树。    
 */
public class CustomSelectTree extends JTree {

	
	private static IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
	
	/**
	 * Keyed by model id; a fresh map is created on each EnumerationTreeNode call.
	 */
	private TreeMap<Long, VPubuserAllmodelId> pubAllModelIdTreeMap = null;  //当前节点下所有公共模型点信息列表
	
	/**
	 * Holds the same points keyed by name. If two collected points share a name, the one visited
	 * later in depth-first order wins.
	 */
	private TreeMap<String, VPubuserAllmodelId> pubAllModelNameTreehMap = null; //当前节点下所有公共模型点信息列表
		
	/**
	 * Modes 1, 2 and 4 build directories without points. Only modes 0 and 3 let
	 * EnumerationTreeNode collect points.
	 */
	private int nTreeSelectModel = 0;   //树显示模型，默认是0
	
	
	public CustomSelectTree(){
		// Default mode 0: points are shown and can be collected.
		this(0);
	}
	
	public CustomSelectTree(int nSelectNodeModel){
		pubAllModelIdTreeMap = new TreeMap<Long, VPubuserAllmodelId>();
		pubAllModelNameTreehMap = new TreeMap<String, VPubuserAllmodelId>();
        this.nTreeSelectModel = nSelectNodeModel;
        
        // The model is built here, once, from the directory data as it stands at construction.
        this.setModel(initialTreeFromCustomMapData());
        
        //设置树的选中模式为单选模式
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);		
	}
	
	@SuppressWarnings("unchecked")
	private DefaultTreeModel initialTreeFromCustomMapData(){
		
		//HDTree 自定义树的根结点
		DefaultMutableTreeNode hdTreeRoot = new DefaultMutableTreeNode(Language.getStr("CustomTree_TreeRoot"),true);
		
		//获取所有PUB_DEF_DIRGROUP
		SysModelManager.getCustomDir();
		int nRootNum = SysCustomDir.pubDirRootList.size();
		for(int nRootInd= 0;nRootInd < nRootNum;nRootInd ++){
			//当前Root对应的PUB_DEF_DIRGROUP对象信息
			SysModelManager.getCustomDir();
			PubDefDirgroup curRootDir = SysCustomDir.pubDirRootList.get(nRootInd);
			PubDefDirgroupId curRootDirkey = curRootDir.getId();
			// Only groups whose type maps to "CustomDir" become branches; groups of other types
			// are skipped.
			String decRootType = ModelUtil.getTypeByValue(curRootDirkey.getDirtype());   //当前DIRGROUP 是"CustomDir"  还是其他类型		
			//根据type类型的判断创建对应Root节点信息
			if(decRootType.equals("CustomDir")){
				//当前dirgroup是CustomDir类型创建对应Tree的Root节点
				String strRootID = curRootDirkey.getDirid();
				boolean bisExistRoot = false;  //是否存在有效的Root目录树状节点
								
				SysModelManager.getCustomDir();
				// Root directories are stored under the literal key ROOT. The group's dirid is
				// matched against each entry's cid to find its name.
				ArrayList<PubDefDirtree> rootDirList = SysCustomDir.pubAllDirTreeHashMap.get("ROOT");
				int nSize = rootDirList.size();
				String strRootName = "Root";
				PubDefDirtree currDirTree = null;
				//查找根节点对应目录树的NAME名称
				for(int nInd = 0; nInd < nSize;nInd++){
					currDirTree = rootDirList.get(nInd);
					String strTreeRootId = currDirTree.getId().getCid();
					if(strTreeRootId.equals(strRootID)){
						strRootName = currDirTree.getName();
						bisExistRoot = true;
						break;
					}					
				}
				// A group with no matching ROOT entry adds nothing and is left out of the tree.
				if(bisExistRoot){
					DefaultMutableTreeNode currRootNode = new DefaultMutableTreeNode(strRootName);
					// setUserObject replaces the name string given to the constructor, so the node
					// holds the PubDefDirtree itself for later lookups.
					currRootNode.setUserObject((Object)currDirTree);
					hdTreeRoot.add(currRootNode);
					// Fills this branch recursively, starting from the root group's id.
					getCustomSubChildren(strRootID, currRootNode);
				}
			}
		}
		//创建自定义目录树        
        DefaultTreeModel hdTreeModel = new DefaultTreeModel(hdTreeRoot);
        return hdTreeModel;		
	}
	
	/**
	 *  从当前的Root节点下遍历所有的子树节点
	 * @param strParentID
	 * @param parentTreeNode
	 */
	@SuppressWarnings("unchecked")
	private void getCustomSubChildren(String strParentID,DefaultMutableTreeNode parentTreeNode){
		
		//遍历当前节点下的所有子树节点(增加节点)
		SysModelManager.getCustomDir();
		// Children are listed under their parent's id. A directory with no entry has no
		// subdirectories and goes straight to point lookup.
		ArrayList<PubDefDirtree> chilrenDirTreeList = SysCustomDir.pubAllDirTreeHashMap.get(strParentID);	
		if(chilrenDirTreeList != null ){
			int nChildrenDirNum = chilrenDirTreeList.size();
			// Depth-first: each child's whole subtree is built before the next sibling is added,
			// so siblings keep their list order.
			for(int nDirInd = 0;nDirInd < nChildrenDirNum;nDirInd ++){
				//创建子树节点信息
				PubDefDirtree curChildDir = chilrenDirTreeList.get(nDirInd);
				String strchildDirId = curChildDir.getId().getCid();					
				DefaultMutableTreeNode currChildrenDirctNode = new DefaultMutableTreeNode();
				currChildrenDirctNode.setUserObject((Object)curChildDir); 
				parentTreeNode.add(currChildrenDirctNode);
				//当前函数递归遍历对应的所有子树目录
				getCustomSubChildren(strchildDirId,currChildrenDirctNode);
			}
		}
		
		//查找当前DIRTREE下的所有对应的公共模型点信息
		if(nTreeSelectModel == 1 || nTreeSelectModel == 2 || nTreeSelectModel ==4)  //这些显示模型下不添加数据点
			return;
		SysModelManager.getCustomDir();
		// Points are looked up by the same directory id, in a separate map.
		ArrayList<PubDefDirtosp> chilrenSubPointList = SysCustomDir.pubAllDirtoPointHashMap.get(strParentID);			
		if(chilrenSubPointList != null ){
			int nChildrenPointNum = chilrenSubPointList.size();
			for(int nsubPoiInd = 0;nsubPoiInd < nChildrenPointNum;nsubPoiInd ++){
				//创建子树下的点信息
				PubDefDirtosp currsubPoint = (PubDefDirtosp)chilrenSubPointList.get(nsubPoiInd);	
				PubDefDirtospId currSubPointId = currsubPoint.getId();
				// Boxed to Long for the lookup in pubAllmodelHashMap.
				Long longSpid = Long.valueOf(currSubPointId.getSpid());
				String strDirtospName = currsubPoint.getSname();
				VPubuserAllmodelId createModelId = null;
				
				// 从公共权限下查找对应的模型点信息
				SysModelManager.get61850Model();
				// Points missing from the shared model map are dropped without a node.
				createModelId = Sys61850Model.pubAllmodelHashMap.get(longSpid);
				if(createModelId != null){
					// A non-empty display name from the directory link renames the shared model
					// object itself. The new name therefore also appears wherever else that object
					// is used.
					if(strDirtospName != null &&  !strDirtospName.equals("")){
					   //修改当前模型点VPubuserAllmodelId对应的name点名称
					   createModelId.setName(strDirtospName);					   
					}
					DefaultMutableTreeNode currChilrenSubPointNode = new DefaultMutableTreeNode();						
					currChilrenSubPointNode.setUserObject((Object)createModelId);
					parentTreeNode.add(currChilrenSubPointNode);
				}
			}
		}
			
		
	}
	
	/**
	 * 
	 * 功能描述：遍历当前选择的节点下的所有子树节点，并查找找对应的数据点信息(只包含公共模型点信息)
	 * 参数说明：
	 *      curSelectNode:DefaultMutableTreeNode  当前选择的树节点
	 */
	@SuppressWarnings("unchecked")
	public void EnumerationTreeNode(DefaultMutableTreeNode curSelectNode){
		
		pubAllModelIdTreeMap = new TreeMap<Long, VPubuserAllmodelId>();  //当前节点下所有公共模型点信息列表
		pubAllModelNameTreehMap = new TreeMap<String, VPubuserAllmodelId>(); //当前节点下所有公共模型点信息列表
		
		// depthFirstEnumeration also visits the selected node itself, so selecting a single point
		// node collects just that point.
		Enumeration treeNodeEnumer = curSelectNode.depthFirstEnumeration();
		
        DefaultMutableTreeNode curTreeNode = null;
        Object objectNode = null;
        while (treeNodeEnumer.hasMoreElements()) {
			curTreeNode = (DefaultMutableTreeNode) treeNodeEnumer.nextElement();
			objectNode = curTreeNode.getUserObject();
			// Only point nodes carry VPubuserAllmodelId; directory nodes hold PubDefDirtree and
			// are passed over.
			if(objectNode != null){
				if(objectNode instanceof VPubuserAllmodelId){
					
					VPubuserAllmodelId pubModelId = (VPubuserAllmodelId)objectNode;
					String strClassType = pubModelId.getNote();
					Long longModelIdKey = pubModelId.getId();
					String strModelNameKey = pubModelId.getName();
					
					// A point is collected only in modes 0 and 3, and only when its note names an
					// accepted model class. For example, a point noted NcHydroAin lands in both
					// maps in mode 3, and in neither map in mode 5.
					if((nTreeSelectModel == 0 || nTreeSelectModel == 3) && bisAllpubModelPoint(strClassType)){
						pubAllModelIdTreeMap.put(longModelIdKey, pubModelId);
						pubAllModelNameTreehMap.put(strModelNameKey, pubModelId);
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * 功能描述：判断当前模型点对应的Class信息是否是所有的公共模型点信息
	 * 参数说明：
	 *    strObjectClassType:String    当前判断的模型类型    
	 * 返回参数：
	 *    Boolean:true-是公共模型点信息    false-不是公共模型点信息
	 */
	private Boolean bisAllpubModelPoint(String strObjectClassType){
		// Each check is independent. The result is true if the note equals any listed class name,
		// including the external-device and DVR-channel classes, whose names are taken from their
		// model types.
		Boolean bisPointModel = false;
		
		//查看当前类型是否是所有模型类型
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroElements")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAin")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDin")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPid")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPin")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroSoe")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroTin")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAout")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDout")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroPoints")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroInflowForecast")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroCurve")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroReleaseInfrastruct")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroWeatherForecast")){
			bisPointModel = true;
		}
		if(strObjectClassType.equals(PubDefExterndev.class.getName())){  //扩展设备模型
			bisPointModel = true;
		}
		if(strObjectClassType.equals(PubDefDvrChannel.class.getName())){  //DVR通道
			bisPointModel = true;
		}
			
		// Returns a boxed Boolean, which is unboxed in the condition at the call site.
		return bisPointModel;
	}

	public int getnTreeSelectModel() {
		return nTreeSelectModel;
	}

	public void setnTreeSelectModel(int nTreeSelectModel) {
		this.nTreeSelectModel = nTreeSelectModel;
	}

	/**
	 * Returns the live map, not a copy. It stays empty until EnumerationTreeNode runs and is
	 * replaced on each later call.
	 */
	public TreeMap<Long, VPubuserAllmodelId> getVPubuserAllmodelIdTreeMap() {
		return pubAllModelIdTreeMap;
	}

	public TreeMap<String, VPubuserAllmodelId> getVPubuserAllmodelNameTreeMap(){
		return pubAllModelNameTreehMap;
	}

}
