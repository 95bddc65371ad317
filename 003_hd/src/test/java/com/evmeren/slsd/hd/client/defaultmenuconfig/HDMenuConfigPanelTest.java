/*
 * Drives HDMenuConfigPanel through its own main against the in-JVM server. Each test first deletes
 * the system-character rows of id 8, so no stored menus are left. The first test ensures two type
 * entries and a graph template exist, adds one menu in each of the three tabs, and saves. It
 * decodes the stored rows into serial-to-names, then reopens the screen and reads the lists back
 * for the same selections. The second test adds a device-info menu first on the global tab,
 * renames it, and checks the list. The helpers find controls by component name or by the class of
 * a combo's first item.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

import static com.evmeren.slsd.hd.ClientKit.answer;
import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.holding;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.client.tools.PopuMenuTempl;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubType;
import com.evmeren.slsd.hd.model.PubTypeId;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.templateSelect.TemplKit;
import com.evmeren.slsd.hd.util.ObjSerialize;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Default popup-menu configuration, from its own main against the server. */
public class HDMenuConfigPanelTest {

	@Test
	public void menusAddedInTheThreeTabsAreStoredInSysChara8AndReloaded() throws Exception {
		TestServer.start();
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		HashMap<String, Object> delete = new HashMap<String, Object>();
		delete.put("Op_Type", "OP_DELETE");
		// The delete operation is applied to every row fetched for id 8.
		pub.savesyschardata(delete, pub.getSysChara(new Long[] { 8L }));
		// These become the entries "遥测[3]" and "渗压[5]" that father selects later; type saves each
		// one only when it is missing.
		type(pub, "com.evmeren.slsd.hd.model.WdsHydroMeasanalog,typeId", "WDS_HYDRO_MEASANALOG", "TYPE_ID", 3, "遥测");
		type(pub, "com.evmeren.slsd.hd.model.DsHydroPoints,meaid,", "DS_HYDRO_POINTS", "MEAID", 5, "渗压");
		// The graph template that the global tab's picker must find on the server.
		TemplKit.template("j23graph", "总貌图", TemplFileTypeEnum.Graph);

		JTabbedPane tabs = open();
		// 全局默认: an open-template menu picked from the server's graphs
		SwingUtilities.invokeLater(() -> button(tabs.getComponentAt(0), "添加").doClick());
		TemplKit.pickFromDb("总貌图");
		// The remaining steps open no dialog, so they run in one event-thread task.
		SwingUtilities.invokeAndWait(() -> {
			// RTU: a device-info menu for the RTU type 遥测
			father(tabs.getComponentAt(1), "遥测[3]");
			// Index 1 of the menu-type combo is the menu stored as "设备信息".
			menuType(tabs.getComponentAt(1), 1);
			button(tabs.getComponentAt(1), "添加").doClick();
			// 测点: the DSM point types, then a device-info menu
			tabs.setSelectedIndex(2);
			// Index 2 of the app-type combo gives the APP_DSM types, as the stored key
			// SP:APP_DSM:5 shows.
			appType(tabs.getComponentAt(2)).setSelectedIndex(2);
			father(tabs.getComponentAt(2), "渗压[5]");
			menuType(tabs.getComponentAt(2), 1);
			button(tabs.getComponentAt(2), "添加").doClick();
		});
		// Saving ends in an option pane; answer confirms it with OK and returns its message.
		SwingUtilities.invokeLater(() -> button(SwingUtilities.getWindowAncestor(tabs), "保存").doClick());
		assertEquals("保存数据完成", answer());

		Map<String, List<String>> stored = new TreeMap<String, List<String>>();
		// Each row's serial is the key, and its data deserializes to the tab's list of menus;
		// TreeMap sorts the keys, so the text comparison does not depend on row order.
		for (PubDefSyschara chara : pub.getSysChara(new Long[] { 8L }))
			stored.put(chara.getId().getSerial(), names((List<PopuMenuTempl>) ObjSerialize.deserializeToObject(chara.getData())));
		// Key 0 is the global tab; the other keys join a tab prefix, the app and the type value,
		// as in RTU:APP_WDS:3.
		assertEquals("{0=[总貌图], RTU:APP_WDS:3=[设备信息], SP:APP_DSM:5=[设备信息]}", stored.toString());
		// Disposed before reopening, so open's waitWindow cannot return this old frame.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(tabs).dispose());

		JTabbedPane reopened = open();
		Map<String, List<String>> shown = new TreeMap<String, List<String>>();
		SwingUtilities.invokeAndWait(() -> {
			// The global tab lists its menus in lstMenu; the type tabs list the menus of the
			// selected type in sonList.
			shown.put("0", list(reopened.getComponentAt(0), "lstMenu"));
			father(reopened.getComponentAt(1), "遥测[3]");
			shown.put("遥测[3]", list(reopened.getComponentAt(1), "sonList"));
			appType(reopened.getComponentAt(2)).setSelectedIndex(2);
			father(reopened.getComponentAt(2), "渗压[5]");
			shown.put("渗压[5]", list(reopened.getComponentAt(2), "sonList"));
			SwingUtilities.getWindowAncestor(reopened).dispose();
		});
		assertEquals("{0=[总貌图], 渗压[5]=[设备信息], 遥测[3]=[设备信息]}", shown.toString());
	}

	/** With no stored menus, a device-info menu is the first one added to the global tab: it can be renamed. */
	@Test
	public void aDeviceInfoMenuAddedFirstCanBeModified() throws Exception {
		TestServer.start();
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		HashMap<String, Object> delete = new HashMap<String, Object>();
		delete.put("Op_Type", "OP_DELETE");
		pub.savesyschardata(delete, pub.getSysChara(new Long[] { 8L }));

		JTabbedPane tabs = open();
		List<String> shown = new ArrayList<String>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				Component global = tabs.getComponentAt(0);
				// After 添加, the name field shows "设备信息"; the new text must replace it in lstMenu
				// once 修改 is clicked.
				menuType(global, 1);
				button(global, "添加").doClick();
				find(global, JTextField.class, f -> "设备信息".equals(f.getText())).setText("设备详情");
				button(global, "修改").doClick();
				shown.addAll(list(global, "lstMenu"));
			});
		} finally {
			// The frame is disposed even when a step throws, so a later open cannot pick it up.
			SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(tabs).dispose());
		}
		assertEquals("[设备详情]", shown.toString());
	}

	private static void type(IPubDataService pub, String sqlstr, String table, String column, int nv, String name) {
		FetchParam param = new FetchParam("APP_MODEL");
		param.sqlstr = sqlstr;
		// No PubType is saved when the type list for this query already has value nv, so repeated
		// runs add no duplicate.
		for (ListItemObj<Integer> item : pub.getTypeMap(param))
			if (item.getoId() == nv)
				return;
		// Keyed by table, column and value, for example (DS_HYDRO_POINTS, MEAID, 5) named "渗压".
		pub.save(new PubType(new PubTypeId(table, column, nv), name, null, null));
	}

	/** Starts the screen as its main does and returns its tabs. */
	private static JTabbedPane open() throws Exception {
		// main builds the screen on the event thread; waitWindow then waits for the JFrame that
		// holds the panel.
		SwingUtilities.invokeAndWait(() -> HDMenuConfigPanel.main(new String[0]));
		return find(waitWindow(JFrame.class, holding(HDMenuConfigPanel.class)), JTabbedPane.class);
	}

	/** The editor's menu-type combo (its items are ListItemData). */
	private static void menuType(Component tab, int index) {
		// The menu-type combo is the one whose first item is ListItemData; an empty combo's first
		// item is null, which fails instanceof, so appType can match it.
		find(tab, JComboBox.class, c -> c.getItemAt(0) instanceof ListItemData).setSelectedIndex(index);
	}

	private static JComboBox<?> appType(Component tab) {
		return find(tab, JComboBox.class, c -> !(c.getItemAt(0) instanceof ListItemData));
	}

	/** Selects the entry of the type list (left) showing the text, as a user clicks it. */
	private static void father(Component tab, String text) {
		// Every index whose text matches is selected in turn, so with duplicates the last one
		// stays selected.
		JList<?> list = find(tab, JList.class, l -> "fatherList".equals(l.getName()));
		for (int i = 0; i < list.getModel().getSize(); i++)
			if (text.equals(list.getModel().getElementAt(i).toString()))
				list.setSelectedIndex(i);
	}

	private static List<String> list(Component tab, String name) {
		JList<?> list = find(tab, JList.class, l -> name.equals(l.getName()));
		List<String> ret = new ArrayList<String>();
		for (int i = 0; i < list.getModel().getSize(); i++)
			ret.add(list.getModel().getElementAt(i).toString());
		return ret;
	}

	/**
	 * Names in stored order, which is the order the expected lists use.
	 */
	private static List<String> names(List<PopuMenuTempl> menus) {
		List<String> ret = new ArrayList<String>();
		for (PopuMenuTempl menu : menus)
			ret.add(menu.getName());
		return ret;
	}
}
