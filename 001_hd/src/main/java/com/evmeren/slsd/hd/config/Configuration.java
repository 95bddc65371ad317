/*
 * Keeps process-wide application settings in static maps that the rest of the client reads through
 * static getters. The static initializer reads appConfig.xml into a string map, creates the
 * runtime, service and function-entry maps, registers the built-in function entries, and queues
 * the loading of startup services onto the Swing event thread. Because that queued task runs only
 * after class initialization returns, the startup-service list is null and the service map is
 * empty until the event thread has processed it. The getters look up one key each and fall back to
 * a fixed default when the key is absent or cannot be parsed. The plant-id accessors share the
 * syncSwitchPlant lock.
 */
package com.evmeren.slsd.hd.config;

import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.client.common.FuncEntry;
import com.evmeren.slsd.hd.common.IServiceEntry;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.StartupServiceItem;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.theme.ThemeEntity;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * 配置文件数据
 * 
 */
public class Configuration {
	/**
	 * Used by getXmlInputStream and isOnline to record failures instead of throwing them.
	 */
	private static final Logger log = Logger.getLogger(Configuration.class);
	// 基本配置数据
	private static HashMap<String, Object> RUNCONFIGS = null;
	// 启动服务数据
	private static List<StartupServiceItem> STARTUPSERVICES = null;
	// 启动服务入口
	private static HashMap<String, IServiceEntry> SERVICEENTRIES = null;
	// 系统配置数据文件，所有服务、界面都可能通过这个地方获取配置数据
	private static HashMap<String, String> APPCONFIGS = null;

	// 可扩展功能：所有可加载的功能入口
	private static HashMap<String, FuncEntry> ALLENTRIES = null;
	// 固定功能：所有固定的功能入口，这些功能入口可以由动作类型触发，以实现对该功能进行能够移植
	private static HashMap<String, FuncEntry> FIXENTRIES = null;

	/**
	 * Public and mutable; nothing in this class assigns it, so it stays null until other code sets
	 * it.
	 */
	public static ThemeEntity Theme = null;

	/**
	 * 当前厂站编号
	 */
	private static String CUR_PLANT_ID = null;
	/**
	 * Guards reads and writes of CUR_PLANT_ID in getCurrentPlantId and setCurrentPlantId;
	 * getLocalPlantId reads the field without taking it.
	 */
	public static final Object syncSwitchPlant = new Object();

	/**
	 * Fallback for getFontSize when the FontSize key is missing or not an integer.
	 */
	private static final int defaultFontSize = 12;

	static {
		// 加载基本配置文件
		APPCONFIGS = ConfigReader.readConfiguration("appConfig.xml");
		// The maps must exist before the AddFixFuncEntry calls further down, which write into
		// ALLENTRIES and FIXENTRIES.
		RUNCONFIGS = new HashMap<String, Object>();
		ALLENTRIES = new HashMap<String, FuncEntry>();
		FIXENTRIES = new HashMap<String, FuncEntry>();
		SERVICEENTRIES = new HashMap<String, IServiceEntry>();

		// Deferred to the event thread, so code that runs right after class loading can see
		// getStartServices return null and ifServiceStart return false for every key.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				loadStartupConfig();
			}

			private void loadStartupConfig() {

				STARTUPSERVICES = StartupConfigReader.readConfiguration("StartupConfig.xml");

				// 初始化服务启动项实例
				for (StartupServiceItem serviceItem : STARTUPSERVICES) {

					// Skips null items, disabled items and items whose load field is null or
					// empty; apart from this test the load value is not used here.
					if (serviceItem == null || !serviceItem.getEnabled() || serviceItem.load == null || serviceItem.load.length() <= 0) {
						continue;
					}
					Class<?> entryClass = null;
					String jarPkg = serviceItem.getJarPkg();
					String entry = serviceItem.getEntry();
					// Resolves the entry class on the application classpath first; only if that
					// fails does it try the configured jar.
					try {
						// 先从应用程序目录下加载
						entryClass = Class.forName(entry);
					} catch (ClassNotFoundException e1) {
						try {
							// 再从配置的jar包中加载

							File file = new File(jarPkg);
							// When the jar path does not exist, entryClass stays null and the item
							// is skipped below.
							if (file.exists()) {

								// A separate loader is made per item, with the context loader as
								// parent, so classes the parent can see resolve there before the
								// jar.
								URLClassLoader classLoader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Thread.currentThread().getContextClassLoader());
								entryClass = classLoader.loadClass(entry);
							}

						} catch (MalformedURLException e2) {
							// A failed jar lookup only prints the error; the item is then skipped
							// by the null check below.
							entryClass = null;
							System.out.println(e2.getMessage());
						} catch (ClassNotFoundException e) {
							entryClass = null;
							e.printStackTrace();
						}
					}

					if (entryClass == null)
						continue;

					// newInstance needs an accessible no-argument constructor; a class that is not
					// an IServiceEntry fails the cast with a ClassCastException, which the
					// RuntimeException handler catches, so that item is skipped and the loop goes
					// on.
					try {
						// 加载服务启动项
						serviceItem.serviceInst = (IServiceEntry) entryClass.newInstance();
						// 加载消息卡片
						if (serviceItem.serviceInst != null) {
							// The message card is registered on the bus before invoke, so it is
							// already on the bus while the service starts.
							IStaticMsgCard msgCard = serviceItem.serviceInst.getPanelMessageCard();
							if (msgCard != null) {
								SingletonMsgBus.getMessageBus().Register(msgCard);
							}
							serviceItem.serviceInst.invoke(serviceItem);
							// The service is recorded only after invoke returns normally; if
							// invoke throws, ifServiceStart reports it as not started. When two
							// services report the same key, the later one replaces the earlier.
							SERVICEENTRIES.put(serviceItem.serviceInst.getServiceKey(), serviceItem.serviceInst);
						}
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (RuntimeException e) {
						e.printStackTrace();
					}

				}

				boolean entry = Configuration.ifServiceStart("AlarmTipService");

				entry = false;
			}
		});

		// Each call stores the entry twice: in ALLENTRIES under its class name and in FIXENTRIES
		// under the enum name. The entries for InteAlarmShow and WatchMessage share a label but
		// differ in class and enum, so both are kept.
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.test, "com.evmeren.slsd.hd.form.test.TabTestPanel", "功能入口测试"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.GraphManger, "com.evmeren.slsd.hd.chart.jg.control.GraphRunOrEditControl", "图元容器"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.ReportManager, "com.evmeren.slsd.hd.report.ReportService", "报表服务"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NCGraph, "com.evmeren.slsd.hd.ncApp.NcPaintServer", "监控图形显示"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcAgcavcServer, "com.evmeren.slsd.hd.ncApp.NcAgcavcServer", "AGVC"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcDbtestServer, "com.evmeren.slsd.hd.ncApp.NcDbtestServer", "监控测点索引"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcLightServer, "com.evmeren.slsd.hd.ncApp.NcLightServer", "监控光字"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcNeseqWinServer, "com.evmeren.slsd.hd.ncApp.NcNeseqWinServer", "监控顺序控制"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcNODEConfigServer, "com.evmeren.slsd.hd.ncApp.NcNODEConfigServer", "监控节点配置"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcDbEditServer, "com.evmeren.slsd.hd.ncApp.NcDbEditServer", "监控数据库组态"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcEdcRunServer, "com.evmeren.slsd.hd.ncApp.NcEdcRunServer", "EDC"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.ModelEntry, "com.evmeren.slsd.hd.model.convert.ModelEntry", "850模型转换"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.SysModeling, "com.evmeren.slsd.hd.modeltools.view.MultiModelViewPanel", "系统建模"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.SysTmpModeling, "com.evmeren.slsd.hd.IMCModel.application.SysModelApp", "通用建模"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.GIS, "com.evmeren.slsd.hd.client.ArcGIS.ArcGISPanel", "GIS"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcDbtrail, "com.evmeren.slsd.hd.ncApp.NcDbtrail", "监控事故追忆"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcExtComConfig, "com.evmeren.slsd.hd.ncApp.NcExtComConfig", "监控通讯配置"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcBreviate, "com.evmeren.slsd.hd.ncApp.NcBreviate", "监控时间记录"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcIso, "com.evmeren.slsd.hd.ncApp.NcIsoServer", "监控调试表格"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcDbcurveServer, "com.evmeren.slsd.hd.ncApp.NcDbcurveServer", "监控曲线"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.InteAlarmShow, "com.evmeren.slsd.hd.alarm.inteshow.AlarmInteShowProxy", "综合报警展示"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.WatchMessage, "com.evmeren.slsd.hd.clientwatch.WatchClientPanel", "综合报警展示"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.ShowOfficeFile, "com.evmeren.slsd.hd.client.util.ShowOfficeFile", "显示Office文档"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.ImportExtDev, "com.evmeren.slsd.hd.modelsetting.ExterndevImportPanel", "导入第三方设备"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.CustomGisEdit, "com.evmeren.slsd.hd.gisedit.GisEditorEntry", "自定义GIS编辑"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.FormatWord, "com.evmeren.slsd.hd.word.WordEditor", "格式化文档"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.SmsClient, "com.evmeren.slsd.hd.client.sms.smsSendPanel", "短信客户端"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.CommMonitor, "com.evmeren.slsd.hd.comm.enter.CommEntry", "通讯监视"));
		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcExtComServer, "com.evmeren.slsd.hd.ncApp.NcExtComServer", "监控通讯监视"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcListServer, "com.evmeren.slsd.hd.ncApp.NcListServer", "监控一览表"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcManagerServer, "com.evmeren.slsd.hd.ncApp.NcManagerServer", "监控进程管理"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcReportServer, "com.evmeren.slsd.hd.ncApp.NcReportServer", "监控报表"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.NcLightCusServer, "com.evmeren.slsd.hd.ncApp.NcLightCusServer", "监控自定义光字"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.GencalcConfig, "com.evmeren.slsd.hd.server.apply.gencalc.configui.entry.GencalcConfigEntry", "数据处理配置"));

		AddFixFuncEntry(new FuncEntry(SysFuncEnum.CombineAlarmReport, "com.evmeren.slsd.hd.client.alarm.CombineAlarmService", "综合简报"));
		// Retries the read once if the first pass gave an empty map; if it is still empty, every
		// getter returns its default.
		if (APPCONFIGS.size() == 0) {
			APPCONFIGS = ConfigReader.readConfiguration("appConfig.xml");
		}
	}

	/**
	 * Starts a loader thread only when PreloadCacheModel is absent or parses to true. Nothing in
	 * the static block calls this, so callers must invoke it themselves, and each call starts a
	 * new thread.
	 */
	public static void initModel() {
		if (getIfPreloadCacheModel()) {
			// 后台线程预先加载模型缓存
			new Thread(new Runnable() {
				boolean flag = true;

				@Override
				public void run() {
					if (flag) {
						SysModelManager.get61850Model();
						SysModelManager.getCustomDir();
						flag = false;
						System.out.println("model load finished.");
					}
				}
			}).start();
		}
	}

	/**
	 * Builds a new array on each call. It also lists None, CustomLoad and AdvancedApp, which have
	 * no fixed entry registered above, so getFixFuncEntry returns null for those names.
	 */
	public static SysFuncEnum[] getSysFuncInView() {
		return new SysFuncEnum[] { SysFuncEnum.None, SysFuncEnum.test, SysFuncEnum.CustomLoad, SysFuncEnum.GraphManger, SysFuncEnum.ReportManager, SysFuncEnum.NCGraph,
				SysFuncEnum.SysModeling, SysFuncEnum.NcAgcavcServer, SysFuncEnum.NcDbtestServer, SysFuncEnum.NcLightServer, SysFuncEnum.NcNeseqWinServer,
				SysFuncEnum.NcNODEConfigServer, SysFuncEnum.NcDbEditServer, SysFuncEnum.NcEdcRunServer, SysFuncEnum.AdvancedApp, SysFuncEnum.GIS, SysFuncEnum.NcDbtrail,
				SysFuncEnum.NcExtComConfig,

				SysFuncEnum.NcBreviate, SysFuncEnum.NcIso, SysFuncEnum.ModelEntry, SysFuncEnum.NcDbcurveServer, SysFuncEnum.InteAlarmShow, SysFuncEnum.WatchMessage,
				SysFuncEnum.CommMonitor, SysFuncEnum.CustomGisEdit, SysFuncEnum.ShowOfficeFile, SysFuncEnum.ImportExtDev, SysFuncEnum.FormatWord, SysFuncEnum.SysTmpModeling,
				SysFuncEnum.SmsClient, SysFuncEnum.NcExtComServer, SysFuncEnum.NcListServer, SysFuncEnum.NcManagerServer, SysFuncEnum.NcReportServer, SysFuncEnum.NcLightCusServer,
				SysFuncEnum.GencalcConfig, SysFuncEnum.CombineAlarmReport };
	}

	/**
	 * 得到启动服务项目内容
	 * 
	 * @return
	 */
	public static List<StartupServiceItem> getStartServices() {
		// Returns the live list, or null before the event-thread task has read StartupConfig.xml.
		return STARTUPSERVICES;
	}

	/**
	 * 检查某个服务是否已经启动
	 * 
	 * @param serviceKey
	 *            待检查的服务key值
	 * @return 若该服务已经启动则返回true，否则返回false
	 */
	public static synchronized boolean ifServiceStart(String serviceKey) {
		// True only when a service was instantiated and invoked under this key; the size test is
		// just a shortcut for the empty map.
		boolean bStart = false;
		if (Configuration.SERVICEENTRIES.size() > 0) {
			IServiceEntry serviceEntry = Configuration.SERVICEENTRIES.get(serviceKey);
			if (serviceEntry != null) {
				bStart = true;
			}
		}
		return bStart;
	}

	/**
	 * 获取对应key的配置数据
	 * 
	 * @param key
	 * @return
	 */
	public static String getConfig(String key) {
		// Covers both values read from the file and values put at runtime; returns null for
		// unknown keys.
		return APPCONFIGS.get(key);
	}

	/**
	 * 设置数据
	 * 
	 * @param key
	 * @param value
	 */
	public static void setConfig(String key, String value) {
		// Inserts only when the key is absent and never overwrites. For example, if the file gives
		// Foo=a, then setConfig("Foo","b") leaves a.
		String tmpV = getConfig(key);
		if (tmpV == null) {
			APPCONFIGS.put(key, value);
		}
	}

	/**
	 * 得到菜单配置文件对应的inputStream
	 * 
	 * @return
	 */
	public static InputStream getAppMenuBarXMLInputStream() {
		// Each of these three helpers passes a config key, not a file name, to getXmlInputStream.
		return getXmlInputStream("MenuBarXml");
	}

	/**
	 * 得到左侧选项按钮对应的inputStream
	 * 
	 * @return
	 */
	public static InputStream getAppOutlookXMLInputStream() {
		return getXmlInputStream("OutlookPanelXml");
	}

	/**
	 * 得到工具条对应的inputStream
	 * 
	 * @return
	 */
	public static InputStream getAppToolBarXmlInputStream() {
		return getXmlInputStream("ToolBarXml");
	}

	/**
	 * 得到配置文件对应的inputStream
	 * 
	 * @return
	 */
	public static InputStream getXmlInputStream(String fileName) {
		// Looks up the key to get a file path, resolved against the working directory, and opens
		// it. Returns null when the key is missing or the file cannot be opened. The caller owns
		// the returned stream and must close it.
		FileInputStream inputStream = null;
		// 根据参数文件对应的文件路径加载页面配置文件数据
		String xmlFileName = getConfig(fileName);
		if (xmlFileName != null) {
			try {
				inputStream = new FileInputStream(xmlFileName);
			} catch (FileNotFoundException e) {
				log.error(xmlFileName + "加载出错:" + e.getMessage());
			}
		}

		return inputStream;
	}

	/**
	 * 增加固定动作入口，即点击该入口，后台一定会执行与该入口对应的操作
	 * 
	 * @param funcEntry
	 * @return
	 */
	public static boolean AddFixFuncEntry(FuncEntry funcEntry) {
		// AddFuncEntry always runs first, so every fixed entry also lands in ALLENTRIES whatever
		// this method returns. Returns true only when the enum name is new; for a repeated enum
		// the first entry stays.
		boolean bOk = false;
		Configuration.AddFuncEntry(funcEntry);
		if (!Configuration.FIXENTRIES.containsKey(funcEntry.funcType.toString())) {
			Configuration.FIXENTRIES.put(funcEntry.funcType.toString(), funcEntry);
			bOk = true;
		}
		return bOk;
	}

	/**
	 * 增加动作入口
	 * 
	 * @param funcEntry
	 */
	public static boolean AddFuncEntry(FuncEntry funcEntry) {
		boolean bOk = false;
		// Keyed by the entry class name; a repeated class name keeps the first entry and returns
		// false.
		if (!Configuration.ALLENTRIES.containsKey(funcEntry.entry)) {
			Configuration.ALLENTRIES.put(funcEntry.entry, funcEntry);
			bOk = true;
		}
		return bOk;
	}

	/**
	 * 获取所有动作入口
	 * 
	 * @return
	 */
	public static HashMap<String, FuncEntry> getSysFuncEntry() {
		// Returns the shared map itself, so changes made by callers change the registry.
		return Configuration.ALLENTRIES;
	}

	/**
	 * 获取特定动作的动作入口
	 * 
	 * @param entryKeys
	 * @return
	 */
	public static HashMap<String, FuncEntry> getSysFuncEntry(String[] entryKeys) {
		// A key with no entry is still put, with a null value, so the result has one mapping per
		// distinct requested key.
		HashMap<String, FuncEntry> rets = new HashMap<String, FuncEntry>();
		for (String key : entryKeys) {
			rets.put(key, Configuration.ALLENTRIES.get(key));
		}
		return rets;
	}

	/**
	 * 根据key获取特定的动作入口信息
	 * 
	 * @param key
	 * @return
	 */
	public static FuncEntry getSysFuncEntry(String key) {
		// Looks up by class name, e.g. "com.evmeren.slsd.hd.report.ReportService", not by enum
		// name.
		FuncEntry ret = null;
		ret = Configuration.ALLENTRIES.get(key);
		return ret;
	}

	/**
	 * 获取特定动作的固定动作入口
	 * 
	 * @param entryKeys
	 * @return
	 */
	public static HashMap<String, FuncEntry> getFixFuncEntry(String[] entryKeys) {
		// Keys here are enum names such as "ReportManager", matching how AddFixFuncEntry stores
		// them.
		HashMap<String, FuncEntry> rets = new HashMap<String, FuncEntry>();
		for (String key : entryKeys) {
			rets.put(key, Configuration.FIXENTRIES.get(key));
		}
		return rets;
	}

	/**
	 * 根据key获取固定的动作类型
	 * 
	 * @param key
	 * @return
	 */
	public static FuncEntry getFixFuncEntry(String key) {
		FuncEntry ret = null;
		ret = Configuration.FIXENTRIES.get(key);
		return ret;
	}

	/**
	 * ThemeNameDim below lists only this same name.
	 */
	public static String DefaultThemeName() {
		return "green";
	}

	public static String[] ThemeNameDim() {
		return new String[] { "green" };
	}

	/**
	 * 获取当前厂站编号（本地的ID，不是切换到主设备上的ID），如果没有返回CUR_PLANT_ID，则读取配置项中的ID{LocalPlantId}
	 * 
	 * @return
	 */
	public static String getLocalPlantId() {
		// Once setCurrentPlantId has stored a non-empty id, this returns that id; the LocalPlantId
		// key is used only while the field is null or empty.
		String ret = CUR_PLANT_ID;
		if (ret == null || ret.isEmpty()) {
			ret = APPCONFIGS.get("LocalPlantId");
		}
		return ret;
	}

	/**
	 * 获取当前厂站编号，如果没有返回CUR_PLANT_ID，则读取{LatestPlantId},还为空则调用getLocalPlantId()返回本地厂站ID.
	 * 
	 * @return
	 */
	public static String getCurrentPlantId() {
		// Fallback order: the current field, then LatestPlantId, then getLocalPlantId, which
		// checks the field again and then LocalPlantId.
		String ret;
		synchronized (syncSwitchPlant) {
			ret = CUR_PLANT_ID;
			if (ret == null || ret.isEmpty()) {
				ret = APPCONFIGS.get("LatestPlantId");
				if (ret == null || ret.isEmpty()) {
					ret = getLocalPlantId();
				}
			}
		}
		return ret;
	}

	/**
	 * 设置当前厂站编号
	 * 
	 * @param currentPlantId
	 */
	public static void setCurrentPlantId(String currentPlantId) {
		// Writes the id to both the field and the LatestPlantId key. Passing null clears both, so
		// getCurrentPlantId then falls through to LocalPlantId.
		synchronized (syncSwitchPlant) {
			CUR_PLANT_ID = currentPlantId;
			APPCONFIGS.put("LatestPlantId", currentPlantId);
			setConfig("LatestPlantId", currentPlantId);
		}
	}

	/**
	 * 
	 * 获取应用名称
	 * 
	 * @return
	 */
	public static String getApplicationName() {
		String ret = APPCONFIGS.get("ApplicationName");
		return ret;
	}

	/**
	 * 
	 * 获取应用版本号
	 * 
	 * @return
	 */
	public static String getVersion() {
		String ret = APPCONFIGS.get("Version");
		return ret;
	}

	/**
	 * 
	 * 获取默认字体
	 * 
	 * @return
	 */
	public static String getDefaultFont() {
		String ret = APPCONFIGS.get("DefaultFont");
		return ret;
	}

	/**
	 * Integer.parseInt(null) throws NumberFormatException, so a missing key gives 12, the same as
	 * a value like "abc".
	 */
	public static int getFontSize() {
		String ret = APPCONFIGS.get("FontSize");
		int size = defaultFontSize;
		try {
			size = Integer.parseInt(ret);
		} catch (NumberFormatException e) {
			size = defaultFontSize;
		}
		return size;
	}

	/**
	 * 
	 * 获取是否可拖动
	 * 
	 * @return
	 */
	public static boolean getDragable() {
		// Only the exact lowercase string "true" enables this; "TRUE" gives false, unlike the
		// parseBoolean getters below.
		String ret = APPCONFIGS.get("Dragable");
		if ("true".equals(ret)) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * 获取系统锁屏属性
	 * 
	 * @return
	 */
	public static boolean getSystemLock() {
		String ret = APPCONFIGS.get("SystemLock");
		if ("true".equals(ret)) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * 得到默认皮肤信息
	 * 
	 * @return
	 */
	public static String getDefaultTheme() {
		String ret = APPCONFIGS.get("DefaultTheme");
		return ret;
	}

	/**
	 * 
	 * 
	 * 获取自动登录名称
	 * 
	 * @return
	 */
	public static String getAutoLoginName() {
		String ret = APPCONFIGS.get("AutoLoginName");
		return ret;
	}

	/**
	 * 
	 * 获取自动登录密码
	 * 
	 * @return
	 */
	public static String getAutoLoginPW() {
		String ret = APPCONFIGS.get("AutoLoginPW");
		return ret;
	}

	/**
	 * 
	 * 获取报表功能配置文件夹路径
	 * 
	 * @return
	 */
	public static String getReportFuncDir() {
		String ret = APPCONFIGS.get("ReportFuncDir");
		return ret;
	}

	/**
	 * 是否允许自动登录
	 * 
	 * @return
	 */
	public static boolean isAllowAutoLogin() {
		// Needs a non-empty name; the password only has to be present, so an empty password still
		// allows auto login.
		if (getAutoLoginName() != null && getAutoLoginName().length() > 0 && getAutoLoginPW() != null) {
			return true;
		}

		return false;
	}

	/**
	 * A null or empty value falls back to the relative directory "ViewBk".
	 */
	public static String getViewBkDir() {
		String ret = APPCONFIGS.get("ViewBkDir");
		if (CommonTool.isNullOrEmpty(ret)) {
			ret = "ViewBk";
		}
		return ret;
	}

	/**
	 * 获取本地视图目录，未配置时使用Views
	 * 
	 * @return
	 */
	public static String getLocalViewDir() {
		String ret = APPCONFIGS.get("LocalViewDir");
		if (CommonTool.isNullOrEmpty(ret)) {
			ret = "Views";
		}
		return ret;
	}

	/**
	 * 获取关闭应用程序的时候是否弹出确认对话框
	 * 
	 * @return
	 */
	public static boolean getCloseConfirm() {
		// CloseConfirm is read first and CloseComfirm only when it is empty. Boolean.valueOf gives
		// false for null, so when neither key exists the result is false, not the initial true.
		boolean bOk = true;
		String ret = APPCONFIGS.get("CloseConfirm");
		if (ret == null || ret.isEmpty()) { // 兼容拼写错误CloseComfirm的情况
			ret = APPCONFIGS.get("CloseComfirm");
		}
		try {
			bOk = Boolean.valueOf(ret);
		} catch (Exception e) {
			bOk = true;
		}

		return bOk;
	}

	/**
	 * 设置在线状态
	 * 
	 * @param o
	 */
	public static void setOnline(boolean o) {
		// Stored as an autoboxed Boolean, which isOnline casts back.
		RUNCONFIGS.put("Online", o);
	}

	/**
	 * 判断当前状态。默认是在线的
	 * 
	 * @return
	 */
	public static boolean isOnline() {
		// Reports online until setOnline has been called.
		boolean bRet = true;
		Object object = RUNCONFIGS.get("Online");
		try {
			if (object != null) {
				bRet = (Boolean) object;
			}
		} catch (Exception e) {
			log.error(e.getMessage());
		}

		return bRet;
	}

	/**
	 * 获取本地资源目标
	 * 
	 * @return
	 */
	public static String getLocalResDir() {
		// Relative to the working directory. The result of mkdir is not checked, so the path is
		// returned even if the directory could not be created.
		String path = "localres";
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdir();
		}
		return path;
	}

	/**
	 * 获取本地视图路径
	 * 
	 * @return
	 */
	public static String getLocalResViewDir() {
		// mkdir creates only the last level; getLocalResDir has already tried to create the
		// parent.
		String path = getLocalResDir() + "/views";
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdir();
		}
		return path;
	}

	/**
	 * 获取登录记录文件路径
	 * 
	 * @return
	 */
	public static String getLocalResCookieFile() {
		// Only builds the path; the file itself is not created here.
		String path = getLocalResDir() + "/cookie.db";
		return path;
	}

	/**
	 * 获取本机Ip
	 * 
	 * @return
	 */
	public static String getBindingIP() {
		String ret = "";
		// 首先获取配置中的，否则获取本机ip
		ret = APPCONFIGS.get("BindingIP");
		if (ret == null || ret.isEmpty()) {
			InetAddress address;
			try {
				address = InetAddress.getLocalHost();
			} catch (UnknownHostException e) {

				return ret;
			}
			ret = "";
			for (byte ipSegment : address.getAddress()) {
				int newIPSegment = ipSegment < 0 ? 256 + ipSegment : ipSegment;

				ret += newIPSegment + ".";
			}
			ret = ret.substring(0, ret.length() - 1);
			// 保存到缓存，以后就不必计算了
			APPCONFIGS.put("BindingIP", ret);
		}

		return ret;
	}

	/**
	 * 获取系统运行目录
	 * 
	 * @return
	 */
	public static String getAppDir() {
		// Returns an empty string rather than null when AppDir is missing.
		String ret = "";
		Object o = APPCONFIGS.get("AppDir");
		if (o != null) {
			ret = (String) o;
		}
		return ret;
	}

	/**
	 * 系统信息提示区域是否可见。默认true
	 * 
	 * @return
	 */
	public static boolean IsProfInfoVisible() {
		// parseBoolean gives true only for "true" in any letter case; an absent key keeps the
		// default of true.
		boolean ret = true;
		Object o = APPCONFIGS.get("ProfInfoVisible");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 密钥:用来加密解密 密码
	 * 
	 * @return
	 */
	public static String getPwdKey() {
		String ret = "123";
		Object o = APPCONFIGS.get("PwdKey");
		if (o != null) {
			try {
				ret = (String) o;
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否启用功能菜单渐变进入效果
	 * 
	 * @return
	 */
	public static boolean getEnableFadeIn() {
		// Defaults to true when EnableFadeIn is absent; any other present value except "true"
		// turns it off.
		boolean ret = true;
		Object o = APPCONFIGS.get("EnableFadeIn");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否启用左侧用户行为分析
	 * 
	 * @return
	 */
	public static boolean getEnableBehaviorAnalyse() {
		// This and the next several flags default to false and turn on only for "true" in any
		// letter case.
		boolean ret = false;
		Object o = APPCONFIGS.get("EnableBehaviorAnalyse");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否启用搜索功能
	 * 
	 * @return
	 */
	public static boolean getEnableSearchButton() {
		boolean ret = false;
		Object o = APPCONFIGS.get("EnableSearchButton");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否启用高级对话框
	 * 
	 * @return
	 */
	public static boolean getIfAdvDialog() {
		boolean ret = false;
		Object o = APPCONFIGS.get("IfAdvDialog");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否启用查询常用列表
	 * 
	 * @return
	 */
	public static boolean isSearchFavList() {
		// Reads the key SearchFav, whose name differs from the method's.
		boolean ret = false;
		Object o = APPCONFIGS.get("SearchFav");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 启动后是否自动选中常用
	 * 
	 * @return
	 */
	public static boolean isAutoSelectFav() {
		boolean ret = false;
		Object o = APPCONFIGS.get("AutoSelectFav");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否允许用户自行注册
	 * 
	 * @return
	 */
	public static boolean getAllowRegiserUser() {
		// Reads the key AllowRegiserUser exactly as spelled here.
		boolean ret = false;
		Object o = APPCONFIGS.get("AllowRegiserUser");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取是否运行登录助手--验证码
	 * 
	 * @return
	 */
	public static boolean getAllowLoginAss() {
		// Defaults to true, so the login helper stays on unless the key is set to something other
		// than "true".
		boolean ret = true;
		Object o = APPCONFIGS.get("AllowLoginAss");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 获取菜单导航单元参数
	 */
	public static Object[] getMenuGroupParas() {
		// Defaults are title size 6, white, item size 4, white. The fields are parsed in order, so
		// a failure partway leaves the earlier slots updated: if titlesize parses but itemsize is
		// missing, slots 0 and 1 change and slots 2 and 3 keep their defaults.
		Object[] ret = new Object[] { 6, "white", 4, "white" };
		Object o = APPCONFIGS.get("MenuGroupParas");
		if (o != null) {
			try {
				ret[0] = Integer.parseInt(ParamString.GetParaValue((String) o, "titlesize"));
				ret[1] = ParamString.GetParaValue((String) o, "titlecolor");
				ret[2] = Integer.parseInt(ParamString.GetParaValue((String) o, "itemsize"));
				ret[3] = ParamString.GetParaValue((String) o, "itemcolor");
			} catch (Exception e) {
			}
		}
		return ret;
	}

	/**
	 * 判断是否预先缓存模型
	 */
	public static boolean getIfPreloadCacheModel() {
		// Defaults to true; initModel uses this flag to decide whether to start the preload
		// thread.
		boolean ret = true;
		Object o = APPCONFIGS.get("PreloadCacheModel");
		if (o != null) {
			try {
				ret = Boolean.parseBoolean((String) o);
			} catch (Exception e) {
			}
		}
		return ret;
	}
}
