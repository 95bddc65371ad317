package com.evmeren.slsd.hd.resSelect;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 * Underlined date label; clicking it pops up a month calendar. Picking a day sets select and the
 * label text.
 */
@SuppressWarnings("serial")
public class DateChooser extends JPanel {

	/** 当前选中的日期 */
	public Calendar select = Calendar.getInstance();

	public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	public JLabel showDate = new JLabel();

	private JPopupMenu popup = new JPopupMenu();

	/** 弹出日历当前显示的月份 */
	private Calendar month = Calendar.getInstance();

	private JLabel monthLabel = new JLabel("", SwingConstants.CENTER);

	private JPanel dayPanel = new JPanel(new GridLayout(7, 7));

	public DateChooser() {
		showDate.setText("<html><u>" + sdf.format(select.getTime()) + "</u></html>");
		showDate.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.add(showDate);

		JButton prev = new JButton("<");
		JButton next = new JButton(">");
		prev.setMargin(new Insets(0, 2, 0, 2));
		next.setMargin(new Insets(0, 2, 0, 2));
		prev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, -1);
				fillMonth();
			}
		});
		next.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, 1);
				fillMonth();
			}
		});
		JPanel head = new JPanel(new BorderLayout());
		head.add(prev, BorderLayout.WEST);
		head.add(monthLabel, BorderLayout.CENTER);
		head.add(next, BorderLayout.EAST);

		JPanel calendarPanel = new JPanel(new BorderLayout());
		calendarPanel.add(head, BorderLayout.NORTH);
		calendarPanel.add(dayPanel, BorderLayout.CENTER);
		popup.add(calendarPanel);

		showDate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The calendar opens on the month of the current selection.
				month.setTime(select.getTime());
				fillMonth();
				popup.pack();
				popup.show(showDate, 0, showDate.getHeight());
			}
		});
	}

	/**
	 * Rebuilds the day grid for the shown month: a row of weekday names, then one button per day.
	 */
	private void fillMonth() {
		monthLabel.setText(new SimpleDateFormat("yyyy年MM月").format(month.getTime()));
		dayPanel.removeAll();
		String[] weeks = { "日", "一", "二", "三", "四", "五", "六" };
		for (int i = 0; i < weeks.length; i++) {
			dayPanel.add(new JLabel(weeks[i], SwingConstants.CENTER));
		}
		Calendar first = (Calendar) month.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		int blank = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < 42; i++) {
			int day = i - blank + 1;
			if (day < 1 || day > days) {
				dayPanel.add(new JLabel());
				continue;
			}
			final JButton dayButton = new JButton(String.valueOf(day));
			dayButton.setMargin(new Insets(0, 0, 0, 0));
			if (day == select.get(Calendar.DAY_OF_MONTH)
					&& month.get(Calendar.MONTH) == select.get(Calendar.MONTH)
					&& month.get(Calendar.YEAR) == select.get(Calendar.YEAR)) {
				dayButton.setEnabled(false);
			}
			final int pickedDay = day;
			dayButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The time of day in select is kept; only the date changes.
					select.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), pickedDay);
					showDate.setText("<html><u>" + sdf.format(select.getTime()) + "</u></html>");
					popup.setVisible(false);
				}
			});
			dayPanel.add(dayButton);
		}
		dayPanel.revalidate();
		dayPanel.repaint();
		popup.pack();
	}
}
