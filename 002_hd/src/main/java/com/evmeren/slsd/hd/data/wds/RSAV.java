/*
 * JAXB root element whose public fields, each tagged @XmlAttribute, are written as XML attributes.
 * The double fields hold 0.0 when never assigned, so a missing reading cannot be told apart from a
 * zero.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RSAV implements Serializable {
	private static final long serialVersionUID = 1L;
	@XmlAttribute
	public String stcdt;// 水位编码（自定义
	@XmlAttribute
	public String ymdhm;// 时间
	@XmlAttribute
	public double  days;//起始时间（分钟,历史数据为-1，定时器的为正数）
	@XmlAttribute
	public double  za;// 库上水位（m
	@XmlAttribute
	public double  qia;//入库流量（m3/s）
	@XmlAttribute
	public double  qoa;//出库流量（m3/s
	@XmlAttribute
	public double  va;// 库容（万m3

}
