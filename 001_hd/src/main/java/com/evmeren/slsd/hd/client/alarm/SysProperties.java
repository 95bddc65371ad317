/*
 * Default values for the colours, the message limit of 1000 and the closable flag, which the
 * settings model starts with and restores on reset.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Color;

class SysProperties
{
	// 背景颜色
	public final static Color backgroundColor = Color.BLACK;
	// 前景颜色
	public final static Color foregroundColor = Color.CYAN;

	// 表格线条颜色
	public final static Color tableLineColor = Color.BLACK;

	// 选中背景颜色
	public final static Color selectedBackground = Color.GRAY;

	// 选中前景颜色
	public final static Color selectedForeground = Color.WHITE;
	
	// 最多显示条数
	public final static int maxMsgNum = 1000;
	
	public final static boolean isClosable = false;
}
