package com.evmeren.slsd.hd.client.swt.word.application.selection;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.range.Comments;
import com.evmeren.slsd.hd.client.swt.word.application.selection.range.Font;
import com.evmeren.slsd.hd.client.swt.word.application.selection.range.Paragraphs;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Wraps a Word Range: either an item such as TextFrame.TextRange, or the Range property of a
 * Selection, Comment or Cell. Font, Paragraphs and Comments are read once and closed with it.
 */
public class Range extends Automation {

	private Font font;
	private Paragraphs paragraphs;
	private Comments comments;

	public Range(Variant variant) throws Exception {
		super(variant);
	}

	public Range(OleAutomation oleA) throws Exception {
		super(oleA, "Range");
	}

	public Font getFont() throws Exception {
		if (font == null) {
			font = new Font(getAutomation());
		}
		return font;
	}

	public Paragraphs getParagraphs() throws Exception {
		if (paragraphs == null) {
			paragraphs = new Paragraphs(getAutomation());
		}
		return paragraphs;
	}

	public int getStart() {
		return getProperty("Start").getInt();
	}

	public int getEnd() {
		return getProperty("End").getInt();
	}

	/**
	 * Returns null when the range has no Comments.
	 */
	public Comments getComments() {
		if (comments == null) {
			try {
				comments = new Comments(getAutomation());
			} catch (Exception e) {
				return null;
			}
		}
		return comments;
	}

	public String getText() {
		Variant v = getProperty("Text");
		return v == null ? null : v.getString();
	}

	public void setText(String text) {
		setProperty("Text", new Variant(text));
	}

	public void select() {
		execute("Select");
	}

	@Override
	public void close() {
		if (comments != null) {
			comments.close();
		}
		if (paragraphs != null) {
			paragraphs.close();
		}
		if (font != null) {
			font.close();
		}
		super.close();
	}
}
