/*
 * Defines the string constants used as keys and values for report calculation parameters. They are
 * grouped in nested final classes: begin/end time keys, the schedule mode key with its allowed
 * mode values, plus keys for the schedule span and the template item array.
 */
package com.evmeren.slsd.hd.dto.reportcalc;

public final class ReportCalcParam {
	public static final class TimeType{
		public static final String BeginTime="BeginTime";
		public static final String EndTime="EndTime";
	}
	
	public static final class ScheduleMode{
		public static final String Key="Key";
		//定时任务模式类型
		public static final String Minute ="minute";  //分
		public static final String Hour="hour";    //时
		public static final String Day="day";     //天
		public static final String Month="month"; //月
		public static final String Year="year";   //年
		public static final String Manual="manual"; //手动
	}
	
	/**
	 * The key text is "SecheduleSpan", spelled differently from the constant name, so lookups must
	 * use this constant rather than a retyped string.
	 */
	public static final String ScheduleSpan="SecheduleSpan";
	public static final String TemplItemArray="TemplItemArray";
	
}
