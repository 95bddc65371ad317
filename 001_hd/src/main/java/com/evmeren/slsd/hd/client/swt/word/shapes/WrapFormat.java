/*
 * Wraps the "WrapFormat" member of a shape's automation and reads or writes its Type property as a
 * plain int.
 */
package com.evmeren.slsd.hd.client.swt.word.shapes;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class WrapFormat extends Automation
{

	/**
	 * Type codes 0 to 7 for use with setType and getType. setType passes any int through without
	 * checking it against these values.
	 */
	public static final int	WrapSquare		= 0;
	public static final int	WrapTight		= 1;
	public static final int	WrapThrough		= 2;
	public static final int	WrapNone		= 3;
	public static final int	WrapTopBottom	= 4;
	public static final int	WrapWrapBehind	= 5;
	public static final int	WrapWrapFront	= 6;
	public static final int	WrapInline		= 7;

	public WrapFormat(OleAutomation oleA) throws Exception
	{
		super(oleA, "WrapFormat");
	}

	public int getType()
	{
		return getProperty("Type").getInt();
	}

	public void setType(int type)
	{
		setProperty("Type", new Variant(type));
	}

	public void close()
	{
		super.close();
	}
}
