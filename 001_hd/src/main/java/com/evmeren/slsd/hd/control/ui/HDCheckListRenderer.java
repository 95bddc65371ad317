package com.evmeren.slsd.hd.control.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * 列表中以复选框显示HDCheckListData，勾选状态取自isSelected
 */
public class HDCheckListRenderer extends JCheckBox implements ListCellRenderer {

	private static final long serialVersionUID = -1473264553519612064L;

	private static final Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	public HDCheckListRenderer() {
		setOpaque(true);
		setBorderPainted(true);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		if (value instanceof HDCheckListData) {
			HDCheckListData data = (HDCheckListData) value;
			setText(data.getText());
			setSelected(data.isSelected());
		} else {
			setText(value == null ? "" : value.toString());
			setSelected(false);
		}
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		setEnabled(list.isEnabled());
		setFont(list.getFont());
		Border focusBorder = UIManager.getBorder("List.focusCellHighlightBorder");
		setBorder(cellHasFocus && focusBorder != null ? focusBorder : noFocusBorder);
		return this;
	}
}
