/*
 * XML root that holds the cached users, writing each one as a "User" element.
 */
package com.evmeren.slsd.hd.user;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CacheUsers implements Serializable {

	@XmlElement(name = "User")
	public List<CacheUser> UserLs;
}
