/*
 * Checks that remembered open and save directories keep only the directory part of a chosen file
 * path and are written to localCache.properties under keys read back from the file.
 */
package com.evmeren.slsd.hd.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The open/save directories the template panes remember, stored in localCache.properties in the working
 * directory (surefire's target/run).
 */
public class PropertiesToolsTest {

	@Test
	public void storesAndReadsDirectories() throws Exception {
		PropertiesTools.setOpenDir("C:\\data\\a.txt");
		PropertiesTools.setSaveDir("Report", "/home/u/rpt/b.xls");
		PropertiesTools.setSaveDir("x.xls");
		// The file name is cut after the last separator, with the separator kept, for both
		// backslash and slash paths.
		assertEquals("C:\\data\\", PropertiesTools.getOpenDir());
		assertEquals("/home/u/rpt/", PropertiesTools.getSaveDir("Report"));
		// A bare file name has no directory part, so the stored save directory is "".
		assertEquals("", PropertiesTools.getSaveDir());

		Properties stored = new Properties();
		// The file is reread independently to prove the values were persisted, not just cached in
		// memory.
		try (InputStreamReader r = new InputStreamReader(new FileInputStream("localCache.properties"), "UTF-8")) {
			stored.load(r);
		}
		assertEquals("C:\\data\\", stored.getProperty("openDir"));
		assertEquals("/home/u/rpt/", stored.getProperty("Report"));
	}
}
