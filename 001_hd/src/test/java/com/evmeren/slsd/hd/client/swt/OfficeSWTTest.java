package com.evmeren.slsd.hd.client.swt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.eclipse.swt.SWT;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.ole.win32.Variant;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.language.Language;

/** OfficeSWT.main's TestFrame opens its document in an SWT window (shared SWT display, OLE stand-in) and saves it from the window's menu. */
public class OfficeSWTTest {

	/** Runs on the SWT thread and returns the result. */
	private static <T> T swt(Display display, Supplier<T> s) {
		Object[] ret = new Object[1];
		display.syncExec(() -> ret[0] = s.get());
		@SuppressWarnings("unchecked")
		T t = (T) ret[0];
		return t;
	}

	/**
	 * Runs the menu item's action on the SWT thread and answers the message box it shows with Enter (OK); returns
	 * the message, or null when the action did not end within 10 s. While the box is up the test only posts to the
	 * SWT thread and never waits for it (a wait can miss the box's event loop); Enter is pressed again until the box
	 * has closed.
	 */
	private static String selectAndAnswer(Display display, MenuItem item) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		String[] message = new String[1];
		display.asyncExec(() -> {
			item.notifyListeners(SWT.Selection, new Event());
			done.countDown();
		});
		long end = System.currentTimeMillis() + 10000;
		while (!done.await(200, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end)
			display.asyncExec(() -> {
				Object dlg = display.getData("org.eclipse.swt.internal.gtk.getModalDialog");
				if (dlg instanceof MessageBox) {
					message[0] = ((MessageBox) dlg).getMessage();
					Event enter = new Event();
					enter.type = SWT.KeyDown;
					enter.keyCode = SWT.CR;
					enter.character = SWT.CR;
					display.post(enter);
					enter.type = SWT.KeyUp;
					display.post(enter);
				}
			});
		return done.getCount() == 0 ? message[0] : null;
	}

	@Test
	public void testFrameOpensTheDocumentAndItsMenuSavesIt() throws Exception {
		// TestFrame opens "c:\a.doc": here a file of that name in the working folder
		File file = new File("c:\\a.doc");
		byte[] bytes = "doc-swt".getBytes(StandardCharsets.UTF_8);
		Files.write(file.toPath(), bytes);
		TestFrame[] frame = new TestFrame[1];
		try {
			GuiKit.onEdt(() -> frame[0] = new TestFrame());
			JMenuItem open = GuiKit.find(frame[0], JMenuItem.class, m -> "打开文档".equals(m.getText()));
			SwingUtilities.invokeLater(open::doClick);

			DisplayThread displayThread = new DisplayThread();
			displayThread.start();
			Display display = displayThread.getDisplay();
			Shell[] shell = new Shell[1];
			long end = System.currentTimeMillis() + 10000;
			while (shell[0] == null && System.currentTimeMillis() < end) {
				display.syncExec(() -> {
					for (Shell s : display.getShells())
						if (s.isVisible() && file.getName().equals(s.getText()))
							shell[0] = s;
				});
				Thread.sleep(20);
			}
			assertNotNull(shell[0], "document window shown");
			// shell › OleFrame › OleClientSite
			OleClientSite site = swt(display, () -> (OleClientSite) ((Composite) shell[0].getChildren()[0]).getChildren()[0]);
			MenuItem save = swt(display, () -> shell[0].getMenuBar().getItem(0).getMenu().getItem(0));
			assertEquals("保存", swt(display, save::getText));

			// an edit through automation, then 文件 › 保存
			display.syncExec(() -> {
				OleAutomation doc = new OleAutomation(site);
				doc.setProperty(doc.getIDsOfNames(new String[] { "Content" })[0], new Variant("edited"));
				doc.dispose();
			});
			Files.delete(file.toPath());
			assertEquals(Language.getStr("office_saveFile_ok"), selectAndAnswer(display, save));
			assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
			assertFalse(swt(display, site::isDirty));

			// closing the window releases the document; the shared display stays for the other panes
			display.syncExec(() -> shell[0].close());
			assertTrue(swt(display, site::isDisposed));
			assertFalse(display.isDisposed());
		} finally {
			if (frame[0] != null)
				GuiKit.onEdt(frame[0]::dispose);
			file.delete();
		}
	}
}
