/*
 * Gives every caller one shared log4j logger named HD, created once when the class loads.
 */
package com.evmeren.slsd.hd.logger;

import org.apache.log4j.Logger;

/**
 * 应用日志(log4j)
 */
public class HDLogger {

	private static final Logger logger = Logger.getLogger("HD");

	public static Logger getLogger() {
		return logger;
	}
}
