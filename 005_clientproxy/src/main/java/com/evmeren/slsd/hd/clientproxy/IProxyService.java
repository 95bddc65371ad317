package com.evmeren.slsd.hd.clientproxy;

/** 此接口为泛型客户端提供基础方法
 * 为Client端提供基础接口
 */
public interface IProxyService {
	
	/**
	 * 设置远程连接信息
	 *	
	 * @param linkInfo	连接信息
	 */
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo);

}
