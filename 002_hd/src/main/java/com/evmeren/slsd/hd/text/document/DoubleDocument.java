/*
 * Swing document that allows an insertion only if the inserted text alone is "-", "." or parses as
 * a double; any other insertion beeps and adds nothing. Each insertion is checked by itself, not
 * the text that results.
 */
package com.evmeren.slsd.hd.text.document;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DoubleDocument extends PlainDocument {
	private static final long serialVersionUID = 1L;

	@Override
	public void insertString(int offset, String s, AttributeSet attributeSet)
			throws BadLocationException {
		if (s.equals("-") || s.equals("."))
			super.insertString(offset, s, attributeSet);
		else {
			try {
				Double.parseDouble(s);
			} catch (Exception e) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			super.insertString(offset, s, attributeSet);
		}
	}
}
