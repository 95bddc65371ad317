/*
 * Permission actions. toShowString looks up localized text under the key SysActionItemEnum.<name>,
 * for example SysActionItemEnum.Edit.
 */
package com.evmeren.slsd.hd.rights;

import com.evmeren.slsd.hd.language.Language;

public enum SysActionItemEnum {

	All, Create, Open, Edit, Delete, Command;

	public String toShowString() {
		return Language.getStr("SysActionItemEnum." + this.name());
	}
}
