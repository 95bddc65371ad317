package com.evmeren.slsd.hd.dto;

/**
 * <p>Title: 插帧方法枚举</p>
 * 插帧方法枚举<br>
 */
public enum InsertMethod {
	/**
	 * M_NULL is first, so its ordinal is 0. Reordering the constants changes every ordinal.
	 */
	M_NULL,
    M_2_LINE,    // 两点一线 包括前插2到1，后插1到2    斜率相等
    M_2_ESPL,    // 两点插值     斜率不等
    M_3_LINE;    // 跨越三个点插一个 斜率相等
}
