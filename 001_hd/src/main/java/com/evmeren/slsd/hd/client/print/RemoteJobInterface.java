package com.evmeren.slsd.hd.client.print;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * 远程任务：客户端通过动态代理调用，由RemoteJobTaskInterface转发到服务器
 */
public interface RemoteJobInterface {

	/**
	 * 发送传真，服务器处理完后通过listener.callback回传带有结果状态的FaxObject
	 */
	void sendFax(FaxObject faxObject, RemoteJobCallBackInterface listener)
			throws MalformedURLException, RemoteException, NotBoundException;
}
