/*
 * Stand-in for the alarm server (the imcAlert host that tells the clients of a new alarm). It multicasts one
 * AlarmNotice for a user to the alarm group, as the alarm server does: one UTF-8 datagram holding the notice
 * marshalled by XmlTool (what IMCAlarmUDPListener reads; AlarmTipService pops up its window when the user is the
 * logged-in one). The date is now ("yyyy-MM-dd HH:mm:ss"). It sends through the first up, multicast, non-loopback
 * IPv4 interface with TTL 0, so the datagram stays on this machine. It writes no alarm record to the database.
 * Usage: java com.evmeren.slsd.hd.stubs.alarm.AlarmSender <userId> [alarmId] [content] [group] [port]
 *        (alarmId "1", content "报警测试", group 239.0.1.6 and port 10294 by default: the AlarmTipService defaults)
 */
package com.evmeren.slsd.hd.stubs.alarm;

import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.util.XmlTool;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class AlarmSender {

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.out.println("usage: AlarmSender <userId> [alarmId] [content] [group] [port]");
			return;
		}
		AlarmNotice notice = new AlarmNotice();
		notice.userIds = new String[] { args[0] };
		notice.alarmId = args.length > 1 ? args[1] : "1";
		notice.content = args.length > 2 ? args[2] : "报警测试";
		notice.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		String group = args.length > 3 ? args[3] : "239.0.1.6";
		int port = args.length > 4 ? Integer.parseInt(args[4]) : 10294;

		String xml = XmlTool.marshal(notice, "UTF-8");
		byte[] data = xml.getBytes(StandardCharsets.UTF_8);
		try (MulticastSocket socket = new MulticastSocket()) {
			socket.setNetworkInterface(multicastInterface());
			socket.setTimeToLive(0);
			socket.send(new DatagramPacket(data, data.length, new InetSocketAddress(InetAddress.getByName(group), port)));
		}
		System.out.println("alarm stand-in sent to " + group + ":" + port + "\n" + xml);
	}

	/** The interface IMCAlarmUDPListener joins the group on: up, multicast, with an IPv4 address other than 127.0.0.1. */
	static NetworkInterface multicastInterface() throws IOException {
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (ni.isUp() && ni.supportsMulticast() && !ni.isLoopback()) {
				for (InetAddress a : Collections.list(ni.getInetAddresses())) {
					if (a instanceof Inet4Address)
						return ni;
				}
			}
		}
		throw new IOException("no multicast IPv4 interface on this machine");
	}
}
