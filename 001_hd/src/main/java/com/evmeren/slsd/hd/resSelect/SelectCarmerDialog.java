/*
 * Modal dialog that holds one SelectCarmerPanel in its content pane at 600 by 400; main opens it
 * on its own and blocks until it closes.
 */
package com.evmeren.slsd.hd.resSelect;

import javax.swing.JDialog;

public class SelectCarmerDialog extends JDialog {
	private SelectCarmerPanel selectCarmerPanel = new SelectCarmerPanel();

	public SelectCarmerDialog() {
		this.getContentPane().add(selectCarmerPanel);
		this.setModal(true);
		this.setSize(600, 400);
	}

	public static void main(String[] args) {
		new SelectCarmerDialog().setVisible(true);
	}
}
