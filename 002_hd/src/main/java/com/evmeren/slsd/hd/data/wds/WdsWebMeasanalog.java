/*
 * Carries a flat set of values as public fields bound by JAXB as XML attributes; lacking
 * @XmlRootElement, it is marshalled only as a typed property of another bound class or wrapped in
 * a JAXBElement. Primitive fields are always written, while String and Byte fields that are null
 * are left out of the output.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

public class WdsWebMeasanalog implements Serializable {

	public static final long serialVersionUID = 1L;
	@XmlAttribute
	public int typeId;
	@XmlAttribute
	public String x;
	@XmlAttribute
	public String y;
	@XmlAttribute
	public double altitude;
	@XmlAttribute
	public String addr;
	@XmlAttribute
	public boolean ifcotst;
	@XmlAttribute
	public long lrcorst;
	@XmlAttribute
	public long avgtrant;
	@XmlAttribute
	public String sttp;
	@XmlAttribute
	public double stadhi;
	@XmlAttribute
	public int reftype;
	@XmlAttribute
	public short telex;
	@XmlAttribute
	public String admin;
	@XmlAttribute
	public String manager;
	@XmlAttribute
	public String tel;
	@XmlAttribute
	public String okInt;
	@XmlAttribute
	public String devtel;
	@XmlAttribute
	public String routerid;
	@XmlAttribute
	public String instAltitude;
	@XmlAttribute
	public String WInt;
	@XmlAttribute
	public String VInt;
	@XmlAttribute
	public String RInt;
	@XmlAttribute
	public String timeInt;
	/**
	 * Byte rather than byte lets maincha be absent: a null value writes no attribute and a missing
	 * attribute unmarshals to null.
	 */
	@XmlAttribute
	public Byte maincha;
	@XmlAttribute
	public String installinfo;
	@XmlAttribute
	public long nosTime;
	@XmlAttribute
	public double base1;
	@XmlAttribute
	public double base2;
	@XmlAttribute
	public String stcd;
	@XmlAttribute
	public String name;
	@XmlAttribute
	public long id;

}
