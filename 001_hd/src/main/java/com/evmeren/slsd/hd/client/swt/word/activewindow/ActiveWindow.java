/*
 * Wraps the ActiveWindow object of a parent automation, with a child View built from it. Methods
 * forward to named members, and close releases the view before this window.
 */
package com.evmeren.slsd.hd.client.swt.word.activewindow;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Range;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class ActiveWindow extends Automation {
	private View view;
	public ActiveWindow(OleAutomation oleA) throws Exception {
		super(oleA, "ActiveWindow");
		// The view is read from this window's automation, not the parent's.
		view = new View(getAutomation());
	}
	
	public void getPoint(long Left, long Right, long Width, long Height, Range range) {
		// The Range argument is passed through execute, which turns a wrapper into its
		// OleAutomation.
		execute(getAutomation(), "GetPoint", Left, Right, Width, Height, range);
	}
	
	public void setToggleRibbon() {
		execute("ToggleRibbon");
	}
	
	public void closeWindow() {
		// Close is invoked with the integer -2.
		execute("Close", new Variant(-2));
	}
	
	public boolean getDocumentMap() {
		Variant v = getProperty("DocumentMap");
		return v.getBoolean();
	}
	
	public void setDocumentMap(boolean visible) {
		setProperty("DocumentMap", new Variant(visible));
	}
	
	public View getView() {
		return view;
	}
	
	@Override
	public void close() {
		if (view != null) {
			view.close();
		}
		super.close();
	}
}
