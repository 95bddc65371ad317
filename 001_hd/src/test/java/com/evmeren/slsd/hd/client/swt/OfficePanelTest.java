/*
 * Opens a file in OfficePanel inside a JFrame, then finds the embedded SWT pane and its 保存文档
 * button. The test first saves with nothing changed, then edits through OLE automation and saves.
 * It disposes the frame, reopens the file, and checks a failed save. Dialogs are answered from the
 * test thread while the EDT runs the click, and the document is edited on the SWT display thread.
 */
package com.evmeren.slsd.hd.client.swt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.ole.win32.Variant;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.language.Language;

/** A document opened in OfficePanel (SWT in Swing, OLE stand-in) and saved from its toolbar. */
public class OfficePanelTest {

	@TempDir
	Path dir;

	/** Presses the save button and returns the message it shows (null when none shows). */
	private static String save(JButton btn, long wait) throws Exception {
		// The click is queued rather than run here, because the message it shows is modal and
		// would block a synchronous call until answered.
		SwingUtilities.invokeLater(btn::doClick);
		JOptionPane pane = GuiKit.waitOptionPane(wait);
		if (pane == null)
			return null;
		GuiKit.answer(pane, JOptionPane.OK_OPTION);
		return pane.getMessage().toString();
	}

	private static void edit(OfficePanel.OfficeSWTPanel swt) {
		// OLE automation objects belong to the SWT thread, so the edit runs there through
		// syncExec. The automation handle is disposed afterwards.
		swt.getDisplay().syncExec(() -> {
			OleAutomation doc = new OleAutomation(swt.getOleClientSite());
			int[] id = doc.getIDsOfNames(new String[] { "Content" });
			doc.setProperty(id[0], new Variant("edited"));
			doc.dispose();
		});
	}

	private static OfficePanel open(File file, JFrame[] frame) throws Exception {
		TemplItem item = new TemplItem();
		item.setOrigin(TemplFileOriginEnum.FileSys);
		OfficePanel[] panel = new OfficePanel[1];
		// The panel and frame are built on the EDT; the one-element arrays carry them out of the
		// lambda.
		GuiKit.onEdt(() -> {
			panel[0] = new OfficePanel(file, item);
			frame[0] = new JFrame();
			frame[0].add(panel[0]);
			frame[0].setSize(800, 600);
			frame[0].setVisible(true);
		});
		return panel[0];
	}

	@Test
	public void documentOpensSavesFromToolbarAndCloses() throws Exception {
		File file = dir.resolve("a.doc").toFile();
		byte[] bytes = "doc-1".getBytes("UTF-8");
		Files.write(file.toPath(), bytes);
		JFrame[] frame = new JFrame[1];
		try {
			OfficePanel panel = open(file, frame);
			OfficePanel.OfficeSWTPanel swt = GuiKit.find(panel, OfficePanel.OfficeSWTPanel.class, p -> true);
			OleClientSite site = swt.getOleClientSite();
			assertNotNull(site, "document opened in the SWT pane");
			JButton btn = GuiKit.find(panel, JButton.class, b -> "保存文档".equals(b.getText()));
			assertNotNull(btn, "save button shown");

			// With an unmodified document the save shows no message, so the short 300 ms wait ends
			// with null.
			assertNull(save(btn, 300), "nothing to save, nothing shown");

			edit(swt);
			// The file is deleted so that the save must recreate it; the following read proves the
			// write happened.
			Files.delete(file.toPath());
			assertEquals(Language.getStr("office_saveFile_ok"), save(btn, 5000));
			assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
			assertFalse(site.isDirty());

			// closing the window releases the embedded SWT window; the process goes on and opens again
			GuiKit.onEdt(frame[0]::dispose);
			swt.getDisplay().syncExec(() -> assertTrue(site.isDisposed()));
			panel = open(file, frame);
			swt = GuiKit.find(panel, OfficePanel.OfficeSWTPanel.class, p -> true);
			assertNotNull(swt.getOleClientSite());

			edit(swt);
			Files.delete(file.toPath());
			// A directory now stands at the file's path, so writing the document fails and the
			// failure message is returned.
			file.mkdir();
			assertEquals("save file faid", save(GuiKit.find(panel, JButton.class, b -> "保存文档".equals(b.getText())), 5000));
		} finally {
			GuiKit.onEdt(frame[0]::dispose);
		}
	}
}
