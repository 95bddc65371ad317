package com.evmeren.slsd.hd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.rights.SysActionItemEnum;

/** J62: a function entry parsed from its load/param strings, as the menus and views build it. */
public class FuncActionItemTest {

	@Test
	public void parsesLoadAndParam() {
		FuncActionItem item = new FuncActionItem("UserManager", "jar=a.jar;entry=a.B;",
				"Title=T;ResId=42;MaxInst=3;ActionType=Edit;");
		assertEquals("T", item.getCaption());
		assertEquals("42", item.getResId());
		assertEquals("42", item.getResPath());
		assertEquals("a.B", item.getEntry());
		assertEquals("a.jar", item.getJarPkg());
		assertEquals(3, item.getMaxInst());
		assertEquals(SysActionItemEnum.Edit, item.getActionType());
		assertEquals(SysFuncEnum.UserManager, item.getFunc());

		FuncActionItem back = new FuncActionItem();
		back.fromXMLParam(item.toXMLParam());
		assertEquals(item.param, back.param);
		assertEquals("a.B", back.getEntry());
	}
}
