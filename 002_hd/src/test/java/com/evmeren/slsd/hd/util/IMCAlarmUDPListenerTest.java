/*
 * Checks the alarm multicast round trip from end to end. A free UDP port is picked, and an
 * IMCAlarmUDPListener joins the group on it and puts each received event's parameter into a queue.
 * The test then sends one marshalled AlarmNotice from a separate socket, and the listener's own
 * confirm must come back through the same queue. Each wait gives up after ten seconds.
 */
package com.evmeren.slsd.hd.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.data.pub.AlarmNotice;

/**
 * Alarm notices multicast to the group (AlarmTipService's 239.0.1.6) reach the listener, and its confirm goes
 * back to the group where the listeners hear it. The datagrams stay on this machine (TTL 0 for the test's own send).
 */
public class IMCAlarmUDPListenerTest {

	@Test
	public void receivesMulticastNoticeAndConfirm() throws Exception {
		String group = "239.0.1.6";
		int port;
		// Binding to port 0 lets the system choose an unused port. The probe is closed before the
		// listener is built, so the listener can bind the same number.
		try (DatagramSocket probe = new DatagramSocket(0)) {
			port = probe.getLocalPort();
		}
		IMCAlarmUDPListener listener = new IMCAlarmUDPListener(port, group);
		BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();
		listener.addDataRecvListener((sender, evt) -> got.add(evt.getParam()));

		AlarmNotice n = new AlarmNotice();
		n.alarmId = "A1";
		n.content = "hello";
		n.userIds = new String[] { "u1", "u2" };
		// The payload has text before and after the XML, so the assertions below pass only if the
		// listener finds the document inside the surrounding bytes.
		byte[] data = ("junk" + XmlTool.marshal(n, "UTF-8") + "tail").getBytes("UTF-8");
		try (MulticastSocket sender = new MulticastSocket()) {
			sender.setNetworkInterface(multicastInterface());
			// A time-to-live of 0 keeps the datagram on this host, while the local group member
			// still receives it.
			sender.setTimeToLive(0);
			sender.send(new DatagramPacket(data, data.length, new InetSocketAddress(InetAddress.getByName(group), port)));
		}
		AlarmNotice recv = (AlarmNotice) got.poll(10, TimeUnit.SECONDS);
		assertNotNull(recv, "no multicast notice received");
		assertEquals("A1", recv.alarmId);
		assertEquals("hello", recv.content);
		assertFalse(recv.isConfirm);
		assertArrayEquals(new String[] { "u1", "u2" }, recv.userIds);

		recv.isConfirm = true;
		// The listener is itself a member of the group, so the confirm it sends arrives as a
		// second event in the same queue.
		assertTrue(listener.sendAlarmConfirm(Arrays.asList(recv), group, port));
		AlarmNotice confirm = (AlarmNotice) got.poll(10, TimeUnit.SECONDS);
		assertNotNull(confirm, "no confirm received");
		assertEquals("A1", confirm.alarmId);
		assertTrue(confirm.isConfirm);
	}

	/** An interface the listener joins on: up, multicast, with an IPv4 address other than 127.0.0.1. */
	private static NetworkInterface multicastInterface() throws Exception {
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (ni.isUp() && ni.supportsMulticast() && !ni.isLoopback()) {
				for (InetAddress a : Collections.list(ni.getInetAddresses())) {
					if (a instanceof Inet4Address)
						return ni;
				}
			}
		}
		throw new IllegalStateException("no multicast IPv4 interface on this machine");
	}
}
