package com.evmeren.slsd.hd.resSelect;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Draws a check box before the usual node label; the box shows CheckBoxTreeNode's flag.
 */
@SuppressWarnings("serial")
public class CheckBoxTreeCellRenderer extends JPanel implements TreeCellRenderer {

	protected JCheckBox check = new JCheckBox();

	protected DefaultTreeCellRenderer label = new DefaultTreeCellRenderer();

	public CheckBoxTreeCellRenderer() {
		setLayout(new BorderLayout());
		setOpaque(false);
		check.setOpaque(false);
		add(check, BorderLayout.WEST);
		add(label, BorderLayout.CENTER);
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		label.getTreeCellRendererComponent(tree, value, selected, expanded,
				leaf, row, hasFocus);
		check.setSelected(value instanceof CheckBoxTreeNode
				&& ((CheckBoxTreeNode) value).isSelected());
		// The label does not invalidate its parent on a text change, so the cached size is
		// dropped here to fit the new text.
		invalidate();
		return this;
	}

	/**
	 * Width of the check box, so the listener can tell a click on the box from one on the label.
	 */
	public int getCheckBoxWidth() {
		return check.getPreferredSize().width;
	}
}
