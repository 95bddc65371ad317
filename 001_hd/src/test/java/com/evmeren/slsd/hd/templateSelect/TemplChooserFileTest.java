/*
 * With no server, both the open and save template panes must start on their file tab with the DB
 * option disabled. Each dialog is shown from a queued EDT task, because showDialog blocks. The
 * test thread waits for the window, picks a file in the chooser, and presses OK. The chosen path
 * then comes back as a TemplItem whose origin is FileSys.
 */
package com.evmeren.slsd.hd.templateSelect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.language.Language;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** J32, file tab: with no server the choosers open on their file tab and return the chosen path. */
public class TemplChooserFileTest {

	@Test
	public void theFileTabReturnsTheChosenPath() throws Exception {
		File dir = Files.createTempDirectory("templ").toFile();
		File x = new File(dir, "x.txt");
		x.createNewFile();
		// The pane is given both template types, Report and Graph.
		TemplFileTypeEnum[] types = new TemplFileTypeEnum[] { TemplFileTypeEnum.Report, TemplFileTypeEnum.Graph };

		HDTemplSelectPane[] open = new HDTemplSelectPane[1];
		GuiKit.onEdt(() -> open[0] = new HDTemplSelectPane(types, "1"));
		// The key prefix HDTemplSelectPane selects the localized labels of the open pane's DB
		// radio and OK button.
		assertEquals(HDTemplSelectPane.OK_BUTTON, choose(open[0], () -> open[0].showDialog(null), "HDTemplSelectPane", x));
		TemplItem[] templs = open[0].getTempls();
		assertEquals(x.getPath() + "|" + TemplFileOriginEnum.FileSys, templs[0].getTemplId() + "|" + templs[0].getOrigin());

		HDTemplSavePane[] save = new HDTemplSavePane[1];
		GuiKit.onEdt(() -> save[0] = new HDTemplSavePane(types, "1"));
		File y = new File(dir, "y.txt");
		// y.txt does not exist: the save pane accepts a new path.
		assertEquals(HDTemplSavePane.OK_BUTTON, choose(save[0], () -> save[0].showDialog(null), "HDTemplSavePane", y));
		TemplItem templ = save[0].getTempl();
		assertEquals(y.getPath() + "|" + TemplFileOriginEnum.FileSys, templ.getTemplId() + "|" + templ.getOrigin());
	}

	/** Shows the pane's dialog, picks the file in its chooser (the DB radio being disabled), presses OK; returns showDialog's value. */
	private static int choose(Container pane, Callable<Integer> show, String keys, File file) throws Exception {
		// -1 stays if showDialog never returns, so a hang shows up as a wrong return value rather
		// than a pass.
		int[] ret = new int[] { -1 };
		// showDialog is modal and blocks until closed, so it runs from a queued task while this
		// thread drives the dialog.
		SwingUtilities.invokeLater(() -> {
			try {
				ret[0] = show.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		long end = System.currentTimeMillis() + 20000;
		// The loop polls until the pane sits in a showing window, failing after 20 s.
		while (SwingUtilities.getWindowAncestor(pane) == null || !SwingUtilities.getWindowAncestor(pane).isShowing())
			if (System.currentTimeMillis() > end)
				throw new AssertionError("no dialog");
			else
				Thread.sleep(50);
		GuiKit.onEdt(() -> {
			// The DB radio is looked up by its localized label; with no server it must be
			// disabled.
			assertFalse(GuiKit.find(pane, JRadioButton.class, r -> Language.getStr(keys + "_DB").equals(r.getText())).isEnabled());
			JFileChooser chooser = GuiKit.find(pane, JFileChooser.class, c -> true);
			// The current directory is set first so that the selected file lies in the directory
			// the chooser shows.
			chooser.setCurrentDirectory(file.getParentFile());
			chooser.setSelectedFile(file);
			GuiKit.find(pane, JButton.class, b -> Language.getStr(keys + "_Ok").equals(b.getText())).doClick();
		});
		// An empty EDT task gives the dialog's close and showDialog's assignment to ret a turn
		// before ret is read.
		GuiKit.onEdt(() -> {
		});
		return ret[0];
	}
}
