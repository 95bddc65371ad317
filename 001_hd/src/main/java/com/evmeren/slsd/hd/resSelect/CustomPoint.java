/*
 * A JAXB-bound node holding a file name, a point property and a list of child nodes, which
 * serializes as nested elements.
 */
package com.evmeren.slsd.hd.resSelect;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CustomPoint {
	@XmlElement
    public String filename;
	
	@XmlElement
    public PointProperty pointProperty;	
	
	/**
	 * Starts empty, so addChildren works without setArrayList; setArrayList replaces the whole
	 * list.
	 */
	@XmlElement
	public ArrayList<CustomPoint> arrayList = new ArrayList<>();
	
	
	public void setPointProperty(PointProperty pointProperty){
		this.pointProperty=pointProperty;
		
	}
	
	
	public void setFilename(String filename){
		this.filename=filename;
	}
	
	public void setArrayList(ArrayList<CustomPoint> arrayList){
		this.arrayList=arrayList;
		
	}
	
	public void addChildren(CustomPoint pointProperty){
		this.arrayList.add(pointProperty);
		
	}
}
