/*
 * Builds a Swing panel for picking points or model objects of a plant and collecting them into an
 * ordered result list, optionally narrowed to one NC property each. Two trees on the left feed a
 * candidate list: selecting a tree node fills an id-keyed and a string-keyed map, and
 * treeIdSelectListtReload rebuilds the candidates from the map chosen by the order buttons. Each
 * entry must pass the external id and point-type filters, the app-type and sub-type or station
 * combo boxes, and the search text. Selecting an NC candidate fills the property list with that
 * class's properties, and the add buttons or double-clicks turn candidates into PointProperty
 * entries in the result list, kept free of duplicates through a map keyed by id plus property key.
 * The layout must be built before the listeners are wired, because it replaces the list components
 * they attach to.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.NcHydroAin;
import com.evmeren.slsd.hd.model.NcHydroAout;
import com.evmeren.slsd.hd.model.NcHydroCtrl;
import com.evmeren.slsd.hd.model.NcHydroDin;
import com.evmeren.slsd.hd.model.NcHydroDout;
import com.evmeren.slsd.hd.model.NcHydroPid;
import com.evmeren.slsd.hd.model.NcHydroPin;
import com.evmeren.slsd.hd.model.NcHydroSoe;
import com.evmeren.slsd.hd.model.NcHydroTin;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.model.WdsHydroMeasanalog;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * All handlers read and write the same instance fields, so a change to a filter, combo or the
 * order flag takes effect only at the next call to treeIdSelectListtReload.
 */
public class SelectIDPanel extends JPanel {
	/**
	 * Panel cached by getSingleInstance and shared by every caller of that method, whatever the
	 * caller.
	 */
	private static SelectIDPanel selIdPanel = null;
	
	/**
	 * Returns the cached panel when it was built for the same select model, so its result list,
	 * filters and single-select flag carry over between callers. A different model discards the
	 * old panel and builds a new one, which queries the data service again. Example: calls with 1,
	 * then 1, then 2 build twice, and the second call gets the first panel back.
	 */
	public static SelectIDPanel getSingleInstance(int nSelectModel){
		if(selIdPanel == null || selIdPanel.lastSelectModel != nSelectModel){
			selIdPanel = new SelectIDPanel(nSelectModel);
		}
		return selIdPanel;
	}

	/**
	 * Data-service proxy created once when the class loads, bound to the plant that is current at
	 * that moment; every instance uses it for the combo contents and the measurement-analog rows.
	 */
	private static IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
	/**
	 * Main model tree; its select model decides which filter combos show and which branch of the
	 * match rules in treeIdSelectListtReload applies.
	 */
	private SelectIdTree hdIDtree = null;
	/**
	 * Second tree shown below the main one; selecting a node in it replaces the candidate maps,
	 * just as a selection in hdIDtree does.
	 */
	private CustomSelectTree customTree = null;
	
	private  JLabel treeModelSetLabel = new JLabel(Language.getStr("selectPoint_Model"));
	private JComboBox modelSelectCombox = new JComboBox();
	private JLabel wdsPointSelectLabel = new JLabel(Language.getStr("selectPanel_wdsPointSelectLabel"));
	private JComboBox wdsPointTypeCombox = new JComboBox();
	private JLabel ncPointSelectLabel = new JLabel(Language.getStr("selectPanel_ncPointSelectLabel"));
	private JComboBox ncPointTypeCombox = new JComboBox();
	private JLabel dsmPointSelectLabel = new JLabel(Language.getStr("selectPanel_dsmPointSelectLabel"));
	private JComboBox dsmPointTypeCombox = new JComboBox();
	private JLabel wdsStationSelectLabel = new JLabel(Language.getStr("selectPanel_wdsStationSelectLabel"));
	private JComboBox wdsStationTypeCombox = new JComboBox();
	private JTextField searchEdit = new JTextField();
	private JRadioButton idOrderButton = new JRadioButton(Language.getStr("selectPanel_OrderById"));
	private JRadioButton nameOrderButton = new JRadioButton(Language.getStr("selectPanel_OrderByName"));
	private JButton serachFilteButton = new JButton(HDImageLoader.getIcon("icon/16-16/magnifier.png"));
	/**
	 * Replaced in selectIDPanelLayout by a list that has tooltips, so this first instance is never
	 * shown.
	 */
	@SuppressWarnings("rawtypes")
	private JList treeIdSelectList = new JList();
	/**
	 * Shows the properties of the NC class named in strPropertyListState; it is empty whenever
	 * that state is Normal.
	 */
	private JList propertyList = new JList();
	/**
	 * Result list of PointProperty entries in the order the user arranged. It is also replaced
	 * during layout and must stay in step with resultPointPropertyHasMap, which guards against
	 * duplicates.
	 */
	private JList userSelectedList = new JList();
	private JButton addButton = new JButton(Language.getStr("queryData_Add"));
	private JButton deleteButton = new JButton(Language.getStr("queryData_Delete"));
	private JButton upButton = new JButton(Language.getStr("queryData_Up"));
	private JButton downButton = new JButton(Language.getStr("queryData_Down"));
	private JButton allAddButton = new JButton(Language.getStr("selectTree_AllAdd"));
	private JButton allDeleteButton = new JButton(Language.getStr("selectTree_AllDelete"));
	/**
	 * Either "Normal" or the fully qualified NC class name whose properties propertyList currently
	 * shows; the add methods compare candidate classes against it to decide which of them may take
	 * the selected property.
	 */
	private String strPropertyListState = "Normal";
	/**
	 * 0 lists candidates from the id-keyed map and 1 from the string-keyed map; any other value
	 * makes treeIdSelectListtReload clear the list and return without refilling it.
	 */
	private int nModelListOrder = 0;
	/**
	 * When true, every add clears the result list and map first, so after a multi-add only the
	 * last candidate processed remains.
	 */
	private Boolean bisSingleSelect = false;
	/**
	 * Ids the candidates must belong to; an empty list means no id filtering at all.
	 */
	private ArrayList<Long> idFilterArray = new ArrayList<Long>(); 
	/**
	 * Point types the candidates must have; an empty list means no point-type filtering.
	 */
	private ArrayList<Integer> pointTypeFilterArray = new ArrayList<Integer>(); 
	/**
	 * Candidates of the selected tree node keyed by id, so iteration yields them in ascending id
	 * order.
	 */
	private TreeMap<Long,VPubuserAllmodelId> treeSelectIdModelIdTreeMap = new TreeMap<Long,VPubuserAllmodelId>();
	/**
	 * String-keyed map of the candidates as the tree supplies it, iterated in ascending key order
	 * when the name order button is chosen.
	 */
	private TreeMap<String,VPubuserAllmodelId> treeSelectModeNameTreeMap = new TreeMap<String,VPubuserAllmodelId>();
	/**
	 * Mirror of the result list keyed by the id text followed by the property key;
	 * bAddUniqueObjecttoResultList detects duplicates from its size change.
	 */
	private HashMap<String,PointProperty> resultPointPropertyHasMap;
	/**
	 * Measurement-analog rows, read only when the constructor receives select model 1; otherwise
	 * the list stays empty and no station-type match can succeed.
	 */
	private List<WdsHydroMeasanalog> wdsMeasanalogList = new ArrayList<WdsHydroMeasanalog>();
	/**
	 * Select model the panel was built with; getSingleInstance compares it to decide whether to
	 * rebuild.
	 */
	private int lastSelectModel; 

	/**
	 * The steps run in a fixed order: the station data is loaded before any reload may test
	 * station types, the layout creates and fills the widgets the listeners attach to, and
	 * initialSelectAllPoint runs last so the first reload finds every combo filled with its first
	 * item selected.
	 */
	public SelectIDPanel(int nSelectModel) {
		// Only select model 1 needs the station data, so other models skip this service call.
		if(nSelectModel == 1){
			 readMeasanalog();
		}
		selectIDPanelLayout(nSelectModel);
		// Listeners are attached only after the layout has replaced the two JLists, so they bind
		// to the lists that are actually shown.
		addCompoentAction(); 
		initialSelectAllPoint();
		lastSelectModel = nSelectModel;
	}
	
	public Boolean getBisSingleSelect() {
		return bisSingleSelect;
	}

	public void setBisSingleSelect(Boolean bisSingleSelect) {
		this.bisSingleSelect = bisSingleSelect;
	}

	public ArrayList<Long> getIdFilterArray() {
		return idFilterArray;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to it apply at the next reload. An
	 * empty list does not trigger a reload, so the candidate list keeps its earlier filtering
	 * until something else reloads it.
	 */
	public void setIdFilterArray(ArrayList<Long> idFilterArray) {
		this.idFilterArray = idFilterArray;
		if(idFilterArray.size() > 0)
			treeIdSelectListtReload();
	}

	public ArrayList<Integer> getPointTypeFilterArray() {
		return pointTypeFilterArray;
	}

	/**
	 * Same reference and reload rules as setIdFilterArray, applied to point types.
	 */
	public void setPointTypeFilterArray(ArrayList<Integer> pointTypeFilterArray) {
		this.pointTypeFilterArray = pointTypeFilterArray;
		if(pointTypeFilterArray.size() > 0)
			treeIdSelectListtReload();
	}
	
	/**
	 * Loads the measurement-analog rows for the APP_MODEL application type once;
	 * bisMatchMeasanalogType scans this list on each station-type check.
	 */
	@SuppressWarnings("unchecked")
	private void readMeasanalog(){
		HashMap<String, Object> measanalogInmap = new HashMap<String, Object>();
		measanalogInmap.put("App_Type", "APP_MODEL");
        wdsMeasanalogList = pubDataService.getHydroDataList(WdsHydroMeasanalog.class, measanalogInmap);
	}
	
	/**
	 * Builds the whole widget tree: the two trees in a vertical split on the left, and on the
	 * right a grid holding the filters, ordering, search, the candidate and property split, the
	 * button column and the result list. It also fills the combo boxes and resets the ordering to
	 * id and the property state to Normal.
	 */
	private void selectIDPanelLayout(int nNodeSelectModel){
		// Called before the trees are built; its return value is not used here.
		SysModelManager.get61850Model();
		hdIDtree =  new SelectIdTree(nNodeSelectModel);
		// With the root hidden, the expanded rows are the first levels below it.
		hdIDtree.setRootVisible(false);
		hdIDtree.expandRow(0);
		hdIDtree.expandRow(1);
		customTree = new CustomSelectTree(nNodeSelectModel);
		customTree.setRootVisible(false);
		customTree.expandRow(0);
		// Picks the heading for the select model; values other than 1 to 4 keep the
		// point-selection heading.
		String strModelLabel = Language.getStr("selectPoint_Model");
		if(nNodeSelectModel == 1){
			 strModelLabel = Language.getStr("selectStation_Model");
		}
		else if(nNodeSelectModel == 2){
			strModelLabel = Language.getStr("selectExceptPointAndStation_Model");
		}
		else if(nNodeSelectModel == 3){
			strModelLabel = Language.getStr("selectAll_Model");
		}
		else if(nNodeSelectModel == 4){
			strModelLabel = Language.getStr("selectExceptPoint_Model");
		}
		treeModelSetLabel.setText(strModelLabel);
		JPanel flashTreePanel = new JPanel();
		flashTreePanel.setBorder(BorderFactory.createEtchedBorder());
		flashTreePanel.add(treeModelSetLabel);
		JScrollPane idTreeScrollPane = new JScrollPane(hdIDtree);
		JScrollPane customTreeScrollPane = new JScrollPane(customTree);
		// The main tree sits above the custom tree, with the divider starting 400 pixels down.
		JSplitPane splitTreePanel =  new JSplitPane(JSplitPane.VERTICAL_SPLIT,idTreeScrollPane,customTreeScrollPane);
		splitTreePanel.setOneTouchExpandable(true);
		splitTreePanel.setContinuousLayout(true);
		splitTreePanel.setDividerSize(6);
		splitTreePanel.setDividerLocation(400);
		JPanel selectTreePanel = new JPanel();
		selectTreePanel.setLayout(new GridBagLayout());
		GridBagConstraints selectTreeConstra = new GridBagConstraints();
		selectTreeConstra.weightx = 1.0;
		selectTreeConstra.weighty = 0.0;
		selectTreeConstra.fill = GridBagConstraints.HORIZONTAL;
		selectTreeConstra.gridx = 0;
		selectTreeConstra.gridy = 0;
		selectTreePanel.add(flashTreePanel,selectTreeConstra);
		selectTreeConstra.weighty = 0.9;
		selectTreeConstra.fill = GridBagConstraints.BOTH;
		selectTreeConstra.gridx = 0;
		selectTreeConstra.gridy = 1;
		selectTreePanel.add(splitTreePanel,selectTreeConstra);
		JPanel filterPanel = new JPanel();
		filterPanel.setBorder(BorderFactory.createEtchedBorder());
		filterPanel.setLayout(new GridBagLayout());
		JLabel appModelSelectLabel = new JLabel(Language.getStr("selectPanel_appModelSelectLabel"));
		GridBagConstraints filterConstraint = new GridBagConstraints();
		filterConstraint.weightx = 1.0;
		filterConstraint.weighty = 0.0;
		filterConstraint.fill = GridBagConstraints.HORIZONTAL;
		filterConstraint.gridx = 0;
		filterConstraint.gridy = 0;
		filterPanel.add(appModelSelectLabel,filterConstraint);
		filterConstraint.gridx = 1;
		filterConstraint.gridy = 0;
		filterPanel.add(modelSelectCombox,filterConstraint);
		filterConstraint.gridx = 0;
		filterConstraint.gridy = 1;
		filterPanel.add(wdsPointSelectLabel,filterConstraint);
		filterConstraint.gridx = 1;
		filterConstraint.gridy = 1;
		filterPanel.add(wdsPointTypeCombox,filterConstraint);
		filterConstraint.gridx = 0;
		filterConstraint.gridy = 2;
		filterPanel.add(ncPointSelectLabel,filterConstraint);
		filterConstraint.gridx = 1;
		filterConstraint.gridy = 2;
		filterPanel.add(ncPointTypeCombox,filterConstraint);
		filterConstraint.gridx = 0;
		filterConstraint.gridy = 3;
		filterPanel.add(dsmPointSelectLabel,filterConstraint);
		filterConstraint.gridx = 1;
		filterConstraint.gridy = 3;
		filterPanel.add(dsmPointTypeCombox,filterConstraint);
		filterConstraint.gridx = 0;
		filterConstraint.gridy = 4;
		filterPanel.add(wdsStationSelectLabel,filterConstraint);
		filterConstraint.gridx = 1;
		filterConstraint.gridy = 4;
		filterPanel.add(wdsStationTypeCombox,filterConstraint);
		// Fills every filter combo before any listener exists, so the automatic selection of each
		// first item does not start a reload against empty maps.
		initialTypeCombox();
		// All filter rows start hidden; only the app-type row is shown for tree select models 0
		// and 1, and appTypeComboxSelectChanged later reveals the sub-type or station row for the
		// chosen app type.
		appModelSelectLabel.setVisible(false);	
		modelSelectCombox.setVisible(false);
		wdsPointSelectLabel.setVisible(false);
		wdsPointTypeCombox.setVisible(false);
		ncPointSelectLabel.setVisible(false);
		ncPointTypeCombox.setVisible(false);
		dsmPointSelectLabel.setVisible(false);
		dsmPointTypeCombox.setVisible(false);
		wdsStationSelectLabel.setVisible(false);
		wdsStationTypeCombox.setVisible(false);
		// The visibility rule follows the tree's own select model, not the constructor argument
		// directly.
		int nSelectModel = hdIDtree.getnTreeSelectModel();
		if(nSelectModel == 0 || nSelectModel == 1){
			appModelSelectLabel.setVisible(true);	
			modelSelectCombox.setVisible(true);
		}
		JPanel orderSetPanel = new JPanel();
		orderSetPanel.setBorder(BorderFactory.createEtchedBorder());
		orderSetPanel.setLayout(new GridBagLayout());
		JLabel orderTypeLabel = new JLabel(Language.getStr("selectTree_OrderType"));
		ButtonGroup orderTypeGroup = new ButtonGroup();
		orderTypeGroup.add(idOrderButton);
		orderTypeGroup.add(nameOrderButton);
		// Id ordering is the default, matching the radio button selected on the next line.
		nModelListOrder = 0;
		idOrderButton.setSelected(true);
		GridBagConstraints orderConstraint = new GridBagConstraints();
		orderConstraint.weightx = 0.3;
		orderConstraint.weighty = 0.0;
		orderConstraint.fill = GridBagConstraints.HORIZONTAL;
		orderConstraint.gridx = 0;
		orderConstraint.gridy = 0;
		orderSetPanel.add(orderTypeLabel,orderConstraint);
		orderConstraint.gridx = 1;
		orderConstraint.gridy = 0;
		orderSetPanel.add(idOrderButton,orderConstraint);
		orderConstraint.gridx = 2;
		orderConstraint.gridy = 0;
		orderSetPanel.add(nameOrderButton,orderConstraint);
		JPanel searchIDPanel = new JPanel();
		JLabel searchLabel = new JLabel(Language.getStr("selectTree_IdCharactPinYin"));
		searchEdit.setColumns(8);
		serachFilteButton.setText(Language.getStr("queryData_SearchFilte"));
		searchIDPanel.setBorder(BorderFactory.createEtchedBorder());
		searchIDPanel.setLayout(new GridBagLayout());
		GridBagConstraints searchIDConstraint = new GridBagConstraints();
		searchIDConstraint.weightx = 0.3;
		searchIDConstraint.weighty = 0.0;
		searchIDConstraint.fill = GridBagConstraints.HORIZONTAL;
		searchIDConstraint.gridx = 0;
		searchIDConstraint.gridy = 0;
		searchIDPanel.add(searchLabel,searchIDConstraint);
		searchIDConstraint.gridx = 1;
		searchIDConstraint.gridy = 0;
		searchIDPanel.add(searchEdit,searchIDConstraint);
		searchIDConstraint.gridx = 2;
		searchIDConstraint.gridy = 0;
		searchIDPanel.add(serachFilteButton,searchIDConstraint);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		DefaultListModel treeIdListModel = new DefaultListModel();
		// Replaces the field's list with one whose tooltip shows the type short name and name of a
		// model entry. locationToIndex gives -1 on an empty list, which yields an empty tooltip.
		// The listeners are added later, so they bind to this replacement.
		treeIdSelectList = new JList(treeIdListModel) {
            public String getToolTipText(MouseEvent evt) {
                int curIndex = locationToIndex(evt.getPoint());
                if (curIndex < 0)
                    return "";

                Object curObject = getModel().getElementAt(curIndex);
                String strObjName = curObject.toString();
                if (curObject instanceof VPubuserAllmodelId) {
                    VPubuserAllmodelId curVPubModel = (VPubuserAllmodelId) curObject;
                    strObjName = curVPubModel.getSname() + ":" + curVPubModel.getName();
                }

                return strObjName;
            }
        };
		treeIdSelectList.setFocusable(false);
		treeIdSelectList.setCellRenderer(new ListNameIdCellRenderer());
		JScrollPane jScrollIDListPane = new JScrollPane(treeIdSelectList);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		DefaultListModel propertylistModel = new DefaultListModel();
		strPropertyListState = "Normal";
		propertyList.setModel(propertylistModel);
		propertyList.setFocusable(false);
		// Only one property can be chosen, because the add methods attach a single property to all
		// selected candidates.
		propertyList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane jScrollPorpertyListPane = new JScrollPane(propertyList);
		JSplitPane pointIDPropertyPanel =  new JSplitPane(JSplitPane.VERTICAL_SPLIT,jScrollIDListPane,jScrollPorpertyListPane);
		pointIDPropertyPanel.setOneTouchExpandable(true);
		pointIDPropertyPanel.setContinuousLayout(true);
		pointIDPropertyPanel.setDividerSize(6);
		pointIDPropertyPanel.setDividerLocation(420);
		addButton.setFocusable(false);
		deleteButton.setFocusable(false);
		allAddButton.setFocusable(false);
		allDeleteButton.setFocusable(false);
		JPanel buttonPanel = new JPanel();
		// Glue between the buttons spreads them evenly down the column.
		BoxLayout verticalbox = new BoxLayout(buttonPanel, BoxLayout.Y_AXIS);
		buttonPanel.setLayout(verticalbox);
		buttonPanel.add(Box.createGlue());
		addButton.setAlignmentX(0.5f);
		buttonPanel.add(addButton);
		buttonPanel.add(Box.createGlue());
		deleteButton.setAlignmentX(0.5f);
		buttonPanel.add(deleteButton);
		buttonPanel.add(Box.createGlue());
		allAddButton.setAlignmentX(0.5f);
		buttonPanel.add(upButton);
		buttonPanel.add(Box.createGlue());
		upButton.setAlignmentX(0.5f);
		buttonPanel.add(downButton);
		buttonPanel.add(Box.createGlue());
		downButton.setAlignmentX(0.5f);
		buttonPanel.add(allAddButton);
		buttonPanel.add(Box.createGlue());
		allDeleteButton.setAlignmentX(0.5f);
		buttonPanel.add(allDeleteButton);
		buttonPanel.add(Box.createGlue());
		JPanel selectedPointPanel = new JPanel();
		selectedPointPanel.setLayout(new GridBagLayout());
		JLabel selectPointLabel = new JLabel(Language.getStr("selectTree_selectPointLabel"));
		selectPointLabel.setBorder(BorderFactory.createEtchedBorder());
		@SuppressWarnings({ "unchecked", "rawtypes" })
		DefaultListModel selectedIDListModel = new DefaultListModel();
		// Result entries get a tooltip of type name and point name; other objects fall back to
		// their toString text.
		userSelectedList = new JList(selectedIDListModel) {
            public String getToolTipText(MouseEvent evt) {
                int curIndex = locationToIndex(evt.getPoint());
                if (curIndex < 0)
                    return "";

                Object curObject = getModel().getElementAt(curIndex);
                String strObjName = curObject.toString();
                if (curObject instanceof PointProperty) {
                    PointProperty curPointProperty = (PointProperty) curObject;
                    strObjName = curPointProperty.getStrTypeName() + ":" + curPointProperty.getName();
                }

                return strObjName;
            }
        };
		userSelectedList.setFocusable(false);
		userSelectedList.setCellRenderer(new ListNameIdCellRenderer());
		// Created here, so the result map exists before any add, delete or
		// setSelectedPropertyArray call.
		resultPointPropertyHasMap = new HashMap<String,PointProperty>();
		JScrollPane jScrollSelectListPane = new JScrollPane(userSelectedList);
		GridBagConstraints selectedConstraint = new GridBagConstraints();
		selectedConstraint.weightx = 1.0;
		selectedConstraint.weighty = 0.0;
		selectedConstraint.fill = GridBagConstraints.HORIZONTAL;
		selectedConstraint.gridx = 0;
		selectedConstraint.gridy = 0;
		selectedPointPanel.add(selectPointLabel,selectedConstraint);
		selectedConstraint.weighty = 0.9;
		selectedConstraint.fill = GridBagConstraints.BOTH;
		selectedConstraint.gridx = 0;
		selectedConstraint.gridy = 1;
		selectedPointPanel.add(jScrollSelectListPane,selectedConstraint);
		JPanel selectIDPanle = new JPanel();
		selectIDPanle.setLayout( new  GridBagLayout());
		GridBagConstraints gridConstraint = new GridBagConstraints(); 
		gridConstraint.weightx = 1.0;
		gridConstraint.weighty = 0.0;
		gridConstraint.fill = GridBagConstraints.HORIZONTAL;
		gridConstraint.gridx = 0;
		gridConstraint.gridy = 0;
		selectIDPanle.add(filterPanel,gridConstraint);
		gridConstraint.gridx = 0;
		gridConstraint.gridy = 1;
		selectIDPanle.add(orderSetPanel,gridConstraint);
		gridConstraint.gridx = 0;
		gridConstraint.gridy = 2;
		selectIDPanle.add(searchIDPanel,gridConstraint);
		gridConstraint.weightx = 1.0;
		gridConstraint.weighty = 1.0;
		gridConstraint.fill = GridBagConstraints.BOTH; 
		gridConstraint.gridx = 0;
		gridConstraint.gridy = 3;
		selectIDPanle.add( pointIDPropertyPanel, gridConstraint );
		gridConstraint.weightx = 0.0;
		gridConstraint.weighty = 1.0;
		gridConstraint.fill = GridBagConstraints.VERTICAL; 
		gridConstraint.gridx = 1; 
		gridConstraint.gridy = 0;
		// The button column spans all four rows of the left column.
		gridConstraint.gridheight = 4;
		selectIDPanle.add(buttonPanel,gridConstraint );
		gridConstraint.weightx = 1.0;
		gridConstraint.weighty = 1.0;
		gridConstraint.fill = GridBagConstraints.BOTH; 
		gridConstraint.gridx = 2; 
		gridConstraint.gridy = 0;
		// gridheight is still 4 from the button column, so the result panel also spans the full
		// height of the grid.
		selectIDPanle.add(selectedPointPanel, gridConstraint );
		// Trees on the left and the selection area on the right, with the divider starting 200
		// pixels in.
		JSplitPane splitIDPanel =  new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,selectTreePanel,selectIDPanle);
		splitIDPanel.setOneTouchExpandable(true);
		splitIDPanel.setContinuousLayout(true);
		splitIDPanel.setDividerSize(5);
		splitIDPanel.setDividerLocation(200);
		setLayout(new BorderLayout());
		add(splitIDPanel);
		hdIDtree.setFocusable(false);
		customTree.setFocusable(false);
		serachFilteButton.setFocusable(false);
	}
	
	/**
	 * Each combo gets an "all" item first, so getSelectedItem is non-null when
	 * treeIdSelectListtReload reads it. The ids of those first items (APP_ALL, -9, 700, -8 and 0)
	 * are exactly the values the match code treats as no restriction.
	 */
	@SuppressWarnings("unchecked")
	private void initialTypeCombox(){
		ListItemObj<String> allAppType =new ListItemObj<String>("APP_ALL", Language.getStr("selectPanel_AllType"));
		modelSelectCombox.addItem(allAppType);
		List<ListItemObj<String>> allAppTypeList = pubDataService.getAllApptype();
		for(int nAppInd = 0; nAppInd < allAppTypeList.size();nAppInd++)
			modelSelectCombox.addItem(allAppTypeList.get(nAppInd));
		ListItemObj<Integer> allWdsType =new ListItemObj<Integer>(-9, Language.getStr("selectPanel_WdsAll"));
		wdsPointTypeCombox.addItem(allWdsType);
		List<ListItemObj<Integer>> enumTypeList = pubDataService.getAppSubType("APP_WDS");
		int nTypeSize = enumTypeList.size();
		for(int nInt = 0; nInt < nTypeSize;nInt++){
			ListItemObj<Integer> enumItemObj = enumTypeList.get(nInt);
			wdsPointTypeCombox.addItem(enumItemObj);
		}
		ListItemObj<Integer> allNcType =new ListItemObj<Integer>(700, Language.getStr("selectPanel_NcAll"));
		ncPointTypeCombox.addItem(allNcType);
		List<ListItemObj<Integer>> ncEnumList = pubDataService.getAppSubType("APP_NC");
		int nNcSize = ncEnumList.size();
		for(int nInd = 0;nInd < nNcSize;nInd++){
			ListItemObj<Integer> enumItemObj = ncEnumList.get(nInd);
			Integer nTypeId = enumItemObj.getoId();
			// Only NC sub-types with ids 71 to 79 inclusive are offered; for example 70 and 80 are
			// dropped.
			if(nTypeId >= 71 && nTypeId <= 79 )
				ncPointTypeCombox.addItem(enumItemObj);
		}
		ListItemObj<Integer> allDsmType =new ListItemObj<Integer>(-8, Language.getStr("selectPanel_DsmAll"));
		dsmPointTypeCombox.addItem(allDsmType);
		List<ListItemObj<Integer>> dsmTypeList = pubDataService.getAppSubType("APP_DSM");
		int nDsmTypeSize = dsmTypeList.size();
		for(int nInt = 0; nInt < nDsmTypeSize;nInt++){
			ListItemObj<Integer> enumItemObj = dsmTypeList.get(nInt);
			dsmPointTypeCombox.addItem(enumItemObj);
		}
		ListItemObj<Integer> wdsAllStationType =new ListItemObj<Integer>(0, Language.getStr("selectPanel_wdsAllStation"));
		wdsStationTypeCombox.addItem(wdsAllStationType);
		// Asks the service for the telex values of the measurement-analog model, the same field
		// bisMatchMeasanalogType compares against.
		FetchParam wdsStationEnumParam = new FetchParam("APP_MODEL");
		wdsStationEnumParam.sqlstr = "com.evmeren.slsd.hd.model.WdsHydroMeasanalog,telex,";
		List<ListItemObj<Integer>> wdsStationEnumList = pubDataService.getTypeMap(wdsStationEnumParam);
		int nWdsStaSize = wdsStationEnumList.size();
		for(int nInd = 0;nInd < nWdsStaSize;nInd++){
			ListItemObj<Integer> enumItemObj = wdsStationEnumList.get(nInd);
			wdsStationTypeCombox.addItem(enumItemObj);
		}
	}
	
	
	/**
	 * Connects every widget to the panel's methods. Each filter, order and search change ends in
	 * treeIdSelectListtReload, and each add or delete goes through the methods that keep the
	 * result list and map in step.
	 */
	private void addCompoentAction(){
		// Changing the app type swaps the visible sub-filter and reloads.
		modelSelectCombox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				appTypeComboxSelectChanged();
			}
		});
		
		wdsPointTypeCombox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				treeIdSelectListtReload();
			}
		});
		
		ncPointTypeCombox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				treeIdSelectListtReload();
			}
		});
		
		dsmPointTypeCombox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				treeIdSelectListtReload();
			}
		});
		
		wdsStationTypeCombox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				treeIdSelectListtReload();
			}
		});

		
		// The order flag is set before the reload, so the reload iterates the map this button
		// stands for.
		idOrderButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				nModelListOrder = 0;
				treeIdSelectListtReload();
			}
		});	
		
		nameOrderButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				nModelListOrder = 1;
				treeIdSelectListtReload();
			}
		});
		
		// Search runs on a mouse click only; pressing Enter in searchEdit does nothing because no
		// listener is attached to it.
		serachFilteButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE){
				treeIdSelectListtReload();
			}
		});
		
		addButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE) {
				AddSelectIdtoResultList();
			}
		});

		deleteButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE) {
				DeleteIDResultList();
			}
		});
		
		upButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE) {
				upSelectListElement();
			}
		});
		
		downButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE) {
				downSelectListElement();
			}
		});
		
		allAddButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE) {
				AddAllSelectIdtoResultList();
			}
		});
		
		allDeleteButton.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE) {
				DeleteAllIDResultList();
			}
		});
		
		// Asks the tree to enumerate the chosen node, then takes the two candidate maps the tree
		// exposes afterwards, replacing whatever either tree supplied before.
		hdIDtree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				DefaultMutableTreeNode selectNode = (DefaultMutableTreeNode)e.getPath().getLastPathComponent();
				hdIDtree.EnumerationTreeNode(selectNode);
				treeSelectIdModelIdTreeMap = hdIDtree.getVPubuserAllmodelIdTreeMap();
				treeSelectModeNameTreeMap = hdIDtree.getVPubuserAllmodelNameTreeMap();
				treeIdSelectListtReload();
			}
		});
		
		customTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				DefaultMutableTreeNode selectNode = (DefaultMutableTreeNode)e.getPath().getLastPathComponent();
				customTree.EnumerationTreeNode(selectNode);
				treeSelectIdModelIdTreeMap = customTree.getVPubuserAllmodelIdTreeMap();
				treeSelectModeNameTreeMap = customTree.getVPubuserAllmodelNameTreeMap();
				treeIdSelectListtReload();
			}
		});
		
		// Any selection change in the candidate list may swap the property list to the class of
		// the selected entry.
		treeIdSelectList.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e) {
				selectIdListAndChangePropertyList();
			}
			
		});
		
		// A double-click adds the current selection, the same as the add button.
		treeIdSelectList.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE){
				if(mouseE.getClickCount() == 2){
					AddSelectIdtoResultList();
				}
			}
		});
		
		// A double-click on a property adds the selected candidates with that property, through
		// the same add path.
		propertyList.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE){
				if(mouseE.getClickCount() == 2){
					AddSelectIdtoResultList();
				}
			}
		});
		
		// A double-click on the result list removes the selected entries.
		userSelectedList.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent mouseE){
				if(mouseE.getClickCount() == 2){
					DeleteIDResultList();
				}
			}
		});
	}
	
	/**
	 * Clears and refills the candidate list from the current map, then empties the property list
	 * and resets its state, so a property must be chosen again after every reload. A candidate is
	 * kept only if it passes the id filter, the point-type filter, the combo condition for the
	 * tree's select model and, when search text is given, the search.
	 */
	@SuppressWarnings("unchecked")
	protected void treeIdSelectListtReload() {
		boolean bisBlankText = false;
		String strSearchText = searchEdit.getText();
		String[] strMatchTextArray = new String[0];
		if(strSearchText.equals(""))
			bisBlankText = true;
		else{
			// Runs of spaces and full-width commas become commas so the text splits into terms.
			// Example: "ab    cd" with four spaces becomes "ab, cd", then "ab,,cd", giving terms
			// ab, an empty one and cd; the match methods skip the empty term.
			strSearchText = strSearchText.replace("   ", ",");
			strSearchText = strSearchText.replace("  ", ",");
			strSearchText = strSearchText.replace(' ', ',');
			strSearchText = strSearchText.replace('，', ',');
			strMatchTextArray = strSearchText.split(",");
		}
		DefaultListModel treeIDlistModel = (DefaultListModel) treeIdSelectList.getModel();
		treeIDlistModel.clear(); 
		// An empty map for the chosen order leaves the candidate list empty and returns before the
		// property list is touched.
		if(nModelListOrder == 0 && treeSelectIdModelIdTreeMap.size() <= 0 )
			return;
		else if(nModelListOrder == 1 && treeSelectModeNameTreeMap.size() <= 0 )
			return;
		Iterator hashIter = null;
		if(nModelListOrder == 0)
			hashIter = treeSelectIdModelIdTreeMap.entrySet().iterator();
		if(nModelListOrder == 1)
			hashIter = treeSelectModeNameTreeMap.entrySet().iterator();
		if(hashIter == null)
			return;
		// Combo values are read once per reload; the "all" item ids act as no restriction below.
		int nSelectModel = hdIDtree.getnTreeSelectModel();
		ListItemObj<String> selectTypeItem = (ListItemObj<String>)modelSelectCombox.getSelectedItem();
		String strSelectAppType = selectTypeItem.getoId();
		ListItemObj<Integer> selectDCharItem = (ListItemObj<Integer>) wdsPointTypeCombox.getSelectedItem();
		Integer nDCharType = selectDCharItem.getoId();
		ListItemObj<Integer> selectNcTypeItem = (ListItemObj<Integer>) ncPointTypeCombox.getSelectedItem();
		Integer nNcType = selectNcTypeItem.getoId();
		ListItemObj<Integer> selectDsmTypeItem = (ListItemObj<Integer>) dsmPointTypeCombox.getSelectedItem();
		Integer nDsmType = selectDsmTypeItem.getoId();
		ListItemObj<Integer> selectStationTypeItem = (ListItemObj<Integer>)wdsStationTypeCombox.getSelectedItem();
		// The station id is narrowed to a short so it can be compared with the telex values.
		Short nShortStationType = selectStationTypeItem.getoId().shortValue();
		while(hashIter.hasNext()){
			Map.Entry curEntry = (Map.Entry) hashIter.next();
			VPubuserAllmodelId curpubIDModel = (VPubuserAllmodelId)curEntry.getValue();
			Long longModelId = curpubIDModel.getId();
			String strObjectKey = longModelId.toString() + curpubIDModel.getName();
			String[] strNamePinYinStrings = curpubIDModel.getStrIDPinYin();
			String strAppType = curpubIDModel.getApptype();
			Integer nDataChar = curpubIDModel.getDchar();
			Integer nPointType = curpubIDModel.getPointtype();
			curpubIDModel.getStcd();
			Boolean bisMatchIDFilterArray = true;
			Boolean bisMatchPointTypeFilterArray = true ;
			Boolean bisMatchCondition = true ;
			// Linear scan over the filter ids; an empty filter lets every id through.
			if(idFilterArray.size() > 0){
				bisMatchIDFilterArray = false;
				for(int nInd = 0;nInd < idFilterArray.size();nInd++){
					Long longId = idFilterArray.get(nInd);
					if(longId.equals(longModelId)){
						bisMatchIDFilterArray = true;
						break;
					}
				}
			}
			if(pointTypeFilterArray.size() > 0){
				bisMatchPointTypeFilterArray = false;
				for(int nIndex = 0;nIndex < pointTypeFilterArray.size();nIndex++){
					Integer intointType = pointTypeFilterArray.get(nIndex);
					if(intointType.equals(nPointType)){
						bisMatchPointTypeFilterArray = true;
						break;
					}
				}
			}
			// Select model 0 filters by app type and then by that app's sub-type combo: WDS and
			// DSM compare the entry's dchar, NC compares its point type. Example: with APP_NC and
			// sub-type 72 chosen, an NC entry of point type 72 passes, one of type 73 fails, and a
			// WDS entry fails on app type.
			if(nSelectModel == 0){
				bisMatchCondition = false;
				if(strSelectAppType.equals("APP_ALL"))
					bisMatchCondition = true;
				else if(strAppType.equals(strSelectAppType)){
					if(strSelectAppType.equals("APP_WDS")){
						if(nDCharType == -9 || nDataChar.equals(nDCharType))
							bisMatchCondition = true;
					}
					else if(strSelectAppType.equals("APP_NC")){
						if(nNcType == 700 || nPointType.equals(nNcType))
							bisMatchCondition = true;
					}
					else if(strSelectAppType.equals("APP_DSM")){
						if(nDsmType == -8 || nDataChar.equals(nDsmType))
							bisMatchCondition = true;
					}
				}
			}
			else if(nSelectModel == 1){
				// Select model 1 filters by app type, and only WDS entries are checked further,
				// against the station type through bisMatchMeasanalogType. Any other select model
				// skips the combo condition entirely.
				bisMatchCondition = false;
				if(strSelectAppType.equals("APP_ALL"))
					bisMatchCondition = true;
				else if(strAppType.equals(strSelectAppType)){
					if(strSelectAppType.equals("APP_WDS")){
						if(nShortStationType == 0 || bisMatchMeasanalogType(longModelId,nShortStationType) )
							bisMatchCondition = true;
					}
					else if(strSelectAppType.equals("APP_NC")){
						//如果模型等于NC的不匹配测站类型
						bisMatchCondition = true;
					}
					else if(strSelectAppType.equals("APP_DSM")){
						//如果模型等于DSM的不匹配测站类型
						bisMatchCondition = true;
					}
				}
			}
			// Without search text every passing candidate is added; otherwise it must match by
			// id-and-name text or by pinyin. Example: the key for id 105 and name Pump is
			// "105Pump", so "05P" or "Pump" match while "pump" does not, because this test is
			// case-sensitive.
			if(bisMatchIDFilterArray && bisMatchPointTypeFilterArray && bisMatchCondition){
				if(bisBlankText)
					treeIDlistModel.addElement(curpubIDModel);
				else{
					if(bisIDNameMatchSearchArrText(strObjectKey,strMatchTextArray))
						treeIDlistModel.addElement(curpubIDModel);
					else if(bisNamePinYinMatchSearchArrText(strNamePinYinStrings,strMatchTextArray))
						treeIDlistModel.addElement(curpubIDModel);
				}
			}
		}
		// The candidate list stays bound to the same model; the property list is then reset so it
		// does not show properties of an entry that is no longer selected.
		treeIdSelectList.setModel(treeIDlistModel);
		DefaultListModel propertyModel = (DefaultListModel) propertyList.getModel();
		propertyModel.clear();  
		strPropertyListState = "Normal";
	}

	/**
	 * Enumerates from the root of the main tree so the panel opens with every candidate the tree
	 * exposes, filtered by the initial combo values.
	 */
	@SuppressWarnings("unchecked")
	private void initialSelectAllPoint() {
		DefaultMutableTreeNode treeRootMode = (DefaultMutableTreeNode) hdIDtree.getModel().getRoot();
		hdIDtree.EnumerationTreeNode(treeRootMode);
		treeSelectIdModelIdTreeMap = hdIDtree.getVPubuserAllmodelIdTreeMap();
		treeSelectModeNameTreeMap = hdIDtree.getVPubuserAllmodelNameTreeMap();
		treeIdSelectListtReload();
	}

	/**
	 * Shows only the sub-filter that fits the chosen app type, resets it to its "all" item, then
	 * reloads. setSelectedIndex on the sub-combo fires that combo's own listener, so the candidate
	 * list is rebuilt there and again at the end. Tree select models other than 0 and 1 change
	 * nothing and do not reload.
	 */
	@SuppressWarnings("unchecked")
	private void appTypeComboxSelectChanged() {
		Object selectedObj = modelSelectCombox.getSelectedItem();
		// Leaves early on a null or foreign selection, such as while the combo is still empty.
		if(!(selectedObj instanceof ListItemObj<?>))
			return;
		ListItemObj<String> selectTypeItem = (ListItemObj<String>)selectedObj;
		String strAppType = selectTypeItem.getoId();
		int nSelectModel = hdIDtree.getnTreeSelectModel();
		if(nSelectModel == 0){
			if(strAppType.equals("APP_ALL")){
				wdsPointSelectLabel.setVisible(false);
				wdsPointTypeCombox.setVisible(false);
				ncPointSelectLabel.setVisible(false);
				ncPointTypeCombox.setVisible(false);
				dsmPointSelectLabel.setVisible(false);
				dsmPointTypeCombox.setVisible(false);
			}
			else if(strAppType.equals("APP_WDS")){
				wdsPointTypeCombox.setSelectedIndex(0);
				wdsPointSelectLabel.setVisible(true);
				wdsPointTypeCombox.setVisible(true);
				ncPointSelectLabel.setVisible(false);
				ncPointTypeCombox.setVisible(false);
				dsmPointSelectLabel.setVisible(false);
				dsmPointTypeCombox.setVisible(false);
			}
			else if(strAppType.equals("APP_NC")){
				wdsPointSelectLabel.setVisible(false);
				wdsPointTypeCombox.setVisible(false);
				ncPointTypeCombox.setSelectedIndex(0);
				ncPointSelectLabel.setVisible(true);
				ncPointTypeCombox.setVisible(true);
				dsmPointSelectLabel.setVisible(false);
				dsmPointTypeCombox.setVisible(false);
			}
			else if(strAppType.equals("APP_DSM")){
				wdsPointSelectLabel.setVisible(false);
				wdsPointTypeCombox.setVisible(false);
				ncPointSelectLabel.setVisible(false);
				ncPointTypeCombox.setVisible(false);
				dsmPointTypeCombox.setSelectedIndex(0);
				dsmPointSelectLabel.setVisible(true);
				dsmPointTypeCombox.setVisible(true);
			}
			treeIdSelectListtReload();
		}
		else if(nSelectModel == 1){
			// For model 1 only WDS has a station filter; any other app type hides it.
			if(strAppType.equals("APP_WDS")){
				wdsStationTypeCombox.setSelectedIndex(0);
				wdsStationSelectLabel.setVisible(true);
				wdsStationTypeCombox.setVisible(true);
			}
			else
				{
				wdsStationSelectLabel.setVisible(false);
				wdsStationTypeCombox.setVisible(false);
			}
			treeIdSelectListtReload();
		}
	}

	/**
	 * True when any non-empty term occurs anywhere in the key, compared case-sensitively; an array
	 * holding only empty terms gives false.
	 */
	private boolean bisIDNameMatchSearchArrText(String strObjectKey,String[] strSearchArray) {
		boolean bisMatched = false; 
		for(int nArrInd = 0; nArrInd < strSearchArray.length;nArrInd++){
			String strSearchText = strSearchArray[nArrInd];
			if(strSearchText.length() == 0)
				continue;
			if(strObjectKey.indexOf(strSearchText) >= 0){
				bisMatched = true;
				break;
			}
		}
		return bisMatched;
	}

	/**
	 * Lowercases each non-empty term and looks for it in every pinyin form of the entry, stopping
	 * at the first hit; the pinyin forms themselves are not lowercased here.
	 */
	private boolean bisNamePinYinMatchSearchArrText(String[] strNamePinYinArr,String[] strSearchArray) {
		boolean bisPinYinMatched = false;
		for(int nArrInd = 0; nArrInd < strSearchArray.length;nArrInd++){
			String strSearchText = strSearchArray[nArrInd];
			if(strSearchText.length() == 0)
				continue;
			String strLowSearchText = strSearchText.toLowerCase();
			for(String strPinYinFormate:strNamePinYinArr){
				if(strPinYinFormate.indexOf(strLowSearchText) >= 0){
					bisPinYinMatched = true;
					break;
				}
			}
			if(bisPinYinMatched == true)
				break;
		}
		return bisPinYinMatched;
	}

	/**
	 * Swaps the property list only when the selected entry's note names one of the nine NC classes
	 * and differs from the class already shown, so moving between entries of the same class keeps
	 * the chosen property. Any other entry empties the list and returns the state to Normal. With
	 * several entries selected, only the first selected value counts.
	 */
	protected void selectIdListAndChangePropertyList() {
		Object curSelectObject = treeIdSelectList.getSelectedValue();
		// Null when nothing is selected, for instance right after a reload clears the list.
		if(curSelectObject == null || !(curSelectObject instanceof VPubuserAllmodelId))
			return;
		VPubuserAllmodelId curIdModel = (VPubuserAllmodelId) curSelectObject;
		String strPointClassName = curIdModel.getNote();
		if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroAin")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroAin")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroAin");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroAin";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroDin")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroDin")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroDin");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroDin";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroPid")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroPid")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroPid");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroPid";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroPin")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroPin")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroPin");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroPin";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroCtrl");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroCtrl";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroTin")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroTin")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroTin");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroTin";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroAout")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroAout")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroAout");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroAout";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroDout")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroDout")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroDout");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroDout";
			}
		}
		else if(strPointClassName.equals("com.evmeren.slsd.hd.model.NcHydroSoe")){
			if(!strPropertyListState.equals("com.evmeren.slsd.hd.model.NcHydroSoe")){
				ncChangePropertyList("com.evmeren.slsd.hd.model.NcHydroSoe");
				strPropertyListState = "com.evmeren.slsd.hd.model.NcHydroSoe";
			}
		}
		else{
			// Normal already means the list is empty, so clearing is needed only when a property
			// list is showing.
			if(!strPropertyListState.equals("Normal")){
				DefaultListModel propertyModel = (DefaultListModel) propertyList.getModel();
				propertyModel.clear();  
				strPropertyListState = "Normal";
			}
		}
	}

	/**
	 * Turns each selected candidate into a PointProperty and appends it, skipping duplicates
	 * through the map. With no property chosen the whole point is added; with an NC property
	 * chosen, candidates of the class shown in the property list get that property and the rest
	 * are added as whole points. In single-select mode each candidate clears the list first, so
	 * only the last selected one remains.
	 */
	@SuppressWarnings("unchecked")
	protected void AddSelectIdtoResultList() {
		DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
		// Normal means no property list is shown, so only whole points can be added.
		if(strPropertyListState.equals("Normal")){
			Object[] curSelectedObjsArr = treeIdSelectList.getSelectedValues(); 
			int nNum = curSelectedObjsArr.length;
			for(int nIndex = 0; nIndex < nNum;nIndex++){
				Object currObject = curSelectedObjsArr[nIndex];
				if(currObject instanceof VPubuserAllmodelId){
					VPubuserAllmodelId curpubModel = (VPubuserAllmodelId)currObject;
					Long longModelID = curpubModel.getId();
					String strModelName = curpubModel.getName();
					String strClassName = curpubModel.getNote();
					String strTypeName = curpubModel.getSname();
					Integer nTypeEume = curpubModel.getPointtype();
					String strStcd = curpubModel.getStcd();
					String strAppType = curpubModel.getApptype();
					int nDataChart = curpubModel.getDchar(); 
					PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
					if(bisSingleSelect){
						resultPointPropertyHasMap.clear();
						// The map is rebuilt with just this entry, so later duplicate checks see
						// only it.
						String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
						resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
						selectedModel.removeAllElements();
						selectedModel.addElement(curPointProperObj);
					}
					else{
						if(bAddUniqueObjecttoResultList(curPointProperObj))
							selectedModel.addElement(curPointProperObj);
					}
				}
			}
		}
		else{
			// No property chosen yet behaves the same as the Normal branch.
			Object curSelectedObject = propertyList.getSelectedValue();
			if(curSelectedObject == null){
				Object[] curSelectedObjsArr = treeIdSelectList.getSelectedValues(); 
				int nNum = curSelectedObjsArr.length;
				for(int nIndex = 0; nIndex < nNum;nIndex++){
					Object currObject = curSelectedObjsArr[nIndex];
					if(currObject instanceof VPubuserAllmodelId){
						VPubuserAllmodelId curpubModel = (VPubuserAllmodelId)currObject;
						Long longModelID = curpubModel.getId();
						String strModelName = curpubModel.getName();
						String strClassName = curpubModel.getNote();
						String strTypeName = curpubModel.getSname();
						Integer nTypeEume = curpubModel.getPointtype();
						String strStcd = curpubModel.getStcd();
						String strAppType = curpubModel.getApptype();
						int nDataChart = curpubModel.getDchar(); 
						PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
						if(bisSingleSelect){
							resultPointPropertyHasMap.clear();
							String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
							resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
							selectedModel.removeAllElements();
							selectedModel.addElement(curPointProperObj);
						}
						else{
							if(bAddUniqueObjecttoResultList(curPointProperObj))
								selectedModel.addElement(curPointProperObj);
						}
					}
				}
			}
			else{
				if(curSelectedObject instanceof NcProperty){
					NcProperty currNCProperty = (NcProperty)curSelectedObject;
					String strPropertykey = currNCProperty.getPropertyKey();
					// The stored key becomes the full class path plus the property, for example
					// NcHydroAin.x becomes com.evmeren.slsd.hd.model.NcHydroAin.x.
					strPropertykey = "com.evmeren.slsd.hd.model." + strPropertykey;
					String strPropertyName = currNCProperty.getPropertyName();
					Object[] curSelectedObjsArr = treeIdSelectList.getSelectedValues(); 
					int nNum = curSelectedObjsArr.length;
					for(int nObjIndex = 0; nObjIndex < nNum;nObjIndex++){
						Object currObject = curSelectedObjsArr[nObjIndex];
						if(currObject instanceof VPubuserAllmodelId){
							VPubuserAllmodelId curpubModel = (VPubuserAllmodelId)currObject;
							Long longModelID = curpubModel.getId();
							String strModelName = curpubModel.getName();
							String strClassName = curpubModel.getNote();
							String strTypeName = curpubModel.getSname();
							Integer nTypeEume = curpubModel.getPointtype();
							String strStcd = curpubModel.getStcd();
							String strAppType = curpubModel.getApptype();
							int nDataChart = curpubModel.getDchar(); 
							// Only candidates of the class the property belongs to receive it;
							// comparing with the state works because the state holds that class's
							// full name.
							if(strClassName.equals(strPropertyListState)){
								PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart,strPropertykey,strPropertyName);
								if(bisSingleSelect){
									resultPointPropertyHasMap.clear();
								    String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
								    resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
								    selectedModel.removeAllElements();
									selectedModel.addElement(curPointProperObj);
								}
								else{
									if(bAddUniqueObjecttoResultList(curPointProperObj))
										selectedModel.addElement(curPointProperObj);
								}
							}
							else{
								PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
								if(bisSingleSelect){
									resultPointPropertyHasMap.clear();
									String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
									resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
									selectedModel.removeAllElements();
									selectedModel.addElement(curPointProperObj);
								}
								else{
									if(bAddUniqueObjecttoResultList(curPointProperObj))
										selectedModel.addElement(curPointProperObj);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Linear scan of the measurement-analog rows for one with the given id whose telex equals the
	 * chosen station type; it runs once per WDS candidate during a reload.
	 */
	private Boolean bisMatchMeasanalogType(Long longMeasanalogId,
			Short nWdsStationType) {
		Boolean bisSationTypeMatch = false;
		int nStationSize = wdsMeasanalogList.size();
		for(int nIndex = 0;nIndex < nStationSize;nIndex++){
			WdsHydroMeasanalog wdsStationMeasana = wdsMeasanalogList.get(nIndex);
			Long longMeasanaId = wdsStationMeasana.getId();
			Short shortTelexType = wdsStationMeasana.getTelex();
			// Both sides are compared with equals on wrapper objects of the same types, so values
			// are compared rather than references.
			if(longMeasanaId.equals(longMeasanalogId) && shortTelexType.equals(nWdsStationType)){
				bisSationTypeMatch = true;
				break;
			}
		}
		return bisSationTypeMatch;
	}

	/**
	 * Removes the selected result entries from both the list and the map.
	 */
	protected void DeleteIDResultList() {
		int[] curSelectedIndexArr = userSelectedList.getSelectedIndices();
		@SuppressWarnings("unchecked")
		DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
		int nNum = curSelectedIndexArr.length;
		// Walks the selected indices from last to first so each removal leaves the remaining
		// indices valid. Example: with indices 1 and 3, index 3 goes first, then 1; going forward
		// instead, removing 1 would shift the former index 3 to 2.
		for(int nIndex = nNum - 1; nIndex >= 0;nIndex--){
			int currObjectIndex = curSelectedIndexArr[nIndex];
			Object currDeleteObject = selectedModel.getElementAt(currObjectIndex);
			// The map entry goes too, so the same point can be added again later.
			RemoveObjectFromHashMap(currDeleteObject);
			selectedModel.removeElementAt(currObjectIndex);
		}
	}
	
	/**
	 * Moves the selected entry one place up by inserting it above and removing the original; the
	 * first entry and an empty selection are left alone. Only the first selected entry moves, and
	 * the list selection stays at its old index.
	 */
	protected void upSelectListElement() {
		Object resultSelectedObject = userSelectedList.getSelectedValue();
		int nSelectIndex = userSelectedList.getSelectedIndex();
		if(resultSelectedObject != null && resultSelectedObject instanceof PointProperty ){
			@SuppressWarnings("unchecked")
			DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
			if(nSelectIndex > 0){
				// Example: at index 2 the entry is inserted at 1, the original shifts to 3 and is
				// removed there.
				selectedModel.add(nSelectIndex-1, resultSelectedObject);
				selectedModel.remove(nSelectIndex+1);
			}
		}
	}

	/**
	 * Moves the selected entry one place down by inserting it below its lower neighbour and
	 * removing the original; the last entry and an empty selection are left alone.
	 */
	protected void downSelectListElement() {
		Object resultSelectedObject = userSelectedList.getSelectedValue();
		int nSelectIndex = userSelectedList.getSelectedIndex();
		if(resultSelectedObject != null && resultSelectedObject instanceof PointProperty ){
			@SuppressWarnings("unchecked")
			DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
			if(nSelectIndex < (selectedModel.size() - 1)){
				// Example: in A, B, C, D with B at index 1, B is inserted at 3, then index 1 is
				// removed, giving A, C, B, D.
				selectedModel.add(nSelectIndex+2, resultSelectedObject);
				selectedModel.remove(nSelectIndex);
			}
		}
	}

	/**
	 * Same rules as AddSelectIdtoResultList but applied to every entry in the candidate list
	 * instead of the selected ones, so the current filters and search decide what is added.
	 */
	@SuppressWarnings("unchecked")
	protected void AddAllSelectIdtoResultList() {
		DefaultListModel treeIdListModel = (DefaultListModel) treeIdSelectList.getModel();
		int nIDPointNum = treeIdListModel.getSize();
		DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
		if(strPropertyListState.equals("Normal")){
			for(int nIndex = 0;nIndex < nIDPointNum;nIndex++){
				Object currObject = treeIdListModel.getElementAt(nIndex);
				if(currObject instanceof VPubuserAllmodelId){
					VPubuserAllmodelId curpubModel = (VPubuserAllmodelId)currObject;
					Long longModelID = curpubModel.getId();
					String strModelName = curpubModel.getName();
					String strClassName = curpubModel.getNote();
					String strTypeName = curpubModel.getSname();
					Integer nTypeEume = curpubModel.getPointtype();
					String strStcd = curpubModel.getStcd();
					String strAppType = curpubModel.getApptype();
					int nDataChart = curpubModel.getDchar(); 
					PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
					if(bisSingleSelect){
						resultPointPropertyHasMap.clear();
						String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
						resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
						selectedModel.removeAllElements();
						selectedModel.addElement(curPointProperObj);
					}
					else{
						if(bAddUniqueObjecttoResultList(curPointProperObj))
							selectedModel.addElement(curPointProperObj);
					}
				}
			}
		}
		else{
			// With a property list showing but no property chosen, every candidate is added as a
			// whole point.
			Object curSelectedObject = propertyList.getSelectedValue();
			if(curSelectedObject == null){
				for(int nIndex = 0;nIndex < nIDPointNum;nIndex++){
					Object currObject = treeIdListModel.getElementAt(nIndex);
					if(currObject instanceof VPubuserAllmodelId){
						VPubuserAllmodelId curpubModel = (VPubuserAllmodelId)currObject;
						Long longModelID = curpubModel.getId();
						String strModelName = curpubModel.getName();
						String strClassName = curpubModel.getNote();
						String strTypeName = curpubModel.getSname();
						Integer nTypeEume = curpubModel.getPointtype();
						String strStcd = curpubModel.getStcd();
						String strAppType = curpubModel.getApptype();
						int nDataChart = curpubModel.getDchar(); 
						PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
						if(bisSingleSelect){
							resultPointPropertyHasMap.clear();
							String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
							resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
							selectedModel.removeAllElements();
							selectedModel.addElement(curPointProperObj);
							}
						else{
							if(bAddUniqueObjecttoResultList(curPointProperObj))
								selectedModel.addElement(curPointProperObj);
						}
					}
				}
			}
			else{
				// The chosen property goes only to candidates of the shown class; all others are
				// added as whole points.
				if(curSelectedObject instanceof NcProperty){
					NcProperty currNCProperty = (NcProperty)curSelectedObject;
					String strPropertykey = currNCProperty.getPropertyKey();
					strPropertykey = "com.evmeren.slsd.hd.model." + strPropertykey;
					String strPropertyName = currNCProperty.getPropertyName();
					for(int nObjIndex = 0; nObjIndex < nIDPointNum;nObjIndex++){
						Object currObject = treeIdListModel.getElementAt(nObjIndex);
						if(currObject instanceof VPubuserAllmodelId){
							VPubuserAllmodelId curpubModel = (VPubuserAllmodelId)currObject;
							Long longModelID = curpubModel.getId();
							String strModelName = curpubModel.getName();
							String strClassName = curpubModel.getNote();
							String strTypeName = curpubModel.getSname();
							Integer nTypeEume = curpubModel.getPointtype();
							String strStcd = curpubModel.getStcd();
							String strAppType = curpubModel.getApptype();
							int nDataChart = curpubModel.getDchar(); 
							if(strClassName.equals(strPropertyListState)){
								PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart,strPropertykey,strPropertyName);
								if(bisSingleSelect){
									resultPointPropertyHasMap.clear();
									String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
									resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
									selectedModel.removeAllElements();
									selectedModel.addElement(curPointProperObj);
								}
								else{
									if(bAddUniqueObjecttoResultList(curPointProperObj))
										selectedModel.addElement(curPointProperObj);
								}
							}
							else{
								PointProperty curPointProperObj =  new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
								if(bisSingleSelect){
									resultPointPropertyHasMap.clear();
									String strPropertyKey = longModelID.toString() + curPointProperObj.getPropertyKey();
									resultPointPropertyHasMap.put(strPropertyKey,curPointProperObj);
									selectedModel.removeAllElements();
									selectedModel.addElement(curPointProperObj);
								}
								else{
									if(bAddUniqueObjecttoResultList(curPointProperObj))
										selectedModel.addElement(curPointProperObj);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Empties the list and the map together so they stay in step.
	 */
	protected void DeleteAllIDResultList() {
		@SuppressWarnings("unchecked")
		DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
		resultPointPropertyHasMap.clear();
		selectedModel.clear();
	}

	/**
	 * Reports whether the key, id plus property key, was new by comparing the map size before and
	 * after the put. Example: adding point 12 with property key K to an empty map grows it to 1
	 * and returns true; adding the same again leaves it at 1 and returns false, though the map now
	 * holds the newer object. Null or a non-PointProperty returns false and changes nothing.
	 */
	protected boolean bAddUniqueObjecttoResultList(Object addObject){
		Boolean bisAddSuccessBoolean = false;
		if(addObject == null || !(addObject instanceof PointProperty))
			return bisAddSuccessBoolean;
		int nOldNumPropertyHashMap = resultPointPropertyHasMap.size();
		PointProperty currPointProperty = (PointProperty)addObject;
		String strPropertyKey = currPointProperty.getId().toString() + currPointProperty.getPropertyKey();
		resultPointPropertyHasMap.put(strPropertyKey, currPointProperty);
		int nNewNumPropertyHashMap = resultPointPropertyHasMap.size();
		if(nNewNumPropertyHashMap == (nOldNumPropertyHashMap + 1))
			bisAddSuccessBoolean = true;
		return bisAddSuccessBoolean;
	}
	
	/**
	 * Removes the entry under the same id-plus-property-key used when adding; null or foreign
	 * objects are ignored.
	 */
	protected void RemoveObjectFromHashMap(Object deleteObject){
		if(deleteObject == null || !(deleteObject instanceof PointProperty))
			return;
		PointProperty currPointProperty = (PointProperty)deleteObject;
		String strPropertyKey = currPointProperty.getId().toString() + currPointProperty.getPropertyKey();
		resultPointPropertyHasMap.remove(strPropertyKey);
	}

	/**
	 * Checks the pinyin forms against a single search text that the caller has already lowercased,
	 * stopping at the first form that passes.
	 */
	protected boolean bisPinYinFilterMatch(String[] strPinYinFormates,String strLowSearchText) {
		boolean bMatched = false;
		for (String strPinYinFormate : strPinYinFormates) {
			if(strPinYinFormate.indexOf(strLowSearchText) > 0){
				bMatched = true;
				break;
			}
		}
		return bMatched;
	}

	/**
	 * Refills the property list with one NcProperty per property the given class reports through
	 * outputAllProps. Each key is the class's short name, a dot and the property, and its display
	 * text is that key looked up through Language. An unknown class leaves the list empty, and the
	 * caller records the class in strPropertyListState afterwards.
	 */
	protected void ncChangePropertyList(String strPointPropertyClass) {
		DefaultListModel propertyModel = (DefaultListModel) propertyList.getModel();
		propertyModel.clear();
		if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroAin")){
			String[] ncHydroAinPropertyList = NcHydroAin.outputAllProps();
			int nPropertyNum = ncHydroAinPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroAinPropertyList[nIndex];
				// Example: a property p becomes NcHydroAin.p, the form that the add methods later
				// prefix with the package.
				strPropertyKey = "NcHydroAin." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurAinProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurAinProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroDin")){
			String[] ncHydroDinPropertyList = NcHydroDin.outputAllProps();
			int nPropertyNum = ncHydroDinPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroDinPropertyList[nIndex];
				strPropertyKey = "NcHydroDin." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurDinProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurDinProperty);
			}
			
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroAout")){
			String[] ncHydroAoutPropertyList = NcHydroAout.outputAllProps();
			int nPropertyNum = ncHydroAoutPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroAoutPropertyList[nIndex];
				strPropertyKey = "NcHydroAout." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurAoutProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurAoutProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroDout")){
			String[] ncHydroDoutPropertyList = NcHydroDout.outputAllProps();
			int nPropertyNum = ncHydroDoutPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroDoutPropertyList[nIndex];
				strPropertyKey = "NcHydroDout." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurDoutProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurDoutProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroPin")){
			String[] ncHydroPinPropertyList = NcHydroPin.outputAllProps();
			int nPropertyNum = ncHydroPinPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroPinPropertyList[nIndex];
				strPropertyKey = "NcHydroPin." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurPinProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurPinProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroPid")){
			String[] ncHydroPidPropertyList = NcHydroPid.outputAllProps();
			int nPropertyNum = ncHydroPidPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroPidPropertyList[nIndex];
				strPropertyKey = "NcHydroPid." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurPidProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurPidProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")){
			String[] ncHydroCtrlPropertyList = NcHydroCtrl.outputAllProps();
			int nPropertyNum = ncHydroCtrlPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroCtrlPropertyList[nIndex];
				strPropertyKey = "NcHydroCtrl." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurCtrlProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurCtrlProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroTin")){
			String[] ncHydroTinPropertyList = NcHydroTin.outputAllProps();
			int nPropertyNum = ncHydroTinPropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroTinPropertyList[nIndex];
				strPropertyKey = "NcHydroTin." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurTinProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurTinProperty);
			}
		}
		else if(strPointPropertyClass.equals("com.evmeren.slsd.hd.model.NcHydroSoe")){
			String[] ncHydroSoePropertyList = NcHydroSoe.outputAllProps();
			int nPropertyNum = ncHydroSoePropertyList.length;
			for(int nIndex = 0;nIndex < nPropertyNum;nIndex++){
				String strPropertyKey = ncHydroSoePropertyList[nIndex];
				strPropertyKey = "NcHydroSoe." + strPropertyKey;
				String strPropertyName = Language.getStr(strPropertyKey);
				NcProperty ncCurSoeProperty = new NcProperty(strPropertyKey,strPropertyName);
				@SuppressWarnings("unchecked")
				DefaultListModel propertyModelTemp =  propertyModel;
				propertyModelTemp.addElement(ncCurSoeProperty);
			}
		}
	}

	/**
	 * Replaces the result list with the given entries in order, dropping duplicates by id plus
	 * property key; null just empties it. Each element is cast to PointProperty, so any other
	 * implementation of IPointProperty throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public void setSelectedPropertyArray(ArrayList<IPointProperty> initialPointPropertyArray) {
		DefaultListModel selectedModel = (DefaultListModel) userSelectedList.getModel();
		selectedModel.clear();
		resultPointPropertyHasMap.clear();
		if(initialPointPropertyArray != null){
			int nArrNum = initialPointPropertyArray.size();
			for(int nIndex = 0;nIndex < nArrNum;nIndex++){
				PointProperty currPointProperty = (PointProperty)initialPointPropertyArray.get(nIndex);
				if(bAddUniqueObjecttoResultList(currPointProperty))
					selectedModel.addElement(currPointProperty);
			}
		}
	}

	/**
	 * Returns a new list of the result entries in display order, so changing it does not alter the
	 * panel. The cast holds because only the add methods and setSelectedPropertyArray fill the
	 * result list, and they add PointProperty objects only.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<PointProperty> getSelectedPointPropertyArray(){
		ArrayList<PointProperty> selectedPropertyArray = new ArrayList<PointProperty>();
		DefaultListModel selectedListModel = (DefaultListModel) userSelectedList.getModel();
		int nSelectSize = selectedListModel.size();
		for(int nIndex = 0;nIndex < nSelectSize;nIndex++){
			PointProperty curSelectPointPro = (PointProperty)selectedListModel.getElementAt(nIndex);
			selectedPropertyArray.add(curSelectPointPro);
		}
		return selectedPropertyArray;
	}

	/**
	 * Selects the app-type item with the given id and then, for WDS or NC, the sub-type item whose
	 * id equals intDataType. Selecting the app type fires appTypeComboxSelectChanged, which in
	 * tree select model 0 shows the sub-combo and resets it to its "all" item, so the sub-type
	 * must be chosen afterwards. An unknown app type changes nothing, and DSM or other types stop
	 * after the app type.
	 */
	@SuppressWarnings("unchecked")
	public void SetAppTypeAndDataType(String strAppType, Integer intDataType) {
		int nAppItemNum = modelSelectCombox.getItemCount();
		for(int nIndex = 0;nIndex < nAppItemNum;nIndex++){
			Object itemObject = modelSelectCombox.getItemAt(nIndex);
			ListItemObj<String> selectTypeItem = (ListItemObj<String>)itemObject;
			String strItemAppType = selectTypeItem.getoId();
			if(strItemAppType.equals(strAppType)){
				modelSelectCombox.setSelectedIndex(nIndex);
				if(strItemAppType.equals("APP_WDS")){
					int nWdsDCharNum = wdsPointTypeCombox.getItemCount();
					for(int nWdsInd = 0;nWdsInd < nWdsDCharNum;nWdsInd++){
						ListItemObj<Integer> selectDCharItem = (ListItemObj<Integer>) wdsPointTypeCombox.getItemAt(nWdsInd);
						Integer nDCharType = selectDCharItem.getoId();
						if(nDCharType.equals(intDataType)){
							// This fires the sub-combo's listener, which reloads the candidate
							// list with the new sub-type.
							wdsPointTypeCombox.setSelectedIndex(nWdsInd);
							return;
						}
					}
				}
				else if(strItemAppType.equals("APP_NC")){
					int nNcDCharNum = ncPointTypeCombox.getItemCount();
					for(int nNcInd = 0;nNcInd < nNcDCharNum;nNcInd++){
						ListItemObj<Integer> selectNcTypeItem = (ListItemObj<Integer>) ncPointTypeCombox.getItemAt(nNcInd);
						Integer nNcType = selectNcTypeItem.getoId();
						if(nNcType.equals(intDataType)){
							ncPointTypeCombox.setSelectedIndex(nNcInd);
							return;
						}
					}
				}
				break;
			}
		}
	}
}
