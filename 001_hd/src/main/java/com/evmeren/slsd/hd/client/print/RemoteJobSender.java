/*
 * Sends fax jobs to a remote service over RMI. sendFax builds, once, a dynamic proxy of
 * RemoteJobInterface. On each call, the proxy's handler looks up "remoteJobService" in the RMI
 * registry at the host:port from the fax-server system setting. It then forwards the method name,
 * parameter types and arguments along with a fixed service class name. The listener goes with the
 * job so the server can call back with the result. A missing setting makes getIp and getLocation
 * return null and getPort return -1, while exceptions fall back to local defaults.
 */
package com.evmeren.slsd.hd.client.print;

import com.evmeren.slsd.hd.client.user.FaxComminuDialog;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.logger.HDLogger;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 客户端发送数据到服务器：
 * 1 根据客户端的需求创建一个remotejobinterface的对象，
 * 2 填充其数据内容，例如传真发送的号码，传真内容的数据等
 * 3 创建一个sendlistener的对象
 * 发往服务器
 */
@SuppressWarnings("deprecation")
public class RemoteJobSender {

	private static RemoteJobInterface faxJob;  //动态代理，调用时通过RMI查找远程服务
	
	public static void sendFax(FaxObject faxObject, FaxSendListener faxSendListener) throws MalformedURLException, RemoteException, NotBoundException {
		// The proxy is cached in a static field. The registry lookup happens per call, so a
		// changed address takes effect on the next send.
		if(faxJob == null){
		    Object proxyObject = Proxy.newProxyInstance(
								 Thread.currentThread().getContextClassLoader(),
								 new Class[]{RemoteJobInterface.class}, 
								 new RemoteJobProxy("com.evmeren.slsd.hd.fax.FaxProcesser"));
		    faxJob = (RemoteJobInterface) proxyObject;
		}
		// This call goes through RemoteJobProxy.invoke, which does the remote lookup and
		// forwarding.
		faxJob.sendFax(faxObject, faxSendListener);
	}
	
	/**
	 * Manual entry point that sends one fax of a fixed local file with a fresh listener.
	 */
	public static void main(String ... args) throws MalformedURLException, RemoteException, NotBoundException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		String time = "[" + sdf.format(new Date()) + "] ";  
		System.out.println(time + "client send");
		
		sendFax(
			new FaxObject("", "12345", FaxComminuDialog.getBytes(new File("D:\\fax.doc")), 0),   
			new FaxSendListener()
		);
	}
	
	public static int getPort() {
		try {
			IPubDataService pubDataService = ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			String ipFull = pubDataService.getSysCharaValue(
					new Long(SysConfigEnum.FaxServer.getValue()), "1");
			if (ipFull == null) {
				HDLogger.getLogger().error("传真服务获取地址失败,数据库无记录");
				return -1;
			}
			// "host: 1099" gives 1099 after cutting at the colon and removing spaces.
			return Integer.parseInt(ipFull.substring(ipFull.indexOf(":") + 1)
					.replace(" ", ""));
		} catch (Exception e) {
			HDLogger.getLogger().error("传真服务启动失败，默认1099", e);
			e.printStackTrace();
			// On exceptions it returns 1099, the standard RMI registry port, but a missing record
			// still gives -1.
			return 1099;
		}
	}
	
	public static String getIp() {
		try {
			IPubDataService pubDataService = ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			String ipFull = pubDataService.getSysCharaValue(
					new Long(SysConfigEnum.FaxServer.getValue()), "1");
			if (ipFull == null) {
				HDLogger.getLogger().error("传真服务获取地址失败,数据库无记录");
				return null;
			}
			HDLogger.getLogger().debug("数据库记录:" + ipFull);
			// A value without a colon throws here, which the catch turns into the local default.
			return ipFull.substring(0, ipFull.indexOf(":"));

		} catch (Exception e) {
			HDLogger.getLogger().error("传真服务启动失败，默认127.0.0.1", e);
			return "127.0.0.1";
		}
	}

	public static String getLocation() {
		try {
			IPubDataService pubDataService = ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			String ipFull = pubDataService.getSysCharaValue(
					new Long(SysConfigEnum.FaxServer.getValue()), "1");
			if (ipFull == null) {
				HDLogger.getLogger().error("传真服务获取地址失败,数据库无记录");
				return null;
			}
			// The raw "host:port" string is used as-is in the RMI lookup URL.
			return ipFull;

		} catch (Exception e) {
			HDLogger.getLogger().error("传真服务启动失败，默认127.0.0.1:1099", e);
			return "127.0.0.1:1099";
		}
	}
	
	/**
	 * 动态代理：将接口方法调用转发到远程remoteJobService
	 */
	static class RemoteJobProxy implements InvocationHandler {

		/**
		 * Fully qualified class name that the remote task service is asked to run the method on.
		 */
		private String serviceName;
		
		public RemoteJobProxy(String serviceName) {
			this.serviceName = serviceName;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			// The lookup URL is "//host:port/remoteJobService", built from getLocation on every
			// invocation.
			RemoteJobTaskInterface remoteTask = (RemoteJobTaskInterface) 
					Naming.lookup("//" + getLocation() + "/" +"remoteJobService");
			// Parameter types are sent with the name so the remote side can pick the matching
			// overload; its return value is passed back as the proxy call's result.
			return remoteTask.invoke(serviceName, method.getName(), method.getParameterTypes(), args);
		}
		
	}

}
