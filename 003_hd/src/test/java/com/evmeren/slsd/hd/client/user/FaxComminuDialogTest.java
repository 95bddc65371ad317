package com.evmeren.slsd.hd.client.user;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.client.print.FaxState;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefSyscharaId;
import com.evmeren.slsd.hd.model.PubDefTelephone;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.stubs.fax.FaxHost;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J26 fax sending: FaxComminuDialog sends through RemoteJobSender to the fax server named by sys chara FaxServer (here the stand-in). */
public class FaxComminuDialogTest {

	@TempDir
	Path spool;

	private static IPubDataService faxServerAt(int port) throws Exception {
		TestServer.start();
		IPubDataService pub = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(SysConfigEnum.FaxServer.getValue(), "1"), "127.0.0.1:" + port, null, null));
		return pub;
	}

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static FaxComminuDialog open(byte[] doc) throws Exception {
		FaxComminuDialog dlg = onEdt(() -> new FaxComminuDialog((Window) null, doc, 0));
		SwingUtilities.invokeLater(() -> dlg.setVisible(true));
		waitFor(() -> onEdt(dlg::isShowing));
		return dlg;
	}

	/** The state of the table's row, waiting (bounded) until it is the state given. */
	private static FaxState waitState(JTable table, int row, int state) throws Exception {
		waitFor(() -> onEdt(() -> table.getRowCount() > row && ((FaxState) table.getValueAt(row, 0)).getState() == state));
		return onEdt(() -> (FaxState) table.getValueAt(row, 0));
	}

	@Test
	public void sendAllSendsThePhoneBookEntryAndShowsTheRefusalOfABlankRow() throws Exception {
		TestServer.start(); // first: its start makes RMI objects of this JVM reachable at 127.0.0.1
		FaxHost host = new FaxHost(spool.toFile());
		int port = freePort();
		host.start(port);
		IPubDataService pub = faxServerAt(port);
		for (Object phone : pub.loadAll(PubDefTelephone.class))
			pub.delete(phone);
		pub.save(new PubDefTelephone("t1", "张三", "0571-1234"));
		byte[] doc = "传真内容".getBytes(StandardCharsets.UTF_8);
		FaxComminuDialog dlg = open(doc);
		try {
			// the phone book lists every phone ticked; 确定 adds them
			JButton book = find(dlg, JButton.class, b -> Language.getStr("HDUserRelationSelectorDlg_user").equals(b.getToolTipText()));
			SwingUtilities.invokeLater(book::doClick);
			HDPhoneListDialog phones = waitWindow(HDPhoneListDialog.class);
			SwingUtilities.invokeAndWait(find(phones, JButton.class, b -> "确定".equals(b.getText()))::doClick);
			JTable table = find(dlg, JTable.class, t -> true);
			waitFor(() -> onEdt(() -> table.getRowCount() == 1));
			assertEquals("张三", onEdt(() -> table.getValueAt(0, 1)));
			assertEquals("0571-1234", onEdt(() -> table.getValueAt(0, 2)));

			// a blank row too: the fax server refuses it at once, calling back before the send returns
			SwingUtilities.invokeAndWait(find(dlg, JButton.class, b -> Language.getStr("report_add").equals(b.getToolTipText()))::doClick);

			JButton sendAll = find(dlg, JButton.class, b -> "全部发送".equals(b.getToolTipText()));
			SwingUtilities.invokeLater(sendAll::doClick);
			assertEquals("发送成功", waitState(table, 0, 3).getReason());
			assertArrayEquals(doc, Files.readAllBytes(spool.resolve("fax-1-0571-1234.bin")));
			assertEquals("没有传真号码", waitState(table, 1, 4).getReason());
		} finally {
			SwingUtilities.invokeAndWait(dlg::dispose);
			host.stop();
		}
	}

	@Test
	public void withTheFaxServerDownTheRowShowsTheFailure() throws Exception {
		faxServerAt(freePort());
		FaxComminuDialog dlg = open("传真".getBytes(StandardCharsets.UTF_8));
		try {
			// a row typed in, sent with its own button
			JTable table = find(dlg, JTable.class, t -> true);
			JButton add = find(dlg, JButton.class, b -> Language.getStr("report_add").equals(b.getToolTipText()));
			SwingUtilities.invokeAndWait(() -> {
				add.doClick();
				table.setValueAt("李四", 0, 1);
				table.setValueAt("0571-5678", 0, 2);
				table.editCellAt(0, 3);
			});
			SwingUtilities.invokeLater(((JButton) table.getEditorComponent())::doClick);
			assertEquals("远程传真服务失败", answerOptionPane());
			assertEquals("远程传真服务失败", waitState(table, 0, 4).getReason());
		} finally {
			SwingUtilities.invokeAndWait(dlg::dispose);
		}
	}

	// ---- lookups in the dialogs

	private static <T> T onEdt(Callable<T> c) throws Exception {
		Object[] ret = new Object[1];
		Exception[] err = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				ret[0] = c.call();
			} catch (Exception e) {
				err[0] = e;
			}
		});
		if (err[0] != null)
			throw err[0];
		@SuppressWarnings("unchecked")
		T t = (T) ret[0];
		return t;
	}

	private static void waitFor(Callable<Boolean> test) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!test.call()) {
			if (System.currentTimeMillis() > end)
				throw new IllegalStateException("timed out");
			Thread.sleep(20);
		}
	}

	private static <T> T find(Component root, Class<T> type, Predicate<T> test) {
		if (type.isInstance(root) && test.test(type.cast(root)))
			return type.cast(root);
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents()) {
				T found = find(c, type, test);
				if (found != null)
					return found;
			}
		return null;
	}

	private static <T extends Window> T waitWindow(Class<T> type) throws Exception {
		Window[] found = new Window[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					found[0] = w;
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	/** Closes the message shown and returns its text. */
	private static String answerOptionPane() throws Exception {
		JOptionPane[] pane = new JOptionPane[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && pane[0] == null)
					pane[0] = find(w, JOptionPane.class, p -> true);
			return pane[0] != null;
		});
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(pane[0]).dispose());
		return String.valueOf(pane[0].getMessage());
	}
}
