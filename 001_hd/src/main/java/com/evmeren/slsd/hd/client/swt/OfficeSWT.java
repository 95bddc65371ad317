/*
 * Opens a document file for editing in a stand-alone SWT window rather than an embedded panel. The
 * constructor starts a DisplayThread and builds the shell, menu bar and OLE client site through
 * syncExec, so every widget is created on that display's thread. show() then sizes and opens the
 * window. The single File menu item saves the document; for templates from the DB, it also uploads
 * the saved bytes through the pub-data service, using the record given to setFiledb.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class OfficeSWT {
	private Shell shell;
	private File file;
	private OleClientSite oleClientSite;
	private TemplItem tempItem;
	private PubDataFiledb filedb;
	private Display display;

	/**
	 * 窗口建在各 SWTPane 共用的 SWT 界面线程上（GTK 下一个进程只能有一个 Display）
	 */
	public OfficeSWT(final File file, final TemplItem tempItem) throws Exception {
		this.file = file;
		this.tempItem = tempItem;
		// syncExec blocks this caller until createContents has finished, so the window exists when
		// the constructor returns.
		DisplayThread displayThread = new DisplayThread();
		displayThread.start();
		display = displayThread.getDisplay();
		display.syncExec(new Runnable() {
			public void run() {
				createContents(file, tempItem);
			}
		});
	}

	private void createContents(final File file, final TemplItem tempItem) {
		shell = new Shell(display);
		shell.setLayout(new FillLayout());

		Menu main = new Menu(shell, SWT.BAR);
		MenuItem fileMenuItem = new MenuItem(main, SWT.CASCADE);
		fileMenuItem.setText("文件");
		Menu fileMenu = new Menu(fileMenuItem);
		MenuItem[] fileItem = new MenuItem[1];

		fileItem[0] = new MenuItem(fileMenu, SWT.PUSH);
		String saveText = "保存至服务器上";
		if (tempItem.getOrigin() == TemplFileOriginEnum.FileSys) {
			saveText = "保存";
		}
		fileItem[0].setText(saveText);
		// The listener fires on the display thread, so it uses oleClientSite directly; a document
		// with no changes is left alone and gives no message.
		fileItem[0].addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (oleClientSite.isDirty()) {
					boolean saveSuccess = oleClientSite.save(file, true);
					if (saveSuccess) {
						// The saved file is read back into the filedb record, which must have been
						// set through setFiledb, and sent to the local plant's service as a
						// one-element list.
						if (tempItem.getOrigin() == TemplFileOriginEnum.DB) {
							byte[] fileBytes = ObjSerialize.getBytesFromFile(file);
							PubDataFiledb filedb = getFiledb();
							filedb.setData(fileBytes);
							IPubDataService pubService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
							List<PubDataFiledb> filedbs = new ArrayList<PubDataFiledb>();
							filedbs.add(filedb);
							pubService.insertfiledb(filedbs);
						}
						MessageBox messageBox = new MessageBox(shell, SWT.OK | SWT.ICON_INFORMATION);
						messageBox.setMessage(Language.getStr("office_saveFile_ok"));
						messageBox.open();
					} else {
						MessageBox messageBox = new MessageBox(shell, SWT.OK | SWT.ICON_INFORMATION);
						messageBox.setMessage("save file faid");
						messageBox.open();
					}
				}
			}
		});

		fileMenuItem.setMenu(fileMenu);
		shell.setMenuBar(main);
		shell.setText(file.getName());
		OleFrame oleFrame = new OleFrame(shell, SWT.NONE);
		// Hands the File menu items to the OLE frame so that they appear in the container's File
		// menu while the document is active in place.
		oleFrame.setFileMenus(fileItem);

		// Opens the constructor's file with its registered OLE server and activates it with the
		// primary verb.
		oleClientSite = new OleClientSite(oleFrame, SWT.NONE, this.file);
		oleClientSite.doVerb(OLE.OLEIVERB_PRIMARY);

	}

	/**
	 * 打开窗口后即返回；关闭窗口时文档随窗口释放，共用的 Display 不释放
	 */
	public void show(final int width, final int height) {
		display.syncExec(new Runnable() {
			public void run() {
				shell.setSize(width, height);
				shell.open();
			}
		});
	}

	public PubDataFiledb getFiledb() {
		return filedb;
	}

	public void setFiledb(PubDataFiledb filedb) {
		this.filedb = filedb;
	}

	public static void main(String[] args) {
		new TestFrame();

	}

	public TemplItem getTempItem() {
		return tempItem;
	}

}
