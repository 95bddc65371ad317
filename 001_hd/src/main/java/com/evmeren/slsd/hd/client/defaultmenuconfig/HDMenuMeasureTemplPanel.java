/*
 * Configures popup-menu templates for measure points, whose keys use the SP prefix.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

/***
 * 测点配置面板
 */
public class HDMenuMeasureTemplPanel extends HDMenuListPanel {
	
	private static final long serialVersionUID = 1L;
	
	public HDMenuMeasureTemplPanel() {
		super("MEASURE");
	}

}
