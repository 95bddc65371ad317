/*
 * Lists system configuration keys, each with a numeric id, a default value string and a
 * description that toString returns in place of the constant name.
 */
package com.evmeren.slsd.hd.common;

import java.util.Calendar;

public enum SysConfigEnum {
	DefaultRptForRTU(3L, "", "RTU默认报表"), DefaultChtForRTU(4L, "", "RTU默认图表"), DefaultRptForChart(5L,
			"", "图形数据默认输出表格"), DefaultRptForSPValue(6L, "", "测值输出默认模板"), DefaultChtForSPValue(7L,
			"", "测值输出默认图形"), DefaultPopuMenu(8L, "", "GIS及图形默认菜单"),
	/**
	 * The default for SysSecWorkDay is the date on which the enum class is initialized, not the
	 * date on which it is read.
	 */
	SysSecWorkDay(100L, DEFAULTBT(), "安全生产起始日期"),

	SysSchemaVer(101L, "0", "系统架构版本号"),

	DBStructVer(102L, "0", "数据库结构版本号"), PrintServer(103L, "127.0.0.1:3100", "打印服务器地址"),

	FaxServer(106L, "1099", "传真服务器端口"),

	ModelPersistSetting(104L, "127.0.0.1;pubbak/backupsql;pubrestore/restoresql;oracle;oracle", "模型备份设置"),

	SmsServerSetting(105L, "", "短信平台服务器设置"),
	
	PMAppSetting(107L,"","工程监测应用配置");

	private Long value;
	private String descirbe;
	private String defaultVal;

	/**
	 * The second argument is the default value and the third is the description.
	 */
	private SysConfigEnum(Long val, String defaultVal, String descirbe) {
		this.value = val;
		this.defaultVal = defaultVal;
		this.descirbe = descirbe;
	}

	/**
	 * Calendar months start at 0, so one is added. Nothing is zero-padded, so a day of 5 prints as
	 * 5, not 05.
	 */
	private static String DEFAULTBT() {
		Calendar now = Calendar.getInstance();
		int y = now.get(Calendar.YEAR);
		int m = now.get(Calendar.MONTH) + 1;
		int d = now.get(Calendar.DAY_OF_MONTH);
		return String.format("%d-%d-%d", y, m, d);
	}

	public Long getValue() {
		return value;
	}

	@Override
	public String toString() {
		return descirbe;
	}
}
