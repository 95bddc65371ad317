package com.evmeren.slsd.hd.modelDesc;

import java.io.Serializable;

/**
 *
 * 功能说明:字段描述类
 * 用于描述xml文件中的字段节点的信息
 */
public class FieldDesc implements Serializable{
	private String fieldName = "";		//数据交换字段值
	private String	colName	= ""; 		//原始的数据表中的字段值
	private Boolean nullable = true; 	//能否为空的标志
	private Boolean identifible = false; 	//能够唯一确定记录的标志
	private String showType = "";		//当图形用户界面展现时候的显示方式。
	private FieldSrcDesc srcDesc = null;	//如果字段依赖于源表，则srcDesc不为null；其它情况为null。

	/**
	 * @param fieldName 	交换字段名称
	 * @param colName		数据库表中字段名称
	 * @param nullable		该字段是否能为空的标记
	 * @param showType		该字段在图形用户界面上的显示方式。例如，是否滤过。
	 */
	public FieldDesc(String fieldName,String colName,Boolean nullable,String showType){
		// identifible is not a parameter and stays false until setIdentifible, and srcDesc stays
		// null. A null nullable argument replaces the default true.
		this.fieldName = fieldName;
		this.colName = colName;
		this.nullable = nullable;
		this.showType = showType;
	}
	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}
	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	/**
	 * @return the colName
	 */
	public String getColName() {
		return colName;
	}
	/**
	 * @param colName the colName to set
	 */
	public void setColName(String colName) {
		this.colName = colName;
	}
	/**
	 * @return the srcDesc
	 */
	public FieldSrcDesc getSrcDesc() {
		return srcDesc;
	}
	/**
	 * @param srcDesc the srcDesc to set
	 */
	public void setSrcDesc(FieldSrcDesc srcDesc) {
		this.srcDesc = srcDesc;
	}
	/**
	 * @return the nullable
	 */
	public Boolean getNullable() {
		// May be null if null was passed to the constructor or setter.
		return nullable;
	}
	/**
	 * @param nullable the nullable to set
	 */
	public void setNullable(Boolean nullable) {
		this.nullable = nullable;
	}
	/**
	 * @return the showType
	 */
	public String getShowType() {
		return showType;
	}
	/**
	 * @param showType the showType to set
	 */
	public void setShowType(String showType) {
		this.showType = showType;
	}
	/**
	 * @return the identifible
	 */
	public Boolean getIdentifible() {
		// ModelDesc.getFieldDescByIdenty unboxes this value, so setting null here makes that
		// method throw NullPointerException.
		return identifible;
	}
	/**
	 * @param identifible the identifible to set
	 */
	public void setIdentifible(Boolean identifible) {
		this.identifible = identifible;
	}
}
