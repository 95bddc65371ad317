/*
 * Startup service that listens for alarm notices over UDP and shows them to the logged-in user.
 * invoke triggers init, which registers a listener. Each received notice is classified on a
 * SwingWorker background thread and then handled in done on the Swing event thread. Confirm
 * notices remove entries from the tip window and may close it. Other notices addressed to the
 * current user with a known level play a sound, show the window and post a RecvAlarmAction message
 * on the global message bus. The user's alarm table is fetched once and cached in list.
 */
package com.evmeren.slsd.hd.client.alarm;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.commevent.CommEvent;
import com.evmeren.slsd.hd.commevent.ICommListener;
import com.evmeren.slsd.hd.common.IServiceEntry;
import com.evmeren.slsd.hd.common.IStaticMsgBus;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.StartupServiceItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.data.pub.AlarmInfo;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.IMCAlarmUDPListener;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class AlarmTipService implements IServiceEntry {
	
	/**
	 * Created when the class is initialized and bound to the plant configured at that moment.
	 */
	private static IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
	
	/*
	 * 窗口报警提示类
	 */
	private  AlarmTipWindow   tipWindow;
	
	/*
	 * 监听对象
	 */
	private IMCAlarmUDPListener  imcAlarmUDPListener;
	
	/*
	 * 是否显示提示窗口
	 */
    private boolean ifShowTipWindow = false;
	
	/*
	 * 一般报警，中断报警，紧急报警
	 */
	private ArrayList<ArrayList<String>> list = null;
	
	/**
	 * Returns the index of the first inner list that holds the notice's alarmId, so the outer
	 * index acts as the level. With [[A],[B,C]] and id C the result is 1. It returns -1 when list
	 * is null or empty or nothing matches.
	 */
	public int getAlarmLevel(ArrayList<ArrayList<String>> list,AlarmNotice alarmNotice){
		if (list == null || list.size() <= 0){
			return -1;
		}else{
			for (int i = 0;i < list.size();i++){
				for (int j = 0;j < list.get(i).size();j++){
					if ((alarmNotice.alarmId).equals(list.get(i).get(j)))	return i;
				}
			}
			return -1;	
		}	
	}
	
	@Override
	public Object invoke(StartupServiceItem serviceItem) {
		init();
		return null;
	}

	@Override
	public String getServiceKey() {
		return "AlarmTipService";
	}

	/*
	 * 不处理消息卡
	 */
	@Override
	public IStaticMsgCard getPanelMessageCard() {
		return null;
	}
	
	
	private void init(){
		try {
			// Configured port and ip replace these defaults. A non-numeric port throws before
			// anything is created and ends in the catch at the bottom.
			int port = (Configuration.getConfig("port")==null) ? 10294 : Integer.valueOf(Configuration.getConfig("port"));
			String ip = (Configuration.getConfig("ip") == null) ? "239.0.1.6" : Configuration.getConfig("ip");
			
			tipWindow = new AlarmTipWindow();
			imcAlarmUDPListener = new IMCAlarmUDPListener(port,ip);	
			imcAlarmUDPListener.addDataRecvListener(new ICommListener() {			
				@Override
				public void doEvent(Object sender, CommEvent dm) {
					final AlarmNotice alarmNotice = (AlarmNotice) dm.getParam();
					new SwingWorker<AlarmInfo,Void>(){
						@Override
						protected AlarmInfo doInBackground() throws Exception {
							AlarmInfo alarmInfo = new AlarmInfo();					
							
							if (list == null){
								// Fetched on the first notice for the logged-in user and kept
								// afterwards, so this instance does not see later changes to the
								// user's alarm table.
								list = pubDataService.getUserDefAlarms(UserManager.getLoginUser().getUserid());	
							}				 
							final int level = getAlarmLevel(list,alarmNotice);
							alarmInfo.setAlarmLevel(level);
							alarmInfo.setAlarmNotice(alarmNotice);
							// Reset on each notice and set only when the login user id appears in
							// userIds. done reads it to decide whether to alert.
							ifShowTipWindow = false;
							for (int i = 0; i < alarmNotice.userIds.length; i++){
								if (alarmNotice.userIds[i].equals(UserManager.getLoginUser().getUserid())){
									ifShowTipWindow = true;
									break;
								}
							}
							return alarmInfo;
						}
						@Override
						 protected void done(){							
        					try {
								// get rethrows any exception from doInBackground as an
								// ExecutionException, which is only printed.
								final AlarmInfo  alarmInfo = get();
								//当为消警信息时
	        					if (alarmInfo.getAlarmNotice().isConfirm){
	        						tipWindow.deleteConfirmedAlarmInfo(alarmInfo);
	        						// The window is closed only when no entries remain, it is
	        						// open, and isFixed is false.
	        						if(tipWindow.getAlarmInfoArray().size() == 0 && tipWindow.isExist() && !(tipWindow.isFixed()))tipWindow.close();
	        					}else {
	        						// Alarms at level -1 are not in the user's table, so they are
	        						// not shown even when addressed to the user.
	        						if(ifShowTipWindow && (alarmInfo.getAlarmLevel() > -1)){
	        							//播放报警声音
	        							AudioClip clip = Applet.newAudioClip(new URL("file:sound/Global.wav"));
	        							clip.play();
	        							
	        							if (!tipWindow.isExist()){
	        								tipWindow.popup();
	        							}							
	        							tipWindow.toFront();
	        							tipWindow.setValue(alarmInfo);	
	        							alarmInfo.setType(1);
	        							// The same AlarmInfo shown in the window, now with type 1,
	        							// is broadcast to other receivers on the bus.
	        							MessageBody msgBody=new MessageBody(GlobeMsgTypeEnum.RecvAlarmAction, alarmInfo);
	        							IStaticMsgBus msgBus=SingletonMsgBus.getMessageBus();
	        							msgBus.SendMessage((IStaticMsgCard) null, (Class) null, msgBody, false);
	        							
	        						}
	        					}
							} catch (InterruptedException e) {
							
								e.printStackTrace();
							}catch (ExecutionException e) {
							
								e.printStackTrace();
							}catch (MalformedURLException e) {
								e.printStackTrace();
							}
						}
					}.execute();
				}
			});	
		} catch (Exception e) {
	
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Sends a fixed sample alarm straight onto the message bus, bypassing UDP, the window and the
	 * sound, so bus receivers can be exercised.
	 */
	public void testSendMessage(){
		AlarmInfo alarmInfo = new AlarmInfo();
		alarmInfo.setAlarmLevel(1);
		AlarmNotice alarmNotice = new AlarmNotice();
		alarmNotice.alarmId = "123456";
		alarmNotice.content = "testSendMessage";
		alarmNotice.date = "2014-09-24";
		alarmNotice.isConfirm = false;
		String[] ids = {"a4bd114b49424c4fa9a9a701362469a1"};
		alarmNotice.userIds = ids;
		alarmInfo.setAlarmNotice(alarmNotice);
		alarmInfo.setType(1);
		
		MessageBody msgBody=new MessageBody(GlobeMsgTypeEnum.RecvAlarmAction, alarmInfo);
		IStaticMsgBus msgBus=SingletonMsgBus.getMessageBus();
		msgBus.SendMessage((IStaticMsgCard) null, (Class) null, msgBody, false);
	}

}
