/*
 * Carries one record as public fields that JAXB writes as XML attributes; it is not a persistence
 * entity, and the double fields default to 0.0 when never set.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

public class STRIVERR implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlAttribute
	public String stcdt;
	@XmlAttribute
	public String ymdhm;
	@XmlAttribute
	public double zr;
	@XmlAttribute
	public double q;
	@XmlAttribute
	public double xsa;
	@XmlAttribute
	public String zrchar;
	@XmlAttribute
	public String zrtend;
	@XmlAttribute
	public String qmes;
	@XmlAttribute
	public String xmes;

}
