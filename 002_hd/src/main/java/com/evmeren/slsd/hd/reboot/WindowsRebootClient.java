/*
 * Writes reboot.bat in the working directory to ping localhost five times as a delay and then
 * launch HD.Application.jar, and starts that batch file through cmd.
 */
package com.evmeren.slsd.hd.reboot;

import java.io.File;
import java.io.FileWriter;

/**
 * @description:重启执行（windows实现）
 * 
 */
class WindowsRebootClient {

	static void excuteCommand(){
		try {
			// Any old copy is deleted and recreated, so the appending writer starts from an empty
			// file.
			File file = new File("reboot.bat");
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			FileWriter fw = new FileWriter("reboot.bat", true);
			fw.write("ping /n 5 127.0.0.1>nul &&java -jar HD.Application.jar &");
			fw.close();
			Runtime.getRuntime().exec("cmd /c  start  reboot.bat");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
