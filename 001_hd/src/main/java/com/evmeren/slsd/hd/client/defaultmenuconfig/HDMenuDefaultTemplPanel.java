/*
 * Edits the default right-click menu, a list of PopuMenuTempl entries stored under key "0" in the
 * map from GlobalPopuMenuManager.getMenuMap. The list on the left shows the entries, and mPanel,
 * inherited from HDMenuPanel, shows the selected one and supplies the values for add and modify.
 * Edits change only the list model until saveToDB copies the model back into the map under "0".
 * Selecting an entry, whether by the user or by code, fires valueChanged, which pushes that entry
 * into mPanel.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

import com.evmeren.slsd.hd.client.tools.GlobalPopuMenuManager;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.PopuMenuTempl;
import com.evmeren.slsd.hd.language.Language;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <P>Title: 			系统默认：模板-系统模板 面板类</P>
 * <P>Description:		维护系统的默认右键菜单的面板类</P>
 * <P>Relations:		利用 GlobalPopuMenuManager </P>
 */
public class HDMenuDefaultTemplPanel extends HDMenuPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;
	// gui元素
	private JList lstMenu;
	private DefaultComboBoxModel menuModel;
	private JScrollPane spMenuList;

	// 业务元素
	// 加载菜单列表时选中的模板
	private PopuMenuTempl preTempl;

	/**
	 * 存放默认右键菜单的List<PopuMenuTempl> 键值为"0"
	 */
	private HashMap<String, List<PopuMenuTempl>> menuMap = GlobalPopuMenuManager.getMenuMap();

	/**
	 * 默认构造函数
	 */
	public HDMenuDefaultTemplPanel() {
		// loadMenuList uses the model and list created by initComponents, so it must come after
		// it.
		initComponents();
		initLayout();
		loadMenuList();
	}

	/**
	 * 从GlobalPopuMenuManager获取List<PopuMenuTempl>数据,根据数据进行显示更新，并通知通用面板当前选中的PopuMenuTempl
	 * 
	 * @return 默认右键菜单列表的大小
	 */
	private int loadMenuList() {
		// Clears the placeholder items set in initComponents before the real entries are added.
		menuModel.removeAllElements();
		List<PopuMenuTempl> menuList = menuMap.get("0");
		if (menuList == null || menuList.size() == 0) {
			// With no entries nothing is selected, mPanel is cleared and 0 is returned.
			preTempl = new PopuMenuTempl();
			mPanel.clearTextFiled();
			return 0;
		}
		if (menuList.size() > 0) {
			preTempl = menuList.get(0);
			mPanel.setPopuMenuTempl(preTempl);
			for (PopuMenuTempl templ : menuList) {
				menuModel.addElement(templ);
			}
			// Selecting index 0 also fires valueChanged, which shows the same first entry in
			// mPanel.
			lstMenu.setSelectedIndex(0);
		}
		return menuList.size();
	}

	/**
	 * 初始化GUI元素，各元素事件实现
	 */
	private void initComponents() {
		// loadMenuList removes these placeholder strings in the constructor, so the PopuMenuTempl
		// cast in saveMenuToMap never meets them.
		menuModel = new DefaultComboBoxModel(new String[] { "Item One", "Item Two" });
		lstMenu = new JList(menuModel);
		lstMenu.setName("lstMenu");
		lstMenu.addListSelectionListener(this);
		spMenuList = new JScrollPane(lstMenu);
	}

	/**
	 * 初始化面板布局
	 */
	private void initLayout() {
		setLayout(new GridLayout(1, 2));
		add(spMenuList);
		// GridLayout ignores the BorderLayout constraint; the two components fill the two columns
		// in the order they are added.
		add(mPanel, BorderLayout.CENTER);
	}

	/**
	 * 保存当前显示的默认右键菜单数据(menuModel) 到菜单默认模板库(menuMap)
	 */
	private void saveMenuToMap() {
		int size = menuModel.getSize();
		// A new list is built on each call, so the map entry is replaced rather than updated in
		// place; a model of 3 entries yields a 3-element list.
		List<PopuMenuTempl> lisPtempl = new ArrayList<PopuMenuTempl>(0);
		for (int index = 0; index < size; index++) {
			PopuMenuTempl templ = (PopuMenuTempl) menuModel.getElementAt(index);
			lisPtempl.add(templ);
		}
		menuMap.put("0", lisPtempl);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evmeren.slsd.hd.client.defaultmenuconfig.HDMenuPanel#addMenuAction()
	 * 新增菜单项
	 */
	@Override
	public void addMenuAction() {
		// Nothing is added when mPanel returns null; otherwise the new entry is appended and
		// selected, which shows it through valueChanged.
		PopuMenuTempl pTempl = mPanel.getPouMenuTempl();
		if (pTempl != null) {
			menuModel.addElement(pTempl);
			lstMenu.setSelectedIndex(menuModel.getSize() - 1);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evmeren.slsd.hd.client.defaultmenuconfig.HDMenuPanel#modifyMenuAction()
	 * 修改选中的菜单项
	 */
	@Override
	public void modifyMenuAction() {
		// Edits the selected entry in place, so the model fires no change event; repaint redraws
		// the list with the new name.
		PopuMenuTempl pTempl = (PopuMenuTempl) lstMenu.getSelectedValue();
		if (pTempl != null) {
			PopuMenuTempl mTempl = mPanel.getPouMenuTempl();
			if (mTempl != null) {
				pTempl.setName(mTempl.getName());
				pTempl.setKey(mTempl.getKey());
				pTempl.setTemplItem(mTempl.getTemplItem());
				if (pTempl.getTemplItem() != null) { // 设备信息菜单可无模板
					pTempl.getTemplItem().setOpenInDlg(mTempl.getTemplItem().isOpenInDlg());
					pTempl.getTemplItem().setOpenDlgOnUnModal(mTempl.getTemplItem().isOpenDlgOnUnModal());
				}
				lstMenu.repaint();
			}
		} else {
			JOptionPane.showMessageDialog(HDClientControlAPI.getParentDlg(this), Language.get("GisSelectModify"));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evmeren.slsd.hd.client.defaultmenuconfig.HDMenuPanel#deleteMenuAction()
	 * 删除选中的菜单项
	 */
	@Override
	public void deleteMenuAction() {
		// After removal the first remaining entry is selected and shown, and an emptied list
		// clears mPanel instead; for example, deleting the second of three entries selects the
		// former first entry.
		PopuMenuTempl pTempl = (PopuMenuTempl) lstMenu.getSelectedValue();
		if (pTempl != null) {
			menuModel.removeElement(pTempl);// 删除选中
			int menuSize = menuModel.getSize();
			if (menuSize > 0) {
				lstMenu.setSelectedIndex(0);// 删除后重置选中的模板为首项 -- 如果存在模板的话
				mPanel.setPopuMenuTempl((PopuMenuTempl) menuModel.getElementAt(0));
			}
			else {
				mPanel.clearTextFiled();
			}
		} else {
			JOptionPane.showMessageDialog(HDClientControlAPI.getParentDlg(this), Language.get("GisSelectDelete"));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evmeren.slsd.hd.client.defaultmenuconfig.SavePopuMenuData#saveToDB()
	 */
	@Override
	public void saveToDB() {
		// Writes only to the in-memory menu map; HDMenuConfigPanel calls
		// GlobalPopuMenuManager.saveDataToDb after every panel has done this.
		saveMenuToMap();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		PopuMenuTempl pTempl;
		// Skips intermediate events while a selection is still changing, and a cleared selection
		// leaves mPanel as it was.
		if (!e.getValueIsAdjusting()) {
			JList source = (JList) e.getSource();
			String name = source.getName();
			// Only events from the list named "lstMenu" are handled, and that name is set in
			// initComponents.
			if (name.equals("lstMenu")) {
				pTempl = (PopuMenuTempl) lstMenu.getSelectedValue();
				if (pTempl != null) {
					mPanel.setPopuMenuTempl(pTempl);
				}
			}
		}

	}
}
