/*
 * Reads and writes single entries in "key=value;" strings. Lookup and update split on ';' and
 * match the text before the first '=' after trimming.
 */
package com.evmeren.slsd.hd.util;

/**
 * "key=value;key2=value2;" 形式的参数串读写
 */
public class ParamString {

	/**
	 * 取参数值; 参数串为null或没有该键时返回""
	 */
	public static String GetParaValue(String params, String key) {
		if (params == null || key == null)
			return "";
		for (String part : params.split(";")) {
			int idx = part.indexOf('=');
			if (idx < 0)
				continue;
			// Keys match exactly and case-sensitively; the first matching entry wins, and values
			// keep any '=' after the first.
			if (part.substring(0, idx).trim().equals(key))
				return part.substring(idx + 1).trim();
		}
		return "";
	}

	/**
	 * 设置参数值: 已有该键则替换, 否则在末尾追加"key=value;"
	 */
	public static String SetParaValue(String params, String key, String value) {
		if (value == null)
			value = "";
		StringBuilder sb = new StringBuilder();
		boolean found = false;
		if (params != null) {
			for (String part : params.split(";")) {
				if (part.trim().length() == 0)
					continue;
				int idx = part.indexOf('=');
				// Every entry with the key collapses into one: "a=1;b=2;a=3;" set a=9 gives
				// "a=9;b=2;". Blank parts are dropped, and parts without '=' are kept unchanged.
				if (idx >= 0 && part.substring(0, idx).trim().equals(key)) {
					if (found)
						continue;
					sb.append(key).append('=').append(value).append(';');
					found = true;
				} else {
					sb.append(part).append(';');
				}
			}
		}
		if (!found)
			sb.append(key).append('=').append(value).append(';');
		return sb.toString();
	}
}
