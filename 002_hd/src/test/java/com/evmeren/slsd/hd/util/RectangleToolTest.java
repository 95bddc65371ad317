package com.evmeren.slsd.hd.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/** A rectangle cut to a height/width ratio around the same centre. */
public class RectangleToolTest {

	@Test
	public void keepsCentreAndRatio() {
		// too tall: the height shrinks
		assertEquals(new Rectangle(0, 25, 100, 150), RectangleTool.getCenterRectOnHWPcent(new Rectangle(0, 0, 100, 200), 1.5f));
		// too wide: the width shrinks
		assertEquals(new Rectangle(35, 10, 50, 100), RectangleTool.getCenterRectOnHWPcent(new Rectangle(10, 10, 100, 100), 2f));
	}
}
