/*
 * Names the programs a log entry can come from, with display text looked up per name.
 */
package com.evmeren.slsd.hd.logger;

import com.evmeren.slsd.hd.language.Language;

public enum LoggerProgramEnum {

	Client, Server, WebConfig, AppConfig, Model, Other;

	public String toShowString() {
		return Language.getStr("LoggerProgramEnum." + this.name());
	}

}
