/*
 * Builds a one-row query bar: a date picker followed by several pseudo-dropdowns, each an
 * underlined JLabel that holds a zero-height JComboBox along its bottom edge. Clicking a label
 * opens that combo's popup, and picking an item rewrites the label text through listeners that
 * setupAutoComplete attaches. When the span unit combo changes, it rebuilds the list of span
 * values. The arrow labels and buttons move the date picker's selected day by one. The constructor
 * lays out the components first and then attaches the day-step listeners.
 */
package com.evmeren.slsd.hd.resSelect;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TimeChooserPanel extends JPanel {

	/**
	 * Inner FlowLayout row that holds every visible control; the constructor adds only this panel
	 * to itself.
	 */
	JPanel timeChooserPanel = new JPanel();

	JLabel timeLabel = new JLabel();

	DateChooser dateChooser = new DateChooser();

	/**
	 * Each label's initial text must match its combo's initial selection, because a label is only
	 * rewritten when its combo later fires an action event.
	 */
	JLabel beforeOrAfterField = new JLabel("<html><u>前</u></html>");
	DefaultComboBoxModel beforeOrAftermodel = new DefaultComboBoxModel();
	/**
	 * A preferred height of 0 keeps the combo invisible in its label's BorderLayout.SOUTH slot, so
	 * only the label shows while the popup still drops from the label's bottom edge.
	 */
	JComboBox beforeOrAfterComboBox = new JComboBox(beforeOrAftermodel) {
		public Dimension getPreferredSize() {
			return new Dimension(super.getPreferredSize().width, 0);
		}
	};
	
	/**
	 * Holds Integer items, and the span unit listener rebuilds its list, so the range of values
	 * depends on spanComboBox.
	 */
	JLabel spanValueField = new JLabel("<html><u>24</u></html>");
	DefaultComboBoxModel spanValuemodel = new DefaultComboBoxModel();
	JComboBox spanValueComboBox = new JComboBox(spanValuemodel) {
		public Dimension getPreferredSize() {
			return new Dimension(super.getPreferredSize().width, 0);
		}
	};
	
	JLabel spanField = new JLabel("<html><u>小时</u></html>");
	DefaultComboBoxModel spanmodel = new DefaultComboBoxModel();
	JComboBox spanComboBox = new JComboBox(spanmodel) {
		public Dimension getPreferredSize() {
			return new Dimension(super.getPreferredSize().width, 0);
		}
	};
	
	JLabel valueTypeField = new JLabel("<html><u>分钟</u></html>");
	DefaultComboBoxModel valueTypemodel = new DefaultComboBoxModel();
	JComboBox valueTypeComboBox = new JComboBox(valueTypemodel) {
		public Dimension getPreferredSize() {
			return new Dimension(super.getPreferredSize().width, 0);
		}
	};
	
	JLabel dataTypeField = new JLabel("<html><u>实时值</u></html>");
	DefaultComboBoxModel dataTypemodel = new DefaultComboBoxModel();
	JComboBox dataTypeComboBox = new JComboBox(dataTypemodel) {
		public Dimension getPreferredSize() {
			return new Dimension(super.getPreferredSize().width, 0);
		}
	};
	
	JButton queryButton = new JButton("查询");
	JLabel queryLabel = new JLabel("<html><u>查询</u></html>");
	
	JButton leftButton = new JButton("<<");
	JLabel leftLabel = new JLabel("<html><u>&lt&lt</u></html>");
	
	JButton rightButton = new JButton(">>");
	JLabel rightLabel = new JLabel("<html><u>&gt&gt</u></html>");
	
	JTextField textField = new JTextField();

	JButton seniorButton = new JButton(">>高级");
	JLabel seniorLabel = new JLabel("<html><u>&gt&gt高级</u></html>");
	
	public TimeChooserPanel() {
		initComponent();
		this.add(timeChooserPanel);
		changeDate();
	}

	private void initComponent() {
		timeChooserPanel.setLayout(new FlowLayout());

		timeLabel.setText("时间：");
		timeChooserPanel.add(timeLabel);

		timeChooserPanel.add(dateChooser);

		beforeOrAftermodel.addElement("前");
		beforeOrAftermodel.addElement("后");

		// 20x25 px fixes the label's footprint in the FlowLayout; the zero-height combo adds
		// nothing to it.
		beforeOrAfterField.setPreferredSize(new Dimension(20, 25));
		beforeOrAfterField.setLayout(new BorderLayout());
		beforeOrAfterField.add(beforeOrAfterComboBox, BorderLayout.SOUTH);
		beforeOrAfterField.setCursor(new Cursor(Cursor.HAND_CURSOR));
		setupAutoComplete(beforeOrAfterField, beforeOrAfterComboBox);
		timeChooserPanel.add(beforeOrAfterField);

		// The default list 1..24 matches the default unit "小时"; setSelectedItem(24) works because
		// the autoboxed Integer equals the stored element.
		for (int i = 0; i < 24; i++) {
			spanValuemodel.addElement(i + 1);
		}
		spanValuemodel.setSelectedItem(24);

		spanValueField.setPreferredSize(new Dimension(33, 25));
		spanValueField.setLayout(new BorderLayout());
		spanValueField.add(spanValueComboBox, BorderLayout.SOUTH);
		spanValueField.setCursor(new Cursor(Cursor.HAND_CURSOR));
		setupAutoComplete(spanValueField, spanValueComboBox);
		timeChooserPanel.add(spanValueField);

		spanmodel.addElement("分钟");
		spanmodel.addElement("小时");
		spanmodel.addElement("天");
		// This default is selected before the rebuild listener below is attached, so it does not
		// clear the 1..24 list built above.
		spanmodel.setSelectedItem("小时");

		spanField.setPreferredSize(new Dimension(32, 25));
		spanField.setLayout(new BorderLayout());
		spanField.add(spanComboBox, BorderLayout.SOUTH);
		spanField.setCursor(new Cursor(Cursor.HAND_CURSOR));
		setupAutoComplete(spanField, spanComboBox);
		timeChooserPanel.add(spanField);
		// Registered after setupAutoComplete, so the label updates first. On each unit change the
		// value list is emptied and refilled: "天" gives 1..15, "小时" gives 1..24 and "分钟" gives
		// 1..60. DefaultComboBoxModel selects the first item added to an empty model, so the value
		// resets to 1 and its label shows "1". For example, switching from 24 hours to days leaves
		// 1 day selected.
		spanComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The null check guards the toString calls when the model has no selection.
				if (spanComboBox.getSelectedItem() != null) {
					spanValuemodel.removeAllElements();
					if (spanComboBox.getSelectedItem().toString().equals("天")) {
						for (int i = 0; i < 15; i++) {
							spanValuemodel.addElement(i + 1);
						}
					} else if (spanComboBox.getSelectedItem().toString().equals("小时")) {
						for (int i = 0; i < 24; i++) {
							spanValuemodel.addElement(i + 1);
						}
					} else if (spanComboBox.getSelectedItem().toString().equals("分钟")) {
						for (int i = 0; i < 60; i++) {
							spanValuemodel.addElement(i + 1);
						}
					}
				}
			}
		});

		// No explicit selection is made here: the first element added to an empty model becomes
		// selected, which matches the label's initial "分钟".
		valueTypemodel.addElement("分钟");
		valueTypemodel.addElement("小时");
		valueTypemodel.addElement("日");

		valueTypeField.setPreferredSize(new Dimension(32, 25));
		valueTypeField.setLayout(new BorderLayout());
		valueTypeField.add(valueTypeComboBox, BorderLayout.SOUTH);
		valueTypeField.setCursor(new Cursor(Cursor.HAND_CURSOR));
		setupAutoComplete(valueTypeField, valueTypeComboBox);
		timeChooserPanel.add(valueTypeField);

		dataTypemodel.addElement("实时值");
		dataTypemodel.addElement("平均值");
		dataTypemodel.addElement("最大值");
		dataTypemodel.addElement("最小值");

		dataTypeField.setPreferredSize(new Dimension(42, 25));
		dataTypeField.setLayout(new BorderLayout());
		dataTypeField.add(dataTypeComboBox, BorderLayout.SOUTH);
		dataTypeField.setCursor(new Cursor(Cursor.HAND_CURSOR));
		setupAutoComplete(dataTypeField, dataTypeComboBox);
		timeChooserPanel.add(dataTypeField);
		
		queryLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		timeChooserPanel.add(queryLabel);
		
		leftLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		timeChooserPanel.add(leftLabel);
		
		rightLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		timeChooserPanel.add(rightLabel);
		
		// Gives the empty text field a usable width in the FlowLayout.
		textField.setPreferredSize(new Dimension(100, 25));
		timeChooserPanel.add(textField);
		
		seniorLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		timeChooserPanel.add(seniorLabel);
	}
	
	/**
	 * Wires the day-step controls to the DateChooser's select and showDate fields. Each click adds
	 * or subtracts one calendar day, then rewrites the underlined date text with the chooser's sdf
	 * so the display follows the changed value.
	 */
	private void changeDate() {
		rightLabel.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				// Calendar.add rolls the month and year as needed; for example, one day after 31
				// January gives 1 February.
				dateChooser.select.add(Calendar.DAY_OF_MONTH, 1);
				dateChooser.showDate.setText("<html><u>" + dateChooser.sdf.format(dateChooser.select.getTime()) + "</u></html>");
			}
		});
		
		leftLabel.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				// Mirror of the right label: minus one day, with the same rolling back across the
				// start of a month or year.
				dateChooser.select.add(Calendar.DAY_OF_MONTH, -1);
				dateChooser.showDate.setText("<html><u>" + dateChooser.sdf.format(dateChooser.select.getTime()) + "</u></html>");
			}
		});
		
		// The same one-day steps as the labels, for the button forms of the arrows.
		rightButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				dateChooser.select.add(Calendar.DAY_OF_MONTH, 1);
				dateChooser.showDate.setText("<html><u>" + dateChooser.sdf.format(dateChooser.select.getTime()) + "</u></html>");
			}
		});
		
		leftButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				dateChooser.select.add(Calendar.DAY_OF_MONTH, -1);
				dateChooser.showDate.setText("<html><u>" + dateChooser.sdf.format(dateChooser.select.getTime()) + "</u></html>");
			}
		});
	}

	/**
	 * 使JLabel具有JComboBox的外观和功能特性
	 * 
	 * @param txtInput
	 * @param cbInput
	 */
	public static void setupAutoComplete(final JLabel txtInput,
			final JComboBox cbInput) {
		// The cast requires a combo built on a DefaultComboBoxModel, as every combo in this class
		// is. The model is read at click time, so later rebuilds such as the span value list are
		// seen.
		final DefaultComboBoxModel model = (DefaultComboBoxModel) cbInput
				.getModel();
		cbInput.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Skips the update while the model has no selection, for example during
				// removeAllElements in the span unit listener.
				if (cbInput.getSelectedItem() != null) {
					txtInput.setText("<html><u>"
							+ cbInput.getSelectedItem().toString() + "</u></html>");
				}
			}
		});

		txtInput.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {

			}

			@Override
			public void mousePressed(MouseEvent e) {
				// Opens the popup only when the model holds at least one item. Both press and
				// click call this, so the popup is already open when the click arrives.
				cbInput.setPopupVisible(model.getSize() > 0);
			}

			@Override
			public void mouseExited(MouseEvent e) {

			}

			@Override
			public void mouseEntered(MouseEvent e) {

			}

			@Override
			public void mouseClicked(MouseEvent e) {
				cbInput.setPopupVisible(model.getSize() > 0);
			}
		});
	}

	/**
	 * Demo entry point: a 1000x85 frame that shows the panel alone and exits the JVM when closed.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setSize(1000, 85);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		TimeChooserPanel pane = new TimeChooserPanel();
		frame.add(pane);

		frame.setVisible(true);
	}
}
