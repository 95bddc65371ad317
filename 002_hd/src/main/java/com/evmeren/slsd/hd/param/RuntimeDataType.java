/*
 * Constants for the kinds of runtime data value, each a static String whose text equals its field
 * name. Because the value matches the name, a kind can be stored or passed around as text and
 * matched back with equals. The comment above the fields gives the meaning of each kind.
 */
package com.evmeren.slsd.hd.param;

public class RuntimeDataType {
//	Manual手工值、Quality人工维护值 Output生效的输出值  MidData中间值   RawData采集值Maint检修值 NotOutput不判断输出值  pidOnOff投切标志值  onFlag开机状态值 
//	OffFlag停机状态值 ManualSet手动置数设定值   incFlag增预置框闪烁值  decFlag减预置框闪烁值  SetPoint设定值(自动调节模式下投入),AgvcIn自动增预置灯，AgvcOn监视增预置灯，AgvcRun自动运行灯，AgvcSet增预置状态表
	public static String MANUAL="MANUAL";
	public static String QUALITY="QUALITY";
	public static String OUTPUT="OUTPUT";
	public static String MIDDATA="MIDDATA";
	public static String RAWDATA="RAWDATA";
	public static String MAINT="MAINT";
	public static String NOTOUTPUT="NOTOUTPUT";
	public static String PIDONOFF="PIDONOFF";
	public static String ONFLAG="ONFLAG";
	public static String OFFFLAG="OFFFLAG";
	public static String MANUALSET="MANUALSET";
	public static String INCFLAG="INCFLAG";
	public static String DECFLAG="DECFLAG";
	public static String SETPOINT="SETPOINT";
	public static String AGVCIN="AGVCIN";
	public static String AGVCON="AGVCON";
	public static String AGVCRUN="AGVCRUN";
	public static String AGVCSET="AGVCSET";

}
