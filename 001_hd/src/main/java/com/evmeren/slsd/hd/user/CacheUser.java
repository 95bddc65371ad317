/*
 * Serializable user record whose name, password and date are bound to XML attributes; toString
 * shows only the user name.
 */
package com.evmeren.slsd.hd.user;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CacheUser  implements Serializable{

	@XmlAttribute
	public String us;// user
	@XmlAttribute
	public String pw;// password
	@XmlAttribute
	public Date dt;// date

	@Override
	public String toString() {
		return us;
	}
}
