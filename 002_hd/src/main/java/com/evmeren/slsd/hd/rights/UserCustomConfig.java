/*
 * JAXB root element UserCustomConfig that carries a user's DefaultViewId and DefaultTeamId as
 * child elements.
 */
package com.evmeren.slsd.hd.rights;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="UserCustomConfig")
public class UserCustomConfig {

	@XmlElement
	public String  DefaultViewId;
	
	@XmlElement
	public String  DefaultTeamId;
	
	
}
