/*
 * Builds the main window's screen menu: grouped submenus whose items each open one screen, dialog
 * or pane. Every item is registered through add, which wraps an Opener so that any exception it
 * throws is logged and shown in an error dialog. Many screens open in standalone frames built by
 * frame, and others in their own dialogs. The combined alarm report instead opens as a tab through
 * the owning HDClient's open method.
 */
package com.evmeren.slsd.hd;

import com.evmeren.slsd.hd.client.defaultmenuconfig.HDMenuConfigPanel;
import com.evmeren.slsd.hd.client.layout.BorderDynamicLayoutTest;
import com.evmeren.slsd.hd.client.pms.DeviceInfoSettingTools;
import com.evmeren.slsd.hd.client.print.PrintSender;
import com.evmeren.slsd.hd.client.swt.BrowserPane;
import com.evmeren.slsd.hd.client.swt.BrowserParamPane;
import com.evmeren.slsd.hd.client.swt.GMBrowserPane;
import com.evmeren.slsd.hd.client.swt.OfficePanel;
import com.evmeren.slsd.hd.client.swt.OfficeSWT;
import com.evmeren.slsd.hd.client.swt.WordOCXPane;
import com.evmeren.slsd.hd.client.swt.ZszcVACtrlOCXPane;
import com.evmeren.slsd.hd.client.user.FaxComminuDialog;
import com.evmeren.slsd.hd.client.user.HDUserInfoDlg;
import com.evmeren.slsd.hd.client.user.HDUserManagePane;
import com.evmeren.slsd.hd.client.user.HDUserPaneViewConfig;
import com.evmeren.slsd.hd.client.user.HDUserRegisterPane;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDProgressWaitDialog;
import com.evmeren.slsd.hd.control.IWaitingWork;
import com.evmeren.slsd.hd.control.SelectUserDialog;
import com.evmeren.slsd.hd.control.UserParamSettingPanel;
import com.evmeren.slsd.hd.control.propertytable.PictureBoxPropertyHandler;
import com.evmeren.slsd.hd.control.propertytable.TemplateSelectPropertyHandler;
import com.evmeren.slsd.hd.control.unused.IPAddressPane;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.resSelect.CustomTreeDialog;
import com.evmeren.slsd.hd.resSelect.SelectAppTypeDlg;
import com.evmeren.slsd.hd.resSelect.SelectCarmerDialog;
import com.evmeren.slsd.hd.resSelect.SelectIdAdvDialog;
import com.evmeren.slsd.hd.resSelect.SelectIdDialog;
import com.evmeren.slsd.hd.resSelect.SelectIdDialogFactory;
import com.evmeren.slsd.hd.resSelect.SelectIdDialogKKS;
import com.evmeren.slsd.hd.resSelect.SelectReservoirDlg;
import com.evmeren.slsd.hd.resSelect.TimeChooserPanel;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.templateSelect.HDTemplSavePane;
import com.evmeren.slsd.hd.templateSelect.HDTemplSelectPane;
import com.evmeren.slsd.hd.templateSelect.OpenTemplFileDlg;
import com.evmeren.slsd.hd.templateSelect.SelTemplFromDB;
import com.evmeren.slsd.hd.templateSelect.TemplSelTypeEnum;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * 主窗口的“界面”菜单: 打开各个界面, 打开方式同各界面自己的 main
 */
public class HDScreenMenu extends JMenu {
	private static final Logger log = Logger.getLogger(HDScreenMenu.class);

	/** 一个界面的打开动作 */
	interface Opener {
		/**
		 * One item's action. It may throw, and add catches whatever it throws.
		 */
		void open() throws Exception;
	}

	/**
	 * The main window, used as parent for dialogs and frames and for opening tabs.
	 */
	private HDClient owner;

	public HDScreenMenu(final HDClient owner) {
		super("界面");
		this.owner = owner;
		// The template kinds offered by both the open and the save template panes.
		final TemplFileTypeEnum[] types = new TemplFileTypeEnum[] { TemplFileTypeEnum.FrameView, TemplFileTypeEnum.Report,
				TemplFileTypeEnum.Graph, TemplFileTypeEnum.Picture, TemplFileTypeEnum.Video, TemplFileTypeEnum.Document };

		JMenu menu = addMenu("用户");
		add(menu, "用户与组织管理", new Opener() {
			public void open() throws Exception {
				// The pane is built only when the logged-in user may open user management;
				// otherwise a message is shown.
				if (!UserManager.verityAuthority(SysFuncEnum.UserManager, SysActionItemEnum.Open)) {
					JOptionPane.showMessageDialog(owner, "没有用户管理权限");
					return;
				}
				JDialog dlg = new JDialog(owner, "用户与组织管理");
				dlg.add(new HDUserManagePane());
				dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dlg.setSize(800, 600);
				dlg.setLocationRelativeTo(owner);
				dlg.setVisible(true);
			}
		});
		add(menu, "用户注册", new Opener() {
			public void open() throws Exception {
				HDUserRegisterPane dlg = new HDUserRegisterPane(null, true);
				dlg.setSize(800, 600);
				dlg.setVisible(true);
			}
		});
		add(menu, "用户信息", new Opener() {
			public void open() throws Exception {
				// Shows the details of the currently logged-in user.
				new HDUserInfoDlg(null, UserManager.getLoginUser().getUserid(), true).setVisible(true);
			}
		});
		add(menu, "选择用户", new Opener() {
			public void open() throws Exception {
				new SelectUserDialog(owner).setVisible(true);
			}
		});

		menu = addMenu("报警");
		add(menu, "综合简报", new Opener() {
			public void open() throws Exception {
				// Goes through HDClient.open, so the report becomes a tab in the main window. If
				// no entry resolves, open shows its own warning.
				owner.open(new FuncActionItem(SysFuncEnum.CombineAlarmReport.toString(), "", "ActionType=Open;"));
			}
		});

		menu = addMenu("配置");
		add(menu, "默认右键菜单配置", new Opener() {
			public void open() throws Exception {
				frame("默认右键菜单配置", new HDMenuConfigPanel(), 750, 400);
			}
		});
		add(menu, "设备信息模板", new Opener() {
			public void open() throws Exception {
				DeviceInfoSettingTools.showSettingDialog(owner, null);
			}
		});
		add(menu, "用户参数", new Opener() {
			public void open() throws Exception {
				// A width of 0 makes frame pack the panel to its preferred size.
				frame("用户参数", new UserParamSettingPanel(), 0, 0);
			}
		});
		add(menu, "IP地址", new Opener() {
			public void open() throws Exception {
				IPAddressPane ipPane = new IPAddressPane();
				ipPane.setText("127.0.0.1");
				frame("IP地址", ipPane, 400, 80);
			}
		});
		add(menu, "图片属性", new Opener() {
			public void open() throws Exception {
				PictureBoxPropertyHandler handler = new PictureBoxPropertyHandler();
				// Each property handler gets an empty editor panel before editProperty is called.
				handler.setEditorPanel(new JPanel());
				handler.editProperty();
			}
		});
		add(menu, "模板属性", new Opener() {
			public void open() throws Exception {
				TemplateSelectPropertyHandler handler = new TemplateSelectPropertyHandler();
				handler.setEditorPanel(new JPanel());
				handler.editProperty();
			}
		});
		add(menu, "等待框", new Opener() {
			public void open() throws Exception {
				// The work only sleeps for one second, so this item just shows the waiting dialog
				// in action.
				new HDProgressWaitDialog("请稍候").doWork(new IWaitingWork() {
					public void doWaitingWork() throws Exception {
						Thread.sleep(1000);
					}
				});
			}
		});

		menu = addMenu("选择");
		add(menu, "测点选择", new Opener() {
			public void open() throws Exception {
				ISelectIdDialog dlg = SelectIdDialogFactory.createDialog(owner);
				dlg.setVisible(true);
				// The chosen points are shown only when the dialog reports OK.
				if (dlg.isOK())
					JOptionPane.showMessageDialog(owner, "已选测点: " + Arrays.toString(dlg.getSelectedPoints()));
			}
		});
		add(menu, "测点选择 (水文)", new Opener() {
			public void open() throws Exception {
				// The last argument is a fully qualified class name given as a string, so renaming
				// that class is not caught at compile time.
				new SelectIdDialog(SelectIdDialog.SelectModelType.selectPoint_Model, owner,
						"com.evmeren.slsd.hd.model.WdsHydroElements").setVisible(true);
			}
		});
		add(menu, "测点选择 (KKS)", new Opener() {
			public void open() throws Exception {
				new SelectIdDialogKKS(0, owner, "com.evmeren.slsd.hd.model.WdsHydroElements").setVisible(true);
			}
		});
		add(menu, "测点选择 (高级)", new Opener() {
			public void open() throws Exception {
				new SelectIdAdvDialog(owner).setVisible(true);
			}
		});
		add(menu, "自选站编辑", new Opener() {
			public void open() throws Exception {
				new CustomTreeDialog().setVisible(true);
			}
		});
		add(menu, "水库选择", new Opener() {
			public void open() throws Exception {
				new SelectReservoirDlg(null).setVisible(true);
			}
		});
		add(menu, "应用类型选择", new Opener() {
			public void open() throws Exception {
				new SelectAppTypeDlg(null).setVisible(true);
			}
		});
		add(menu, "摄像头选择", new Opener() {
			public void open() throws Exception {
				new SelectCarmerDialog().setVisible(true);
			}
		});
		add(menu, "时间选择", new Opener() {
			public void open() throws Exception {
				frame("时间选择", new TimeChooserPanel(), 1000, 85);
			}
		});

		menu = addMenu("模板");
		add(menu, "打开模板", new Opener() {
			public void open() throws Exception {
				HDTemplSelectPane selectPane = new HDTemplSelectPane(types, Configuration.getLocalPlantId());
				// Selected templates are listed only when the pane returns OK_BUTTON. Both
				// template panes use the local plant id.
				if (selectPane.showDialog(owner) == HDTemplSelectPane.OK_BUTTON)
					JOptionPane.showMessageDialog(owner, "已选模板: " + Arrays.toString(selectPane.getTempls()));
			}
		});
		add(menu, "保存模板", new Opener() {
			public void open() throws Exception {
				HDTemplSavePane savePane = new HDTemplSavePane(types, Configuration.getLocalPlantId());
				if (savePane.showDialog(owner) == HDTemplSavePane.OK_BUTTON)
					JOptionPane.showMessageDialog(owner, "保存为: " + savePane.getTempl());
			}
		});
		add(menu, "打开模板文件", new Opener() {
			public void open() throws Exception {
				OpenTemplFileDlg dlg = new OpenTemplFileDlg(owner);
				// The dialog offers selection from the database and from the file system.
				dlg.AddTemplSelMode(TemplSelTypeEnum.FromDB);
				dlg.AddTemplSelMode(TemplSelTypeEnum.FromOSDir);
				dlg.setVisible(true);
			}
		});
		add(menu, "数据库模板", new Opener() {
			public void open() throws Exception {
				SelTemplFromDB selTempl = new SelTemplFromDB(Configuration.getLocalPlantId());
				frame("数据库模板", selTempl, 0, 0);
				// Initialize is called only after frame has made the window visible.
				selTempl.Initialize();
			}
		});

		menu = addMenu("打印与传真");
		add(menu, "远程打印", new Opener() {
			public void open() throws Exception {
				// chooseFile returns null on cancel, so nothing is sent.
				File file = chooseFile();
				if (file != null)
					JOptionPane.showMessageDialog(owner,
							PrintSender.getInstance().sendPrintObject(FaxComminuDialog.getBytes(file)) != null ? "已发送到打印服务"
									: "打印服务连接失败");
			}
		});
		add(menu, "发送传真", new Opener() {
			public void open() throws Exception {
				File file = chooseFile();
				// The fax dialog receives the chosen file's bytes.
				if (file != null)
					new FaxComminuDialog(owner, FaxComminuDialog.getBytes(file), 0).setVisible(true);
			}
		});

		menu = addMenu("文档与网页");
		add(menu, "Office文档", new Opener() {
			public void open() throws Exception {
				File file = chooseFile();
				// fileTempl supplies a template item whose origin is the file system.
				if (file != null)
					frame(file.getName(), new OfficePanel(file, fileTempl()), 800, 600);
			}
		});
		add(menu, "Office文档 (独立窗口)", new Opener() {
			public void open() throws Exception {
				File file = chooseFile();
				if (file != null)
					new OfficeSWT(file, fileTempl()).show(1035, 800);
			}
		});
		add(menu, "Word控件", new Opener() {
			public void open() throws Exception {
				File file = chooseFile();
				if (file != null)
					frame(file.getName(), new WordOCXPane(file), 1024, 768);
			}
		});
		add(menu, "视频控件", new Opener() {
			public void open() throws Exception {
				frame("视频控件", new ZszcVACtrlOCXPane(), 800, 600);
			}
		});
		add(menu, "网页", new Opener() {
			public void open() throws Exception {
				// The page is given inline HTML holding only the application name.
				frame("网页", new BrowserPane("<html><body><h3>" + Configuration.getApplicationName() + "</h3></body></html>"), 800,
						600);
			}
		});
		add(menu, "报警查询网页", new Opener() {
			public void open() throws Exception {
				BrowserParamPane browser = new BrowserParamPane();
				// The two lists pair by position, so the name userid goes with IMC_CURRENT_USERID.
				// The page address is built from the AlarmQueryWebIP setting.
				browser.setHtmlOrUrl(new ArrayList<String>(Arrays.asList("userid")),
						new ArrayList<String>(Arrays.asList("IMC_CURRENT_USERID")),
						"http://" + Configuration.getConfig("AlarmQueryWebIP") + "/");
				frame("报警查询网页", browser, 800, 600);
			}
		});
		add(menu, "地图网页", new Opener() {
			public void open() throws Exception {
				// Uses the same AlarmQueryWebIP host as the alarm query page.
				frame("地图网页", new GMBrowserPane("http://" + Configuration.getConfig("AlarmQueryWebIP") + "/"), 800, 600);
			}
		});

		menu = addMenu("其它");
		add(menu, "布局示例", new Opener() {
			public void open() throws Exception {
				frame("布局示例", new BorderDynamicLayoutTest(), 800, 600);
			}
		});
		add(menu, "用户界面配置", new Opener() {
			public void open() throws Exception {
				frame("用户界面配置", new HDUserPaneViewConfig(), 400, 300);
			}
		});
	}

	/**
	 * Creates a titled submenu and attaches it to this menu. Callers then add items to the
	 * returned menu.
	 */
	private JMenu addMenu(String text) {
		JMenu menu = new JMenu(text);
		add(menu);
		return menu;
	}

	/**
	 * Each item runs its opener on the event thread. A failure is logged with its stack trace and
	 * shown with the item text, and the menu stays usable.
	 */
	private void add(JMenu menu, final String text, final Opener opener) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					opener.open();
				} catch (Exception ex) {
					log.error(text + " 打开失败", ex);
					JOptionPane.showMessageDialog(owner, text + " 打开失败: " + ex, "错误", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		menu.add(item);
	}

	/** 在一个窗口中显示界面; 宽为 0 时按界面大小 */
	private void frame(String title, Component component, int width, int height) {
		JFrame frame = new JFrame(title);
		frame.getContentPane().add(component);
		// The frame is disposed rather than exiting, so closing a screen leaves the client
		// running.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a width of 0 the frame is packed and the height is ignored.
		if (width > 0)
			frame.setSize(width, height);
		else
			frame.pack();
		frame.setLocationRelativeTo(owner);
		frame.setVisible(true);
	}

	private File chooseFile() {
		JFileChooser chooser = new JFileChooser();
		// Returns null when the chooser is cancelled or closed.
		return chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
	}

	private static TemplItem fileTempl() {
		// A template item marked as coming from the file system, used by the Office views.
		TemplItem templItem = new TemplItem();
		templItem.setOrigin(TemplFileOriginEnum.FileSys);
		return templItem;
	}
}
