package com.evmeren.slsd.hd.reboot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * RebootClient writes the restart script into the working directory and starts it. It runs in a child JVM
 * whose working directory is a temp dir and whose PATH starts with stand-ins for "sleep" (returns at once) and
 * "java" (notes how it was called), so nothing is relaunched.
 */
public class RebootClientTest {

	public static class Run {
		public static void main(String[] args) {
			RebootClient.rebootClient();
		}
	}

	@Test
	public void writesAndStartsTheRestartScript(@TempDir Path dir) throws Exception {
		Path bin = Files.createDirectory(dir.resolve("bin"));
		Files.writeString(bin.resolve("sleep"), "#!/bin/sh\nexit 0\n");
		Files.writeString(bin.resolve("java"), "#!/bin/sh\necho \"$*\" > relaunched.tmp && mv relaunched.tmp relaunched.txt\n");
		bin.resolve("sleep").toFile().setExecutable(true);
		bin.resolve("java").toFile().setExecutable(true);

		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), Run.class.getName());
		pb.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile());
		pb.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
		Process p = pb.start();
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));

		assertEquals("sleep 5 ; java -jar HD.Application.jar &", Files.readString(dir.resolve("reboot.bat")));
		Path relaunched = dir.resolve("relaunched.txt");
		for (int i = 0; i < 100 && !Files.exists(relaunched); i++)
			Thread.sleep(100);
		assertEquals("-jar HD.Application.jar", Files.readString(relaunched).trim());
	}
}
