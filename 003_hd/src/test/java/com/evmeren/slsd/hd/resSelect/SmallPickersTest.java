/*
 * Checks that the small pickers hand the user's choice to their callers: the app-type and
 * reservoir pickers opened from the user app-type settings pane, the user and department picker,
 * and the camera picker's table. Each picker is worked on the event thread and closed with its OK
 * button, and the test polls until it hides before reading the result. pick and selectChild are
 * the shared list and tree helpers.
 */
package com.evmeren.slsd.hd.resSelect;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.field;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.show;
import static com.evmeren.slsd.hd.ClientKit.waitFor;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.user.HDUserAppTypeConfigPane;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.SelectUserDialog;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.model.WdsHydroReservoir;
import com.evmeren.slsd.hd.param.UserTeamRltAppAndRes;
import com.evmeren.slsd.hd.param.UserTeamRltAppAndRes.TeamRltApp;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/** The small pickers hand their selection to their caller. */
public class SmallPickersTest {

	/** Selects the list entry that passes the test and presses 确定 of the picker. */
	static void pick(JDialog picker, java.util.function.Predicate<Object> entry) throws Exception {
		onEdt(() -> {
			JList list = field(picker, "jList");
			// Every passing entry is selected in turn and setSelectedIndex replaces the selection,
			// so with several matches the last one is kept; with none, 确定 is pressed with nothing
			// selected.
			for (int i = 0; i < list.getModel().getSize(); i++)
				if (entry.test(list.getModel().getElementAt(i)))
					list.setSelectedIndex(i);
			button(picker, "确定").doClick();
		});
		// The caller reads the pane only once the picker has closed.
		waitFor(() -> !picker.isShowing());
	}

	/** In the user's app-type settings: 添加 an app type, then 添加 a reservoir to it. */
	@Test
	public void appTypeAndReservoirPickersFillTheUserSettings() throws Exception {
		TestServer.loginAdmin();
		IPubDataService pub = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		// Two reservoirs are stored so the picker offers a choice; only 29002 is picked below.
		pub.saveorupdate(new WdsHydroReservoir(29001L, -9999L, "水库甲"));
		pub.saveorupdate(new WdsHydroReservoir(29002L, -9999L, "水库乙"));

		HDUserAppTypeConfigPane pane = new HDUserAppTypeConfigPane();
		// The settings pane is a panel, so a plain dialog hosts it for the buttons to be shown and
		// clicked.
		JDialog host = new JDialog();
		host.add(pane);
		host.setSize(600, 400);
		show(host);

		// Clicked with invokeLater, so the test thread goes on to wait for the picker window
		// instead of waiting on the click.
		SwingUtilities.invokeLater(() -> ((JButton) field(pane, "btnAddApp")).doClick());
		// d -> true takes the first SelectAppTypeDlg window; entries are cast to ListItemObj12 and
		// matched by their Id.
		pick(waitWindow(SelectAppTypeDlg.class, d -> true), o -> "APP_WDS".equals(((ListItemObj12) o).Id));
		SwingUtilities.invokeLater(() -> ((JButton) field(pane, "btnAddRes")).doClick());
		pick(waitWindow(SelectReservoirDlg.class, d -> true), o -> ((ListItemObj<Long>) o).getoId() == 29002L);

		String[] param = new String[1];
		onEdt(() -> {
			// getParam serializes the settings; parsed back, they must hold one app APP_WDS with
			// one reservoir 29002, and the raw text is the failure message.
			param[0] = pane.getParam("");
			host.dispose();
		});
		List<TeamRltApp> apps = UserTeamRltAppAndRes.convertTeamRltApps(param[0]);
		assertEquals(1, apps.size(), param[0]);
		assertEquals("APP_WDS", apps.get(0).appType);
		assertEquals(1, apps.get(0).appRltRes.size(), param[0]);
		assertEquals(29002L, apps.get(0).appRltRes.get(0).resId);
	}

	/** Selects the child of the tree's root whose user object passes the test. */
	private static void selectChild(JTree tree, Predicate<Object> test) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) root.getChildAt(i);
			if (test.test(n.getUserObject()))
				tree.setSelectionPath(new TreePath(n.getPath()));
		}
	}

	@Test
	public void userPickerListsTheAddedUserAndReturnsACopy() throws Exception {
		TestServer.loginAdmin();
		PurvUserdef admin = UserManager.getLoginUser();
		// A fresh UUID as id, so each run adds a department of its own.
		PurvDeptdef dept = new PurvDeptdef(CommonTool.createUUID(), "调度部");
		ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId()).save(dept);
		SelectUserDialog dlg = new SelectUserDialog(null);
		show(dlg);
		onEdt(() -> {
			// 人员 tab: select admin, 添加 >>
			selectChild(find(dlg, JTree.class, t -> t.isShowing()), o -> admin.getUserid().equals(((PurvUserdef) o).getUserid()));
			button(dlg, "添加 >>").doClick();
			ListModel selected = find(dlg, JList.class).getModel();
			// The selected list holds a heading entry whose text contains 人员, then admin, hence
			// two entries.
			assertEquals(2, selected.getSize());
			assertTrue(String.valueOf(selected.getElementAt(0)).contains("人员"));
			assertEquals(admin.getUserid(), ((PurvUserdef) selected.getElementAt(1)).getUserid());
			// 部门 tab: select the new department, 添加 >>
			find(dlg, JTabbedPane.class).setSelectedIndex(3);
			selectChild(find(dlg, JTree.class, t -> t.isShowing()), o -> dept.getId().equals(((PurvDeptdef) o).getId()));
			button(dlg, "添加 >>").doClick();
			button(dlg, "确定").doClick();
		});
		waitFor(() -> !dlg.isShowing());
		List<PurvUserdef> users = dlg.getSelectedUsers();
		assertEquals(1, users.size());
		assertEquals(admin.getUserid(), users.get(0).getUserid());
		// The returned user has the login user's id but is another object.
		assertNotSame(admin, users.get(0));
		List<PurvDeptdef> depts = dlg.getSelectedDepts();
		assertEquals(1, depts.size());
		assertEquals(dept.getId(), depts.get(0).getId());
		dlg.dispose();

		// the camera picker is a placeholder: a blank row whose default-show box is ticked
		SelectCarmerDialog cameras = new SelectCarmerDialog();
		show(cameras);
		onEdt(() -> {
			// The placeholder must be modal, with 7 columns and one row whose last column (index
			// 6) holds Boolean.TRUE.
			assertTrue(cameras.isModal());
			JTable table = find(cameras, JTable.class);
			assertEquals(7, table.getColumnCount());
			assertEquals(1, table.getRowCount());
			assertEquals(Boolean.TRUE, table.getValueAt(0, 6));
			cameras.dispose();
		});
	}
}
