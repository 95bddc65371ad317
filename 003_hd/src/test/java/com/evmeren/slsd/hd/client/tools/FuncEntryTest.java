/*
 * Resolves function entries the way the main window does. The fixed entry CombineAlarmReport maps
 * to CombineAlarmService, and its action item opens a CombineAlarmDialog. An entry with no
 * component, a blank entry and a missing configuration file each give null.
 */
package com.evmeren.slsd.hd.client.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.client.alarm.CombineAlarmDialog;
import com.evmeren.slsd.hd.client.alarm.CombineAlarmService;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.IRunEntry;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.SysFuncReader;

import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Function entries as the main window opens them. */
public class FuncEntryTest {

	@Test
	public void theCombinedBriefEntryOpensItsWindowAndAnAbsentEntryGivesNull() throws Exception {
		assertEquals(CombineAlarmService.class.getName(), Configuration.getFixFuncEntry("CombineAlarmReport").entry);
		// the brief window belongs to its startup service
		new CombineAlarmService().invoke(null);
		FuncActionItem item = HDClientCommonAPI.GetFuncActionItem("综合简报", "CombineAlarmReport", "", "ActionType=Open;", "", "", "", null, false);
		IRunEntry entry = HDClientCommonAPI.getComponentOnActionItem(item);
		assertTrue(entry instanceof CombineAlarmService);
		// The entry is invoked on the EDT because it builds Swing windows. The loop below then
		// searches all of the JVM's windows for a CombineAlarmDialog that is showing.
		SwingUtilities.invokeAndWait(() -> entry.invoke(new JPanel(), item));
		boolean shown = false;
		for (Window w : Window.getWindows())
			shown |= w instanceof CombineAlarmDialog && w.isShowing();
		assertTrue(shown);
		SwingUtilities.invokeAndWait(() -> {
			// Hides every CombineAlarmDialog so that later tests in the same JVM do not find one
			// still showing.
			for (Window w : Window.getWindows())
				if (w instanceof CombineAlarmDialog)
					w.setVisible(false);
		});

		// ReportManager resolves to no component, so getComponentOnActionItem gives null. With a
		// blank entry name, GetFuncActionItem itself gives null.
		FuncActionItem report = HDClientCommonAPI.GetFuncActionItem("报表", "ReportManager", "", "", "", "", "", null, false);
		assertNull(HDClientCommonAPI.getComponentOnActionItem(report));
		assertNull(HDClientCommonAPI.GetFuncActionItem("无", "", "", "", "", "", "", null, false));
		// 功能入口文件不存在: 没有入口表
		assertNull(SysFuncReader.readConfiguration("no-such-funcs.xml"));
	}
}
