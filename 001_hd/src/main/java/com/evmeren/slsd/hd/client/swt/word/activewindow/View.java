/*
 * Wraps the View object of a window's automation, exposing ShowComments.
 */
package com.evmeren.slsd.hd.client.swt.word.activewindow;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class View extends Automation {

	public View(OleAutomation oleA) throws Exception {
		super(oleA, "View");
	}

	public void showComments() {
		// Invokes ShowComments with false as its single argument.
		execute(getAutomation(), "ShowComments", new Variant(false));
	}
	
	
	@Override
	public void close() {
		super.close();
	}
}
