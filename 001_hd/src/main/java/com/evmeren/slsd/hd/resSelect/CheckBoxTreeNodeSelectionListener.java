package com.evmeren.slsd.hd.resSelect;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Toggles the CheckBoxTreeNode under a click on its check box, together with its children.
 */
public class CheckBoxTreeNodeSelectionListener extends MouseAdapter {

	@Override
	public void mouseClicked(MouseEvent event) {
		JTree tree = (JTree) event.getSource();
		int x = event.getX();
		int y = event.getY();
		int row = tree.getRowForLocation(x, y);
		TreePath path = tree.getPathForRow(row);
		if (path == null || !(path.getLastPathComponent() instanceof CheckBoxTreeNode)) {
			return;
		}
		// Only a click on the box toggles; a click on the text just selects the row.
		if (tree.getCellRenderer() instanceof CheckBoxTreeCellRenderer) {
			int boxRight = tree.getRowBounds(row).x
					+ ((CheckBoxTreeCellRenderer) tree.getCellRenderer()).getCheckBoxWidth();
			if (x > boxRight) {
				return;
			}
		}
		CheckBoxTreeNode node = (CheckBoxTreeNode) path.getLastPathComponent();
		node.setSelected(!node.isSelected());
		// The renderer reads the flags on paint, so a repaint shows the new state.
		tree.repaint();
	}
}
