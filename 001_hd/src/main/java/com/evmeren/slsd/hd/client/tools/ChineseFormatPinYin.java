/*
 * Builds lowercase pinyin strings from text, using the per-character reading arrays fetched by
 * getReadings. One form joins the first readings; the other expands every combination of initials.
 */
package com.evmeren.slsd.hd.client.tools;

import com.evmeren.slsd.hd.client.common.PinYin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、不带声调），非汉字字符原样保留（转为小写）。读音取自PinYin.getPinyins
 */
public class ChineseFormatPinYin {

	/**
	 * 全拼，多音字取第一个读音，如 "张三" 为 "zhangsan"；ü写作v，如 "绿" 为 "lv"
	 */
	public static String getAllPinYin(String str) {
		StringBuilder sb = new StringBuilder();
		// A null input or a conversion error yields no readings, so the result is an empty string.
		for (String[] readings : getReadings(str)) {
			// 单个非汉字字符不会含有"u:"，只有拼音读音会被替换
			sb.append(readings[0].replace("u:", "v"));
		}
		return sb.toString().toLowerCase();
	}

	/**
	 * 拼音首字母，多音字给出所有组合，如 "长江" 为 {"cj", "zj"}；空串时为 {""}
	 */
	public static String[] getPinYinFirstChar(String str) {
		List<String> results = new ArrayList<String>();
		// Seeds the list with one empty prefix so the first character's initials extend it; with
		// no characters the result stays {""}.
		results.add("");
		for (String[] readings : getReadings(str)) {
			Set<String> initials = new LinkedHashSet<String>();
			for (String reading : readings) {
				if (reading.length() > 0) {
					initials.add(reading.substring(0, 1).toLowerCase());
				}
			}
			// The result count is the product of each character's distinct initials; for example,
			// two characters with two initials each give four strings.
			List<String> next = new ArrayList<String>();
			for (String prefix : results) {
				for (String initial : initials) {
					next.add(prefix + initial);
				}
			}
			results = next;
		}
		Set<String> unique = new LinkedHashSet<String>(results);
		return unique.toArray(new String[unique.size()]);
	}

	/**
	 * 每个字符的读音，没有拼音的字符以自身为读音
	 */
	private static List<String[]> getReadings(String str) {
		List<String[]> readings = new ArrayList<String[]>();
		if (str == null) {
			return readings;
		}
		try {
			readings.addAll(PinYin.getPinyins(str));
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// A format error is swallowed and treated as having no readings.
			readings.clear();
		}
		return readings;
	}
}
