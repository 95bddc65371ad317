/*
 * Looks up localized strings from a ResourceBundle whose base name is the owner object's fully
 * qualified class name. The bundle is loaded lazily for Locale.CHINA on first use. Setting a
 * locale reloads the bundle and also changes the JVM and Swing default locales.
 */
package com.evmeren.slsd.hd.client.ResourceManager;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComponent;

/**
 * <pre>
 * 资源管理器
 * 用于读取属性文件
 * </pre>
 */
public class ResourceManager {

	private String defaultResourceName="";
	private Locale  locale;
	private ResourceBundle resourceBundle;

	/**
	 * <pre>
	 * 构造函数
	 * </pre>
	 * @param owner 相应的类
	 */
	public ResourceManager(Object owner){
		defaultResourceName=owner.getClass().getName();
	}
	
	/**
	 * <pre>
	 * 获取值
	 * </pre>
	 * @param key
	 * @return 值
	 */
	public String getStr(String key){
		try{
			return getMessages().getString(key);
		}catch(Exception ex){
			// A missing key or bundle gives the key in brackets, e.g. "[title]", instead of an
			// exception.
			return "["+key+"]";
		}
	}
	
	public Locale getLocale(){
		return (locale==null)?Locale.CHINA:locale;
	}
	
	public void setLocale(Locale locale){
		this.locale = locale;
		setResBundle(ResourceBundle.getBundle(defaultResourceName, locale));
		Locale.setDefault(locale);
		//使Swing组件的默认区域设置随之改变
		JComponent.setDefaultLocale(locale);
	}

	public ResourceBundle getMessages() {
		if (resourceBundle== null){
			setLocale(Locale.CHINA);
		}
		if (Locale.getDefault() != locale){
			setLocale(locale);
		}
		return resourceBundle;
	}
	
	public void setResBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}
}
