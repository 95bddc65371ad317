/*
 * JAXB-mapped, serializable holder whose single field carries cached user information under the
 * root element LocalCookie.
 */
package com.evmeren.slsd.hd.user;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "LocalCookie")
public class LocalCookie implements Serializable{
	@XmlElement
	public CacheUsers CacheUsers; //缓存的用户信息
}
