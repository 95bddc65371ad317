package com.evmeren.slsd.hd;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class RunControl {
	
	//使用环境变量
	static String appName=com.evmeren.slsd.hd.ReadEnv.getAppName();
	static String appPath=com.evmeren.slsd.hd.ReadEnv.getWdsSmPath();
	static String FileName=appPath+"/"+appName+".sm";
	static FileLock fl;

	
	public static void startOnce(){
	
		System.out.println("appPath="+appPath);
		System.out.println("appName="+appName);
		
		RandomAccessFile RAFile=null;
		try {
			RAFile=new RandomAccessFile(FileName,"rw");
		} catch (FileNotFoundException e1) {
			System.out.println("Undefined WDSAPP_APP_NAME WDSAPP_SM_PATH,can't RunOnce!");
			return;
		}
		FileChannel fc=RAFile.getChannel();
		try {
			// 获得锁则本实例是唯一运行的实例；否则已有实例在运行
			fl = fc.tryLock(0, 1, false);
			if(fl!=null){
				// The lock is kept in a static field, so the lock on the first byte stays held until
				// this process exits.
				return;
				}else{
					System.out.println(""+appName+" is running!!!!!!!!!");
					// Another process holds the lock, so this instance stops with status 0.
					System.exit(0);
				}
			
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	
	}	
		
	
	
}
