/*
 * Tabbed pane for configuration screens that opens a tab from a TabPanelInfo, or reselects it if
 * it is already open.
 */
package com.evmeren.slsd.hd.control;

import com.evmeren.slsd.hd.client.common.TabPanelInfo;

import javax.swing.JTabbedPane;

/**
 * 配置界面的选项卡面板
 */
public class HDConfigPane extends JTabbedPane {

	private static final long serialVersionUID = -6524021387413562780L;

	/**
	 * @param tabPlacement 选项卡位置，如JTabbedPane.LEFT
	 */
	public HDConfigPane(int tabPlacement) {
		super(tabPlacement);
	}

	/**
	 * 添加选项卡并切换到该选项卡；内容已在面板中时只切换
	 */
	public void addTabAndShow(TabPanelInfo info) {
		// Lookup is by the content component's identity, so another TabPanelInfo with the same
		// content only reselects the existing tab and does not update its title.
		int index = indexOfComponent(info.getContent());
		if (index < 0) {
			addTab(info.getTitle(), info.getIcon(), info.getContent(), info.getTip());
			index = getTabCount() - 1;
		}
		setSelectedIndex(index);
	}
}
