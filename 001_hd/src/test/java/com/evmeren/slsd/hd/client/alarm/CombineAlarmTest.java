/*
 * Checks the combined brief window in two ways. The first test starts it through
 * CombineAlarmService.init, records the row counts of the "全部" tab and the type 1 and type 2 tabs,
 * then sends briefs directly and over the message bus and checks which tabs gain rows and what
 * those rows hold. The second builds a CombineAlarmDialog itself, edits and saves its settings
 * table, and checks row trimming, numbering and whether closing asks for confirmation.
 */
package com.evmeren.slsd.hd.client.alarm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.data.pub.AlarmInfo;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;

/** The combined brief window ("综合简报"). */
public class CombineAlarmTest {

	/**
	 * Each tab holds a JScrollPane around a JTable; null when no tab has the title.
	 */
	private static JTable tab(Frame frame, String title) {
		JTabbedPane tabs = GuiKit.find(frame, JTabbedPane.class, t -> true);
		int i = tabs.indexOfTab(title);
		return i < 0 ? null : (JTable) ((JScrollPane) tabs.getComponentAt(i)).getViewport().getView();
	}

	/** As the startup service runs it: init, then a brief of type 1 and one of type 2 over the bus. */
	@Test
	public void serviceShowsBriefInAllAndItsTypeTab() throws Exception {
		CombineAlarmService.init();
		// The empty task returns only after events queued before it have run.
		GuiKit.onEdt(() -> { });
		Frame frame = null;
		for (Frame f : Frame.getFrames())
			if ("综合简报".equals(f.getTitle()))
				frame = f;
		assertNotNull(frame);

		JTable all = tab(frame, "全部");
		JTable type1 = tab(frame, AlarmTypeProperties.GetAlarmTypeNameByValue(1));
		JTable type2 = tab(frame, AlarmTypeProperties.GetAlarmTypeNameByValue(2));
		// Counts are taken first so the checks hold whatever rows the window already had.
		int rows = all.getRowCount(), rows1 = type1.getRowCount(), rows2 = type2.getRowCount();

		// Cut to the whole second because the shown time has no milliseconds: 12:00:00.750 becomes
		// 12:00:00.000, so a row shown as 12:00:00 still passes.
		long before = System.currentTimeMillis() / 1000 * 1000;
		CombineAlarmService.setMsg("x", 1);
		CombineAlarmService.setMsg("unknown", 99);
		GuiKit.onEdt(() -> { });
		long after = System.currentTimeMillis();

		// Only one row is added, so the type 99 brief never reaches "全部".
		assertEquals(rows + 1, all.getRowCount());
		// Column 0 is the 1-based row number as a string.
		assertEquals(Integer.toString(rows + 1), all.getValueAt(rows, 0));
		assertEquals("x", all.getValueAt(rows, 2));
		long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) all.getValueAt(rows, 1)).getTime();
		assertTrue(shown >= before && shown <= after, "24-hour time of the brief");
		assertEquals(rows1 + 1, type1.getRowCount());
		assertEquals("x", type1.getValueAt(rows1, 2));

		// the message card registered by init forwards RecvAlarmAction from the bus
		new CombineAlarmService().testSendMessage(2);
		long end = System.currentTimeMillis() + 5000;
		while (type2.getRowCount() == rows2 && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertEquals("testSendMessage", type2.getValueAt(rows2, 2));
		assertEquals("testSendMessage", all.getValueAt(rows + 1, 2));
		assertEquals(rows1 + 1, type1.getRowCount());
	}

	/** 保存设置: the row limit trims and wraps the numbering; closing asks only once closable is saved. */
	@Test
	public void savedSettingsApply() throws Exception {
		CombineAlarmDialog[] dlg = new CombineAlarmDialog[1];
		GuiKit.onEdt(() -> {
			dlg[0] = new CombineAlarmDialog("t");
			dlg[0].setVisible(true);
		});
		CombineAlarmDialog frame = dlg[0];
		try {
			GuiKit.onEdt(() -> {
				for (String s : new String[] { "a", "b", "c" })
					frame.addAlarmMessage(info(s, 1));
				SysCfgTable cfg = GuiKit.find(frame, SysCfgTable.class, t -> true);
				// Row 5 gets the row limit 2 and row 6 turns closable on.
				cfg.setValueAt(2, 5, 2);
				cfg.setValueAt(true, 6, 2);
				GuiKit.find(frame, JButton.class, b -> "保存设置".equals(b.getText())).doClick();
				frame.addAlarmMessage(info("d", 1));
			});
			JTable all = tab(frame, "全部");
			// After saving with limit 2, adding d leaves only c and d, and d is numbered "1".
			assertEquals(2, all.getRowCount());
			assertEquals("c", all.getValueAt(0, 2));
			assertEquals("d", all.getValueAt(1, 2));
			assertEquals("1", all.getValueAt(1, 0));

			// Posted with invokeLater because the confirm dialog is modal: an invokeAndWait would
			// block until it is answered, and this thread must stay free to find and answer it.
			SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			JOptionPane ask = GuiKit.waitOptionPane(5000);
			assertNotNull(ask);
			GuiKit.answer(ask, JOptionPane.YES_OPTION);
			GuiKit.onEdt(() -> { });
			assertTrue(!frame.isVisible());

			GuiKit.onEdt(() -> {
				GuiKit.find(frame, JButton.class, b -> "恢复默认".equals(b.getText())).doClick();
				frame.setVisible(true);
			});
			// Waiting is fine here because no dialog is expected; the 300 ms wait just confirms
			// none shows.
			GuiKit.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			assertNull(GuiKit.waitOptionPane(300));
			assertTrue(frame.isVisible());
		} finally {
			GuiKit.onEdt(frame::dispose);
		}
	}

	/**
	 * Builds a brief of the given type with a fixed date; only text and type vary.
	 */
	private static AlarmInfo info(String text, int type) {
		AlarmNotice notice = new AlarmNotice();
		notice.content = text;
		notice.date = "2024-01-02 13:00:00";
		AlarmInfo info = new AlarmInfo();
		info.setType(type);
		info.setAlarmNotice(notice);
		return info;
	}
}
