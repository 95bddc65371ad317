/*
 * Drives a shell session over telnet on port 23: the constructor connects, answers the login and
 * password prompts, and waits for a prompt character picked from the user name. After that,
 * sendCommand writes one line and reads output until that prompt plus a space. readUntil and write
 * use the streams the constructor opens, so they only work after a successful construction.
 * copyfile and writefile build shell commands from single-quoted arguments.
 */
package com.evmeren.slsd.hd.tools;

import java.io.InputStream;
import java.io.PrintStream;

import org.apache.commons.net.telnet.TelnetClient;

public class TelnetUtility {
	private TelnetClient telnet = new TelnetClient();
	private String user = "oracle";
	private String passwd = "PASSWORD_PLACEHOLDER";
	private InputStream in;
	private PrintStream out;
	private char prompt = '$';
	
	public TelnetUtility (String host, String user, String passwd){
		try {
			this.user = user;
			this.passwd = passwd;
			telnet.connect(host, 23);
			in = telnet.getInputStream();
			out = new PrintStream(telnet.getOutputStream());

			// root waits for '#', oracle for '$', and any other user for '%'; a wrong choice makes
			// every later read run until the stream ends.
			if(user.equals("root"))
				prompt = '#';
			else if(user.equals("oracle"))
				prompt = '$';
			else
				prompt = '%';
			readUntil("login:");
			write(user);
			readUntil("Password:");
			write(passwd);
			// A null result means the stream ended or failed before the prompt appeared.
			if (readUntil("" + prompt + " ") == null)
				throw new IllegalStateException("no shell prompt after login");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(host + " " + user);
			disconnect();
			// Disconnects first so a failed login does not leave the socket open, then rethrows
			// with the host and user.
			throw new IllegalStateException("telnet login failed: " + host + " " + user, e);
		}
	}

	public String readUntil(String pattern) {
		try {
			// An empty pattern throws here, and the catch turns that into a null result.
			char lastChar = pattern.charAt(pattern.length() - 1);
			StringBuffer sb = new StringBuffer();
			int read = in.read();
			// stop when the stream ends before the pattern shows up
			while(read != -1) {
				char ch = (char) read;
				sb.append(ch);
				if(ch == lastChar) {
					// The costly endsWith check runs only when the pattern's last character
					// arrives, e.g. the space in "$ ".
					if(sb.toString().endsWith(pattern)) {
						return sb.toString();
					}
				}
				read = in.read();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void write(String value) {
		try {
			out.println(value);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String sendCommand(String command) {
		try {
			write(command);
			// The result holds the echoed command, its output and the trailing prompt.
			return readUntil("" + prompt + " ");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void disconnect() {
		try {
			telnet.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void copyfile(String nameOra,String nameObj){
		String cmd = "cp "+shellQuote(nameOra)+" "+shellQuote(nameObj);
		System.out.println("do cmd : "+cmd);
		sendCommand(cmd);
	}
	public void writefile(String filename,String cont){
		String cmd = "edit "+filename+" : "+cont;
		System.out.println("do cmd : "+cmd);
		// echo adds a trailing newline, so the file ends with one after cont.
		sendCommand("rm "+shellQuote(filename));
		sendCommand("echo "+shellQuote(cont)+" > "+shellQuote(filename));
	}

	private static String shellQuote(String value) {
		if (value == null) {
			return "''";
		}
		// For example, a'b becomes 'a'\''b', which closes the quote, adds an escaped quote and
		// reopens it.
		return "'" + value.replace("'", "'\\''") + "'";
	}
}
