package com.evmeren.slsd.hd;

/**
 * 读取运行环境变量 (未设置时返回 null)
 */
public class ReadEnv {

	/** 应用名称: 环境变量 WDSAPP_APP_NAME */
	public static String getAppName() {
		return System.getenv("WDSAPP_APP_NAME");
	}

	/** 运行锁文件所在目录: 环境变量 WDSAPP_SM_PATH */
	public static String getWdsSmPath() {
		return System.getenv("WDSAPP_SM_PATH");
	}
}
