/*
 * Checks the pinyin matching that pickers use. A Chinese name matches its initials or its full
 * reading. With an array of patterns, every pattern must match. Each reading of a polyphone is
 * accepted, and characters with no pinyin pass through lowercased.
 */
package com.evmeren.slsd.hd.client.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.client.tools.ChineseFormatPinYin;

/** Pinyin matching as the pickers use it. */
public class PinYinTest {

	@Test
	public void nameMatchesInitialsAndFullPinyin() {
		assertTrue(PinYin.matchString("张三", "zs"));
		assertTrue(PinYin.matchString("张三", "zhangsan"));
		assertFalse(PinYin.matchString("张三", "ls"));
		assertEquals("zhangsan", ChineseFormatPinYin.getAllPinYin("张三"));
		assertArrayEquals(new String[] { "zs" }, ChineseFormatPinYin.getPinYinFirstChar("张三"));
	}

	/** Every pattern must match; polyphones give every reading; other characters stay themselves. */
	@Test
	public void patternsPolyphonesAndOtherCharacters() {
		assertTrue(PinYin.matchString("长江1号", new String[] { "cj", "1" }));
		assertFalse(PinYin.matchString("长江1号", new String[] { "cj", "2" }));
		assertTrue(PinYin.matchString("长江", "zj"));
		// 长 has two readings, so two initials strings come back in no fixed order, which is why
		// they are compared as sets.
		assertEquals(Set.of("cj", "zj"), Set.of(ChineseFormatPinYin.getPinYinFirstChar("长江")));
		assertEquals("lv1a", ChineseFormatPinYin.getAllPinYin("绿1A"));
		// Empty input still gives one empty initials string rather than an empty array.
		assertArrayEquals(new String[] { "" }, ChineseFormatPinYin.getPinYinFirstChar(""));
		// 两个多音字：读音的每种组合都能匹配
		for (String initials : new String[] { "cc", "cz", "zc", "zz" })
			assertTrue(PinYin.matchString("长重", initials), initials);
	}
}
