/*
 * Plain serializable menu entry whose type is one of the three constants; getFuncActionItem copies
 * it into a FuncActionItem, renaming sysfunc to funcType and uparam to userParam.
 */
package com.evmeren.slsd.hd.common;

import java.io.Serializable;

public class FuncItemObj implements Serializable {

	public static final String funcitem = "funcitem";
	public static final String funcsplit = "funcsplit";
	public static final String func = "func";

	public String type;
	public String text;
	public String icon;
	public String sysfunc;
	public String load;
	public String param;
	/**
	 * 额外放一个用户参数,便于用户自定义参数使用
	 */
	public String uparam = "";
	/**
	 * 标题, 用于显示运行实例标题
	 */
	public String caption = "";
	public String tip = "";

	/**
	 * An item built with no arguments is a separator.
	 */
	public FuncItemObj() {
		type = funcsplit;
	}

	/**
	 * This constructor leaves type null, so the item is neither a split nor a funcitem until type
	 * is set.
	 */
	public FuncItemObj(String text, String icon, String sysfunc, String load, String param, String caption, String tip,
			String uparam) {
		this.text = text;
		this.icon = icon;
		this.sysfunc = sysfunc;
		this.load = load;
		this.param = param;
		this.caption = caption;
		this.tip = tip;
		this.uparam = uparam;
	}

	public FuncItemObj(String type, String text, String icon, String sysfunc, String load, String param,
			String caption, String tip, String uparam) {
		this.text = text;
		this.icon = icon;
		this.sysfunc = sysfunc;
		this.load = load;
		this.param = param;
		this.type = type;
		this.caption = caption;
		this.tip = tip;
		this.uparam = uparam;
	}

	@Override
	public String toString() {
		// For a separator, toString overwrites text with --- as a side effect, so the original
		// label is lost after the first call.
		if(funcsplit.equals(type))
		{
			text = "---";
		}
		return text;
	}
	
	public FuncActionItem getFuncActionItem()
	{
		FuncActionItem item = new FuncActionItem();
		item.caption = this.caption;
		item.funcType = this.sysfunc;
		item.icon = this.icon;
		item.load = this.load;
		item.param = this.param;
		item.tip = this.tip;
		item.userParam = this.uparam;
		item.text = this.text; 
		return item;
	}
}
