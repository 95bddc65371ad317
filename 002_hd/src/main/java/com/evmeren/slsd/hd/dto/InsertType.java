package com.evmeren.slsd.hd.dto;

/**
 * <p>Title: 插帧类型枚举</p>
 * 插帧类型枚举<br>
 */
public enum InsertType {
	/**
	 * D_NULL is first, so its ordinal is 0. Reordering the constants changes every ordinal.
	 */
	D_NULL,
    D_1_2,    // 1插到前面2的前面
    D_2_1,    // 2插到后面1的后面
    D_12_3,   // 1后面插2个，作为120，跟在2前面
    D_13_2,   // 1后面插入3，跟在2前面
    D_23_1;   // 1前面插3，2前面插2，作为230，跟在1前面
}
