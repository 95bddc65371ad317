/*
 * Hands out client-side data service objects for a plant and a service key, taking them as beans
 * from the context that ClientProxyContext holds. getLinkInfo finds the connection entry in
 * ClientProxyContext's link list by plant and key, and the chosen bean then receives that entry
 * through setRemoteLinkInfo. The two-argument getHisDataService reads the bean id from the entry's
 * main links, or from its backup links when there are no main ones. The overloads with
 * serverProxyImp name the bean directly. The typed getters wrap the two-argument getter and cast
 * its result to the interface each returns.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.param.PlantServiceEnum;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.service.IRemoteService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * 客户端代理类
 * 
 */
public class ClientProxy {

	/**
	 * Entries from this class are logged under the ClientProxyContext logger name.
	 */
	private static final Logger log = Logger.getLogger(ClientProxyContext.class);
	

	/**
	 * 根据电厂代码和功能类型，创建服务实现类，并传入对应连接信息
	 * 
	 * @param plant
	 *            电厂代码
	 * @param key
	 *            远程服务类型
	 * @return 远程服务实现类
	 */
	public static IProxyService getHisDataService(String plant, String key) {
		IProxyService proxyService = null;
		// 获取连接信息
		RemoteLinkInfo remoteLinkInfo = getLinkInfo(plant, key);
		// When no entry matches plant and key, or the lookup failed, the method returns null
		// without touching the context.
		if (remoteLinkInfo != null) {
			LinkInfo linkInfo = null;
			List<LinkInfo> LinkList = remoteLinkInfo.getMainLinkList();
			// Backup links are used only when the main list is null or empty; a non-empty main
			// list is never mixed with them.
			if (LinkList == null || LinkList.size() == 0) {
				LinkList = remoteLinkInfo.getBakLinkList();
			}
			if (LinkList != null && LinkList.size() > 0) {
				// The first link is the default when no link has the entry's preferred type.
				linkInfo = LinkList.get(0);
				// 当系统设置了首选通道时，则优先选择首选通道，否则选用主通道中第一个节点
				for (LinkInfo l : LinkList) {
					// There is no break, so the last matching link wins: for links typed A, B, B
					// and an entry type B, the third link is chosen.
					if (l.getType().equals(remoteLinkInfo.getType())) {
						linkInfo = l;
					}
				}
				String beanId = linkInfo.getBeanId();	
				// A null or blank bean id leaves the result null.
				if (beanId != null && !beanId.trim().isEmpty()) {
					try {
						// A missing bean, or one that does not implement IProxyService, ends in
						// the catch, which logs the error and leaves the result null.
						proxyService = (IProxyService) ClientProxyContext.getContext().getBean(beanId);
					} catch (Exception e) {
					    log.error("获取"+key+"数据服务出现异常，检查客户端上下文clientproxyContext.xml文件！");
						log.error(e.getMessage());
					}
				}
			}
		}
		if (proxyService != null) {
			// The whole entry, with both link lists, is passed on, not only the link chosen above.
			proxyService.setRemoteLinkInfo(remoteLinkInfo);
		}
		return proxyService;
	}
	
	/**
	 * 根据电厂代码和功能类型，创建服务实现类，并传入对应连接信息
	 * 
	 * @param plant
	 *            电厂代码
	 * @param key
	 *            远程服务类型
	 * @return 远程服务实现类
	 */
	public static IRemoteService getHisDataService(String plant, String key,String serverProxyImp) {
		IRemoteService remoteService = null;			
		try {
			// The bean is found by serverProxyImp alone; plant and key serve only the link lookup
			// and the log text.
			remoteService = (IRemoteService) ClientProxyContext.getContext().getBean(serverProxyImp);
		} catch (Exception e) {
		    log.error("获取"+key+"数据服务出现异常，检查客户端上下文clientproxyContext.xml文件！");
			log.error(e.getMessage());
		}
		if (remoteService != null && (remoteService instanceof IProxyService)) {
			// The entry is null when nothing matches plant and key, and it is passed on all the
			// same.
			RemoteLinkInfo proxyInfo = getLinkInfo(plant, key);
			((IProxyService) remoteService).setRemoteLinkInfo(proxyInfo);
		}else if (remoteService != null && (remoteService instanceof IDataServiceProxy)) {
			RemoteLinkInfo proxyInfo = getLinkInfo(plant, key);
			((IDataServiceProxy) remoteService).setRemoteLinkInfo(proxyInfo);
		}
		return remoteService;
	}
	/**
	 * Works like the three-argument getHisDataService, except that beans implementing only
	 * IDataServiceProxy receive no link entry.
	 */
	public static IRemoteService getDataService(String plant, String key,String serverProxyImp) {
		IRemoteService remoteService = null;			
		try {
			remoteService = (IRemoteService) ClientProxyContext.getContext().getBean(serverProxyImp);
		} catch (Exception e) {
		    log.error("获取"+key+"数据服务出现异常，检查客户端上下文clientproxyContext.xml文件！");
			log.error(e.getMessage());
		}
		if (remoteService != null && (remoteService instanceof IProxyService)) {
			RemoteLinkInfo proxyInfo = getLinkInfo(plant, key);
			((IProxyService) remoteService).setRemoteLinkInfo(proxyInfo);
		}
		return remoteService;
	}
	/**
	 * 水文设备数据历史库
	 */
	public static IWdsHisDataService getWdsHisDataService(String plant){
		// The cast throws ClassCastException, uncaught here, when the bean does not implement the
		// returned interface; the other typed getters behave the same way.
		IProxyService service = ClientProxy.getHisDataService(plant, PlantServiceEnum.WDS_HISDATA);
		if (service != null) {
			return (IWdsHisDataService) service;
		}
		return null;
	}
	
	
	/**
	 *NC -- 历史数据库
	 */
	public static INcHisDataServiceProxy getNcHisDataService(String plant)
	{
		IProxyService service = ClientProxy.getHisDataService(plant, PlantServiceEnum.NC_HISDATA);
		if (service != null) {
			return (INcHisDataServiceProxy) service;
		}
		return null;
		
	}
	/**
	 *generic -- 历史数据库
	 */
	public static IGenHisDataServiceProxy getGenHisDataServiceProxy(String plant)
	{
		IProxyService service = ClientProxy.getHisDataService(plant, PlantServiceEnum.GEN_HISDATA);
		if (service != null) {
			return (IGenHisDataServiceProxy) service;
		}
		return null;
		
	}
	/**
	 * pub -- 准实时数据库
	 */
	public static IPubDataService getPubDataServiceProxy(String plant)
	{
		IProxyService service = ClientProxy.getHisDataService(plant, PlantServiceEnum.PUB_DATA);
		if (service != null) {
			return (IPubDataService) service;
		}
		return null;
	}
	/**
	 * dsm -- 历史库
	 */
	public static IDsmHisDataServiceProxy getDsmDataServiceProxy(String plant)
	{
		IProxyService service = ClientProxy.getHisDataService(plant, PlantServiceEnum.DAM_HISDATA);
		if (service != null) {
			return (IDsmHisDataServiceProxy) service;
		}
		return null;
		
	}
	/**
	 * 查找对应服务信息
	 * 
	 * @param plant
	 * @param key
	 * @return 查到的服务信息，未查到时返回NULL
	 */
	private static RemoteLinkInfo getLinkInfo(String plant, String key) {
		// Both plant and key must be equal, and the first match in list order wins. Any exception
		// gives null and an error log entry with its cause.
		RemoteLinkInfo retLink = null;
		try {
			// getRemoteLinkInfos runs defaultInit first when no context exists yet, so this lookup
			// can trigger the whole configuration load.
			List<RemoteLinkInfo> linkList = ClientProxyContext
					.getRemoteLinkInfos();
			if (linkList == null)
				return null;
			for (RemoteLinkInfo link : linkList) {
				if (link.getPlant().equals(plant)) {
					if (link.getKey().equals(key)) {
						retLink = link;
						break;
					}
				}
			}
		} catch (Exception e) {
			retLink = null;
			log.error(String.format(
					"Plant:%s Key:%s can not find RMI service!", plant, key), e);
		}
		return retLink;
	}

	public static void setContext(ApplicationContext context) {
	}
}
