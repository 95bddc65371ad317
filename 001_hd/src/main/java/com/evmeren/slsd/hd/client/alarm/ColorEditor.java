/*
 * Edits Color table cells in a modal color chooser dialog rather than inside the cell, which shows
 * an empty panel while editing. shouldSelectCell opens the dialog. Its OK button ends editing with
 * the chosen color, while Cancel or closing the window cancels it. Both paths hide the dialog
 * before notifying the table.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

//表格颜色单元格编辑器
class ColorEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 1L;

	private JColorChooser colorChooser;
	private JDialog dialog;
	private JPanel panel;
	private Component parent = null;

	public ColorEditor(Component c) {
		panel = new JPanel();
		parent = c;
		colorChooser = new JColorChooser();
		// One modal dialog and chooser serve every edit; OK goes to stopCellEditing and Cancel to
		// cancelCellEditing.
		dialog = JColorChooser.createDialog(c, "选择颜色", true, colorChooser,
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						stopCellEditing();
					}
				}, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						cancelCellEditing();
					}
				});

		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancelCellEditing();
			}
		});
		dialog.setLocationRelativeTo(parent);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// Loads the cell's current Color into the chooser so the dialog opens on it; the value
		// must be a Color.
		colorChooser.setColor((Color) value);
		return panel;
	}

	@Override
	public void cancelCellEditing() {
		dialog.setVisible(false);
		super.cancelCellEditing();
	}

	@Override
	public Object getCellEditorValue() {
		// Whatever the chooser holds now; the table reads it only when editing stops, not on
		// cancel.
		return colorChooser.getColor();
	}

	@Override
	public boolean shouldSelectCell(EventObject anEvent) {
		dialog.setLocationRelativeTo(parent);
		// The dialog is modal, so this returns only after OK, Cancel or closing has hidden it.
		dialog.setVisible(true);
		return true;
	}

	@Override
	public boolean stopCellEditing() {
		dialog.setVisible(false);
		super.stopCellEditing();
		return true;
	}
}
