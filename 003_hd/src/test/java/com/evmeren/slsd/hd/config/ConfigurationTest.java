package com.evmeren.slsd.hd.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** J05: the client settings and the startup services, read at the first touch of Configuration in a fresh process. */
public class ConfigurationTest {

	/** A client process in a working folder with a StartupConfig.xml. */
	public static class Child {
		public static void main(String[] args) throws Exception {
			System.out.println("plant=" + Configuration.getLocalPlantId());
			// the startup services load on the event thread, queued by the first touch
			SwingUtilities.invokeAndWait(() -> {
			});
			System.out.println("RealMsgCenter=" + Configuration.ifServiceStart("RealMsgCenter") + " CombineAlarmService="
					+ Configuration.ifServiceStart("CombineAlarmService") + " items=" + Configuration.getStartServices().size());
			System.exit(0);
		}
	}

	@Test
	public void settingsComeFromAppConfigAndOnlyEnabledStartupServicesStart() throws Exception {
		File dir = Files.createTempDirectory("startup").toFile();
		Files.write(new File(dir, "StartupConfig.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<startup><service>\n"
				+ "<serviceitem enabled=\"true\" name=\"RealMsgCenter\" load=\"entry=com.evmeren.slsd.hd.client.real.RealMsgCenter;\"/>\n"
				+ "<serviceitem enabled=\"false\" name=\"CombineAlarmService\" load=\"entry=com.evmeren.slsd.hd.client.alarm.CombineAlarmService;\"/>\n"
				+ "</service></startup>\n").getBytes(StandardCharsets.UTF_8));
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), Child.class.getName());
		pb.directory(dir);
		Process p = pb.redirectErrorStream(true).start();
		StringBuilder out = new StringBuilder();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null)
				out.append(line).append('\n');
		}
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertTrue(out.toString().contains("plant=1\n"), out.toString());
		assertTrue(out.toString().contains("RealMsgCenter=true CombineAlarmService=false items=2"), out.toString());
	}
}
