/*
 * Presents a modal Swing dialog in which the user builds a list of points or stations: a tree on
 * the left groups candidates fetched from IPubDataService, a list on the right holds the chosen
 * entries, and a search field offers matches from the shared model list by id, name or pinyin.
 * Each constructor loads the model list, preloads the right list from its argument, builds the
 * tree through setTree and only then wires the listeners in addData. Every path that adds to the
 * right list goes through bAddUniqueObjecttoResultList, whose id-keyed map must stay in step with
 * the list model on each removal. Confirming records access counts through the service, copies the
 * list into selectedPropertyArray and disposes the dialog, after which callers read isOK and
 * getSelectedPointArray. The tree nodes, the tree, the model list and the cached instance are
 * static, so every instance shares and rebuilds them.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.client.tools.ChineseFormatPinYin;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.Sys61850Model;
import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.model.WdsHydroElements;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.ObjSerialize;
import com.evmeren.slsd.hd.util.XmlTool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A selection is kept twice: as entries of rightModel for display, and as
 * resultPointPropertyHasMap keyed by id string for duplicate checks. Any code that adds or removes
 * an entry must update both, or a removed point can no longer be added again.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class SelectIdDialog extends HDDialog implements ISelectIdDialog {
	
	// Created once when the class loads, for the plant id that Configuration.getCurrentPlantId()
	// returns at that moment; all instances and all tree-building code share this proxy, and later
	// changes to the current plant id do not rebuild it.
	private static IPubDataService pubDataService=ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());

	// Values for nTreeSelectModel. The mode decides whether setTree and setTJZDTreeData hang
	// measurement points and child models under each site (modes 0 and 3 only), which tree leaves
	// rightItem accepts (station mode, or modes 0 and 3; modes 2 and 4 accept none from the tree),
	// and which class types pass the search filter (mode 3 applies none).
	public static final class SelectModelType{
		public static final int selectPoint_Model = 0;
		public static final int selectStation_Model = 1;//选择站点
		public static final int selectExceptPointAndStation_Model = 2;
		public static final int selectAll_Model = 3;//站点及测点
		public static final int selectExceptPoint_Model = 4;//选测点除外其他所有模型
	}
	
	// Candidate list for the search popup. It is static and is reassigned from
	// Sys61850Model.getPubAllmodelList() by every initComponent call; setComboBoxData passes
	// whatever it holds at the moment of the call.
	private static List<VPubuserAllmodel> comboBoxData = new ArrayList<VPubuserAllmodel>();
	// Initial selection given to the constructor. It seeds the right list when visible is true,
	// supplies the reference point for the recommended group and the ids for the same-plant group,
	// and is handed on to each SelectIdAdvDialog this class opens.
	private ArrayList<IPointProperty> pointPropertylList = new ArrayList<IPointProperty>();
	private int nTreeSelectModel = SelectModelType.selectPoint_Model;
	private JFrame owner;
	// When false, initComponent leaves the right list empty instead of loading the initial
	// selection; the tree groups are still derived from pointPropertylList.
	private boolean visible = true;
	
	// Receives the settings forwarded by setShow, setInitialAppTypeAndDataType,
	// setSingleSelectModel, setIDFilterArray and the load-started accessors. senior_click and
	// setVisible each construct a separate SelectIdAdvDialog rather than showing this one.
	private SelectIdAdvDialog selectIdAdvDialog = new SelectIdAdvDialog();
	// Set by the first getSingleInstance call and not reset anywhere in this class, so the same
	// dialog object is returned after it has been disposed.
	private static SelectIdDialog selectIdDialog_new;
	// Guard for the search field's document listener: code that writes the field text itself
	// (after a pick, an arrow key or Enter) clears it first so the write does not schedule a new
	// search, then sets it back to true.
	private boolean notifyUpdateList = true; // 是否更新下拉框列表标识
	// When true, each accepted add first empties both the right list and the id map, so at most
	// one entry remains.
	private Boolean bisSingleSelect = false; // 是否单选
	// Remembered so setupAutoComplete can detach the previous key listener before attaching a new
	// one; in search-button mode that method runs on every button press and would otherwise stack
	// listeners on the field.
	private KeyAdapter autoCompleteKeyListener; // 搜索框当前的按键监听
	
	Long cur;
	
	// Returns the cached dialog, building it with these arguments only when none exists yet.
	// Arguments of later calls, whichever overload is used, are ignored, so a caller asking for a
	// different mode or initial selection still receives the first dialog.
	public static SelectIdDialog getSingleInstance(JFrame owner){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(owner);
		}
		return selectIdDialog_new;
	}
	public static SelectIdDialog getSingleInstance(int nTreeSelectModel,JFrame owner){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(nTreeSelectModel,owner);
		}
		return selectIdDialog_new;
	}
	public static SelectIdDialog getSingleInstance(int nTreeSelectModel,JFrame owner,String strClassType){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(nTreeSelectModel,owner,strClassType);
		}
		return selectIdDialog_new;
	}
	public static SelectIdDialog getSingleInstance(ArrayList<IPointProperty> pointPropertylList,JFrame owner){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(pointPropertylList,owner);
		}
		return selectIdDialog_new;
	}
	public static SelectIdDialog getSingleInstance(ArrayList<IPointProperty> pointPropertylList,
			JFrame owner, boolean visible){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(pointPropertylList,owner,visible);
		}
		return selectIdDialog_new;
	}
	public static SelectIdDialog getSingleInstance(ArrayList<IPointProperty> pointPropertylList,int nTreeSelectModel,JFrame owner){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(pointPropertylList,nTreeSelectModel,owner);
		}
		return selectIdDialog_new;
	}
	
	// Resolves the given ids to PointProperty objects through getPointProperties on first use;
	// like the other overloads, it returns the existing dialog unchanged once one has been
	// created.
	public static SelectIdDialog getSingleInstance(Long[] spIds,JFrame owner, boolean visible){
		if(selectIdDialog_new == null){
			selectIdDialog_new =  new SelectIdDialog(spIds,owner,visible);
		}
		return selectIdDialog_new;
	}
	
	// Class-name filter for search results. When non-null it is the only test applied, taking
	// priority over nTreeSelectModel; an item passes only if its note equals this string exactly.
	String strClassType = null;
	
	// Name to id-string map filled while the tree is built; a later entry with the same name
	// overwrites an earlier one. setTree uses a name's presence to skip child models already
	// shown, and confirm_click looks ids up by display label for list entries that are neither
	// points nor nodes holding a PointProperty.
	HashMap<String,String> map=new HashMap<String,String>();
	// Result handed to callers after the dialog closes. confirm_click, cleanSelectedPointArray and
	// the advanced-dialog path of setVisible replace it, while cancelling leaves the previous
	// value.
	ArrayList<PointProperty> selectedPropertyArray = new ArrayList<PointProperty>();
	
	// Id string to property, used as the duplicate check for the right list.
	// bAddUniqueObjecttoResultList adds to it, and each removal path (removeSelectRightItem,
	// removeAllRightItem, confirm_click, setSelectedPropertyArray) deletes the matching key so a
	// removed point can be added again.
	private HashMap<String,IPointProperty>  resultPointPropertyHasMap = new HashMap<String,IPointProperty>();

	// These nodes are static and shared by every instance. setTree clears root and the first three
	// groups and re-adds them in a fixed order; the user group zxzd is replaced by a new node
	// rather than cleared.
	static DefaultMutableTreeNode root = new DefaultMutableTreeNode("站点"); 
	static DefaultMutableTreeNode tjzd = new DefaultMutableTreeNode("推荐站点");
	static DefaultMutableTreeNode cyzd = new DefaultMutableTreeNode("常用站点");
	static DefaultMutableTreeNode tczd = new DefaultMutableTreeNode("同厂站点"); 
	static DefaultMutableTreeNode zxzd = new DefaultMutableTreeNode("自选站点"); 
	// Also static: each setTree call assigns a new JTree built on root, and the listeners in
	// addData read this field when they run.
	static JTree tree;

	JLabel label =new JLabel();
	JPanel mainPanel = new JPanel();  
	JTextField field = new JTextField();	
	
	JLabel leftLabel =new JLabel();
	JLabel rightLabel =new JLabel();
	
	JButton mapButton = new JButton();
	
	JButton left =new JButton();
	JButton right =new JButton();
	JButton leftAll =new JButton();
	JButton rightAll =new JButton();
	
	JButton confirm = new JButton();
	JButton cancle = new JButton();
	JButton senior =new JButton();
	JButton edit= new JButton();
	
	// Model of the chosen-items list. Entries are normally IPointProperty objects; the removal,
	// confirm and export methods also handle DefaultMutableTreeNode entries by looking at their
	// user object.
	DefaultListModel rightModel = new DefaultListModel();
    JList rightList = new JList(rightModel);
	JScrollPane scrollerRight = new JScrollPane(rightList); 
  
	JPanel topPanel = new JPanel();
	JPanel bottomPanel = new JPanel();
	JPanel leftPanel = new JPanel();
	JPanel rightPanel = new JPanel(); 
	
	public SelectIdDialog(JFrame owner){
		this(new ArrayList<IPointProperty>(),owner);
	}
	public SelectIdDialog(int nTreeSelectModel,JFrame owner){
		this(new ArrayList<IPointProperty>(),nTreeSelectModel,owner);
	}
	// strClassType is assigned only after the delegated constructor has built the tree and search
	// field; the search code reads the field each time it runs, so the filter still applies to
	// every search the user starts.
	public SelectIdDialog(int nTreeSelectModel,JFrame owner,String strClassType){
		this(new ArrayList<IPointProperty>(),nTreeSelectModel,owner);
		this.strClassType=strClassType;
	}
	
	// Order matters: the dialog is made modal, initComponent creates the static tree through
	// setTree, and only then does addData attach listeners to that tree.
	public SelectIdDialog(ArrayList<IPointProperty> pointPropertylList,JFrame owner){
		super(owner);
		this.pointPropertylList = pointPropertylList;
		this.owner = owner;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}
	public SelectIdDialog(ArrayList<IPointProperty> pointPropertylList, JFrame owner, boolean visible){
		super(owner);
		this.pointPropertylList = pointPropertylList;
		this.owner = owner;
		this.visible = visible;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}
	public SelectIdDialog(ArrayList<IPointProperty> pointPropertylList,int nTreeSelectModel,JFrame owner){
		super(owner);
		this.pointPropertylList = pointPropertylList;
		this.nTreeSelectModel = nTreeSelectModel;
		this.owner = owner;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}
	
	// Builds the initial selection from ids by querying the service; a null array yields a null
	// list, which the later steps treat as no selection.
	public SelectIdDialog(Long[] spIds,JFrame owner,boolean visible){
		super(owner);
		pointPropertylList =getPointProperties(spIds);
		this.owner = owner;
		this.visible = visible;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}
	
	
					   
	// Loads the candidate model list, optionally preloads the right list, builds the tree, and in
	// timed mode attaches the live auto-complete; in search-button mode the search is set up only
	// when the button is pressed. The remainder is a GridBagLayout with the tree in columns 1 and
	// 2, the arrow buttons in column 3 and the chosen list in columns 4 and 5.
	private void initComponent(ArrayList<IPointProperty> inputPointPropertylList) {
		setTitle("智能选点");
		// Called before the model list is read; its return value is not used.
		SysModelManager.get61850Model();
	    comboBoxData = Sys61850Model.getPubAllmodelList();
		//初始化已选列表渲染
	    rightList.setCellRenderer(new ListNameIdCellRenderer());
	    if(visible) {
	    	setSelectedPropertyArray(inputPointPropertylList);
	    }
	    setTree();	
		// Live search is attached only when the search button is disabled; otherwise the button
		// stays visible and mapButtonClick runs one search per press.
		if (!Configuration.getEnableSearchButton()){
			setComboBoxData();	
		}	
		JScrollPane scrollerLeft = new JScrollPane(tree);
		label.setText("智能搜索 ");
		leftLabel.setText("站点选择列表");
		rightLabel.setText("已选测点站点记录列表");		
		mapButton.setText("搜索");
		if(!Configuration.getEnableSearchButton()){
			mapButton.setVisible(false);
		}
		
		//设置个滚动轴
		scrollerLeft.setPreferredSize(new Dimension(150, 150));
		scrollerRight.setPreferredSize(new Dimension(150, 150));
		left.setText(" < ");
		left.setSize(2, 2);
		right.setText(" > ");		
		leftAll.setText("<<");
		rightAll.setText(">>");	
		confirm.setText("确认");
		cancle.setText("取消");
		senior.setText("高级搜索");
		edit.setText("自选站编辑");
		
		//布局
		mainPanel.setLayout(new GridBagLayout());
	    // Rows: 1 holds the search controls, 2 the list labels, 3 to 5 the two scroll panes with
	    // the arrow buttons between them, 6 the edit button and the confirm/cancel panel.
	    // topPanel, leftPanel and rightPanel receive no children and sit at the outer edges of the
	    // grid.
	    GridBagConstraints constraints=new GridBagConstraints();
	    
	    constraints.gridx=0;
	    constraints.gridy=0;
	    constraints.gridwidth=5;
	    constraints.gridheight=1;
	    constraints.weightx=0;
	    constraints.weighty=0;
	    constraints.anchor=GridBagConstraints.CENTER;
	    constraints.fill=GridBagConstraints.HORIZONTAL;
	    mainPanel.add(topPanel,constraints);
	    
	    constraints.gridx=0;
	    constraints.gridy=7;
	    constraints.gridheight=1;
	    constraints.gridwidth=1;
	    constraints.weightx=0;
	    constraints.weighty=0;
	    constraints.anchor=GridBagConstraints.EAST;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(leftPanel, constraints);

	    constraints.gridx=1;
	    constraints.gridy=1;
	    constraints.gridwidth=1;
	    constraints.gridheight=1;
	    constraints.weightx=0;
	    constraints.weighty=0.05;
	    constraints.anchor=GridBagConstraints.CENTER;
	    constraints.fill=GridBagConstraints.HORIZONTAL;
	    mainPanel.add(label,constraints); 
	    
	    constraints.gridx=2;
	    constraints.gridy=1;
	    constraints.gridwidth=2;
	    constraints.gridheight=1;
	    constraints.weightx=0;
	    constraints.weighty=0.05;
	    constraints.anchor=GridBagConstraints.SOUTH;
	    constraints.fill=GridBagConstraints.BOTH;
	    mainPanel.add(field, constraints);
	    
	    constraints.gridx=5;
	    constraints.gridy=1;
	    constraints.gridwidth=1;
	    constraints.gridheight=1;
	    constraints.weightx=0;
	    constraints.weighty=0;
	    constraints.anchor=GridBagConstraints.WEST;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(mapButton,constraints); 
	    
	    constraints.gridx=4;
	    constraints.gridy=1;
	    constraints.gridwidth=1;
	    constraints.gridheight=1;
	    constraints.weightx=0;
	    constraints.weighty=0;
	    constraints.anchor=GridBagConstraints.CENTER;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(senior,constraints); 
	    
	    constraints.gridx=1;
	    constraints.gridy=2;
	    constraints.gridheight=1;
	    constraints.gridwidth=2;
	    constraints.weightx=0;
	    constraints.weighty=0.05;
	    constraints.anchor=GridBagConstraints.SOUTH;
	    constraints.fill=GridBagConstraints.BOTH;
	    mainPanel.add(leftLabel,constraints);
	    
	    constraints.gridx=1;
	    constraints.gridy=3;
	    constraints.gridheight=3;
	    constraints.gridwidth=2;
	    constraints.weightx=0.9;
	    constraints.weighty=0.9;
	    constraints.fill=GridBagConstraints.BOTH;
	    mainPanel.add(scrollerLeft,constraints);
	    
	    constraints.gridx=3;
	    constraints.gridy=3;
	    constraints.gridheight=1;
	    constraints.gridwidth=1;
	    constraints.weightx=0;
	    constraints.weighty=0.5;
	    constraints.anchor=GridBagConstraints.SOUTH;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(right,constraints);
	    
	    // left shares cell (3,4) with rightAll; the NORTH and SOUTH anchors place one above the
	    // other inside that same cell.
	    constraints.gridx=3;
	    constraints.gridy=4;
	    constraints.weightx=0;
	    constraints.weighty=0.5;
	    constraints.anchor=GridBagConstraints.NORTH;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(left,constraints);
	    
	    constraints.gridx=3;
	    constraints.gridy=4;
	    constraints.weightx=0;
	    constraints.weighty=0.5;
	    constraints.gridheight=1;
	    constraints.gridwidth=1;
	    constraints.anchor=GridBagConstraints.SOUTH;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(rightAll,constraints);
	    
	    constraints.gridx=3;
	    constraints.gridy=5;
	    constraints.weightx=0;
	    constraints.weighty=0.5;
	    constraints.anchor=GridBagConstraints.NORTH;
	    constraints.fill=GridBagConstraints.NONE;
	    mainPanel.add(leftAll,constraints);
	    
	    constraints.gridx=4;
	    constraints.gridy=2;
	    constraints.gridheight=1;
	    constraints.gridwidth=1;
	    constraints.weightx=0;
	    constraints.weighty=0.05;
	    constraints.anchor=GridBagConstraints.SOUTH;
	    constraints.fill=GridBagConstraints.BOTH;
	    mainPanel.add(rightLabel,constraints);
	    
	    constraints.gridx=4;
	    constraints.gridy=3;
	    constraints.gridheight=3;
	    constraints.gridwidth=2;
	    constraints.weightx=0.9;
	    constraints.weighty=0.9;
	    constraints.fill=GridBagConstraints.BOTH;
		mainPanel.add(scrollerRight,constraints);		
		
		constraints.gridx=1;
		constraints.gridy=6;
		constraints.weightx=0.0;
		constraints.weighty=0.0;
		constraints.anchor=GridBagConstraints.WEST;
		constraints.fill=GridBagConstraints.NONE;
		mainPanel.add(edit, constraints);
		
		bottomPanel.add(confirm);
		bottomPanel.add(cancle);
				
		constraints.gridx = 4;
		constraints.gridy = 6;
		constraints.gridheight=1;
		constraints.gridwidth=2;
		constraints.weightx=0.0;
		constraints.weighty=0.0;
		constraints.anchor=GridBagConstraints.EAST;
		constraints.fill=GridBagConstraints.NONE;
		mainPanel.add(bottomPanel, constraints);
		
		constraints.gridx=6;
		constraints.gridy=7;
		constraints.gridheight=1;
		constraints.gridwidth=1;
		constraints.weightx=0;
		constraints.weighty=0;
		constraints.anchor=GridBagConstraints.EAST;
		constraints.fill=GridBagConstraints.NONE;
		mainPanel.add(rightPanel, constraints);
	    
	    //设置应用界面内容面板
		setContentPane(mainPanel);
		setSize(820, 600);
		setLocationRelativeTo(null);
		setResizable(true);//允许重设尺寸
	}
	
	/**
    * set up the auto-complete of the search field with the model data
    */
	public void setComboBoxData()
	{
		// Each call rebuilds the auto-complete over the current comboBoxData. In search-button
		// mode the call also runs the search at once for the text already typed.
		setupAutoComplete(field,comboBoxData);
	}
	// The adjusting flag lives as a client property on the combo box. Code that changes the
	// combo's model or forwards keys to it sets the flag first, so the combo's action listener
	// ignores the events those changes produce; a missing or non-Boolean property counts as false.
	private static boolean isAdjusting(JComboBox cbInput) {
      if (cbInput.getClientProperty("is_adjusting") instanceof Boolean) {
          return (Boolean)cbInput.getClientProperty("is_adjusting");
      }
     return false;
      }

	private static void setAdjusting(JComboBox cbInput, boolean adjusting) {
      cbInput.putClientProperty("is_adjusting", adjusting);
       }
	
	/**
    * This method is called to set a JTextField and a List of items to auto-complete
    * @param txtInput JTextField to monitor
    * @param items model list which is used for the JTextField suggestions
    */
 	public void setupAutoComplete(final JTextField txtInput, final List<VPubuserAllmodel> items)
    {
       // A zero-height JComboBox is placed inside the text field along its bottom edge to act only
       // as a popup of matches; removeAll first drops any combo left from an earlier call. The key
       // listener handles arrows, Enter and Escape, and matches come either from a debounced
       // document listener (timed mode) or immediately at the end of this method (search-button
       // mode).
       final DefaultComboBoxModel model = new DefaultComboBoxModel();
       final List<VPubuserAllmodelForSort> listForSort=new ArrayList<VPubuserAllmodelForSort>();
       // Width follows the text field and height is fixed at zero, so only the combo's popup list
       // is ever visible.
       final JComboBox cbInput = new JComboBox(model)
       {
           @Override
          public Dimension getPreferredSize() {
             return new Dimension(txtInput.getPreferredSize().width, 0);
         }
         @Override
          public Dimension getSize() {
         return new Dimension(txtInput.getSize().width, 0);
         }
           
       };
       cbInput.setRenderer(new ListNameIdCellRenderer());
       setAdjusting(cbInput, false);
       txtInput.setLayout(new BorderLayout());
       txtInput.removeAll();
       txtInput.add(cbInput, BorderLayout.SOUTH);
       cbInput.setSelectedItem(null);
       // Runs when the user picks an entry in the popup with the mouse. The adjusting flag is true
       // during key handling and list rebuilding, so those paths never reach the add logic here;
       // Enter adds through the key listener instead.
       cbInput.addActionListener(new ActionListener()
       {
      @Override
          public void actionPerformed(ActionEvent e) 
           {
          if (!isAdjusting(cbInput)) {
          if (cbInput.getSelectedItem() != null) {
        	  //选择某项后更新表单内容
        	  notifyUpdateList=false;//设置标记不更新下拉列表,防止被修改事件触发系统自动搜索事件

    		  // The selected VPubuserAllmodel becomes a PointProperty built from the same eight
    		  // values used throughout this class: id, name, note as class name, sname, point
    		  // type, stcd, app type and dchar.
    		  txtInput.setText(cbInput.getSelectedItem().toString());
    		  
    		  Long  longModelID=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getId();
    		  String strModelName=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getName();
    		  String strClassName=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getNote();
    		  String strTypeName=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getSname();
    		  
    		  Integer nTypeEume=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getPointtype();
    		  String strStcd=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getStcd();
    		  String strAppType=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getApptype();
    		  int nDataChart=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getDchar();
      	      PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
      	      
      	      //判断是否已添加滤重
    		  if(bAddUniqueObjecttoResultList(curPointProperObj)){
    	     	((DefaultListModel)rightList.getModel()).addElement(curPointProperObj);
    		  }
    		  
        	  cbInput.setPopupVisible(false);//关闭下拉列表
              notifyUpdateList=true;
    		  
          }
          }
      }
          });
       if(autoCompleteKeyListener!=null){
          txtInput.removeKeyListener(autoCompleteKeyListener);
       }
       txtInput.addKeyListener(autoCompleteKeyListener=new KeyAdapter()
       {
             @Override
             public void keyPressed(KeyEvent e) 
             {
            // Adjusting stays true for the whole key handling, including the arrow key forwarded
            // to the combo, so moving through the popup only changes the field text and never adds
            // an entry.
            setAdjusting(cbInput, true);
            if(e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
          	  //标记不自动更新候选列表,上下键不更新候选列表
          	  notifyUpdateList=false;
          	  
                // The arrow key event is re-targeted and dispatched to the combo so it moves its
                // own selection, which is then copied into the field.
                e.setSource(cbInput);
                cbInput.dispatchEvent(e);
                if (cbInput.getSelectedItem() != null) {
               // 上下键选择后更新表单内容
                  txtInput.setText(cbInput.getSelectedItem().toString());
                  }
                  
                //上下键选择下拉列表后恢复默认值
                notifyUpdateList=true;
            }
            //回车按下后更新表单内容
            else if (e.getKeyCode() == KeyEvent.VK_ENTER && cbInput.getSelectedItem() != null) {
        	  notifyUpdateList=false;//设置标记不更新下拉列表,防止被修改事件触发系统自动搜索
      		  txtInput.setText(cbInput.getSelectedItem().toString());//回车后更新显示选中项
    		  // Enter adds the highlighted entry exactly as a mouse pick does, including the
    		  // duplicate check; with nothing highlighted the Enter branch is skipped.
    		  Long  longModelID=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getId();
    		  String strModelName=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getName();
    		  String strClassName=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getNote();
    		  String strTypeName=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getSname();
    		  
    		  Integer nTypeEume=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getPointtype();
    		  String strStcd=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getStcd();
    		  String strAppType=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getApptype();
    		  int nDataChart=((VPubuserAllmodel)(cbInput.getModel().getSelectedItem())).getId().getDchar();
      	      PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
      	      
      	      //判断是否已添加滤重
    		  if(bAddUniqueObjecttoResultList(curPointProperObj)){
    	     	((DefaultListModel)rightList.getModel()).addElement(curPointProperObj);
    		  }
      	      	   	     	
        	  cbInput.setPopupVisible(false);	 
              notifyUpdateList=true;
           }                 
            
            	// Escape only hides the popup; the typed text and the list of matches stay as they
            	// are.
            	if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            		cbInput.setPopupVisible(false);
            	} 	
             setAdjusting(cbInput, false);
             }
         });
		  /**
			 * 不启用默认原搜索风格使用搜索按钮时，去掉动态更新候选列表输入框变化事件
			 */
       if(!Configuration.getEnableSearchButton()){
          // Registered only in timed mode. Every insert, removal or attribute change restarts the
          // timer, so the match list is rebuilt once typing has paused for 550 ms.
          txtInput.getDocument().addDocumentListener(new DocumentListener()
       {
    	  
           //添加一个timer类，输入文本550毫秒后执行对下拉列表更新
		  Timer timer = new Timer(550, new ActionListener() {
             	  // Swing timers fire on the event thread, so updateList can touch the combo and
             	  // field directly. The timer repeats by default; updateList stops it at the end
             	  // of each rebuild.
             	  @Override
             	  public void actionPerformed(ActionEvent e) {
             		  updateList();
           	  }
           });                  
		  
   		// calendar1 marks when timing began. Each later edit compares only the
   		// millisecond-of-second fields: for edits at 120 ms and 480 ms the difference is 360,
   		// below 500, so calendar1 moves forward. Both branches stop and restart the timer, so the
   		// comparison does not change when the search runs.
   		Calendar calendar1 =null,calendar2 = null;//用于记录按键times差值
   		
        @Override
           public void insertUpdate(final DocumentEvent e)
           {
            // Edits made by the code itself while the flag is cleared schedule nothing.
            if(!notifyUpdateList){
            	return;
            }
            
        	// The first edit only starts the timer; calendar1 is never reset to null, so every
        	// later edit takes the other branch.
        	if(calendar1 == null){
                calendar1 = Calendar.getInstance();
                timer.start();
             }
            else{
                calendar2 = Calendar.getInstance();
                timer.stop();
                if((calendar2.get(Calendar.MILLISECOND) - calendar1.get(Calendar.MILLISECOND))< 500){
                	calendar1 = calendar2;
                }
                timer.start();
             }           
       }

   	   // Same scheduling as insertUpdate, so deleting characters also refreshes the matches.
   	   @Override
           public void removeUpdate(final DocumentEvent e)
           {
   		    if(!notifyUpdateList){
   		    	return;
   		    }
   		    
		   	if (calendar1 == null) {
	   			calendar1 = Calendar.getInstance();
	   			timer.start();
		   	}
		   	else {
		   		calendar2 = Calendar.getInstance();
	   			timer.stop();
	   			if ((calendar2.get(Calendar.MILLISECOND) - calendar1.get(Calendar.MILLISECOND)) < 500) {
	   				calendar1 = calendar2;
	   			}
	   			timer.start();
		   	}
           }

   		@Override
           	public void changedUpdate(final DocumentEvent e)
           	{
   		   if(!notifyUpdateList){
    		return;
	   	  }
   		
   		   if(calendar1 == null)
               {
                   calendar1 = Calendar.getInstance();
                   timer.start();
               }
               else
               {
                   calendar2 = Calendar.getInstance();
                   timer.stop();
                   if((calendar2.get(Calendar.MILLISECOND) - calendar1.get(Calendar.MILLISECOND))< 500)
                   {
                       calendar1 = calendar2;
                   }
                   timer.start();
               }
           }
   		
           // Rebuilds the popup for the current text. Runs of two to four spaces, single spaces
           // and full-width commas all become ASCII commas before splitting, so "pump  12，ab"
           // gives the terms pump, 12 and ab. Each candidate must pass the class filter and then
           // match every term, either in its name-plus-id key or in its pinyin strings.
           private void updateList()//更新下拉列表内容函数
           {
        	if(!notifyUpdateList){
        	  return;
        	}
            setAdjusting(cbInput, true);
            model.removeAllElements();//对下拉列表清空元素,再次添加搜索元素,防止下拉框下拉列表数据发生堆积
            listForSort.clear();
            // Only the raw text's emptiness is checked: with an empty field the model stays empty
            // and the popup is hidden.
            String input = txtInput.getText();
         //拆分字符串包含英文逗号和中文逗号和空格
            String strSearchText=txtInput.getText();
            String[] strMatchTextArray=new String[]{};
            
            strSearchText=strSearchText.replace("    ", ",");
            strSearchText=strSearchText.replace("   ", ",");
            strSearchText=strSearchText.replace("  ", ",");
            strSearchText=strSearchText.replace(' ', ',');
            strSearchText=strSearchText.replace('，', ',');
            strMatchTextArray=strSearchText.split(",");

              if (!input.isEmpty()) 
                {                  
                    for (final VPubuserAllmodel item : items) 
                    {
                 	   VPubuserAllmodelId curpubIDModel=item.getId();
                 	   Long longModelId=curpubIDModel.getId();
                 	   // The key is the name followed by the id, e.g. name Pump and id 12 give
                 	   // Pump12. Matching is a case-sensitive substring search, so the term mp1
                 	   // matches here but not in search-button mode, which builds 12Pump.
                 	   String strObjectKey=curpubIDModel.getName()+longModelId.toString();
                 	   String[] strNamePinYinStrings=curpubIDModel.getStrIDPinYin();
                 	   String strObjectClassType=curpubIDModel.getNote();
                 	   
                 	   // When strClassType is set it decides alone; otherwise mode 0 keeps only
                 	   // measurement-point classes, mode 1 only station classes, mode 2 drops both
                 	   // kinds, mode 4 drops point classes, and mode 3 keeps everything.
                 	   Boolean bisMatchCondition=true;
                 	   if(strClassType!=null){
                 		   bisMatchCondition=false;
                 		   if(strObjectClassType.equals(strClassType)){
                     		   bisMatchCondition=true;
                     	   } 
                 	   }else if(nTreeSelectModel==SelectModelType.selectPoint_Model){//0
                 		  bisMatchCondition=false;
                 		  if(bisAllpubModelPoint(strObjectClassType)){
                     		   bisMatchCondition=true;
                     	   }
                 	   }else if(nTreeSelectModel==SelectModelType.selectStation_Model){//1
                 		  bisMatchCondition=false;
                 		  if(bispubModelStation(strObjectClassType)){
                     		   bisMatchCondition=true;
                     	   }
                 	   }else if(nTreeSelectModel==SelectModelType.selectExceptPointAndStation_Model){//2
                 		   if(bisAllpubModelPoint(strObjectClassType)||bispubModelStation(strObjectClassType)){
                 			   bisMatchCondition=false;
                 		   }
                 	   }else if(nTreeSelectModel==SelectModelType.selectExceptPoint_Model){
                 		   if(bisAllpubModelPoint(strObjectClassType)){
                 			   bisMatchCondition=false;
                 		   }
                 	   }
                 	   
                 	   if(bisMatchCondition){
                 		   // The pinyin test is tried only when the name-and-id test fails, so an
                 		   // item is added at most once per rebuild.
                 		   if(bisIDNameMatchSearchArrText(strObjectKey,strMatchTextArray)){
     	                       	   model.addElement(item);
     	                         }
     	                   else{
     	                	   if(bisNamePinYinMatchSearchArrText(strNamePinYinStrings,strMatchTextArray)){
     		                       	   model.addElement(item);
     		                         }
     	                   }
                 	   }                  	    	
                    }
                   
                }    
            
                // The combo is kept under the field at zero height; hiding and then showing the
                // popup makes it reopen for the new contents, and it stays hidden when nothing
                // matched.
                cbInput.setLocation(0, txtInput.getHeight());
                cbInput.setSize(txtInput.getSize().width,0);
                cbInput.setPopupVisible(false);
                cbInput.setPopupVisible(model.getSize()>0);               
                setAdjusting(cbInput, false);
                
                // Stops the repeating timer so nothing is rebuilt again until the next edit
                // restarts it.
                timer.stop();//只关闭当前timer                                       
            }
        });
       }
       else{
          // Search-button mode runs once per call, using the field's current text. As in the
          // timed search, strClassType, when set, takes priority over the tree mode.
          setAdjusting(cbInput, true);
          model.removeAllElements();//对下拉列表清空元素,再次添加搜索元素,防止下拉框下拉列表数据发生堆积
          String input = txtInput.getText();

	   	  String strSearchText=txtInput.getText();
	   	  String[] strMatchTextArray=new String[]{};
           
	   	strSearchText=strSearchText.replace("    ", ",");
	   	strSearchText=strSearchText.replace("   ", ",");
	   	strSearchText=strSearchText.replace("  ", ",");
	   	strSearchText=strSearchText.replace(' ', ',');
	   	strSearchText=strSearchText.replace('，', ',');
	   	strMatchTextArray=strSearchText.split(",");
              if (!input.isEmpty()) 
                {
                    for (final VPubuserAllmodel item : items) 
                    {
                  	   VPubuserAllmodelId curpubIDModel=item.getId();
                  	   Long longModelId=curpubIDModel.getId();
                  	   String strObjectKey=longModelId.toString()+curpubIDModel.getName();
                  	   String[] strNamePinYinStrings=curpubIDModel.getStrIDPinYin();
                  	   String strObjectClassType=curpubIDModel.getNote();
                  	   
                  	   Boolean bisMatchCondition=true;
                   if(strClassType!=null){
              		  bisMatchCondition=strObjectClassType.equals(strClassType);
              	   }else if(nTreeSelectModel==SelectModelType.selectPoint_Model){//0
              		  bisMatchCondition=false;
              		  if(bisAllpubModelPoint(strObjectClassType)){
                  		   bisMatchCondition=true;
                  	   }
              	   }else if(nTreeSelectModel==SelectModelType.selectStation_Model){//1
              		  bisMatchCondition=false;
              		  if(bispubModelStation(strObjectClassType)){
                  		   bisMatchCondition=true;
                  	   }
              	   }else if(nTreeSelectModel==SelectModelType.selectExceptPointAndStation_Model){//2
              		   if(bisAllpubModelPoint(strObjectClassType)||bispubModelStation(strObjectClassType)){
              			   bisMatchCondition=false;
              		   }
              	   }else if(nTreeSelectModel==SelectModelType.selectExceptPoint_Model){
              		   if(bisAllpubModelPoint(strObjectClassType)){
              			   bisMatchCondition=false;
              		   }
              	   }
                  	   
                  	   if(bisMatchCondition){
                  		   if(bisIDNameMatchSearchArrText(strObjectKey,strMatchTextArray)){
      	                       	   model.addElement(item);
      	                         }
      	                   else{
      	                	   if(bisNamePinYinMatchSearchArrText(strNamePinYinStrings,strMatchTextArray)){
      		                       	   model.addElement(item);
      		                         }
      	                   }
                  	   }
                    }
                  
                }     
                cbInput.setLocation(0, txtInput.getHeight());
                cbInput.setSize(txtInput.getSize().width,0);
                // Focus moves to the combo before its popup opens, so keyboard input goes to the
                // combo while the matches are shown.
                cbInput.requestFocus();
                cbInput.setPopupVisible(model.getSize()>0);  
                
                setAdjusting(cbInput, false);  
           }
       }
    
    /**
     * 英文名称和ID名称匹配搜索文本结果
     */
    private boolean bisIDNameMatchSearchArrText(String strObjectKey,String[] strSearchArray){
    	// Returns true only when there is at least one term and every term occurs in strObjectKey;
    	// the first missing term ends the loop with false. For key Pump12, the terms Pu and 12
    	// give true, while Pu and x give false. An empty term matches anywhere, since indexOf of
    	// an empty string is 0.
    	boolean bisMatched=false;
    	//遍历检查所有匹配搜索项是否包含该项,全部包含则返回true，否则返回false
    	   for(int nArrInd=0;nArrInd<strSearchArray.length;nArrInd++){
   			String strSearchText=strSearchArray[nArrInd];
   			
   			if(strObjectKey.indexOf(strSearchText)<0){
   				bisMatched=false;
   				break;
   			}
   			bisMatched=true;
   			}
    	 
          return bisMatched;
    } 
    /**
     *英文拼音匹配搜索文本结果 
     */
    private boolean bisNamePinYinMatchSearchArrText(String[] strNamePinYinArr,String[] strSearchArray){
    	// Each term is lowercased and must occur in at least one of the pinyin strings; once a
    	// term fails, the remaining terms are skipped and false is returned. For the strings bz
    	// and bengzhan, the terms BZ and beng both match, while bz and x do not. An empty term
    	// list returns true.
    	boolean bisPinYinMatched=true;
    	for(int nArrInd=0;nArrInd<strSearchArray.length;nArrInd++){
		      String strSearchText =strSearchArray[nArrInd];
		      
		      String strLowSearchText=strSearchText.toLowerCase();
		      if(bisPinYinMatched==true){
		    	  for(String strPinYinFormate:strNamePinYinArr){
		    		   if(strPinYinFormate.indexOf(strLowSearchText)>=0){
		    			   bisPinYinMatched=true;
		    			   break;
		    		   }
		                bisPinYinMatched=false;
		    	  }
		        }
			 
		    }
    	return bisPinYinMatched;
    }
    
	// Returns the smallest position at which a term was found in strObjectKey, falling back to the
	// first-letter pinyin position for terms not found literally. For key Pump12 and the terms 12
	// and mp the result is min(4, 2) = 2. A term found neither way sets the result back to -1, and
	// a later matching term can set it again.
	private Integer bisObjectKeyMatchSearchArr(String strObjectKey,String[] strSearchArray){
		Integer matchedOrder=-1;
		String[] strPinYinFormates= ChineseFormatPinYin.getPinYinFirstChar(strObjectKey);
		for(int nArrInd=0;nArrInd<strSearchArray.length;nArrInd++){
		      String strSearchText =strSearchArray[nArrInd];
		      String strLowSearchText=strSearchText;
		      if(strObjectKey.indexOf(strSearchText)>=0){
		    	  //记录第一个关键词位置大小
		    	  if(matchedOrder>=0){
		    		  matchedOrder=matchedOrder<strObjectKey.indexOf(strSearchText)?matchedOrder:strObjectKey.indexOf(strSearchText);
		    	  }else{
		    		  matchedOrder=strObjectKey.indexOf(strSearchText);
		    	  }
		      }else{
		    	  	/**
		    	  	 * 按拼音匹配
		    	  	 */
		    	  strLowSearchText=strLowSearchText.toLowerCase();
		    	  if(matchedOrder>=0&&bisPinYinFilterMatch(strPinYinFormates,strLowSearchText)>=0){
		    		  matchedOrder=matchedOrder<bisPinYinFilterMatch(strPinYinFormates,strLowSearchText)?matchedOrder:bisPinYinFilterMatch(strPinYinFormates,strLowSearchText);
		    	  }else{
		    		  matchedOrder=bisPinYinFilterMatch(strPinYinFormates,strLowSearchText);
		    	  }  	   	    	  
		      }
		    }
		return matchedOrder;
	}
	
	// Returns the position of the search text in the first pinyin string that contains it, or -1
	// when none does; strings after the first hit are not examined.
	protected Integer bisPinYinFilterMatch(String[] strPinYinFormates,String strLowSearchText) {
		Integer matchedOrder=-1;//关键字匹配拼音的位置
		   for(String strPinYinFormate:strPinYinFormates){
			   if(strPinYinFormate.indexOf(strLowSearchText)>=0){
	        	   matchedOrder=strPinYinFormate.indexOf(strLowSearchText);
	        	   break;
	           }
	      }
		return matchedOrder;
	}
    
	/**
	 * 判定当前对象是否是测点类
	 */
    private Boolean bisAllpubModelPoint(String strObjectClassType){
    	// True when the class name equals any of the fixed point-type class names below, among
    	// them the video channel and external device classes. Each comparison runs even after a
    	// match, and the result is only ever changed to true. Mode 0 searches keep only these
    	// classes; modes 2 and 4 drop them.
    	Boolean bisPointModel=false;
    	 //测点模型类
   	       if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroElements")){
   	    	   bisPointModel=true;
   	         }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAin")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDin")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPid")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPin")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroSoe")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroTin")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAout")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDout")){
        	   bisPointModel=true;
          	 }
           //DV模型
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroPoints")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroInflowForecast")){
        	   bisPointModel=true;
          	 }
           //曲线模型
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroCurve")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroReleaseInfrastruct")){
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroWeatherForecast")){
        	   bisPointModel=true;
          	 }
           
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.PubDefDvrChannel")){//视频、音视频通道
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals(PubDefExterndev.class.getName())){//外部设备接口类
        	   bisPointModel=true;
          	 }
           if(strObjectClassType.equals(PubDefDvrChannel.class.getName())){//视频、音视频通道
        	   bisPointModel=true;
          	 }
	    return bisPointModel;
    }
    
  /**
   * 是否是站类
   */
    private Boolean bispubModelStation(String strObjectClassType){
    	// True for exactly three station class names; mode 1 searches keep only these, and mode 2
    	// searches drop them.
    	Boolean bisStationModel=false;
    	 //站模型类
  	       if(strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroMeasanalog")){
  	    	   bisStationModel=true;
  	         }
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroLcuLn")){
        	   bisStationModel=true;
          	 }
           //DV模型
           if(strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroChannel")){
        	   bisStationModel=true;
          	 }
	    return bisStationModel;
    }
    
	// Rebuilds the whole tree. For each site id from getSitePathRTU(0L), the first matching model
	// record becomes a site node under cyzd, and in modes 0 and 3 its measurement points and other
	// child models are hung beneath it. The recommended and same-plant groups follow, then the
	// user group loaded from the stored file, and finally a new JTree is created over root.
	public void setTree() {
		root.removeAllChildren();
        tjzd.removeAllChildren();	//推荐
		cyzd.removeAllChildren();	//常用
		tczd.removeAllChildren();	//同厂

		root.add(tjzd);
		root.add(cyzd);
		root.add(tczd);
		//站点模型
		Long[] daoSitePath=pubDataService.getSitePathRTU(0l);
		for(int i=0;i<daoSitePath.length;i++){
			if(null==daoSitePath[i]){
				continue;
			}
			List<VPubuserAllmodel> data=null;
			HashMap<String, Object> Inmap1=new HashMap<String, Object>();
			Inmap1.put("App_Type", "APP_MODEL");
			ArrayList<Long> idArrayList1=new ArrayList<Long>();
			idArrayList1.add(daoSitePath[i]);
			Inmap1.put("LONG_IDARRAY", idArrayList1.toArray());
			data=pubDataService.getVPubModelDataList(Inmap1);
			// A site without a model record keeps this detached placeholder, so any points found
			// for it are attached to a node that never enters the tree.
			DefaultMutableTreeNode tempNode_RTU = new DefaultMutableTreeNode();
			if(data!=null&&data.size()!=0){
				map.put(data.get(0).getId().getName(), data.get(0).getId().getId().toString());
				Long  longModelID=data.get(0).getId().getId();
	   		    String strModelName=data.get(0).getId().getName();
	   		    String strClassName=data.get(0).getId().getNote();
	   		    String strTypeName=data.get(0).getId().getSname();
	   		    
	   		    Integer nTypeEume=data.get(0).getId().getPointtype();
		        String strStcd=data.get(0).getId().getStcd();
	   		    String strAppType=data.get(0).getId().getApptype();
	   		    int nDataChart=data.get(0).getId().getDchar();
	   		    PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
	   		    tempNode_RTU=new DefaultMutableTreeNode(curPointProperObj);
				cyzd.add(tempNode_RTU);
			}
			// Points and child models are added under a site only in modes 0 and 3; in the other
			// modes every site node stays a leaf.
			if((nTreeSelectModel==SelectModelType.selectPoint_Model)||(nTreeSelectModel==SelectModelType.selectAll_Model)){
				//测点模型
				Long[] daoSitePath_Sensor=pubDataService.getSitePathSensor(daoSitePath[i]);
				for(int j=0;j<daoSitePath_Sensor.length;j++){
					if(null==daoSitePath_Sensor[j]) continue;
					List<VPubuserAllmodel> data2=null;
					HashMap<String, Object> Inmap2=new HashMap<String, Object>();
					Inmap2.put("App_Type", "APP_MODEL");
					ArrayList<Long> idArrayList2=new ArrayList<Long>();
					idArrayList2.add(daoSitePath_Sensor[j]);
					Inmap2.put("LONG_IDARRAY", idArrayList2.toArray());
					data2=pubDataService.getVPubModelDataList(Inmap2);  
					DefaultMutableTreeNode tempNode_Sensor = new DefaultMutableTreeNode();
					if(null==data2||data2.size()==0){
						continue;
					}
					map.put(data2.get(0).getId().getName(), data2.get(0).getId().getId().toString());
                    Long longModelID=data2.get(0).getId().getId();
      		        String strModelName=data2.get(0).getId().getName();
      		        String strClassName=data2.get(0).getId().getNote();
      		        String strTypeName=data2.get(0).getId().getSname();
      		        
      		        Integer nTypeEume=data2.get(0).getId().getPointtype();
      		        String strStcd=data2.get(0).getId().getStcd();
      		        String strAppType=data2.get(0).getId().getApptype();
      		        int nDataChart=data2.get(0).getId().getDchar();
      		        PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
      	  		    tempNode_Sensor=new DefaultMutableTreeNode(curPointProperObj);
					tempNode_RTU.add(tempNode_Sensor);
				}
				
				/********************************除测点外某站下所有下级模型 添加开始*************************/
				List<VPubuserAllmodel>  data3 =pubDataService.getChildList(daoSitePath[i]);
				DefaultMutableTreeNode tempNode_Sensor2 = new DefaultMutableTreeNode();
				if(data3!=null&&data3.size()!=0){
					for(int k=0;k<data3.size();k++){
						// A child model is added only when its name is not yet in map, which
						// already holds this site, its measurement points and everything added for
						// earlier sites, so a model with a repeated name appears once.
						if(map.get(data3.get(k).getId().getName())==null){
							map.put(data3.get(k).getId().getName(), data3.get(k).getId().getId().toString());
							Long longModelID=data3.get(k).getId().getId();
			      		    String strModelName =data3.get(k).getId().getName();
			      		    String strClassName =data3.get(k).getId().getNote();
			      		    String strTypeName=data3.get(k).getId().getSname();
			      		    
			      		    Integer nTypeEume=data3.get(k).getId().getPointtype();
			      		    String strStcd=data3.get(k).getId().getStcd();
			      		    String strAppType=data3.get(k).getId().getApptype();
			      		    int nDataChart=data3.get(k).getId().getDchar();
			      		    PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
			      		    tempNode_Sensor2=new DefaultMutableTreeNode(curPointProperObj);
				
							tempNode_RTU.add(tempNode_Sensor2);
						}
					}
				}
				/********************************除测点外某站下所有模型 添加结束*************************/
			}
		}
		
		//推荐站点及同厂站点
		setTJZDTreeData(pointPropertylList);
		// Built from the same initial selection as the recommended group just above; the
		// recommended group is rebuilt later whenever a chosen entry is clicked.
		setTCZDTreeData(pointPropertylList);
		//自选站点
		List<PubDataFiledb> filedata=null;
		// The user-defined group is fetched only for a logged-in user, and its edit button is
		// enabled only then.
		if(UserManager.LoginUser!=null){
			FetchParam inParam = new FetchParam("APP_MODEL");
			// ex_int carries the user optional-site template type, slipwin the local plant id and
			// idarrayStrings the id of the logged-in user.
			inParam.ex_int = TemplFileTypeEnum.UserOptionalSP.getValue();
			inParam.slipwin = Integer.valueOf(Configuration.getLocalPlantId());
			inParam.idarrayStrings = new String[] {UserManager.getLoginUser().getUserid()};
			filedata = pubDataService.getfiledb(inParam);
			edit.setEnabled(true);
		}else {
			edit.setEnabled(false);
		}
		if(filedata!=null&&filedata.size()>0){
			// Only the first stored record is used. Its bytes deserialize to an XML string, which
			// XmlTool turns into a CustomPoint whose filename labels the group and whose nested
			// list becomes its subtree.
			PubDataFiledb filedb=filedata.get(0);
			byte[] bs = filedb.getData();
			String xmlString=(String)ObjSerialize.deserializeToObject(bs);
			CustomPoint customPoint = (CustomPoint) XmlTool.unmarshal(xmlString,new Class[] {CustomPoint.class});
			// A new node replaces the static zxzd; root was cleared above, so the previous user
			// group is no longer attached.
			zxzd = new DefaultMutableTreeNode(customPoint.filename);
			treeFromXML(customPoint.arrayList,zxzd);
		}else{
			zxzd = new DefaultMutableTreeNode("自选站点");
		}
		
		root.add(zxzd);
		// A new JTree is created on each call; the listeners added by addData belong to the tree
		// that was current when addData ran.
		tree = new JTree(root);
		//去掉节点图标
		((DefaultTreeCellRenderer) tree.getCellRenderer()).setLeafIcon(null);
		((DefaultTreeCellRenderer) tree.getCellRenderer()).setClosedIcon(null);
		((DefaultTreeCellRenderer) tree.getCellRenderer()).setOpenIcon(null);
		//隐藏根节点
		tree.setRootVisible(false);
		// With the root hidden, the four groups appear as top-level rows with expand handles;
		// expandOrshrinkTree then opens each of them.
		tree.setShowsRootHandles(true); 
		tree.expandRow(0);
		this.expandOrshrinkTree();
	}
	
	// Fills the recommended group. With no initial selection, or when the last entry is not a
	// PointProperty, the service's default site list is used; otherwise the last entry is looked
	// up and the sites for its parent id are fetched. Points and child models are shown only when
	// their dchar equals the reference type read from the last entry, which stays 0 when no
	// PointProperty was found.
	private void setTJZDTreeData(ArrayList<IPointProperty> list){
		int nDataCharType=0;
		ArrayList<IPointProperty> selectedList=list;
		Long[] daoSitePath2=null;
		if(null==selectedList||selectedList.size()<=0){
			daoSitePath2=pubDataService.getSitePathRTU(null);//未选择点时查找推荐站点
		}else{
			// Only the most recently added entry serves as reference, e.g. with [A, B] both the
			// sites and the type come from B.
			if(selectedList.get(selectedList.size()-1) instanceof PointProperty){
				PointProperty currPointProperty = (PointProperty)selectedList.get(selectedList.size()-1);
				nDataCharType=currPointProperty.getnDataCharType();
				List<VPubuserAllmodel> data=null;
				HashMap<String, Object> Inmap=new HashMap<String, Object>();
				Inmap.put("App_Type", "APP_MODEL");
				ArrayList<Long> idArrayList=new ArrayList<Long>();
				idArrayList.add(currPointProperty.getId());
				Inmap.put("LONG_IDARRAY", idArrayList.toArray());
				data=pubDataService.getVPubModelDataList(Inmap);
				if(data==null||data.size()==0){
					daoSitePath2=pubDataService.getSitePathRTU(null);
				}else{
					daoSitePath2=pubDataService.getSitePathRTU(data.get(0).getId().getPid());
				}			
			}else{
				daoSitePath2=pubDataService.getSitePathRTU(null);
			}
		}
		
		for(int i=0;i<daoSitePath2.length;i++){
			if(null==daoSitePath2[i]){
				continue;
			}
			List<VPubuserAllmodel> data1=null;
			HashMap<String, Object> Inmap1=new HashMap<String, Object>();
			Inmap1.put("App_Type", "APP_MODEL");
			ArrayList<Long> idArrayList1=new ArrayList<Long>();
			idArrayList1.add(daoSitePath2[i]);
			Inmap1.put("LONG_IDARRAY", idArrayList1.toArray());
			data1=pubDataService.getVPubModelDataList(Inmap1);
			// As in setTree, a site without a model record leaves this node detached from the
			// group.
			DefaultMutableTreeNode tempNode_RTU = new DefaultMutableTreeNode();
			if(data1!=null&&data1.size()!=0){
				map.put(data1.get(0).getId().getName(), data1.get(0).getId().getId().toString());
				Long  longModelID=data1.get(0).getId().getId();
	   		    String strModelName=data1.get(0).getId().getName();
	   		    String strClassName=data1.get(0).getId().getNote();
	   		    String strTypeName=data1.get(0).getId().getSname();
	   		    
	   		    Integer nTypeEume=data1.get(0).getId().getPointtype();
	   		    String strStcd=data1.get(0).getId().getStcd();
	   		    String strAppType=data1.get(0).getId().getApptype();
	   		    int nDataChart=data1.get(0).getId().getDchar();
	   		    PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
	   		    tempNode_RTU=new DefaultMutableTreeNode(curPointProperObj);
				tjzd.add(tempNode_RTU);
			}
			// Names of this site's measurement points, kept per site so child models duplicating a
			// point are skipped. A point is recorded here before the type check, so a child
			// sharing its name is skipped even when the point itself was filtered out.
			HashMap<String,String> compareMap=new HashMap<String,String>();
			if((nTreeSelectModel==SelectModelType.selectPoint_Model)||(nTreeSelectModel==SelectModelType.selectAll_Model)){
				//测点模型
				Long[] daoSitePath_Sensor=pubDataService.getSitePathSensor(daoSitePath2[i]);
				for(int j=0;j<daoSitePath_Sensor.length;j++){
					if(null==daoSitePath_Sensor[j]) continue;
					List<VPubuserAllmodel> data2=null;
					HashMap<String, Object> Inmap2=new HashMap<String, Object>();
					Inmap2.put("App_Type", "APP_MODEL");
					ArrayList<Long> idArrayList2=new ArrayList<Long>();
					idArrayList2.add(daoSitePath_Sensor[j]);
					Inmap2.put("LONG_IDARRAY", idArrayList2.toArray());
					data2=pubDataService.getVPubModelDataList(Inmap2);    
					DefaultMutableTreeNode tempNode_Sensor = new DefaultMutableTreeNode();
					
					
					if(null==data2||data2.size()==0){
						continue;
					}
					map.put(data2.get(0).getId().getName(), data2.get(0).getId().getId().toString());
					compareMap.put(data2.get(0).getId().getName(), data2.get(0).getId().getId().toString());
					Long longModelID=data2.get(0).getId().getId();
	      		    String strModelName=data2.get(0).getId().getName();
	      		    String strClassName=data2.get(0).getId().getNote();
	      		    String strTypeName=data2.get(0).getId().getSname();
	      		    
	      		    Integer nTypeEume=data2.get(0).getId().getPointtype();
	      		    String strStcd=data2.get(0).getId().getStcd();
	      		    String strAppType=data2.get(0).getId().getApptype();
	      		    int nDataChart=data2.get(0).getId().getDchar();
	      		    PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
	      	  		    tempNode_Sensor=new DefaultMutableTreeNode(curPointProperObj);
					
					//与前选点相同遥信/遥测类型时才将测点显示在树中
					if(nDataChart==nDataCharType){
					tempNode_RTU.add(tempNode_Sensor);}
				}
			
			List<VPubuserAllmodel> data3 =pubDataService.getChildList(daoSitePath2[i]);
			DefaultMutableTreeNode tempNode_Sensor2 = new DefaultMutableTreeNode();
			if(data3!=null&&data3.size()!=0){
				for(int k=0;k<data3.size();k++){
					// Unlike setTree, duplicates are checked only against this site's points, not
					// against map; map is still updated so confirm_click can resolve these labels.
					if(compareMap.get(data3.get(k).getId().getName())==null){
						map.put(data3.get(k).getId().getName(), data3.get(k).getId().getId().toString());
						Long longModelID=data3.get(k).getId().getId();
		      		    String strModelName =data3.get(k).getId().getName();
		      		    String strClassName =data3.get(k).getId().getNote();
		      		    String strTypeName=data3.get(k).getId().getSname();
		      		    
		      		    Integer nTypeEume=data3.get(k).getId().getPointtype();
		      		    String strStcd=data3.get(k).getId().getStcd();
		      		    String strAppType=data3.get(k).getId().getApptype();
		      		    int nDataChart=data3.get(k).getId().getDchar();
		      		    PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
		      		    tempNode_Sensor2=new DefaultMutableTreeNode(curPointProperObj);
		      		            		    
		      		    //与前选点相同遥信/遥测类型时才将测点显示在树中
						if(nDataChart==nDataCharType){
						tempNode_RTU.add(tempNode_Sensor2);}
						
					}
				}
			}
			//站点下无测点时从推荐站点中移除
			if(!(tempNode_RTU.children()!=null && tempNode_RTU.children().hasMoreElements()) && tempNode_RTU.getParent()!=null && tempNode_RTU.getParent().equals(tjzd))
			{
				// Reached only in modes 0 and 3, inside the same branch as the point lookup: a
				// site whose points and children all failed the type check is dropped. In station
				// mode sites stay in the group as leaves.
				tjzd.remove(tempNode_RTU);
			}
			}
			
		}
		// The group label shows whether any site survived; an empty group gets the longer
		// alternate label.
		if(tjzd.children()!=null && tjzd.children().hasMoreElements())
		{
			tjzd.setUserObject("推荐站点");
		}else
			tjzd.setUserObject("推荐站点（该站点无经纬度信息）");
	}
	
	// Fills the same-plant group. All initial ids go to GetWdsSameTypeIds with a position value
	// from the SameTypeIdsPos setting, 4 when unset; each returned element whose id is not among
	// the initial ids and that has a model record becomes a leaf under tczd. A null or empty
	// initial list leaves the group empty.
	private void setTCZDTreeData(ArrayList<IPointProperty> selectedList){
		if((null!=selectedList)&&selectedList.size()>0){
			//将已选点的ID数组传入接口,得到同厂站点的数据
			Long[] ids=new Long[selectedList.size()];
			for (int i=0;i<selectedList.size();i++){
				ids[i]=selectedList.get(i).getId();
			}
			int pos = Configuration.getConfig("SameTypeIdsPos")==null ? 4 : Integer.valueOf(Configuration.getConfig("SameTypeIdsPos"));
			List<WdsHydroElements> wdsHydroElementList = pubDataService.GetWdsSameTypeIds(ids, pos);
	
			DefaultMutableTreeNode tempNode = new DefaultMutableTreeNode();
			if(null!=wdsHydroElementList){
				for (int i = 0; i < wdsHydroElementList.size(); i++) {
					if(null==wdsHydroElementList.get(i)) continue;
					// flag ends false only when the inner loop finds the element's id among the
					// initial ids and breaks.
					boolean flag=true;
					for (int j = 0; j < ids.length; j++) {
						if(wdsHydroElementList.get(i).getId().equals(ids[j])){
							flag=false;
							break;
						}else{
							flag=true;
						}
					}
					if(flag){
						List<VPubuserAllmodel> data=null;
						HashMap<String, Object> Inmap1=new HashMap<String, Object>();
						Inmap1.put("App_Type", "APP_MODEL");
						ArrayList<Long> idArrayList1=new ArrayList<Long>();
						idArrayList1.add(wdsHydroElementList.get(i).getId());
						Inmap1.put("LONG_IDARRAY", idArrayList1.toArray());
						data=pubDataService.getVPubModelDataList(Inmap1);    
						tempNode = new DefaultMutableTreeNode();
						if(null==data||data.size()==0){
							continue;
						}
						map.put(data.get(0).getId().getName(), data.get(0).getId().getId().toString());
						Long  longModelID=data.get(0).getId().getId();
			  		    String strModelName=data.get(0).getId().getName();
			  		    String strClassName=data.get(0).getId().getNote();
			  		    String strTypeName=data.get(0).getId().getSname();
			  		    
			  		    Integer nTypeEume=data.get(0).getId().getPointtype();
		   		        String strStcd=data.get(0).getId().getStcd();
			  		    String strAppType=data.get(0).getId().getApptype();
			  		    int nDataChart=data.get(0).getId().getDchar();
			  		    PointProperty curPointProperObj=new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
			  		    tempNode=new DefaultMutableTreeNode(curPointProperObj);
						tczd.add(tempNode);
					}
				}
			}
		}
	}
	
	/**
	 * 根据解析出的自选站点生成树节点
	 */
	private void treeFromXML(ArrayList<CustomPoint> pointProperties,DefaultMutableTreeNode node){
		// Walks the stored structure depth-first: an entry with a pointProperty becomes a
		// selectable node holding it, otherwise a folder labelled with its filename, and non-empty
		// child lists are added beneath it recursively. Each entry's arrayList is read with
		// size(), so it must not be null.
		DefaultMutableTreeNode tempNode;
		for (int i = 0; i < pointProperties.size(); i++) {
			if(pointProperties.get(i).pointProperty!=null){
				tempNode=new DefaultMutableTreeNode(pointProperties.get(i).pointProperty);
			}else {
				tempNode=new DefaultMutableTreeNode(pointProperties.get(i).filename);
			}
			node.add(tempNode);
			if(pointProperties.get(i).arrayList.size()>0){
				treeFromXML(pointProperties.get(i).arrayList,tempNode);
			}
		}
	}
	/**
	 * 展开根节点下各分组
	 */
	private void expandOrshrinkTree(){
		// Only the direct children of root, the groups, are expanded; deeper levels such as sites
		// keep their current state.
		TreePath rootPath = new TreePath(root);
		for(int i=0;i<root.getChildCount();i++)
		{
			TreeNode treeNode = root.getChildAt(i);
			TreePath path = rootPath.pathByAddingChild(treeNode);
			tree.expandPath(path);
		}
	}
	
	// Wires all listeners; it reads the static tree, so it must run after initComponent has built
	// it.
	private void addData() {
		mapButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mapButtonClick();
			}
		});
		
		right.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				rightItem();
			}
		});
		rightAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				rightAllItem((DefaultMutableTreeNode)tree.getModel().getRoot());
			}
		});
		left.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removeSelectRightItem();
			}
		});
		leftAll.addActionListener(new ActionListener() {
			@Override   
			public void actionPerformed(ActionEvent e) { 
				removeAllRightItem(); 
			}
		});
		
		confirm.addActionListener(new ActionListener() {
			@Override   
			public void actionPerformed(ActionEvent e) { 
				confirm_click();
			}
		});
		cancle.addActionListener(new ActionListener() {
			@Override   
			public void actionPerformed(ActionEvent e) { 
				cancle_click();
			}
		});
		
		senior.addActionListener(new ActionListener() {
			@Override   
			public void actionPerformed(ActionEvent e) { 
				senior_click();
			}
		});
		
		edit.addActionListener(new ActionListener() {
			@Override   
			public void actionPerformed(ActionEvent e) { 
				edit_click();
			}
		});
		
		// Any click on a leaf adds it through rightItem, under the same mode rules as the >
		// button; clicks on groups or sites with children do nothing here.
		tree.addMouseListener(new MouseAdapter(){
	        public void mouseClicked(MouseEvent mouseE){
	        	DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
	        	if(node!=null&&node.isLeaf()){
	        	    rightItem();
	        	}

	         }
	       });
		
		// A single click makes the clicked entry the reference for the recommended group and
		// rebuilds that group; a double click removes the selected entries. Swing reports the
		// first click of a double click with count 1, so a double click also rebuilds the group
		// before removing.
		rightList.addMouseListener(new MouseAdapter(){
	        public void mouseClicked(MouseEvent mouseE){
	        	if(mouseE.getClickCount()==1){//单击已选列表更新推荐站点列表
	        		ArrayList<IPointProperty> selectedList=new ArrayList<IPointProperty>();
	        		// When the clicked entry is not a PointProperty, an empty PointProperty is
	        		// used as the reference instead.
	        		PointProperty curPointProperObj=new PointProperty();
	        		int curSelectedIndexArr=rightList.getSelectedIndex();
	        		if(curSelectedIndexArr<0) return;//点空项直接返回不操作
		        	if(rightList.getModel().getElementAt(curSelectedIndexArr) instanceof PointProperty){ 
		        		 curPointProperObj= (PointProperty)rightList.getModel().getElementAt(curSelectedIndexArr); 
		           }
		        	selectedList.add(curPointProperObj);//放入当前选中项
		        	tjzd.removeAllChildren();
		        	setTJZDTreeData(selectedList);	        			
		        	// Root's children are re-added in the original order, and the tree's UI is
		        	// refreshed because the nodes were changed directly rather than through the
		        	// tree model.
		        	root.removeAllChildren();
		        	root.add(tjzd);
		    		root.add(cyzd);
		    		root.add(tczd);
		    		root.add(zxzd);
		    		tree.updateUI();
		    		((DefaultTreeCellRenderer) tree.getCellRenderer()).setLeafIcon(null);
		    		((DefaultTreeCellRenderer) tree.getCellRenderer()).setClosedIcon(null);
		    		((DefaultTreeCellRenderer) tree.getCellRenderer()).setOpenIcon(null);
		    		expandOrshrinkTree();  
	           }
	        	else if(mouseE.getClickCount()==2){
		        	removeSelectRightItem();
		           }
	        }
	       });
	}
	
	// Runs a one-shot search with the field's current text; in timed mode the button is hidden.
	private void mapButtonClick(){
		setComboBoxData();
	}
	
	// Moves the selected tree node into the chosen list. No selection shows a prompt; a node with
	// children is handed to rightAllItem; a leaf is added only if the mode allows it and its id is
	// new. In modes 0 and 3, leaves directly under root, tjzd or cyzd are rejected, so bare sites
	// cannot be chosen there. Modes 2 and 4 add nothing from the tree.
	private void rightItem(){
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
		if(node==null){
			JOptionPane.showMessageDialog(mainPanel, "请在左侧选择站点");
		}
		else if(node.isLeaf()) {
			// In station mode sites have no children, so they are leaves and any leaf not directly
			// under root is accepted. An empty group is also a leaf; the root-parent check keeps
			// it out of the list.
			if(nTreeSelectModel==SelectModelType.selectStation_Model){
				//过滤根节点
				if(node.getParent()!=root&&bAddUniqueObjecttoResultList(node.getUserObject())){
				  PointProperty curPointProperObj=(PointProperty)node.getUserObject();				  
				  
				  ((DefaultListModel)rightList.getModel()).addElement(curPointProperObj);
				}
			}else{
				if((nTreeSelectModel==SelectModelType.selectPoint_Model)||(nTreeSelectModel==SelectModelType.selectAll_Model)){
					if(node.getParent()!=root&&node.getParent()!=tjzd&&node.getParent()!=cyzd&&bAddUniqueObjecttoResultList(node.getUserObject())){
						PointProperty curPointProperObj=(PointProperty)node.getUserObject();

						
				     	((DefaultListModel)rightList.getModel()).addElement(curPointProperObj);
					}
				}
			}
			
		}else{
			rightAllItem(node);
		}

	}
	// Depth-first walk applying rightItem's leaf rules to every leaf below node; the >> button
	// starts it at the tree root, adding every eligible leaf of all four groups.
	@SuppressWarnings("unchecked")
	private void rightAllItem(DefaultMutableTreeNode node){
			if(!node.isLeaf()){
				Enumeration emus = node.children();
				while(emus.hasMoreElements()){
					Object object = emus.nextElement();
					rightAllItem((DefaultMutableTreeNode)object);		
				}
			}else{
				if(nTreeSelectModel==SelectModelType.selectStation_Model){
					//过滤根节点
					if(node.getParent()!=root&&bAddUniqueObjecttoResultList(node.getUserObject())){
					  PointProperty curPointProperObj=(PointProperty)node.getUserObject();				  
					  
					  ((DefaultListModel)rightList.getModel()).addElement(curPointProperObj);
					}
				}else{
					if((nTreeSelectModel==SelectModelType.selectPoint_Model)||(nTreeSelectModel==SelectModelType.selectAll_Model)){
						if(node.getParent()!=root&&node.getParent()!=tjzd&&node.getParent()!=cyzd&&bAddUniqueObjecttoResultList(node.getUserObject())){
							PointProperty curPointProperObj=(PointProperty)node.getUserObject();
					     	((DefaultListModel)rightList.getModel()).addElement(curPointProperObj);
						}
					}
				}
			}
	}

	
	// Removes selected entries from the last index to the first so earlier indices stay valid:
	// with indices 1 and 3 selected, 3 is removed before 1. Each removed id is also dropped from
	// the id map so it can be added again.
	@SuppressWarnings("deprecation")
	private void removeSelectRightItem(){
		int[] curSelectedIndexArr=rightList.getSelectedIndices();
		int nNum=curSelectedIndexArr.length;
		for(int i=nNum-1;i>=0;i--){
			int nIndex=curSelectedIndexArr[i];
			if (rightList.getModel().getElementAt(nIndex) instanceof IPointProperty){
				resultPointPropertyHasMap.remove(((IPointProperty)rightList.getModel().getElementAt(nIndex)).getId().toString());
			}else if (((DefaultMutableTreeNode)rightList.getModel().getElementAt(nIndex)).getUserObject() instanceof IPointProperty){
				resultPointPropertyHasMap.remove(((IPointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(nIndex)).getUserObject()).getId().toString());
			}
			((DefaultListModel)rightList.getModel()).remove(nIndex);
		}
	}
	// Removes the first entry as many times as the size read before the loop, dropping each id
	// from the map, which leaves the list empty.
	@SuppressWarnings({ "deprecation" })
	public void removeAllRightItem(){
		int size = rightList.getModel().getSize();
		for(int i =0 ;i < size;i++){
			if (rightList.getModel().getElementAt(0) instanceof IPointProperty){
				resultPointPropertyHasMap.remove(((IPointProperty)rightList.getModel().getElementAt(0)).getId().toString());
			}else if (((DefaultMutableTreeNode)rightList.getModel().getElementAt(0)).getUserObject() instanceof IPointProperty){
				resultPointPropertyHasMap.remove(((IPointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(0)).getUserObject()).getId().toString());
			}
			((DefaultListModel)rightList.getModel()).remove(0);
		}
	}
	
	// Returns true only when addObject is an IPointProperty whose id string was not yet in the
	// map; callers add to the list only on true. For a map holding 12, adding another point with
	// id 12 leaves the size unchanged and returns false, though the map now holds the newer
	// object. In single-select mode the map and list are emptied first, so every such point is
	// accepted.
	protected boolean bAddUniqueObjecttoResultList(Object addObject){
		
		Boolean bisAddSuccessBoolean=false;
		if(addObject!=null&&addObject instanceof IPointProperty){
			IPointProperty currPointProperty=(IPointProperty)addObject;
			// 单选时新点替换已选的点
			if(bisSingleSelect){
				resultPointPropertyHasMap.clear();
				((DefaultListModel)rightList.getModel()).clear();
			}
			int nOldNumPropertyHashMap=resultPointPropertyHasMap.size();
			resultPointPropertyHasMap.put(currPointProperty.getId().toString(),currPointProperty);
			int nNewNumPropertyHashMap=resultPointPropertyHasMap.size();
			if(nNewNumPropertyHashMap==nOldNumPropertyHashMap+1){
				bisAddSuccessBoolean=true;
			}
		}
		
		return bisAddSuccessBoolean;
		
	}
	
	// Records an access for each chosen entry, then captures the selection, marks OK and closes.
	// Modes 0 and 3 pass the entry's parent id, station mode passes -1 instead, and modes 2 and 4
	// record nothing. Recording needs a logged-in user, but tree-node entries are looked up
	// regardless, and one whose record no longer exists is reported and removed from both the list
	// and the map.
	private void confirm_click(){
		//按ID提交站点访问次数
		if(rightList.getModel().getSize()>0){			
			if(nTreeSelectModel==SelectModelType.selectPoint_Model||nTreeSelectModel==SelectModelType.selectAll_Model){
				for (int i=0;i<rightList.getModel().getSize();i++){
					String senString = rightList.getModel().getElementAt(i).toString();
					if(rightList.getModel().getElementAt(i) instanceof IPointProperty){
						if(UserManager.LoginUser!=null){		//用户登录的时候才记录上下文访问
							List<VPubuserAllmodel> data=null;
							HashMap<String, Object> Inmap=new HashMap<String, Object>();
							Inmap.put("App_Type", "APP_MODEL");
							ArrayList<Long> idArrayList=new ArrayList<Long>();
							idArrayList.add(((IPointProperty)rightList.getModel().getElementAt(i)).getId());
							Inmap.put("LONG_IDARRAY", idArrayList.toArray());
							data=pubDataService.getVPubModelDataList(Inmap);    
							if(null==data||data.size()==0){
								continue;
							}
							pubDataService.insertSiteAccessCount(data.get(0).getId().getPid(), data.get(0).getId().getId(),UserManager.LoginUser.getUsername(),"");							
						}
						
					}else if (((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject() instanceof PointProperty){
						List<VPubuserAllmodel> data=null;
						HashMap<String, Object> Inmap=new HashMap<String, Object>();
						Inmap.put("App_Type", "APP_MODEL");
						ArrayList<Long> idArrayList=new ArrayList<Long>();
						idArrayList.add(((PointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject()).getId());
						Inmap.put("LONG_IDARRAY", idArrayList.toArray());
						data=pubDataService.getVPubModelDataList(Inmap);    
						if(null==data||data.size()==0){
							JOptionPane.showMessageDialog(mainPanel, "所选站点："+((PointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject()).getName()+"不存在，请您在自选站点中手动删除。");
							resultPointPropertyHasMap.remove(((PointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject()).getId().toString());				
							((DefaultListModel)rightList.getModel()).remove(i);
							// The removal shifts the next entry into index i, so i is stepped back
							// to visit it.
							i--;
							continue;
						}
						if(UserManager.LoginUser!=null){//用户登录的时候才记录上下文访问
							pubDataService.insertSiteAccessCount(data.get(0).getId().getPid(), data.get(0).getId().getId(),UserManager.LoginUser.getUsername(),"");
						}
					}else{
						if(UserManager.LoginUser!=null){//用户登录的时候才记录上下文访问
							// Remaining entries are tree nodes; the labels of their parent and of
							// themselves are turned into ids through map.
							pubDataService.insertSiteAccessCount(Long.parseLong(map.get(((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getParent().toString())),Long.parseLong(map.get(senString)),UserManager.LoginUser.getUsername(),"");
							
						}						
					}					
				}
			}else if(nTreeSelectModel==SelectModelType.selectStation_Model){
				for (int i=0;i<rightList.getModel().getSize();i++){
					String senString = rightList.getModel().getElementAt(i).toString();
					if(rightList.getModel().getElementAt(i) instanceof PointProperty){
						if(UserManager.LoginUser!=null){	//用户登录的时候才记录上下文访问
							List<VPubuserAllmodel> data=null;
							HashMap<String, Object> Inmap=new HashMap<String, Object>();
							Inmap.put("App_Type", "APP_MODEL");
							ArrayList<Long> idArrayList=new ArrayList<Long>();
							idArrayList.add(((PointProperty)rightList.getModel().getElementAt(i)).getId());
							Inmap.put("LONG_IDARRAY", idArrayList.toArray());
							data=pubDataService.getVPubModelDataList(Inmap);  
							if(null==data||data.size()==0){
								continue;
							}
							// Station mode records the site with -1 as the parent argument.
							pubDataService.insertSiteAccessCount(-1l, data.get(0).getId().getId(),UserManager.LoginUser.getUsername(),"");							
						}						
					}else if (((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject() instanceof PointProperty){
						List<VPubuserAllmodel> data=null;
						HashMap<String, Object> Inmap=new HashMap<String, Object>();
						Inmap.put("App_Type", "APP_MODEL");
						ArrayList<Long> idArrayList=new ArrayList<Long>();
						idArrayList.add(((PointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject()).getId());
						Inmap.put("LONG_IDARRAY", idArrayList.toArray());
						data=pubDataService.getVPubModelDataList(Inmap); 
						if(null==data||data.size()==0){
							JOptionPane.showMessageDialog(mainPanel, "所选站点："+((PointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject()).getName()+"不存在，请您在自选站点中手动删除。");
							resultPointPropertyHasMap.remove(((PointProperty)((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject()).getId().toString());				
							((DefaultListModel)rightList.getModel()).remove(i);
							i--;
							continue;
						}
						
						if(UserManager.LoginUser!=null){	//用户登录的时候才记录上下文访问
							pubDataService.insertSiteAccessCount(-1l, data.get(0).getId().getId(),UserManager.LoginUser.getUsername(),"");
						}						
					}else{
						if(UserManager.LoginUser!=null){//用户登录的时候才记录上下文访问 
							pubDataService.insertSiteAccessCount(-1l, Long.parseLong(map.get(senString)),UserManager.LoginUser.getUsername(),"");
						}						
					}					
				}
			}
			// The selection is copied out before dispose so getSelectedPointArray still returns it
			// afterwards.
			selectedPropertyArray=getSelectedPointPropertyArray();					
			setOK(true);
			this.setVisible(false);
			this.dispose();
		}else{  //select NULL
			// An empty list still confirms, with an empty result and no access records.
			selectedPropertyArray=getSelectedPointPropertyArray();					
			setOK(true);
			this.setVisible(false);
			this.dispose();	
		}
	}
	
	// Cancelling marks the dialog not OK and leaves selectedPropertyArray as it was.
	private void cancle_click(){
		setOK(false);
		this.setVisible(false);
		this.dispose();
	}
	
	// Opens a fresh advanced-search dialog for the initial selection and mode; if it reports OK,
	// its points are appended one by one, skipping ids already chosen.
	private void senior_click(){
		SelectIdAdvDialog dlg = new SelectIdAdvDialog(pointPropertylList,nTreeSelectModel,owner);
		dlg.setVisible(true);
		if(dlg.isOK()){
			ArrayList<PointProperty> ptProperties  = dlg.getSelectedPointArray();
			if(ptProperties!=null&&ptProperties.size()>0){									//逐个添加、过滤已存在点
				for (int i = 0 ; i < ptProperties.size();i++){
					if(bAddUniqueObjecttoResultList(ptProperties.get(i))){
						 ((DefaultListModel)rightList.getModel()).addElement(ptProperties.get(i));
					}
				}
			}
		}
	}
	
	/**
	 * 自选站编辑
	 */
	private void edit_click() {
		// Opens the custom tree editor; when it returns a saved structure, the user group is
		// rebuilt in place, so the node already attached to root keeps its position in the tree.
		CustomTreeDialog customTreeDialog = new CustomTreeDialog();
		customTreeDialog.setVisible(true);
		// 保存后自选站点分组换为保存的树
		CustomPoint customPoint = customTreeDialog.getSavedPoint();
		if (customPoint != null) {
			zxzd.removeAllChildren();
			zxzd.setUserObject(customPoint.filename);
			// Children are rebuilt directly on the node, then the model is told the subtree
			// changed so the tree redraws it.
			treeFromXML(customPoint.arrayList, zxzd);
			((DefaultTreeModel) tree.getModel()).nodeStructureChanged(zxzd);
			expandOrshrinkTree();
		}
	}
	
	// Starts the dialog on its own in point mode, with no owner and a class filter that limits
	// search results to the WdsHydroElements class.
	public static void main(String[] args) {
		SelectIdDialog selectIDPanel = new SelectIdDialog(SelectModelType.selectPoint_Model,null,"com.evmeren.slsd.hd.model.WdsHydroElements");
		selectIDPanel.setVisible(true);
	}

	//确认标示
	private boolean isOK;
	/**
    * isOK.
    * @return 是否已确认
    */
	@Override
	public boolean isOK(){
		return this.isOK;
	}
	
    /**
    * setOK.
    * @param isOK 是否已确认
    */
	private void setOK(boolean isOK){
		this.isOK = isOK;
	}
	
	// Returns the captured selection as an array; before any confirm it reflects whatever
	// selectedPropertyArray last held, which is empty after construction.
	public IPointProperty[] getSelectedPoints(){
		return  (IPointProperty[])selectedPropertyArray.toArray(new IPointProperty[0]);
	}
	
	/**
     * 对话框关闭后获取选择的站点
     * @return 选择的站点列表
     */
	  @Override
	  public ArrayList<PointProperty> getSelectedPointArray(){
		  // Returns the field's list itself, the same object on each call until confirm,
		  // cleanSelectedPointArray or the advanced path replaces it.
		  return selectedPropertyArray;
	   }
	  
	// This and the following setters and load-started accessors only forward to the
	// selectIdAdvDialog field; they do not change this dialog's own tree or list.
	public void setShow(Boolean bisShow) {
		selectIdAdvDialog.setShow(bisShow);
	}
	
	public void setInitialAppTypeAndDataType(String strAppType,int nDataType) {
		selectIdAdvDialog.setInitialAppTypeAndDataType(strAppType, nDataType);
	}

	// Sets this dialog's own single-select flag, which bAddUniqueObjecttoResultList checks, and
	// forwards it as well; entries already listed stay until the next accepted add.
	@Override
	public void setSingleSelectModel(Boolean bisSingleSelect) {
		this.bisSingleSelect = bisSingleSelect;
		selectIdAdvDialog.setSingleSelectModel(bisSingleSelect);
	}
	
	public void setIDFilterArray(ArrayList<Long> idFilterLongArray) {
		selectIdAdvDialog.setIDFilterArray(idFilterLongArray);
	}

	public boolean  isLoadStarted(){
		return selectIdAdvDialog.isLoadStarted();
	}
	
    public void setLoadStarted(boolean start){
    	selectIdAdvDialog.setLoadStarted(start);
    }
    
    /**
     * 清除选择站点
     */
    public void cleanSelectedPointArray(){
        // Empties the list and the id map, then stores the resulting empty selection as the
        // result.
        ArrayList<IPointProperty> nullPointPropertyArr=new ArrayList<IPointProperty>();
    	setSelectedPropertyArray(nullPointPropertyArr);
    	selectedPropertyArray = getSelectedPointPropertyArray();
     }
    
    /**
     * 获取最终已选择测点站点列表
     */
    public ArrayList<PointProperty> getSelectedPointPropertyArray(){
	    	// Converts list entries into PointProperty objects in list order: PointProperty
	    	// entries are used as they are, other IPointProperty entries are copied with only id
	    	// and name, and tree nodes contribute their user object cast to PointProperty. Nodes
	    	// holding anything else are skipped.
	    	ArrayList<PointProperty> selectedPropertyArray = new ArrayList<PointProperty>();
	    	for(int i=0;i<rightList.getModel().getSize();i++) {//遍历已选站点列表添加到回传表单内容
	    		/**
	    		 * 类型识别阶段
	    		 */
	    		if(rightList.getModel().getElementAt(i) instanceof IPointProperty){
	    			if(rightList.getModel().getElementAt(i) instanceof PointProperty){
	    				PointProperty curSelectPointPro=(PointProperty)rightList.getModel().getElementAt(i);
	    			   	selectedPropertyArray.add(curSelectPointPro);
	    			}else{
	    				 IPointProperty curSelectPointPro=(IPointProperty)rightList.getModel().getElementAt(i);
	    				 PointProperty  pointProperty = new PointProperty();
	    				 pointProperty.setId(curSelectPointPro.getId());
	    				 pointProperty.setName(curSelectPointPro.getName());
	    			    selectedPropertyArray.add(pointProperty);
	    			}
	    		   
	    	    }else if (((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject() instanceof IPointProperty){
	    	    	PointProperty curSelectPointPro=(PointProperty)(((DefaultMutableTreeNode)rightList.getModel().getElementAt(i)).getUserObject());
	    		   	selectedPropertyArray.add(curSelectPointPro);
	    	    }
	    		
	    	}
	    	return selectedPropertyArray;
	    }
    
    /**
     * 初始化已选中ArrayList内容
     * @param initialPointPropertyArray
     */
	  @SuppressWarnings({ "unchecked" })
     public void setSelectedPropertyArray(ArrayList initialPointPropertyArray){
    	//选择列表更新前应用多选列表和滤重用的索引清空，添加如模型替换多选列表中测点名称遗存及防止滤重问题
		 DefaultListModel selectedModel = (DefaultListModel)rightList.getModel();
		 selectedModel.clear();
		 resultPointPropertyHasMap.clear();
    	//通过添加的方式初始化新对象
    	 
    	if(null!=initialPointPropertyArray){
    		// Each element is cast to IPointProperty and added only if its id is new, so the list
    		// keeps the first of any duplicates; in single-select mode every add clears the list,
    		// leaving only the last element. A null argument leaves both list and map empty.
    		int nArrNum=initialPointPropertyArray.size();
    		for (int nIndex=0;nIndex<nArrNum;nIndex++){
    			IPointProperty currPointProperty=(IPointProperty)initialPointPropertyArray.get(nIndex);
    			if(bAddUniqueObjecttoResultList(currPointProperty)){
    				selectedModel.addElement(currPointProperty);
    			   }
    		}
    	}
    	
     }
    
	
	/**
	 * 根据站点ID获取测点站点属性列表
	 * @param spIds
	 */
	private ArrayList<IPointProperty> getPointProperties(Long[] spIds) {
		// Queries the service one id at a time and turns every returned record into a
		// PointProperty, so one id may yield several entries or none. A query that throws,
		// including a null result passed to addAll, is skipped. Null input returns null; otherwise
		// a list is returned, possibly empty.
		if(spIds == null) {
			return null;
		}
		List<VPubuserAllmodel> data1 = new ArrayList<VPubuserAllmodel>();
		ArrayList<IPointProperty> list  = new ArrayList<IPointProperty>();
		for (int i = 0; i < spIds.length; i++) {
			
			try {
				HashMap<String, Object> Inmap1=new HashMap<String, Object>();
				Long[] spId = new Long[] {spIds[i]};	
				Inmap1.put("App_Type", "APP_MODEL");
				Inmap1.put("LONG_IDARRAY", spId);
				data1.addAll(pubDataService.getVPubModelDataList(Inmap1));
			} catch (Exception e) {
			}
			
		}
		if(data1 != null && data1.size() > 0) {
			for (VPubuserAllmodel model : data1) {
				Long longModelID = model.getId().getId();
				String strModelName = model.getId().getName();
				String strClassName = model.getId().getNote();
				String strTypeName = model.getId().getSname();
				Integer nTypeEume = model.getId().getPointtype();
				String strStcd = model.getId().getStcd();
				String strAppType = model.getId().getApptype();
				int nDataChart = model.getId().getDchar();
				PointProperty pt = new PointProperty(longModelID,strModelName,strClassName,strTypeName,nTypeEume,strStcd,strAppType,nDataChart);
				list.add(pt);
			}
			return list;
		} 
		return list;
	}
	
	// When the advanced dialog is configured, showing this dialog opens a new SelectIdAdvDialog
	// instead and this window never appears; on OK its selection replaces selectedPropertyArray
	// and isOK becomes true, otherwise both keep their earlier values. Hiding always goes straight
	// to the superclass, which is how confirm and cancel close the window.
	@Override
	public void setVisible(boolean isVisible) {
		if (isVisible) {
			if (Configuration.getIfAdvDialog()) {
				SelectIdAdvDialog dlg = new SelectIdAdvDialog(pointPropertylList, nTreeSelectModel, owner);
				dlg.setVisible(true);
				if (dlg.isOK()) {
					ArrayList<PointProperty> ptProperties = dlg.getSelectedPointArray();
					selectedPropertyArray = ptProperties;
					setOK(true);
				}
			}else{
				super.setVisible(true);
			}
		}else {
			super.setVisible(false);
		}
	} 
	
}
