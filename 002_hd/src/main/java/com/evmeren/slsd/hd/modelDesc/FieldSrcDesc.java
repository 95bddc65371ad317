package com.evmeren.slsd.hd.modelDesc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能说明:字段源描述类
 * 用于描述字段所依赖的源表信息，在xml中对应字段节点下的源节点
 * 属性，字段源类，字段源对应值，字段源对应名称（前2者不能为null），
 * 约束条件列表 List<FieldConDesc>
 */
public class FieldSrcDesc implements Serializable{
	private Class srcClass = null;					//字段源表的java类
	private String fieldValueName = "";				// 字段源表，取值名称	（filedValueName），传递参数取id
	private String fieldShowName = "";				//字段源表，用于显示名称（fieldShowName）
	private List<FieldConDesc> conList = null;  	//实现源表的约束列表

	/**
	 * Only the list is created; srcClass stays null and both names stay empty.
	 */
	public FieldSrcDesc(){
		this.conList = new ArrayList<FieldConDesc>();
	}

	/**
	 * @param srcClass 			字段源表的java类
	 * @param fieldValueName 	类的成员变量，用于将该变量的值赋予目标表
	 * @param fieldShowName		类的成员变量，将该值赋予前端数据对象，进行赋值，例如UI的combox赋值。
	 */
	public FieldSrcDesc(Class srcClass,String fieldValueName,String fieldShowName){
		this.conList = new ArrayList<FieldConDesc>();
		this.srcClass = srcClass;
		this.fieldValueName = fieldValueName;
		this.fieldShowName = fieldShowName;
	}

	/**
	 * @return the srcClass
	 */
	public Class getSrcClass() {
		return srcClass;
	}
	/**
	 * @param srcClass the srcClass to set
	 */
	public void setSrcClass(Class srcClass) {
		this.srcClass = srcClass;
	}
	/**
	 * @return the fieldValueName
	 */
	public String getFieldValueName() {
		return fieldValueName;
	}
	/**
	 * @param fieldValueName the fieldValueName to set
	 */
	public void setFieldValueName(String fieldValueName) {
		this.fieldValueName = fieldValueName;
	}
	/**
	 * @return the fieldShowName
	 */
	public String getFieldShowName() {
		return fieldShowName;
	}
	/**
	 * @param fieldShowName the fieldShowName to set
	 */
	public void setFieldShowName(String fieldShowName) {
		this.fieldShowName = fieldShowName;
	}
	/**
	 * @return the conList
	 */
	public List<FieldConDesc> getConList() {
		// Returns the live list, which may be null after setConList.
		return conList;
	}
	/**
	 * @param conList the conList to set
	 */
	public void setConList(List<FieldConDesc> conDescList) {
		// May store null; the extractor passes null when the source node has no child nodes.
		this.conList = conDescList;
	}
}
