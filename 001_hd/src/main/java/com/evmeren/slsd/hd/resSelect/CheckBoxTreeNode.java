package com.evmeren.slsd.hd.resSelect;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node with a checked flag, used by CustomSelectTree2.
 */
@SuppressWarnings("serial")
public class CheckBoxTreeNode extends DefaultMutableTreeNode {

	private boolean isSelected = false;

	public CheckBoxTreeNode() {
		super();
	}

	public CheckBoxTreeNode(Object userObject) {
		super(userObject);
	}

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Sets the flag on this node and on all its descendants.
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof CheckBoxTreeNode) {
				((CheckBoxTreeNode) getChildAt(i)).setSelected(isSelected);
			}
		}
	}
}
