/*
 * Bundles a template item with the named values used to query, create and show its table, plus one
 * Hashtable of values per sub-template key.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.common.TemplItem;

import java.util.Hashtable;

/**
* 此类用于传递数据模板查询 创建 显示 的所有参数
* 
*/
public class TableShowParam {
	
		// 数据的模板定义Item
	private TemplItem item;
	
		// 外部初始化时所需要的参数值
	private Hashtable<String,Object> params;
	
		// 子模板查询时的参数，只可以是Hashtable
	private Hashtable<String,Hashtable> inners;
	
	
	public TableShowParam(TemplItem item){
		this.item = item;
		// Hashtable rejects null keys and values, so addParam or addInner with a null throws
		// NullPointerException.
		this.params = new Hashtable<String,Object>();
		this.inners = new Hashtable<String,Hashtable>();
	}
	
	public void addParam(String paramName, Object paramValue){
		params.put(paramName, paramValue);
	}
	
	public  Object getParam(String paramName){
		// A missing name gives null.
		if(params.containsKey(paramName)){
			return params.get(paramName);
		}
		return null;
	}
	
	public void addInner(String paramName,Hashtable innerValues){
		inners.put(paramName, innerValues);
	}
	
	public Hashtable<String,Object> getParams(){
		// Returns the live table, so a caller's changes affect this object.
		return params;
	}

	public Hashtable<String,Hashtable> getInners(){
		return inners;
	}

	public  Object getInnerParam(String innerKey){
		if(inners.containsKey(innerKey)){
			return inners.get(innerKey);
		}
		return null;
	}

	public TemplItem getItem() {
		return item;
	}

}
