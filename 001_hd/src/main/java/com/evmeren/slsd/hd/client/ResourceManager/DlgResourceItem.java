package com.evmeren.slsd.hd.client.ResourceManager;

/// <summary>
/// (1)newfrm文件中构件的资源项
/// (2)通常存放一个包含多个属性名及属性值的字符串
/// </summary>
public class DlgResourceItem
{
	/**
	 * Used as the map key; value stays null when no value child is read.
	 */
	public String name = null;  //newfrm文件中构件.属性名
	public String value = null; //构件属性值
}
