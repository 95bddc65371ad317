/*
 * Builds a single-selection Swing tree of custom directories from the directory cache held by
 * SysCustomDir. Each constructor reloads that cache first, then builds a model: either one node
 * per CustomDir root group under a hidden, language-labelled root, or a single subtree rooted at a
 * given directory id. getCustomSubChildren walks pubAllDirTreeHashMap depth-first for
 * subdirectories and then adds support points from pubAllDirtoPointHashMap as VPubuserAllmodelId
 * nodes fetched through the pub data service. Nodes carry either a PubDefDirtree or a
 * VPubuserAllmodelId as user object, and setSelectSubTreeIDArray collects the model-id children of
 * a chosen node for getPubIdModelArrayList.
 */
package com.evmeren.slsd.hd.singleCustomTree;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.SysCustomDir;
import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirgroupId;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtospId;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.ModelUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class SingleCustomTree extends JTree{
	
	/**
	 * Created once when the class loads, for the current plant id, and shared by every tree
	 * instance for the per-point model lookups.
	 */
	private static IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
	/**
	 * Starts empty and is replaced with a new list on each setSelectSubTreeIDArray call.
	 */
	private ArrayList<VPubuserAllmodelId> pubIdModelArrayList = new ArrayList<VPubuserAllmodelId>();
	
	public SingleCustomTree( ){
        super();
        // The builders below read the cache maps, so the reload must come before setModel.
        SysModelManager.getCustomDir().reloadCustomDirData();
        this.setModel(initialTreeFromCustomTreeData());
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // With the root hidden, the CustomDir roots appear as the top level.
        this.setRootVisible(false);    //不显示树形窗根节点
    }
	
	public SingleCustomTree(String strTreeRootGID){
        super(); 
        SysModelManager.getCustomDir().reloadCustomDirData();
        // The root stays visible here because it is the matched directory itself; if no entry
        // matches, the root has no user object and no children.
        this.setModel(initialSingleTreeFromCustomTreeData(strTreeRootGID));   //显示单个CID节点为根节点的树形窗
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);  //单选模式
    }
	  
    /**
     * For each root group whose decoded type is "CustomDir", looks in the "ROOT" list for the
     * entry whose cid equals the group's dirid; only on a match is a node added with its subtree,
     * so groups without one are skipped. Example: group dirid "A" and ROOT cids "A","B" give one
     * top node for A.
     */
    private  DefaultTreeModel initialTreeFromCustomTreeData()
    {
        //初始新建根节点
        String strRootTreeID = "ROOT";
        DefaultMutableTreeNode hdTreeRoot  = new DefaultMutableTreeNode(Language.getStr("CustomTree_TreeRoot"),true);
        int nRootInd = 0;
        SysCustomDir pubcustDir = SysModelManager.getCustomDir();
        int nRootNum = pubcustDir.pubDirRootList.size();
        //起始循环，获取根下的所有节点
        for (nRootInd = 0; nRootInd < nRootNum; nRootInd++)
        {
            PubDefDirgroup curRootDir =  pubcustDir.pubDirRootList.get(nRootInd);
            PubDefDirgroupId curRootDirkey = curRootDir.getId();
            String decRootType = ModelUtil.getTypeByValue(curRootDirkey.getDirtype());	
            //CustomDir是自定义树
            if (decRootType.equals("CustomDir"))
            {
                String strRootID = curRootDirkey.getDirid();
                //获取CID的根点，
                String strRootName = "Root";
                boolean bisExistRoot = false;
                //获取某个根节点下的所有树节点数值
                SysCustomDir dir = SysModelManager.getCustomDir();
                // The "ROOT" key holds the top-level directory entries; the list is looked up
                // again for every group.
                ArrayList<PubDefDirtree> rootDirList = dir.pubAllDirTreeHashMap.get(strRootTreeID);
                int nSize = rootDirList.size();
                // Declared outside the loop so that after the break it still holds the matched
                // entry used as the node's user object.
                PubDefDirtree currDirTree	= null;
                //判断是否存在供定制的树形窗
                for (int nInd = 0; nInd < nSize; nInd++)
                {
                    currDirTree = rootDirList.get(nInd);
                    String strTreeRootId = currDirTree.getId().getCid();
                    if (strTreeRootId.equals(strRootID) )
                    {
                        strRootName = currDirTree.getName();
                        bisExistRoot = true;
                        break;
                    }
                }
                //如果存在，就显示定制树形窗的内容
                if (bisExistRoot)
                {
                	// The label given here is replaced by setUserObject on the next line, so the
                	// node shows the PubDefDirtree's toString text.
                	DefaultMutableTreeNode currRootNode = new DefaultMutableTreeNode(strRootName);   //根节点显示
                    currRootNode.setUserObject(currDirTree);   
                    hdTreeRoot.add(currRootNode);
                    // Fills the new node with the directory's subdirectories and support points.
                    getCustomSubChildren(strRootID, currRootNode);
                    //添加到树的根节点下面
                }
            }
        }
        DefaultTreeModel hdTreeModel = new DefaultTreeModel(hdTreeRoot);
        return hdTreeModel;
    }
    
    /**
     * Scans the "ROOT" entries for the first one whose cid equals strTreeRootGID and whose own
     * type decodes to "CustomDir"; that entry becomes the root's user object and its subtree is
     * built beneath it.
     */
    private  DefaultTreeModel initialSingleTreeFromCustomTreeData( String strTreeRootGID)
    {
        //初始新建根节点
        String strRootTreeID = "ROOT";
     	DefaultMutableTreeNode hdCustomTreeRoot  = new DefaultMutableTreeNode();
        //起始循环，获取根下的所有节点
        SysCustomDir dir = SysModelManager.getCustomDir();
        ArrayList<PubDefDirtree> rootDirList = dir.pubAllDirTreeHashMap.get(strRootTreeID);
        int nSize = rootDirList.size();
        for (int nInd = 0; nInd < nSize; nInd++)
        {
        	PubDefDirtree currDirTree = rootDirList.get(nInd);
        	String strCurrRootNodeName = currDirTree.getName();
        	String enumRootType = ModelUtil.getTypeByValue(currDirTree.getType());
            String strTreeRootId = currDirTree.getId().getCid();
            if (strTreeRootId.equals(strTreeRootGID) && enumRootType.equals("CustomDir") )
            {       
            	hdCustomTreeRoot.setUserObject(currDirTree);   
            	getCustomSubChildren(strTreeRootId, hdCustomTreeRoot);       
            	break;
            }
         }
        DefaultTreeModel hdTreeModel = new DefaultTreeModel(hdCustomTreeRoot);
        return hdTreeModel;
    }
    
    /**
     * Adds all subdirectories of strParentID first, each followed recursively by its own contents,
     * then the support points of strParentID; recursion ends at ids with no entry in either map.
     */
    private  void getCustomSubChildren( String strParentID, DefaultMutableTreeNode parentTreeNode){
        //读取本CID的下一级节点
        SysCustomDir pubcustomDir = SysModelManager.getCustomDir();
        ArrayList<PubDefDirtree> chilrenDirTreeList = pubcustomDir.pubAllDirTreeHashMap.get(strParentID);
        
        //构造DefaultMutableTreeNode节点对象
       if (chilrenDirTreeList != null)
       {
    	   int nChildrenDirNum = chilrenDirTreeList.size();
           for (int nDirInd = 0; nDirInd < nChildrenDirNum; nDirInd++)         	
           {
               PubDefDirtree curChildDir =  chilrenDirTreeList.get(nDirInd);
        	   String strchildDirId = curChildDir.getId().getCid();
               DefaultMutableTreeNode currChildrenDirctNode       = new DefaultMutableTreeNode();
               currChildrenDirctNode.setUserObject(curChildDir);
               parentTreeNode.add(currChildrenDirctNode);
               //判断本点下又是否存在子CID点
               getCustomSubChildren(strchildDirId, currChildrenDirctNode);
            }
       }

       //读取本CID下挂的支持点
       ArrayList<PubDefDirtosp> chilrenSubPointList = pubcustomDir.pubAllDirtoPointHashMap.get(strParentID);
       //循环、判断子CID下是否还有文件
       if (chilrenSubPointList != null)
       {
	       int nChildrenPointNum = chilrenSubPointList.size();
	       for (int nsubPoiInd = 0; nsubPoiInd < nChildrenPointNum; nsubPoiInd++)
	       {
	           PubDefDirtosp currsubPoint =  chilrenSubPointList.get(nsubPoiInd);
	           PubDefDirtospId currSubPointId = currsubPoint.getId();
	           long longSpid = Long.valueOf(currSubPointId.getSpid());
	           String strDirtospName	= currsubPoint.getSname();
	           //用支持点id获取VPubModeldata中的Model信息，支持点名非空时用其替换名称
               VPubuserAllmodelId createModelId = null ;
               // One service call per support point: the query map asks for type APP_MODEL with an
               // id array holding only this point's id.
               HashMap<String, Object> inmapModel = new HashMap<String, Object>();
               inmapModel.put("App_Type", "APP_MODEL");
               ArrayList<Long> idArrayList	= new ArrayList<Long>();
               idArrayList.add(longSpid);
               inmapModel.put("LONG_IDARRAY",idArrayList.toArray() );
               List<VPubuserAllmodel> vPubAllmodelList = pubDataService.getVPubModelDataList(inmapModel);
               // Only the first returned model is used; a point with no model is left out of the
               // tree.
               if (vPubAllmodelList.size() > 0)
               {
            	   VPubuserAllmodel pubModel = vPubAllmodelList.get(0);
            	   createModelId =  pubModel.getId();
                   if (strDirtospName != null && !strDirtospName.equals("") )
                  {
                      // A non-empty support point name overrides the name on the id object
                      // returned by the service.
                      createModelId.setName(strDirtospName);
                   }
               }

	           if (createModelId != null)
	           {
	        	   DefaultMutableTreeNode currChilrenSubPointNode	= new DefaultMutableTreeNode();
	               currChilrenSubPointNode.setUserObject(createModelId);
	               parentTreeNode.add(currChilrenSubPointNode);
	            }
	       }
        }        	
      
    }
    
    /**
     * Returns the node's PubDefDirtree, or a new empty PubDefDirtree when the node holds a model
     * id or no user object, so the result is never null.
     */
    public PubDefDirtree getSelectedDefDirtree( DefaultMutableTreeNode curDirTreeNode)
    {
        PubDefDirtree resultDirTree = new PubDefDirtree();
        Object curChildrenObject = curDirTreeNode.getUserObject();
        if (curChildrenObject != null && curChildrenObject instanceof PubDefDirtree )
        {
            resultDirTree = (PubDefDirtree)curChildrenObject;
        }
        return resultDirTree;
    }

    /**
     * Only direct children are examined and directory children are skipped. Example: a node with 2
     * subdirectories and 3 support points yields a list of 3 ids.
     */
    public void setSelectSubTreeIDArray(DefaultMutableTreeNode curSelectNode){ 
    	pubIdModelArrayList = new ArrayList<VPubuserAllmodelId>() ;
    	Enumeration treeNodeEnumer = curSelectNode.children();
    	while(treeNodeEnumer.hasMoreElements()){
    		DefaultMutableTreeNode curTreeNode = (DefaultMutableTreeNode) treeNodeEnumer.nextElement();
    		Object curChildrenObject = curTreeNode.getUserObject();
    		if (curChildrenObject != null && curChildrenObject instanceof VPubuserAllmodelId)
    		{
    			VPubuserAllmodelId pubuserModel = (VPubuserAllmodelId)curChildrenObject;
    			pubIdModelArrayList.add(pubuserModel);
    		}
    	}
    }
	/**
	 * Returns the stored list itself, which the next setSelectSubTreeIDArray call replaces.
	 */
	public ArrayList<VPubuserAllmodelId> getPubIdModelArrayList() {
		return pubIdModelArrayList;
	}
  
  

 }
