package com.evmeren.slsd.hd.client.swt.word.application.selection;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import java.util.ArrayList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Wraps the Selection property of the Application. The wrappers it hands out are closed with it.
 */
public class Selection extends Automation {

	/** wdStory */
	private static final int STORY = 6;

	private Find find;
	private Range range;
	private ArrayList<Range> rangeList = new ArrayList<Range>();
	private ArrayList<ShapeRange> shapeRangeList = new ArrayList<ShapeRange>();

	public Selection(OleAutomation oleA) throws Exception {
		super(oleA, "Selection");
	}

	/**
	 * Moves the caret to the start of the document (HomeKey wdStory).
	 */
	public void setHomeKey() {
		execute(getAutomation(), "HomeKey", new Variant(STORY));
	}

	public Find getFind() throws Exception {
		if (find == null) {
			find = new Find(getAutomation());
		}
		return find;
	}

	/**
	 * The Range read last; it is read the first time it is asked for.
	 */
	public Range getRange() throws Exception {
		if (range == null) {
			return reloadRange();
		}
		return range;
	}

	/**
	 * Reads the Range of the selection again, after the selection has moved, and returns it.
	 */
	public Range reloadRange() throws Exception {
		range = new Range(getAutomation());
		rangeList.add(range);
		return range;
	}

	public String getText() {
		Variant v = getProperty("Text");
		return v == null ? null : v.getString();
	}

	public void typeText(String text) {
		execute(getAutomation(), "TypeText", new Variant(text));
	}

	public void setRange(int start, int end) {
		execute(getAutomation(), "SetRange", new Variant(start), new Variant(end));
	}

	/**
	 * Puts a text box around the selection.
	 */
	public void createTextBox() {
		execute("CreateTextbox");
	}

	/**
	 * Reads the ShapeRange of the selection (the shapes it holds now).
	 */
	public ShapeRange getShapeRange() throws Exception {
		ShapeRange shapeRange = new ShapeRange(getAutomation());
		shapeRangeList.add(shapeRange);
		return shapeRange;
	}

	public void paste() {
		execute("Paste");
	}

	@Override
	public void close() {
		for (ShapeRange e : shapeRangeList) {
			e.close();
		}
		for (Range e : rangeList) {
			e.close();
		}
		if (find != null) {
			find.close();
		}
		super.close();
	}
}
