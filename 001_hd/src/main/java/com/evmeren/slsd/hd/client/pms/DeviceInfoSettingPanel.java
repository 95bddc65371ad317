/*
 * Provides a Swing form for editing a device-info template: its name, an info SQL and a state SQL,
 * image settings, and an ordered list of sub tabs that each pair a name with a TemplItem.
 * loadDataToForm copies a DeviceInfoTplModel into the widgets, and getDeviceInfoCfg builds a fresh
 * model back from them. Selecting a list entry copies its name into the edit field and its
 * template into curTemplItem. The add and update buttons read those two values back, and the "..."
 * button can replace curTemplItem from a selection dialog. All six buttons send their clicks to
 * actionPerformed, which picks the branch by action command string.
 */
package com.evmeren.slsd.hd.client.pms;

import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.control.ImageSettingPanel;
import com.evmeren.slsd.hd.dto.DeviceInfoTplModel;
import com.evmeren.slsd.hd.dto.DeviceInfoTplSubTab;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.templateSelect.HDTemplSelectPane;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel acts as its own ActionListener: every button registers this and sets one of the
 * command strings below.
 */
public class DeviceInfoSettingPanel extends javax.swing.JPanel implements
		ActionListener {
	private static final long serialVersionUID = -460043410129187724L;

	/**
	 * actionPerformed compares commands with equals, so each command string must stay distinct
	 * from the others.
	 */
	private final String SelectTemplate_CMD = "SelectTemplate";

	private final String AddSubTab_CMD = "AddSubTab";

	private final String DelSubTab_CMD = "DelSubTab";

	private final String UpdateSubTab_CMD = "UpdateSubTab";

	private final String MoveUp_CMD = "MoveUp_CMD";

	private final String MoveDown_CMD = "MoveDown_CMD";

	private JPanel basicInfoPanel;

	private JPanel subTabInfoPanel;

	private JPanel subTabEditPanel;

	private JButton btnAdd;

	private JButton btnMoveDown;

	private JButton btnMoveUp;

	private JPanel jPanel2;

	private JTextField txtFieldDevTplName;

	private JLabel jLabel1;

	private JPanel panelDevTplName;

	private JTextArea txtFieldDeviceStateSQL;

	private JTextArea txtAreaDevInfo;

	private JButton btnSelTplId;

	private JLabel lblTplId;

	private JPanel jPanel1;

	private JLabel jLabel2;

	private JTextField txtFieldSubTabName;

	private JLabel lblSubTabName;

	private JPanel subTabDetailPanel;

	private JButton btnUpdate;

	private JButton btnDel;

	/**
	 * The list shows the objects in subTabListModel directly, so its labels come from each sub
	 * tab's toString.
	 */
	private JList subTabList;

	private JScrollPane subTablListScrollPane;

	private JPanel subTabListPanel;

	private JPanel subTabPanel;

	/**
	 * Holds only DeviceInfoTplSubTab instances; getDeviceInfoSubTabs casts every element to that
	 * type.
	 */
	private DefaultListModel subTabListModel;

	/**
	 * Holds the template being edited: it comes from the selected sub tab or from the selection
	 * dialog. It becomes null when no entry is selected, and add or update refuse to run while it
	 * is null.
	 */
	private TemplItem curTemplItem;

	/**
	 * Loaded from and saved to the model's image file data, in loadDataToForm and
	 * getDeviceInfoCfg.
	 */
	private ImageSettingPanel imgSettingPanel;

	/**
	 * Preview entry point that shows an empty form in a packed frame; closing it disposes only
	 * that frame.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.getContentPane().add(new DeviceInfoSettingPanel());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * initGUI must run first because loadDataToForm writes into the widgets it creates. Passing
	 * null returns at once, so the form starts empty.
	 */
	public DeviceInfoSettingPanel() {
		super();
		initGUI();
		loadDataToForm(null);
	}

	/**
	 * Places the template name at NORTH, the image settings and two SQL areas at CENTER, and the
	 * sub-tab list and editor at SOUTH. Any exception is only printed, which can leave a partly
	 * built panel whose later calls fail on null fields.
	 */
	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			this.setLayout(thisLayout);
			setPreferredSize(new Dimension(690, 500));
			{
				basicInfoPanel = new JPanel();
				basicInfoPanel.setLayout(new BorderLayout());
				imgSettingPanel = new ImageSettingPanel();
				JPanel devInfoPanel = new JPanel();
				imgSettingPanel.setPreferredSize(new Dimension(370, 0));
				basicInfoPanel.add(devInfoPanel, BorderLayout.CENTER);
				basicInfoPanel.add(imgSettingPanel, BorderLayout.WEST);
				basicInfoPanel.setPreferredSize(new java.awt.Dimension(591,
						206));
				basicInfoPanel.setBorder(BorderFactory.createTitledBorder(""));
				this.add(basicInfoPanel, BorderLayout.CENTER);
				{
					// A 2x1 grid stacks the info SQL area above the state SQL area with equal
					// heights. The setRows and setColumns calls repeat the constructor's values.
					GridLayout basicInfoPanelLayout = new GridLayout(2, 1);
					basicInfoPanelLayout.setColumns(1);
					basicInfoPanelLayout.setHgap(5);
					basicInfoPanelLayout.setVgap(5);
					basicInfoPanelLayout.setRows(2);
					devInfoPanel.setLayout(basicInfoPanelLayout);
					devInfoPanel
							.setBorder(BorderFactory
									.createTitledBorder("设备信息([ID_PARAM]表示设备标号)"));
					{
						txtAreaDevInfo = new JTextArea();
						// Each SQL area sits in its own scroll pane, but its titled border is set
						// on the text area itself.
						devInfoPanel.add(new JScrollPane(txtAreaDevInfo));
						txtAreaDevInfo.setBorder(BorderFactory
								.createTitledBorder("设备信息(SQL)"));
						txtAreaDevInfo.setWrapStyleWord(true);
						txtAreaDevInfo.setLineWrap(true);
					}
					{
						txtFieldDeviceStateSQL = new JTextArea();
						devInfoPanel.add(new JScrollPane(txtFieldDeviceStateSQL));
						txtFieldDeviceStateSQL.setBorder(BorderFactory
								.createTitledBorder("运行状态(SQL)"));
						txtFieldDeviceStateSQL.setWrapStyleWord(true);
						txtFieldDeviceStateSQL.setLineWrap(true);
					}
				}
			}
			{
				// subTabPanel must be created before the list and edit blocks below, because both
				// add themselves into it.
				subTabPanel = new JPanel();
				BorderLayout subTabPanelLayout = new BorderLayout();
				subTabPanel.setLayout(subTabPanelLayout);
				this.add(subTabPanel, BorderLayout.SOUTH);
			}
			{
				panelDevTplName = new JPanel();
				FlowLayout DevTplNameLayout = new FlowLayout();
				DevTplNameLayout.setVgap(2);
				panelDevTplName.setLayout(DevTplNameLayout);
				panelDevTplName.setPreferredSize(new java.awt.Dimension(591, 64));
				panelDevTplName.setBorder(BorderFactory
						.createTitledBorder("设备信息模板"));
				{
					jLabel1 = new JLabel();
					jLabel1.setText("名称：");
					panelDevTplName.add(jLabel1);
				}
				{
					txtFieldDevTplName = new JTextField();
					txtFieldDevTplName.setPreferredSize(new java.awt.Dimension(
							253, 24));
					panelDevTplName.add(txtFieldDevTplName);
				}
				this.add(panelDevTplName, BorderLayout.NORTH);
			}
			{
				subTabListPanel = new JPanel();
				BorderLayout subTabListPanelLayout = new BorderLayout();
				// The list column sits at WEST of the sub-tab area, and the edit panel takes
				// CENTER.
				subTabPanel.add(subTabListPanel, BorderLayout.WEST);
				subTabListPanel.setLayout(subTabListPanelLayout);
				subTabListPanel.setPreferredSize(new Dimension(158, 199));
				{
					subTablListScrollPane = new JScrollPane();
					jPanel2 = new JPanel();
					subTabListPanel.add(subTablListScrollPane,
							BorderLayout.CENTER);
					subTabListPanel.add(jPanel2, BorderLayout.SOUTH);
					subTablListScrollPane.setBorder(BorderFactory
							.createTitledBorder(null, "选项页列表",
									TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
					subTablListScrollPane.setPreferredSize(new Dimension(158,
							173));
					{
						subTabListModel = new DefaultListModel();
						subTabList = new JList(subTabListModel);
						subTablListScrollPane.setViewportView(subTabList);
						// Every selection change reloads the edit fields from the newly selected
						// entry. That includes the programmatic selections in loadDataToForm and
						// after add, where getSelectedIndex returns -1 when nothing is selected.
						subTabList
								.addListSelectionListener(new ListSelectionListener() {

									public void valueChanged(
											ListSelectionEvent e) {
										subTabListSelectIndexChanged(subTabList
												.getSelectedIndex());
									}
								});
					}
					{
						jPanel2.setPreferredSize(new Dimension(158, 35));
						{
							// The move buttons hand the reordering to HDClientControlAPI, which
							// works on the list itself.
							btnMoveUp = new JButton();
							btnMoveUp.setActionCommand(MoveUp_CMD);
							btnMoveUp.setPreferredSize(new Dimension(26, 20));
							btnMoveUp.setToolTipText("向上移");
							btnMoveUp
									.setIcon(HDImageLoader
											.getIcon("icon/16-16/arrow_up.png"));
							btnMoveUp.addActionListener(this);
							jPanel2.add(btnMoveUp);
						}
						{
							btnMoveDown = new JButton();
							btnMoveDown.setActionCommand(MoveDown_CMD);
							btnMoveDown.setPreferredSize(new Dimension(26, 20));
							btnMoveDown.setToolTipText("向下移");
							btnMoveDown
									.setIcon(HDImageLoader
											.getIcon("icon/16-16/arrow_down.png"));
							btnMoveDown.addActionListener(this);
							jPanel2.add(btnMoveDown);
						}
					}
				}
			}
			{
				subTabInfoPanel = new JPanel();
				BorderLayout subTabInfoPanelLayout = new BorderLayout();
				subTabInfoPanel.setLayout(subTabInfoPanelLayout);
				subTabPanel.add(subTabInfoPanel, BorderLayout.CENTER);
				subTabInfoPanel
						.setBorder(BorderFactory.createTitledBorder("选项页编辑"));
				subTabInfoPanel.setPreferredSize(new Dimension(367, 227));
				{
					subTabEditPanel = new JPanel();
					FlowLayout subTabEditPanelLayout = new FlowLayout();
					subTabEditPanelLayout.setVgap(1);
					subTabEditPanel.setLayout(subTabEditPanelLayout);
					subTabInfoPanel.add(subTabEditPanel, BorderLayout.SOUTH);
					subTabEditPanel.setPreferredSize(new Dimension(232, 31));
					subTabEditPanel.setBorder(BorderFactory
							.createTitledBorder(""));
					{
						// The add, delete and save buttons show only icons and have no text.
						btnAdd = new JButton();
						btnAdd.setActionCommand(AddSubTab_CMD);
						btnAdd.addActionListener(this);
						subTabEditPanel.add(btnAdd);
						btnAdd.setIcon(HDImageLoader
								.getIcon("icon/16-16/add.png"));
						btnAdd.setPreferredSize(new Dimension(26, 20));
					}
					{
						btnDel = new JButton();
						btnDel.setActionCommand(DelSubTab_CMD);
						btnDel.addActionListener(this);
						subTabEditPanel.add(btnDel);
						btnDel.setIcon(HDImageLoader
								.getIcon("icon/16-16/delete.png"));
						btnDel.setPreferredSize(new Dimension(26, 20));
					}
					{
						btnUpdate = new JButton();
						btnUpdate.setActionCommand(UpdateSubTab_CMD);
						btnUpdate.addActionListener(this);
						subTabEditPanel.add(btnUpdate);
						btnUpdate.setIcon(HDImageLoader
								.getIcon("icon/16-16/table_save.png"));
						btnUpdate.setPreferredSize(new Dimension(26, 20));
					}
				}
				{
					subTabDetailPanel = new JPanel();
					GridBagLayout subTabDetailPanelLayout = new GridBagLayout();
					// Column weights of 0.3 and 0.7 share extra width between the label column 0
					// and the field column 1. The name row sits at gridy 1 and the template row at
					// gridy 2.
					subTabDetailPanelLayout.rowWeights = new double[] { 0.1,
							0.1, 0.1, 0.1 };
					subTabDetailPanelLayout.rowHeights = new int[] {};
					subTabDetailPanelLayout.columnWeights = new double[] { 0.3,
							0.7 };
					subTabDetailPanelLayout.columnWidths = new int[] { 7, 7 };
					subTabDetailPanel.setLayout(subTabDetailPanelLayout);
					subTabInfoPanel.add(subTabDetailPanel, BorderLayout.CENTER);
					subTabDetailPanel
							.setBorder(BorderFactory.createTitledBorder("详细信息"));
					subTabDetailPanel.setPreferredSize(new Dimension(395, 177));
					{
						lblSubTabName = new JLabel();
						subTabDetailPanel.add(lblSubTabName,
								new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
										GridBagConstraints.CENTER,
										GridBagConstraints.VERTICAL,
										new Insets(0, 0, 0, 0), 0, 0));
						lblSubTabName.setText("名称:");
					}
					{
						txtFieldSubTabName = new JTextField();
						subTabDetailPanel.add(txtFieldSubTabName,
								new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
										GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 0, 0, 0), 0, 0));
					}
					{
						jLabel2 = new JLabel();
						subTabDetailPanel.add(jLabel2,
								new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
										GridBagConstraints.CENTER,
										GridBagConstraints.NONE, new Insets(0,
												0, 0, 0), 0, 0));
						jLabel2.setText("模板:");
					}
					{
						jPanel1 = new JPanel();
						BorderLayout jPanel1Layout = new BorderLayout();
						jPanel1.setLayout(jPanel1Layout);
						subTabDetailPanel.add(jPanel1,
								new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
										GridBagConstraints.CENTER,
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 0, 0, 0), 0, 0));
						{
							// Shows the name of curTemplItem, or blank when it is null; only
							// updateLblTpl changes the text.
							lblTplId = new JLabel();
							jPanel1.add(lblTplId, BorderLayout.CENTER);
							lblTplId.setBorder(BorderFactory
									.createTitledBorder(null, "",
											TitledBorder.LEADING,
											TitledBorder.DEFAULT_POSITION));
							lblTplId.setPreferredSize(new Dimension(257, 24));
						}
						{
							// Opens the template selection dialog through SelectTemplate_CMD.
							btnSelTplId = new JButton();
							btnSelTplId.setActionCommand(SelectTemplate_CMD);
							btnSelTplId.addActionListener(this);
							jPanel1.add(btnSelTplId, BorderLayout.EAST);
							btnSelTplId.setText("...");
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 加载数据到界面
	 * 
	 * @param deviceInfoCfg
	 */
	public void loadDataToForm(DeviceInfoTplModel deviceInfoCfg) {
		// A null model leaves every widget exactly as it was.
		if (deviceInfoCfg == null)
			return;
		// load imgFile
		imgSettingPanel.setDatas(deviceInfoCfg.getImageFileData());

		String strDeviceInfoSQL = null;
		String strDeviceStateSQL = null;
		String strDevTplName = null;

		// Clearing the model drops the previous tabs, so the list is rebuilt only from this
		// model's tab items, in their order.
		subTabListModel.removeAllElements();

		// 名称
		strDevTplName = deviceInfoCfg.getDeviceInfoName();

		// 设备信息SQL
		strDeviceInfoSQL = deviceInfoCfg.getDeviceInfoSql();

		// 状态SQL
		strDeviceStateSQL = deviceInfoCfg.getDeviceStateSql();

		// 加载所有标签页
		List<DeviceInfoTplSubTab> tplItems = deviceInfoCfg.getTabItems();
		// A null tab list leaves the list empty.
		if (tplItems != null) {
			for (DeviceInfoTplSubTab item : tplItems) {
				// The model's own sub-tab objects go into the list without copies, so an update
				// edits them in place.
				subTabListModel.addElement(item);
			}
		}
		txtFieldDevTplName.setText(strDevTplName);
		txtAreaDevInfo.setText(strDeviceInfoSQL);
		txtFieldDeviceStateSQL.setText(strDeviceStateSQL);

		// 默认选中第一项
		if (subTabListModel.getSize() > 0)
			subTabList.setSelectedIndex(0);
	}

	/**
	 * 获取界面上的配置
	 * 
	 * @return
	 */
	public DeviceInfoTplModel getDeviceInfoCfg() {
		// Builds a new model on each call. Its tab list is new, but it holds the same sub-tab
		// objects shown in the list.
		DeviceInfoTplModel deviceInfoCfg = new DeviceInfoTplModel();
		deviceInfoCfg.setDeviceInfoName(txtFieldDevTplName.getText());
		// 保存图片
		deviceInfoCfg.setImageFileData(imgSettingPanel.saveDatas());
		// 设备信息SQL
		deviceInfoCfg.setDeviceInfoSql(txtAreaDevInfo.getText());
		// 运行状态SQL
		deviceInfoCfg.setDeviceStateSql(txtFieldDeviceStateSQL.getText());
		deviceInfoCfg.setTabItems(getDeviceInfoSubTabs());
		return deviceInfoCfg;
	}

	private List<DeviceInfoTplSubTab> getDeviceInfoSubTabs() {
		// Returns null rather than an empty list when there are no tabs; loadDataToForm accepts
		// null tab items.
		if (subTabListModel.size() <= 0)
			return null;
		List<DeviceInfoTplSubTab> tabs = new ArrayList<DeviceInfoTplSubTab>();
		for (int i = 0; i < subTabListModel.size(); i++)
			tabs.add((DeviceInfoTplSubTab) subTabListModel.get(i));
		return tabs;
	}

	/**
	 * Any index outside the model, including -1 for no selection, clears the name field and the
	 * template label through the null values. For example, selecting index 2 of 3 loads the third
	 * tab's name and template.
	 */
	private void subTabListSelectIndexChanged(int selectIndex) {
		String strName = null;
		curTemplItem = null;
		if (selectIndex >= 0 && selectIndex < subTabListModel.getSize()) {
			Object obj = subTabListModel.get(selectIndex);
			if (obj != null && obj instanceof DeviceInfoTplSubTab) {
				DeviceInfoTplSubTab subTab = (DeviceInfoTplSubTab) obj;
				// curTemplItem takes the tab's own TemplItem without a copy; add and update store
				// clones, so tabs never receive this shared object.
				curTemplItem = subTab.getRltTemplItem();
				strName = subTab.getTabName();
			}
		}
		txtFieldSubTabName.setText(strName);
		updateLblTpl();
	}

	private void updateLblTpl() {
		lblTplId.setText(curTemplItem == null ? "" : curTemplItem.getName());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		if (cmd == null)
			return;
		// 选择模板
		if (cmd.equals(SelectTemplate_CMD)) {
			// The dialog offers only Graph and Report templates. A showDialog result of 1 is
			// treated as confirmation, and only the first chosen template is used.
			HDTemplSelectPane selectPane = new HDTemplSelectPane(
					new TemplFileTypeEnum[] { TemplFileTypeEnum.Graph,
							TemplFileTypeEnum.Report });
			if (selectPane.showDialog(this) == 1) {
				TemplItem[] items = selectPane.getTempls();
				if (items != null && items.length > 0) {
					curTemplItem = items[0];
					updateLblTpl();
				}
			}
		} else if (cmd.equals(AddSubTab_CMD)) {
			// Adding requires a non-empty name and a chosen template; otherwise a warning is shown
			// and nothing changes.
			String tabName = txtFieldSubTabName.getText();
			if (CommonTool.isNullOrEmpty(tabName) || curTemplItem == null) {
				JOptionPane.showMessageDialog(HDClientControlAPI
						.getParentFrm(this), Language.getStr("emptyNameUnallow"),
						Language.getStr("messageTip"),
						JOptionPane.WARNING_MESSAGE);
				return;
			}
			// The template is cloned so the new tab does not share a TemplItem with the tab it was
			// copied from.
			DeviceInfoTplSubTab subTab = new DeviceInfoTplSubTab(tabName,
					(TemplItem) curTemplItem.clone());
			subTabListModel.addElement(subTab);
			// Selecting the new tab fires the listener, which reloads the edit fields from it.
			subTabList.setSelectedValue(subTab, true);
		} else if (cmd.equals(DelSubTab_CMD)) {
			// Deletion asks for confirmation and runs only on YES; HDClientControlAPI removes the
			// selected entry.
			Object obj = subTabList.getSelectedValue();
			if (obj != null) {
				int result = JOptionPane.showConfirmDialog(HDClientControlAPI
						.getParentFrm(this), Language.getStr("whetherDelete"),
						Language.getStr("messageTip"),
						JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION)
					HDClientControlAPI.deleteSelectListItem(subTabList);
			}

		} else if (cmd.equals(UpdateSubTab_CMD)) {
			// Update needs a selected entry and passes the same name and template checks as add.
			Object obj = subTabList.getSelectedValue();
			if (obj != null) {
				String tabName = txtFieldSubTabName.getText();
				if (CommonTool.isNullOrEmpty(tabName) || curTemplItem == null) {
					JOptionPane.showMessageDialog(HDClientControlAPI
							.getParentFrm(this), Language
							.getStr("emptyNameUnallow"), Language
							.getStr("messageTip"),
							JOptionPane.WARNING_MESSAGE);
					return;
				}
				// The selected sub tab is changed in place, so any model that still holds this
				// object sees the new name and template.
				DeviceInfoTplSubTab subTab = (DeviceInfoTplSubTab) obj;
				subTab.setTabName(tabName);
				subTab.setRltTemplItem((TemplItem) curTemplItem.clone());
				// The list model is not told about the in-place change, so the list is invalidated
				// and its UI refreshed to show the new name.
				subTabList.invalidate();
				subTabList.updateUI();
			}
		} else if (cmd.equals(MoveUp_CMD)) {
			// Reordering changes the order that getDeviceInfoSubTabs later returns.
			HDClientControlAPI.moveUpListItem(subTabList);
		} else if (cmd.equals(MoveDown_CMD)) {
			HDClientControlAPI.moveDownListItem(subTabList);
		}
	}
}
