/*
 * Lists template file kinds, each with an int code, a file suffix and a display description. Most
 * descriptions come from Language.getStr, evaluated once when the enum class initializes.
 * getTemplFileTypeEnum maps a stored code back to its entry and falls back to None. toString
 * returns the description, not the constant name.
 */
package com.evmeren.slsd.hd.enumerate;

import com.evmeren.slsd.hd.language.Language;

public enum TemplFileTypeEnum {
	/**
	 * None and also Infobar, UserOptionalSP and ChartPointProp use fixed description text instead
	 * of a Language lookup.
	 */
	None(0,"","None"),                 //空白
	Graph(1,"",Language.getStr("TemplFileTypeEnum_Graph")),                //画面
	Report(2,".npt",Language.getStr("TemplFileTypeEnum_Report")),               //报表文件
	ResourceFile(3,"",Language.getStr("TemplFileTypeEnum_ResourceFile")),         //资源文件
	FrameView(4,"",Language.getStr("TemplFileTypeEnum_FrameView")),            //FrmaeVew
	Document(5,"",Language.getStr("TemplFileTypeEnum_Document")),             //.doc .txt文件
	ChartGrid(6,".cgd",Language.getStr("TemplFileTypeEnum_ChartGrid")),           //曲线格式
	WebConfig(7,"",Language.getStr("TemplFileTypeEnum_WebConfig")),            //Web配置
	UserInfo(8,"",Language.getStr("TemplFileTypeEnum_UserInfo")),             //用户信息配置
	DeviceInfo(9,"",Language.getStr("TemplFileTypeEnum_DeviceInfo")),            //设备信息设置
	Picture(10,"",Language.getStr("TemplFileTypeEnum_Picture")),              //图片
	Video(11,"",Language.getStr("TemplFileTypeEnum_Video")),                //视频
	Curve(12,"",Language.getStr("TemplFileTypeEnum_Curve")),                //曲线
	AccidentRecall(13,"",Language.getStr("")),          //事故追忆
	FormatWord(14,"",Language.getStr("TemplFileTypeEnum_FormatWord")),            //格式化word报表  
	Excel(15,".xls",Language.getStr("TemplFileTypeEnum_Excel")),                //Excel  
	ExcelX(16,".xlsx",Language.getStr("TemplFileTypeEnum_ExcelX")),                //Excel
	CLASS(17,"",Language.getStr("TemplFileTypeEnum_Class")),                //类文件
	/**
	 * Codes are not contiguous: after CLASS (17) the next entry is ChartModel (21), and no entry
	 * has 18 to 20.
	 */
	ChartModel(21,"",Language.getStr("TemplFileTypeEnum_ChartModel")),            //曲线模板
	Infobar(22,"","InfoBar"),
	UserOptionalSP(23,"","UserOptionalSP"),
	GIS(24,"",Language.getStr("gisTemplate")),//GIS模板
		AlarmCfg(25,"",Language.getStr("alarmcfg")), //告警配置模板
	ChartPointProp(26,"","ChartPointProperty");//曲线数据点属性
	private int value;
	private String suffix;//后缀
	private String descirbe;//描述信息

	private TemplFileTypeEnum(int val,String mSuffix,String describe) {
		this.value = val; 
		this.suffix=mSuffix;
		this.descirbe=describe;
	}
	public int getValue() { 
		return value; 
	}
	
	/**
	 * Scans values() in declaration order and returns the first entry whose code equals value. An
	 * unknown code such as 18 returns None, the same entry as code 0, so callers cannot tell the
	 * two apart.
	 */
	public static TemplFileTypeEnum getTemplFileTypeEnum(int value){
		for(TemplFileTypeEnum tplType :TemplFileTypeEnum.values()){
			if(tplType.getValue()==value)
			return tplType;
		}
		return TemplFileTypeEnum.None;
		
	}
	
	/**
	 * Includes the leading dot, for example ".npt" for Report and ".xlsx" for ExcelX. It is empty
	 * for types that have no fixed suffix.
	 */
	public String getSuffix(){
		return suffix;
	}
	public String toString(){
		return descirbe;
	}
 
}
