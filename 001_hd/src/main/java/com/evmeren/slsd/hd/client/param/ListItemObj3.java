/*
 * A list entry that adds nothing to ListItemData and only passes the object and text on.
 */
package com.evmeren.slsd.hd.client.param;

import com.evmeren.slsd.hd.client.defaultmenuconfig.ListItemData;

/**
 * 列表项：关联对象和显示文本，toString返回显示文本
 */
public class ListItemObj3 extends ListItemData {

	public ListItemObj3(Object obj, String text) {
		super(obj, text);
	}
}
