package com.evmeren.slsd.hd.clientproxy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * Holds the link list, plant map and Spring context as process-wide statics. Loading is lazy:
 * getters that find their guard null run defaultInit.
 */
public class ClientProxyContext {
	private static final Logger log = Logger.getLogger(ClientProxyContext.class);
	// 远程配置列表
	private static List<RemoteLinkInfo> REMOTE_LINK_LIST;
	// 电厂列表
	private static Hashtable<String, PlantInfo> PLANT_MAP;
	// 内部维护的客户端上下文
	private static ApplicationContext context;

	/**
	 * 获取远程服务定义列表
	 * 
	 * @return 远程服务定义列表
	 */
	public static List<RemoteLinkInfo> getRemoteLinkInfos() {
		// The guard is the context, not the list. While the context cannot be built, every call
		// retries defaultInit.
		if (context == null)
			defaultInit();
		return REMOTE_LINK_LIST;
	}

	/**
	 * 默认初始化，Context文件为”ClientProxyContext.xml“
	 * 
	 * @return 初始化状态
	 */
	public static synchronized boolean defaultInit() {
		try {
			// A non-empty list is kept. Only reloadLinkInfo drops it to force a reread.
			boolean reread = false;
			if (REMOTE_LINK_LIST == null || REMOTE_LINK_LIST.isEmpty()) {
				REMOTE_LINK_LIST = RemoteLinkInfoReader.readLinkConfig();
				reread = true;
			}
			// The plant map is rebuilt only when the link list was reread or no map exists yet.
			if (reread || PLANT_MAP == null) {
				PLANT_MAP = new Hashtable<String, PlantInfo>();
				fillPlantList();
			}
			// get reference to the context
			if (context == null)
				try {
					// The classpath is tried first, and the file system only when that throws. If
					// both fail, the outer catch logs the error and returns false.
					context = new ClassPathXmlApplicationContext(
							"ClientProxyContext.xml");
				} catch (Exception e) {
					context = new FileSystemXmlApplicationContext(
							"ClientProxyContext.xml");
				}
		} catch (Exception e) {
		    log.error("系统初始化失败:"+e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * 初始化，第一个参数为远程连接文件路径， 第二个参数为Context文件路径
	 * 
	 * @param linkInfoPath
	 *            远程连接文件路径
	 * @param contextPath
	 *            Context文件路径
	 * @return 初始化状态
	 */
	public static synchronized boolean init(String linkInfoPath,
			String contextPath) {
		try {
			if (REMOTE_LINK_LIST == null || REMOTE_LINK_LIST.isEmpty()) {
				REMOTE_LINK_LIST = RemoteLinkInfoReader
						.readProxyConfig(linkInfoPath);
			}
			PLANT_MAP = new Hashtable<String, PlantInfo>();
			fillPlantList();
			// With a blank contextPath, only the link list and plant map are loaded. An existing
			// context is never replaced here.
			if (contextPath != null && !contextPath.trim().isEmpty()) {
				// get reference to the context
				if (context == null)
					try {
						context = new ClassPathXmlApplicationContext(contextPath);
					} catch (Exception e) {
						context = new FileSystemXmlApplicationContext(contextPath);
					}
			}
		} catch (Exception e) {
		    log.error("系统初始化失败:"+e.getMessage());
			return false;
		}
		return true;
	}
	

	/**
	 * 客户端简单初始化，仅加载远程连接文件
	 * 
	 * @param linkInfoPath
	 * @return
	 */
	public static boolean initLinkInfo(String linkInfoPath) {
		// Builds no Spring context, so getters guarded on the context still run defaultInit later.
		// Always returns true, and reader exceptions propagate.
		if (REMOTE_LINK_LIST == null || REMOTE_LINK_LIST.isEmpty()) {
			REMOTE_LINK_LIST = RemoteLinkInfoReader
					.readProxyConfig(linkInfoPath);
		}
		PLANT_MAP = new Hashtable<String, PlantInfo>();
		fillPlantList();
		return true;
	}


	
	/**
	 * 获取电厂列表
	 * 
	 * @return
	 */
	public static PlantInfo[] getPlantList() {
		// Guarded on the list rather than the context, so a list loaded by initLinkInfo is enough
		// here.
		if (REMOTE_LINK_LIST == null)
			defaultInit();
		return PLANT_MAP.values().toArray(new PlantInfo[0]);
	}

	/**
	 * Adds one PlantInfo per distinct plant in the link list, in first-seen order. A plant absent
	 * from the plant config gets its id for both fields, e.g. "A" becomes new PlantInfo("A", "A").
	 * A null link list leaves the map empty.
	 */
	private static void fillPlantList() {
		List<PlantInfo> allPlants = PlantInfoReader.readPlantConfig();
		List<String> plants = new ArrayList<String>();
		if (REMOTE_LINK_LIST == null)
			return;
		for (RemoteLinkInfo linkInfo : REMOTE_LINK_LIST) {
			if (!plants.contains(linkInfo.getPlant().toString())) {
				plants.add(linkInfo.getPlant());
			}
		}

		for (String pl : plants) {
			PlantInfo curPlant = null;
			if (allPlants != null && allPlants.size() > 0) {
				for (PlantInfo plant : allPlants) {
					if (plant.id.equals(pl)) {
						curPlant = plant;
						break;
					}
				}
			}
			if (curPlant != null) {
				PLANT_MAP.put(curPlant.id, curPlant);
			} else {
				PlantInfo pi = new PlantInfo(pl, pl);
				PLANT_MAP.put(pl, pi);
			}
		}
	}

	/**
	 * 重新加载连接信息
	 * 
	 * @return 加载成功标志
	 */
	public static synchronized boolean reloadLinkInfo(String linkInfoPath, String contextPath) {
		// Dropping the list makes init reread it. The existing context is kept, because init only
		// creates one when none exists.
		if (REMOTE_LINK_LIST != null) {
			REMOTE_LINK_LIST = null;
		}
		return init(linkInfoPath, contextPath);
	}

	/**
	 * 使用默认connect文件以及context文件重新加载连接信息
	 * 
	 * @return 加载成功标志
	 */
	public static boolean reloadLinkInfo() {
		return ClientProxyContext.reloadLinkInfo("remoteLinkInfo.xml",
				"ClientProxyContext.xml");
	}

	/**
	 * 设置客户端上下文
	 * 
	 * @param newcontext
	 */
	public static void setContext(ApplicationContext newcontext) {
		context = newcontext;
	}

	public static ApplicationContext getContext() {
		if (context == null)
			defaultInit();
		return context;
	}

	/**
	 * 获取远程服务连接信息
	 * 
	 * @param plantId
	 *            电厂ID
	 * @param type
	 *            服务类型
	 * @return 服务连接信息
	 */
	public static RemoteLinkInfo getProxyInfo(String plantId, String type) {
		List<RemoteLinkInfo> links = REMOTE_LINK_LIST;
		if (links == null) {
			defaultInit();
			links = REMOTE_LINK_LIST;
		}
		RemoteLinkInfo remoteLinkInfo = null;
		for (RemoteLinkInfo info : links) {
			// Matches on type, whereas ClientProxy.getLinkInfo matches on key.
			if (info.getPlant().equals(plantId) && info.getType().equals(type)) {
				remoteLinkInfo = info;
				break;
			}
		}
		return remoteLinkInfo;
	}

	/**
	 * 获取电厂Map
	 * 
	 * @return 电厂Map
	 */
	public static Hashtable<String, PlantInfo> getPlants() {
		if (context == null)
			defaultInit();
		return PLANT_MAP;
	}

	/**
	 * 根据电厂ID获取电厂信息
	 * 
	 * @param id
	 *            电厂Id
	 * @return 电厂信息
	 */
	public static PlantInfo getPlantInfo(String id) {
		if (context == null)
			defaultInit();
		PlantInfo retPlantInfo = PLANT_MAP.get(id);
		return retPlantInfo;
	}

	/**
	 * 设置电厂是否在线
	 * 
	 * @param plantId
	 *            电厂ID
	 * @param isOnline
	 *            是否在线
	 */
	public static void setOnline(String plantId, boolean isOnline) {
		if (context == null)
			defaultInit();
		PlantInfo retPlantInfo = PLANT_MAP.get(plantId);
		if (retPlantInfo == null) {
			// Unknown plants throw here, while getOnline returns false for them.
			throw new RuntimeException(String.format("异常：Plant[%s]不存在", plantId));
		}
		retPlantInfo.isOnline = isOnline;
	}

	/**
	 * 获取电厂在线状态
	 * 
	 * @param plantId
	 *            电厂ID
	 * @return 电厂在线状态
	 */
	public static boolean getOnline(String plantId) {
		if (context == null)
			defaultInit();
		boolean retOnline = false;
		PlantInfo plantInfo = PLANT_MAP.get(plantId);
		if (plantInfo != null) {
			retOnline = plantInfo.isOnline;
		}
		return retOnline;
	}
}
