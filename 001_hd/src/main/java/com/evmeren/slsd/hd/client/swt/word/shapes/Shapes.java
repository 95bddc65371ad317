/*
 * Wraps the "Shapes" member of a parent automation. It reports the count, fetches a shape by index
 * or adds a text box, and keeps each Shape it creates in a list made on first use, so close() can
 * close and then clear them before closing itself.
 */
package com.evmeren.slsd.hd.client.swt.word.shapes;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import java.util.ArrayList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class Shapes extends Automation
{

	private ArrayList<Shape>	shapes;

	public Shapes(OleAutomation oleA) throws Exception
	{
		super(oleA, "Shapes");
	}

	public int getSize()
	{
		Variant variant = getProperty("Count");
		if (variant != null)
		{
			return variant.getInt();
		}
		// -1 means Count gave no value, unlike 0 for no shapes.
		return -1;
	}

	public Shape getShape(int idx) throws Exception
	{
		// The index is zero-based for callers; idx + 1 makes getShape(0) request item 1.
		Variant var = execute("Item", new Variant(idx + 1));
		if (var == null)
		{
			return null;
		}
		if (shapes == null)
		{
			shapes = new ArrayList<Shape>();
		}
		Shape shape = new Shape(var);
		shapes.add(shape);
		return shape;
	}

	public Shape addTextbox(int x, int y, int w, int h) throws Exception
	{
		// A fixed 1 is passed as the first AddTextbox argument, ahead of x, y, w and h in that
		// order.
		Variant var = execute(getAutomation(), "AddTextbox", new Integer(1), new Integer(x), new Integer(y),
				new Integer(w), new Integer(h));
		if (var == null)
		{
			return null;
		}
		if (shapes == null)
		{
			shapes = new ArrayList<Shape>();
		}
		Shape shape = new Shape(var);
		shapes.add(shape);
		return shape;
	}

	public void close()
	{
		if (shapes != null)
		{
			for (Shape shape : shapes)
			{
				shape.close();
			}
			shapes.clear();
		}
		super.close();
	}
}
