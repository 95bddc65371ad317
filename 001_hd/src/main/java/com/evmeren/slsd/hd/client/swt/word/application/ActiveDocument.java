/*
 * Wraps the ActiveDocument object, reading and writing its Saved flag and calling SaveAs.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class ActiveDocument extends Automation {
	public ActiveDocument(OleAutomation oleA) throws Exception {
		super(oleA, "ActiveDocument");
	}
	
	public boolean isSaved() {
		Variant v = getProperty(getAutomation(), "Saved");
		return v.getBoolean();
	}
	
	public void setSaved(boolean saved) {
		setProperty(getAutomation(), "Saved", new Variant(saved));
	}
	
	public void saveAs(String path){
		// The Integer 0 is converted by execute into an int Variant, after the path.
		execute(getAutomation(), "SaveAs", new Variant(path), 0);
	}

	@Override
	public void close() {
		super.close();
	}
	
	
}
