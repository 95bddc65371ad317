/*
 * Lists message kinds, each carrying a display name that toString returns in place of the
 * constant's identifier. Most names come from Language.getStr with a key made of the enum's name,
 * a dot and the constant's name. Each name is fetched once, when the enum class initializes, and
 * is not looked up again afterwards. A few constants pass their text directly instead of using a
 * lookup.
 */
package com.evmeren.slsd.hd.MessageBus;

import com.evmeren.slsd.hd.language.Language;

public enum GlobeMsgTypeEnum
{
	
	/**
	 * Each key repeats the constant's own name after "GlobeMsgTypeEnum.", so keep that pattern
	 * when adding constants.
	 */
	ExecRunEntry(  Language.getStr("GlobeMsgTypeEnum.ExecRunEntry")),
	UnRegister (  Language.getStr("GlobeMsgTypeEnum.UnRegister")),
	ExecViewChange(  Language.getStr("GlobeMsgTypeEnum.ExecViewChange")),
	ExecThemeChange  (  Language.getStr("GlobeMsgTypeEnum.ExecThemeChange")),
	ExecUserLogin  (  Language.getStr("GlobeMsgTypeEnum.ExecUserLogin")),
	ExecUserLock  (  Language.getStr("GlobeMsgTypeEnum.ExecUserLock")),
	ExecMainConfig  (  Language.getStr("GlobeMsgTypeEnum.ExecMainConfig")),
	ExecUserChange  (  Language.getStr("GlobeMsgTypeEnum.ExecUserChange")),
	
	OpenDataGrid  (  Language.getStr("GlobeMsgTypeEnum.OpenDataGrid")),
	EditDataGrid  (  Language.getStr("GlobeMsgTypeEnum.EditDataGrid")),
	SwitchGraph  (  Language.getStr("GlobeMsgTypeEnum.SwitchGraph")),	
	ShowRtuToolTipWin (  Language.getStr("GlobeMsgTypeEnum.ShowRtuToolTipWin")),
	UpdateRtuToolTipWin  (  Language.getStr("GlobeMsgTypeEnum.UpdateRtuToolTipWin")),
	Reload61850Model(  Language.getStr("GlobeMsgTypeEnum.Reload61850Model")),	

	ReloadCustomDir(  Language.getStr("GlobeMsgTypeEnum.ReloadCustomDir")),	
	AppCLosing(  Language.getStr("GlobeMsgTypeEnum.AppCLosing")),
	TabCLosing  (  Language.getStr("GlobeMsgTypeEnum.TabCLosing")),
	
	TemplItemChanged(  Language.getStr("GlobeMsgTypeEnum.TemplItemChanged")),
	RegToNCRealDB(  Language.getStr("GlobeMsgTypeEnum.RegToNCRealDB")),
	UnRegFromNCRealDB(  Language.getStr("GlobeMsgTypeEnum.UnRegFromNCRealDB")),
	RealDataUpdate(  Language.getStr("GlobeMsgTypeEnum.RealDataUpdate")),
	
	PrintServer(  Language.getStr("GlobeMsgTypeEnum.PrintServer")),
	ShowTip(  Language.getStr("GlobeMsgTypeEnum.ShowTip")),
	RecvAlarm( Language.getStr("GlobeMsgTypeEnum.RecvAlarm")),
	RecvRTData(  Language.getStr("GlobeMsgTypeEnum.RecvRTData")),
	RecvAlarmAction(  Language.getStr("GlobeMsgTypeEnum.RecvAlarmAction")),
	ShowLogInfo(  Language.getStr("GlobeMsgTypeEnum.ShowLogInfo")),
	
	RecordOpenedTemplate(  Language.getStr("GlobeMsgTypeEnum.RecordOpenedTemplate")),
	GetTabTemplate(  Language.getStr("GlobeMsgTypeEnum.GetTabTemplate")),
	GetFavTabTemplate(  Language.getStr("GlobeMsgTypeEnum.GetFavTabTemplate")),
	DoRecordFavourite(  Language.getStr("GlobeMsgTypeEnum.DoRecordFavourite")),
	UpdateRecordFavourite(  Language.getStr("GlobeMsgTypeEnum.UpdateRecordFavourite")),
	FavouriteTemplateAble(  Language.getStr("GlobeMsgTypeEnum.FavouriteTemplateAble")),
	RecordFavouriteTemplate(  Language.getStr("GlobeMsgTypeEnum.RecordFavouriteTemplate")),
	RecordFavouriteTemplateAdded(  Language.getStr("GlobeMsgTypeEnum.RecordFavouriteTemplateAdded")),
	ShowCameraVideo(  Language.getStr("GlobeMsgTypeEnum.ShowCameraVideo")),
	SetTemplateRunParam(  Language.getStr("GlobeMsgTypeEnum.SetTemplateRunParam")),
	SysLinkEvent(  Language.getStr("GlobeMsgTypeEnum.SysLinkEvent")),
	GetCardName(  Language.getStr("GlobeMsgTypeEnum.GetCardName")),
	ShowDeviceInfo(  Language.getStr("GlobeMsgTypeEnum.ShowDeviceInfo")),
	/**
	 * Unlike its neighbours, this constant passes its name directly and does no Language lookup.
	 */
	SendMsgToChartCell(  ""),
	
	WFInnerMsg(Language.getStr("GlobeMsgTypeEnum.WFInnerMsg")),

	UserTeamChange(Language.getStr("GlobeMsgTypeEnum.UserTeamChange")),
	TabSelectChanged(Language.getStr("GlobeMsgTypeEnum.TabSelectChanged")),
	TabAllClosed(Language.getStr("GlobeMsgTypeEnum.TabAllClosed")),
	FavouriteTemplOpened(Language.getStr("GlobeMsgTypeEnum.FavouriteTemplOpened")),
	/**
	 * From here on the names are fixed Chinese literals, so they do not go through Language.
	 */
	DoCommCommand("执行通讯命令"),
	GetRealData("获得实时数据"),

	CloseMyTab("关闭当前消息发送功能所在Tab页面"),
	/**
	 * The lone semicolon closes the constant list, which lets the last constant keep its trailing
	 * comma.
	 */
	;	
		
	/**
	 * Display name. The field initializer is always overwritten by the constructor.
	 */
	private String name = "";

	/**
	 * Enum constructors are implicitly private and run once per constant during class
	 * initialization.
	 */
	GlobeMsgTypeEnum(String name)
	{
		this.name = name;
	}
	
	/**
	 * String concatenation and UI text therefore show the display name. Use name() when the
	 * constant's identifier is needed, for example with valueOf.
	 */
	@Override
	public String toString()
	{
		return name;
	}

}
