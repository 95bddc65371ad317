package com.evmeren.slsd.hd.client.swt.word.application.selection.range;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.OleAutomation;

/**
 * Wraps the Font property of a Range.
 */
public class Font extends Automation {

	public Font(OleAutomation oleA) throws Exception {
		super(oleA, "Font");
	}

	/**
	 * Font size in points (Word gives a Single, e.g. 10.5).
	 */
	public float getSize() {
		return getProperty("Size").getFloat();
	}

	@Override
	public void close() {
		super.close();
	}
}
