/*
 * Names the kinds of logged events; toShowString fetches each one's display text by key.
 */
package com.evmeren.slsd.hd.logger;

import com.evmeren.slsd.hd.language.Language;

public enum LoggerEventEnum {

	Login, Logout, All,
	Create, Open, Edit, Delete, Command;

	public String toShowString() {
		return Language.getStr("LoggerEventEnum." + this.name());
	}

}
