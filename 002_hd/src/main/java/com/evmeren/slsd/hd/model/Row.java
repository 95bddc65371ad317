/*
 * JAXB root element carrying one list of Item objects, written as repeated items elements; a null
 * list writes none.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
class Row implements Serializable {
	@XmlElement
	public List<Item> items;
}
