package com.evmeren.slsd.hd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;

/** A function entry parsed from its load/param strings, as the menus and views build it. */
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

	/** The origin follows the key setResPath wrote: ResId for a template in the database, FullFileName for a file. */
	@Test
	public void originFollowsTheResPath() {
		FuncActionItem item = new FuncActionItem("OpenGraph", "Title=T;");
		item.setResPath(new TemplItem("42", "t", TemplFileOriginEnum.DB));
		assertEquals(TemplFileOriginEnum.DB, item.getOriginType());
		item = new FuncActionItem("OpenGraph", "Title=T;");
		item.setResPath(new TemplItem("/rpt/a.xls", "a", TemplFileOriginEnum.FileSys));
		assertEquals(TemplFileOriginEnum.FileSys, item.getOriginType());
		assertEquals("/rpt/a.xls", item.getResPath());
	}

	/** A menu entry turned into the function it runs, with the dialog settings from its user parameters. */
	@Test
	public void menuEntryGivesItsFunction() {
		FuncItemObj obj = new FuncItemObj(FuncItemObj.funcitem, "用户管理", "user.png", "UserManager",
				"jar=a.jar;entry=a.B;", "Title=T;", "", "", "openInDlg=true;dlgWidth=800;");
		FuncActionItem item = obj.getFuncActionItem();
		assertEquals(SysFuncEnum.UserManager, item.getFunc());
		assertEquals("a.B", item.getEntry());
		assertEquals("T", item.getCaption());
		assertTrue(item.isOpenInDlg());
		assertTrue(item.isToolBarVisible());
		assertEquals(800, item.getDlgWidth());
		assertEquals(500, item.getDlgHeight());
	}
}
