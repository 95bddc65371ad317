package com.evmeren.slsd.hd.dto.dataService;

import java.io.Serializable;

/**
 * 监视数据项（MonitorDataSource / JMSMonitorInfo 的元素），随 deepClone 序列化。
 * 当前代码中没有读写其成员的调用方。
 */
public class JMSBrokerMonitorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public JMSBrokerMonitorInfo() {
	}
}
