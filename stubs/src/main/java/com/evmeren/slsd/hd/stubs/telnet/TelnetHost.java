/*
 * Stand-in for the telnet host that runs the model backup/restore commands (PubDataServiceImp.backupModel /
 * restoreModel reach it through TelnetUtility, SysConfigEnum.ModelPersistSetting "host;backupCmd;restoreCmd;user;pwd").
 * It listens on 127.0.0.1, asks "login:" and "Password:", and answers each command line with its echo, one line
 * saying what it would run (it runs nothing) and the prompt: "$ " for oracle, "# " for root, "% " for others.
 * Usage: java com.evmeren.slsd.hd.stubs.telnet.TelnetHost [port]   (port 23 by default)
 */
package com.evmeren.slsd.hd.stubs.telnet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class TelnetHost {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 23;
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("telnet stand-in listening on 127.0.0.1:" + server.getLocalPort());
		while (true) {
			final Socket s = server.accept();
			new Thread(new Runnable() {
				public void run() {
					serve(s);
				}
			}).start();
		}
	}

	static void serve(Socket s) {
		try (s) {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			send(out, "login: ");
			String user = readLine(in);
			send(out, "Password: ");
			if (user == null || readLine(in) == null)
				return;
			String prompt = user.equals("oracle") ? "$ " : user.equals("root") ? "# " : "% ";
			send(out, "\r\n" + prompt);
			String cmd;
			while ((cmd = readLine(in)) != null) {
				send(out, cmd + "\r\nwould run: " + cmd + "\r\n" + prompt);
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	static void send(OutputStream out, String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** One line without its CR/LF, or null at the end of the stream; telnet option commands (IAC x y) are skipped. */
	static String readLine(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		int b;
		while ((b = in.read()) != -1) {
			if (b == 255) {
				int cmd = in.read();
				if (cmd >= 251 && cmd <= 254)
					in.read();
			} else if (b == '\n') {
				return sb.toString();
			} else if (b != '\r' && b != 0) {
				sb.append((char) b);
			}
		}
		return null;
	}
}
