/*
 * Wraps a table Variant, hands out Cell wrappers by position and forwards AutoFormat. Each Cell
 * returned is kept in a list created on first use, so close() can close every cell before the
 * table.
 */
package com.evmeren.slsd.hd.client.swt.word.application.selection.table;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.ole.win32.Variant;

public class Table extends Automation
{
	private ArrayList<Cell>	cells;

	public Table(Variant variant) throws Exception
	{
		super(variant);
	}

	public Cell getCell(int column, int row) throws Exception
	{
		// Zero-based column and row become one-based arguments, so getCell(0, 0) sends Cell(1, 1).
		// Column is passed before row.
		Variant var = execute(getAutomation(), "Cell", new Variant(column + 1), new Variant(row + 1));
		Cell cell = new Cell(var);
		if (cells == null)
			cells = new ArrayList<Cell>();
		cells.add(cell);
		return cell;
	}

	public void AutoFormat(int style, boolean applyBorders, boolean applyShading, boolean applyFont,
			boolean applyColor, boolean applyHeadingRows, boolean applyLastRow, boolean applyFirstColumn,
			boolean applyLastColumn, boolean autoFit)
	{
		// The style and the nine flags are passed positionally in this order, so reordering them
		// changes which option each value sets.
		execute(getAutomation(), "AutoFormat", new Variant(style), new Variant(applyBorders), new Variant(applyShading),
				new Variant(applyFont), new Variant(applyColor), new Variant(applyHeadingRows),
				new Variant(applyLastRow), new Variant(applyFirstColumn), new Variant(applyLastColumn), new Variant(
						autoFit));
	}

	public void close()
	{
		if (cells != null)
		{
			Iterator<Cell> iter = cells.iterator();
			while (iter.hasNext())
			{
				Cell cell = iter.next();
				cell.close();
			}
		}
		super.close();
	}
}
