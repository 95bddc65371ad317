package com.evmeren.slsd.hd.dto;

import java.io.Serializable;

/**
 * 关联数据（getHyChara / getDispatchData 的返回元素）。
 * 当前代码中没有读写其成员的调用方。
 */
public class RelateData implements Serializable {

	private static final long serialVersionUID = 1L;

	public RelateData() {
	}
}
