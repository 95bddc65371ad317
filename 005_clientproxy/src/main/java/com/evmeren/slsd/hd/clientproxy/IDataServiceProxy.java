package com.evmeren.slsd.hd.clientproxy;

/**
 * Second proxy kind besides IProxyService. Only the bean-id getHisDataService overload passes it
 * link info.
 */
public interface IDataServiceProxy {

	/**
	 * 设置远程连接信息
	 * 
	 * @param linkInfo
	 *            连接信息
	 */
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo);

}
