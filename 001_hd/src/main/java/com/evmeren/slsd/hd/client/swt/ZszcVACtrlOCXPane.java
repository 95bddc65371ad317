/*
 * Hosts a video-player OLE control named by the ProgID passed to the superclass, and drives it
 * from Swing. A dropped string becomes a CarmerInfo whose server, user, password and camera name
 * feed start, which logs on and opens a live stream. Every control call runs on the SWT display
 * thread through syncExec, so callers block until it returns. Resizing keeps the player square at
 * the smaller of width and height. Pan, tilt, zoom, snapshot and logout each forward one named
 * control method.
 */
package com.evmeren.slsd.hd.client.swt;

import com.evmeren.slsd.hd.dto.CarmerInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

import org.eclipse.swt.ole.win32.Variant;

/**
 * 数字视频监控系统接口
 */
public class ZszcVACtrlOCXPane extends OCXPane{
	private static final long serialVersionUID = 1852717321715884695L;	
	/**
	 * Last camera descriptor dropped on the pane; doDrop sets it before start runs.
	 */
	private CarmerInfo carmerInfo;
	public ZszcVACtrlOCXPane() {
		//注册组件
		super("zszcVA.zszcVACtrl.1");
		// One-pixel top and left inset, the same border setSelected restores after its highlight.
		setBorder(BorderFactory.createEmptyBorder(1,1,0,0));
	}
	/**
	 * @param carmerInfo the carmerInfo to set
	 */
	public void setCarmerInfo(CarmerInfo carmerInfo) {
		this.carmerInfo = carmerInfo;
	}
	/**
	 * @return the carmerInfo
	 */
	public CarmerInfo getCarmerInfo() {
		return carmerInfo;
	}
	@Override
	public void addSWTComponent() throws Exception {
		super.addSWTComponent();		
		// Pushes the frame's size through the overridden setSize so the player is squared once it
		// exists; skipped while there is no frame.
		if (getOleFrame() != null) {
			this.setSize(getOleFrame().getSize().x,getOleFrame().getSize().y);
		}
	}
	@Override
	public void doDrop(Object object) {
		// Only String payloads are handled; anything else is ignored and no change event fires.
		if(object instanceof String){
			CarmerInfo carmerInfoDrop = new CarmerInfo((String)object);
			ZszcVACtrlOCXPane.this.setCarmerInfo(carmerInfoDrop);
			final String serverip = carmerInfoDrop.getServerip();
			final String usrname = carmerInfoDrop.getUsername();
			final String password = carmerInfoDrop.getPassword();
			final String carmername = carmerInfoDrop.getCarmername();
			// start blocks in syncExec, so the logon attempt has finished, or failed, before
			// listeners are notified.
			ZszcVACtrlOCXPane.this.start(serverip,usrname,password,carmername);
			super.fireDropChanged(new ChangeEvent(this));
		}
	}	
	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		if (selected) {
			// A background thread keeps the one-second pause off the Swing event thread; each
			// border change is posted back with invokeLater because Swing components belong to
			// that thread.
			new Thread (new Runnable() {
				public void run() {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							ZszcVACtrlOCXPane.this.setBorder(BorderFactory.createEtchedBorder(Color.red,Color.GRAY));
						}
					});
					try {
						Thread.sleep(1000);
					} catch (Exception ex) {}					
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							ZszcVACtrlOCXPane.this.setBorder(BorderFactory.createEmptyBorder(1,1,0,0));
						}
					});
				}
			}).start();
		}
		else {
			// Deselecting restores the plain inset at once instead of waiting for a flash to end.
			ZszcVACtrlOCXPane.this.setBorder(BorderFactory.createEmptyBorder(1,1,0,0));
		}
	}	
	/**
	 * 连接分控,打开视频
	 * @param serverip 分控ip
	 * @param username 用户名
	 * @param password 密码
	 * @param carmername 监控名
	 */
	public void start(final String serverip,final String username,final String password,
			final String carmername){
		 //进度条
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// syncExec runs the OLE calls on the SWT display thread and returns only when they finish.
		this.getDisplay().syncExec(new Runnable() {		 	
			@Override
			public void run() {				
				try{
					// A blank server address or camera name skips the control entirely; the
					// finally block still resets the cursor.
					if(serverip.trim().equals("") || carmername.trim().equals("")){
						return;
					}
					System.out.println("start[ serverip = " + serverip + " , usrname = " + username +
							" , password = ****** carmername = " + carmername + " ]");
					// Logon has to come first, because OpenLiveStream needs the session it
					// creates.
					ZszcVACtrlOCXPane.this.execute("UserLogOnServer",
							ZszcVACtrlOCXPane.this.createVariants(new String[] {serverip,username,password})); //连接分控ip
					ZszcVACtrlOCXPane.this.execute("OpenLiveStream",
							ZszcVACtrlOCXPane.this.createVariants(new String[] {carmername,"AV","0", "1"}));//打开视频
					// Squares the player to the frame's smaller side; a 640 by 480 frame gives
					// 480.
					ZszcVACtrlOCXPane.this.setImageSize(Math.min(ZszcVACtrlOCXPane.this.getOleFrame().getSize().x,
						ZszcVACtrlOCXPane.this.getOleFrame().getSize().y));
				}catch(Exception ex){
					// Failures are printed and not rethrown, so the caller cannot tell whether the
					// stream opened.
					ex.printStackTrace();
				}finally{				  
				  ZszcVACtrlOCXPane.this.setCursor(Cursor.getDefaultCursor());
				}			 		
			}
		});
	}
	@Override
	public void setSize(int width, int height) {
		// Until a display exists size changes are dropped, and this override never passes width
		// and height on to the superclass setSize.
		if (this.getDisplay() == null) return;
		// For example, 800 by 600 becomes a 600-pixel square.
		setImageSize(Math.min(width, height));
	}
	/**
	 * 设置正方形播放区域大小
	 * @param sideSize 边长
	 */
	private void setImageSize(final int sideSize) { 
		this.getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {  
				 // With no frame yet there is nothing to size and no command is sent.
				 if(ZszcVACtrlOCXPane.this.getOleFrame() == null) return;
				 ZszcVACtrlOCXPane.this.getOleFrame().setSize(sideSize,sideSize);
				 StringBuffer sb = new StringBuffer();
				 // Builds a dash-joined argument with the side plus 50 in the last two fields;
				 // side 480 gives "0-1-0-0-530-530".
				 sb.append("0-1-").append("0-0-").append(sideSize+50).append("-").append(sideSize+50);
				 ZszcVACtrlOCXPane.this.execute("AdjustPlayBackWindowSize",
				 ZszcVACtrlOCXPane.this.createVariants(new String[] {sb.toString()}));
			 }
		 });		
	}
	/**
	 * 停止视频
	 */
	public void stop(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("UserLogOut");
			 }
		 });
	}
	/**
	 * 云台向左转动
	 */
	public void ptzLeft(){
		// Pan, tilt and zoom methods each send a single argumentless command; ptzStop sends
		// PtzStop.
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzLeft");
			 }
		 });
	}
	/**
     * 云台向右转动
     */
	public void ptzRight(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzRight");
			 }
		 });
	}
	/**
	 * 云台向上转动
	 */
	public void ptzUp(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzUp");
			 }
		 });
	}
	/**
	 * 云台向下转动
	 */
	public void ptzDown(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzDown");
			 }
		 });
	}
	/**
	 * 焦距拉近
	 */
	public void ptzNear(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzZoomTele");
			 }
		 });
	}
	/**
	 * 焦距拉远
	 */
	public void ptzFar(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzZoomWide");
			 }
		 });
	}
	/**
	 * 云台转动停止
	 */
	public void ptzStop(){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 ZszcVACtrlOCXPane.this.execute("PtzStop");
			 }
		 });
	}
	/**
	 * 抓图
	 * @param filePath 文件保存路径
	 */
	public void snapBmpImageWhileRealView(final String filePath){
		getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() { 
				 // Tries the snapshot at most twice, stopping early when the control returns 1.
				 for(int i = 0; i < 2; i++){
					 Variant result = ZszcVACtrlOCXPane.this.execute("SnapBmpImageWhileRealView",
						ZszcVACtrlOCXPane.this.createVariants(new String[] {filePath})); //抓图
				    if(result.getInt() ==1)break;
				 }
			 }
		 });
	}
	/**
	 * 根据传入的参数调整播放窗口的大小
	 * @param width 窗口宽度
	 * @param height 窗口高度
	 */
	public void adjustPlayBackWindowSize(final int width,final int height){
		getDisplay().syncExec(new Runnable() {
		 @Override
		 public void run() {
				// Sends width and height as two separate string arguments, while setImageSize
				// sends one dash-joined string.
				ZszcVACtrlOCXPane.this.execute("AdjustPlayBackWindowSize",
						ZszcVACtrlOCXPane.this.createVariants(
								new String[] {String.valueOf(width),String.valueOf(height)}));
			 }
		 });	
	}
	/**
	 * 获取所有设备连接列表   获取所有设备ID列表
	 */
	public void getCameraIDListFromServer(){
		// Modal prompt for the server address; setVisible blocks until ok disposes it, so ipField
		// is read only after input.
		final JDialog ipDialog = new JDialog(SwingUtilities.getWindowAncestor(this));
		ipDialog.setModal(true);
		ipDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		JPanel jPanel = new JPanel(new BorderLayout());
	    final JTextField ipField = new JTextField();
	    jPanel.add(ipField, BorderLayout.CENTER);
	    JButton button = new JButton("ok");
	    button.addActionListener(new ActionListener(){  
            public void actionPerformed(ActionEvent e){
            	ipDialog.dispose();
            }  
        });
	    jPanel.add(button, BorderLayout.SOUTH);
	    ipDialog.setContentPane(jPanel);
	    ipDialog.setSize(100, 100);
	    ipDialog.setLocationRelativeTo(null);
	    ipDialog.setVisible(true);
		 getDisplay().syncExec(new Runnable() {
			 @Override
			 public void run() {
				 // Logs on with the fixed user "admin" and an empty password, then fetches both
				 // lists.
				 ZszcVACtrlOCXPane.this.execute("UserLogOnServer",
							ZszcVACtrlOCXPane.this.createVariants(new String[] {ipField.getText(),"admin",""})); //连接分控ip
				Variant result0 = ZszcVACtrlOCXPane.this.execute("GetCamListFromServer");
				Variant result1 = ZszcVACtrlOCXPane.this.execute("GetCameraIDListFromServer");
				// Results are shown as the Variants' string forms in a second, non-modal dialog.
				JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(ZszcVACtrlOCXPane.this));
				JPanel panel = new JPanel(new GridLayout(2,1));
				JTextArea cl = new JTextArea("GetCamListFromServer:\n");
				cl.append(result0.toString());
				cl.setEditable(false);
				panel.add(cl);
				cl = new JTextArea("GetCameraIDListFromServer:\n");
				cl.append(result1.toString());
				cl.setEditable(false);
				panel.add(cl);
				dialog.setContentPane(panel);
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dialog.setSize(200,200);
				dialog.setLocationRelativeTo(null);
				dialog.setVisible(true);
			 }
		 });
	}
}
