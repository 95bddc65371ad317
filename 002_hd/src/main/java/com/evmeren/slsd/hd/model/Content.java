/*
 * Holds an XML root element for parsing only: JAXB binds its timetype attribute and its list of
 * row elements to these two public fields.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <b>类功能描述：</b>     xml对象，只供解析之用 <br>
 */
@XmlRootElement
class Content implements Serializable {
	@XmlAttribute
	public String timetype;
	@XmlElement
	public List<Row> rows;
}
