/*
 * Wraps the Dialogs collection; items fetched by zero-based index are tracked so close releases
 * them first.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import java.util.ArrayList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class Dialogs extends Automation {
	private ArrayList<Dialog> dialogList;
	
	public Dialogs(OleAutomation oleA) throws Exception {
		super(oleA, "Dialogs");
	}
	
	public Dialog getDialog(int idx) throws Exception {
		// The index 1 request maps to Item(2) through the one-based shift.
		Variant v = execute("Item", new Variant(idx + 1));
		if (v == null) {
			return null;
		}
		Dialog sr = new Dialog(v);
		if (dialogList == null) {
			dialogList = new ArrayList<Dialog>();
		}
		dialogList.add(sr);
		return sr;
	}
	
	public long getSize() {
		Variant v = getProperty("Count");
		if (v != null) {
			return v.getLong();
		}
		// -1 means Count could not be read.
		return -1;
	}

	@Override
	public void close() {
		if (dialogList != null) {
			for (Dialog e : dialogList) {
				e.close();
			}
		}
		super.close();
	}
}
