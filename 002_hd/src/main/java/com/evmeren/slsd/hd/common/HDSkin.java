/*
 * Switches the Swing look and feel to the installed one matching skinName by name, ignoring case,
 * or by class name, else to the cross-platform one. It then refreshes every open window. A failure
 * is only printed.
 */
package com.evmeren.slsd.hd.common;

import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * 界面皮肤
 */
public class HDSkin {

	/**
	 * 设置Swing外观: skinName为已安装外观的名称或类名时用它, 否则用跨平台外观(Metal)
	 */
	public static void updateLookAndFeel(String skinName) {
		String lafClass = UIManager.getCrossPlatformLookAndFeelClassName();
		if (skinName != null) {
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if (info.getName().equalsIgnoreCase(skinName) || info.getClassName().equals(skinName)) {
					lafClass = info.getClassName();
					break;
				}
			}
		}
		try {
			UIManager.setLookAndFeel(lafClass);
			// Existing windows keep their old UI delegates until their component trees are
			// updated.
			for (Window w : Window.getWindows()) {
				SwingUtilities.updateComponentTreeUI(w);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
