/*
 * Holds one named field's enumerated entries as two parallel lists, where position i of the id
 * list pairs with position i of the value list. Only add appends to both lists together. The
 * getters return the live lists, so appending to one of them directly breaks the pairing by index.
 */
package com.evmeren.slsd.hd.modelDesc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能说明:字段穷举性描述类
 * 外部为穷举字段名称fieldName，内部为id与对应值的列表
 * 1。fieldname，穷举字段名称
 * 2。idList，内部表标识id列表
 * 3。valueList，内部表id对应的value
 */
public class FieldExhaustivity implements Serializable{
	private List<String> idList;
	private List<Object> valueList;
	private String fieldName;

	/**
	 * 构造函数，实例化idList与valueList
	 */
	public FieldExhaustivity(String fieldName){
		this.fieldName = fieldName;
		idList = new ArrayList<String> ();
		valueList = new ArrayList<Object>();
	}
	/**
	 * 添加 idlist与 valuelist的记录值。注意值必须同步添加。严禁只向其中一个list里面添加
	 */
	public void add(String id,Object value){
		idList.add(id);
		valueList.add(value);
	}
	/**
	 * 获得内部idlist
	 */
	public List<String> getIdList() {
		return idList;
	}
	/**
	 * 获得内部 valueList
	 */
	public List<Object> getValueList() {
		return valueList;
	}
	/**
	 * 返回穷举字段名称的名字
	 */
	public String getFieldName(){
		return this.fieldName;
	}

	public void setFieldName(String fieldName){
		this.fieldName = fieldName;
	}
}
