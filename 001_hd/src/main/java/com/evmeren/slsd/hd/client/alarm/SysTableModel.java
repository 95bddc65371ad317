/*
 * Holds the settings as a fixed 7-by-3 array of number, name and value, with the values in column
 * 2. Typed getters read that column by fixed row index and cast the result, and
 * SetDefaultValueOfSysCfgTable writes the SysProperties values back.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Color;

import javax.swing.table.AbstractTableModel;

class SysTableModel extends AbstractTableModel
{

	private static final long serialVersionUID = 1L;

	private String[] header =
	{ "序号", "属性名称", "属性值" };

	/**
	 * Row order matters: the typed getters below read rows 0 to 6 of column 2, so moving a row
	 * changes which setting each getter returns.
	 */
	private Object data[][] =
	{
	{ "1", "背景颜色", SysProperties.backgroundColor },
	{ "2", "前景颜色", SysProperties.foregroundColor },
	{ "3", "选中背景颜色", SysProperties.selectedBackground },
	{ "4", "选中前景颜色", SysProperties.selectedForeground },
	{ "5", "线条颜色", SysProperties.tableLineColor },
	{ "6", "最大显示条数", SysProperties.maxMsgNum },
	{ "7", "窗口是否可关闭", SysProperties.isClosable } };

	public int getColumnCount()
	{
		return header.length;
	}

	public int getRowCount()
	{
		return data.length;
	}

	public Object getValueAt(int row, int column)
	{
		return data[row][column];
	}

	public void setValueAt(Object value, int row, int column)
	{
		data[row][column] = value;
	}

	public Class getColumnClass(int column)
	{
		// The column class comes from row 0 only, so column 2 reports Color even though later rows
		// hold an Integer and a Boolean.
		return getValueAt(0, column).getClass();
	}

	public String getColumnName(int column)
	{
		return header[column];
	}

	public Color getBackgroundColor()
	{
		return (Color) getValueAt(0, 2);
	}
	
	public Color getForegroundColor()
	{
		return (Color) getValueAt(1, 2);
	}
	
	public Color getSelectedBackgroundColor()
	{
		return (Color) getValueAt(2, 2);
	}

	public Color getSelectedForegroundColor()
	{
		return (Color) getValueAt(3, 2);
	}

	public Color getTableLineColor()
	{
		return (Color) getValueAt(4, 2);
	}
	
	public int getMaxMsgNum()
	{
		return (Integer)getValueAt(5, 2);
	}
	
	public boolean getIsClosable()
	{
		return (Boolean)getValueAt(6,2);
	}
	
	/**
	 * 设置表格默认值
	 */
	public void SetDefaultValueOfSysCfgTable() {
		setValueAt(SysProperties.backgroundColor, 0, 2);
		setValueAt(SysProperties.foregroundColor, 1, 2);
		setValueAt(SysProperties.selectedBackground, 2, 2);
		setValueAt(SysProperties.selectedForeground, 3, 2);
		setValueAt(SysProperties.tableLineColor, 4, 2);
		setValueAt(SysProperties.maxMsgNum, 5, 2);
		setValueAt(SysProperties.isClosable, 6, 2);
	}
}
