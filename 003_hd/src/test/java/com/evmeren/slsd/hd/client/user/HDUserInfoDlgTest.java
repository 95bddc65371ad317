/*
 * Opens HDUserInfoDlg for a user who was created directly through the user server with one
 * department relation. The test edits the name and e-mail, removes the department, adds a position
 * through the selector and confirms. It then queries the server to check that each change was
 * saved. Random 8-character suffixes keep the names distinct on a shared server, and AfterEach
 * disposes every window opened since the test instance was made.
 */
package com.evmeren.slsd.hd.client.user;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.click;
import static com.evmeren.slsd.hd.ClientKit.disposeNew;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.press;
import static com.evmeren.slsd.hd.ClientKit.settle;
import static com.evmeren.slsd.hd.ClientKit.showing;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static com.evmeren.slsd.hd.client.user.UserScreens.fieldAfter;
import static com.evmeren.slsd.hd.client.user.UserScreens.items;
import static com.evmeren.slsd.hd.client.user.UserScreens.pick;
import static com.evmeren.slsd.hd.client.user.UserScreens.tab;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.user.IUserServer;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.Component;
import java.awt.Window;
import java.util.Set;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The user info dialog edits a user and saves it to the server. */
@Timeout(120)
public class HDUserInfoDlgTest {
	/**
	 * Snapshot of the windows showing when the instance is created. JUnit makes one instance per
	 * test, so disposeNew closes only the windows this test opened.
	 */
	private Set<Window> before = showing();

	@AfterEach
	public void close() throws Exception {
		disposeNew(before);
	}

	@Test
	public void aUserIsEditedAndSaved() throws Exception {
		TestServer.start();
		IUserServer server = UserManager.getUserServer();
		// uid is a short name suffix, while userId and deptId are full UUIDs used as keys.
		String uid = CommonTool.createUUID().substring(0, 8), userId = CommonTool.createUUID(), deptId = CommonTool.createUUID();
		// The user, department, position and relation are saved before the dialog opens, so the
		// dialog loads name I1 and the department D plus uid.
		server.save(new PurvUserdef(userId, "i" + uid, "12345", "I1", Sex.Man, "", "", ""));
		server.save(new PurvDeptdef(deptId, "D" + uid));
		server.save(new PurvPosition(CommonTool.createUUID(), "P" + uid));
		server.save(new PurvUserRelation(new PurvUserRelationId(userId, deptId, RightRelation.DEPT)));

		// The dialog is shown from a queued task so that this thread is free to find and drive it.
		SwingUtilities.invokeLater(() -> new HDUserInfoDlg(null, userId, true).setVisible(true));
		HDUserInfoDlg dlg = waitWindow(HDUserInfoDlg.class, d -> true);
		// tab gives the component of the named tab, and fieldAfter finds an input by the label
		// that precedes it.
		Component base = tab(dlg, "基本信息"), dept = tab(dlg, "部门");
		JList depts = find(dept, JList.class);
		assertEquals("i" + uid, onEdt(() -> ((JTextField) fieldAfter(base, "用户名")).getText()));
		assertEquals("D" + uid, items(depts));

		onEdt(() -> {
			((JTextField) fieldAfter(base, "姓名")).setText("I2");
			((JTextField) fieldAfter(base, "电子邮件")).setText("i@x");
			depts.setSelectedIndex(0);
		});
		click(button(dept, "删除"));
		// 添加 opens HDUserRelationSelectorDlg, in which pick chooses the new position.
		press(button(tab(dlg, "岗位"), "添加"));
		pick(HDUserRelationSelectorDlg.class, "P" + uid);
		click(button(dlg, "确定"));
		settle();

		PurvUserdef saved = server.getPurvUserdef(userId);
		assertEquals("I2", saved.getRealname());
		assertEquals("i@x", saved.getEmail());
		// The department was removed in the dialog, so the server lists none for the user.
		assertTrue(server.getDeptByUser(userId).isEmpty());
		assertEquals("P" + uid, server.getPositionByUser(userId).get(0).getName());
	}
}
