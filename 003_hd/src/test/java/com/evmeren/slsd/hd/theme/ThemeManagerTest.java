/*
 * Loads themes through ThemeManager.LoadXml, once from the test class path, checking the green
 * theme's colours and font size and the exception for a missing theme, and once in a child Java
 * process given a temporary jar. The child prints the ShowName of the jar's theme, and the parent
 * checks it in the process output.
 */
package com.evmeren.slsd.hd.theme;

import static com.evmeren.slsd.hd.ClientKit.java;
import static com.evmeren.slsd.hd.ClientKit.output;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;

/** The theme the client loads at start (theme/green/themeconfig.xml on the class path). */
public class ThemeManagerTest {

	@Test
	public void greenGivesItsColoursAndAMissingThemeThrows() {
		ThemeEntity theme = ThemeManager.LoadXml("green");
		assertEquals("green", theme.Name);
		assertEquals(Color.decode("#E8F5E9"), theme.Backcolor);
		assertEquals(12, theme.HDTitle_Font.getSize());
		assertEquals(Color.decode("#388E3C"), theme.HDFrame_Outsidebordercolor);
		// A theme name with no config makes LoadXml throw a RuntimeException.
		assertThrows(RuntimeException.class, () -> ThemeManager.LoadXml("none"));
	}

	/** A process whose themes come from a jar. */
	public static class Child {
		/**
		 * Run as a separate process by aThemeInsideAJarLoads, with the jar path as its argument;
		 * it prints the ShowName so the parent can find it in the output.
		 */
		public static void main(String[] args) {
			System.out.println("name=" + ThemeManager.LoadXml("jar").ShowName);
		}
	}

	@Test
	public void aThemeInsideAJarLoads() throws Exception {
		File jar = File.createTempFile("theme", ".jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			// The entry follows the theme/<name>/themeconfig.xml layout, so the name "jar" finds
			// it.
			out.putNextEntry(new ZipEntry("theme/jar/themeconfig.xml"));
			out.write("<theme><Name>jar</Name><ShowName>in a jar</ShowName></theme>".getBytes(StandardCharsets.UTF_8));
		}
		Process p = java(Child.class, jar.getPath()).start();
		String out = output(p);
		// Waits up to 30 seconds for the child to exit; the full output is the failure message.
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertTrue(out.contains("name=in a jar"), out);
	}
}
