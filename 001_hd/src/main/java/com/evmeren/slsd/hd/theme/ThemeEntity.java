/*
 * Plain holder of one theme's names, colours and title font, filled by ThemeManager.LoadXml; a
 * field whose XML tag is missing stays null.
 */
package com.evmeren.slsd.hd.theme;

import java.awt.Color;

public class ThemeEntity {

	/// 主题名称
	public String Name;
	/// 显示名称
	public String ShowName;
	/// 前景色（字体，边框）
	public Color Forecolor;
	/// 背景色（窗体,区域）
	public Color Backcolor;
	/// 边框色
	public Color Bordercolor;

	/// 窗体,标题栏配置
	public java.awt.Font HDTitle_Font;
	public Color HDTitle_Forecolor;

	/// 窗体边框
	public Color HDFrame_Insidebordercolor;
	public Color HDFrame_Outsidebordercolor;

	/// 区域框
	public Color HDPanel_bordercolor;
	public Color HDPanel_bgcolor;

	public String Themecolor;

}
