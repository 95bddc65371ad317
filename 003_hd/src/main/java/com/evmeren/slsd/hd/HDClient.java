/*
 * Starts the desktop client and builds its main window. main connects to every plant's server,
 * logs the user in, loads the theme and, when the local plant is online, the model. Only then does
 * it create the frame on the Swing thread. The frame shows a view selector with the selected
 * view's function entries on the left, and opened entries as tabs on the right. refresh rebuilds
 * every user-dependent part and runs again after a user switch or a plant change. The window close
 * button and the exit item both go through exit.
 */
package com.evmeren.slsd.hd;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.client.common.FuncEntry;
import com.evmeren.slsd.hd.client.tools.HDClientCommonAPI;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.clientproxy.ClientProxyContext;
import com.evmeren.slsd.hd.clientproxy.PlantInfo;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.IRunEntry;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.logger.LoggerEventEnum;
import com.evmeren.slsd.hd.logger.LoggerManager;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.theme.ThemeManager;
import com.evmeren.slsd.hd.user.HDUserClient;
import com.evmeren.slsd.hd.user.HDUserServer;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.view.ViewEntity;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 客户端程序: 单实例检查, 配置, 连接服务端, 登录, 然后打开主窗口
 * (用户的画面及其功能入口, 功能菜单, 界面菜单, 厂站, 切换用户, 修改密码)
 */
public class HDClient extends JFrame {
	private static final Logger log = Logger.getLogger(HDClient.class);

	/**
	 * Holds the logged-in user's views. Selecting one makes it the current view and lists its
	 * function entries.
	 */
	private JComboBox viewBox = new JComboBox();
	/**
	 * Holds FuncActionItem objects, not strings. The cell renderer below shows each one's caption.
	 */
	private DefaultListModel funcModel = new DefaultListModel();
	private JList funcList = new JList(funcModel);
	private JTabbedPane tabs = new JTabbedPane();
	private JMenu funcMenu = new JMenu("功能");
	private JMenu plantMenu = new JMenu("厂站");
	private JLabel status = new JLabel();
	/**
	 * True while refresh refills viewBox. This stops the action events fired by removeAllItems,
	 * addItem and setSelectedItem from each switching the view and rebuilding the list.
	 */
	private boolean loading = false;

	public static void main(String[] args) {
		// AWT 与 SWT 用同一个 GTK 3 (须在任何 AWT 类加载前设定)
		System.setProperty("jdk.gtk.version", "3");
		RunControl.startOnce();
		Language.setLocale(Locale.CHINA);
		// 先连接 (建好代理上下文), 再首次用 Configuration: 它在界面线程上启动的服务见上下文已建, 不再重建厂站表
		connect();
		// 读 appConfig.xml, 并在界面线程上启动 StartupConfig.xml 中的服务
		System.out.println(Configuration.getApplicationName() + " " + Configuration.getVersion());
		// The user manager must be set up before the login dialog, because doLogin calls its login
		// methods.
		UserManager.Init(new HDUserClient(), new HDUserServer());
		UserManager.setSysFunctions(SysFuncEnum.getSysFuncItems());
		// With no owner and switchUser false, the configured auto login may be tried first. A
		// cancelled or failed login ends the process before any window is built.
		if (!HDLoginDialog.login(null, false)) {
			System.exit(0);
		}
		String theme = Configuration.getDefaultTheme();
		try {
			// A missing or empty configured theme falls back to the default theme name. A load
			// failure is only logged, and startup continues with whatever Theme held before.
			Configuration.Theme = ThemeManager
					.LoadXml(theme == null || theme.isEmpty() ? Configuration.DefaultThemeName() : theme);
		} catch (Exception e) {
			log.error("主题加载失败: " + theme, e);
		}
		// The model is set up only when connect found the local plant online.
		if (Configuration.isOnline()) {
			Configuration.initModel();
		}
		// The frame is built on the event dispatch thread after login, because its constructor
		// reads the logged-in user through refresh.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new HDClient().setVisible(true);
			}
		});
	}

	/**
	 * 连接各厂站的服务端 (getHello 有回答即在线), 记下各厂站及本地厂站的在线状态
	 * 
	 * @return 本地厂站是否在线
	 */
	public static boolean connect() {
		// Stays false unless the local plant is in the plant list and answers. A failed
		// defaultInit or a missing local plant therefore leaves the client offline. Example: local
		// plant A answers and plant B throws, so A is marked true, B false, and the method returns
		// true.
		boolean online = false;
		if (ClientProxyContext.defaultInit()) {
			for (PlantInfo plant : ClientProxyContext.getPlantList()) {
				boolean bOk = false;
				try {
					IPubDataService service = ClientProxy.getPubDataServiceProxy(plant.id);
					// A null proxy counts as offline without any exception. An exception from
					// getHello is logged with its message only.
					if (service != null) {
						log.info(plant.name + ": " + service.getHello());
						bOk = true;
					}
				} catch (Exception e) {
					log.error(plant.name + " 服务端连接失败: " + e.getMessage());
				}
				ClientProxyContext.setOnline(plant.id, bOk);
				if (plant.id.equals(Configuration.getLocalPlantId())) {
					online = bOk;
				}
			}
		}
		Configuration.setOnline(online);
		return online;
	}

	public HDClient() {
		// The close button does nothing on its own. The listener routes it through exit, so the
		// configured confirmation can cancel it.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});

		JMenuBar menuBar = new JMenuBar();
		JMenu sysMenu = new JMenu("系统");
		JMenuItem switchItem = new JMenuItem("切换用户");
		switchItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The main frame owns the switch dialog, and the window is rebuilt only after a
				// successful switch.
				if (HDLoginDialog.login(HDClient.this, true))
					refresh();
			}
		});
		JMenuItem passwordItem = new JMenuItem("修改密码");
		passwordItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				changePassword();
			}
		});
		JMenuItem exitItem = new JMenuItem("退出");
		exitItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exit();
			}
		});
		sysMenu.add(switchItem);
		sysMenu.add(passwordItem);
		sysMenu.add(plantMenu);
		sysMenu.addSeparator();
		sysMenu.add(exitItem);
		menuBar.add(sysMenu);
		menuBar.add(funcMenu);
		menuBar.add(new HDScreenMenu(this));
		setJMenuBar(menuBar);

		viewBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (loading)
					return;
				ViewEntity view = (ViewEntity) viewBox.getSelectedItem();
				// ChangeView is skipped when the chosen view is already current. The entry list is
				// rebuilt either way.
				if (view != null && view != ViewManager.LocalView)
					ViewManager.ChangeView(view.Id);
				showViewFuncs();
			}
		});
		funcList.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// Renders the caption in place of the object. Any other value type in the model
				// would fail the cast.
				return super.getListCellRendererComponent(list, ((FuncActionItem) value).getCaption(), index, isSelected,
						cellHasFocus);
			}
		});
		funcList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && funcList.getSelectedValue() != null)
					open((FuncActionItem) funcList.getSelectedValue());
			}
		});
		Font font = new Font(Configuration.getDefaultFont(), Font.PLAIN, Configuration.getFontSize());
		funcList.setFont(font);
		tabs.setFont(font);
		if (Configuration.Theme != null && Configuration.Theme.Backcolor != null)
			funcList.setBackground(Configuration.Theme.Backcolor);

		JPanel left = new JPanel(new BorderLayout());
		left.add(viewBox, BorderLayout.NORTH);
		left.add(new JScrollPane(funcList), BorderLayout.CENTER);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, tabs);
		split.setDividerLocation(200);
		getContentPane().add(split, BorderLayout.CENTER);
		getContentPane().add(status, BorderLayout.SOUTH);

		refresh();
		setSize(1024, 700);
		setLocationRelativeTo(null);
	}

	/**
	 * 按当前登录用户重建标题, 画面, 功能菜单, 厂站菜单和状态栏
	 */
	public void refresh() {
		PurvUserdef user = UserManager.getLoginUser();
		setTitle(Configuration.getApplicationName() + " " + Configuration.getVersion() + " - " + user.getRealname() + "("
				+ user.getUsername() + ")");

		loading = true;
		viewBox.removeAllItems();
		for (ViewEntity view : ViewManager.UserViews)
			viewBox.addItem(view);
		// When the user's views include the current view, it stays selected. Otherwise the first
		// view, which the combo box selects on its first addItem, is made current so the selection
		// and ViewManager agree. An empty view list leaves both untouched.
		if (ViewManager.UserViews.contains(ViewManager.LocalView))
			viewBox.setSelectedItem(ViewManager.LocalView);
		else if (viewBox.getItemCount() > 0)
			ViewManager.ChangeView(((ViewEntity) viewBox.getItemAt(0)).Id);
		loading = false;

		// 权限允许的固定功能入口
		funcMenu.removeAll();
		// An entry is skipped when the configuration has no fixed entry for the function or
		// GetFuncActionItem returns null. The tip serves as menu text, tip and caption.
		for (SysFuncEnum func : Configuration.getSysFuncInView()) {
			FuncEntry entry = Configuration.getFixFuncEntry(func.toString());
			if (entry == null)
				continue;
			final FuncActionItem item = HDClientCommonAPI.GetFuncActionItem(entry.tip, func.toString(), "", "", "", entry.tip,
					entry.tip, null, true);
			if (item == null)
				continue;
			JMenuItem menuItem = new JMenuItem(entry.tip);
			menuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					open(item);
				}
			});
			funcMenu.add(menuItem);
		}

		plantMenu.removeAll();
		ButtonGroup group = new ButtonGroup();
		// Adds one radio item per plant, labelled with its online state. The ButtonGroup keeps
		// only one selected. Choosing a plant makes it current and reruns refresh, which rebuilds
		// this menu.
		for (final PlantInfo plant : ClientProxyContext.getPlantList()) {
			JRadioButtonMenuItem plantItem = new JRadioButtonMenuItem(plant.name + (plant.isOnline ? " (在线)" : " (离线)"));
			plantItem.setSelected(plant.id.equals(Configuration.getCurrentPlantId()));
			plantItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Configuration.setCurrentPlantId(plant.id);
					refresh();
				}
			});
			group.add(plantItem);
			plantMenu.add(plantItem);
		}

		PurvTeamdef team = UserManager.getUserInfoManager().getCurTeam();
		PlantInfo plant = ClientProxyContext.getPlantInfo(Configuration.getCurrentPlantId());
		// The plant id is shown when no PlantInfo matches. The online text comes from
		// Configuration.isOnline, which connect sets from the local plant's answer.
		status.setText(" 厂站: " + (plant == null ? Configuration.getCurrentPlantId() : plant.name) + "    "
				+ (Configuration.isOnline() ? "在线" : "离线") + "    用户: " + user.getUsername() + "    班组: "
				+ (team == null ? "" : team.getName()));
		showViewFuncs();
	}

	/**
	 * 列出当前画面各区域中权限允许的功能入口 (funcitem)
	 */
	private void showViewFuncs() {
		// Clearing first means the list stays empty when nothing is selected or the view is not
		// loaded.
		funcModel.clear();
		ViewEntity view = (ViewEntity) viewBox.getSelectedItem();
		if (view == null || !view.IsLoad)
			return;
		for (int i = 0; i < view.Areas.getLength(); i++) {
			NodeList nodes = view.Areas.item(i).getChildNodes();
			for (int j = 0; j < nodes.getLength(); j++) {
				Node node = nodes.item(j);
				// Only direct element children named funcitem count. Under the DOM rules a missing
				// attribute reads as an empty string. Items for which GetFuncActionItem returns
				// null are left out.
				if (node.getNodeType() != Node.ELEMENT_NODE || !node.getNodeName().equals("funcitem"))
					continue;
				Element el = (Element) node;
				FuncActionItem item = HDClientCommonAPI.GetFuncActionItem(el.getAttribute("text"), el.getAttribute("sysfunc"),
						el.getAttribute("load"), el.getAttribute("param"), el.getAttribute("uparam"), el.getAttribute("tip"),
						el.getAttribute("caption"), el.getAttribute("icon"), true);
				if (item != null)
					funcModel.addElement(item);
			}
		}
	}

	/**
	 * 打开功能入口: 入口放进一个新页签; 入口类不存在时提示
	 */
	public void open(FuncActionItem item) {
		IRunEntry entry = HDClientCommonAPI.getComponentOnActionItem(item);
		if (entry == null) {
			JOptionPane.showMessageDialog(this, "功能入口不可用: " + item.getCaption() + " (" + item.getEntry() + ")",
					Language.getStr("Tip"), JOptionPane.WARNING_MESSAGE);
			return;
		}
		JPanel tab = new JPanel(new BorderLayout());
		// The entry fills the new panel itself. The tab title uses the entry's own title when it
		// has one, otherwise the caption.
		entry.invoke(tab, item);
		// 入口可能只打开自己的窗口, 页签为空时不加
		if (tab.getComponentCount() > 0) {
			tabs.addTab(entry.getTitle() != null ? entry.getTitle() : item.getCaption(), tab);
			tabs.setSelectedComponent(tab);
		}
	}

	private void changePassword() {
		JPasswordField oldField = new JPasswordField();
		JPasswordField newField = new JPasswordField();
		JPasswordField againField = new JPasswordField();
		JPanel panel = new JPanel(new GridLayout(3, 2, 4, 4));
		panel.add(new JLabel("原密码"));
		panel.add(oldField);
		panel.add(new JLabel("新密码"));
		panel.add(newField);
		panel.add(new JLabel("确认新密码"));
		panel.add(againField);
		if (JOptionPane.showConfirmDialog(this, panel, "修改密码", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		String newPassword = new String(newField.getPassword());
		// Mismatched new passwords are rejected here without calling the user manager. Otherwise
		// an empty result string means success, and any other string is shown as the warning.
		String ret = newPassword.equals(new String(againField.getPassword()))
				? UserManager.changePassword(new String(oldField.getPassword()), newPassword) : "两次输入的新密码不一致";
		JOptionPane.showMessageDialog(this, ret.isEmpty() ? "密码已修改" : ret, Language.getStr("Tip"),
				ret.isEmpty() ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * 退出: 按配置确认, 写退出日志, 在消息总线上通知关闭
	 */
	private void exit() {
		// Confirmation is asked only when configured, and any answer but Yes keeps the client
		// running. After that the logout is logged and AppCLosing is broadcast with no sender
		// before the process exits.
		if (Configuration.getCloseConfirm()
				&& JOptionPane.showConfirmDialog(this, "确定退出" + Configuration.getApplicationName() + "?", Language.getStr("Tip"),
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			return;
		LoggerManager.writelog("用户退出", LoggerEventEnum.Logout, SysFuncEnum.None);
		SingletonMsgBus.getMessageBus().SendMessage((IStaticMsgCard) null, (Class) null,
				new MessageBody(GlobeMsgTypeEnum.AppCLosing, null), true);
		System.exit(0);
	}
}
