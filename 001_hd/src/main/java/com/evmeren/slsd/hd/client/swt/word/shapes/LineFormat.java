/*
 * Wraps the "Line" member of a shape's automation and maps its Visible property to and from a Java
 * boolean.
 */
package com.evmeren.slsd.hd.client.swt.word.shapes;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class LineFormat extends Automation
{
	public LineFormat(OleAutomation oleA) throws Exception
	{
		super(oleA, "Line");
	}

	public void setVisible(boolean visible)
	{
		// True is written as -1 and false as 0. isVisible reads any negative value as true.
		setProperty("Visible", new Variant(visible ? -1L : 0L));
	}

	public boolean isVisible()
	{
		if (getProperty("Visible").getLong() < 0)
			return true;
		return false;
	}

	public void close()
	{
		super.close();
	}
}
