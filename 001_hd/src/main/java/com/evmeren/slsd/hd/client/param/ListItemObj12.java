/*
 * A mutable list entry whose public fields start as a null object and empty strings; lists render
 * it by Text.
 */
package com.evmeren.slsd.hd.client.param;

/**
 * 列表项：关联对象、显示文本、标识，toString返回显示文本
 */
public class ListItemObj12 {

	public Object Obj = null;

	public String Text = "";

	public String Id = "";

	public ListItemObj12() {
	}

	public ListItemObj12(Object obj, String text, String id) {
		Obj = obj;
		Text = text;
		Id = id;
	}

	public String toString() {
		return Text;
	}
}
