/*
 * Checks that ClientProxyContext reads the plant list, that ClientProxy builds working proxies,
 * and that the online flags behave. It does this by exporting a reflective IPubDataService over a
 * local RMI registry and calling it through the proxies.
 */
package com.evmeren.slsd.hd.clientproxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.remoting.rmi.RmiServiceExporter;

import com.evmeren.slsd.hd.param.PlantServiceEnum;
import com.evmeren.slsd.hd.service.IPubDataService;

/** Plant links from remoteLinkInfo.xml, proxies from ClientProxyContext.xml, calls over RMI. */
public class ClientProxyTest {

	@Test
	public void twoPlantsAndAPubDataProxyThatReachesTheServer() throws Exception {
		// a server side IPubDataService exported as the server exports it
		IPubDataService svc = (IPubDataService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IPubDataService.class }, (p, m, a) -> m.getName().equals("getHello") ? "hello from test" : null);
		RmiServiceExporter exporter = new RmiServiceExporter();
		exporter.setServiceName("pubDataService");
		exporter.setService(svc);
		exporter.setServiceInterface(IPubDataService.class);
		exporter.setRegistryPort(21099);
		// afterPropertiesSet uses or creates a registry on port 21099 and binds the service there
		// as pubDataService.
		exporter.afterPropertiesSet();
		try {
			assertTrue(ClientProxyContext.defaultInit());
			Set<String> plants = new HashSet<String>();
			for (PlantInfo pi : ClientProxyContext.getPlantList())
				plants.add(pi.id + " " + pi.name);
			// Plant 2 is expected to carry its id as its name.
			assertEquals(new HashSet<String>(Arrays.asList("1 Plant One", "2 2")), plants);

			assertEquals("hello from test", ClientProxy.getPubDataServiceProxy("1").getHello());
			assertEquals("hello from test", ClientProxy.getPubDataServiceProxy("2").getHello());
			// An unknown plant id yields null rather than an exception.
			assertNull(ClientProxy.getPubDataServiceProxy("9"));
			assertNull(ClientProxy.getNcHisDataService("1"));
			// 按bean名取服务时, 上下文未建好也先建好
			ClientProxyContext.setContext(null);
			assertEquals("hello from test", ((IPubDataService) ClientProxy.getHisDataService("1", PlantServiceEnum.PUB_DATA, "pubDataServiceRMI")).getHello());

			// Only plant 1 is switched off; plant 2 keeps its default, and an unknown id reads as
			// offline.
			ClientProxyContext.setOnline("1", false);
			assertFalse(ClientProxyContext.getOnline("1"));
			assertTrue(ClientProxyContext.getOnline("2"));
			assertFalse(ClientProxyContext.getOnline("9"));
		} finally {
			// Runs in finally, so the service is unbound even when an assertion fails.
			exporter.destroy();
		}
	}
}
