/*
 * Drives FaxComminuDialog against FaxHost, which listens on a free port recorded in the FaxServer
 * system characteristic. The first test fills the table from the phone book, adds a blank row and
 * sends all rows. It expects the phone entry to be delivered to a spool file and the blank row to
 * be refused. The second test points the characteristic at an unused port and sends one typed row.
 * Rows are checked through the FaxState in column 0, using waitState because states change after
 * the click returns.
 */
package com.evmeren.slsd.hd.client.user;

import static com.evmeren.slsd.hd.ClientKit.answer;
import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.click;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.show;
import static com.evmeren.slsd.hd.ClientKit.waitFor;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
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

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Fax sending: FaxComminuDialog sends through RemoteJobSender to the fax server named by sys chara FaxServer (here the stand-in). */
public class FaxComminuDialogTest {

	@TempDir
	Path spool;

	private static IPubDataService faxServerAt(int port) throws Exception {
		TestServer.start();
		IPubDataService pub = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(SysConfigEnum.FaxServer.getValue(), "1"), "127.0.0.1:" + port, null, null));
		return pub;
	}

	private static FaxComminuDialog open(byte[] doc) throws Exception {
		// The dialog is built on the EDT and then shown; the caller disposes it in its finally
		// block.
		FaxComminuDialog dlg = onEdt(() -> new FaxComminuDialog((Window) null, doc, 0));
		show(dlg);
		return dlg;
	}

	/** The state of the table's row, waiting (bounded) until it is the state given. */
	private static FaxState waitState(JTable table, int row, int state) throws Exception {
		// Waits until the row exists and its state code matches, then reads the row on the EDT.
		// The tests expect 3 after a successful send and 4 after a refusal or a failure.
		waitFor(() -> table.getRowCount() > row && ((FaxState) table.getValueAt(row, 0)).getState() == state);
		return onEdt(() -> (FaxState) table.getValueAt(row, 0));
	}

	@Test
	public void sendAllSendsThePhoneBookEntryAndShowsTheRefusalOfABlankRow() throws Exception {
		TestServer.start(); // first: its start makes RMI objects of this JVM reachable at 127.0.0.1
		FaxHost host = new FaxHost(spool.toFile());
		int port = TestServer.freePort();
		// The test expects the fax sent to 0571-1234 to appear in the spool folder as
		// fax-1-0571-1234.bin.
		host.start(port);
		IPubDataService pub = faxServerAt(port);
		// Clears every stored telephone entry so the phone book lists only the one saved next,
		// which gives a one-row table.
		for (Object phone : pub.loadAll(PubDefTelephone.class))
			pub.delete(phone);
		pub.save(new PubDefTelephone("t1", "张三", "0571-1234"));
		byte[] doc = "传真内容".getBytes(StandardCharsets.UTF_8);
		FaxComminuDialog dlg = open(doc);
		try {
			// the phone book lists every phone ticked; 确定 adds them
			JButton book = find(dlg, JButton.class, b -> Language.getStr("HDUserRelationSelectorDlg_user").equals(b.getToolTipText()));
			// The click is queued with invokeLater because it opens HDPhoneListDialog, which
			// waitWindow then finds from this thread.
			SwingUtilities.invokeLater(book::doClick);
			HDPhoneListDialog phones = waitWindow(HDPhoneListDialog.class, d -> true);
			click(button(phones, "确定"));
			JTable table = find(dlg, JTable.class);
			waitFor(() -> table.getRowCount() == 1);
			assertEquals("张三", onEdt(() -> table.getValueAt(0, 1)));
			assertEquals("0571-1234", onEdt(() -> table.getValueAt(0, 2)));

			// a blank row too: the fax server refuses it at once, calling back before the send returns
			SwingUtilities.invokeAndWait(find(dlg, JButton.class, b -> Language.getStr("report_add").equals(b.getToolTipText()))::doClick);

			JButton sendAll = find(dlg, JButton.class, b -> "全部发送".equals(b.getToolTipText()));
			// Sending is queued so that this thread can poll the row states while the sends are
			// running.
			SwingUtilities.invokeLater(sendAll::doClick);
			assertEquals("发送成功", waitState(table, 0, 3).getReason());
			// The delivered file holds exactly the document bytes.
			assertArrayEquals(doc, Files.readAllBytes(spool.resolve("fax-1-0571-1234.bin")));
			assertEquals("没有传真号码", waitState(table, 1, 4).getReason());
		} finally {
			SwingUtilities.invokeAndWait(dlg::dispose);
		}
	}

	@Test
	public void withTheFaxServerDownTheRowShowsTheFailure() throws Exception {
		// Nothing listens on this fresh port, so the remote send fails.
		faxServerAt(TestServer.freePort());
		FaxComminuDialog dlg = open("传真".getBytes(StandardCharsets.UTF_8));
		try {
			// a row typed in, sent with its own button
			JTable table = find(dlg, JTable.class);
			JButton add = find(dlg, JButton.class, b -> Language.getStr("report_add").equals(b.getToolTipText()));
			SwingUtilities.invokeAndWait(() -> {
				add.doClick();
				table.setValueAt("李四", 0, 1);
				table.setValueAt("0571-5678", 0, 2);
				// editCellAt on column 3 installs that cell's editor, so getEditorComponent
				// returns the button that is clicked next.
				table.editCellAt(0, 3);
			});
			SwingUtilities.invokeLater(((JButton) table.getEditorComponent())::doClick);
			// The failure first appears as a message, which answer dismisses. The row's state then
			// turns to 4 with the same text.
			assertEquals("远程传真服务失败", answer());
			assertEquals("远程传真服务失败", waitState(table, 0, 4).getReason());
		} finally {
			SwingUtilities.invokeAndWait(dlg::dispose);
		}
	}
}
