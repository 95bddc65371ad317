package com.evmeren.slsd.hd.resSelect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.client.swt.GMBrowserPane;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.function.Predicate;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** J31: TipWindow.main shows its notice; a row opens the alarm page of this machine's settings; 确认 hides it. */
public class TipWindowTest {

	@Test
	public void noticeShownRowOpensTheSettingsPageAndConfirmHides() throws Exception {
		TestServer.loginAdmin();
		TipWindow.main(new String[0]);
		TipWindow window = waitShowing(TipWindow.class);
		assertNotNull(window, "tip window not shown");
		Object[] value = new Object[1];
		JList<?>[] list = new JList<?>[1];
		SwingUtilities.invokeAndWait(() -> {
			list[0] = find(window, JList.class, c -> true);
			value[0] = list[0].getModel().getSize() == 1 ? list[0].getModel().getElementAt(0) : null;
		});
		assertEquals("2", ((AlarmNotice) value[0]).alarmId);

		SwingUtilities.invokeAndWait(() -> click(list[0]));
		HDDialog page = waitShowing(HDDialog.class);
		assertNotNull(page, "alarm page not opened");
		GMBrowserPane browser = find(page, GMBrowserPane.class, c -> true);
		assertEquals("http://" + Configuration.getConfig("AlarmQueryWebIP") + "/imcAlert/toDisplayPage.action?userId="
				+ UserManager.getLoginUser().getUserid(), browser.getUrl());
		SwingUtilities.invokeAndWait(page::dispose);

		SwingUtilities.invokeAndWait(() -> click(find(window, JLabel.class, l -> "确认".equals(l.getText()))));
		boolean[] showing = new boolean[1];
		SwingUtilities.invokeAndWait(() -> showing[0] = window.isShowing());
		assertFalse(showing[0]);
	}

	static void click(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
	}

	static <T extends Window> T waitShowing(Class<T> type) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(50);
		}
		return null;
	}

	static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child)))
				return type.cast(child);
			if (child instanceof Container) {
				T t = find((Container) child, type, test);
				if (t != null)
					return t;
			}
		}
		return null;
	}
}
