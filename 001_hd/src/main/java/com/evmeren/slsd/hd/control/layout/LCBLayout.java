package com.evmeren.slsd.hd.control.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * 标签-控件-按钮三列布局：组件按每行三个依次加入，
 * 各列宽度取该列组件的最大首选宽度，多余的宽度分给中间的控件列，各行取首选高度从上往下排列
 */
public class LCBLayout implements LayoutManager, Serializable {

	private static final long serialVersionUID = 6101934530932312418L;

	private static final int COLUMNS = 3;

	/** 标签列与控件列之间的间距 */
	private int labelGap = 10;

	/** 控件列与按钮列之间的间距 */
	private int buttonGap = 6;

	/** 行间距 */
	private int vGap = 2;

	private int[] colWidth;

	private int[] rowHeight;

	/**
	 * @param maxrows 预计的最大行数
	 */
	public LCBLayout(int maxrows) {
		this.colWidth = new int[COLUMNS];
		this.rowHeight = new int[Math.max(maxrows, 1)];
	}

	/**
	 * 按首选尺寸计算各列宽度和各行高度，返回行数
	 */
	private int measure(Container parent) {
		int count = parent.getComponentCount();
		int rows = (count + COLUMNS - 1) / COLUMNS;
		if (rows > rowHeight.length) {
			rowHeight = new int[rows];
		}
		for (int c = 0; c < COLUMNS; c++) {
			colWidth[c] = 0;
		}
		for (int r = 0; r < rowHeight.length; r++) {
			rowHeight[r] = 0;
		}
		for (int i = 0; i < count; i++) {
			Component comp = parent.getComponent(i);
			Dimension d = comp.getPreferredSize();
			int r = i / COLUMNS;
			int c = i % COLUMNS;
			colWidth[c] = Math.max(colWidth[c], d.width);
			rowHeight[r] = Math.max(rowHeight[r], d.height);
		}
		return rows;
	}

	public Dimension preferredLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int rows = measure(parent);
			int width = colWidth[0] + labelGap + colWidth[1] + buttonGap + colWidth[2];
			int height = 0;
			for (int r = 0; r < rows; r++) {
				height += rowHeight[r];
			}
			if (rows > 1) {
				height += (rows - 1) * vGap;
			}
			return new Dimension(insets.left + width + insets.right, insets.top + height + insets.bottom);
		}
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			int rows = measure(parent);
			int available = parent.getWidth() - insets.left - insets.right;
			int fixed = colWidth[0] + labelGap + buttonGap + colWidth[2];
			// 多余或不足的宽度都由中间的控件列承担
			int middle = Math.max(available - fixed, 0);
			int[] x = new int[] { insets.left, insets.left + colWidth[0] + labelGap,
					insets.left + colWidth[0] + labelGap + middle + buttonGap };
			int[] w = new int[] { colWidth[0], middle, colWidth[2] };
			int y = insets.top;
			int count = parent.getComponentCount();
			for (int r = 0; r < rows; r++) {
				for (int c = 0; c < COLUMNS; c++) {
					int i = r * COLUMNS + c;
					if (i < count) {
						parent.getComponent(i).setBounds(x[c], y, w[c], rowHeight[r]);
					}
				}
				y += rowHeight[r] + vGap;
			}
		}
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}
}
