/*
 * Alarm notice bound by JAXB and Java-serializable: alarmId, content, date and isConfirm (false
 * until set) become XML attributes, and each user id becomes a repeated element.
 */
package com.evmeren.slsd.hd.data.pub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AlarmNotice implements Serializable {
	private static final long serialVersionUID = 1L;
	public @XmlAttribute String alarmId;
	public @XmlAttribute String content;
	public @XmlAttribute String date;
	public @XmlAttribute boolean isConfirm = false;
	public @XmlElement String[] userIds;
}
