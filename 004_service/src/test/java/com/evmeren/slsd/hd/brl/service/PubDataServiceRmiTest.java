/*
 * Starts the server's main method in a daemon thread inside the test JVM and waits until the RMI
 * registry on port 21437 lists pubDataService. It then saves a user through the in-process service
 * and reads that user back through the client proxy. The RMI port and a web-service address are
 * set as system properties before the server thread starts.
 */
package com.evmeren.slsd.hd.brl.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;

/**
 * 服务端程序在本进程内发布 RMI 服务 (rmi.port 21437, 与测试资源 remoteLinkInfo.xml 一致),
 * 客户端像程序那样经 ClientProxy.getPubDataServiceProxy(电厂) 调用 pubDataService
 */
class PubDataServiceRmiTest {

	@Test
	void clientReachesPubDataServiceOverRmi() throws Exception {
		System.setProperty("rmi.port", "21437");
		// Binding port 0 lets the operating system pick a free port; the socket closes at once, so
		// ws.address names a port that was free a moment earlier.
		try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
			System.setProperty("ws.address", "http://127.0.0.1:" + free.getLocalPort() + "/");
		}
		Thread server = new Thread(() -> {
			try {
				HDServer.main(new String[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// A daemon thread does not keep the JVM alive after the test, even though the server keeps
		// running.
		server.setDaemon(true);
		server.start();
		waitForExport(21437, "pubDataService");
		((IPubDataService) ServiceContext.getService("pubDataService"))
				.saveorupdate(new PurvUserdef("u02", "rmiuser02", "pw", null, null, null, null, null));

		// The call goes through the proxy rather than ServiceContext, so it crosses RMI, and the
		// user saved on the server side must appear in the list.
		IPubDataService pub = ClientProxy.getPubDataServiceProxy("P1");
		assertEquals("PubDataServiceImp is called", pub.getHello());
		List<String> names = new ArrayList<String>();
		for (PurvUserdef u : pub.getPurvUserList())
			names.add(u.getUsername());
		assertTrue(names.contains("rmiuser02"));
	}

	private static void waitForExport(int port, String name) throws Exception {
		// Polls every 200 ms for up to 60 s. A RemoteException only means the registry is not
		// reachable yet, so the loop tries again.
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			try {
				if (Arrays.asList(LocateRegistry.getRegistry("127.0.0.1", port).list()).contains(name))
					return;
			} catch (java.rmi.RemoteException e) {
				// 注册表还没起来
			}
			if (System.currentTimeMillis() > end)
				throw new AssertionError(name + " 未在端口 " + port + " 上发布");
			Thread.sleep(200);
		}
	}
}
