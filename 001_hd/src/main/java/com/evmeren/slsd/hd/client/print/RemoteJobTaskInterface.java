/*
 * Generic RMI entry point: the caller names the service, the method and the parameter types so
 * that one overload can be picked, and passes the arguments.
 */
package com.evmeren.slsd.hd.client.print;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 服务器上的远程任务服务（RMI名 remoteJobService）：按服务名、方法名和参数类型调用方法
 */
public interface RemoteJobTaskInterface extends Remote {

	Object invoke(String serviceName, String methodName, Class<?>[] paramTypes, Object[] args)
			throws RemoteException;
}
