/*
 * Sends print jobs to a remote print server over a plain socket. The server address is one
 * "host:port" system setting read through the pub-data service, which getIp and getPort each
 * split. sendPrintObjectAsList connects if needed and Java-serializes the whole list into a byte
 * buffer. It writes those bytes raw to the socket, then disconnects in finally, so each send uses
 * a fresh connection. The instance from getInstance holds the socket and stream fields between
 * these calls.
 */
package com.evmeren.slsd.hd.client.print;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.logger.HDLogger;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

public class PrintSender {

	// sender单例
	private static PrintSender sender = null;
	private Socket client;
	private ByteArrayOutputStream baos;
	private ObjectOutputStream oos;
	private DataOutputStream dos;

	private PrintSender() {

	}

	/**
	 * Lazily creates the single instance on first call.
	 */
	public static PrintSender getInstance() {
		if (sender == null)
			sender = new PrintSender();
		return sender;
	}

	public static int getPort() {
		try {
			IPubDataService pubDataService = ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			String ipFull = pubDataService.getSysCharaValue(
					new Long(SysConfigEnum.PrintServer.getValue()), "1");
			if (ipFull == null) {
				HDLogger.getLogger().error("打印服务启动失败,数据库无记录");
				return -1;
			}
			System.out.println("数据库记录:" + ipFull);
			// "host: 9100" gives " 9100" after the colon, then 9100 once spaces are removed. With
			// no colon, indexOf gives -1, the whole string fails to parse and the catch returns
			// -1.
			return Integer.parseInt(ipFull.substring(ipFull.indexOf(":") + 1)
					.replace(" ", ""));
		} catch (Exception e) {
			HDLogger.getLogger().error("打印服务启动失败", e);
			e.printStackTrace();
			return -1;
		}
	}

	public static String getIp() {
		try {
			IPubDataService pubDataService = ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			String ipFull = pubDataService.getSysCharaValue(
					new Long(SysConfigEnum.PrintServer.getValue()), "1");
			if (ipFull == null) {
				HDLogger.getLogger().error("打印服务启动失败,数据库无记录");
				return null;
			}
			HDLogger.getLogger().debug("数据库记录:" + ipFull);
			// A value without a colon makes substring(0, -1) throw, which the catch turns into
			// null.
			return ipFull.substring(0, ipFull.indexOf(":"));

		} catch (Exception e) {
			HDLogger.getLogger().error("打印服务启动失败", e);
			e.printStackTrace();
			return null;
		}
	}

	public static void main(String[] args) {

	}

	private boolean connect() {
		String ip = getIp();
		if (ip == null)
			return false;
		int port = getPort();
		// A negative port is how getPort reports a missing or unreadable setting.
		if (port < 0)
			return false;
		try {
			client = new Socket(ip, port);
			return true;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "远程打印连接失败(" + ip + ":" + port
					+ ")\n" + e.getMessage(), "错误",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	public void disconnect() {
		// Nothing to release if no socket was ever opened or it is already closed.
		if (client == null || client.isClosed())
			return;

		if (oos != null)
			try {
				oos.close();
			} catch (Exception e) {
			}
		if (baos != null)
			try {
				baos.close();
			} catch (Exception e) {
			}
		// dos wraps the socket's output stream, so closing it also closes that stream.
		if (dos != null)
			try {
				dos.close();
			} catch (Exception e) {
			}
		try {
			client.close();
		} catch (Exception e) {
		}
	}

	public Socket sendPrintObject(Serializable serializable) {
		// Wraps the single object in a list, so the server receives a List in both send paths.
		return sendPrintObjectAsList(new ArrayList<Serializable>(Arrays
				.asList(serializable)));
	}

	public Socket sendPrintObjectAsList(List<Serializable> list) {
		// Reconnects whenever the previous send left the socket closed, which disconnect in
		// finally always does.
		if (client == null || client.isClosed() || !client.isConnected()) {
			if (!connect())
				return null;
		}
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(list);

			dos = new DataOutputStream(client.getOutputStream());
			dos.write(baos.toByteArray());
			dos.flush();

			// The finally block runs before this return completes, so the caller receives the
			// socket already closed.
			return client;
		} catch (Exception e) {

			JOptionPane.showMessageDialog(null,
					"远程打印数据传输失败\n" + e.getMessage(), "错误",
					JOptionPane.ERROR_MESSAGE);
			return null;
		} finally {
			disconnect();
		}
	}

}
