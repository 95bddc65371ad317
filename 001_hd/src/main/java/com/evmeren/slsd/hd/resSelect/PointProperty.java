/*
 * Describes one selectable point: id, name, class type, type name and enum, station code,
 * application mode and data time characteristic, plus a propertyKey and propertyName pair that
 * narrows it to a subtype or a named attribute. It implements IPointProperty and is both
 * Serializable and JAXB-mappable; CustomTreeDialog keeps instances as tree node user objects and
 * puts them into the XML it saves. The transient extAttr map holds extra tree attributes keyed by
 * integer id and is left out of Java serialization.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.model.DcharCharaEnum;
import com.evmeren.slsd.hd.util.CommonTool;

import java.io.Serializable;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PointProperty implements IPointProperty, Serializable {
	private static final long serialVersionUID = 6532836323250748232L;
	private Long id;
 
	private String name;
 
	private String classType;
	 
	private String strTypeName;
 
	private Integer nTypeEnum;

	/** 测站编码，用于按编码查询 */
	private String strStcd;

	/** 应用模式 APP_PM等等 */
	private String strAppType;

	/** 数据时间特征 */
	private int nDataCharType;

	/**
	 * 分类型的作为key，非细分类型的key为分类型名，如RIVER_WATER的key就是RIVER_WATER，
	 * 有细分类型的元素，如gate，其key为GATE_LGITPD（闸门gate的一个细分类型）
	 */
	private String propertyKey;

	/**
	 * 属性键名，对非细分类型的不起作用，用于细分类型闸门 、PUB_GATE设备、
	 * 登录用户表的属性键，如宽度，高度，名称全称等等
	 */
	private String propertyName;

	/**
	 * 用于存放树扩展属性
	 */
	private transient HashMap<Integer, String> extAttr;

	

	/**
	 * Needed for JAXB and for callers that fill fields through setters; every object field then
	 * starts null and nDataCharType starts at 0.
	 */
	public PointProperty() {
	}

	/**
	 * Constructor for points without a subtype: propertyKey defaults to classType and propertyName
	 * to the empty string, so toString returns the bare name.
	 */
	public PointProperty(Long id, String name, String classType,
			String strTypeName, Integer nTypeEnum, String strStcd,
			String strAppType, int nDataCharType) {
		super();
		this.id = id;
		this.name = name;
		this.classType = classType;
		this.strTypeName = strTypeName;
		this.nTypeEnum = nTypeEnum;
		this.strStcd = strStcd;
		this.strAppType = strAppType;
		this.nDataCharType = nDataCharType;

		propertyKey = classType;
		propertyName = "";
	}

	/**
	 * Constructor for subtyped or attribute points; propertyKey and propertyName are taken exactly
	 * as given, with no defaulting.
	 */
	public PointProperty(Long id, String name, String classType,
			String strTypeName, Integer nTypeEnum, String strStcd,
			String strAppType, int nDataCharType, String propertyKey,
			String propertyName) {
		super();
		this.id = id;
		this.name = name;
		this.classType = classType;
		this.strTypeName = strTypeName;
		this.nTypeEnum = nTypeEnum;
		this.strStcd = strStcd;
		this.strAppType = strAppType;
		this.nDataCharType = nDataCharType;

		this.propertyKey = propertyKey;
		this.propertyName = propertyName;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getStrTypeName() {
		return strTypeName;
	}

	public void setStrTypeName(String strTypeName) {
		this.strTypeName = strTypeName;
	}

	public Integer getnTypeEnum() {
		return nTypeEnum;
	}

	public void setnTypeEnum(Integer nTypeEnum) {
		this.nTypeEnum = nTypeEnum;
	}

	public String getStrStcd() {
		return strStcd;
	}

	public void setStrStcd(String strStcd) {
		this.strStcd = strStcd;
	}

	public String getStrAppType() {
		return strAppType;
	}

	public void setStrAppType(String strAppType) {
		this.strAppType = strAppType;
	}

	public int getnDataCharType() {
		return nDataCharType;
	}

	public void setnDataCharType(int nDataCharType) {
		this.nDataCharType = nDataCharType;
	}

	public String getPropertyKey() {
		return propertyKey;
	}

	public void setPropertyKey(String propertyKey) {
		this.propertyKey = propertyKey;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}



	/**
	 * String.valueOf turns a null name into "null", and a null id is appended the same way.
	 * Example: name Gate1 and id 7 give "Gate1(7)".
	 */
	public String getFullName() {
		String str = new StringBuilder(String.valueOf(getName())).append("(")
				.append(getId()).append(")").toString();
		return str;
	}

	@Override
	public String toString() {
		// Name alone when propertyName is null or empty; otherwise name and propertyName joined by
		// a dot, e.g. Gate1 and width give "Gate1.width". This is the text a
		// DefaultMutableTreeNode holding the point shows under default Swing rendering.
		if (CommonTool.isNullOrEmpty(propertyName)) {
			return name;
		} else {
			return new StringBuilder(String.valueOf(name)).append(".")
					.append(propertyName).toString();
		}
	}

	public HashMap<Integer, String> getExtAttr() {
		return extAttr;
	}

	public void setExtAttr(HashMap<Integer, String> extAttr) {
		this.extAttr = extAttr;
	}

	/**
	 * Returns null both when the map is unset and when the key is absent, so callers cannot tell
	 * these cases apart.
	 */
	public String getExtAttrValue(Integer attrId) {
		if (extAttr != null && extAttr.containsKey(attrId)) {
			return extAttr.get(attrId);
		}
		return null;
	}

	/**
	 * Same lookup keyed by the enum's getValue; a null enum also yields null.
	 */
	public String getExtAttrValue(DcharCharaEnum attrType) {
		if (attrType != null && extAttr != null
				&& extAttr.containsKey(attrType.getValue())) {
			return extAttr.get(attrType.getValue());
		}
		return null;
	}

}
