/*
 * Wraps one dialog obtained from the Dialogs collection.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import org.eclipse.swt.ole.win32.Variant;

public class Dialog extends Automation {
	public Dialog(Variant variant) throws Exception {
		super(variant);
	}
	
	@Override
	public void close() {
		super.close();
	}
}
