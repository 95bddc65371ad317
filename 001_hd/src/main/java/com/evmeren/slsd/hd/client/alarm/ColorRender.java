/*
 * Paints a Color table cell as a filled swatch inset 4 px on each side with a gray outline. One
 * renderer serves every cell, so each call must store the cell's color before painting.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

//表格颜色单元格渲染器
class ColorRender extends JPanel implements TableCellRenderer {

	private static final long serialVersionUID = 1L;
	private Color color = Color.WHITE;

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(color);
		int tap = 8;
		// Example: a 100x20 cell is filled at (4,4) with size 92x12, and the outline uses the same
		// rectangle.
		g.fillRect(tap / 2, tap / 2, getWidth() - tap, getHeight() - tap);
		g.setColor(Color.GRAY);
		g.drawRect(tap / 2, tap / 2, getWidth() - tap, getHeight() - tap);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		if (value instanceof Color) {
			color = (Color) value;
			return this;
		} else {
			// Any value that is not a Color gets null instead of a component.
			return null;
		}
	}
}
