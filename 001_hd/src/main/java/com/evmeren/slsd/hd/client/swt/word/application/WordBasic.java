package com.evmeren.slsd.hd.client.swt.word.application;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Wraps the WordBasic property of the Application.
 */
public class WordBasic extends Automation {

	public WordBasic(OleAutomation oleA) throws Exception {
		super(oleA, "WordBasic");
	}

	/**
	 * WordBasic FileSaveAs with the path as its Name argument.
	 */
	public void saveAs(String path) {
		execute(getAutomation(), "FileSaveAs", new Variant(path));
	}

	@Override
	public void close() {
		super.close();
	}
}
