/*
 * Runs TipWindow.main after an admin login and checks the notice it lists, the alarm page a click
 * on that notice opens and the hiding of the window by 确认. Every Swing read and click runs through
 * invokeAndWait; windows are awaited for up to 10000 ms.
 */
package com.evmeren.slsd.hd.resSelect;

import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.mouseClick;
import static com.evmeren.slsd.hd.ClientKit.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.client.swt.GMBrowserPane;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.user.UserManager;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** TipWindow.main shows its notice; a row opens the alarm page of this machine's settings; 确认 hides it. */
public class TipWindowTest {

	@Test
	public void noticeShownRowOpensTheSettingsPageAndConfirmHides() throws Exception {
		TestServer.loginAdmin();
		TipWindow.main(new String[0]);
		TipWindow window = window(TipWindow.class, w -> true, 10000);
		assertNotNull(window, "tip window not shown");
		Object[] value = new Object[1];
		JList<?>[] list = new JList<?>[1];
		SwingUtilities.invokeAndWait(() -> {
			list[0] = find(window, JList.class);
			// Any count but one entry leaves null, so the cast and the alarmId read below fail the
			// test.
			value[0] = list[0].getModel().getSize() == 1 ? list[0].getModel().getElementAt(0) : null;
		});
		assertEquals("2", ((AlarmNotice) value[0]).alarmId);

		SwingUtilities.invokeAndWait(() -> mouseClick(list[0]));
		HDDialog page = window(HDDialog.class, w -> true, 10000);
		assertNotNull(page, "alarm page not opened");
		GMBrowserPane browser = find(page, GMBrowserPane.class);
		// The expected page URL is built from the AlarmQueryWebIP setting and the logged-in user's
		// id.
		assertEquals("http://" + Configuration.getConfig("AlarmQueryWebIP") + "/imcAlert/toDisplayPage.action?userId="
				+ UserManager.getLoginUser().getUserid(), browser.getUrl());
		SwingUtilities.invokeAndWait(page::dispose);

		// 确认 is a JLabel, found by its text and clicked with a mouse event.
		SwingUtilities.invokeAndWait(() -> mouseClick(find(window, JLabel.class, l -> "确认".equals(l.getText()))));
		boolean[] showing = new boolean[1];
		SwingUtilities.invokeAndWait(() -> showing[0] = window.isShowing());
		assertFalse(showing[0]);
	}
}
