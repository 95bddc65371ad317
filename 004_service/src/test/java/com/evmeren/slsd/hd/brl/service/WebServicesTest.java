/*
 * Publishes the SOAP services the way HDServer does, on a loopback port, then stores one hydro
 * element through the pubDataService bean. It then posts a hand-built RPC envelope over plain HTTP
 * and checks the id, name and plane attributes of the returned element.
 */
package com.evmeren.slsd.hd.brl.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.evmeren.slsd.hd.model.WdsHydroElements;
import com.evmeren.slsd.hd.service.IPubDataService;

/**
 * SOAP 服务: 按 HDServer 的方式发布在 127.0.0.1, 经 HTTP 调用, 答复取自数据库 (-Djdbc.url)
 */
class WebServicesTest {

	/**
	 * Namespace that call gives to the operation element of every request.
	 */
	private static final String NS = "http://common.hd.slsd.evmeren.com/";

	/**
	 * Binding port 0 lets the system pick an unused port; the socket closes before the endpoint is
	 * published on it.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			return s.getLocalPort();
		}
	}

	/** 以 RPC 方式调用一个方法, 返回答复中的 return 元素 */
	private static Element call(String url, String method, String... args) throws Exception {
		// Arguments become positional elements; the args "990560001", "", "" yield arg0 holding
		// the id and two empty arg1 and arg2 elements.
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < args.length; i++)
			body.append("<arg").append(i).append('>').append(args[i]).append("</arg").append(i).append('>');
		String envelope = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><m:" + method
				+ " xmlns:m=\"" + NS + "\">" + body + "</m:" + method + "></S:Body></S:Envelope>";
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		conn.setRequestProperty("SOAPAction", "\"\"");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(envelope.getBytes(StandardCharsets.UTF_8));
		}
		// Checked before reading because getInputStream throws on an error status.
		assertEquals(200, conn.getResponseCode());
		byte[] reply;
		try (InputStream in = conn.getInputStream()) {
			reply = in.readAllBytes();
		}
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// getElementsByTagName matches the qualified name, so an unprefixed return element is
		// found; the first one is used, and null is returned if there is none.
		f.setNamespaceAware(true);
		return (Element) f.newDocumentBuilder().parse(new ByteArrayInputStream(reply)).getElementsByTagName("return")
				.item(0);
	}

	@Test
	void modelServiceAnswersAnElementFromTheDatabase() throws Exception {
		// Written first so the service has a known row with id 990560001 to answer with.
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		WdsHydroElements e = new WdsHydroElements(990560001L, -9999L, "测试水位", "");
		e.setPlane(new BigDecimal("123.5"));
		e.setMondbFlag(1);
		e.setDchar(1);
		pub.saveorupdate(e);

		Properties settings = HDServer.getSettings();
		settings.setProperty("ws.address", "http://127.0.0.1:" + freePort() + "/");
		List<Endpoint> endpoints = HDServer.publishWebServices(settings);
		try {
			Element ret = call(settings.getProperty("ws.address") + "ModelWebService", "getWdsHydroElementById",
					"990560001", "", "");
			assertEquals("990560001", ret.getAttribute("id"));
			assertEquals("测试水位", ret.getAttribute("name"));
			// Compared as a double so any number of decimal places in the reply passes.
			assertEquals(123.5, Double.parseDouble(ret.getAttribute("plane")));
		} finally {
			// Stopped in finally so the port is released even when an assertion fails.
			for (Endpoint ep : endpoints)
				ep.stop();
		}
	}
}
