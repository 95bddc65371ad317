package com.evmeren.slsd.hd.control.propertytable;

import com.evmeren.slsd.hd.client.chart.common.IChartMessageBus;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * 属性表中自定义属性的编辑与显示
 */
public interface ICustomPropertyHandler {

	/**
	 * 设置编辑状态下显示属性值的面板
	 */
	void setEditorPanel(JPanel panel);

	/**
	 * 弹出编辑界面修改属性
	 */
	void editProperty();

	/**
	 * 获取编辑后的属性值
	 */
	Object getProperty();

	/**
	 * 设置编辑器中的属性值
	 */
	void setEditorValue(Object value);

	/**
	 * 获取显示属性值的组件
	 */
	Component getRendererComponent();

	/**
	 * 设置显示组件中的属性值
	 */
	void setRendererValue(Object value);

	void setChartMessageBus(IChartMessageBus chartMsgBus);
}
