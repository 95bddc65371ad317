/*
 * Builds and holds one client-side RMI proxy using Spring's RmiProxyFactoryBean. setRemoteLinkInfo
 * or setProxyInfo stores the link configuration and, when a first main link exists, calls
 * setRemoteService with that link's URL. setRemoteService points the factory at the URL and keeps
 * the resulting proxy in result, which subclasses cast to their own service interface.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.service.IRemoteService;

import java.util.Timer;

import org.apache.log4j.Logger;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

public class RMIClientProxy implements IProxyService, IRemoteService {
	private static final Logger log = Logger.getLogger(RMIClientProxy.class);
	private final RmiProxyFactoryBean rmiProxyFactory;
	private RemoteLinkInfo proxyInfo;

	private String currRmiUrl;

	private Object result;
	public String mainRmiUrl;

	public Timer mainLinkTestTimer = null;

	/**
	 * 获得当前的远程配置信息
	 *
	 * @return
	 */
	public RemoteLinkInfo getProxyInfo() {
		return proxyInfo;
	}

	/*
	 * “接口”确定连接配置信息
	 * @see com.evmeren.slsd.hd.clientproxy.IProxyService#setRemoteLinkInfo(com.evmeren.slsd.hd.clientproxy.RemoteLinkInfo)
	 */
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo remoteLinkInfo) {
		// A null argument keeps the earlier configuration and simply reconnects to its first main
		// link.
		if (remoteLinkInfo != null)
			this.proxyInfo = remoteLinkInfo;
		LinkInfo linkInfo = proxyInfo.getFirstMainLink();   // 取第一个主链接
		if (linkInfo != null)
			setRemoteService(linkInfo.getUrl());
	}

	/**
	 * 设置远程服务配置信息，并获取服务对象
	 *
	 * @param proxyInfo
	 */
	public void setProxyInfo(RemoteLinkInfo proxyInfo) {
		this.proxyInfo = proxyInfo;
		LinkInfo linkInfo = proxyInfo.getFirstMainLink();   // 取第一个主链接
		if (linkInfo != null)
			setRemoteService(linkInfo.getUrl());
	}

	public RMIClientProxy() {
		this.rmiProxyFactory = new RmiProxyFactoryBean();
		// Because the stub is looked up lazily, no server needs to be running when this object is
		// built. The stub is fetched on the first call and fetched again after a connect failure.
		rmiProxyFactory.setRefreshStubOnConnectFailure(true);
		rmiProxyFactory.setLookupStubOnStartup(false); // 当启动时，并不联系远程服务的取运行
	}

	/**
	 * 初始化设置远程服务对象，并获取服务对象
	 *
	 * @param url
	 */
	public void setRemoteService(String url) {
		rmiProxyFactory.setServiceInterface(proxyInfo.getInterfaceType());
		rmiProxyFactory.setServiceUrl(url);
		// afterPropertiesSet builds the proxy from the interface and URL set just before, so both
		// must be set first. The factory is reused, so a later call to this method re-targets it.
		rmiProxyFactory.afterPropertiesSet();
		rmiProxyFactory.setCacheStub(false);
		result = rmiProxyFactory.getObject();
		this.currRmiUrl = url;
	}

	/*
	 * 获取的结果对象，可转换为相应的接口类型
	 */
	public Object getResult() {
		return result;
	}

	public String getCurrRmiUrl() {
		return currRmiUrl;
	}

	/*
	 * 调用远程接口测试连接
	 */
	@Override
	public String getHello() {
		return ((IRemoteService) this.result).getHello();
	}

	public void cancelTestTimer() {
		// Clearing the field after cancelling means a second call does nothing.
		if(mainLinkTestTimer != null) {
			mainLinkTestTimer.cancel();
			mainLinkTestTimer = null;
		}
	}
}
