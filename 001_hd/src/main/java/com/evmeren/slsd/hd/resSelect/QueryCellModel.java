/*
 * Pairs a display string with a payload object and a type tag naming the payload's kind. A list or
 * table cell shows strShowText through toString, while code reading the cell branches on the tag
 * and casts objectData. The tags are the string constants in ObjectType; nothing here checks that
 * the tag matches the payload's actual class.
 */
package com.evmeren.slsd.hd.resSelect;

public class QueryCellModel {

	/**
	 * Tags are plain strings rather than an enum, so comparisons need equals, and a new kind is
	 * added by adding a constant here.
	 */
	public static final class ObjectType {
		public static final String STRING = "String";
		public static final String LONG = "Long";
		public static final String DOUBLE = "Double";
		public static final String BIGDECIMAL = "BigDecimal";
		public static final String INTEGER = "Integer";
		public static final String CHARACTER = "Character";
		public static final String CALENDAR = "Calendar";
		public static final String TIMESTAMP = "Timestamp";
		public static final String DATE = "Date";
		public static final String SPANDATA = "SpanData";
		public static final String CHARDATA = "Chardata";
		public static final String IDQUERYMODEL = "IDQueryModel";
		public static final String OPERATECHARDATA = "OperateChardata";
		public static final String POINTPROPERTY = "PointProperty";
		public static final String ARRAY = "Array";
		public static final String IDFROMCHARTMODEL = "IDFromChartModel";
		public static final String SIMPLEUPDATECHARTDATA = "SimpleUpdateChartdata";
	}

	/**
	 * 显示的字符串
	 */
	private String strShowText;

	/**
	 * Object的分类
	 */
	private String strObejctType;

	/**
	 * 具体的对象数据
	 */
	private Object objectData;

	/**
	 * General constructor; the caller keeps tag and payload consistent, e.g.
	 * ObjectType.POINTPROPERTY with a PointProperty object.
	 */
	public QueryCellModel(String strShowText, String strObejctType,
			Object objectData) {
		this.strShowText = strShowText;
		this.strObejctType = strObejctType;
		this.objectData = objectData;
	}

	/**
	 * Text-only cell: the shown text also serves as the data, with the type tag ObjectType.STRING.
	 */
	public QueryCellModel(String strShowText) {
		this.strShowText = strShowText;
		this.strObejctType = ObjectType.STRING;
		this.objectData = strShowText;
	}

	public String getStrShowText() {
		return strShowText;
	}

	public void setStrShowText(String strShowText) {
		this.strShowText = strShowText;
	}

	public String getStrObejctType() {
		return strObejctType;
	}

	public void setStrObejctType(String strObejctType) {
		this.strObejctType = strObejctType;
	}

	public Object getObjectData() {
		return objectData;
	}

	public void setObjectData(Object objectData) {
		this.objectData = objectData;
	}

	@Override
	public String toString() {
		return strShowText;
	}

}
