/*
 * Keys for a measurement point's static attributes, each a static String equal to its field name:
 * identity fields, four alarm limits, primary and backup source types, the DEADBAND value, and
 * reasonable and sensor range bounds.
 */
package com.evmeren.slsd.hd.param;

public class StaticValueType {
	public static String NAME="NAME";//测点名称
	public static String SENID="SENID";//传感器编号
	public static String PLANTID="PLANTID";//机组编号
	public static String HIGHHIGHALARMVALUE="HIGHHIGHALARMVALUE";//高高报警限
	public static String HIGHALARMVALUE="HIGHALARMVALUE";//高报警限
	public static String LOWLOWALARMVALUE="LOWLOWALARMVALUE";//低低报警限
	public static String LOWALARMVALUE="LOWALARMVALUE";//低报警限
	public static String ASRC="ASRC";//首要数据源类型
	public static String BSRC="BSRC";//备用数据源类型
	public static String DEADBAND="DEADBAND";//限幅量
	public static String REASONABLEMAXIMNM="REASONABLEMAXIMNM";//合理上限
	public static String REASONABLEMINIMNM="REASONABLEMINIMNM";//合理下限
	public static String SENSORMAXIMNM="SENSORMAXIMNM";//传感器量程上限
	public static String SENSORMINIMNM="SENSORMINIMNM";	//传感器量程下限	
}
