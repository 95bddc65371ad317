/*
 * Message bound by JAXB and Java-serializable: each address becomes a repeated XML element, and
 * taskID, content and needConfirm become attributes; needConfirm starts at 0 because it is a
 * primitive byte.
 */
package com.evmeren.slsd.hd.data.pub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SMMsg implements Serializable {
	private static final long serialVersionUID = 1L;
	public @XmlElement String[] address;
	public @XmlAttribute String taskID;
	public @XmlAttribute String content;
	// 是否需要接收确认，0：不需要，1：需要
	public @XmlAttribute byte needConfirm;
}
