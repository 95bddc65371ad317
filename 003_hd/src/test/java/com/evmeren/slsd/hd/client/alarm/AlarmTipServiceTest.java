/*
 * Drives the alarm tip flow end to end against the in-JVM server, logged in as admin. It stores
 * definition A21 for the login user, starts AlarmTipService, and listens on the configured
 * multicast group and port for A21 confirmations. AlarmSender then multicasts an alarm to the
 * user. The checks: the tip window shows one row, the server accepts the alarm row, a click on the
 * row opens the alarm page, and "确认" multicasts a confirmation and hides the window. A later alarm
 * for another user must not reopen the window, and the server must list the alarm as confirmed by
 * the user.
 */
package com.evmeren.slsd.hd.client.alarm;

import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.mouseClick;
import static com.evmeren.slsd.hd.ClientKit.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.client.swt.BrowserPane;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.data.pub.AlarmInfo;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.model.PubDataAlarmdb;
import com.evmeren.slsd.hd.model.PubDefAlarm;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.stubs.alarm.AlarmSender;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.IMCAlarmUDPListener;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** An alarm multicast by the alarm server (stand-in) pops up the tip window of the logged-in user; 确认 confirms it. */
public class AlarmTipServiceTest {

	@Test
	public void alarmForTheLoginUserPopsUpAndConfirmReachesServerAndGroup() throws Exception {
		TestServer.loginAdmin();
		String user = UserManager.getLoginUser().getUserid();
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		PubDefAlarm def = new PubDefAlarm("A21", 1);
		def.setAllevel(1);
		def.setBprivate(0);
		def.setSendid(user);
		pub.saveorupdate(def);

		new AlarmTipService().invoke(null);
		// Group and port come from the same configuration keys for both the listener and
		// AlarmSender.
		String group = Configuration.getConfig("ip");
		int port = Integer.parseInt(Configuration.getConfig("port"));
		BlockingQueue<AlarmNotice> confirms = new LinkedBlockingQueue<AlarmNotice>();
		// Only confirmations of A21 are queued; the alarm multicast itself and any other traffic
		// on the group are dropped.
		new IMCAlarmUDPListener(port, group).addDataRecvListener((s, e) -> {
			AlarmNotice n = (AlarmNotice) e.getParam();
			if (n.isConfirm && "A21".equals(n.alarmId))
				confirms.add(n);
		});

		AlarmSender.main(new String[] { user, "A21", "水位越限21", group, String.valueOf(port) });
		// Null after 10 seconds is caught by the assertion with its message.
		AlarmTipWindow window = window(AlarmTipWindow.class, w -> true, 10000);
		assertNotNull(window, "no tip window popped up");
		List<AlarmInfo> shown = new ArrayList<AlarmInfo>();
		// The window's rows are read on the event thread.
		SwingUtilities.invokeAndWait(() -> shown.addAll(window.getAlarmInfoArray()));
		assertEquals(1, shown.size());
		AlarmNotice notice = shown.get(0).getAlarmNotice();
		assertEquals("水位越限21", notice.content);
		assertEquals(1, shown.get(0).getAlarmLevel());

		// the alarm server keeps the alarm it sent
		Timestamp time = new Timestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(notice.date).getTime());
		HashMap<String, Object> op = new HashMap<String, Object>();
		op.put("Op_Type", "OP_INSERT");
		// Inserting A21 at the notice's time must report one row.
		assertEquals(1, pub.dmlPubDataAlarmdb(op, new PubDataAlarmdb("A21", time, null, null, notice.content, null)));

		// a row opens the alarm page of this machine's settings
		SwingUtilities.invokeAndWait(() -> mouseClick(find(window, JList.class)));
		HDDialog page = window(HDDialog.class, w -> true, 10000);
		assertNotNull(page, "alarm page not opened");
		String url = find(page, BrowserPane.class).getHtmlOrUrl();
		// The rand value differs from call to call, so only the part of the URL up to it is
		// checked.
		assertTrue(url.startsWith("http://" + Configuration.getConfig("AlarmQueryWebIP") + "/imcAlert/toDisplayPage.action?userId=" + user + "&rand="), url);
		SwingUtilities.invokeAndWait(page::dispose);

		// "确认" is a label that listens for mouse clicks, so it gets a mouse click rather than
		// doClick.
		SwingUtilities.invokeAndWait(() -> mouseClick(find(window, JLabel.class, l -> "确认".equals(l.getText()))));
		AlarmNotice confirm = confirms.poll(10, TimeUnit.SECONDS);
		assertNotNull(confirm, "no confirmation multicast");
		assertEquals(user, confirm.userIds[0]);
		boolean[] showing = new boolean[1];
		SwingUtilities.invokeAndWait(() -> showing[0] = window.isShowing());
		assertFalse(showing[0]);
		// 之后只发给其他用户的报警不再弹出提示窗
		AlarmSender.main(new String[] { "other", "A21", "水位越限21", group, String.valueOf(port) });
		// Nothing arrives to wait on when no window pops up, so a fixed 3-second pause comes
		// before the check.
		Thread.sleep(3000);
		SwingUtilities.invokeAndWait(() -> showing[0] = window.isShowing());
		assertFalse(showing[0]);
		boolean confirmed = false;
		// The |= keeps the result true once a row matches A21 with the same time and the user as
		// the confirmer.
		for (AlarmMessage m : pub.getConfirmedAlarm(user, 0, 100))
			confirmed |= m.getAlarmId().equals("A21") && m.getTime().getTime() == time.getTime() && user.equals(m.getConfirmId());
		assertTrue(confirmed, "alarm not confirmed on the server");
	}
}
