package com.evmeren.slsd.hd.language;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <pre>
 * 多语言资源
 * 从资源文件 com/evmeren/slsd/hd/language/resource/nari_slsd_&lt;locale&gt;.properties 读取显示文字,
 * 默认区域为 Locale.CHINA
 * </pre>
 */
public class Language {

	private static final String RESOURCE_NAME = "com.evmeren.slsd.hd.language.resource.nari_slsd";

	private static ResourceBundle resourceBundle;

	static {
		setLocale(Locale.CHINA);
	}

	/**
	 * <pre>
	 * 获取值
	 * </pre>
	 * @param key
	 * @return 值; 资源中没有该键时返回键本身
	 */
	public static String getStr(String key) {
		try {
			return resourceBundle.getString(key);
		} catch (Exception ex) {
			// Enums read their texts at class init, so a missing key or bundle must not throw.
			return key;
		}
	}

	/**
	 * 同 getStr
	 */
	public static String get(String key) {
		return getStr(key);
	}

	/**
	 * <pre>
	 * 设置区域并重新加载资源
	 * </pre>
	 */
	public static void setLocale(Locale locale) {
		try {
			resourceBundle = ResourceBundle.getBundle(RESOURCE_NAME, locale);
		} catch (Exception ex) {
			resourceBundle = null;
		}
	}
}
