package com.evmeren.slsd.hd.config;

import static com.evmeren.slsd.hd.ClientKit.java;
import static com.evmeren.slsd.hd.ClientKit.output;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The client settings and the startup services, read at the first touch of Configuration in a fresh process. */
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
		Process p = java(Child.class).directory(dir).start();
		String out = output(p);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertTrue(out.contains("plant=1\n"), out);
		assertTrue(out.contains("RealMsgCenter=true CombineAlarmService=false items=2"), out);
	}
}
