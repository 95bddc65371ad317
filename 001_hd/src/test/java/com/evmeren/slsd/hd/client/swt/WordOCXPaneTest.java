package com.evmeren.slsd.hd.client.swt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.evmeren.slsd.hd.GuiKit;

/** WordOCXPane drives the document through the word/** automation wrappers (OLE stand-in behind them). */
public class WordOCXPaneTest {

	@TempDir
	Path dir;

	/** A property along the path of automation objects, from the document object down, read as an int. */
	private static int property(WordOCXPane pane, String... path) {
		int[] ret = new int[1];
		pane.getDisplay().syncExec(() -> {
			OleAutomation a = new OleAutomation(pane.getClientSite());
			for (int i = 0; i < path.length - 1; i++)
				a = pane.getProperty(a, path[i]).getAutomation();
			ret[0] = pane.getProperty(a, path[path.length - 1]).getInt();
		});
		return ret[0];
	}

	@Test
	public void theWrappersCallsReachTheDocument() throws Exception {
		File file = dir.resolve("a.docx").toFile();
		Files.write(file.toPath(), "word-doc".getBytes(StandardCharsets.UTF_8));
		JFrame[] frame = new JFrame[1];
		WordOCXPane[] pane = new WordOCXPane[1];
		try {
			GuiKit.onEdt(() -> {
				pane[0] = new WordOCXPane(file);
				frame[0] = new JFrame();
				frame[0].add(pane[0]);
				frame[0].setSize(800, 600);
				frame[0].setVisible(true);
			});
			WordOCXPane word = pane[0];
			assertNotNull(word.getClientSite(), "document opened");

			assertTrue(word.gotoStart());

			// a text box at the selection: its paragraph is aligned to the baseline (Range.Paragraphs)
			word.insertTextBox("温度", false);
			assertEquals(1, property(word, "Application", "Selection", "Range", "Paragraphs", "BaseLineAlignment"));

			// WordBasic FileSaveAs, then the document is marked saved
			assertFalse(word.isSaved());
			word.saveAs(dir.resolve("b.docx").toString());
			assertTrue(word.isSaved());

			// closing Word releases the pane's SWT side, not the display the other panes share
			word.dispose();
			assertTrue(word.getShell().isDisposed());
			assertFalse(word.getDisplay().isDisposed());
		} finally {
			GuiKit.onEdt(frame[0]::dispose);
		}
	}
}
