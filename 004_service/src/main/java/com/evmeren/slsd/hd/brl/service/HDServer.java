/*
 * Starts the server process. It reads `server.properties` with the system properties laid over it,
 * exports each row of `SERVICES` over RMI on one registry port, and publishes three SOAP
 * endpoints. It then blocks the main thread for good. All service objects come from
 * `ServiceContext` by bean id, so the RMI exports and the SOAP wrappers get their services from
 * the same lookup. The RMI host name must be set before the first export.
 */
package com.evmeren.slsd.hd.brl.service;

import com.evmeren.slsd.hd.common.BaoXunWebService;
import com.evmeren.slsd.hd.common.IMCWebService;
import com.evmeren.slsd.hd.common.ModelWebService;
import com.evmeren.slsd.hd.service.IDsmHisDataService;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.INcHisDataService;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.ws.Endpoint;

import org.springframework.remoting.rmi.RmiServiceExporter;

/**
 * 服务端程序: 加载 BrlConfig.xml, 在 server.properties 的 RMI 端口上发布五个服务,
 * 在 ws.address 下发布三个 SOAP 服务, 然后一直运行
 */
public class HDServer {

	/** 发布名, 上下文中的 bean id, 服务接口 */
	private static final Object[][] SERVICES = {
		{ "pubDataService", "pubDataService", IPubDataService.class },
		{ "wdsHisDataService", "wdsDataService", IWdsHisDataService.class },
		{ "ncHisDataService", "ncHisDataService", INcHisDataService.class },
		{ "dsmHisDataService", "dsmHisDataService", IDsmHisDataService.class },
		{ "genHisDataService", "genHisDataService", IGenHisDataService.class } };

	/**
	 * Loads the file from the classpath, then copies every system property over it. A `-D` option
	 * with the same key therefore overrides the value in the file.
	 */
	public static Properties getSettings() throws Exception {
		Properties settings = new Properties();
		InputStream in = HDServer.class.getClassLoader().getResourceAsStream("server.properties");
		try {
			settings.load(in);
		} finally {
			// The stream is closed even when `load` throws.
			in.close();
		}
		settings.putAll(System.getProperties());
		return settings;
	}

	public static void main(String[] args) throws Exception {
		Properties settings = getSettings();
		// `rmi.port` must be present and numeric; otherwise `parseInt` throws and the server does
		// not start.
		int port = Integer.parseInt(settings.getProperty("rmi.port"));
		// Set before any export so that the stubs handed to clients carry `rmi.host` as their
		// address.
		System.setProperty("java.rmi.server.hostname", settings.getProperty("rmi.host"));
		// Each row holds the published name, the bean id and the interface, and the name can
		// differ from the id. For example, `wdsHisDataService` is bound from the `wdsDataService`
		// bean.
		for (Object[] s : SERVICES) {
			RmiServiceExporter exporter = new RmiServiceExporter();
			exporter.setServiceName((String) s[0]);
			exporter.setService(ServiceContext.getService((String) s[1]));
			exporter.setServiceInterface((Class<?>) s[2]);
			// Every exporter uses the same port, so all five services end up in one registry,
			// which Spring locates or creates on the first export.
			exporter.setRegistryPort(port);
			// Called by hand because no container manages these exporters; this call does the
			// actual registry binding.
			exporter.afterPropertiesSet();
		}
		System.out.println("HD server: RMI services on port " + port);
		publishWebServices(settings);
		System.out.println("HD server: web services at " + settings.getProperty("ws.address"));
		// Joining its own thread never returns, which keeps `main` blocked while the services run.
		Thread.currentThread().join();
	}

	/**
	 * 在 ws.address 下发布 BaoXunWebService、IMCWebService、ModelWebService (地址为 ws.address + 服务名),
	 * 服务取自 ServiceContext
	 */
	public static List<Endpoint> publishWebServices(Properties settings) {
		// `ws.address` is required. A missing trailing slash is added, so an address ending in
		// `ws` gives `ws/BaoXunWebService` rather than `wsBaoXunWebService`.
		String address = settings.getProperty("ws.address");
		if (!address.endsWith("/"))
			address += "/";
		// The pub and wds services are looked up once and handed to several web services, which
		// therefore share these objects.
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		IWdsHisDataService wds = (IWdsHisDataService) ServiceContext.getService("wdsDataService");

		BaoXunWebService baoXun = new BaoXunWebService();
		baoXun.setWdsService(wds);
		baoXun.setPubService(pub);
		IMCWebService imc = new IMCWebService();
		imc.setGenService((IGenHisDataService) ServiceContext.getService("genHisDataService"));
		imc.setPubService(pub);
		ModelWebService model = new ModelWebService();
		model.setWdsService(wds);
		model.setPubService(pub);

		// The endpoints are returned so that a caller can stop them; `main` ignores the list.
		List<Endpoint> endpoints = new ArrayList<Endpoint>();
		endpoints.add(Endpoint.publish(address + "BaoXunWebService", baoXun));
		endpoints.add(Endpoint.publish(address + "IMCWebService", imc));
		endpoints.add(Endpoint.publish(address + "ModelWebService", model));
		return endpoints;
	}
}
