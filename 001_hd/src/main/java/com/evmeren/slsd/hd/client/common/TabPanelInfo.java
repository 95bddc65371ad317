package com.evmeren.slsd.hd.client.common;

import java.awt.Component;

import javax.swing.Icon;

/**
 * 选项卡信息：标题、图标、内容、关联对象、提示、是否可关闭、标识
 */
public class TabPanelInfo {

	private String title;

	private Icon icon;

	private Component content;

	private Object ref;

	private String tip;

	private boolean closable;

	private String key;

	public TabPanelInfo(String title, Icon icon, Component content, Object ref, String tip, boolean closable,
			String key) {
		this.title = title;
		this.icon = icon;
		this.content = content;
		this.ref = ref;
		this.tip = tip;
		this.closable = closable;
		this.key = key;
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

	public Object getRef() {
		return ref;
	}

	public String getTip() {
		return tip;
	}

	public boolean isClosable() {
		return closable;
	}

	public String getKey() {
		return key;
	}
}
