/*
 * JAXB root element carrying two file names as XML attributes named gmxfilename and nptfilename.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
class Menu implements Serializable{
	@XmlAttribute
	public String gmxfilename;
	@XmlAttribute
	public String nptfilename;
}
