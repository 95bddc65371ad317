/*
 * Embeds two browser panes in a Swing frame. One is given HTML text; the other is given a URL plus
 * parameter names mapped to user variables. A local HTTP server records the query of each request.
 * The test checks that the parameter pane's URL carries the login user id in clear and the
 * password encrypted with AES/GCM. It also polls the HTML pane through its display thread until
 * the page body reads hi.
 */
package com.evmeren.slsd.hd.client.swt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.user.UserManager;
import com.sun.net.httpserver.HttpServer;

import java.awt.GridLayout;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** SWT browsers (WebKitGTK) in Swing: the HTML text is shown; the page address carries the login user. */
public class BrowserPaneTest {

	@Test
	public void htmlTextShownAndTheUrlCarriesTheUserParameters() throws Exception {
		TestServer.loginAdmin();
		BlockingQueue<String> queries = new LinkedBlockingQueue<String>();
		// Port 0 lets the operating system pick a free port. The handler queues the raw query,
		// which becomes the string "null" when there is none, and answers with a small page.
		HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		web.createContext("/p", ex -> {
			queries.add(String.valueOf(ex.getRequestURI().getRawQuery()));
			byte[] body = "<html><body>page</body></html>".getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		web.start();
		JFrame frame = new JFrame();
		try {
			BrowserPane html = new BrowserPane(true, "<html><body>hi</body></html>");
			BrowserParamPane param = new BrowserParamPane();
			String url = "http://127.0.0.1:" + web.getAddress().getPort() + "/p";
			// Names and values are parallel lists: uid takes the current user id and pwd takes the
			// current user password.
			param.setHtmlOrUrl(new ArrayList<String>(Arrays.asList("uid", "pwd")),
					new ArrayList<String>(Arrays.asList("IMC_CURRENT_USERID", "IMC_CURRENT_USERPASSWORD")), url);
			SwingUtilities.invokeAndWait(() -> {
				frame.setLayout(new GridLayout(1, 2));
				frame.add(html);
				frame.add(param);
				frame.setSize(800, 400);
				frame.setVisible(true);
			});

			// 密码参数: AES/GCM, 密钥为PwdKey的SHA-256, 前12字节为IV
			String query = queries.poll(20, TimeUnit.SECONDS);
			assertEquals(url + "?" + query, param.getURL());
			// The query starts with '&' in the form getURL builds it. The password value follows
			// pwd= as URL-safe Base64.
			String prefix = "&uid=" + UserManager.getLoginUser().getUserid() + "&pwd=";
			assertTrue(query.startsWith(prefix), query);
			// The decoded bytes are a 12-byte IV, then the ciphertext, then a 16-byte tag. For
			// example, a 5-byte UTF-8 password decodes to 12 + 5 + 16 = 33 bytes.
			byte[] data = Base64.getUrlDecoder().decode(query.substring(prefix.length()));
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(
					Configuration.getPwdKey().getBytes(StandardCharsets.UTF_8)), "AES"), new GCMParameterSpec(128, data, 0, 12));
			assertEquals(UserManager.getLoginUser().getPassword(),
					new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8));

			String[] text = new String[1];
			long end = System.currentTimeMillis() + 20000;
			// Polls every 100 ms for up to 20 s. evaluate must run on the SWT display thread, so
			// it goes through syncExec. A page without a body yields null, which keeps the loop
			// waiting.
			while (!"hi".equals(text[0]) && System.currentTimeMillis() < end) {
				Thread.sleep(100);
				html.getDisplay().syncExec(() -> {
					Object t = html.getBrowser().evaluate("return document.body ? document.body.innerText : null;");
					text[0] = t == null ? null : t.toString().trim();
				});
			}
			assertEquals("hi", text[0]);
		} finally {
			// Disposes the frame on the EDT and stops the HTTP server at once, even when an
			// assertion has failed.
			SwingUtilities.invokeAndWait(frame::dispose);
			web.stop(0);
		}
	}
}
