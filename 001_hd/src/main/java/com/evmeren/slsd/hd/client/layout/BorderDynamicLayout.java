/*
 * Inherits all placement from BorderLayout, which already skips invisible components, so the other
 * regions take their space.
 */
package com.evmeren.slsd.hd.client.layout;

import java.awt.BorderLayout;

/**
 * 边界布局：按 BorderLayout.NORTH/SOUTH/WEST/EAST/CENTER 放置组件，
 * 不可见的区域不占空间，其余区域随之伸展
 */
public class BorderDynamicLayout extends BorderLayout {

	private static final long serialVersionUID = -7394587015283629137L;

	public BorderDynamicLayout() {
		super();
	}
}
