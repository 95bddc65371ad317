/*
 * Common parent of the service interfaces, requiring a single String-returning getHello method.
 */
package com.evmeren.slsd.hd.service;

public interface IRemoteService {

	// 测试服务
	public String getHello();
}
