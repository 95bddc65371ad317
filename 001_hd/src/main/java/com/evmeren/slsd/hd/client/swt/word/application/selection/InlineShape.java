package com.evmeren.slsd.hd.client.swt.word.application.selection;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import org.eclipse.swt.ole.win32.Variant;

/**
 * An inline shape, as returned by Shape.convertToInlineShape; it is closed by that shape.
 */
public class InlineShape extends Automation {
	public InlineShape(Variant variant) throws Exception {
		super(variant);
	}

	@Override
	public void close() {
		super.close();
	}
}
