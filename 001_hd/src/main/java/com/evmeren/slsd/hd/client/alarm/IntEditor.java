/*
 * Cell editor for integer cells that keeps editing open until the text parses as an int, then
 * hands the parsed value back to the table.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

class IntEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	private JTextField textField = new JTextField();

	public IntEditor() {
		super(new JTextField());
	}

	/**
	 * 选择单元格时全选
	 */
	public boolean shouldSelectCell(EventObject anEvent) {
		textField.selectAll();
		return true;
	}


	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		textField.setText(value.toString());
		return textField;
	}

	/**
	 * Returns Integer.MIN_VALUE as a failure marker when parsing fails, so typing that exact value
	 * is also treated as invalid.
	 */
	private int check()
	{
		int ivalue = -1;
		Object value = textField.getText();
		try {
			ivalue = Integer.parseInt(value.toString());
		} catch (Exception e) {
			return Integer.MIN_VALUE;
		}
		return ivalue;
	}

	@Override
	public boolean stopCellEditing() {
		// Returning false keeps the editor active, so text such as "12a" must be corrected before
		// the cell can be left.
		if(check() == Integer.MIN_VALUE)
			return false;
		super.stopCellEditing();
		return true;
	}

	@Override
	public Object getCellEditorValue() {
		return check();
	}
}
