/*
 * Wraps one command bar obtained from the CommandBars collection.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import org.eclipse.swt.ole.win32.Variant;

public class CommandBar extends Automation {
	public CommandBar(Variant variant) throws Exception {
		super(variant);
	}
	
	
	@Override
	public void close() {
		super.close();
	}
}
