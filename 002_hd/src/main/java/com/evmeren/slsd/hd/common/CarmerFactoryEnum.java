/*
 * Lists the two camera vendors, each with a numeric type and a note string; toString returns the
 * display name.
 */
package com.evmeren.slsd.hd.common;

public enum CarmerFactoryEnum {
	GONGCHUANG("长远共创", 1,"zszcVA.zszcVACtrl.1"),HAIKANGWEISHI("海康威视", 2, "");

	private int type;
	private String name;
	private String note;

	private CarmerFactoryEnum(String name, int type, String note) {
		this.name = name;
		this.type = type;
		this.note = note;
	}

	/**
	 * Being an instance method, it needs a constant to be called on; any type other than 1 or 2
	 * gives null.
	 */
	public CarmerFactoryEnum getFactoryByType(int type) {
		switch (type) {
		case 1:
			return GONGCHUANG;
		case 2:
			return HAIKANGWEISHI;
		default:
			break;
		}
		return null;
	}

	public int getType() {
		return type;
	}

	public String getNote() {
		return note;
	}

	@Override
	public String toString() {
		return name;
	}
}
