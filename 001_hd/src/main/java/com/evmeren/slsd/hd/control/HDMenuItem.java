package com.evmeren.slsd.hd.control;

import javax.swing.JMenuItem;

/**
 * 菜单项
 */
public class HDMenuItem extends JMenuItem {

	private static final long serialVersionUID = 2962420783562117264L;

	public HDMenuItem(String text) {
		super(text);
	}
}
