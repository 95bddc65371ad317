package com.evmeren.slsd.hd.client.print;

import static com.evmeren.slsd.hd.ClientKit.answer;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefSyscharaId;
import com.evmeren.slsd.hd.stubs.print.PrintHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Remote print: PrintSender sends to the print server named by sys chara PrintServer (here the stand-in). */
public class PrintSenderTest {

	/**
	 * JUnit makes a fresh temporary folder for each test, and PrintHost is given this folder for
	 * the jobs it receives.
	 */
	@TempDir
	Path spool;

	private static void printServerAt(int port) throws Exception {
		TestServer.start();
		ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId()).saveSysChara(
				new PubDefSyschara(new PubDefSyscharaId(SysConfigEnum.PrintServer.getValue(), "1"), "127.0.0.1:" + port, null, null));
	}

	/**
	 * Polls every 20 ms, for up to 10 s, for the file to appear, then reads a single serialized
	 * object from it. If the file never appears, FileInputStream throws FileNotFoundException.
	 */
	private static Object job(File file) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!file.exists() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return in.readObject();
		}
	}

	@Test
	public void eachSendReachesThePrintServerAsOneList() throws Exception {
		int port = TestServer.freePort();
		Thread t = new Thread(new PrintHost(spool.toFile(), port));
		// The listener thread is a daemon so that it does not keep the JVM alive after the tests
		// finish.
		t.setDaemon(true);
		t.start();
		printServerAt(port);
		byte[] doc = "报表".getBytes(StandardCharsets.UTF_8);
		assertNotNull(PrintSender.getInstance().sendPrintObject(doc));
		// A single object sent with sendPrintObject arrives as a one-element list that holds
		// exactly the bytes sent.
		List<?> single = (List<?>) job(spool.resolve("print-1.ser").toFile());
		assertEquals(1, single.size());
		assertArrayEquals(doc, (byte[]) single.get(0));

		// the next send connects again (the last one closed its connection)
		ArrayList<Serializable> list = new ArrayList<Serializable>(Arrays.asList("第一页", 2, new Date(0)));
		assertNotNull(PrintSender.getInstance().sendPrintObjectAsList(list));
		assertEquals(list, job(spool.resolve("print-2.ser").toFile()));
	}

	@Test
	public void withThePrintServerDownTheFailureIsShown() throws Exception {
		int port = TestServer.freePort();
		printServerAt(port);
		Socket[] sent = new Socket[] { new Socket() };
		// The send runs on its own thread because the failure appears in a message that answer()
		// dismisses from this thread. The slot starts non-null, so assertNull proves that the send
		// returned null.
		Thread t = new Thread(() -> sent[0] = PrintSender.getInstance().sendPrintObject("x"));
		t.start();
		String message = answer();
		// Waits at most 10 s for the send to return once the message has been answered.
		t.join(10000);
		assertNull(sent[0]);
		assertTrue(message.startsWith("远程打印连接失败(127.0.0.1:" + port + ")\n"), message);
	}
}
