/*
 * Keeps one shared alarm dialog and one message card in static fields and feeds timestamped alarm
 * entries into the dialog. init, run through invoke(StartupServiceItem), queues dialog creation on
 * the Swing event thread, posts a login line and creates the card. Each setMsg call then queues
 * its entry on that thread, where it is added only if the dialog exists. invoke(Container,
 * FuncActionItem) shows the dialog.
 */
package com.evmeren.slsd.hd.client.alarm;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.IRunEntry;
import com.evmeren.slsd.hd.common.IServiceEntry;
import com.evmeren.slsd.hd.common.IStaticMsgBus;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.StartupServiceItem;
import com.evmeren.slsd.hd.data.pub.AlarmInfo;
import com.evmeren.slsd.hd.data.pub.AlarmNotice;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingUtilities;

public class CombineAlarmService implements IServiceEntry, IRunEntry {

	/**
	 * Created and read inside event-thread tasks queued by this class, except in invoke(Container,
	 * FuncActionItem), which reads it on the caller's thread.
	 */
	private static CombineAlarmDialog alarmFrame = null;
	private static CombineAlarmMessageCard card = null;

	public static void init() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (alarmFrame == null) {
					alarmFrame = new CombineAlarmDialog("综合简报");
					alarmFrame.setVisible(false);
				}
			}
		});

		// The login line is queued after the creation task, and the event queue runs tasks in
		// order, so the dialog already exists when this message is handled.
		if (UserManager.getLoginUser() != null) {
			String loginText = UserManager.getLoginUser().getUsername()+" 登录";
			int type = AlarmTypeProperties.GetAlarmTypeValueByName("操作");
			setMsg(loginText, type);
		}
		// Until this runs, getPanelMessageCard returns null.
		createMessageCard();
	}

	/**
	 * 创建综合简报的消息面板
	 */
	private static void createMessageCard()
	{
		if(card == null)
			card = new CombineAlarmMessageCard();
	}
	/**
	 * The time is taken when the queued task runs, not when setMsg is called, and is formatted as
	 * year-month-day hour:minute:second. Like the other overload, it drops the entry if the dialog
	 * has not been created yet.
	 */
	public static void setMsg(final String message,final int type) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (alarmFrame != null) {
					AlarmInfo info = new AlarmInfo();
					AlarmNotice notice = new AlarmNotice();
					notice.content = message;
					
					Date now = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					notice.date = sdf.format(now);
					
					info.setType(type);
					info.setAlarmNotice(notice);
					alarmFrame.addAlarmMessage(info);
				}
			}
		});
	}

	/**
	 * Queued on the event thread. An alarm sent before the dialog exists is dropped, not kept for
	 * later.
	 */
	public static void setMsg(AlarmInfo info) {
		// Gives the anonymous Runnable a final reference to capture.
		final AlarmInfo alarm = info;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (alarmFrame != null) {
					alarmFrame.addAlarmMessage(alarm);
				}
			}
		});
	}

	public String getServiceKey() {
		return "CombineAlarmService";
	}

	public Object invoke(StartupServiceItem serviceItem) {
		init();
		return null;
	}

	public IStaticMsgCard getPanelMessageCard() {
		return CombineAlarmService.card;
	}

	public String getTitle() {
		return null;
	}

	public Object invoke(Container container, FuncActionItem actionItem) {
		if (!alarmFrame.isVisible()) {
			alarmFrame.setVisible(true);
		}
		return null;
	}	
	
	/**
	 * Builds a level-1 sample alarm of the given type with a fixed id and user list. It posts the
	 * alarm on the shared message bus as a RecvAlarmAction message with no target card or class,
	 * instead of calling setMsg directly.
	 */
	public void testSendMessage(int type) {
		AlarmInfo alarmInfo = new AlarmInfo();
		alarmInfo.setAlarmLevel(1);

		AlarmNotice alarmNotice = new AlarmNotice();
		alarmNotice.alarmId = "123456";
		alarmNotice.content = "testSendMessage";
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		alarmNotice.date = sdf.format(now).toString();
		alarmNotice.isConfirm = false;
		String ids[] = { "a4bd114b49424c4fa9a9a701362469a1" };
		alarmNotice.userIds = ids;
		alarmInfo.setAlarmNotice(alarmNotice);
		alarmInfo.setType(type);
		MessageBody msgBody = new MessageBody(GlobeMsgTypeEnum.RecvAlarmAction,alarmInfo);
		IStaticMsgBus msgBus = SingletonMsgBus.getMessageBus();
		msgBus.SendMessage((IStaticMsgCard) null, (Class) null, msgBody, false);
	}
}
