/*
 * Drives the user and organisation management dialog started by HDUserManagePane.main, and checks
 * changes against the user server. open logs in as admin, empties the system function table and
 * records the showing windows. It then waits for the new dialog holding HDUserManagePane and
 * returns the requested pane; close disposes what open created. The tests cover users (saving,
 * updating, relations, deletion, validation and Excel export), teams with their relation lists,
 * role actions with the duplicate and All rules, and the department, professional and position
 * panes through check. Names carry random suffixes so that runs do not collide.
 */
package com.evmeren.slsd.hd.client.user;

import static com.evmeren.slsd.hd.ClientKit.all;
import static com.evmeren.slsd.hd.ClientKit.answer;
import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.click;
import static com.evmeren.slsd.hd.ClientKit.disposeNew;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.holding;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.press;
import static com.evmeren.slsd.hd.ClientKit.settle;
import static com.evmeren.slsd.hd.ClientKit.showing;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static com.evmeren.slsd.hd.client.user.UserScreens.clickRow;
import static com.evmeren.slsd.hd.client.user.UserScreens.fieldAfter;
import static com.evmeren.slsd.hd.client.user.UserScreens.items;
import static com.evmeren.slsd.hd.client.user.UserScreens.pick;
import static com.evmeren.slsd.hd.client.user.UserScreens.tab;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.model.WdsHydroReservoir;
import com.evmeren.slsd.hd.resSelect.SelectAppTypeDlg;
import com.evmeren.slsd.hd.resSelect.SelectReservoirDlg;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.user.IUserServer;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** User and organisation management, started from its own main, saved and read back from the server. */
@Timeout(180)
public class HDUserManagePaneTest {
	/**
	 * Windows showing before open ran. It stays null when a test never reaches open, and close
	 * checks for that.
	 */
	private Set<Window> before;
	/**
	 * The dialog found by open. Tests look up sibling panes inside it.
	 */
	private JDialog dlg;

	/**
	 * Returns the first eight characters of CommonTool.createUUID, used as a name suffix.
	 */
	static String uid() {
		return CommonTool.createUUID().substring(0, 8);
	}

	static IUserServer server() {
		return UserManager.getUserServer();
	}

	/** Opens the screen as HDUserManagePane.main does, in a process that has not set up the system functions. */
	private <T extends Component> T open(Class<T> pane) throws Exception {
		TestServer.loginAdmin();
		// An empty function table stands for a process without system functions, so the functions
		// the role test later sees come from main's own setup.
		UserManager.setSysFunctions(new Hashtable<String, String>());
		before = showing();
		onEdt(() -> HDUserManagePane.main(new String[0]));
		// Matches only a dialog that was not showing before and that contains HDUserManagePane, so
		// dialogs left over from earlier tests are skipped.
		dlg = waitWindow(JDialog.class, d -> !before.contains(d) && find(d, HDUserManagePane.class) != null);
		return find(dlg, pane);
	}

	@AfterEach
	public void close() throws Exception {
		if (before != null)
			disposeNew(before);
	}

	/**
	 * Finds the first model row whose column 1 equals key and returns the given column as text, or
	 * null when no row matches. It reads model indices, so view sorting does not affect the
	 * lookup. For example, cell(table, name, 7) gives × before the team is added.
	 */
	static String cell(JTable table, String key, int column) throws Exception {
		return onEdt(() -> {
			for (int i = 0; i < table.getModel().getRowCount(); i++)
				if (key.equals(table.getModel().getValueAt(i, 1)))
					return String.valueOf(table.getModel().getValueAt(i, column));
			return null;
		});
	}

	/**
	 * Filters the full server user list by login name. It proves that a save made exactly one user
	 * and that a delete left none.
	 */
	static List<PurvUserdef> usersNamed(String name) {
		List<PurvUserdef> ret = new ArrayList<PurvUserdef>();
		for (PurvUserdef u : server().getPurvUserList())
			if (name.equals(u.getUsername()))
				ret.add(u);
		return ret;
	}

	@Test
	public void aNewUserIsSavedOnceWithItsRelationsReadBackAndDeleted() throws Exception {
		String dept = "D" + uid(), team = "T" + uid(), name = "u" + uid();
		TestServer.loginAdmin();
		server().save(new PurvDeptdef(CommonTool.createUUID(), dept));
		server().save(new PurvTeamdef(CommonTool.createUUID(), team));
		HDUserListPane pane = open(HDUserListPane.class);
		JTable table = find(pane, JTable.class);
		Component base = tab(pane, "基本信息");

		click(button(pane, "新建用户"));
		onEdt(() -> {
			((JTextField) fieldAfter(base, "用户名")).setText(name);
			((JPasswordField) fieldAfter(base, "密码")).setText("12345");
			((JTextField) fieldAfter(base, "姓名")).setText("U1");
		});
		press(button(tab(pane, "部门"), "添加"));
		pick(HDUserRelationSelectorDlg.class, dept);
		// The first 保存 inserts the user with its department relation. The second must update that
		// same user, which the count of 1 below proves.
		click(button(pane, "保存"));
		// a second Save of the new user updates it
		onEdt(() -> ((JTextField) fieldAfter(base, "移动电话")).setText("139"));
		click(button(pane, "保存"));
		List<PurvUserdef> saved = usersNamed(name);
		assertEquals(1, saved.size());
		assertEquals("139", saved.get(0).getMobile());
		// Column 7 holds × (U+00D7) after these saves and √ (U+221A) once a team has been added
		// and saved.
		assertEquals("\u00D7", cell(table, name, 7));

		// another user shown, then the new one: its department is read back
		clickRow(table, 1, "admin", 1, true);
		assertEquals("", items(tab(pane, "部门")));
		clickRow(table, 1, name, 1, true);
		assertEquals(dept, items(tab(pane, "部门")));
		press(button(tab(pane, "班组"), "添加"));
		pick(HDUserRelationSelectorDlg.class, team);
		click(button(pane, "保存"));
		assertEquals("\u221A", cell(table, name, 7));
		assertEquals(team, server().getTeamByUser(saved.get(0).getUserid()).get(0).getName());
		assertEquals(dept, server().getDeptByUser(saved.get(0).getUserid()).get(0).getName());

		clickRow(table, 1, name, 1, true);
		// Deletion asks for confirmation. Answering YES removes both the user and its table row.
		press(button(pane, "删除用户"));
		assertEquals("确定要删除吗？", answer(JOptionPane.YES_OPTION, null));
		settle();
		assertTrue(usersNamed(name).isEmpty());
		assertEquals(null, cell(table, name, 7));
	}

	@Test
	public void userChecksWarnAndTheListExportsToXls() throws Exception {
		HDUserListPane pane = open(HDUserListPane.class);
		JTable table = find(pane, JTable.class);
		Component base = tab(pane, "基本信息");
		int users = server().getPurvUserList().size();

		click(button(pane, "新建用户"));
		onEdt(() -> {
			((JTextField) fieldAfter(base, "用户名")).setText("u1");
			((JPasswordField) fieldAfter(base, "密码")).setText("1234");
			((JTextField) fieldAfter(base, "姓名")).setText("U1");
		});
		// A four-character password gives two messages, the rule and then the save failure, and
		// answer dismisses them in that order.
		press(button(pane, "保存"));
		assertEquals("用户名和姓名不能为空，密码不能少于5位！", answer());
		assertEquals("用户信息有误，保存失败！", answer());
		onEdt(() -> {
			((JTextField) fieldAfter(base, "用户名")).setText("u1234567890");
			((JPasswordField) fieldAfter(base, "密码")).setText("12345");
		});
		press(button(pane, "保存"));
		assertEquals("用户名和登录名，请输入10个以内的字符!", answer());
		assertEquals("用户信息有误，保存失败！", answer());
		settle();
		// Neither attempt stored a user.
		assertEquals(users, server().getPurvUserList().size());

		// right-click, 导出到Excel, a file name without extension
		onEdt(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3)));
		JMenuItem export = null;
		// The popup may live in its own window, so every showing window is searched until the menu
		// item is found.
		for (Window w : showing())
			if (export == null)
				export = find(w, JMenuItem.class, m -> "导出到Excel".equals(m.getText()));
		press(export);
		JDialog chooserDlg = waitWindow(JDialog.class, holding(JFileChooser.class));
		File dir = Files.createTempDirectory("users").toFile();
		onEdt(() -> {
			JFileChooser chooser = find(chooserDlg, JFileChooser.class);
			// The name has no extension; the file opened below is users.xls.
			chooser.setSelectedFile(new File(dir, "users"));
			chooser.approveSelection();
		});
		settle();
		Workbook book = Workbook.getWorkbook(new File(dir, "users.xls"));
		Sheet sheet = book.getSheet(0);
		assertEquals(7, sheet.getColumns());
		// One header row plus one row per user. With 3 users the sheet has 4 rows, and the count
		// from before the refused saves still holds.
		assertEquals(users + 1, sheet.getRows());
		String[] header = new String[7];
		for (int c = 0; c < 7; c++)
			header[c] = sheet.getCell(c, 0).getContents();
		assertEquals("[用户名, 姓名, 性别, 移动电话, 固定电话, 电子邮件, 注册]", java.util.Arrays.toString(header));
		assertTrue(sheet.findCell("admin") != null);
		book.close();
	}

	@Test
	public void aTeamMadeAfterNewIsSavedWithItsListsAndThePreviousTeamIsKept() throws Exception {
		String user = "u" + uid(), role = "R" + uid(), res = "Res" + uid(), view = "V" + uid(), other = "T" + uid(), name = "T" + uid();
		TestServer.loginAdmin();
		String userId = CommonTool.createUUID(), otherId = CommonTool.createUUID();
		server().save(new PurvUserdef(userId, user, "12345", user, Sex.Man, "", "", ""));
		server().save(new PurvRoledef(CommonTool.createUUID(), role));
		server().save(new PurvTeamdef(otherId, other));
		// The user starts out in the other team; after saving, the test checks that this
		// membership is kept.
		server().save(new PurvUserRelation(new PurvUserRelationId(userId, otherId, RightRelation.TEAM)));
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<view name=\"" + view + "\" theme=\"green\" layout=\"border\"><area name=\"left\"/></view>\n";
		// Stores a minimal view with the generated name so that the 组态 selector can offer it.
		assertTrue(ViewManager.SaveViewToDB(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
		// SaveModel returns the reservoir's new id as a Long. The team's views string is expected
		// to contain app=APP_WDS followed by a comma and this id.
		Long resId = (Long) ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId()).SaveModel(new WdsHydroReservoir(null, 0L, res));
		HDTeamListPane pane = open(HDTeamListPane.class);
		JTable table = find(pane, JTable.class);

		// the other team shown, then 新建班组
		clickRow(table, 1, other, 1, true);
		// With the other team selected, 新建班组 starts a new team whose name is entered in the input
		// dialog.
		press(button(pane, "新建班组"));
		answer(JOptionPane.OK_OPTION, name);
		settle();
		press(button(tab(pane, "用户"), "添加用户"));
		pick(HDUserRelationSelectorDlg.class, user);
		press(button(tab(pane, "角色"), "添加角色"));
		pick(HDUserRelationSelectorDlg.class, role);
		press(button(tab(pane, "组态"), "添加组态"));
		pick(HDUserRelationViewSelectorDlg.class, view);
		press(button(tab(pane, "关联报警源"), "添加"));
		pick(HDUserRelationAlarmSrcSelectorDlg.class, "工程监测");
		Component apps = tab(pane, "关联的应用及资源");
		press(button(apps, "添加"));
		pick(SelectAppTypeDlg.class, "APP_WDS");
		// Index 1 picks the second 添加 button in this tab, the one that opens SelectReservoirDlg.
		press(all(apps, AbstractButton.class, b -> "添加".equals(b.getText())).get(1));
		pick(SelectReservoirDlg.class, res);
		click(button(pane, "保存"));

		assertEquals(user, server().getUserByRelation(otherId).get(0).getUsername());
		PurvTeamdef saved = null;
		for (PurvTeamdef t : server().getPurvTeamList())
			if (t.getName().equals(name))
				saved = t;
		assertEquals(user, server().getUserByRelation(saved.getId()).get(0).getUsername());
		assertEquals(role, server().getRoleByTeam(saved.getId()).get(0).getRolename());
		// The alarm source and application choices are stored in the team's views string, as
		// alarmsrctype=1 and app=APP_WDS plus the id.
		assertTrue(saved.getViews().contains("alarmsrctype=1"), saved.getViews());
		assertTrue(saved.getViews().contains("app=APP_WDS," + resId), saved.getViews());

		// the other team, then the new one again: the same lists
		clickRow(table, 1, other, 1, true);
		clickRow(table, 1, name, 1, true);
		assertEquals(user, items(tab(pane, "用户")));
		assertEquals(role, items(tab(pane, "角色")));
		assertEquals(view, items(tab(pane, "组态")));
		assertEquals("工程监测", items(tab(pane, "关联报警源")));
		assertEquals("APP_WDS", items(apps));
		assertEquals(res, items(all(apps, JList.class, l -> true).get(1)));
	}

	@Test
	public void roleActionsAreCheckedForDuplicatesAndAllAndSaved() throws Exception {
		String role = "R" + uid();
		HDRoleListPane pane = open(HDRoleListPane.class);
		HDRoleInfoPane info = find(pane, HDRoleInfoPane.class);
		// The role list is the one JTable outside the info pane. The info pane's own table holds
		// the actions.
		JTable roles = find(pane, JTable.class, t -> !SwingUtilities.isDescendingFrom(t, info));
		JTable actions = find(info, JTable.class);
		// the 角色 tab at the dialog's default size: the action table gets room (no 确定/取消 bar)
		onEdt(() -> {
			find(dlg, JTabbedPane.class, t -> t.indexOfComponent(pane) >= 0).setSelectedComponent(pane);
			dlg.validate();
		});
		assertTrue(onEdt(() -> SwingUtilities.getAncestorOfClass(JScrollPane.class, actions).getHeight()) > 0);

		press(button(pane, "新建角色"));
		answer(JOptionPane.OK_OPTION, role);
		settle();
		clickRow(roles, 1, role, 1, true);
		// Column 0 holds the role id, which is used to query the role's saved actions.
		String roleId = cell(roles, role, 0);
		JComboBox func = (JComboBox) fieldAfter(info, "功能:");
		JComboBox act = (JComboBox) fieldAfter(info, "操作:");
		int functions = onEdt(func::getItemCount);
		// main has set up the system functions the combo lists
		assertTrue(functions > 1);
		// The function combo holds one item per system function that main set up.
		assertEquals(UserManager.getSysFunctions().size(), functions);

		// Two rows added without edits duplicate each other. The message names the function stored
		// under the key None, and nothing is saved.
		click(button(info, "新增"));
		click(button(info, "新增"));
		press(button(info, "保存"));
		assertEquals(UserManager.getSysFunctions().get("None") + "有重复[全部]权限请检查!", answer());
		settle();

		// rows (UserManager, All) and (UserManager, Open)
		String f = SysFuncEnum.UserManager.toShowString();
		for (int row = 0; row < 2; row++) {
			int r = row;
			// Selecting the row and clicking it loads the row into the combos. The combos are set
			// to the function and action, and 修改 writes them back into the row.
			onEdt(() -> {
				actions.setRowSelectionInterval(r, r);
				actions.dispatchEvent(new MouseEvent(actions, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
				select(func, f);
				select(act, r == 0 ? SysActionItemEnum.All.toShowString() : SysActionItemEnum.Open.toShowString());
			});
			click(button(info, "修改"));
		}
		press(button(info, "保存"));
		// All on a function excludes any other action on that function, so this save is refused
		// and the role still has no stored actions.
		assertEquals(f + "在[全部]下不允许有其它的权限!", answer());
		settle();
		assertTrue(server().getPurvRoleActionByRole(roleId).isEmpty());

		// After two presses, the saved actions and the table rows still number one per function,
		// each with All.
		click(button(info, "添加全部功能"));
		click(button(info, "添加全部功能"));
		assertEquals(functions, (int) onEdt(func::getItemCount));
		click(button(info, "保存"));
		List<PurvRoleAction> saved = server().getPurvRoleActionByRole(roleId);
		assertEquals(functions, saved.size());
		assertEquals(functions, (int) onEdt(actions::getRowCount));
		for (PurvRoleAction a : saved)
			assertEquals(SysActionItemEnum.All, a.getId().getAction());
	}

	/**
	 * Selects the last item whose text equals text. When nothing matches, the selection is left
	 * unchanged.
	 */
	static void select(JComboBox box, String text) {
		for (int i = 0; i < box.getItemCount(); i++)
			if (text.equals(String.valueOf(box.getItemAt(i))))
				box.setSelectedIndex(i);
	}

	@Test
	public void departmentsProfessionalsAndPositionsAreAddedRenamedAndDeleted() throws Exception {
		// check runs the same add, rename and delete cycle on the department, professional and
		// position panes of the one dialog.
		open(HDDeptListPane.class);
		check(find(dlg, HDDeptListPane.class), "部门", () -> names(server().getPurvDepList(), PurvDeptdef::getName));
		check(find(dlg, HDProfListPane.class), "专业", () -> names(server().getPurvProfList(), PurvProfessional::getName));
		HDPosListPane pos = find(dlg, HDPosListPane.class);
		check(pos, "岗位", () -> names(server().getPurvPosList(), PurvPosition::getName));
		press(button(pos, "新建岗位"));
		// A name containing a space is rejected with 输入内容不正确! and no position is stored.
		answer(JOptionPane.OK_OPTION, "a b");
		assertEquals("输入内容不正确!", answer());
		settle();
		assertFalse(names(server().getPurvPosList(), PurvPosition::getName).contains("a b"));
	}

	/**
	 * Maps each element through name, keeping list order.
	 */
	static <T> List<String> names(List<T> ls, Function<T, String> name) {
		List<String> ret = new ArrayList<String>();
		for (T t : ls)
			ret.add(name.apply(t));
		return ret;
	}

	/** Adds two entries, renames the second by a double-click, deletes it: each step read back from the server. */
	private void check(Component pane, String kind, Supplier<List<String>> stored) throws Exception {
		String a = kind + uid(), b = kind + uid(), b2 = kind + uid();
		JTable table = find(pane, JTable.class);
		for (String n : new String[] { a, b }) {
			press(button(pane, "新建" + kind));
			answer(JOptionPane.OK_OPTION, n);
			settle();
		}
		assertTrue(stored.get().containsAll(List.of(a, b)), stored.get().toString());
		// The id from column 0 is kept to show that the rename changes the name in place, under
		// the same id.
		String id = cell(table, b, 0);
		// Clicking b's row twice opens the rename input.
		clickRow(table, 1, b, 2, false);
		answer(JOptionPane.OK_OPTION, b2);
		settle();
		assertEquals(b2, cell(table, b2, 1));
		assertEquals(id, cell(table, b2, 0));
		assertFalse(stored.get().contains(b));

		clickRow(table, 1, b2, 1, true);
		press(button(pane, "删除" + kind));
		answer(JOptionPane.YES_OPTION, null);
		settle();
		// Only the deleted entry is gone; the first entry added stays stored.
		assertFalse(stored.get().contains(b2));
		assertTrue(stored.get().contains(a));
		// the reload leaves no selection behind, so a second Delete asks for one
		assertEquals(-1, (int) onEdt(table::getSelectedRow));
		press(button(pane, "删除" + kind));
		assertEquals("请先选择一条记录！", answer());
		settle();
	}
}
