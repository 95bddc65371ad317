/*
 * A Swing panel that opens a document file in place through OLE and offers a toolbar button to
 * save it. OfficeSWTPanel, an SWTPane, creates the client site when the panel gets its native
 * peer, so saving works only once the panel is shown. SaveAction checks and saves the document on
 * the SWT display thread. For templates whose origin is DB, it then reads the saved file back and
 * sends its bytes to the pub-data service, which needs setFiledb to have been called first.
 */
package com.evmeren.slsd.hd.client.swt;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.util.ObjSerialize;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.widgets.MenuItem;

public class OfficePanel extends JPanel {


	private OfficeSWTPanel swtPanel;
	private File file;
	private TemplItem tempItem;
	private PubDataFiledb filedb;

	class SaveAction implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			final OleClientSite oleClientSite = swtPanel.getOleClientSite();
			// The anonymous Runnable cannot assign locals, so this array carries back whether the
			// document was dirty, at [0], and whether saving succeeded, at [1].
			final boolean[] result = new boolean[2];
			oleClientSite.getDisplay().syncExec(new Runnable() {
				public void run() {
					result[0] = oleClientSite.isDirty();
					if (result[0]) {
						result[1] = oleClientSite.save(file, true);
					}
				}
			});
			// A document with no changes is not saved and gives no message.
			if (result[0]) {
				boolean saveSuccess = result[1];
				if (saveSuccess) {
					if (tempItem.getOrigin() == TemplFileOriginEnum.DB) {
						byte[] fileBytes = ObjSerialize.getBytesFromFile(file);
						PubDataFiledb filedb = getFiledb();
						filedb.setData(fileBytes);
						IPubDataService pubService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
						List<PubDataFiledb> filedbs = new ArrayList<PubDataFiledb>();
						filedbs.add(filedb);
						pubService.insertfiledb(filedbs);
					}
					JOptionPane.showMessageDialog(OfficePanel.this, Language.getStr("office_saveFile_ok"), Language.getStr("Tip"), JOptionPane.INFORMATION_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(OfficePanel.this, "save file faid", Language.getStr("Tip"), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	public OfficePanel(File file, TemplItem tempItem) {
		this.file = file;
		this.tempItem = tempItem;
		swtPanel = new OfficeSWTPanel(file);
		JToolBar toolBar = new JToolBar();
		JButton btnSave = new JButton();
		String btnSaveText = "保存至服务器上";
		// Any origin other than FileSys keeps the server-save label.
		if (tempItem.getOrigin() == TemplFileOriginEnum.FileSys) {
			btnSaveText = "保存文档";
		}
		btnSave.setText(btnSaveText);
		btnSave.addActionListener(new SaveAction());
		toolBar.add(btnSave);
		setLayout(new BorderLayout());
		add(toolBar, BorderLayout.NORTH);
		add(swtPanel, BorderLayout.CENTER);

	}

	public void setFiledb(PubDataFiledb filedb) {
		this.filedb = filedb;
	}

	/**
	 * Creates the OLE frame and opens the file as an OLE document when SWTPane builds its shell;
	 * oleClientSite stays null until then.
	 */
	class OfficeSWTPanel extends SWTPane {

		private OleFrame oleFrame;
		private OleClientSite oleClientSite;
		private MenuItem[] fileItems;

		private File file;

		public OfficeSWTPanel(File file) {
			super();
			this.file = file;
		}

		@Override
		public void addSWTComponent() throws Exception {

			oleFrame = new OleFrame(getShell(), SWT.NONE);
			oleFrame.setFileMenus(fileItems);
			try {
				// Opens the file with the OLE server registered for it and activates it with its
				// primary verb. A failure shows an error from a separate thread and is rethrown to
				// SWTPane.addNotify.
				oleClientSite = new OleClientSite(oleFrame, SWT.NONE, file);
				oleClientSite.doVerb(OLE.OLEIVERB_PRIMARY);
			} catch (Exception e) {
				new Thread(new Runnable() {
					public void run() {
						JOptionPane.showMessageDialog(null, Language.getStr("ocx_is_not_registed"), Language.getStr("tip"), JOptionPane.ERROR_MESSAGE);
					}
				}).start();
				throw e;
			}

		}

		public OleClientSite getOleClientSite() {
			return oleClientSite;
		}

		@Override
		public void disposeOther() {

		}

	}

	/**
	 * Demo entry point that opens a local file-system document in a frame.
	 */
	public static void main(String[] args) {
		TemplItem templItem = new TemplItem();
		templItem.setOrigin(TemplFileOriginEnum.FileSys);
		OfficePanel wordPanel = new OfficePanel(new File("c://a.doc"), templItem);

		JFrame frame = new JFrame();
		frame.add(wordPanel);
		frame.setSize(800, 600);
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public PubDataFiledb getFiledb() {
		return filedb;
	}

}
