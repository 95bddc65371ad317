package com.evmeren.slsd.hd.version;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The versions of the jars named in the main jar's Class-Path, read from their manifests. The jars are built
 * in the working directory (surefire's target/run), where JarVersion looks for them, and removed afterwards.
 */
public class JarVersionTest {

	private final File[] made = { new File("HD.Server.jar"), new File("narilib/HD.Core.jar"), new File("lib/HD.Util.jar"),
			new File("narilib"), new File("lib") };

	@AfterEach
	public void clean() {
		for (File f : made)
			f.delete();
	}

	@Test
	public void readsVersionsFromTheManifests() throws Exception {
		jar("HD.Server.jar", "Class-Path", "narilib/HD.Core.jar lib/log4j.jar lib/HD.Util.jar narilib/HD.Base.jar");
		jar("narilib/HD.Core.jar", "MyVersion", "1.2.3");
		jar("lib/HD.Util.jar", "MyVersion", "2.0");
		assertEquals(Arrays.asList("HD.Core.jar : 1.2.3", "HD.Util.jar : 2.0", "HD.Base.jar : "), JarVersion.getServerVersion());
	}

	private static void jar(String name, String key, String value) throws Exception {
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		mf.getMainAttributes().putValue(key, value);
		new File(name).getAbsoluteFile().getParentFile().mkdirs();
		new JarOutputStream(new FileOutputStream(name), mf).close();
	}
}
