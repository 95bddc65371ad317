/*
 * JAXB root element holding a list of ItemContent entries as child elements.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
class Item implements Serializable{
	  @XmlElement
	  public List<ItemContent> itemcontens;
}
