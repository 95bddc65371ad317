/*
 * Receives alarm notices as XML datagrams on a shared UDP port over every non-loopback IPv4
 * address, and sends alarm confirmations back through the same sockets. The constructor opens one
 * socket per address, joining the given multicast group or enabling broadcast, and wraps each in a
 * UDPListener whose callback decodes UTF-8 XML into AlarmNotice objects. Decoded notices go into
 * msgQueue, which a Swing timer drains onto the listener set by addDataRecvListener; both sides
 * lock the queue.
 */
package com.evmeren.slsd.hd.util;

import com.evmeren.slsd.hd.commevent.CommEvent;
import com.evmeren.slsd.hd.commevent.ICommListener;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Timer;

public class IMCAlarmUDPListener {

    /**
     * Single upper-layer listener; a later addDataRecvListener call replaces it, and datagrams
     * arriving while it is null are discarded at receive time.
     */
    private ICommListener event;

    /**
     * One UDPListener per socket the constructor opened; stays empty when no usable IPv4 address
     * exists, and then sendUDP returns false.
     */
    private List<UDPListener> listerners = new ArrayList<>();

    /**
     * FIFO of decoded notices waiting for the timer, guarded by its own monitor.
     */
    private LinkedList<CommEvent> msgQueue = new LinkedList<>();

    /**
     * 上层事件监听
     */
    public void addDataRecvListener(ICommListener e) {
        event = e;
    }

    /**
     * 发送告警确认
     */
    public boolean sendAlarmConfirm(List<AlarmNotice> msgs, String destip, int destport) {
        if (msgs == null || msgs.size() <= 0 || destip == null)
            return false;
        try {
            // A name that cannot be resolved throws here and is caught below, returning false
            // before anything is sent.
            InetSocketAddress dest = new InetSocketAddress(InetAddress.getByName(destip), destport);
            for (AlarmNotice msg : msgs) {
                // Each notice is serialized separately, so three notices give three datagrams per
                // socket.
                sendUDP(XmlTool.marshal(msg, "UTF-8").getBytes("UTF-8"), dest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 发送数据到对方
     *
     * @param content 内容
     * @param dest 目的主机
     */
    public boolean sendUDP(byte[] content, InetSocketAddress dest) {
        if (this.listerners == null || this.listerners.size() <= 0 || dest == null)
            return false;
        // The same bytes leave through every socket, so a host with two IPv4 interfaces sends each
        // datagram twice, once per interface.
        for (UDPListener listerner : this.listerners) {
            listerner.sendByte(content, dest);
        }
        return true;
    }

    /**
     * 初始化监听组播端口实例
     */
    public IMCAlarmUDPListener(int localport, String groupip) {
        Map<NetworkInterface, List<InetAddress>> allIps = CommonTool.getAllIP();
        if (allIps == null || allIps.size() <= 0)
            return;
        MulticastSocket local = null;
        //找到所有网卡设备
        Set<NetworkInterface> interfaces = allIps.keySet();
        //逐个查看，找到所有IPV4地址的网卡设备，组播到所有本机设备上
        for (NetworkInterface ni : interfaces) {
            List<InetAddress> ips = allIps.get(ni);
            if (ips == null || ips.size() <= 0)
                continue;
            for (InetAddress ip : ips) {
                try {
                    //逐个创建listener 监听
                    if (ip instanceof Inet4Address && !ip.getHostAddress().equals("127.0.0.1")) {
                        // Opens one socket per non-loopback IPv4 address, each bound to the
                        // wildcard address and the shared local port (on Linux a socket bound to
                        // a unicast address hears no group datagrams), sending through this
                        // interface.
                        local = new MulticastSocket(localport);
                        local.setNetworkInterface(ni);
                        if (groupip != null && groupip.trim().length() > 0) {
                            local.setBroadcast(false);
                            // Joins the group on this interface only, so each socket receives
                            // group traffic arriving at its own interface.
                            local.joinGroup(new InetSocketAddress(InetAddress.getByName(groupip), localport), ni);
                        } else
                            local.setBroadcast(true);
                        UDPListener udpListener = new UDPListener(local);
                        udpListener.addDataRecvListener(new ICommListener() {
                            @Override
                            public void doEvent(Object sender, CommEvent commEvent) {
                                if (event != null) {
                                    if (commEvent != null && commEvent.getParam() != null && commEvent.getParam() instanceof byte[]) {
                                        try {
                                            String xml = new String((byte[]) commEvent.getParam(), "UTF-8");
                                            // Keeps the text from the first "<?xml" to the last
                                            // ">"; without "<?xml", indexOf gives -1, substring
                                            // throws and the catch drops the datagram.
                                            xml = xml.substring(xml.indexOf("<?xml"), xml.lastIndexOf(">") + 1);
                                            CommEvent notice = new CommEvent(this, XmlTool.unmarshal(xml, new Class<?>[]{AlarmNotice.class}));
                                            // Runs on the receiving thread, so holding the queue
                                            // lock keeps the isRunning check consistent with the
                                            // timer's stop.
                                            synchronized (msgQueue) {
                                                msgQueue.add(notice);
                                                if (!timer.isRunning())
                                                    timer.start();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        this.listerners.add(udpListener);
                        udpListener.start();
                        // Ownership passes to the started listener; clearing local keeps the catch
                        // from closing this socket when a later address fails.
                        local = null;
                    }
                } catch (Exception e) {
                    // Closes a socket whose setup failed, for example at joinGroup, then moves on
                    // to the next address.
                    if (local != null) {
                        local.close();
                        local = null;
                    }
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Field initializers run before the constructor body, so the timer exists before any callback
     * starts it. It fires on the Swing event thread every 20 ms and delivers at most one notice
     * per tick, so ten queued notices take about 200 ms.
     */
    private Timer timer = new Timer(20, new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            CommEvent args;
            synchronized (msgQueue) {
                args = msgQueue.poll();
                // Stopping under the same lock as the enqueue means a notice added right after an
                // empty poll sees the timer stopped and restarts it.
                if (args == null)
                    timer.stop();
            }
            if (args != null) {
                try{
                    event.doEvent(null, args);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    });
}
