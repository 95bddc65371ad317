/*
 * Wraps one table cell Variant and builds a Range from its automation during construction. close()
 * closes that Range before the cell itself.
 */
package com.evmeren.slsd.hd.client.swt.word.application.selection.table;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Range;

import org.eclipse.swt.ole.win32.Variant;

public class Cell extends Automation
{

	private Range	range;

	public Cell(Variant var) throws Exception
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
		if (range != null)
		{
			range.close();
		}
		super.close();
	}
}
