package com.evmeren.slsd.hd.client.swt.word.application.selection;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Wraps the Find property of a Selection. A found text becomes the selection.
 */
public class Find extends Automation {

	public Find(OleAutomation oleA) throws Exception {
		super(oleA, "Find");
	}

	/**
	 * Find.Execute(FindText, MatchCase, MatchWholeWord, MatchWildcards, MatchSoundsLike,
	 * MatchAllWordForms, Forward, Wrap, Format). wrap 0 (wdFindStop) stops at the end of the document.
	 * Returns true when the text was found.
	 */
	public boolean find(String text, boolean matchCase, boolean matchWholeWord, boolean matchWildcards,
			boolean forward, int wrap, boolean format) {
		Variant v = execute(getAutomation(), "Execute", new Variant(text), new Variant(matchCase),
				new Variant(matchWholeWord), new Variant(matchWildcards), new Variant(false), new Variant(false),
				new Variant(forward), new Variant(wrap), new Variant(format));
		return v != null && v.getBoolean();
	}

	@Override
	public void close() {
		super.close();
	}
}
