/*
 * Runs the client through its real entry points. The first test starts the in-JVM server, runs
 * HDClient.main on a daemon thread, fills and submits the login dialog, checks the main frame,
 * then clicks every leaf item of the screen menu. An item fails when no new window shows, or when
 * the new window holds an option pane whose message contains "打开失败". The second test builds a
 * class-path overlay and a run folder in a temp directory. It starts OfflineStart in a child JVM
 * whose links point at a closed port, then checks the title, login source and views it prints.
 */
package com.evmeren.slsd.hd;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.disposeNew;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.java;
import static com.evmeren.slsd.hd.ClientKit.output;
import static com.evmeren.slsd.hd.ClientKit.showing;
import static com.evmeren.slsd.hd.ClientKit.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.client.alarm.CombineAlarmService;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The client program, started the way its users start it. */
public class HDClientTest {

	@Test
	public void loginAgainstTheServerShowsTheMainWindowAndEveryScreenOfItsMenuOpens() throws Exception {
		TestServer.start();
		// HDClient.main runs off the test thread, so the test can go on to find and fill the login
		// dialog while it runs; as a daemon the thread cannot keep the JVM alive after the test.
		Thread main = new Thread(() -> HDClient.main(new String[0]));
		main.setDaemon(true);
		main.start();

		HDLoginDialog login = window(HDLoginDialog.class, w -> true, 60000);
		// The user name, the password and the click run in one event-thread task, so both fields
		// hold their text before the click handler runs.
		SwingUtilities.invokeAndWait(() -> {
			find(login, JComboBox.class).getEditor().setItem("admin");
			find(login, JPasswordField.class).setText("admin");
			button(login, "登录").doClick();
		});
		HDClient frame = window(HDClient.class, w -> true, 60000);
		String[] title = new String[1];
		SwingUtilities.invokeAndWait(() -> title[0] = frame.getTitle());
		assertTrue(title[0].contains("(admin)"), title[0]);
		assertEquals("admin", UserManager.getLoginUser().getUsername());
		// The login must leave the radio item whose text ends with "(在线)" selected in the menu
		// bar.
		assertNotNull(find(frame.getJMenuBar(), JRadioButtonMenuItem.class, p -> p.getText().endsWith("(在线)") && p.isSelected()));
		assertTrue(UserManager.verityAuthority(SysFuncEnum.UserManager, SysActionItemEnum.Open));

		// the combined brief window belongs to its startup service (StartupConfig.xml in the run folder)
		new CombineAlarmService().invoke(null);
		// Failures are collected rather than asserted one by one, so a single run reports every
		// item that did not open, with the pane's message when there is one.
		List<String> failed = new ArrayList<String>();
		for (JMenuItem item : leafItems(find(frame.getJMenuBar(), HDScreenMenu.class))) {
			// Windows showing before the click; any window not in this set counts as opened by the
			// item.
			Set<Window> before = showing();
			// invokeLater rather than invokeAndWait: an item that opens a modal dialog would hold
			// the event-thread task until the dialog closed.
			SwingUtilities.invokeLater(item::doClick);
			// Null after 60 seconds means the item opened no window at all.
			Window opened = window(Window.class, w -> !before.contains(w), 60000);
			JOptionPane pane = opened == null ? null : find(opened, JOptionPane.class);
			if (opened == null || (pane != null && String.valueOf(pane.getMessage()).contains("打开失败")))
				failed.add(item.getText() + (pane == null ? "" : ": " + pane.getMessage()));
			// Closes every window the item opened, nested dialogs too, so the next item starts
			// from the same set of showing windows.
			disposeNew(before);
		}
		SwingUtilities.invokeAndWait(frame::dispose);
		// The frame is disposed before the assertion, so a failure does not leave it open.
		assertTrue(failed.isEmpty(), failed.toString());
	}

	/** A client process with no server: offline login (here the configured auto-login) with a local view. */
	public static class OfflineStart {
		/**
		 * Runs in the child JVM. It waits up to 60 seconds for the main frame, prints its title,
		 * login source and views from the event thread, and exits with 0, since the client's
		 * windows would otherwise keep the process alive.
		 */
		public static void main(String[] args) throws Exception {
			HDClient.main(args);
			HDClient frame = window(HDClient.class, w -> true, 60000);
			SwingUtilities.invokeAndWait(() -> System.out.println("title=" + frame.getTitle() + "\nsource=" + UserManager.getLoginUserSource() + " views=" + ViewManager.UserViews));
			System.exit(0);
		}
	}

	@Test
	public void withTheServerDownItLogsInOfflineWithALocalView() throws Exception {
		// The temp directory holds two folders: cp, which goes in front of the child's class path,
		// and run, its working folder.
		File dir = Files.createTempDirectory("hdclient").toFile();
		// class path in front: links to a port nothing listens on, settings with an auto-login user
		File cp = new File(dir, "cp");
		new File(cp, "com/evmeren/slsd/hd/config").mkdirs();
		String links = resource("/remoteLinkInfo.xml");
		links = links.replaceAll("rmi://127.0.0.1:\\d+/", "rmi://127.0.0.1:" + TestServer.freePort() + "/");
		Files.write(new File(cp, "remoteLinkInfo.xml").toPath(), links.getBytes(StandardCharsets.UTF_8));
		String settings = resource("/com/evmeren/slsd/hd/config/appConfig.xml");
		// Only this exact empty entry is replaced, giving user u and password p; if the resource's
		// text differs, nothing changes and the "(u)" check fails.
		settings = settings.replace("<add key=\"AutoLoginName\" value=\"\"/>", "<add key=\"AutoLoginName\" value=\"u\"/><add key=\"AutoLoginPW\" value=\"p\"/>");
		Files.write(new File(cp, "com/evmeren/slsd/hd/config/appConfig.xml").toPath(), settings.getBytes(StandardCharsets.UTF_8));
		// the view an earlier online login left in localres/views
		File views = new File(dir, "run/localres/views");
		views.mkdirs();
		// The only view file; the expected "[默认画面]" in the output comes from it.
		Files.write(new File(views, "v1.xml").toPath(), resource("/View/DefaultViewConfig.xml").getBytes(StandardCharsets.UTF_8));

		// Because cp comes first, its remoteLinkInfo.xml and appConfig.xml are found before the
		// copies on the test class path.
		ProcessBuilder pb = java(OfflineStart.class, cp.getPath());
		// Without these two variables, the run-once guard takes its no-environment path and the
		// start goes on.
		pb.environment().remove("WDSAPP_APP_NAME");
		pb.environment().remove("WDSAPP_SM_PATH");
		pb.directory(new File(dir, "run"));
		Process p = pb.start();
		// Reads until the child closes its output, which happens at exit; the waitFor after it
		// only bounds the wait and supplies the exit code.
		String out = output(p);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
		assertTrue(out.contains("(u)"), out);
		assertTrue(out.contains("source=Local views=[默认画面]"), out);
	}

	/**
	 * getResourceAsStream returns null for a missing resource, so a wrong name fails with a
	 * NullPointerException.
	 */
	static String resource(String name) throws Exception {
		return new String(HDClientTest.class.getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * Depth first: submenus are expanded in place, and separators and other non-item components
	 * are skipped.
	 */
	static List<JMenuItem> leafItems(JMenu menu) {
		List<JMenuItem> ret = new ArrayList<JMenuItem>();
		for (Component c : menu.getMenuComponents())
			if (c instanceof JMenu)
				ret.addAll(leafItems((JMenu) c));
			else if (c instanceof JMenuItem)
				ret.add((JMenuItem) c);
		return ret;
	}
}
