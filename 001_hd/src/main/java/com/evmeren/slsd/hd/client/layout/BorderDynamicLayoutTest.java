/*
 * Shows a small demo frame that lays out labelled panels with BorderDynamicLayout. The west, east
 * and center panels hold bordered labels, the north panel holds a toolbar with three buttons, and
 * the south slot holds a bare label. Components are added with the usual BorderLayout position
 * constants.
 */
package com.evmeren.slsd.hd.client.layout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class BorderDynamicLayoutTest extends JPanel {
	public BorderDynamicLayoutTest(){
		// The layout is set through super because this class overrides setLayout as a no-op.
		// Calling this.setLayout here would leave the panel without BorderDynamicLayout.
		super.setLayout(new BorderDynamicLayout());
		JLabel jlbWest = new JLabel("left");
		JPanel pnlWest = new JPanel(new BorderLayout());
		pnlWest.add(jlbWest, BorderLayout.CENTER);
		jlbWest.setHorizontalAlignment(JLabel.CENTER);
		jlbWest.setBorder(BorderFactory.createLineBorder(Color.red, 2));
		JLabel jlbEast = new JLabel("right");
		JPanel pnlEast = new JPanel(new BorderLayout());
		pnlEast.add(jlbEast, BorderLayout.CENTER);
		jlbEast.setHorizontalAlignment(JLabel.CENTER);
		jlbEast.setBorder(BorderFactory.createLineBorder(Color.yellow, 2));
		JLabel jlbCen = new JLabel("center");
		JPanel pnlCen = new JPanel(new BorderLayout());
		pnlCen.add(jlbCen, BorderLayout.CENTER);
		jlbCen.setHorizontalAlignment(JLabel.CENTER);
		jlbCen.setBorder(BorderFactory.createLineBorder(Color.black, 2));
		JLabel jlbUp = new JLabel("up");
		JPanel pnlUp = new JPanel(new BorderLayout());
		JToolBar toolBar = new JToolBar();
		toolBar.setBorder(BorderFactory.createEtchedBorder());
		toolBar.add(new JButton("按钮1"));
		toolBar.add(new JButton("按钮2"));
		toolBar.add(new JButton("按钮3"));
		pnlUp.add(toolBar, BorderLayout.CENTER);
		jlbUp.setHorizontalAlignment(JLabel.CENTER);
		jlbUp.setBorder(BorderFactory.createLineBorder(Color.blue, 2));
		JLabel jlbDown = new JLabel("down");
		jlbDown.setHorizontalAlignment(JLabel.CENTER);
		jlbDown.setBorder(BorderFactory.createLineBorder(Color.green, 2));
		this.add(pnlWest, BorderLayout.WEST);
		this.add(pnlEast, BorderLayout.EAST);
		this.add(pnlUp, BorderLayout.NORTH);
		this.add(jlbDown, BorderLayout.SOUTH);
		this.add(pnlCen, BorderLayout.CENTER);
	}
	// 忽略外部设置的布局，保持构造时设置的布局
	public void setLayout(LayoutManager mgr) {
		
	}
	/**
	 * Builds an 800x600 centered frame that uses this panel as its content pane. Closing the frame
	 * exits the JVM.
	 */
	public static void main(String[] args) {
		JFrame jf = new JFrame();
		jf.setContentPane(new BorderDynamicLayoutTest());
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jf.setSize(800, 600);
		jf.setLocationRelativeTo(null);
		jf.setVisible(true);
	}
}
