package com.evmeren.slsd.hd.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;

/** J11: the theme the client loads at start (theme/green/themeconfig.xml on the class path). */
public class ThemeManagerTest {

	@Test
	public void greenGivesItsColoursAndAMissingThemeThrows() {
		ThemeEntity theme = ThemeManager.LoadXml("green");
		assertEquals("green", theme.Name);
		assertEquals(Color.decode("#E8F5E9"), theme.Backcolor);
		assertEquals(12, theme.HDTitle_Font.getSize());
		assertEquals(Color.decode("#388E3C"), theme.HDFrame_Outsidebordercolor);
		assertThrows(RuntimeException.class, () -> ThemeManager.LoadXml("none"));
	}

	/** A process whose themes come from a jar. */
	public static class Child {
		public static void main(String[] args) {
			System.out.println("name=" + ThemeManager.LoadXml("jar").ShowName);
		}
	}

	@Test
	public void aThemeInsideAJarLoads() throws Exception {
		File jar = File.createTempFile("theme", ".jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new ZipEntry("theme/jar/themeconfig.xml"));
			out.write("<theme><Name>jar</Name><ShowName>in a jar</ShowName></theme>".getBytes(StandardCharsets.UTF_8));
		}
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				jar.getPath() + File.pathSeparator + System.getProperty("java.class.path"), Child.class.getName());
		Process p = pb.redirectErrorStream(true).start();
		StringBuilder out = new StringBuilder();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null)
				out.append(line).append('\n');
		}
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertTrue(out.toString().contains("name=in a jar"), out.toString());
	}
}
