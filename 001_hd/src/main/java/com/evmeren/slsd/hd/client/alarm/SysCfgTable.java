/*
 * Shows the settings model as a three-column table in which only the value column can be edited.
 * Each cell's renderer and editor are chosen from the runtime type of its value: Color, Integer or
 * Boolean.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/*
 * 综合简报系统配置表
 */
public class SysCfgTable extends JTable {

	private static final long serialVersionUID = 1L;
	private ColorRender colorRender = new ColorRender();

	private ColorEditor colorEditor;
	private IntEditor intEditor = new IntEditor();
	private BooleanEditor boolEditor = new BooleanEditor();
	private JTableHeader header;
	
	 public JTableHeader getTableHeader()   
	 {   
	     // Each call sets the header's default renderer to a preferred height of 25, the same as
	     // the fixed row height below.
	     header = super.getTableHeader();   
	     DefaultTableCellRenderer defaultCellEditor = (DefaultTableCellRenderer)   
	       header.getDefaultRenderer();   
	    defaultCellEditor.setPreferredSize(new Dimension(0,25));   
	     return header;   
	 }   
	
	/**
	 * The model needs at least three columns. Columns are found by their header names and given
	 * preferred widths of 30, 120 and 60.
	 */
	public SysCfgTable(TableModel model, Component owner) {
		super(model);
		colorEditor = new ColorEditor(owner);
		getColumn(getColumnName(0)).setPreferredWidth(30);
		getColumn(getColumnName(1)).setPreferredWidth(120);
		getColumn(getColumnName(2)).setPreferredWidth(60);
	}
	
	public int getRowHeight()
	{
		return 25;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		if (column == 2)
			return true;

		return false;
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		Object value = getValueAt(row, column);
		if (value == null)
			return null;
		if (value instanceof Color)
			return colorRender;
		return super.getCellRenderer(row, column);
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {

		// The editor is picked per cell from its current value, so a row holding an Integer gets
		// the int editor and one holding a Boolean gets the boolean editor.
		Object value = getValueAt(row, column);
		if (value instanceof Color)
			return colorEditor;
		else if (value instanceof Integer)
			return intEditor;
		else if (value instanceof Boolean)
			return boolEditor;

		return super.getCellEditor();
	}
}
