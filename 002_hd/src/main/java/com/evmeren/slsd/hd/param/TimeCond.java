/*
 * Public-field holder for a time range. DaoTools.TransFetchParamToHashMap trims each operator and
 * maps >=, > and =/== for the start and <=, < and =/== for the end, ignoring any others.
 */
package com.evmeren.slsd.hd.param;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 时间条件：开始时间及其操作符（如 "&gt;="），结束时间及其操作符（如 "&lt;"、"&lt;="）。
 * 操作符或时间为 null 表示该端无条件。
 */
public class TimeCond implements Serializable {

	private static final long serialVersionUID = 1L;

	public String btmcond; // 开始时间操作符
	public Calendar bt; // 开始时间
	public String etmcond; // 结束时间操作符
	public Calendar et; // 结束时间

	public TimeCond(String btmcond, Calendar bt, String etmcond, Calendar et) {
		this.btmcond = btmcond;
		this.bt = bt;
		this.etmcond = etmcond;
		this.et = et;
	}
}
