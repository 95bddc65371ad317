/*
 * Shows alarm notices in a frame of tabbed tables: a "全部" tab for every known alarm type, plus one
 * tab per type from the loaded alarm properties list. Each table holds three string columns: a
 * running number, the notice date and its content. A right-hand panel, hidden at first, holds a
 * SysCfgTable whose SysTableModel supplies the colors, the closable flag and the maximum row
 * count. initSysTable must run before initTab, because SetTableUI reads its colors from
 * editTable's model. addAlarmMessage appends rows and drops the oldest once a table reaches
 * maxMessageNum.
 */
package com.evmeren.slsd.hd.client.alarm;

import com.evmeren.slsd.hd.data.pub.AlarmInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class CombineAlarmDialog extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel mainPanel = new JPanel();
	private JPanel rightPanel = new JPanel();
	private JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
			mainPanel, rightPanel);
	private JTabbedPane tabbedPane = new JTabbedPane();
	private SysCfgTable editTable;
	private JLabel sysCfgLabel = new JLabel("系统配置");
	private JButton defaultCfgBtn = new JButton("恢复默认");
	private JButton saveCfgBtn = new JButton("保存设置");
	private JPanel rightBottom = new JPanel();
	/**
	 * While false, windowClosing returns without asking, so the user cannot close the frame;
	 * saving copies the model's flag here and restoring defaults sets it back to false.
	 */
	private boolean isClosable = false;

	// 通告最大条数
	private int maxMessageNum = 1000;

	// 报警配置文件信息
	private ArrayList<AlarmTypeProperties> alarmTypeList;

	public CombineAlarmDialog(String title) {
		super(title);
		init();
	}

	public void init() {
		//设置关闭选项
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Close requests are ignored until the config allows them; on confirmation the
				// frame is only hidden, because the default close operation does nothing.
				if (isClosable == false) {
					return;
				}
				if (JOptionPane.showConfirmDialog(e.getWindow(), "确定关闭窗口吗？",
						"确认关闭", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
					((JFrame) e.getSource()).setVisible(false);
				}
			}
		});

		/********** 界面布局 **********/
		splitPane.setResizeWeight(0.9);
		splitPane.setOneTouchExpandable(true);
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(tabbedPane, BorderLayout.CENTER);
		// Restore defaults resets the model, reapplies its colors to every tab's table, then
		// forces the closable flag off and the row limit back to 1000, trimming any longer tables.
		defaultCfgBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				((SysTableModel) editTable.getModel())
						.SetDefaultValueOfSysCfgTable();
				JTable table;
				// Every tab component must be a JScrollPane wrapping a JTable, as initTab builds
				// them, or these casts fail.
				for (Component component : tabbedPane.getComponents()) {
					table = (JTable) ((JScrollPane) component).getViewport()
							.getView();
					SetTableUI(table, (JScrollPane) component);
				}
				isClosable = false;
				MaxMsgNumChanged(1000);
				editTable.clearSelection();
				editTable.updateUI();
			}
		});
		rightBottom.add(defaultCfgBtn);
		saveCfgBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				JTable table;
				for (Component component : tabbedPane.getComponents()) {
					table = (JTable) ((JScrollPane) component).getViewport()
							.getView();
					SetTableUI(table, (JScrollPane) component);
				}
				// Save reapplies the model's colors and copies its closable flag and maximum count
				// into this frame; a lower maximum deletes the oldest rows at once.
				isClosable =  ((SysTableModel) editTable.getModel())
						.getIsClosable();
				MaxMsgNumChanged(((SysTableModel) editTable.getModel())
						.getMaxMsgNum());
				editTable.clearSelection();
				editTable.updateUI();
			}

		});
		rightBottom.add(saveCfgBtn);
		rightPanel.setLayout(new BorderLayout());
		sysCfgLabel.setHorizontalAlignment(SwingConstants.CENTER);
		rightPanel.add(sysCfgLabel, BorderLayout.NORTH);
		rightPanel.add(rightBottom, BorderLayout.SOUTH);
		rightPanel.setPreferredSize(new Dimension(200, Integer.MAX_VALUE));
		// The listener below makes the split pane's child at index 1 visible when the divider
		// location property changes, for example through the one-touch arrows.
		rightPanel.setVisible(false);
		PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals(
						JSplitPane.DIVIDER_LOCATION_PROPERTY)) {
					JSplitPane sourcePane = (JSplitPane) evt.getSource();
					Component rightComponent = sourcePane.getComponent(1);
					rightComponent.setVisible(true);
				}
			}
		};
		splitPane.addPropertyChangeListener(propertyChangeListener);

		// Must come before initTab, since SetTableUI dereferences editTable.
		initSysTable();
		initTab();

		add(splitPane, BorderLayout.CENTER);
		setSize(1200, 300);
	}
	
	/**
	 * 最大通告条数修改时，随之改变最大条数
	 * 
	 * @param num
	 */
	private void MaxMsgNumChanged(int num) {
		// Trims each tab to at most num rows by deleting from the top, then renumbers column 0.
		// Example: 1200 rows and num 1000 remove rows 199 down to 0, leaving 1000 rows numbered 1
		// to 1000.
		maxMessageNum = num;
		int size;
		JTable table;
		for (Component com : tabbedPane.getComponents()) {
			table = (JTable) ((JScrollPane) com).getViewport().getView();
			size = table.getRowCount();
			if (num < size) {
				// Counts down so that removing a row never shifts the index of a row still to be
				// removed; size - num rows go in total.
				for (int i = size - num - 1; i >= 0; i--) {
					((DefaultTableModel) table.getModel()).removeRow(i);
				}
			}
			// Renumbers even when nothing was deleted, which replaces any wrapped numbering that
			// addAlarmMessage produced with 1 to size.
			this.updateMessageRowID(table, num < size ? num : size);
		}
	}
	
	/**
	 * 删除最前面的报警通告时,后面的报警通告全部依次减一
	 * 
	 * @param table
	 * @param num
	 */
	private void updateMessageRowID(JTable table, int num) {
		DefaultTableModel tm = (DefaultTableModel) table.getModel();
		for (int i = 0; i < num; i++) {
			// Numbers are stored as strings because addAlarmMessage casts the last row's column 0
			// to String before parsing it.
			tm.setValueAt(Integer.toString(i + 1), i, 0);
		}
	}
	
	/**
	 * 通过报警配置文件初始化报警种类选项卡
	 */
	private void initTab() {
		// The file is loaded before the list is read; list order sets the tab order after "全部".
		AlarmTypeProperties.LoadPropertieFile();
		alarmTypeList = AlarmTypeProperties.getProertiesList();

		// Zero rows and three columns: number, date, content.
		JTable allType = new JTable(0, 3);
		JScrollPane allScrollPane = new JScrollPane(allType);
		this.SetTableUI(allType, allScrollPane);
		tabbedPane.add(allScrollPane, "全部");

		for (AlarmTypeProperties type : alarmTypeList) {
			JTable table = new JTable(0, 3);
			JScrollPane typeScrollPane = new JScrollPane(table);
			this.SetTableUI(table, typeScrollPane);
			tabbedPane.add(typeScrollPane, type.getPropertyName());
		}
	}
	
	/**
	 * 设置tab下表格的UI样式
	 * @param table
	 * @param scrollPane
	 */
	private void SetTableUI(JTable table, JScrollPane scrollPane) {
		table.setRowHeight(25);
		table.setTableHeader(null);
		TableColumn column = null;
		column = table.getColumnModel().getColumn(0);
		column.setPreferredWidth(50);
		column = table.getColumnModel().getColumn(1);
		column.setPreferredWidth(200);
		column = table.getColumnModel().getColumn(2);
		column.setPreferredWidth(900);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// Colors are read from the config model on every paint, so saved colors show on repaint;
		// the viewport background and grid color are set only once, which is why save and restore
		// call SetTableUI again.
		TableCellRenderer renderer = new TableCellRenderer() {
			// default renderer
			public final DefaultTableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();

			@Override
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				Component renderer = DEFAULT_RENDERER
						.getTableCellRendererComponent(table, value,
								isSelected, hasFocus, row, column);
				Color backgroundColor;
				Color foregroundColor;
				if (isSelected == true) {
					backgroundColor = ((SysTableModel) editTable.getModel())
							.getSelectedBackgroundColor();
					foregroundColor = ((SysTableModel) editTable.getModel())
							.getSelectedForegroundColor();
				} else {
					backgroundColor = ((SysTableModel) editTable.getModel())
							.getBackgroundColor();
					foregroundColor = ((SysTableModel) editTable.getModel())
							.getForegroundColor();
				}
				renderer.setBackground(backgroundColor);
				renderer.setForeground(foregroundColor);
				return renderer;
			}
		};
		Color backgroundColor = ((SysTableModel) editTable.getModel())
				.getBackgroundColor();
		// Colors the empty viewport area below the last row.
		scrollPane.getViewport().setBackground(backgroundColor);
		table.setDefaultRenderer(Object.class, renderer);
		Color gridColor = ((SysTableModel) editTable.getModel())
				.getTableLineColor();
		table.setGridColor(gridColor);
	}
	
	/**
	 * 初始化报警系统配置表格
	 */
	public void initSysTable() {
		TableModel model = new SysTableModel();
		editTable = new SysCfgTable(model,this);
		JScrollPane sysScrollPane = new JScrollPane(editTable);
		rightPanel.add(sysScrollPane, BorderLayout.CENTER);
	}
	
	/**
	 * 向各个通告互动告警通告
	 * 
	 * @param info
	 */
	public void addAlarmMessage(AlarmInfo info) {

		int type = info.getType();
		// Types missing from the loaded list are dropped with nothing added.
		String typeName = AlarmTypeProperties.GetAlarmTypeNameByValue(type,
				alarmTypeList);
		if (typeName == null) {
			return;
		}
		for (int i = 0; i < tabbedPane.getComponentCount(); i++) {
			// Each accepted notice goes to both the "全部" tab and the tab titled with its type
			// name.
			if (tabbedPane.getTitleAt(i).equals("全部")
					|| tabbedPane.getTitleAt(i).equals(typeName)) {
				JTable table = (JTable) ((JScrollPane) tabbedPane
						.getComponentAt(i)).getViewport().getView();
				DefaultTableModel tm = (DefaultTableModel) table.getModel();

				// 获取消息编号
				int size = tm.getRowCount();
				// Continues from the last row's number and wraps after maxMessageNum. Example:
				// with a maximum of 1000, a last number of 1000 gives 1, and 57 gives 58.
				int index = size + 1;
				int last = 0;
				if (size == 0) {
					index = 1;
				} else {
					last = Integer.parseInt((String) tm.getValueAt(
							tm.getRowCount() - 1, 0));

					if (last >= maxMessageNum) {
						last = 0;
					}
					index = last + 1;
					// 删除最前面的消息通告
					if (size >= maxMessageNum) {
						tm.removeRow(0);
					}
				}
				
				String[] row = {Integer.toString(index),info.getAlarmNotice().date,info.getAlarmNotice().content};
				tm.addRow(row);
			}
		}
	}

	public static void main(String[] args) {

		// Creates and shows the frame on the event dispatch thread with no alarms.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				CombineAlarmDialog frame = new CombineAlarmDialog("Alarm Test");
				frame.setVisible(true);
				frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			}
		});
	}

	public void testSendMessage() {
		// Runs on the java.util.Timer thread, not the event dispatch thread: first after 1 s, then
		// every 5 s.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			private CombineAlarmService alarmService = new CombineAlarmService();

			@Override
			public void run() {
				// Math.random() * 11 lies in [0, 11), so the cast gives 0 to 10 and the type 1 to
				// 11.
				int type = 1 + (int) (Math.random() * 11);
				System.out.println(type);
				alarmService.testSendMessage(type);
			}
		}, 1000, 5000);
	}
}
