/*
 * Wraps the Variant for one comment and builds a Range from its automation during construction;
 * getRange returns that same Range on every call.
 */
package com.evmeren.slsd.hd.client.swt.word.application.selection.range;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Range;

import org.eclipse.swt.ole.win32.Variant;

public class Comment extends Automation
{

	private Range	range;

	public Comment(Variant var) throws Exception
	{
		super(var);
		range = new Range(getAutomation());
	}

	public Range getRange()
	{
		return range;
	}

	public void close()
	{
		super.close();
	}
}
