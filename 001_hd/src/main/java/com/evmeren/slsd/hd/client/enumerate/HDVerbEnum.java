/*
 * Defines a single constant, ClickMainMenu, for a main-menu click.
 */
package com.evmeren.slsd.hd.client.enumerate;

public enum HDVerbEnum {
	/**
	 * 点击主菜单
	 */
	ClickMainMenu
}
