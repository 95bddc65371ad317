package com.evmeren.slsd.hd.client.interfaces;

import org.w3c.dom.Node;

/**
 * 展示视图
 */
public interface IView {
	/**
	 * 获取视图的结果
	 */
	public Node getViewRes();
	/**
	 * 加载资源并渲染
	 * @param node
	 */
	public void loadView(Node node);
	/**
	 * 可以添加其他的资源到视图中
	 * @param res
	 */
	public void addRes(Object res);
	/**
	 * 当资源有变化时
	 */
	public void resetView();
	/**
	 * xml配置内容
	 */
	public String toXmlConfig();
}
