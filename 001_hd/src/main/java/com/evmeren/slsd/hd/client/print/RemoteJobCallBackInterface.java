/*
 * RMI remote interface whose single method delivers a job result, so each call may throw
 * RemoteException.
 */
package com.evmeren.slsd.hd.client.print;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 远程任务完成后服务器回调客户端的接口
 */
public interface RemoteJobCallBackInterface extends Remote {

	void callback(Object result) throws RemoteException;
}
