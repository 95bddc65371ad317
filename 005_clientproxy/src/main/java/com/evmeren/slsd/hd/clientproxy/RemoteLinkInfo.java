/*
 * Holds one remote service's link configuration: plant, key, name, link type, the Java interface
 * the proxy must implement, and ordered lists of main and backup links. RMIClientProxy connects
 * through getFirstMainLink. The ByType and has-service methods let callers pick links by
 * transport. The class also carries a listener registry, so communication events about this link
 * reach registered listeners, and a slot for a service proxy.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.commevent.CommEvent;
import com.evmeren.slsd.hd.commevent.CommSubject;
import com.evmeren.slsd.hd.commevent.ICommListener;
import com.evmeren.slsd.hd.service.IRemoteService;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义代理获取远程服务的连接配置信息
 *
 */
public class RemoteLinkInfo {
	private String plant;
	private String key;    // key是用来关链接与远程配置服务相对应
	private String name;
	private String type;   // 列出，可能多种类型的主备链接如：rmi, http等
	private Class<?> interfaceType;    // 接口定义类
	private List<LinkInfo> mainLinkList;
	private List<LinkInfo> bakLinkList;
	private IRemoteService remoteService;

	public String getPlant() {
		return plant;
	}

	public void setPlant(String plant) {
		this.plant = plant;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Class<?> getInterfaceType() {
		return interfaceType;
	}

	public void setInterfaceType(Class<?> interfaceType) {
		this.interfaceType = interfaceType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<LinkInfo> getMainLinkList() {
		return mainLinkList;
	}

	public List<LinkInfo> getMainLinkListByType(String type) {
		// When the list is null or empty, or no type is given, the stored list itself is returned
		// rather than a copy. Otherwise a new filtered list is built, matching with case-sensitive
		// equals. Example: main links of types rmi, http, rmi with type "rmi" give a new list
		// holding the two rmi links.
		if (mainLinkList == null || mainLinkList.size() == 0 || type == null) return mainLinkList;
		List<LinkInfo> linkList = new ArrayList<LinkInfo>();
		for (LinkInfo linkInfo : this.mainLinkList) {
			if (linkInfo.getType().equals(type))
				linkList.add(linkInfo);
		}
		return linkList;
	}

	public void setMainLinkList(List<LinkInfo> mainLinkList) {
		this.mainLinkList = mainLinkList;
	}

	public List<LinkInfo> getBakLinkList() {
		return bakLinkList;
	}

	public List<LinkInfo> getBakLinkListByType(String type) {
		// Follows the same rule as getMainLinkListByType, applied to the backup links.
		if (bakLinkList == null || bakLinkList.size() == 0  || type == null) return bakLinkList;
		List<LinkInfo> linkList = new ArrayList<LinkInfo>();
		for (LinkInfo linkInfo : this.bakLinkList) {
			if (linkInfo.getType().equals(type))
				linkList.add(linkInfo);
		}
		return linkList;
	}
	public void setBakLinkList(List<LinkInfo> bakLinkList) {
		this.bakLinkList = bakLinkList;
	}

	public LinkInfo getFirstMainLink() {
		// The result is null when there is no main link; both setters in RMIClientProxy then leave
		// the current proxy unchanged.
		LinkInfo linkInfo = null;
		if (mainLinkList != null && mainLinkList.size() > 0)
			linkInfo = mainLinkList.get(0);
		return linkInfo;
	}

	/*
	 *  是否有备服务
	 */
	public boolean hasBakService () {
		// True only when the backup list exists and is non-empty; a null list counts as having no
		// backup.
		if (this.bakLinkList != null && this.bakLinkList.size() > 0)
			return true;
		return false;
	}

	/*
	 *  是否有主服务
	 */
	public boolean hasMainService () {
		if (this.mainLinkList != null && this.mainLinkList.size() > 0)
			return true;
		return false;
	}

	// 通讯事件的通知对象
	private CommSubject commSubjectObj = new CommSubject();

	// 增加一个新的监听器
	public void addCommListener(ICommListener commListener) {
		this.commSubjectObj.addCommListener(commListener);
	}
	// 去掉一个监听器
	public void delCommListener(ICommListener commListener) {
		this.commSubjectObj.delCommListener(commListener);
	}
	// 通知对象内部产生了通训事件
	public void notifyCommEvent(CommEvent e) {
		if (commSubjectObj != null) {
			// This object is passed as the event source, so listeners can tell which link raised
			// the event.
			commSubjectObj.notifyCommEvent(this, e);
		}
	}


	/**
	 * 设置远程服务代理实例
	 *
	 * @param remoteService
	 */
	public void setRemoteService(IRemoteService remoteService) {
		this.remoteService = remoteService;
	}

	/**
	 * 获取远程服务代理实例
	 *
	 * @return
	 */
	public IRemoteService getRemoteService() {
		return remoteService;
	}

}
