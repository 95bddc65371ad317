package com.evmeren.slsd.hd;

import com.evmeren.slsd.hd.brl.service.HDServer;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.user.HDUserClient;
import com.evmeren.slsd.hd.user.HDUserServer;
import com.evmeren.slsd.hd.user.UserManager;

import java.net.ServerSocket;

/**
 * The server for the client tests: HDServer started in this JVM on the port of the test
 * remoteLinkInfo.xml (database from -Djdbc.url, else server.properties), and the client joined to it
 * as HDClient.main joins it (online probe, user manager).
 */
public class TestServer {
	public static final int RMI_PORT = 21199;
	private static boolean started = false;

	public static synchronized void start() throws Exception {
		if (!started) {
			System.setProperty("rmi.port", String.valueOf(RMI_PORT));
			try (ServerSocket s = new ServerSocket(0)) {
				System.setProperty("ws.address", "http://127.0.0.1:" + s.getLocalPort() + "/");
			}
			Thread t = new Thread(() -> {
				try {
					HDServer.main(new String[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			t.setDaemon(true);
			t.start();
			long end = System.currentTimeMillis() + 90000;
			while (!HDClient.connect()) {
				if (System.currentTimeMillis() > end || !t.isAlive())
					throw new IllegalStateException("test server did not start");
				Thread.sleep(300);
			}
			started = true;
		}
		HDClient.connect();
		UserManager.Init(new HDUserClient(), new HDUserServer());
		UserManager.setSysFunctions(SysFuncEnum.getSysFuncItems());
	}

	/** Starts the server and logs in as admin (created on an empty database). */
	public static void loginAdmin() throws Exception {
		start();
		if (!UserManager.loginUser("admin", "admin"))
			throw new IllegalStateException("admin login failed");
	}
}
