/*
 * Checks RunControl.startOnce in child JVMs started by start, which removes both run variables and
 * sets them only when asked, using the temp directory as both working folder and lock folder. One
 * test lets a first instance take the guard; a second instance must then print "hd is running" and
 * exit with 0. The other test runs without the variables and expects the warning followed by the
 * "started" marker.
 */
package com.evmeren.slsd.hd;

import static com.evmeren.slsd.hd.ClientKit.java;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The single-instance guard, run in real child processes as the client start runs it. */
public class RunControlTest {

	/** A client process: takes the guard, then keeps running (a collection must not free the lock). */
	public static class Instance {
		public static void main(String[] args) throws Exception {
			RunControl.startOnce();
			// The collection and the pause come before "started" is printed, so the guard has
			// already lived through a garbage collection when the parent starts the second
			// instance.
			System.gc();
			Thread.sleep(500);
			System.out.println("started");
			// Holds the lock until the parent kills the process.
			Thread.sleep(60000);
		}
	}

	private static Process start(File dir, boolean withEnv) throws Exception {
		ProcessBuilder pb = java(Instance.class);
		// Both are removed first, so values inherited from the test's own environment cannot reach
		// the no-environment case.
		pb.environment().remove("WDSAPP_APP_NAME");
		pb.environment().remove("WDSAPP_SM_PATH");
		if (withEnv) {
			pb.environment().put("WDSAPP_APP_NAME", "hd");
			pb.environment().put("WDSAPP_SM_PATH", dir.getPath());
		}
		pb.directory(dir);
		return pb.start();
	}

	/**
	 * Stops at the first line containing the marker, or at end of stream; a marker that never
	 * appears reads everything up to the process end.
	 */
	private static String readUntil(Process p, String marker) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
		StringBuilder sb = new StringBuilder();
		String line;
		while ((line = in.readLine()) != null) {
			sb.append(line).append('\n');
			if (line.contains(marker))
				break;
		}
		return sb.toString();
	}

	@Test
	public void secondInstanceExitsWhileFirstHoldsTheLock() throws Exception {
		File dir = Files.createTempDirectory("sm").toFile();
		Process first = start(dir, true);
		try {
			String out1 = readUntil(first, "started");
			// The first instance must print the lock folder and the name it read from the
			// variables.
			assertTrue(out1.contains("appPath=" + dir.getPath()) && out1.contains("appName=hd"), out1);
			Process second = start(dir, true);
			assertTrue(second.waitFor(30, TimeUnit.SECONDS));
			// The second process has already exited, so the unmatched marker collects all of its
			// output.
			String out2 = readUntil(second, "no-such-marker");
			assertEquals(0, second.exitValue());
			assertTrue(out2.contains("hd is running"), out2);
		} finally {
			// Killing the first instance ends its 60-second sleep and lets go of the lock.
			first.destroyForcibly();
		}
	}

	@Test
	public void withoutEnvironmentItSaysSoAndGoesOn() throws Exception {
		File dir = Files.createTempDirectory("sm").toFile();
		Process p = start(dir, false);
		try {
			String out = readUntil(p, "started");
			assertTrue(out.contains("Undefined WDSAPP_APP_NAME WDSAPP_SM_PATH,can't RunOnce!"), out);
			assertTrue(out.contains("started"), out);
		} finally {
			p.destroyForcibly();
		}
	}
}
