/*
 * Wraps one window obtained from the Windows collection.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import org.eclipse.swt.ole.win32.Variant;

public class Window extends Automation {
	public Window(Variant variant) throws Exception {
		super(variant);
	}
	
	@Override
	public void close() {
		super.close();
	}
}
