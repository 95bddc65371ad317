/*
 * Lists the default popup menu actions; each pairs the integer code that is stored with a label
 * that toString returns for display.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

/**
 * 默认弹出菜单的动作类型，值存入PopuMenuTempl.menuType
 */
public enum MetaMenuActionEnum {
	/**
	 * 打开模板（需选择模板）
	 */
	templItem(0, "打开模板"),
	/**
	 * 设备信息
	 */
	deviceInfo(1, "设备信息");

	private int value;

	private String label;

	private MetaMenuActionEnum(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public int getValue() {
		return value;
	}

	public String toString() {
		return label;
	}
}
