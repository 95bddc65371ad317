/*
 * Fixed pair of a constraint field name and value, both set only by the constructor and read
 * through getters. Either may be null.
 */
package com.evmeren.slsd.hd.modelDesc;

import java.io.Serializable;

/**
 * 功能说明:字段源约束描述类
 * 源表的一个约束条件：字段名，字段值
 */
public class FieldConDesc implements Serializable {
	private String fieldName = null;	//约束字段名
	private String fieldValue = null;	//约束字段值

	public FieldConDesc(String fieldName, String fieldValue) {
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}
}
