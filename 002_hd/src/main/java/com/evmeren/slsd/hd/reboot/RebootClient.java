/*
 * Picks a restart routine from the os.name system property. Names containing Windows use the
 * Windows script; every other name, Linux or not, uses the Linux one.
 */
package com.evmeren.slsd.hd.reboot;

/**
 * 重新启动
 * 
 */
public class RebootClient {
	
	public static void rebootClient() {
		String OSName = System.getProperty("os.name");
		System.out.println(("OSName:" + OSName + " begine reboot..."));
		try {
			if (OSName.indexOf("Windows") > -1) {
				WindowsRebootClient.excuteCommand();
			} else if(OSName.indexOf("Linux") > -1){
				linuxRebootClient.excuteCommand();
			} else {
				linuxRebootClient.excuteCommand();
			}
		} catch (Exception e) {
			// Failures are only printed, so rebootClient returns normally either way.
			e.printStackTrace();
		}
	}
}
