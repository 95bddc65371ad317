/*
 * Drives the image and template property editors the way a user would. Each editProperty call is
 * queued on the EDT because it blocks in a modal dialog. The test thread then waits for that
 * dialog or its file chooser, picks a file, confirms, and polls the handler until the property
 * changes. The relative-path image case and the wait dialog's show-then-dispose order are checked
 * as well.
 */
package com.evmeren.slsd.hd.control;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.control.propertytable.PictureBoxPropertyHandler;
import com.evmeren.slsd.hd.control.propertytable.TemplateSelectPropertyHandler;
import com.evmeren.slsd.hd.dto.ImageFileData;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.templateSelect.HDTemplSelectPane;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The image and template property editors and the wait dialog. */
public class PropertyEditorsTest {

	/** The file chooser of a shown dialog, waiting at most 20 s. */
	static JFileChooser waitChooser() throws Exception {
		// Window.getWindows is polled every 50 ms because the chooser appears asynchronously once
		// the queued click runs.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					// Only showing dialogs are searched, so hidden dialogs left over from earlier
					// tests are skipped.
					JFileChooser chooser = GuiKit.find(w, JFileChooser.class, c -> true);
					if (chooser != null)
						return chooser;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no file chooser shown");
	}

	@Test
	public void anImageChosenInTheEditorBecomesTheProperty() throws Exception {
		File png = new File(Files.createTempDirectory("img").toFile(), "a.png");
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
		PictureBoxPropertyHandler handler = new PictureBoxPropertyHandler();
		GuiKit.onEdt(() -> handler.setEditorPanel(new JPanel()));

		// editProperty shows a modal option pane, so it is queued and the test waits for the pane
		// from its own thread.
		SwingUtilities.invokeLater(handler::editProperty);
		JOptionPane pane = GuiKit.waitOptionPane(20000);
		assertNotNull(pane);
		// 添加图片: the image chooser
		JButton add = GuiKit.find(pane, JButton.class, b -> "AddImage".equals(b.getActionCommand()));
		// The AddImage click opens a modal chooser and is queued for the same reason.
		SwingUtilities.invokeLater(add::doClick);
		JFileChooser chooser = waitChooser();
		GuiKit.onEdt(() -> {
			chooser.setSelectedFile(png);
			chooser.approveSelection();
		});
		// OK is pressed only after the chooser has approved the 4×4 PNG, so the option pane closes
		// with the image already chosen.
		GuiKit.answer(pane, JOptionPane.OK_OPTION);
		long end = System.currentTimeMillis() + 20000;
		// The property is stored after the dialog returns on the EDT, so the test polls until it
		// is non-null.
		while (handler.getProperty() == null && System.currentTimeMillis() < end)
			Thread.sleep(50);
		ImageFileData image = (ImageFileData) handler.getProperty();
		assertEquals(png.getAbsolutePath(), image.getFilename());
		assertNotNull(image.getIcon());
		assertEquals(4, image.getIcon().getIconWidth());
	}

	/** An image named by a path relative to the working directory is read and keeps its name. */
	@Test
	public void anImageByARelativePathIsRead() throws Exception {
		// The path is relative to the working directory; setFilename must read the bytes from it
		// and keep the name exactly as given.
		File png = new File("target/img/b.png");
		png.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
		ImageFileData image = new ImageFileData();
		image.setFilename("target/img/b.png");
		assertEquals("target/img/b.png", image.getFilename());
		assertArrayEquals(Files.readAllBytes(png.toPath()), image.getData());
	}

	@Test
	public void aTemplateFileChosenInTheEditorBecomesTheProperty() throws Exception {
		File dir = Files.createTempDirectory("templ").toFile();
		File first = new File(dir, "r1.xls");
		File chosen = new File(dir, "r2.xls");
		first.createNewFile();
		chosen.createNewFile();
		TemplateSelectPropertyHandler handler = new TemplateSelectPropertyHandler();
		JPanel editor = new JPanel();
		GuiKit.onEdt(() -> {
			handler.setEditorPanel(editor);
			// The editor starts on r1.xls, so a change of templId to r2.xls proves the new choice
			// was taken.
			handler.setEditorValue(new TemplItem(first.getPath(), first.getPath(), TemplFileOriginEnum.FileSys));
		});

		SwingUtilities.invokeLater(handler::editProperty);
		JFileChooser chooser = waitChooser();
		// The OK button belongs to the HDTemplSelectPane that encloses the chooser, not to the
		// chooser itself.
		HDTemplSelectPane pane = (HDTemplSelectPane) SwingUtilities.getAncestorOfClass(HDTemplSelectPane.class, chooser);
		GuiKit.onEdt(() -> {
			chooser.setSelectedFile(chosen);
			GuiKit.find(pane, JButton.class, b -> Language.getStr("HDTemplSelectPane_Ok").equals(b.getText())).doClick();
		});
		long end = System.currentTimeMillis() + 20000;
		// The loop polls until templId equals r2.xls, because the property is set asynchronously
		// after the dialog closes.
		while (!chosen.getPath().equals(((TemplItem) handler.getProperty()).getTemplId()) && System.currentTimeMillis() < end)
			Thread.sleep(50);
		TemplItem item = (TemplItem) handler.getProperty();
		assertEquals(chosen.getPath(), item.getTemplId());
		assertEquals(TemplFileOriginEnum.FileSys, item.getOrigin());
	}

	@Test
	public void theWaitDialogShowsWhileTheWorkRunsAndIsDisposedAfter() throws Exception {
		HDProgressWaitDialog[] dlg = new HDProgressWaitDialog[1];
		GuiKit.onEdt(() -> dlg[0] = new HDProgressWaitDialog("请稍候"));
		boolean[] shown = new boolean[1];
		// doWork is called off the EDT, and the work sleeps 500 ms while recording whether the
		// dialog is showing at that moment.
		Thread caller = new Thread(() -> dlg[0].doWork(() -> {
			Thread.sleep(500);
			shown[0] = dlg[0].isShowing();
		}));
		long start = System.currentTimeMillis();
		caller.start();
		// join returns once doWork has finished the work, so afterwards the elapsed time is at
		// least the 500 ms sleep.
		caller.join(20000);
		assertFalse(caller.isAlive());
		assertTrue(System.currentTimeMillis() - start >= 500);
		assertTrue(shown[0]);
		// the worker disposes it right after hiding it
		long end = System.currentTimeMillis() + 20000;
		// The dialog is disposed asynchronously after doWork returns, so isDisplayable is polled
		// until it turns false.
		while (dlg[0].isDisplayable() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertFalse(dlg[0].isDisplayable());
	}
}
