/*
 * Checks self-registration by opening the registration dialog from the login dialog's 注册 button or
 * from its own main, then looking the user up in the server's user list. register waits for the
 * dialog, fills the name, password and real name on the event thread, presses 确定 and returns the
 * message that follows. stored scans the server's user list for the name. The windows showing when
 * the test instance is made are kept, so that close can dispose the windows that test opened.
 */
package com.evmeren.slsd.hd.client.user;

import static com.evmeren.slsd.hd.ClientKit.answer;
import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.disposeNew;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.press;
import static com.evmeren.slsd.hd.ClientKit.settle;
import static com.evmeren.slsd.hd.ClientKit.showing;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static com.evmeren.slsd.hd.client.user.UserScreens.fieldAfter;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.HDLoginDialog;
import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.Window;
import java.util.Set;

import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Self-registration, from the login dialog and from its own main, against the server. */
@Timeout(120)
public class HDUserRegisterPaneTest {
	/**
	 * JUnit makes a new instance for each test method, so this set is taken again before every
	 * test.
	 */
	private Set<Window> before = showing();

	@AfterEach
	public void close() throws Exception {
		disposeNew(before);
	}

	/**
	 * A linear scan returns the first user whose username matches, or null when none does; the
	 * tests use that null to show a user was not saved.
	 */
	static PurvUserdef stored(String name) {
		for (PurvUserdef u : UserManager.getUserServer().getPurvUserList())
			if (name.equals(u.getUsername()))
				return u;
		return null;
	}

	/** Fills the shown registration dialog and presses 确定; returns the message it shows. */
	static String register(String name, String realName) throws Exception {
		// The predicate accepts any dialog of this class, so the first registration dialog found
		// is the one filled.
		HDUserRegisterPane reg = waitWindow(HDUserRegisterPane.class, d -> true);
		onEdt(() -> {
			((JTextField) fieldAfter(reg, "用户名")).setText(name);
			((JPasswordField) fieldAfter(reg, "密码")).setText("12345");
			((JTextField) fieldAfter(reg, "姓名")).setText(realName);
		});
		press(button(reg, "确定"));
		// The message is read only after the press, since pressing 确定 is what leads to it; settle
		// follows so the caller checks the store afterwards.
		String message = answer();
		settle();
		return message;
	}

	@Test
	public void anOverLongNameIsWarnedAndANewUserIsSavedFromTheLoginDialog() throws Exception {
		TestServer.start();
		// The name is "r" plus 8 UUID characters, 9 in all, so each run registers a fresh user.
		String name = "r" + CommonTool.createUUID().substring(0, 8);
		SwingUtilities.invokeLater(() -> new HDLoginDialog(null, false).setVisible(true));
		HDLoginDialog login = waitWindow(HDLoginDialog.class, d -> true);

		press(button(login, "注册"));
		// Padding with "x" brings the name to 51 characters (9 + 42), one more than the 50 the
		// expected message names.
		String longName = name + "x".repeat(51 - name.length());
		assertEquals("用户名和登录名，请输入50个以内的字符!", register(longName, "R1"));
		// The warned name must not reach the server.
		assertEquals(null, stored(longName));

		press(button(login, "注册"));
		assertEquals("注册成功！", register(name, "R1"));
		assertEquals("R1", stored(name).getRealname());
		// The password is stored exactly as typed in register, "12345".
		assertEquals("12345", stored(name).getPassword());
	}

	@Test
	public void itsOwnMainSavesTheUserInAProcessWithNothingSetUpBefore() throws Exception {
		TestServer.start();
		// as in a process that starts at this main: no user manager joined to the server
		UserManager.Init(null, null);
		String name = "r" + CommonTool.createUUID().substring(0, 8);
		// main is called on the event thread, as the dialog's own code would be.
		SwingUtilities.invokeLater(() -> HDUserRegisterPane.main());
		assertEquals("注册成功！", register(name, "R2"));
		assertTrue(stored(name) != null);
	}
}
