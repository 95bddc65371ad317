/*
 * Edits Boolean table cells through its own isCheck box rather than the one handed to the
 * superclass: the cell value sets isCheck and getCellEditorValue reads it back.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;

// 表格布尔类型单元格编辑器
class BooleanEditor extends DefaultCellEditor {
	private static final long serialVersionUID = 1L;
	private JCheckBox isCheck = new JCheckBox();

	public BooleanEditor() {
		super(new JCheckBox());
	}

	@Override
	public boolean shouldSelectCell(EventObject anEvent) {
		isCheck.setSelected(false);
		return true;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The value must be a non-null Boolean, since unboxing null throws.
		isCheck.setSelected((Boolean) value);
		return isCheck;
	}

	@Override
	public boolean stopCellEditing() {
		// Ignores the superclass result and always reports that editing stopped.
		super.stopCellEditing();
		return true;
	}

	@Override
	public Object getCellEditorValue() {
		return isCheck.isSelected();
	}
}
