package com.evmeren.slsd.hd.param;

import java.io.Serializable;

/**
 * 附加查询条件：属性 操作符 值，如 ("owner", "=", userid)、("id.v", "in", int[])。
 */
public class ExCond implements Serializable {

	private static final long serialVersionUID = 1L;

	public String property; // 属性名
	public String operator; // 操作符 =、<>、in ...
	public Object value; // 值

	public ExCond(String property, String operator, Object value) {
		this.property = property;
		this.operator = operator;
		this.value = value;
	}
}
