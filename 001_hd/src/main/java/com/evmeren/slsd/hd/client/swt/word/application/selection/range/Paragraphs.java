package com.evmeren.slsd.hd.client.swt.word.application.selection.range;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Wraps the Paragraphs property of a Range; the settings apply to all its paragraphs.
 */
public class Paragraphs extends Automation {

	public Paragraphs(OleAutomation oleA) throws Exception {
		super(oleA, "Paragraphs");
	}

	/**
	 * WdBaselineAlignment, e.g. 1 = wdBaselineAlignCenter.
	 */
	public void setBaseLineAlignment(int alignment) {
		setProperty("BaseLineAlignment", new Variant(alignment));
	}

	public void setDisableLineHeightGrid(boolean disable) {
		setProperty("DisableLineHeightGrid", new Variant(disable));
	}

	@Override
	public void close() {
		super.close();
	}
}
