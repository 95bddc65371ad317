/*
 * Builds a BorderLayout panel with a white title strip at NORTH, a button bar at SOUTH and a
 * replaceable view at CENTER. Button clicks go to the okPressed and cancelPressed hooks, which by
 * default hide the enclosing dialog. updateTitlePane recomputes title visibility after every title
 * or flag change.
 */
package com.evmeren.slsd.hd.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 对话框面板：上方为标题栏（主标题、副标题），中间为内容视图，下方为确定/取消按钮栏
 * <p>
 * 标题栏在允许显示且至少有一个标题时显示。单独使用时，确定和取消都关闭所在的对话框；
 * 作为HDDialog的内容时，按钮由HDDialog处理。
 */
public class HDDialogPane extends JPanel {

	private static final long serialVersionUID = 5837016622958133465L;

	private JPanel titlePane;

	private JLabel lblMainTitle;

	private JLabel lblSubTitle;

	private boolean titleVisible = true;

	private JPanel buttonPane;

	private JButton btnOK;

	private JButton btnCancel;

	public HDDialogPane() {
		super(new BorderLayout());

		// 标题栏
		lblMainTitle = new JLabel();
		// Keeps the label's current font family and only makes it bold at 14 points.
		lblMainTitle.setFont(lblMainTitle.getFont().deriveFont(Font.BOLD, 14f));
		lblSubTitle = new JLabel();
		// A 16-pixel left inset indents the subtitle under the main title.
		lblSubTitle.setBorder(BorderFactory.createEmptyBorder(0, 16, 0, 0));
		// Two rows with a 4-pixel gap hold the main title and the subtitle.
		titlePane = new JPanel(new GridLayout(2, 1, 0, 4));
		titlePane.setBackground(Color.white);
		titlePane.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createMatteBorder(0, 0, 1, 0, Color.gray),
				BorderFactory.createEmptyBorder(8, 10, 8, 10)));
		titlePane.add(lblMainTitle);
		titlePane.add(lblSubTitle);
		// Both titles are still empty here, so the strip starts hidden until a title is set.
		updateTitlePane();

		// 按钮栏
		btnOK = new JButton("确定");
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okPressed(e);
			}
		});
		btnCancel = new JButton("取消");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelPressed(e);
			}
		});
		buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.gray));
		buttonPane.add(btnOK);
		buttonPane.add(btnCancel);

		add(titlePane, BorderLayout.NORTH);
		add(buttonPane, BorderLayout.SOUTH);
	}

	/**
	 * 确定按钮的处理，HDDialog覆盖此方法
	 */
	void okPressed(ActionEvent e) {
		closeDialog();
	}

	/**
	 * 取消按钮的处理，HDDialog覆盖此方法
	 */
	void cancelPressed(ActionEvent e) {
		closeDialog();
	}

	private void closeDialog() {
		Window window = SwingUtilities.getWindowAncestor(this);
		// Only a Dialog ancestor is hidden; in a frame, or with no window, the default buttons do
		// nothing.
		if (window instanceof Dialog) {
			window.setVisible(false);
		}
	}

	/**
	 * 是否显示取消按钮
	 */
	void setCancelVisible(boolean visible) {
		btnCancel.setVisible(visible);
	}

	private void updateTitlePane() {
		boolean hasText = !isEmpty(lblMainTitle.getText()) || !isEmpty(lblSubTitle.getText());
		// Both the flag and some text are required; empty and null count as no text, so clearing
		// both titles hides the strip even when it is allowed.
		titlePane.setVisible(titleVisible && hasText);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * 设置内容视图，替换中间原有的组件
	 */
	public void setView(Component view) {
		// Reads the current CENTER component from the layout so the old view is removed first;
		// passing null just clears the center.
		Component old = ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER);
		if (old != null) {
			remove(old);
		}
		if (view != null) {
			add(view, BorderLayout.CENTER);
		}
		// revalidate and repaint are needed because the component tree changed while the container
		// may already be showing.
		revalidate();
		repaint();
	}

	public void setMainTitle(String title) {
		lblMainTitle.setText(title);
		updateTitlePane();
	}

	public void setSubTitle(String title) {
		lblSubTitle.setText(title);
		updateTitlePane();
	}

	/**
	 * 是否显示标题栏
	 */
	void setTitleVisible(boolean visible) {
		this.titleVisible = visible;
		updateTitlePane();
	}

	/**
	 * 是否显示按钮栏
	 */
	public void setButtonVisible(boolean visible) {
		buttonPane.setVisible(visible);
	}
}
