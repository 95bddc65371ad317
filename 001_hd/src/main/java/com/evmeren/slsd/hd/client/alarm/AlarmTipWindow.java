/*
 * Shows alarm notices in a small borderless, always-on-top popup that slides up from the
 * bottom-right corner of the screen, with the newest notice at the top. Callers add entries with
 * setValue, show the window with popup, and can read isExist and isFixed to learn its state.
 * Clicking the confirm label marks every listed notice as confirmed, reports the confirmations to
 * the data service and over UDP, and empties the list. The window slides away first unless the
 * fixed toggle is on. The x and y fields hold the hidden start position shared by popup and close,
 * and dragging needs oldPoint to be set by a mouse press first.
 */
package com.evmeren.slsd.hd.client.alarm;

import com.evmeren.slsd.hd.client.swt.BrowserPane;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.data.pub.AlarmInfo;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.IMCAlarmUDPListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

public class AlarmTipWindow extends JFrame {
	/**
	 * Created once when the class loads, for whichever plant is current at that moment.
	 */
	private static IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId()); 
	/**
	 * Parses notice dates while confirming; a date in any other pattern makes parse throw, and
	 * that notice then gets no AlarmMessage.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
	private static Dimension dim; 
	/**
	 * Top-left corner of the window's hidden start position, just below the usable screen area;
	 * popup slides up from here and close restores it.
	 */
	private int x; 
	private int y;
	private int width; 
	private int height; 
	private static Insets screenInsets; 
	private Point oldPoint;
	private DefaultListModel<Object> listModel = null; 
	private JList<Object> jList = null; 
	private JScrollPane jScrollPan = null;
	private JLabel fixed = null;
	private JLabel sure = null;
	private JPanel headPanel = null;
	private JLabel title = null;
	private JPanel jPanel = null;		
	private boolean isFixed = false;
	/**
	 * Set by popup and cleared by close, so callers can tell whether the window is currently
	 * shown.
	 */
	private boolean isExist = false;
	public AlarmTipWindow() {
		init();
		handle();
	}
	
	public void init() {
		//设置该面板为背景图的样式
		headPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0)){
			@Override
			protected void paintComponent(Graphics g) {
				 ImageIcon icon = new ImageIcon(this.getClass().getClassLoader().getResource("AlarmTipWindowBackImage.jpg"));
			        Image img = icon.getImage();
			        g.drawImage(img,0,0,icon.getIconWidth(),icon.getIconHeight(),icon.getImageObserver());  
			}	
		};
		title = new JLabel("报警信息");
		fixed = new JLabel("固定窗口");
		fixed.setHorizontalAlignment(SwingConstants.CENTER); 
		sure = new JLabel("确认");
		sure.setHorizontalAlignment(SwingConstants.CENTER); 
		title.setPreferredSize(new Dimension(206, 26));
		title.setVerticalTextPosition(SwingConstants.CENTER);
		title.setHorizontalTextPosition(SwingConstants.CENTER);
		title.setFont(new Font("宋体", Font.PLAIN, 12));
		title.setForeground(Color.WHITE);
		fixed.setFont(new Font("宋体", Font.PLAIN, 12));
		fixed.setForeground(Color.WHITE);
		fixed.setPreferredSize(new Dimension(55, 26));
		fixed.setVerticalTextPosition(SwingConstants.CENTER);
		fixed.setHorizontalTextPosition(SwingConstants.CENTER);
		fixed.setCursor(new Cursor(Cursor.HAND_CURSOR));
		sure.setFont(new Font("宋体", Font.PLAIN, 12));
		sure.setForeground(Color.WHITE);
		sure.setPreferredSize(new Dimension(35, 26));
		sure.setVerticalTextPosition(SwingConstants.CENTER);
		sure.setHorizontalTextPosition(SwingConstants.CENTER);
		sure.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headPanel.add(title);
		headPanel.add(fixed);
		headPanel.add(sure);
		listModel = new DefaultListModel<Object>(); 
		jList = new JList<Object>(listModel);
		// The renderer and the click listener are two separate instances: one only paints cells,
		// the other only handles clicks on the list.
		jList.setCellRenderer(new ColorfulCellRenderer());
		jList.addMouseListener(new ColorfulCellRenderer());
		jScrollPan = new JScrollPane(jList);
		jScrollPan.setPreferredSize(new Dimension(296, 190));
		jScrollPan.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
		// The panel uses FlowLayout, which ignores these BorderLayout constraints; header and list
		// stack only because each is 296 px wide, filling the row inside the 2 px border of the
		// 300 px window.
		jPanel.add(headPanel,BorderLayout.NORTH);
		jPanel.add(jScrollPan,BorderLayout.CENTER);	
		jPanel.setBorder(BorderFactory.createLineBorder(new Color(42,124,248),2));
		add(jPanel);
		width = 300; // 窗口宽度
		height = 220; // 窗口高度
		dim = Toolkit.getDefaultToolkit().getScreenSize(); 
		screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(this.getGraphicsConfiguration());
		// Example: on a 1920x1080 screen with a 40 px bottom inset, x = 1920-300-3 = 1617 and y =
		// 1080-40-3 = 1037, so the window starts almost wholly below the usable area.
		x = (int) (dim.getWidth() - width - 3.0); 
		y = (int) (dim.getHeight() - screenInsets.bottom - 3.0);
		setSize(width, height); 
		setLocation(x, y); 
		setAlwaysOnTop(true); 
		setUndecorated(true);
		setResizable(false); 
		getRootPane().setWindowDecorationStyle(JRootPane.NONE); 
	}

	public void handle() {
		// Runs on the event thread, so the whole close animation finishes before any confirmation
		// work starts.
		sure.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(!isFixed)
					close();
				// Reads the entries after close; dispose leaves the list model untouched, so they
				// are still there until removeAllElements below.
				ArrayList<AlarmInfo> alarmInfos = getAlarmInfoArray();
				//回写已确认的报警信息
				ArrayList<AlarmNotice> alarmNotices = new ArrayList<AlarmNotice>();
				ArrayList<AlarmMessage> alarmMessages = new ArrayList<AlarmMessage>();
				for(int i=0;i<alarmInfos.size();i++) {
					try {
						AlarmNotice alarmNotice = alarmInfos.get(i).getAlarmNotice();
						alarmNotice.isConfirm = true;
						// The notice is added before its date is parsed, so a notice whose date
						// fails to parse is still sent over UDP but is left out of confirmAlarm.
						alarmNotices.add(alarmNotice);
						AlarmMessage alarmMessage = new AlarmMessage();
						alarmMessage.setAlarmId(alarmNotice.alarmId);
						alarmMessage.setTime(sdf.parse(alarmNotice.date));
						alarmMessage.setConfirmId(UserManager.LoginUser.getUserid());
						alarmMessage.setConfirmTime(new Date());
						alarmMessages.add(alarmMessage);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
				}
				// 确认
				pubDataService.confirmAlarm(alarmMessages);
				((DefaultListModel<Object>)jList.getModel()).removeAllElements();
				//发送确认报文
				int port = Integer.valueOf(Configuration.getConfig("port"));
				// The configured "port" and "ip" both build the listener and address the
				// confirmation packet.
				String ip = Configuration.getConfig("ip");
				IMCAlarmUDPListener imcAlarmUDPListener = new IMCAlarmUDPListener(port,ip);
				imcAlarmUDPListener.sendAlarmConfirm(alarmNotices, ip, port);
				
			}
			public void mouseEntered(MouseEvent e) {
				sure.setBorder(BorderFactory.createLineBorder(Color.gray));
			}
			public void mouseExited(MouseEvent e) {
				sure.setBorder(null);
			}
		});
		fixed.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				// While fixed, a confirm click keeps the window on screen and only empties the
				// list; the gray text shows the fixed state.
				if(!isFixed)		
				{
					isFixed = true;
					fixed.setForeground(Color.GRAY);
				}
				else
				{
					isFixed = false;
					fixed.setForeground(Color.WHITE);
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				fixed.setBorder(BorderFactory.createLineBorder(Color.gray));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				fixed.setBorder(null);
			}	
		});
		addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				Point newP = new Point(e.getXOnScreen(), e.getYOnScreen()); 
				// Moves by the pointer's screen delta since the last event, then stores the new
				// point so each step is relative. Example: pressed at (100,100) and dragged to
				// (110,95) moves the window 10 px right and 5 px up.
				int x = getX() + (newP.x - oldPoint.x); // 按鼠标x坐标滑动量移动后的窗口x坐标 
				int y = getY() + (newP.y - oldPoint.y); // 按鼠标y坐标滑动量移动后的窗口y坐标 
				setLocation(x, y); 
				oldPoint = newP; 
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Must happen before any drag, because mouseDragged reads oldPoint.
				oldPoint = new Point(e.getXOnScreen(), e.getYOnScreen()); 
			}
		});
	}

	/**
	 * Moves up 10 px every 5 ms for i = 0, 10 … 220, which is 23 steps. With y = 1037 it ends at
	 * 817, leaving the window bottom 3 px above the inset. The calling thread is blocked
	 * throughout, and an interrupt only skips that step's sleep.
	 */
	public void popup() { 
		isExist = true;
		setVisible(true);
		// 向上平滑展开
		for (int i = 0; i <= height; i+=10) { 
			try { 
				setLocation(x, y - i); 
				Thread.sleep(5); 
			} catch (InterruptedException e) {} 
		} 
	} 
	
	/**
	 * Slides down from wherever the window now is, including a dragged position, in 10 px steps
	 * until its top reaches the bottom of the usable area. It then resets x and y so the next
	 * popup starts from the corner again.
	 */
	public void close() { 
		x = getX();y = getY();
		int ybottom = (int) dim.getHeight() - screenInsets.bottom;
		for (int i = 0; i <= ybottom - y; i+=10) { 
			try { 
				setLocation(x, y + i); 
				Thread.sleep(5); 
			} catch (InterruptedException e) {} 
		} 
		x = (int) (dim.getWidth() - width - 3.0); 
		y = (int) (dim.getHeight() - screenInsets.bottom - 3.0);	
		isExist = false;
		dispose(); 
	} 
	
	/**
	 * Inserts at index 0, so the newest alarm sits at the top; the same alarm can be added twice.
	 */
	public void setValue(AlarmInfo alarmInfo) {
		((DefaultListModel<Object>)jList.getModel()).insertElementAt(alarmInfo, 0);
	}
	
	/**
	 * Draws each AlarmInfo as one reused HTML label: a bold date line, the content wrapped to the
	 * list width, and a background colored by alarm level. As a mouse listener it opens the alarm
	 * query page.
	 */
	public class ColorfulCellRenderer extends JLabel implements ListCellRenderer,MouseListener{

		public ColorfulCellRenderer(){ 
			setOpaque(true); 
		}
		/**
		 * Every list value must be an AlarmInfo; anything else fails the cast.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index,boolean isSelected, boolean cellHasFocus) { 
			AlarmInfo alarmInfo = (AlarmInfo)value;
			AlarmNotice alarmNotice = alarmInfo.getAlarmNotice();
			int alarmLevel = alarmInfo.getAlarmLevel();
			String longString = alarmNotice.content;
			StringBuilder builder = new StringBuilder(" "); 
			char[] chars = longString.toCharArray(); 
			// Measures with the label's current font, which is the one set at the end of the
			// previous render call.
			FontMetrics fontMetrics = getFontMetrics(getFont()); 
			// charsWidth takes an offset and a length, so end counts characters from start. The
			// count grows while the run stays under 276 px; a run that reaches 276 emits the
			// previous count plus <br/>, moves start past it and restarts at 1. Example: 30 chars
			// of 12 px give 22 (264 px), then 8 and </html>.
			int start = 0, end = 1; 
			while (true) { 
				if (fontMetrics.charsWidth(chars, start, end) < 276) {  
					if (start + end < chars.length) {
						end++;
						continue;
					} 
					else {
						builder.append(chars, start, end); 
						builder.append("</html>"); 
						break; 
					} 
				}
				else { 
					builder.append(chars, start, end - 1).append("<br/>");
					start = start + end - 1; 
					end = 0; 
				} 
				end++; 
			}
			setText("<html><b>" + alarmNotice.date + "</b><br/>" + builder.toString()); 
			setFont(new Font("微软雅黑", Font.PLAIN, 12)); 
			Color color = Color.WHITE; 
			Color foreground = Color.BLACK;
			// Level 0 is green, 1 red, 2 orange, 3 yellow, and any other level stays white;
			// selection and focus never change the colors.
			if(alarmLevel == 0) {
				color = Color.GREEN; 
			}
			else if(alarmLevel == 1) {
				color = Color.RED; 
			}
			else if(alarmLevel == 2) {
				color = Color.ORANGE; 
			}
			else if(alarmLevel == 3) {
				color = Color.YELLOW; 
			}
			setBackground(color); 
			setForeground(foreground); 
			setBorder(BorderFactory.createLineBorder(Color.gray));  
			return this; 
		}
		@Override
		public void mouseClicked(MouseEvent e) {
			// Fires on a click anywhere in the list, not for a particular row, and shows the page
			// in a 1100x700 dialog. The random rand parameter makes every request URL different.
			String userId = UserManager.getLoginUser().getUserid();
			String AlarmQueryWebIP = Configuration.getConfig("AlarmQueryWebIP");
			String url = "http://"+AlarmQueryWebIP+"/imcAlert/toDisplayPage.action?userId="+
							userId+"&rand="+Math.random();
			BrowserPane pane=new BrowserPane(false, url);
			HDDialog dialog=new HDDialog();
			dialog.add(pane);
			dialog.setSize(1100, 700);
			dialog.setTitle("报警信息");
			dialog.setButtonStyle(5);
			dialog.setLocationRelativeTo(null);
			dialog.setVisible(true);
		}
		@Override
		public void mousePressed(MouseEvent e) {
		}
		@Override
		public void mouseReleased(MouseEvent e) {
		}
		@Override
		public void mouseEntered(MouseEvent e) {
			setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
		@Override
		public void mouseExited(MouseEvent e) {
		}
	}
	public boolean isExist() {
		return isExist;
	}

	public boolean isFixed() {
		return isFixed;
	}
	/**
	 * Copies entries in list order, newest first, skipping any element that is not an AlarmInfo.
	 */
	public ArrayList<AlarmInfo> getAlarmInfoArray() {
		ArrayList<AlarmInfo> alarmInfoArray = new ArrayList<AlarmInfo>();
		for(int i =0;i<jList.getModel().getSize();i++) {
			if(jList.getModel().getElementAt(i) instanceof AlarmInfo) {
				AlarmInfo curAlarmInfo = (AlarmInfo)jList.getModel().getElementAt(i);
				alarmInfoArray.add(curAlarmInfo);
			}
		}
		return alarmInfoArray;
	}
	/**
	 * Removes only the first entry whose alarmId matches; breaking right after the removal avoids
	 * walking the shifted indices. If nothing matches, the list is unchanged.
	 */
	public void deleteConfirmedAlarmInfo(AlarmInfo alarmInfo) {
		for(int i =0;i<jList.getModel().getSize();i++) {
			if(jList.getModel().getElementAt(i) instanceof AlarmInfo) {
				AlarmInfo curAlarmInfo = (AlarmInfo)jList.getModel().getElementAt(i);
				if(curAlarmInfo.getAlarmNotice().alarmId.equals(alarmInfo.getAlarmNotice().alarmId)) {
					((DefaultListModel<Object>)jList.getModel()).remove(i);
					break;
				}
			}
		}
	}
	/**
	 * Demo that shows the window with one red, level-1 sample notice.
	 */
	public static void main(String[] args) {
		AlarmTipWindow tpTipWindow = new AlarmTipWindow(); 
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		AlarmNotice alarmNotice = new AlarmNotice();
		alarmNotice.alarmId = "2";
		alarmNotice.content = "文章同学的这篇文章是由几个人起草的？文中＂辜负＂的＂负＂出现五次三繁两简，下次一定要认真检查几遍弄统一了再发";
		alarmNotice.date  = sdf.format(new Date());
		AlarmInfo alarmInfo = new AlarmInfo();
		alarmInfo.setAlarmLevel(1);
		alarmInfo.setAlarmNotice(alarmNotice);
		tpTipWindow.setValue(alarmInfo); 
		tpTipWindow.popup(); 
		tpTipWindow.validate(); 
	}
}
