/*
 * JAXB root element whose five public string fields are written and read as XML attributes named
 * after each field.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
class ItemContent implements Serializable{
	@XmlAttribute
	public String func;
	@XmlAttribute
	public String id;
	@XmlAttribute
	public String bstr;
	@XmlAttribute
	public String estr;
	@XmlAttribute
    public String time;
}
