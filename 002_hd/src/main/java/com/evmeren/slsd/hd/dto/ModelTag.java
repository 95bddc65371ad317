/*
 * Plain serializable holder pairing a type string and an identifier of any object type with the
 * text to show for it; all three fields start null.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;

public class ModelTag implements Serializable{
	private String type = null;
	private Object idObject = null;
	private String showText = null;
	
	public ModelTag(String type, Object idObject, String showText) {
		super();
		this.type = type;
		this.idObject = idObject;
		this.showText = showText;
	}
	/**
	 * No-argument form leaves every field null so the setters can fill them one by one.
	 */
	public ModelTag()
	{
		
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Object getIdObject() {
		return idObject;
	}
	public void setIdObject(Object idObject) {
		this.idObject = idObject;
	}
	public String getShowText() {
		return showText;
	}
	public void setShowText(String showText) {
		this.showText = showText;
	}
}
