/*
 * Stores three templates on the started test server, then drives two choosers over them:
 * HDTemplSelectPane, opened as the main window's 打开模板 does, is searched by pinyin initials in each
 * DB tab and picked through TemplKit; OpenTemplFileDlg from its main is searched, and one entry is
 * chosen. Component work runs on the event thread, while the test thread waits for windows and
 * checks the results.
 */
package com.evmeren.slsd.hd.templateSelect;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.holding;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** J32, DB tab: the template choosers list the server's templates and find them by pinyin initials. */
public class TemplChooserDbTest {

	@Test
	public void theDbTabListsTheServersTemplatesAndFindsThemByPinyinInitials() throws Exception {
		TestServer.start();
		// Two templates share the name 月报表 with different types, so the search and pick must tell
		// the FrameView one (j32fv2) from the Report one.
		TemplKit.template("j32fv1", "水库总图", TemplFileTypeEnum.FrameView);
		TemplKit.template("j32fv2", "月报表", TemplFileTypeEnum.FrameView);
		TemplKit.template("j32rp1", "月报表", TemplFileTypeEnum.Report);

		// HDTemplSelectPane as the main window's 打开模板 shows it
		HDTemplSelectPane[] pane = new HDTemplSelectPane[1];
		int[] ret = new int[1];
		SwingUtilities.invokeAndWait(() -> pane[0] = new HDTemplSelectPane(new TemplFileTypeEnum[] { TemplFileTypeEnum.FrameView, TemplFileTypeEnum.Report },
				Configuration.getLocalPlantId()));
		// showDialog returns only when the dialog closes, so it runs later on the event thread and
		// stores its result in ret[0].
		SwingUtilities.invokeLater(() -> ret[0] = pane[0].showDialog(null));
		waitWindow(Window.class, holding(HDTemplSelectPane.class));
		List<List<String>> found = new ArrayList<List<String>>();
		SwingUtilities.invokeAndWait(() -> {
			HDTemplSelectPane.HDTemplSelectPaneUI ui = (HDTemplSelectPane.HDTemplSelectPaneUI) pane[0].getUI();
			ui.fldSearch.setText("bb");
			// setText alone starts no search; the dispatched key release makes the pane filter by
			// "bb", which must keep 月报表 and drop 水库总图 in every DB tab.
			ui.fldSearch.dispatchEvent(new KeyEvent(ui.fldSearch, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_B, 'b'));
			for (JList<?> list : ui.listDB)
				found.add(texts(list.getModel()));
		});
		// other parts' templates may be listed too
		for (List<String> tab : found)
			assertEquals("[true, false]", "[" + tab.contains("月报表") + ", " + tab.contains("水库总图") + "]");
		// pickFromDb takes the first tab listing 月报表, so the FrameView record j32fv2 is expected.
		TemplKit.pickFromDb("月报表");
		// An empty task on the event thread waits for the events queued ahead of it, giving the
		// closing dialog's showDialog call time to return and fill ret[0].
		SwingUtilities.invokeAndWait(() -> {
		});
		assertEquals(HDTemplSelectPane.OK_BUTTON, ret[0]);
		TemplItem[] templs = pane[0].getTempls();
		assertEquals(1, templs.length);
		assertEquals("j32fv2|月报表|" + TemplFileOriginEnum.DB + "|" + TemplFileTypeEnum.FrameView,
				templs[0].getTemplId() + "|" + templs[0].getName() + "|" + templs[0].getOrigin() + "|" + templs[0].getType());

		// OpenTemplFileDlg from its main: its DB mode is SelTemplFromDB over the frame views
		OpenTemplFileDlg.main(new String[0]);
		OpenTemplFileDlg dlg = waitWindow(OpenTemplFileDlg.class, holding(SelTemplFromDB.class));
		List<String> all = new ArrayList<String>();
		List<String> zt = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			JList<?> list = find(dlg, JList.class);
			all.addAll(texts(list.getModel()));
			JTextField search = find(dlg, JTextField.class, f -> "jTFSearch".equals(f.getName()));
			search.setText("zt");
			// Here the search runs on an Enter key press, unlike the key release used above.
			search.dispatchEvent(new KeyEvent(search, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			zt.addAll(texts(list.getModel()));
			// indexOf gives -1 if 水库总图 is missing, which clears the selection.
			list.setSelectedIndex(zt.indexOf("水库总图"));
			button(dlg, "确定").doClick();
		});
		assertTrue(all.containsAll(Arrays.asList("水库总图", "月报表")), all.toString());
		assertEquals("[true, false]", "[" + zt.contains("水库总图") + ", " + zt.contains("月报表") + "]");
		// 确定后, 选中的模板交给调用者
		assertEquals("[水库总图]", Arrays.toString(dlg.getTemplateFile().templObjs));
	}

	/**
	 * Collects each entry's toString, the text the lists show.
	 */
	private static List<String> texts(ListModel<?> model) {
		List<String> ret = new ArrayList<String>();
		for (int i = 0; i < model.getSize(); i++)
			ret.add(model.getElementAt(i).toString());
		return ret;
	}
}
