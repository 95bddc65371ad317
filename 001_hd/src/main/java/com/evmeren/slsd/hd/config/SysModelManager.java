/*
 * Holds one shared Sys61850Model and one SysCustomDir, created once when the class loads. The
 * reload methods refresh each existing instance in place, so references callers already obtained
 * still point at the reloaded object.
 */
package com.evmeren.slsd.hd.config;

public class SysModelManager {
	private static Sys61850Model _61850Model = null;
	private static SysCustomDir _CustomDir = null;

	// 静态代码块初始化所有model
	static {
		if (_61850Model == null) {
			_61850Model = new Sys61850Model();
		}

		if (_CustomDir == null) {
			_CustomDir = new SysCustomDir();
		}
	}

	public static Sys61850Model get61850Model() {
		return _61850Model;
	}

	public static SysCustomDir getCustomDir() {
		return _CustomDir;
	}

	/**
	 * 重载61850模型
	 */
	public static void Reload61850Model() {
		_61850Model.reloadModelData();
	}

	/**
	 * 重载自定义目录
	 */
	public static void ReloadCustomDir() {
		_CustomDir.reloadCustomDirData();
	}
}
