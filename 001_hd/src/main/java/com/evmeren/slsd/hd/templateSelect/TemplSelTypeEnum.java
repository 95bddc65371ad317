/*
 * Lists the template sources. getTemplList builds a SelTemplFromDB only for FromDB and gives null
 * otherwise, and getName gives a display label, which is null for none.
 */
package com.evmeren.slsd.hd.templateSelect;

public enum TemplSelTypeEnum {
	none, FromDB, FromOSDir;

	public IGetTemplate getTemplList(String plantId) {

		IGetTemplate templL = null;
		switch (this) {
		case FromDB:
			templL = new SelTemplFromDB(plantId);
			break;
		default:

			break;
		}
		return templL;

	}

	public String getName() {
		String name = null;
		switch (this) {
		case FromDB:
			name = "从数据库中获取";
			break;
		case FromOSDir:
			name = "从文件系统中获取";
			break;
		default:
			break;
		}
		return name;

	}
}
