/*
 * Runs a thread that receives UDP datagrams on a caller-supplied socket and passes a copy of each
 * payload to the single registered listener; the same socket also sends byte arrays. The receive
 * loop ends only once the socket is closed.
 */
package com.evmeren.slsd.hd.util;

import com.evmeren.slsd.hd.commevent.CommEvent;
import com.evmeren.slsd.hd.commevent.ICommListener;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class UDPListener extends Thread{
	private DatagramSocket udp;
	private ICommListener event;
	
	
	UDPListener(DatagramSocket listen){
		udp=listen;
	}

	public void addDataRecvListener(ICommListener e){//设置数据接收监听
		event =e;
	}
	public boolean sendByte(byte[] content,InetSocketAddress dest)//发送byte数据方法
	{
		if(content!=null&&content.length>0&&dest!=null){
			try{
				DatagramPacket p=new DatagramPacket(content,0,content.length,dest);
				udp.send(p);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		};
		return false;
	}
	@Override
	public void run() {
		DatagramPacket p=new DatagramPacket(new byte[4*1024*1024], 4*1024*1024);
		while (true) {
			try {
				//每次接收前恢复完整缓冲区长度
				p.setLength(p.getData().length);
				udp.receive(p);
				if(event!=null){
					// Copying only the received range keeps the listener's array separate from the
					// buffer, which is reused on the next receive.
					event.doEvent(null, new CommEvent(this,Arrays.copyOfRange(p.getData(),p.getOffset(),p.getOffset()+p.getLength())));
				}
			} catch (Exception e) {
				if(udp.isClosed()){
					break;
				}else{
					e.printStackTrace();
				}
			}
		}
	}
}
