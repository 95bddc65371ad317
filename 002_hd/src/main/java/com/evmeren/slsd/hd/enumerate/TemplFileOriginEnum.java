/*
 * Template file storage origin: database (code 1) or file system (code 2). getValue widens the
 * code to long.
 */
package com.evmeren.slsd.hd.enumerate;

public enum TemplFileOriginEnum {
	DB(1),//数据库
	FileSys(2);//文件系统
	private int value; 
	 
	TemplFileOriginEnum(int val) { 
		this.value = val; 
	}
	public long getValue() { 
		return value; 
	}
}
