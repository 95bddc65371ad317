package com.evmeren.slsd.hd.client.swt.word.application.selection;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.shapes.Shape;

import java.util.ArrayList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Wraps the ShapeRange property of a Selection.
 */
public class ShapeRange extends Automation {
	private ArrayList<Shape> shapeList;

	public ShapeRange(OleAutomation oleA) throws Exception {
		super(oleA, "ShapeRange");
	}

	/**
	 * Returns -1 when Count cannot be read.
	 */
	public long getSize() {
		Variant v = getProperty("Count");
		if (v != null) {
			return v.getLong();
		}
		return -1;
	}

	/**
	 * idx is zero-based while Item is one-based. Every call records a new wrapper, and close
	 * disposes them all.
	 */
	public Shape getShape(int idx) throws Exception {
		Variant v = execute("Item", new Variant(idx + 1));
		if (v == null) {
			return null;
		}
		Shape shape = new Shape(v);
		if (shapeList == null) {
			shapeList = new ArrayList<Shape>();
		}
		shapeList.add(shape);
		return shape;
	}

	@Override
	public void close() {
		if (shapeList != null) {
			for (Shape e : shapeList) {
				e.close();
			}
		}
		super.close();
	}
}
