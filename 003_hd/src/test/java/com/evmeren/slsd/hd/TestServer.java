package com.evmeren.slsd.hd;

import com.evmeren.slsd.hd.brl.service.HDServer;
import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.clientproxy.ClientProxyContext;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.HDUserClient;
import com.evmeren.slsd.hd.user.HDUserServer;
import com.evmeren.slsd.hd.user.UserManager;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The server for the client tests: HDServer started in this JVM on a free RMI port (database from
 * -Djdbc.url, else server.properties), the client's links (remoteLinkInfo.xml) turned to that port,
 * and the client joined to it as HDClient.main joins it (online probe, user manager).
 */
public class TestServer {
	private static boolean started = false;

	public static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	public static synchronized void start() throws Exception {
		if (!started) {
			int port = freePort();
			System.setProperty("rmi.port", String.valueOf(port));
			System.setProperty("ws.address", "http://127.0.0.1:" + freePort() + "/");
			String links = new String(TestServer.class.getResourceAsStream("/remoteLinkInfo.xml").readAllBytes(), StandardCharsets.UTF_8);
			File file = File.createTempFile("remoteLinkInfo", ".xml");
			Files.write(file.toPath(), links.replaceAll("rmi://127.0.0.1:\\d+/", "rmi://127.0.0.1:" + port + "/").getBytes(StandardCharsets.UTF_8));
			ClientProxyContext.reloadLinkInfo(file.getAbsolutePath(), "ClientProxyContext.xml");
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
			// up when the last service it exports answers
			while (!HDClient.connect() || !answers()) {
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

	static boolean answers() {
		try {
			return ClientProxy.getGenHisDataServiceProxy(Configuration.getLocalPlantId()).getHello() != null;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Starts the server and logs in as admin (created on an empty user table; users that other
	 * parts' tests left in the same database are removed first, so that admin is created).
	 */
	public static void loginAdmin() throws Exception {
		start();
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		if (pub.getPurvUserdef("admin") == null)
			for (PurvUserdef u : pub.getAllPurvUserdefs())
				pub.delete(u);
		if (!UserManager.loginUser("admin", "admin"))
			throw new IllegalStateException("admin login failed");
	}
}
