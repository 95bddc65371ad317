package com.evmeren.slsd.hd.clientproxy;

/**
 * 一条主/备连接信息 (remoteLinkInfo.xml 中的 main / bak / url)
 */
public class LinkInfo {
	/** 连接类型, 如 rmi */
	private String type;
	/** 连接地址, 如 rmi://127.0.0.1:1099/pubDataService */
	private String url;
	/** 客户端上下文中代理类的 bean id */
	private String beanId;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBeanId() {
		return beanId;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}
}
