/*
 * Holds a flat set of settings as public fields that JAXB writes and reads as XML attributes of a
 * root element, with no methods of its own. Fields without initializers start at zero or null, and
 * the initialized ones keep their starting values when an unmarshalled document omits that
 * attribute.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WdsWebElement implements Serializable {

	public static final long serialVersionUID = 1L;
	@XmlAttribute
	public long inid;
	@XmlAttribute
	public int dtype = 0;
	@XmlAttribute
	public int dchar;
	@XmlAttribute
	public int dsrc;
	@XmlAttribute
	public int rtdb = 2;
	@XmlAttribute
	public short type;
	@XmlAttribute
	public byte ifcycle = 1;
	@XmlAttribute
	public double plane;
	@XmlAttribute
	public double slope;
	@XmlAttribute
	public long cycle = 0;
	@XmlAttribute
	public double sequence;
	@XmlAttribute
	public long corid;
	@XmlAttribute
	public long curve;
	@XmlAttribute
	public double measMax;
	@XmlAttribute
	public double measMin;
	@XmlAttribute
	public double dcalct;
	@XmlAttribute
	public long xormask;

	/**
	 * Of these six flags only tsdbFlag starts at 0; the other five start at 1.
	 */
	@XmlAttribute
	public int tsdbFlag = 0;
	@XmlAttribute
	public int hourdbFlag = 1;
	@XmlAttribute
	public int daydbFlag = 1;
	@XmlAttribute
	public int day10dbFlag = 1;
	@XmlAttribute
	public int mondbFlag = 1;
	@XmlAttribute
	public int yeardbFlag = 1;

	@XmlAttribute
	public String name;
	@XmlAttribute
	public long id;

}
