/*
 * Holds one snapshot of messaging monitor data: a broker list, a destination list and one message
 * monitor object. Callers fill it through the setters, and the getters hand back the same
 * references. There are two ways to copy it: clone makes a shallow copy, and deepClone makes a
 * full copy through serialization.
 */
package com.evmeren.slsd.hd.dto.dataService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class JMSMonitorInfo implements Cloneable, Serializable{
	private List<JMSBrokerMonitorInfo> lsjmsBroker = null;
	private List<JMSDestinationMonitorInfo> lsjmsDestination = null;
	private JMSMsgMonitorInfo jmsMonitor = null;
	
	public JMSMsgMonitorInfo getJmsMonitor() {
		return jmsMonitor;
	}

	public void setJmsMonitor(JMSMsgMonitorInfo jmsMonitor) {
		this.jmsMonitor = jmsMonitor;
	}

	public List<JMSBrokerMonitorInfo> getLsjmsBroker() {
		return lsjmsBroker;
	}

	public void setLsjmsBroker(List<JMSBrokerMonitorInfo> lsjmsBroker) {
		this.lsjmsBroker = lsjmsBroker;
	}

	public List<JMSDestinationMonitorInfo> getLsjmsDestination() {
		return lsjmsDestination;
	}

	public void setLsjmsDestination(List<JMSDestinationMonitorInfo> lsjmsDestination) {
		this.lsjmsDestination = lsjmsDestination;
	}

	/**
	 * Shallow copy: the result shares the same list and jmsMonitor references, so changes made
	 * through either object show in both.
	 */
	@Override
	public JMSMonitorInfo clone() throws CloneNotSupportedException {
		return (JMSMonitorInfo) super.clone();
	}
	/**
	 * Serializes this object into an in-memory byte array and reads it back, so the copy owns
	 * separate lists and elements. The list implementations and every element must be
	 * serializable; otherwise writeObject throws NotSerializableException.
	 */
	public JMSMonitorInfo deepClone() throws IOException, ClassNotFoundException{
		  //首先创建二进制输出流
		  ByteArrayOutputStream bos = new ByteArrayOutputStream();
		  //将内存中对象的状态输出到序列化流中
		  ObjectOutputStream oos = new ObjectOutputStream(bos);
		  oos.writeObject(this);
		  //创建二进制输入流
		  ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
		  //创建对象输入流
		  ObjectInputStream ois = new ObjectInputStream(bis);
		  return (JMSMonitorInfo) ois.readObject();
	}
}
