package com.evmeren.slsd.hd.modelDesc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * 功能说明:模式描述类
 * 用于描述模式的信息，在xml用于描述model节点的信息
 * 属性，模式类，模式描述，模式序列Id（前2者不能为null）模式描述表示模式（元素的英文描述信息
 */
public class ModelDesc implements Serializable {
		private String type = null;		//模式描述（英文描述，表明元素的类型）
		private Integer typeId = null;			//模式序号，用于组织数据交互命令格式。
		private Class modelClass = null;		//模式java类
		private List<FieldDesc> fDescList = null;	//模式描述列表

	/**
	 * fDescList stays null here; the lookup methods treat null as having no fields.
	 */
	public ModelDesc(){}
	/**
	 * @param type 		模式描述,代表目标表。
	 * @param modelClass	模式类，表明该模式的Java类。反映型取回的数据即存放在modelClass类中。
	 * @param typeId		模式id，用于组织数据交换格式。
	 */
	public ModelDesc(String type,Class modelClass,Integer typeId){
		this.fDescList = new ArrayList<FieldDesc>();
		this.type = type;
		this.modelClass = modelClass;
		this.typeId = typeId;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the typeId
	 */
	public Integer getTypeId() {
		return typeId;
	}
	/**
	 * @param typeId the typeId to set
	 */
	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}
	/**
	 * @return the modelClass
	 */
	public Class getModelClass() {
		return modelClass;
	}
	/**
	 * @param modelClass the modelClass to set
	 */
	public void setModelClass(Class modelClass) {
		this.modelClass = modelClass;
	}
	/**
	 * @return the fDescList
	 */
	public List<FieldDesc> getfDescList() {
		return fDescList;
	}
	/**
	 * @param fDescList the fDescList to set
	 */
	public void setfDescList(List<FieldDesc> fDescList) {
		// May be null; the extractor passes null for a model node without child nodes.
		this.fDescList = fDescList;
	}

	/**
	 * @param filedName	字段描述名称
	 * @return	字段描述类，用于从deviceModel中获取FieldDesc
	 */
	public FieldDesc getFieldDescByName(String filedName){
		if(this.fDescList == null || this.fDescList.size() == 0) return null;
		for(FieldDesc fd:fDescList){
			// The first match wins when names repeat, and the comparison is case-sensitive. A
			// field whose name is null throws NullPointerException here.
			if(fd.getFieldName().equals(filedName))
				return fd;
		}
		return null;
	}
	/**
	 * @param colName	数据库表中字段名称
	 * @return	字段描述类，用于从deviceModel中获取FieldDesc
	 */
	public FieldDesc getFieldDescByColName(String colName){
		if(this.fDescList == null || this.fDescList.size() == 0) return null;
		for(FieldDesc fd:fDescList){
			// Same rules as getFieldDescByName: first match wins, case-sensitive, and a null
			// colName throws.
			if(fd.getColName().equals(colName))
				return fd;
		}
		return null;
	}

	/**
	 * @return	字段描述类，用于从deviceModel中获取FieldDesc
	 */
	public List<FieldDesc> getFieldDescByIdenty(){
		// Returns null when there are no fields, but an empty list when fields exist and none is
		// identifying, so callers must handle both.
		if(this.fDescList == null || this.fDescList.size() == 0) return null;
		List<FieldDesc> fdList = new ArrayList<FieldDesc>();
		for(FieldDesc fd:fDescList){
			// Unboxing a null identifible throws NullPointerException.
			if(fd.getIdentifible())
				fdList.add(fd);
		}
		return fdList;
	}
}
