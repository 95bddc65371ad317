/*
 * Covers a startup service entry whose enabled flag and load string are read from text, and a
 * template whose window size comes from its user parameter string and survives copyTo.
 */
package com.evmeren.slsd.hd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import org.junit.jupiter.api.Test;

/** A startup service as Configuration reads it, and a template's window size. */
public class StartupServiceAndTemplItemTest {

	@Test
	public void startupServiceEnabledAndEntry() {
		StartupServiceItem item = new StartupServiceItem();
		item.enabled = "true";
		item.load = "jar=alarm.jar;entry=com.x.AlarmTipService;";
		assertTrue(item.getEnabled());
		assertEquals("alarm.jar", item.getJarPkg());
		assertEquals("com.x.AlarmTipService", item.getEntry());
		// An empty flag counts as disabled, not as a parse error.
		item.enabled = ""; // attribute absent
		assertFalse(item.getEnabled());
	}

	@Test
	public void templateWindowSize() {
		TemplItem item = new TemplItem();
		item.setUserParam("windowsize=800,600;");
		assertEquals(new Dimension(800, 600), item.getWindowSize(false));
		TemplItem copy = new TemplItem();
		item.copyTo(copy);
		assertEquals(new Dimension(800, 600), copy.getWindowSize(false));
		// With no user parameter the size is null unless a default is asked for, and then it is
		// 600 by 500.
		copy.setUserParam(null);
		assertNull(copy.getWindowSize(false));
		assertEquals(new Dimension(600, 500), copy.getWindowSize(true));
	}
}
