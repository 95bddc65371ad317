/*
 * Wraps the CommandBars collection, handing out item wrappers by index and reading Count and
 * Visible. Each wrapper handed out is kept, so close disposes them before the collection.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import java.util.ArrayList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class CommandBars extends Automation {
	private ArrayList<CommandBar> commandBarList;
	
	public CommandBars(OleAutomation oleA) throws Exception {
		super(oleA, "CommandBars");
	}
	
	public CommandBar getCommandBar(int idx) throws Exception {
		// The index is zero-based and shifted to the one-based Item argument; index 0 asks for
		// Item(1).
		Variant v = execute("Item", new Variant(idx + 1));
		if (v == null) {
			return null;
		}
		CommandBar sr = new CommandBar(v);
		if (commandBarList == null) {
			commandBarList = new ArrayList<CommandBar>();
		}
		// Asking twice for one index gives two wrappers, and both are tracked and closed.
		commandBarList.add(sr);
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
	
	public void setVisible(boolean visible) {
		setProperty("Visible", new Variant(visible));
	}

	@Override
	public void close() {
		if (commandBarList != null) {
			for (CommandBar e : commandBarList) {
				e.close();
			}
		}
		super.close();
	}
}
