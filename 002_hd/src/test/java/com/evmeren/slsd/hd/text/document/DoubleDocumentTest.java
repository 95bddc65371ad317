package com.evmeren.slsd.hd.text.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** A number typed key by key into a text field; a letter is refused. */
public class DoubleDocumentTest {

	@Test
	public void acceptsNumberKeysOnly() throws Exception {
		JTextField field = new JTextField();
		field.setDocument(new DoubleDocument());
		for (String key : new String[] { "-", "1", "2", ".", "x", "5" })
			field.getDocument().insertString(field.getDocument().getLength(), key, null);
		assertEquals("-12.5", field.getText());
	}
}
