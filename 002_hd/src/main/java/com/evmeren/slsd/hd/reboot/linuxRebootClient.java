/*
 * Writes a shell script named reboot.bat that sleeps five seconds and then launches
 * HD.Application.jar in the background, makes it executable, and runs it under nohup.
 */
package com.evmeren.slsd.hd.reboot;

import java.io.File;
import java.io.FileWriter;

/**
 * @description:重启执行（linux实现）
 */

class linuxRebootClient{

	static void excuteCommand(){
		try {
			File file = new File("reboot.bat");
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			FileWriter fw = new FileWriter("reboot.bat", true);
			fw.write("sleep 5 ; java -jar HD.Application.jar &");
			fw.close();
			// waitFor makes sure chmod has finished before the script is started on the next line.
			Runtime.getRuntime().exec("chmod 777 reboot.bat").waitFor();// 使文件具有可执行属性
			Runtime.getRuntime().exec("nohup ./reboot.bat");// 后台执行重启脚本
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
