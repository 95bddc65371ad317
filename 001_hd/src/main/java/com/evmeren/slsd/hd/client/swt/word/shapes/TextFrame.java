/*
 * Wraps the "TextFrame" member of a shape's automation. Margin values pass straight to the four
 * Margin properties, and AutoSize and WordWrap are mapped between Java booleans and stored longs.
 * The text Range is fetched on first request and cached after that. close() closes the cached
 * Range, if one was made, before the frame itself.
 */
package com.evmeren.slsd.hd.client.swt.word.shapes;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Range;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class TextFrame extends Automation
{
	private Range	textRange;

	public TextFrame(OleAutomation oleA) throws Exception
	{
		super(oleA, "TextFrame");
	}

	public Range getTextRange() throws Exception
	{
		// The Range is cached only after a successful lookup. A null TextRange property returns
		// null without caching, so the next call tries again.
		if (textRange == null)
		{
			Variant var = getProperty("TextRange");
			if (var == null)
			{
				return null;
			}
			textRange = new Range(var);
		}
		return textRange;
	}

	public int getMarginTop()
	{
		return getProperty("MarginTop").getInt();
	}

	public void setMarginTop(int val)
	{
		setProperty("MarginTop", new Variant(val));
	}

	public int getMarginBottom()
	{
		return getProperty("MarginBottom").getInt();
	}

	public void setMarginBottom(int val)
	{
		setProperty("MarginBottom", new Variant(val));
	}

	public int getMarginLeft()
	{
		return getProperty("MarginLeft").getInt();
	}

	public void setMarginLeft(int val)
	{
		setProperty("MarginLeft", new Variant(val));
	}

	public int getMarginRight()
	{
		return getProperty("MarginRight").getInt();
	}

	public void setMarginRight(int val)
	{
		setProperty("MarginRight", new Variant(val));
	}

	public void setMargin(int top, int bottom, int left, int right)
	{
		// The four margins are written one at a time, in top, bottom, left, right order, which
		// differs from the getter order.
		setProperty("MarginTop", new Variant(top));
		setProperty("MarginBottom", new Variant(bottom));
		setProperty("MarginLeft", new Variant(left));
		setProperty("MarginRight", new Variant(right));
	}

	public void setAutoSize(boolean autoSize)
	{
		if (autoSize)
		{
			// True is stored as -1 and false as 0. isAutoSize reads any negative value as true, so
			// -1 reads back as true and 0 as false.
			setProperty("AutoSize", new Variant(-1L));
		}
		else
		{
			setProperty("AutoSize", new Variant(0L));
		}
	}

	public boolean isAutoSize()
	{
		long val = getProperty("AutoSize").getLong();
		if (val < 0)
			return true;
		return false;
	}

	public void setWordWrap(boolean wordWrap)
	{
		if (wordWrap)
		{
			// Uses the same -1/0 encoding as AutoSize, and isWordWrap likewise treats any negative
			// value as true.
			setProperty("WordWrap", new Variant(-1L));
		}
		else
		{
			setProperty("WordWrap", new Variant(0L));
		}
	}

	public boolean isWordWrap()
	{
		long val = getProperty("WordWrap").getLong();
		if (val < 0)
			return true;
		return false;
	}

	public void close()
	{
		if (textRange != null)
		{
			textRange.close();
		}
		super.close();
	}
}
