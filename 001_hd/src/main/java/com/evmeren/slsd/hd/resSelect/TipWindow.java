/*
 * Shows alarm notices in an undecorated, always-on-top dialog that slides up from just above the
 * taskbar at the bottom right of the screen and slides back down when confirmed. init builds the
 * header and list and computes the start position; handle wires the header labels and window
 * dragging. popup and close animate the position and keep isExist in step. New notices go to the
 * top of the list, where ColorfulCellRenderer wraps their text and picks a background colour from
 * alarmId. The fixed flag stops the confirm label from clearing and closing the window.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.client.swt.GMBrowserPane;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

public class TipWindow extends JDialog {

	// 屏幕尺寸
	private static Dimension dim;
	/**
	 * Start position of the slide: popup animates from here, and close resets it to the
	 * bottom-right corner.
	 */
	private int x;
	private int y;
	private int width; // 宽
	private int height; // 高

	/**
	 * Static, so every TipWindow shares the values last written by init; close reads them again to
	 * find the bottom edge.
	 */
	private static Insets screenInsets; // 得到任务栏的Insets
	/**
	 * Screen position of the last press or drag step; mouseDragged relies on the press listener
	 * having set it.
	 */
	private Point oldPoint;

	private DefaultListModel listModel = null;
	private JList jList = null;
	private JScrollPane jScrollPan = null;

	private JLabel fixed = null;
	private JLabel sure = null;
	private JPanel headPanel = null;
	private JLabel title = null;

	private boolean isFixed = false;// 是否固定
	private boolean isExist = false;// 该窗口是否存在

	public TipWindow() {
		// 调用载入页面的方法
		this.init();
		// 调用载入监听器的方法
		this.handle();
	}

	public void init() {

		headPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		title = new JLabel("报警信息");
		fixed = new JLabel("固定窗口");
		fixed.setHorizontalAlignment(SwingConstants.CENTER);
		sure = new JLabel("确认");
		sure.setHorizontalAlignment(SwingConstants.CENTER);

		String[] columnNames = { "" };
		Object[][] data = {};
		listModel = new DefaultListModel();
		jList = new JList(listModel);
		// Two separate renderer instances are used: one paints the cells, the other only receives
		// mouse events on the list.
		jList.setCellRenderer(new ColorfulCellRenderer());
		jList.addMouseListener(new ColorfulCellRenderer());
		jScrollPan = new JScrollPane(jList);
		jScrollPan.setPreferredSize(new Dimension(260, 175));

		title.setPreferredSize(new Dimension(200, 26));
		title.setVerticalTextPosition(SwingConstants.CENTER); // 相对于图片或图标的垂直位置
		title.setHorizontalTextPosition(SwingConstants.CENTER); // 相对于图片或图标的水平位置
		title.setFont(new Font("宋体", Font.PLAIN, 12));
		title.setForeground(Color.BLACK);

		fixed.setFont(new Font("宋体", Font.PLAIN, 12));
		fixed.setForeground(Color.BLACK);
		fixed.setPreferredSize(new Dimension(55, 26));
		fixed.setVerticalTextPosition(SwingConstants.CENTER); // 相对于图片或图标的垂直位置
		fixed.setHorizontalTextPosition(SwingConstants.CENTER); // 相对于图片或图标的水平位置
		fixed.setCursor(new Cursor(Cursor.HAND_CURSOR));

		sure.setFont(new Font("宋体", Font.PLAIN, 12));
		sure.setForeground(Color.BLACK);
		sure.setPreferredSize(new Dimension(35, 26));
		sure.setVerticalTextPosition(SwingConstants.CENTER); // 相对于图片或图标的垂直位置
		sure.setHorizontalTextPosition(SwingConstants.CENTER); // 相对于图片或图标的水平位置
		sure.setCursor(new Cursor(Cursor.HAND_CURSOR));

		headPanel.add(title);
		headPanel.add(fixed);
		headPanel.add(sure);

		add(headPanel, BorderLayout.NORTH);
		add(jScrollPan, BorderLayout.SOUTH);
		width = 300;
		height = 220;
		dim = Toolkit.getDefaultToolkit().getScreenSize();

		// 屏幕底部工具条的坐标
		screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(
				getGraphicsConfiguration());
		// x puts the right edge 3 px from the screen edge, and y puts the top edge 3 px above the
		// bottom inset, so the window starts almost entirely below the usable area. For example, a
		// 1920x1080 screen with a 40 px bottom inset gives x=1617 and y=1037.
		x = (int) (dim.getWidth() - width - 3);
		y = (int) (dim.getHeight() - screenInsets.bottom - 3);
		setSize(width, height);
		setLocation(x, y);
		setBackground(Color.BLACK);
		setAlwaysOnTop(true);
		setUndecorated(true);
		setResizable(false);
	}

	// 页面动作处理控件的方法声明处
	public void handle() {
		// Clicking confirm while the window is not fixed empties the list and slides the window
		// away; while it is fixed the click does nothing.
		sure.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (isFixed == false) {
					((DefaultListModel) jList.getModel()).removeAllElements();
					close();
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				sure.setBorder(BorderFactory.createLineBorder((Color.gray)));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				sure.setBorder(null);
			}
		});

		fixed.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Toggles the fixed flag; the label text stays the same in both states.
				if (isFixed == false) {
					isFixed = true;
				} else {
					isFixed = false;
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				fixed.setBorder(BorderFactory.createLineBorder((Color.gray)));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				fixed.setBorder(null);
			}
		});

		this.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				Point newP = new Point(e.getXOnScreen(), e.getYOnScreen());
				// Moves the window by the screen-space difference since the last event, then
				// stores the new point so each step is relative. For example, pressing at
				// (100,100) and dragging to (130,90) moves the window 30 px right and 10 px up.
				int x = getX() + (newP.x - oldPoint.x);
				int y = getY() + (newP.y - oldPoint.y);
				setLocation(x, y);
				oldPoint = newP;
			}
		});

		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				oldPoint = new Point(e.getXOnScreen(), e.getYOnScreen());
			}
		});
	}

	/**
	 * Marks the window present, shows it and raises it in 10 px steps with 5 ms sleeps on the
	 * calling thread. For a height of 220, i runs from 0 to 220 in 23 steps, ending at y - 220,
	 * for example from 1037 to 817.
	 */
	public void popup() {
		isExist = true;
		setVisible(true);
		for (int i = 0; i <= height; i += 10) {
			try {
				this.setLocation(x, y - i);
				Thread.sleep(5);
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * Starts from the current position, which may have been dragged, and lowers the window in 10
	 * px steps until its top reaches the bottom inset. It then resets x and y to the start corner
	 * so the next popup begins there again.
	 */
	public void close() {
		x = this.getX();
		y = this.getY();
		int ybottom = (int) dim.getHeight() - screenInsets.bottom;
		for (int i = 0; i <= ybottom - y; i += 10) {
			try {
				this.setLocation(x, y + i);
				Thread.sleep(5);
			} catch (InterruptedException ex) {
			}
		}
		x = (int) (dim.getWidth() - width - 3);
		y = (int) (dim.getHeight() - screenInsets.bottom - 3);
		isExist = false;
		this.setVisible(false);
		dispose();
	}

	/**
	 * Inserting at index 0 keeps the newest notice first.
	 */
	public void setValue(AlarmNotice alarmNotice) {
		((DefaultListModel) jList.getModel()).insertElementAt(alarmNotice, 0);
	}

	public class ColorfulCellRenderer extends JLabel implements
			ListCellRenderer, MouseListener {

		public ColorfulCellRenderer() {
			setOpaque(true);
		}

		/**
		 * Wraps "date  content" into HTML lines narrower than 280 px. start is the line's first
		 * char and end the count being measured, so charsWidth measures chars[start, start+end).
		 * When a measure reaches 280 px, the line is cut one char earlier and a <br/> is added.
		 * For example, 50 chars with 20 fitting per line give lines of 20, 20 and a final 10,
		 * which is appended once start+end reaches the length.
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			AlarmNotice alarmNotice = (AlarmNotice) value;
			String longString = alarmNotice.date + "  " + alarmNotice.content;
			StringBuilder sb = new StringBuilder(); // 工具类，构造字符串。区别于JAVA的字符串常量
			sb.append("<html>");
			char[] chars = longString.toCharArray();
			FontMetrics fontMetrics = getFontMetrics(getFont());
			int start = 0;
			int end = 1;
			while (true) {
				// 每次都从头判断，用start来控制起始点。判断内容宽度是否大于容器宽度
				if (fontMetrics.charsWidth(chars, start, end) < 280) {
					if (start + end >= chars.length) { // 达到末尾了
						sb.append(chars, start, end);
						sb.append("</html>");
						setText(sb.toString());
						Color background = Color.WHITE;
						Color foreground = Color.BLACK;

						// alarmId "0" to "3" select green, red, orange and yellow; any other id
						// keeps white. The text is always black with a gray line border.
						if (alarmNotice.alarmId.equals("0")) {
							background = Color.GREEN;
						} else if (alarmNotice.alarmId.equals("1")) {
							background = Color.RED;
						} else if (alarmNotice.alarmId.equals("2")) {
							background = Color.ORANGE;
						} else if (alarmNotice.alarmId.equals("3")) {
							background = Color.YELLOW;
						}
						setBackground(background);
						setForeground(foreground);
						setBorder(BorderFactory.createLineBorder((Color.gray)));
						return this;
					}
				} else {
					// 超出宽度时换行，从上一个字符处重新开始
					sb.append(chars, start, end - 1).append("<br/>");
					start = start + end - 1;
					end = 0;
				}
				end++;
			}
		}

		/**
		 * Opens an 1100x700 dialog, centred on screen, with a browser pane for the alarm page of the
		 * login user (address from the setting AlarmQueryWebIP, as AlarmTipWindow builds it).
		 */
		public void mouseClicked(MouseEvent e) {
			PurvUserdef user = UserManager.getLoginUser();
			// A null login user gives an empty userId parameter.
			String url = "http://" + Configuration.getConfig("AlarmQueryWebIP") + "/imcAlert/toDisplayPage.action?userId="
					+ (user == null ? "" : user.getUserid());
			GMBrowserPane mb = new GMBrowserPane(url);
			HDDialog loadDialog = new HDDialog();
			loadDialog.add(mb);
			loadDialog.setSize(1100, 700);
			loadDialog.setTitle("报警信息");
			loadDialog.setButtonStyle(5);
			loadDialog.setLocationRelativeTo(null);
			loadDialog.setVisible(true);
		}

		public void mousePressed(MouseEvent e) {

		}

		public void mouseReleased(MouseEvent e) {
		}

		/**
		 * Sets the hand cursor on the list itself, so it applies over every row.
		 */
		public void mouseEntered(MouseEvent e) {
			e.getComponent().setCursor(new Cursor(Cursor.HAND_CURSOR));
		}

		public void mouseExited(MouseEvent e) {

		}
	}

	/**
	 * True from popup until close finishes.
	 */
	public boolean isExist() {
		return isExist;
	}

	/**
	 * Demo: one notice with alarmId "2", so its row paints orange, followed by the slide-in.
	 */
	public static void main(String[] args) {

		TipWindow tpTipWindow = new TipWindow();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// 测试数据
		AlarmNotice alarmNotice = new AlarmNotice();
		alarmNotice.alarmId = "2";
		alarmNotice.content = "文章同学的这篇文章是由几个人起草的？文中＂辜负＂的＂负＂出现五次三繁两简，下次一定要认真检查几遍弄统一了再发";

		alarmNotice.date = sdf.format(new Date());

		tpTipWindow.setValue(alarmNotice);

		tpTipWindow.popup();
		tpTipWindow.validate();

	}

}
