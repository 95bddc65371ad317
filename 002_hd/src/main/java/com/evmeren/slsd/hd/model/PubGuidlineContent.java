/*
 * JAXB root element whose public fields bind directly to XML. The scalar fields become attributes
 * of the root element, while menu and the contens list become child elements. When the document
 * omits switchflag, it unmarshals as 1.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PubGuidlineContent implements Serializable {

    @XmlAttribute
    public int type;

    @XmlAttribute
    public String gmx;

    @XmlAttribute
    public String npt;

    @XmlAttribute
    public long id;

    /**
     * The initializer supplies 1 because JAXB sets only the attributes that are present.
     */
    @XmlAttribute
    public int switchflag = 1;

    @XmlElement
    public Menu menu;

    @XmlElement
    public List<Content> contens;

}
