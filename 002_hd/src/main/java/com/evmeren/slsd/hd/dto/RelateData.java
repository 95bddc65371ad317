/*
 * Pairs a row id with that row's column values keyed by column name. Both are fixed at
 * construction, but getValues returns the map itself, so callers can change its entries.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 关联数据（getHyChara / getDispatchData 的返回元素）：一行数据的id及该行各列的值（列名为键）。
 */
public class RelateData implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private HashMap<String, Object> values;

	public RelateData(Long id, HashMap<String, Object> values) {
		this.id = id;
		this.values = values;
	}

	public Long getId() {
		return id;
	}

	public HashMap<String, Object> getValues() {
		return values;
	}
}
