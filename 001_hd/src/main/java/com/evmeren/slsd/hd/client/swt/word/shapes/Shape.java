/*
 * Wraps one shape Variant, and during construction builds its TextFrame, LineFormat and WrapFormat
 * wrappers from the same automation; the getters return these without re-fetching. Height and
 * Width pass straight through to properties. convertToInlineShape records each InlineShape it
 * creates. close() closes the recorded inline shapes, then the wrap, line and text-frame wrappers,
 * and last the shape itself.
 */
package com.evmeren.slsd.hd.client.swt.word.shapes;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.InlineShape;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.ole.win32.Variant;

public class Shape extends Automation
{
	private TextFrame				textFrame;
	private LineFormat				lineFormat;
	private WrapFormat				wrapFormat;
	private ArrayList<InlineShape>	inlineShapeList;

	public Shape(Variant variant) throws Exception
	{
		super(variant);
		textFrame = new TextFrame(getAutomation());
		lineFormat = new LineFormat(getAutomation());
		wrapFormat = new WrapFormat(getAutomation());
	}

	public InlineShape convertToInlineShape() throws Exception
	{
		// A null result returns null without creating the list. Otherwise the new InlineShape is
		// kept so that close() closes it.
		Variant var = execute("ConvertToInlineShape");
		if (var == null)
		{
			return null;
		}
		InlineShape inlineShape = new InlineShape(var);
		if (inlineShapeList == null)
		{
			inlineShapeList = new ArrayList<InlineShape>();
		}
		inlineShapeList.add(inlineShape);
		return inlineShape;
	}

	public WrapFormat getWrapFormat()
	{
		return wrapFormat;
	}

	public LineFormat getLineFormat()
	{
		return lineFormat;
	}

	public TextFrame getTextFrame()
	{
		return textFrame;
	}

	public void select()
	{
		execute("Select");
	}

	public int getHeight()
	{
		return getProperty("Height").getInt();
	}

	public void setHeight(int height)
	{
		setProperty("Height", new Variant(height));
	}

	public int getWidth()
	{
		return getProperty("Width").getInt();
	}

	public void setWidth(int width)
	{
		setProperty("Width", new Variant(width));
	}

	public void setSize(int width, int height)
	{
		// These are two separate property writes, with Height written before Width.
		setProperty("Height", new Variant(height));
		setProperty("Width", new Variant(width));
	}

	public void close()
	{
		if (inlineShapeList != null)
		{
			Iterator<InlineShape> iter = inlineShapeList.iterator();
			while (iter.hasNext())
			{
				InlineShape inlineShape = iter.next();
				inlineShape.close();
			}
		}
		if (wrapFormat != null)
		{
			wrapFormat.close();
		}
		if (lineFormat != null)
		{
			lineFormat.close();
		}
		if (textFrame != null)
		{
			textFrame.close();
		}
		// The base close runs only after every child wrapper and inline shape has been closed.
		super.close();
	}
}
