package com.evmeren.slsd.hd.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * J57: a command sent by TelnetUtility (port 23, as the server's model backup uses it) to the telnet host stand-in
 * of stubs/, started here from its source file, comes back as echo + output + prompt.
 */
public class TelnetUtilityTest {

	@Test
	public void sendCommandReturnsEchoOutputAndPrompt() throws Exception {
		File src = new File(System.getProperty("basedir", "../.."),
				"../stubs/src/main/java/com/evmeren/slsd/hd/stubs/telnet/TelnetHost.java");
		Process host = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				src.getPath(), "23").redirectErrorStream(true).start();
		try {
			BufferedReader hostOut = new BufferedReader(new InputStreamReader(host.getInputStream()));
			String first = CompletableFuture.supplyAsync(() -> {
				try {
					return hostOut.readLine();
				} catch (Exception e) {
					return e.toString();
				}
			}).get(30, TimeUnit.SECONDS);
			assertEquals("telnet stand-in listening on 127.0.0.1:23", first);

			assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
				TelnetUtility telnet = new TelnetUtility("127.0.0.1", "oracle", "oracle");
				assertEquals("pubbak/backupsql\r\nwould run: pubbak/backupsql\r\n$ ", telnet.sendCommand("pubbak/backupsql"));
				telnet.disconnect();
			});
		} finally {
			host.destroy();
			host.waitFor(10, TimeUnit.SECONDS);
		}
	}
}
