/*
 * Holds the title, icon, content component and tooltip a tabbed pane needs to add one tab; the
 * values are fixed at construction and only read back through the getters.
 */
package com.evmeren.slsd.hd.client.common;

import java.awt.Component;

import javax.swing.Icon;

/**
 * 选项卡信息：标题、图标、内容、提示（调用者给出的关联对象、是否可关闭、标识，选项卡面板不用）
 */
public class TabPanelInfo {

	private String title;

	private Icon icon;

	private Component content;

	private String tip;

	public TabPanelInfo(String title, Icon icon, Component content, Object ref, String tip, boolean closable,
			String key) {
		this.title = title;
		this.icon = icon;
		this.content = content;
		this.tip = tip;
	}

	public String getTitle() {
		return title;
	}

	public Icon getIcon() {
		return icon;
	}

	public Component getContent() {
		return content;
	}

	public String getTip() {
		return tip;
	}
}
