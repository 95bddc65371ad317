/*
 * Lays out a list on the left and a CarmerInfoTable on the right, each in its own scroll pane,
 * inside a horizontal JSplitPane that fills the center. The list starts with no items.
 */
package com.evmeren.slsd.hd.resSelect;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class SelectCarmerPanel extends JPanel {

	private static final long serialVersionUID = 5544910528269124530L;

	private JList list;

	private CarmerInfoTable table;

	public SelectCarmerPanel() {
		this.setLayout(new BorderLayout());
		list = new JList();
		table = new CarmerInfoTable();

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				new JScrollPane(list), new JScrollPane(table));

		this.add(splitPane, BorderLayout.CENTER);
	}
}
