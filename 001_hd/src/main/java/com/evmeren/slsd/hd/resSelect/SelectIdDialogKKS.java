/*
 * Runs a modal Swing dialog in which the user picks measurement points or stations from a site
 * tree, a typed search with a drop-down of matches, a KKS code lookup or an advanced search
 * dialog, and collects them in a right-hand list. Construction loads the model list from
 * Sys61850Model and builds the site tree through IPubDataService, then binds the listeners, so
 * fields must be set before initComponent and the tree must exist before addData. Every path that
 * adds to the right list goes through bAddUniqueObjecttoResultList, which keeps a static id-keyed
 * map in step with the list so each id shows once. The tree nodes, that map, the tree and the
 * single instance are static, so every dialog built in the process shares them. On confirm the
 * dialog records access counts through the service, copies the list into selectedPropertyArray,
 * sets isOK and disposes; callers then read isOK and getSelectedPointArray.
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
import com.evmeren.slsd.hd.model.HdaObjIdxMapData;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.ObjSerialize;
import com.evmeren.slsd.hd.util.XmlTool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.JTabbedPane;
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
 * Implements ISelectIdDialog; isOK, getSelectedPointArray and setSingleSelectModel are the members
 * marked as overrides of it.
 */
@SuppressWarnings({ "serial" })
public class SelectIdDialogKKS extends HDDialog implements ISelectIdDialog {

	// Created once when the class initializes, for the plant id current at that moment, and shared
	// by every instance and by all service calls below.
	private static IPubDataService pubDataService = ClientProxy
			.getPubDataServiceProxy(Configuration.getCurrentPlantId());
	// Set true by confirm_click when the right list is non-empty and by setVisible when the
	// advanced dialog reports OK; set false only by cancle_click, so a confirm on an empty list
	// leaves it as it was.
	private boolean isOK;

	Long cur;
	String strClassType = null;
	// Name-to-id-string lookup filled while the trees are built and read by the last branch of
	// confirm_click; keyed by name, so two models with the same name share one entry and the later
	// put wins.
	HashMap<String, String> map = new HashMap<String, String>();
	// Snapshot of the result, not a live view of the right list; refreshed only by confirm_click,
	// cleanSelectedPointArray or the advanced-dialog path of setVisible.
	ArrayList<PointProperty> selectedPropertyArray = new ArrayList<PointProperty>();

	// Static, keyed by the point id as a string, and mirrors the right list: entries are put by
	// bAddUniqueObjecttoResultList and taken out whenever a row leaves the list, so an id can be
	// added again after it is removed.
	private static HashMap<String, PointProperty> resultPointPropertyHasMap = new HashMap<String, PointProperty>();
	// Static root of the left tree; setTree and the right-list click handler clear it and re-add
	// the recommended, common and custom groups in that order.
	static DefaultMutableTreeNode root = new DefaultMutableTreeNode("站点");
	// 推荐站点
	static DefaultMutableTreeNode tjzd = new DefaultMutableTreeNode("推荐站点");
	// 常用站点
	static DefaultMutableTreeNode cyzd = new DefaultMutableTreeNode("常用站点");
	// 自选站点
	static DefaultMutableTreeNode zxzd = new DefaultMutableTreeNode("自选站点");
	// Static and replaced by a new JTree on each setTree call; listeners bound in addData stay on
	// the tree current at construction.
	static JTree tree;
	JLabel label = new JLabel();
	JPanel mainPanel = new JPanel();
	JTextField field = new JTextField();
	JLabel kksLabel = new JLabel();
	JTextField kksField = new JTextField();
	JButton kksSearch = new JButton();
	JLabel leftLabel = new JLabel();
	JLabel rightLabel = new JLabel();
	JButton mapButton = new JButton();
	JButton left = new JButton();
	JButton right = new JButton();
	JButton leftAll = new JButton();
	JButton rightAll = new JButton();
	JButton confirm = new JButton();
	JButton cancle = new JButton();
	JButton senior = new JButton();
	JButton edit = new JButton();
	// Holds PointProperty entries; getSelectedPointPropertyArray and the removal methods also
	// accept DefaultMutableTreeNode entries whose user object is a PointProperty.
	DefaultListModel rightModel = new DefaultListModel();
	JList rightList = new JList(rightModel);
	JScrollPane scrollerRight = new JScrollPane(rightList);
	JPanel topPanel = new JPanel();
	JPanel bottomPanel = new JPanel();
	JPanel leftPanel = new JPanel();
	JPanel rightPanel = new JPanel();
	// Result list of the KKS tab; kksSearch_click replaces its model, and its entries are
	// VPubuserAllmodelId objects that the click handler turns into PointProperty.
	JList toSelList = new JList();

	protected JTabbedPane tabPane = new JTabbedPane();

	// Values compared against nTreeSelectModel; value 3 gets the same tree building, add rules and
	// confirm handling as value 0, while the typed-search filter has no branch for it, so every
	// class passes there.
	public final static class SelectModelType {
		public final static int selectPoint_Model = 0; // 点模型选择框
		public final static int selectStation_Model = 1; // 站模型选择框
		public final static int selectExceptPointAndStation_Model = 2; // 非测量点、非站点的模型选择框
		public final static int selectAll_Model = 3; // 所有模型
		public final static int selectExceptPoint_Model = 4; // 除去测量点外的模型选择
	};

	// Static and reassigned from Sys61850Model on every construction; it feeds both the typed
	// search and the KKS lookup.
	private static List<VPubuserAllmodel> comboBoxData = new ArrayList<VPubuserAllmodel>();
	private ArrayList<IPointProperty> pointPropertylList = new ArrayList<IPointProperty>();
	// Modes 2 and 4 get only RTU nodes in the tree, and rightItem adds nothing for them; they only
	// change the typed-search filter.
	private int nTreeSelectModel = 0;// 0: 测量点模型，1: 站点模型，2：其它模型
	private JFrame owner;
	// Only decides whether the constructor list is copied into the right list; the recommended
	// group is still built from pointPropertylList either way.
	private boolean visible = true;
	// Receives the settings forwarded by setShow, setSingleSelectModel and the other delegating
	// setters.
	private SelectIdAdvDialog selectIdAdvDialog = new SelectIdAdvDialog();
	// Single instance handed out by getSingleInstance; once set, it is never cleared in this
	// class.
	private static SelectIdDialogKKS selectIdDialog_new;
	// When true, each add clears the right list and the map first, so at most one item stays
	// selected.
	private Boolean bisSingleSelect = false; // 是否单选

	// Cleared while code writes into the search field itself, so the document listener and
	// updateList do not re-filter on text the program set.
	private boolean notifyUpdateList = true;
	// Kept so that the next setupAutoComplete can remove it before attaching a new one, leaving
	// one key listener on the field.
	private KeyAdapter autoCompleteKeyListener; // 搜索框当前的按键监听

	// Arguments are used only on the first call of any overload; later calls return the same
	// instance whatever owner or list they pass.
	public static SelectIdDialogKKS getSingleInstance(JFrame owner) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(owner);
		}
		return selectIdDialog_new;
	}

	public static SelectIdDialogKKS getSingleInstance(int nTreeSelectModel, JFrame owner) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(nTreeSelectModel, owner);
		}
		return selectIdDialog_new;
	}

	public static SelectIdDialogKKS getSingleInstance(int nTreeSelectModel, JFrame owner, String strClassType) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(nTreeSelectModel, owner, strClassType);
		}
		return selectIdDialog_new;
	}

	public static SelectIdDialogKKS getSingleInstance(ArrayList<IPointProperty> pointPropertylList, JFrame owner) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(pointPropertylList, owner);
		}
		return selectIdDialog_new;
	}

	public static SelectIdDialogKKS getSingleInstance(ArrayList<IPointProperty> pointPropertylList, JFrame owner,
			boolean visible) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(pointPropertylList, owner, visible);
		}
		return selectIdDialog_new;
	}

	public static SelectIdDialogKKS getSingleInstance(ArrayList<IPointProperty> pointPropertylList,
			int nTreeSelectModel, JFrame owner) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(pointPropertylList, nTreeSelectModel, owner);
		}
		return selectIdDialog_new;
	}

	public static SelectIdDialogKKS getSingleInstance(Long[] spIds, JFrame owner, boolean visible) {
		if (selectIdDialog_new == null) {
			selectIdDialog_new = new SelectIdDialogKKS(spIds, owner, visible);
		}
		return selectIdDialog_new;
	}

	// Delegates with an empty list, so the recommended group is built from no reference point and
	// the right list starts empty.
	public SelectIdDialogKKS(JFrame owner) {
		this(new ArrayList<IPointProperty>(), owner);
	}

	public SelectIdDialogKKS(int nTreeSelectModel, JFrame owner) {
		this(new ArrayList<IPointProperty>(), nTreeSelectModel, owner);
	}

	// strClassType is set after the delegated constructor has already built the tree, so it is
	// null during initComponent and only takes effect in the typed-search filter that runs later.
	public SelectIdDialogKKS(int nTreeSelectModel, JFrame owner, String strClassType) {
		this(new ArrayList<IPointProperty>(), nTreeSelectModel, owner);
		this.strClassType = strClassType;
	}

	// Fields are assigned before initComponent because setTree and setTJZDTreeData read
	// pointPropertylList and nTreeSelectModel; addData comes last because it attaches listeners to
	// the tree that setTree creates.
	public SelectIdDialogKKS(ArrayList<IPointProperty> pointPropertylList, JFrame owner) {
		super(owner);
		this.pointPropertylList = pointPropertylList;
		this.owner = owner;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}

	// With visible false the given list is not loaded into the right list, though it still picks
	// the reference point of the recommended group.
	public SelectIdDialogKKS(ArrayList<IPointProperty> pointPropertylList, JFrame owner, boolean visible) {
		super(owner);
		this.pointPropertylList = pointPropertylList;
		this.owner = owner;
		this.visible = visible;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}

	// Same order as the other constructors; nTreeSelectModel must be set before initComponent
	// because setTree decides from it whether sensor nodes are built.
	public SelectIdDialogKKS(ArrayList<IPointProperty> pointPropertylList, int nTreeSelectModel, JFrame owner) {
		super(owner);
		this.pointPropertylList = pointPropertylList;
		this.nTreeSelectModel = nTreeSelectModel;
		this.owner = owner;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}

	// getPointProperties returns null for a null spIds array; setTJZDTreeData and
	// setSelectedPropertyArray both accept a null list.
	public SelectIdDialogKKS(Long[] spIds, JFrame owner, boolean visible) {
		super(owner);
		this.pointPropertylList = getPointProperties(spIds);
		this.owner = owner;
		this.visible = visible;
		setModal(true);
		initComponent(pointPropertylList);
		addData();
	}

	// 初始化界面
	private void initComponent(ArrayList<IPointProperty> inputPointPropertylList) {
		setTitle("智能选点-KKS");
		SysModelManager.get61850Model();
		// SysModelManager.get61850Model is called before the static model list is read, and the
		// result replaces comboBoxData for all instances.
		comboBoxData = Sys61850Model.getPubAllmodelList();
		rightList.setCellRenderer(new ListNameIdCellRenderer());
		// Fills the right list and the static map from the given list; duplicates by id are
		// dropped there.
		if (visible) {
			setSelectedPropertyArray(inputPointPropertylList);
		}
		// Must run before the tree is wrapped in scrollerLeft below, since setTree creates the
		// JTree that the scroll pane shows.
		setTree();
		// Without a search button the auto-complete is wired once here and refreshes as the user
		// types; with the button it is wired on each button press instead.
		if (!Configuration.getEnableSearchButton()) {
			setComboBoxData();
		}
		JScrollPane scrollerLeft = new JScrollPane(tree);
		label.setText("智能搜索 ");
		kksLabel.setText("KKS搜索 ");
		kksSearch.setText("KKS查询");
		leftLabel.setText("站点选择列表");
		rightLabel.setText("已选测点站点记录列表");
		mapButton.setText("搜索");
		// The search button is hidden when typing alone drives the search.
		if (!Configuration.getEnableSearchButton()) {
			mapButton.setVisible(false);
		}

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

		// 布局设计

		mainPanel.setLayout(new GridBagLayout());
		// One constraints object is reused for every add; GridBagLayout copies the constraints
		// when a component is added, so each field is reset before the next add.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		mainPanel.add(topPanel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 7;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		// leftPanel and rightPanel get no children in this class; they only occupy grid cells.
		mainPanel.add(leftPanel, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.05;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		mainPanel.add(label, constraints);

		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.05;
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(field, constraints);

		constraints.gridx = 5;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		mainPanel.add(mapButton, constraints);

		constraints.gridx = 4;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		mainPanel.add(senior, constraints);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.weightx = 0.0;
		constraints.weighty = 0.05;
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(leftLabel, constraints);

		// Two tabs share the middle cell: the KKS lookup tab and the tree tab with the move
		// buttons.
		JPanel modePlantModelPane = new JPanel(new GridBagLayout());
		JPanel modeStationPane = new JPanel(new GridBagLayout());

		tabPane.addTab("KKS检索", modePlantModelPane);
		tabPane.addTab("站点选择列表", modeStationPane);

		// KKS tab: label, text field and query button on the first row, and the result list below
		// spanning nine columns and fifteen rows with full weight.
		modePlantModelPane.add(kksLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.05, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		modePlantModelPane.add(kksField, new GridBagConstraints(1, 0, 7, 1, 0.9, 0.05, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
		modePlantModelPane.add(kksSearch, new GridBagConstraints(8, 0, 1, 1, 0.0, 0.05, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		modePlantModelPane.add(new JScrollPane(toSelList), new GridBagConstraints(0, 1, 9, 15, 1.0, 1.0,
				GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));

		// 站点选择页：树与增删按钮
		modeStationPane.add(scrollerLeft, new GridBagConstraints(0, 0, 1, 15, 1.0, 1.0, GridBagConstraints.NORTH,
				GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
		// The move buttons sit in column 1 beside the tree, at rows 4, 6, 10 and 12, with the
		// custom-site edit button under the tree.
		modeStationPane.add(edit, new GridBagConstraints(0, 15, 1, 1, 0.0, 0.05, GridBagConstraints.NORTH,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		modeStationPane.add(right, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.05, GridBagConstraints.SOUTH,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		modeStationPane.add(left, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.05, GridBagConstraints.NORTH,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		modeStationPane.add(rightAll, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.05, GridBagConstraints.SOUTH,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
		modeStationPane.add(leftAll, new GridBagConstraints(1, 12, 1, 1, 0.0, 0.05, GridBagConstraints.NORTH,
				GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));

		// The tab pane and the selected list both get weight 0.9, so they take most of the extra
		// space when the dialog is resized.
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.gridheight = 3;
		constraints.gridwidth = 2;
		constraints.weightx = .9;
		constraints.weighty = .9;
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(tabPane, constraints);

		constraints.gridx = 4;
		constraints.gridy = 2;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.05;
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(rightLabel, constraints);

		constraints.gridx = 4;
		constraints.gridy = 3;
		constraints.gridheight = 3;
		constraints.gridwidth = 2;
		constraints.weightx = 0.9;
		constraints.weighty = 0.9;
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(scrollerRight, constraints);

		// Confirm and cancel share one flow-laid panel under the selected list.
		bottomPanel.add(confirm);
		bottomPanel.add(cancle);

		constraints.gridx = 4;
		constraints.gridy = 6;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		mainPanel.add(bottomPanel, constraints);

		constraints.gridx = 6;
		constraints.gridy = 7;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		mainPanel.add(rightPanel, constraints);

		setContentPane(mainPanel);
		// Fixed starting size, centered on the screen because the location is relative to null.
		setSize(820, 600);
		setLocationRelativeTo(null);

		setResizable(true);

	}

	// Rebuilds the drop-down on the search field from the current model list; called at
	// construction or by each search-button press.
	public void setComboBoxData() {

		setupAutoComplete(field, comboBoxData);
	}

	// The flag lives as a client property on the combo box; the instanceof test returns false when
	// the property is absent.
	private static boolean isAdjusting(JComboBox cbInput) {
		if (cbInput.getClientProperty("is_adjusting") instanceof Boolean) {
			return (Boolean) cbInput.getClientProperty("is_adjusting");
		}
		return false;
	}

	// Set around programmatic changes to the combo box so its action listener does not treat them
	// as a user pick.
	private static void setAdjusting(JComboBox cbInput, boolean adjusting) {
		cbInput.putClientProperty("is_adjusting", adjusting);
	}

	// Turns a text field into a search box whose matches appear as the popup of a zero-height
	// combo box inside it; picking a match by mouse or Enter adds it to the right list.
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setupAutoComplete(final JTextField txtInput, final List<VPubuserAllmodel> items) {
		// Shared by the combo box and the filter code below; the filter clears and refills it.
		final DefaultComboBoxModel model = new DefaultComboBoxModel();

		// Only cleared in this method; nothing is added to it.
		List<VPubuserAllmodelForSort> listForSort = new ArrayList<VPubuserAllmodelForSort>();

		// Height forced to zero and width tied to the field, so only the popup is seen, aligned
		// under the search field.
		final JComboBox cbInput = new JComboBox(model) {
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

		// The field gets a BorderLayout and loses earlier children, so a repeated call replaces
		// the previous combo box instead of stacking another.
		txtInput.setLayout(new BorderLayout());
		txtInput.removeAll();
		txtInput.add(cbInput, BorderLayout.SOUTH);

		// Starts with no selection so the action listener does nothing until a real pick.
		cbInput.setSelectedItem(null);

		// Fires on a mouse pick in the popup; the adjusting check skips selection changes made by
		// arrow keys or by refilling the model.
		cbInput.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!isAdjusting(cbInput)) {
					if (cbInput.getSelectedItem() != null) {
						notifyUpdateList = false;
						// notifyUpdateList is false during this write so the text change does not
						// trigger another filter pass.
						txtInput.setText(cbInput.getSelectedItem().toString());

						// Each column of the picked model row is copied into a new PointProperty,
						// the form held by the right list.
						Long longModelID = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getId();
						String strModelName = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId()
								.getName();
						String strClassName = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId()
								.getNote();
						String strTypeName = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId()
								.getSname();
						Integer nTypeEume = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId()
								.getPointtype();
						String strStcd = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getStcd();

						String strAppType = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId()
								.getApptype();
						int nDataChart = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getDchar();

						PointProperty curPointProperObj = new PointProperty(longModelID, strModelName, strClassName,
								strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
						// Only ids not already in the static map are appended, so picking the same
						// item twice leaves one row.
						if (bAddUniqueObjecttoResultList(curPointProperObj)) {
							((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
						}
						cbInput.setPopupVisible(false);
						// Re-enables filtering only after the field text and the popup are
						// settled.
						notifyUpdateList = true;
					}
				}
			}
		});

		// Drops the listener from a previous call so one keystroke is not handled by several
		// listeners.
		if (autoCompleteKeyListener != null) {
			txtInput.removeKeyListener(autoCompleteKeyListener);
		}
		autoCompleteKeyListener = new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Every key marks the combo box as adjusting for the whole handler, so selection
				// moves made here do not reach the action listener.
				setAdjusting(cbInput, true);
				if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
					notifyUpdateList = false;
					// Arrow keys are re-sent to the combo box with it as the source, which moves
					// its selection; the field then shows the newly selected item.
					e.setSource(cbInput);
					cbInput.dispatchEvent(e);
					if (cbInput.getSelectedItem() != null) {
						txtInput.setText(cbInput.getSelectedItem().toString());
					}
					notifyUpdateList = true;
				} else if (e.getKeyCode() == KeyEvent.VK_ENTER && cbInput.getSelectedItem() != null) {
					notifyUpdateList = false;
					txtInput.setText(cbInput.getSelectedItem().toString());

					Long longModelID = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getId();
					String strModelName = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getName();
					String strClassName = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getNote();
					String strTypeName = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getSname();
					Integer nTypeEume = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId()
							.getPointtype();
					String strStcd = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getStcd();
					String strAppType = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getApptype();
					int nDataChart = ((VPubuserAllmodel) cbInput.getModel().getSelectedItem()).getId().getDchar();

					PointProperty curPointProperObj = new PointProperty(longModelID, strModelName, strClassName,
							strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

					if (bAddUniqueObjecttoResultList(curPointProperObj)) {
						((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
					}
					cbInput.setPopupVisible(false);
					notifyUpdateList = true;

				}

				// Escape only closes the popup and keeps the typed text.
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					cbInput.setPopupVisible(false);
				}
				setAdjusting(cbInput, false);

			}

		};
		// Key listener is attached to the field, not the combo box, because the field keeps the
		// focus while typing.
		txtInput.addKeyListener(autoCompleteKeyListener);

		// Live filtering is used only when the search button is disabled; otherwise the filter
		// runs once, right now, in the else branch.
		if (!Configuration.getEnableSearchButton()) {
			txtInput.getDocument().addDocumentListener(new DocumentListener() {
				// 输入停顿后再刷新下拉列表
				Timer timer = new Timer(550, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						updateList();
					}
				});

				// Timestamps of the first and latest edits; each event stops and restarts the
				// timer, so updateList runs once, 550 ms after the last keystroke.
				Calendar calendar1 = null;
				Calendar calendar2 = null;

				// Insert, remove and change events share the same handling so any edit restarts
				// the delay.
				public void insertUpdate(DocumentEvent e) {
					if (!notifyUpdateList) {
						return;
					}
					if (calendar1 == null) {
						calendar1 = Calendar.getInstance();
						timer.start();
					} else {
						calendar2 = Calendar.getInstance();
						timer.stop();
						if (calendar2.get(Calendar.MILLISECOND) - calendar1.get(Calendar.MILLISECOND) < 500) {
							calendar1 = calendar2;
						}
						timer.start();
					}
				}

				public void removeUpdate(DocumentEvent e) {
					if (!notifyUpdateList) {
						return;
					}
					if (calendar1 == null) {
						calendar1 = Calendar.getInstance();
						timer.start();
					} else {
						calendar2 = Calendar.getInstance();
						timer.stop();
						if (calendar2.get(Calendar.MILLISECOND) - calendar1.get(Calendar.MILLISECOND) < 500) {
							calendar1 = calendar2;
						}
						timer.start();
					}
				}

				// Attribute-only changes restart the delay as well.
				public void changedUpdate(DocumentEvent e) {
					if (!notifyUpdateList) {
						return;
					}
					if (calendar1 == null) {
						calendar1 = Calendar.getInstance();
						timer.start();
					} else {
						calendar2 = Calendar.getInstance();
						timer.stop();
						if (calendar2.get(Calendar.MILLISECOND) - calendar1.get(Calendar.MILLISECOND) < 500) {
							calendar1 = calendar2;
						}
						timer.start();
					}
				}

				// Filters the models against the typed text and shows matches in the popup; runs
				// on the timer, after notifyUpdateList is checked again.
				private void updateList() {
					if (!notifyUpdateList) {
						return;
					}
					// Adjusting is set while the model is emptied and refilled so the action
					// listener does not add items as the selection shifts.
					setAdjusting(cbInput, true);
					model.removeAllElements();
					listForSort.clear();
					String input = txtInput.getText();
					String strSearchText = txtInput.getText();
					String[] strMatchTextArray = new String[] {};
					// Runs of four, three and two spaces, then single spaces and full-width commas
					// all become commas before splitting; for example five spaces in a row turn
					// into two commas and give an empty token, which the matchers skip.
					strSearchText = strSearchText.replace("    ", ",");
					strSearchText = strSearchText.replace("   ", ",");
					strSearchText = strSearchText.replace("  ", ",");
					strSearchText = strSearchText.replace(' ', ',');
					strSearchText = strSearchText.replace('，', ',');
					strMatchTextArray = strSearchText.split(",");
					// Empty text leaves the model empty, so the popup is hidden.
					if (!input.isEmpty()) {
						for (VPubuserAllmodel item : items) {
							VPubuserAllmodelId curpubIDModel = item.getId();

							Long longModelId = curpubIDModel.getId();
							String strObjectKey = curpubIDModel.getName() + longModelId.toString();
							String[] strNamePinYinStrings = curpubIDModel.getStrIDPinYin();
							String strObjectClassType = curpubIDModel.getNote();

							Boolean bisMatchCondition = true;
							// A set strClassType overrides the mode: only models whose class name
							// equals it pass; otherwise the mode picks points, stations,
							// everything but both, or everything but points.
							if (strClassType != null) {
								bisMatchCondition = false;
								if (strObjectClassType.equals(strClassType)) {
									bisMatchCondition = true;
								}
							} else if (nTreeSelectModel == SelectModelType.selectPoint_Model) {// 测量点模型
								bisMatchCondition = false;
								if (SelectIdDialogKKS.this.bisAllpubModelPoint(strObjectClassType)) {
									bisMatchCondition = true;
								}
							} else if (nTreeSelectModel == SelectModelType.selectStation_Model) {// 站点模型
								bisMatchCondition = false;
								if (SelectIdDialogKKS.this.bispubModelStation(strObjectClassType)) {
									bisMatchCondition = true;
								}
							} else if (nTreeSelectModel == SelectModelType.selectExceptPointAndStation_Model) {
								if (SelectIdDialogKKS.this.bisAllpubModelPoint(strObjectClassType)
										|| SelectIdDialogKKS.this.bispubModelStation(strObjectClassType)) {
									bisMatchCondition = false;
								}
								// 其它模型，不包括测量点和站点
							} else if (nTreeSelectModel == SelectModelType.selectExceptPoint_Model) {
								if (SelectIdDialogKKS.this.bisAllpubModelPoint(strObjectClassType)) {
									bisMatchCondition = false;
								}
								// 除去测量点外，包括站点、其它模型
							}
							// A model is added when any token is a substring of its name followed
							// by its id, or else when any lowercased token appears in one of its
							// pinyin forms.
							if (bisMatchCondition) {
								if (bisIDNameMatchSearchArrText(strObjectKey, strMatchTextArray)) {
									model.addElement(item);
								} else if (bisNamePinYinMatchSearchArrText(strNamePinYinStrings, strMatchTextArray)) {
									model.addElement(item);
								}
							}
						}
					}
					// The combo box is moved under the field text area and given zero height again
					// before the popup is shown.
					cbInput.setLocation(0, txtInput.getHeight());
					cbInput.setSize(txtInput.getSize().width, 0);
					// Hiding first and then showing only when there are matches makes the popup
					// resize to the new item count.
					cbInput.setPopupVisible(false);
					cbInput.setPopupVisible(model.getSize() > 0);
					setAdjusting(cbInput, false);
					// A Swing Timer repeats by default, so it is stopped here to make the search
					// run once per pause.
					timer.stop();

				}

			});
		} else{
			// Search-button path: the same filter runs once on the current text, with no
			// class-type check.
			setAdjusting(cbInput, true);
			model.removeAllElements();
			String input = txtInput.getText();
			String strSearchText = txtInput.getText();
			String[] strMatchTextArray = new String[] {};
			strSearchText = strSearchText.replace("    ", ",");
			strSearchText = strSearchText.replace("   ", ",");
			strSearchText = strSearchText.replace("  ", ",");
			strSearchText = strSearchText.replace(' ', ',');
			strSearchText = strSearchText.replace('，', ',');
			strMatchTextArray = strSearchText.split(",");
			if (!input.isEmpty()) {
				for (VPubuserAllmodel item : items) {
					VPubuserAllmodelId curpubIDModel = item.getId();

					Long longModelId = curpubIDModel.getId();
					// Here the key is the id followed by the name, so for id 12 and name A the key
					// is 12A, while the live filter matches against A12.
					String strObjectKey = longModelId.toString() + curpubIDModel.getName();
					String[] strNamePinYinStrings = curpubIDModel.getStrIDPinYin();
					String strObjectClassType = curpubIDModel.getNote();

					Boolean bisMatchCondition = true;
					if (nTreeSelectModel == SelectModelType.selectPoint_Model) {// 测量点模型
						bisMatchCondition = false;
						if (bisAllpubModelPoint(strObjectClassType)) {
							bisMatchCondition = true;
						}
					} else if (nTreeSelectModel == SelectModelType.selectStation_Model) {// 站点模型
						bisMatchCondition = false;
						if (bispubModelStation(strObjectClassType)) {
							bisMatchCondition = true;
						}
					} else if (nTreeSelectModel == SelectModelType.selectExceptPointAndStation_Model) {
						if (bisAllpubModelPoint(strObjectClassType) || bispubModelStation(strObjectClassType)) {
							bisMatchCondition = false;
						}
						// 其它模型，不包括测量点和站点
					} else if (nTreeSelectModel == SelectModelType.selectExceptPoint_Model) {
						if (bisAllpubModelPoint(strObjectClassType)) {
							bisMatchCondition = false;
						}
						// 除去测量点外，包括站点、其它模型
					}
					if (bisMatchCondition) {
						if (bisIDNameMatchSearchArrText(strObjectKey, strMatchTextArray)) {
							model.addElement(item);
						} else if (bisNamePinYinMatchSearchArrText(strNamePinYinStrings, strMatchTextArray)) {
							model.addElement(item);
						}
					}
				}
			}
			cbInput.setLocation(0, txtInput.getHeight());
			cbInput.setSize(txtInput.getSize().width, 0);
			// Focus moves to the combo box so the arrow keys work on the popup right after a
			// search-button press.
			cbInput.requestFocus();
			cbInput.setPopupVisible(model.getSize() > 0);
			setAdjusting(cbInput, false);
		}
	}

	// True if any non-empty token is a substring of the key. The comparison is case-sensitive.
	private boolean bisIDNameMatchSearchArrText(String strObjectKey, String[] strSearchArray) {
		// 描述：根据ID和名字判断匹配结果；
		boolean bisMatched = false;

		// Stops at the first hit; an array of only empty tokens returns false.
		for (int nArrInd = 0; nArrInd < strSearchArray.length; nArrInd++) {

			String strSearchText = strSearchArray[nArrInd];
			if (strSearchText.isEmpty()) {
				continue;
			}

			if (strObjectKey.indexOf(strSearchText) >= 0) {
				bisMatched = true;
				break;
			}
		}
		return bisMatched;
	}

	// True when any non-empty token, lowercased, is a substring of any pinyin form; the pinyin
	// forms themselves are not lowercased here.
	private boolean bisNamePinYinMatchSearchArrText(String[] strNamePinYinArr, String[] strSearchArray) {
		// 描述：根据拼音判断匹配结果；
		boolean bisPinYinMatched = false;

		for (int nArrInd = 0; nArrInd < strSearchArray.length; nArrInd++) {

			String strSearchText = strSearchArray[nArrInd];
			if (strSearchText.isEmpty()) {
				continue;
			}
			String strLowSearchText = strSearchText.toLowerCase();// 将搜索字串转成小写；

			// Returns at the first hit, so later tokens and forms are not checked.
			for (String strPinYinFormate : strNamePinYinArr) {
				if (strPinYinFormate.indexOf(strLowSearchText) >= 0) {
					bisPinYinMatched = true;
					return bisPinYinMatched;
				}
			}
		}

		return bisPinYinMatched;
	}

	// Returns a match position instead of a flag: direct substring hits keep the smaller position,
	// and tokens that miss the key are tried, lowercased, against the key's pinyin first-letter
	// forms.
	@SuppressWarnings("unused")
	private Integer bisObjectKeyMatchSearchArr(String strObjectKey, String[] strSearchArray) {
		Integer nFirstMatchInd = -1;

		String[] strPinYinFormates = ChineseFormatPinYin.getPinYinFirstChar(strObjectKey);

		for (int nArrInd = 0; nArrInd < strSearchArray.length; nArrInd++) {

			String strSearchText = strSearchArray[nArrInd];

			// 判断id/name
			if (strObjectKey.indexOf(strSearchText) >= 0) {
				if (nFirstMatchInd >= 0) {
					nFirstMatchInd = nFirstMatchInd < strObjectKey.indexOf(strSearchText) ? nFirstMatchInd
							: strObjectKey.indexOf(strSearchText);// 返回第一个匹配字串的位置；
				} else {
					nFirstMatchInd = strObjectKey.indexOf(strSearchText);
				}
			}
			// 对搜索字串中的大写字母都转化为小写字母进行拼音首字母匹配
			else {
				String strLowSearchText = strSearchText.toLowerCase();// 将搜索字串转成小写；
				if (nFirstMatchInd >= 0 && bisPinYinFilterMatch(strPinYinFormates, strLowSearchText) >= 0) {
					nFirstMatchInd = nFirstMatchInd < bisPinYinFilterMatch(strPinYinFormates, strLowSearchText) ? nFirstMatchInd
							: bisPinYinFilterMatch(strPinYinFormates, strLowSearchText);// 返回第一个匹配字串的位置；
				} else {
					nFirstMatchInd = bisPinYinFilterMatch(strPinYinFormates, strLowSearchText);
				}
			}
		}
		return nFirstMatchInd;
	}

	// Returns the position of the text in the first form that contains it, or -1 when no form does
	// or the array is empty.
	protected Integer bisPinYinFilterMatch(String[] strPinYinFormates, String strLowSearchText) {
		// 描述：进行首字母的匹配；
		Integer nFirstMatchInd = -1;
		for (String strPinYinFormate : strPinYinFormates) {
			if (strPinYinFormate.indexOf(strLowSearchText) >= 0) {
				nFirstMatchInd = strPinYinFormate.indexOf(strLowSearchText);
				break;
			}
		}
		return nFirstMatchInd;
	}

	// True when the class name equals one of the listed point classes; the argument must be
	// non-null because equals is called on it.
	private Boolean bisAllpubModelPoint(String strObjectClassType) {
		// 描述：判断是测量点模型对象标识；
		Boolean bisPointModel = false;
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroElements")) {
			bisPointModel = true;
		}
		// 或者系统使用的数据类型；
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAin")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroCtrl")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDin")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPid")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroPin")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroSoe")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroTin")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroAout")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.NcHydroDout")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.DsHydroPoints")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroInflowForecast")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroCurve")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroReleaseInfrastruct")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.WdsHydroWeatherForecast")) {
			bisPointModel = true;
		}
		if (strObjectClassType.equals("com.evmeren.slsd.hd.model.PubDefDvrChannel")) {
			// 视频监控点
			bisPointModel = true;
		}
		// These two checks compare against names taken from the imported class objects.
		if (strObjectClassType.equals(PubDefExterndev.class.getName())) {
			bisPointModel = true;
		}

		if (strObjectClassType.equals(PubDefDvrChannel.class.getName())) {
			bisPointModel = true;
		}
		return bisPointModel;
	}

	// Only these three class names count as stations; the exclusion modes of the filter use this
	// together with the point check.
	private Boolean bispubModelStation(String strObjectClassType) {
		// 描述：判断是站点模型对象标识；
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

	/**
	 * 此方法处理左树的节点
	 */
	public void setTree() {
		// 先清除之前的节点
		root.removeAllChildren();
		// The three group nodes are static and reused, so their old children are removed before
		// the groups are re-added under the cleared root.
		tjzd.removeAllChildren();
		cyzd.removeAllChildren();
		root.add(tjzd);
		root.add(cyzd);

		// Starting point for the common group; each non-null id returned becomes one RTU node if
		// its model row can be found.
		Long[] daoSitePath = pubDataService.getSitePathRTU(0L);

		for (int i = 0; i < daoSitePath.length; i++) {

			if (daoSitePath[i] != null) {

				HashMap<String, Object> Inmap1 = new HashMap<String, Object>();
				Inmap1.put("App_Type", "APP_MODEL");
				ArrayList<Long> idArrayList1 = new ArrayList<Long>();
				idArrayList1.add(daoSitePath[i]);
				Inmap1.put("LONG_IDARRAY", idArrayList1.toArray());

				// Each lookup asks for one id with app type APP_MODEL and uses only the first row
				// returned.
				List<VPubuserAllmodel> data1 = pubDataService.getVPubModelDataList(Inmap1);

				// If no row comes back this node stays detached, so any sensor and child nodes
				// built for that id below are not shown.
				DefaultMutableTreeNode tempNode_RTU = new DefaultMutableTreeNode();
				if (data1 != null && data1.size() != 0) {

					// Recorded by name so confirm_click can resolve ids from node labels.
					map.put(data1.get(0).getId().getName(), data1.get(0).getId().getId().toString());

					Long longModelID = data1.get(0).getId().getId();
					String strModelName = data1.get(0).getId().getName();
					String strClassName = data1.get(0).getId().getNote();
					String strTypeName = data1.get(0).getId().getSname();
					Integer nTypeEume = data1.get(0).getId().getPointtype();
					String strStcd = data1.get(0).getId().getStcd();

					String strAppType = data1.get(0).getId().getApptype();
					int nDataChart = data1.get(0).getId().getDchar();

					PointProperty curPointProperObj = new PointProperty(longModelID, strModelName, strClassName,
							strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

					tempNode_RTU = new DefaultMutableTreeNode(curPointProperObj);
					cyzd.add(tempNode_RTU);
				}
				// Sensor and child nodes are built only in point and all modes; other modes keep
				// the RTU nodes as leaves.
				if (nTreeSelectModel == SelectModelType.selectPoint_Model
						|| nTreeSelectModel == SelectModelType.selectAll_Model) {
					Long[] daoSitePath_Sensor = pubDataService.getSitePathSensor(daoSitePath[i]);
					for (int j = 0; j < daoSitePath_Sensor.length; j++) {
						if (daoSitePath_Sensor[j] != null) {

							HashMap<String, Object> Inmap2 = new HashMap<String, Object>();
							Inmap2.put("App_Type", "APP_MODEL");
							ArrayList<Long> idArrayList2 = new ArrayList<Long>();
							idArrayList2.add(daoSitePath_Sensor[j]);
							Inmap2.put("LONG_IDARRAY", idArrayList2.toArray());

							List<VPubuserAllmodel> data2 = pubDataService.getVPubModelDataList(Inmap2);
							DefaultMutableTreeNode tempNode_Sensor = new DefaultMutableTreeNode();
							if (data2 != null && data2.size() != 0) {

								map.put(data2.get(0).getId().getName(), data2.get(0).getId().getId().toString());

								Long longModelID = data2.get(0).getId().getId();
								String strModelName = data2.get(0).getId().getName();
								String strClassName = data2.get(0).getId().getNote();
								String strTypeName = data2.get(0).getId().getSname();
								Integer nTypeEume = data2.get(0).getId().getPointtype();
								String strStcd = data2.get(0).getId().getStcd();

								String strAppType = data2.get(0).getId().getApptype();
								int nDataChart = data2.get(0).getId().getDchar();

								PointProperty curPointProperObj = new PointProperty(longModelID, strModelName,
										strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

								tempNode_Sensor = new DefaultMutableTreeNode(curPointProperObj);
								tempNode_RTU.add(tempNode_Sensor);
							}
						}
					}

					// Children from getChildList are added only when their name is not yet in the
					// map, so a name already used by any earlier RTU or sensor in this pass is
					// skipped.
					List<VPubuserAllmodel> data3 = pubDataService.getChildList(daoSitePath[i]);
					DefaultMutableTreeNode tempNode_Sensor2 = new DefaultMutableTreeNode();
					if (data3 != null && data3.size() != 0) {
						for (int k = 0; k < data3.size(); k++) {
							if (map.get(data3.get(k).getId().getName()) == null) {
								map.put(data3.get(k).getId().getName(), data3.get(k).getId().getId().toString());

								Long longModelID = data3.get(k).getId().getId();
								String strModelName = data3.get(k).getId().getName();
								String strClassName = data3.get(k).getId().getNote();
								String strTypeName = data3.get(k).getId().getSname();
								Integer nTypeEume = data3.get(k).getId().getPointtype();
								String strStcd = data3.get(k).getId().getStcd();

								String strAppType = data3.get(k).getId().getApptype();
								int nDataChart = data3.get(k).getId().getDchar();

								PointProperty curPointProperObj = new PointProperty(longModelID, strModelName,
										strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

								tempNode_Sensor2 = new DefaultMutableTreeNode(curPointProperObj);
								tempNode_RTU.add(tempNode_Sensor2);
							}
						}
					}
				}

			}
		}

		// 推荐站点菜单的生成
		setTJZDTreeData(pointPropertylList);

		// 加载自选站点编辑树
		List<PubDataFiledb> filedata = null;
		// The custom-site tree is loaded only for a logged-in user, and the edit button is enabled
		// only then.
		if (UserManager.LoginUser != null) {
			FetchParam inParam = new FetchParam("APP_MODEL");
			inParam.ex_int = TemplFileTypeEnum.UserOptionalSP.getValue();// 自选站点
			inParam.slipwin = Integer.valueOf(Configuration.getLocalPlantId());
			inParam.idarrayStrings = new String[] { UserManager.getLoginUser().getUserid() };
			filedata = pubDataService.getfiledb(inParam);
			edit.setEnabled(true);
		} else {
			// 如果未登陆或登录失败，则“自选站点编辑”按钮不可用。
			edit.setEnabled(false);
		}

		// Only the first stored record is used: its bytes are deserialized to an XML string, which
		// XmlTool unmarshals into a CustomPoint tree.
		if (filedata != null && filedata.size() > 0) {
			PubDataFiledb filedb = filedata.get(0);
			byte[] bs = filedb.getData();
			String xmlString = (String) ObjSerialize.deserializeToObject(bs);
			CustomPoint customPoint = (CustomPoint) XmlTool.unmarshal(xmlString,
					new Class[] { CustomPoint.class });

			// zxzd is replaced by a new node named after the saved file; edit_click instead
			// refills the existing node in place.
			zxzd = new DefaultMutableTreeNode(customPoint.filename);
			
			treeFromXML(customPoint.arrayList, zxzd);

		} else {
			zxzd = new DefaultMutableTreeNode("自选站点");
		}

		root.add(zxzd);
		// A new JTree is built on the rebuilt root and the renderer icons are removed for leaves,
		// closed and open folders.
		tree = new JTree(root);
		((DefaultTreeCellRenderer) tree.getCellRenderer()).setLeafIcon(null);
		// 设置折叠时的图标
		((DefaultTreeCellRenderer) tree.getCellRenderer()).setClosedIcon(null);
		// 设置展开时的图标
		((DefaultTreeCellRenderer) tree.getCellRenderer()).setOpenIcon(null);
		// The root is hidden, so the three groups appear as top-level rows; expandRow(0) opens the
		// first and expandOrshrinkTree opens all three.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.expandRow(0);
		expandOrshrinkTree();// 展开tree的第一层节点
	}

	// Fills the recommended group: the last item of the list is the reference, whose parent site
	// decides which RTUs are listed and whose data kind decides which sensors and children stay.
	private void setTJZDTreeData(ArrayList<IPointProperty> list) {
		int nDataCharType = 0;
		// The list may be null or empty; then the RTUs come from getSitePathRTU(null) and the
		// reference data kind stays 0.
		ArrayList<IPointProperty> selectedList = list;

		Long[] daoSitePath2;

		if (selectedList != null && selectedList.size() > 0) {
			// The last entry must be a PointProperty since it is cast here; earlier entries are
			// not read.
			PointProperty currPointProperty = (PointProperty) selectedList.get(selectedList.size() - 1);
			nDataCharType = currPointProperty.getnDataCharType();

			HashMap<String, Object> Inmap = new HashMap<String, Object>();
			Inmap.put("App_Type", "APP_MODEL");
			ArrayList<Long> idArrayList = new ArrayList<Long>();
			idArrayList.add(currPointProperty.getId());
			Inmap.put("LONG_IDARRAY", idArrayList.toArray());

			List<VPubuserAllmodel> data = pubDataService.getVPubModelDataList(Inmap);

			if (data != null && data.size() != 0) {

				// The reference's parent id picks the RTU path; if its model row is missing the
				// null path is used instead.
				daoSitePath2 = pubDataService.getSitePathRTU(data.get(0).getId().getPid());
			} else {
				daoSitePath2 = pubDataService.getSitePathRTU(null);
			}
		} else {
			daoSitePath2 = pubDataService.getSitePathRTU(null);
		}

		for (int i = 0; i < daoSitePath2.length; i++) {
			if (daoSitePath2[i] != null) {

				HashMap<String, Object> Inmap1 = new HashMap<String, Object>();
				Inmap1.put("App_Type", "APP_MODEL");
				ArrayList<Long> idArrayList1 = new ArrayList<Long>();
				idArrayList1.add(daoSitePath2[i]);
				Inmap1.put("LONG_IDARRAY", idArrayList1.toArray());
				List<VPubuserAllmodel> data1 = pubDataService.getVPubModelDataList(Inmap1);

				DefaultMutableTreeNode tempNode_RTU = new DefaultMutableTreeNode();
				if (data1 != null && data1.size() != 0) {

					map.put(data1.get(0).getId().getName(), data1.get(0).getId().getId().toString());

					Long longModelID = data1.get(0).getId().getId();
					String strModelName = data1.get(0).getId().getName();
					String strClassName = data1.get(0).getId().getNote();
					String strTypeName = data1.get(0).getId().getSname();
					Integer nTypeEume = data1.get(0).getId().getPointtype();
					String strStcd = data1.get(0).getId().getStcd();

					String strAppType = data1.get(0).getId().getApptype();
					int nDataChart = data1.get(0).getId().getDchar();

					PointProperty curPointProperObj = new PointProperty(longModelID, strModelName, strClassName,
							strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

					tempNode_RTU = new DefaultMutableTreeNode(curPointProperObj);
					tjzd.add(tempNode_RTU);
				}

				// Local to each RTU: sensor names seen here so that the child list below skips
				// them, whether or not the sensor matched the data kind.
				HashMap<String, String> compareMap = new HashMap<String, String>();

				if (nTreeSelectModel == SelectModelType.selectPoint_Model
						|| nTreeSelectModel == SelectModelType.selectAll_Model) {
					Long[] daoSitePath_Sensor = pubDataService.getSitePathSensor(daoSitePath2[i]);
					for (int j = 0; j < daoSitePath_Sensor.length; j++) {
						if (daoSitePath_Sensor[j] != null) {

							HashMap<String, Object> Inmap2 = new HashMap<String, Object>();
							Inmap2.put("App_Type", "APP_MODEL");
							ArrayList<Long> idArrayList2 = new ArrayList<Long>();
							idArrayList2.add(daoSitePath_Sensor[j]);
							Inmap2.put("LONG_IDARRAY", idArrayList2.toArray());
							List<VPubuserAllmodel> data2 = pubDataService.getVPubModelDataList(Inmap2);
							DefaultMutableTreeNode tempNode_Sensor = new DefaultMutableTreeNode();
							if (data2 != null && data2.size() != 0) {

								map.put(data2.get(0).getId().getName(), data2.get(0).getId().getId().toString());
								compareMap.put(data2.get(0).getId().getName(), data2.get(0).getId().getId().toString());
								Long longModelID = data2.get(0).getId().getId();
								String strModelName = data2.get(0).getId().getName();
								String strClassName = data2.get(0).getId().getNote();
								String strTypeName = data2.get(0).getId().getSname();
								Integer nTypeEume = data2.get(0).getId().getPointtype();
								String strStcd = data2.get(0).getId().getStcd();

								String strAppType = data2.get(0).getId().getApptype();
								int nDataChart = data2.get(0).getId().getDchar();

								PointProperty curPointProperObj = new PointProperty(longModelID, strModelName,
										strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

								tempNode_Sensor = new DefaultMutableTreeNode(curPointProperObj);

								// Only sensors whose data kind equals the reference's are
								// attached; for example a reference with kind 2 keeps kind-2
								// sensors and drops the rest.
								if (nDataChart == nDataCharType) {
									tempNode_RTU.add(tempNode_Sensor);
								}
							}
						}
					}

					List<VPubuserAllmodel> data3 = pubDataService.getChildList(daoSitePath2[i]);
					DefaultMutableTreeNode tempNode_Sensor2 = new DefaultMutableTreeNode();
					if (data3 != null && data3.size() != 0) {
						for (int k = 0; k < data3.size(); k++) {
							// Unlike setTree, duplicates are checked only against this RTU's
							// sensors, not against the whole name map.
							if (compareMap.get(data3.get(k).getId().getName()) == null) {
								map.put(data3.get(k).getId().getName(), data3.get(k).getId().getId().toString());

								Long longModelID = data3.get(k).getId().getId();
								String strModelName = data3.get(k).getId().getName();
								String strClassName = data3.get(k).getId().getNote();
								String strTypeName = data3.get(k).getId().getSname();
								Integer nTypeEume = data3.get(k).getId().getPointtype();
								String strStcd = data3.get(k).getId().getStcd();

								String strAppType = data3.get(k).getId().getApptype();
								int nDataChart = data3.get(k).getId().getDchar();

								PointProperty curPointProperObj = new PointProperty(longModelID, strModelName,
										strClassName, strTypeName, nTypeEume, strStcd, strAppType, nDataChart);

								tempNode_Sensor2 = new DefaultMutableTreeNode(curPointProperObj);
								if (nDataChart == nDataCharType) {
									tempNode_RTU.add(tempNode_Sensor2);
								}
							}
						}
					}

					// In point and all modes an RTU node left with no children is taken out of the
					// group, so only RTUs with matching items remain.
					if ((tempNode_RTU.children() == null || !tempNode_RTU.children().hasMoreElements())
							&& tempNode_RTU.getParent() != null && tempNode_RTU.getParent().equals(tjzd)) {
						tjzd.remove(tempNode_RTU);
					}
				}

			}
		}
		// An empty group is relabelled with text saying the site has no latitude and longitude
		// information; otherwise the plain label is restored.
		if (tjzd.children() == null || !tjzd.children().hasMoreElements()) {
			tjzd.setUserObject("推荐站点（该站点无经纬度信息）");
		} else {
			tjzd.setUserObject("推荐站点");
		}
	}

	// Copies a saved CustomPoint list into tree nodes recursively: a node shows its point property
	// when it has one, else its file name; each entry's arrayList must be non-null.
	private void treeFromXML(ArrayList<CustomPoint> pointProperties, DefaultMutableTreeNode node) {
		for (int i = 0; i < pointProperties.size(); i++) {
			DefaultMutableTreeNode tempNode = null;
			if (pointProperties.get(i).pointProperty != null) {
				tempNode = new DefaultMutableTreeNode(pointProperties.get(i).pointProperty);
			} else {
				tempNode = new DefaultMutableTreeNode(pointProperties.get(i).filename);
			}

			node.add(tempNode);
			if (pointProperties.get(i).arrayList.size() > 0) {
				treeFromXML(pointProperties.get(i).arrayList, tempNode);
			}
		}
	}

	// Expands each direct child of the static root, that is the three groups, without expanding
	// deeper levels.
	private void expandOrshrinkTree() {
		TreePath rootPath = new TreePath(root);
		for (int i = 0; i < root.getChildCount(); i++) {
			TreeNode treeNode = root.getChildAt(i);
			TreePath path = rootPath.pathByAddingChild(treeNode);
			tree.expandPath(path);
		}
	}

	// 绑定各个监听、点击事件
	private void addData() {
		// Binds every button and list handler once; it must run after setTree because it registers
		// on the tree field as it is then.
		mapButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mapButtonClick();
			}
		});
		right.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rightItem();
			}
		});
		rightAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Walks from the model root, so every group is offered, under the same leaf rules
				// as a single add.
				rightAllItem((DefaultMutableTreeNode) tree.getModel().getRoot());
			}
		});
		left.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeSelectRightItem();
			}
		});
		leftAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeAllRightItem();
			}
		});
		confirm.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				confirm_click();
			}
		});
		cancle.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancle_click();
			}
		});
		senior.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				senior_click();
			}
		});
		edit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				edit_click();
			}
		});
		// 左侧树结构的响应方法
		tree.addMouseListener(new MouseAdapter() {
			// A click on a leaf adds it at once, through the same rules as the add button.
			public void mouseClicked(MouseEvent mouseE) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
				if (node == null) {
					return;
				}
				// 点击叶子节点时调用右箭头方法
				if (node.isLeaf()) {
					rightItem();
				}
			}

		});
		// 已选列表：单击刷新推荐站点，双击移除所选项
		rightList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent mouseE) {
				// A single click makes the clicked item the reference and rebuilds the recommended
				// group; Swing reports the first click of a double click this way too, so the
				// rebuild also happens before a double-click removal.
				if (mouseE.getClickCount() == 1) {
					ArrayList<IPointProperty> selectedList = new ArrayList<IPointProperty>();
					PointProperty curPointProperObj = new PointProperty();
					int curSelectedIndexArr = rightList.getSelectedIndex();
					if (curSelectedIndexArr >= 0) {
						// If the entry is not a PointProperty an empty PointProperty is used as
						// the reference.
						if (rightList.getModel().getElementAt(curSelectedIndexArr) instanceof PointProperty) {
							curPointProperObj = (PointProperty) rightList.getModel()
									.getElementAt(curSelectedIndexArr);
						}

						selectedList.add(curPointProperObj);
						tjzd.removeAllChildren();
						setTJZDTreeData(selectedList);
						// Root children are re-added in the fixed order recommended, common,
						// custom, and updateUI makes the tree redraw the changed structure.
						root.removeAllChildren();
						root.add(tjzd);
						root.add(cyzd);
						root.add(zxzd);// 添加自选站点
						tree.updateUI();
						((DefaultTreeCellRenderer) tree.getCellRenderer()).setLeafIcon(null);
						// 设置折叠时的图标
						((DefaultTreeCellRenderer) tree.getCellRenderer()).setClosedIcon(null);
						// 设置展开时的图标
						((DefaultTreeCellRenderer) tree.getCellRenderer()).setOpenIcon(null);
						expandOrshrinkTree();// 展开tree的第一层节点
					}
				} else if (mouseE.getClickCount() == 2) {
					// A double click removes every selected row, not only the clicked one.
					removeSelectRightItem();
				}
			}
		});

		// 选择了KKS编码，对数据库进行检索
		kksSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				kksSearch_click();
			}
		});

		// 此处是列表中的点添加进已选点列表
		toSelList.addMouseListener(new MouseAdapter() {
			// A click on a KKS result converts the VPubuserAllmodelId into a PointProperty and
			// adds it unless its id is already selected.
			public void mouseClicked(MouseEvent mouseE) {
				int idx = toSelList.getSelectedIndex();
				if (idx >= 0) {
					VPubuserAllmodelId selObj = (VPubuserAllmodelId) toSelList.getModel().getElementAt(idx);
					Long longModelID = selObj.getId();
					String strModelName = selObj.getName();
					String strClassName = selObj.getNote();
					String strTypeName = selObj.getSname();
					Integer nTypeEume = selObj.getPointtype();
					String strStcd = selObj.getStcd();
					String strAppType = selObj.getApptype();
					int nDataChart = selObj.getDchar();

					PointProperty curPointProperObj = new PointProperty(longModelID, strModelName, strClassName,
							strTypeName, nTypeEume, strStcd, strAppType, nDataChart);
					if (bAddUniqueObjecttoResultList(curPointProperObj)) {
						((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
					}
				}
			}
		});
	}

	// Looks up ids by the typed KKS code, then shows each loaded model whose id matches one of
	// them; an empty result leaves the list empty.
	private void kksSearch_click() {
		List ids = pubDataService.queryCIDFromCustomeCode(kksField.getText());
		// The old results are cleared before the query is checked, so a failed lookup never shows
		// stale rows.
		toSelList.setModel(new DefaultListModel());
		// When nothing matches, the list stays empty.
		if (!ids.isEmpty()) {
			DefaultListModel model = new DefaultListModel();
			for (int i = 0; i < ids.size(); i++) {
				// For each returned entry the whole model list is scanned, so the cost is results
				// times models, and a model is listed once per matching entry.
				for (VPubuserAllmodel item : comboBoxData) {
					VPubuserAllmodelId curpubIDModel = item.getId();
					Long longModelId = curpubIDModel.getId();
					HdaObjIdxMapData data = (HdaObjIdxMapData) ids.get(i);
					// The returned cid is compared, ignoring case, with the model id in decimal
					// text.
					if (data.getId().getCid().equalsIgnoreCase(longModelId.toString())) {
						model.addElement(curpubIDModel);
					}
				}
			}
			toSelList.setModel(model);

		}

	}

	// 点击“搜索”按钮的响应
	private void mapButtonClick() {
		// Rewires and runs the one-shot search on the current field text.
		setComboBoxData();
	}

	// 判断点击"添加"按钮后将点号或者站录入到已选框
	private void rightItem() {
		// Adds the selected tree node: a leaf is checked against the mode rules, a branch adds all
		// its qualifying leaves through rightAllItem.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		if (node == null) {// 未找到选取的节点
			JOptionPane.showMessageDialog(mainPanel, "请在左侧选择站点");
			return;
		} else {
			if (node.isLeaf()) {
				// Station mode accepts any leaf not directly under the hidden root, which excludes
				// a group node that has no children.
				if (nTreeSelectModel == SelectModelType.selectStation_Model) { // 只允许选择站点
					if (node.getParent() != root) {
						if (bAddUniqueObjecttoResultList(node.getUserObject())) {
							PointProperty curPointProperObj = (PointProperty) node.getUserObject();
							((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
						}
					}
				} else if (nTreeSelectModel == SelectModelType.selectPoint_Model
						|| nTreeSelectModel == SelectModelType.selectAll_Model) { // 禁止测量点的推荐项和常用项
					// Point and all modes also refuse leaves directly under the recommended and
					// common groups, so RTU nodes there are not added while sensors under them and
					// custom entries are.
					if (node.getParent() != root && node.getParent() != tjzd && node.getParent() != cyzd) {
						if (bAddUniqueObjecttoResultList(node.getUserObject())) {
							PointProperty curPointProperObj = (PointProperty) node.getUserObject();
							((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
						}
					}
				}
			} else {
				rightAllItem(node);
				return;
			}
		}
	}

	// 实现“添加”子节点的功能
	private void rightAllItem(DefaultMutableTreeNode node) {
		// Depth-first walk that applies the same leaf rules at each leaf; user objects that are
		// not PointProperty, such as folder names in the custom group, fail the uniqueness check
		// and are skipped.
		if (!node.isLeaf()) {
			Enumeration emus = node.children();
			while (emus.hasMoreElements()) {
				Object object = emus.nextElement();
				rightAllItem((DefaultMutableTreeNode) object);
			}
		} else {
			if (nTreeSelectModel == SelectModelType.selectStation_Model) { // 只允许选择站点

				if (node.getParent() != root) {
					if (bAddUniqueObjecttoResultList(node.getUserObject())) {
						PointProperty curPointProperObj = (PointProperty) node.getUserObject();
						((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
					}
				}
			} else if (nTreeSelectModel == SelectModelType.selectPoint_Model
					|| nTreeSelectModel == SelectModelType.selectAll_Model) { // 禁止测量点的推荐项和常用项
				if (node.getParent() != root && node.getParent() != tjzd && node.getParent() != cyzd) {
					if (bAddUniqueObjecttoResultList(node.getUserObject())) {
						PointProperty curPointProperObj = (PointProperty) node.getUserObject();
						((DefaultListModel) rightList.getModel()).addElement(curPointProperObj);
					}
				}
			}
		}
		return;
	}

	// 实现删除所选站点
	private void removeSelectRightItem() {

		// getSelectedIndices is ascending and the loop walks it from the end, so removing a row
		// never shifts an index still to be removed; for selections 1 and 3, row 3 goes first,
		// then row 1.
		int[] curSelectedIndexArr = rightList.getSelectedIndices();
		int nNum = curSelectedIndexArr.length;
		for (int i = nNum - 1; i >= 0; i--) {
			int nIndex = curSelectedIndexArr[i];
			// The id leaves the static map together with the row, so the item can be added again
			// later.
			if (rightList.getModel().getElementAt(nIndex) instanceof PointProperty) {
				resultPointPropertyHasMap.remove(
						((PointProperty) rightList.getModel().getElementAt(nIndex)).getId().toString());
			} else if (((DefaultMutableTreeNode) rightList.getModel().getElementAt(nIndex))
					.getUserObject() instanceof PointProperty) {
				resultPointPropertyHasMap
						.remove(((PointProperty) ((DefaultMutableTreeNode) rightList.getModel().getElementAt(nIndex))
								.getUserObject()).getId().toString());
			}
			((DefaultListModel) rightList.getModel()).remove(nIndex);
		}
	}

	// 实现删除已选全站点
	public void removeAllRightItem() {
		// Removes row 0 once per original row count, keeping the map in step with the list until
		// it is empty.
		int size = rightList.getModel().getSize();
		for (int i = 0; i < size; i++) {
			if (rightList.getModel().getElementAt(0) instanceof PointProperty) {
				resultPointPropertyHasMap.remove(
						((PointProperty) rightList.getModel().getElementAt(0)).getId().toString());
			} else if (((DefaultMutableTreeNode) rightList.getModel().getElementAt(0))
					.getUserObject() instanceof PointProperty) {
				resultPointPropertyHasMap.remove(
						((PointProperty) ((DefaultMutableTreeNode) rightList.getModel().getElementAt(0)).getUserObject())
								.getId().toString());
			}
			((DefaultListModel) rightList.getModel()).remove(0);
		}
	}

	// 防止重复添加点进已选列表
	protected boolean bAddUniqueObjecttoResultList(Object addObject){
		// Returns true only when the id was new: the map size is compared before and after the
		// put. For example with id 5 held, adding 5 again leaves size 1 and returns false, while
		// adding 7 grows it to 2 and returns true.
		Boolean bisAddSuccessBoolean = false;
		if(addObject != null && (addObject instanceof PointProperty)){
			PointProperty currPointProperty = (PointProperty)addObject;
			// 单选时新点替换已选的点
			if (bisSingleSelect) {
				// In single-select mode the list and map are emptied first, so even a repeated id
				// is added again and returns true.
				resultPointPropertyHasMap.clear();
				((DefaultListModel) rightList.getModel()).clear();
			}
			int nOldNumPropertyHashMap = resultPointPropertyHasMap.size();
			// A duplicate id still replaces the stored object in the map, though the list row
			// keeps the older one.
			resultPointPropertyHasMap.put(currPointProperty.getId().toString(), currPointProperty);
			int nNewNumPropertyHashMap = resultPointPropertyHasMap.size();
			if(nNewNumPropertyHashMap == (nOldNumPropertyHashMap + 1)){
				bisAddSuccessBoolean = true;
			}
		}
		return bisAddSuccessBoolean;
	}

	// Records an access count for each selected item, then stores the result and closes; with an
	// empty list it only closes.
	private void confirm_click() {
		if (rightList.getModel().getSize() > 0) {
			if (nTreeSelectModel == SelectModelType.selectPoint_Model
					|| nTreeSelectModel == SelectModelType.selectAll_Model) {
				for (int i = 0; i < rightList.getModel().getSize(); i++) {
					// The entry's display text, used as a key into the name map in the last
					// branch.
					String senString = rightList.getModel().getElementAt(i).toString();
					if (rightList.getModel().getElementAt(i) instanceof PointProperty) {
						if (UserManager.LoginUser != null) {
							HashMap<String, Object> Inmap = new HashMap<String, Object>();
							Inmap.put("App_Type", "APP_MODEL");
							ArrayList<Long> idArrayList = new ArrayList<Long>();
							idArrayList.add(((PointProperty) rightList.getModel().getElementAt(i)).getId());
							Inmap.put("LONG_IDARRAY", idArrayList.toArray());

							List<VPubuserAllmodel> data = pubDataService.getVPubModelDataList(Inmap);
							if (data != null && data.size() != 0) {
								// Point and all modes record the model's parent id, the model id
								// and the login user name.
								pubDataService.insertSiteAccessCount(data.get(0).getId().getPid(),
										data.get(0).getId().getId(), UserManager.LoginUser.getUsername(), "");
							}
						}
					} else if (((DefaultMutableTreeNode) rightList.getModel().getElementAt(i))
							.getUserObject() instanceof PointProperty) {

						HashMap<String, Object> Inmap = new HashMap<String, Object>();
						Inmap.put("App_Type", "APP_MODEL");
						ArrayList<Long> idArrayList = new ArrayList<Long>();
						idArrayList.add(((PointProperty) ((DefaultMutableTreeNode) rightList.getModel()
								.getElementAt(i)).getUserObject()).getId());
						Inmap.put("LONG_IDARRAY", idArrayList.toArray());
						List<VPubuserAllmodel> data = pubDataService.getVPubModelDataList(Inmap);
						if (data != null && data.size() != 0) {
							if (UserManager.LoginUser != null) {
								pubDataService.insertSiteAccessCount(data.get(0).getId().getPid(),
										data.get(0).getId().getId(), UserManager.LoginUser.getUsername(), "");
							}
						} else {
							// When a node-wrapped entry has no model row, the user is told to
							// delete it from the custom sites, and the row and its map entry are
							// removed.
							JOptionPane.showMessageDialog(mainPanel, "所选站点："
									+ ((PointProperty) ((DefaultMutableTreeNode) rightList.getModel()
											.getElementAt(i)).getUserObject()).getName()
									+ "不存在，请您在自选站点中手动删除。");
							resultPointPropertyHasMap.remove(
									((PointProperty) ((DefaultMutableTreeNode) rightList.getModel().getElementAt(i))
											.getUserObject()).getId().toString());
							((DefaultListModel) rightList.getModel()).remove(i);
						}
					} else {
						// For any other entry, both ids come from the name map: the parent node's
						// text gives the first and the entry's own text the second.
						if (UserManager.LoginUser != null) {
							pubDataService.insertSiteAccessCount(
									Long.parseLong(
											map.get(((DefaultMutableTreeNode) rightList.getModel().getElementAt(i))
													.getParent().toString())),
									Long.parseLong(map.get(senString)), UserManager.LoginUser.getUsername(), "");
						}
					}
				}
			} else if (nTreeSelectModel == SelectModelType.selectStation_Model) {
				// Station mode records the same counts but always passes -1 as the parent id.
				for (int i = 0; i < rightList.getModel().getSize(); i++) {
					String senString = rightList.getModel().getElementAt(i).toString();
					if (rightList.getModel().getElementAt(i) instanceof PointProperty) {
						if (UserManager.LoginUser != null) {
							HashMap<String, Object> Inmap = new HashMap<String, Object>();
							Inmap.put("App_Type", "APP_MODEL");
							ArrayList<Long> idArrayList = new ArrayList<Long>();
							idArrayList.add(((PointProperty) rightList.getModel().getElementAt(i)).getId());
							Inmap.put("LONG_IDARRAY", idArrayList.toArray());

							List<VPubuserAllmodel> data = pubDataService.getVPubModelDataList(Inmap);

							if (data != null && data.size() != 0) {
								pubDataService.insertSiteAccessCount(-1L, data.get(0).getId().getId(),
										UserManager.LoginUser.getUsername(), "");
							}
						}
					} else if (((DefaultMutableTreeNode) rightList.getModel().getElementAt(i))
							.getUserObject() instanceof PointProperty) {
						HashMap<String, Object> Inmap = new HashMap<String, Object>();
						Inmap.put("App_Type", "APP_MODEL");
						ArrayList<Long> idArrayList = new ArrayList<Long>();
						idArrayList.add(((PointProperty) ((DefaultMutableTreeNode) rightList.getModel()
								.getElementAt(i)).getUserObject()).getId());
						Inmap.put("LONG_IDARRAY", idArrayList.toArray());
						List<VPubuserAllmodel> data = pubDataService.getVPubModelDataList(Inmap);
						if (data != null && data.size() != 0) {
							if (UserManager.LoginUser != null) {
								pubDataService.insertSiteAccessCount(-1L, data.get(0).getId().getId(),
										UserManager.LoginUser.getUsername(), "");
							}
						} else {
							JOptionPane.showMessageDialog(mainPanel, "所选站点："
									+ ((PointProperty) ((DefaultMutableTreeNode) rightList.getModel()
											.getElementAt(i)).getUserObject()).getName()
									+ "不存在，请您在自选站点中手动删除。");
							resultPointPropertyHasMap.remove(
									((PointProperty) ((DefaultMutableTreeNode) rightList.getModel().getElementAt(i))
											.getUserObject()).getId().toString());
							((DefaultListModel) rightList.getModel()).remove(i);
						}
					} else {
						if (UserManager.LoginUser != null) {
							pubDataService.insertSiteAccessCount(-1L, Long.parseLong(map.get(senString)),
									UserManager.LoginUser.getUsername(), "");
						}
					}
				}
			}
			// The result is copied from the right list after the loop, so rows removed above are
			// left out.
			selectedPropertyArray = getSelectedPointPropertyArray();
			setOK(true);
			setVisible(false);
			dispose();
		} else {
			setVisible(false);
			dispose();
		}
	}

	// 实现cancle按键
	private void cancle_click() {
		// Cancel marks the dialog not OK and keeps the previous selectedPropertyArray.
		setOK(false);
		setVisible(false);
		dispose();
	}

	// 实现高级搜索按键
	private void senior_click() {
		// The advanced dialog is built from the constructor list and current mode, not from the
		// current right list; its picks are appended with the usual uniqueness check.
		SelectIdAdvDialog dlg = new SelectIdAdvDialog(pointPropertylList, nTreeSelectModel, owner);
		dlg.setVisible(true);
		if (dlg.isOK()) {
			ArrayList<PointProperty> ptProperties = dlg.getSelectedPointArray();
			if (ptProperties != null && ptProperties.size() > 0) {
				// 防止重复添加点进已选列表
				for (int i = 0; i < ptProperties.size(); i++) {
					if (bAddUniqueObjecttoResultList(ptProperties.get(i))) {
						((DefaultListModel) rightList.getModel()).addElement(ptProperties.get(i));

					}
				}
			}
		}
	}

	private void edit_click() {
		// Opens the custom-tree editor; a null saved point leaves the custom group unchanged.
		CustomTreeDialog customTreeDialog = new CustomTreeDialog();
		customTreeDialog.setVisible(true);
		// 保存后自选站点分组换为保存的树
		CustomPoint customPoint = customTreeDialog.getSavedPoint();
		// The existing custom node is refilled in place and the model is told its structure
		// changed, so the view refreshes without rebuilding the whole tree.
		if (customPoint != null) {
			zxzd.removeAllChildren();
			zxzd.setUserObject(customPoint.filename);
			treeFromXML(customPoint.arrayList, zxzd);
			((DefaultTreeModel) tree.getModel()).nodeStructureChanged(zxzd);
			expandOrshrinkTree();
		}
	}

	// 主函数，执行树形界面0-3，0代表测量点、1代表站点
	public static void main(String[] args) {
		// Runs the dialog alone in point mode, filtered to one class name, with no owner frame.
		SelectIdDialogKKS selectIDPanel = new SelectIdDialogKKS(0, null,
				"com.evmeren.slsd.hd.model.WdsHydroElements");
		selectIDPanel.setVisible(true);
	}

	@Override
	public boolean isOK() {
		return isOK;
	}

	private void setOK(boolean isOK) {
		this.isOK = isOK;
	}

	public IPointProperty[] getSelectedPoints() {
		// Returns a new array built from the last stored result.
		return selectedPropertyArray.toArray(new IPointProperty[0]);
	}

	@Override
	public ArrayList<PointProperty> getSelectedPointArray() {
		// Returns the stored list itself, so changes by the caller show in later calls.
		return selectedPropertyArray;
	}

	public void setShow(Boolean bisShow) {
		// These setters only forward to the held advanced dialog instance.
		selectIdAdvDialog.setShow(bisShow);
	}

	public void setInitialAppTypeAndDataType(String strAppType, int nDataType) {
		selectIdAdvDialog.setInitialAppTypeAndDataType(strAppType, nDataType);
	}

	@Override
	public void setSingleSelectModel(Boolean bisSingleSelect) {
		this.bisSingleSelect = bisSingleSelect;
		// Sets both this dialog's single-select flag and the advanced dialog's.
		selectIdAdvDialog.setSingleSelectModel(bisSingleSelect);
	}

	public void setIDFilterArray(ArrayList<Long> idFilterLongArray) {
		selectIdAdvDialog.setIDFilterArray(idFilterLongArray);
	}

	public boolean isLoadStarted() {
		return selectIdAdvDialog.isLoadStarted();
	}

	public void setLoadStarted(boolean start) {
		selectIdAdvDialog.setLoadStarted(start);
	}

	// Clears the right list and the static map, then stores the now empty result.
	public void cleanSelectedPointArray() {
		ArrayList<IPointProperty> nullPointPropertyArr = new ArrayList<IPointProperty>();
		setSelectedPropertyArray(nullPointPropertyArr);// 清空之前选中对象
		selectedPropertyArray = getSelectedPointPropertyArray();
	}

	// Builds a fresh list from the right list; each entry must be a PointProperty or a
	// DefaultMutableTreeNode, and nodes whose user object is not a PointProperty are left out.
	public ArrayList<PointProperty> getSelectedPointPropertyArray() {
		ArrayList<PointProperty> selectedPropertyArray = new ArrayList<PointProperty>();
		for (int i = 0; i < rightList.getModel().getSize(); i++) {
			if (rightList.getModel().getElementAt(i) instanceof PointProperty) {
				PointProperty curSelectPointPro = (PointProperty) rightList.getModel().getElementAt(i);
				selectedPropertyArray.add(curSelectPointPro);
			} else if (((DefaultMutableTreeNode) rightList.getModel().getElementAt(i))
					.getUserObject() instanceof PointProperty) {
				PointProperty curSelectPointPro = (PointProperty) ((DefaultMutableTreeNode) rightList.getModel()
						.getElementAt(i)).getUserObject();
				selectedPropertyArray.add(curSelectPointPro);
			}
		}
		return selectedPropertyArray;
	}

	public void setSelectedPropertyArray(ArrayList initialPointPropertyArray) {
		// Replaces the right list and the static map with the given items; each item must be a
		// PointProperty, and duplicate ids are dropped.
		DefaultListModel selectedModel = (DefaultListModel) rightList.getModel();
		selectedModel.clear();
		resultPointPropertyHasMap.clear();
		if (initialPointPropertyArray != null) {
			int nArrNum = initialPointPropertyArray.size();

			for (int nIndex = 0; nIndex < nArrNum; nIndex++) {
				PointProperty currPointProperty = (PointProperty) initialPointPropertyArray.get(nIndex);

				// In single-select mode each add clears the previous one, so for a list A, B only
				// B remains.
				if (bAddUniqueObjecttoResultList(currPointProperty)) {
					selectedModel.addElement(currPointProperty);
				}
			}
		}
	}

	// Loads the model row of each id with one service call per id and converts the rows to
	// PointProperty; returns null for a null array and an empty list when nothing is found.
	private ArrayList<IPointProperty> getPointProperties(Long[] spIds) {
		if (spIds == null) {
			return null;
		}

		List<VPubuserAllmodel> data1 = new ArrayList<VPubuserAllmodel>();
		ArrayList<IPointProperty> list = new ArrayList<IPointProperty>();
		for (int i = 0; i < spIds.length; i++) {
			HashMap<String, Object> Inmap1 = new HashMap<String, Object>();
			Long[] spId = { spIds[i] };
			Inmap1.put("App_Type", "APP_MODEL");
			Inmap1.put("LONG_IDARRAY", spId);

			// A failing lookup only skips that id, so the result can be shorter than the input.
			try {
				data1.addAll(pubDataService.getVPubModelDataList(Inmap1));
			} catch (Exception e) {
				continue;
			}
		}

		if (data1 != null && data1.size() > 0) {
			for (VPubuserAllmodel model : data1) {
				Long longModelID = model.getId().getId();
				String strModelName = model.getId().getName();
				String strClassName = model.getId().getNote();
				String strTypeName = model.getId().getSname();
				Integer nTypeEume = model.getId().getPointtype();
				String strStcd = model.getId().getStcd();

				String strAppType = model.getId().getApptype();
				int nDataChart = model.getId().getDchar();

				PointProperty pt = new PointProperty(longModelID, strModelName, strClassName, strTypeName, nTypeEume,
						strStcd, strAppType, nDataChart);

				list.add(pt);
			}
		} else {
			return list;
		}

		return list;
	}

	@Override
	public void setVisible(boolean isVisible) {
		// Showing with the advanced option set opens the advanced dialog instead and never shows
		// this one; its selection replaces the result directly, without passing through the right
		// list.
		if (isVisible) {
			if (Configuration.getIfAdvDialog()) {
				SelectIdAdvDialog dlg = new SelectIdAdvDialog(pointPropertylList, nTreeSelectModel, owner);
				dlg.setVisible(true);
				if (dlg.isOK()) {
					ArrayList<PointProperty> ptProperties = dlg.getSelectedPointArray();
					selectedPropertyArray = ptProperties;
					setOK(true);
				}
			} else {
				super.setVisible(true);
			}
		} else {
			// Hiding always goes straight to the dialog, which is how confirm and cancel close it.
			super.setVisible(false);
		}

	}

}
