/*
 * Gives three characteristics fixed int codes and a describe string that toString returns.
 * getDcharCharaEnum maps a code back, so 2 gives Unit and any unknown code gives null.
 */
package com.evmeren.slsd.hd.model;

public enum DcharCharaEnum {
	PointType(1, "PointType"), Unit(2, "Unit"), PointNumber(3, "PointNumber");

	private int value;

	private String descirbe;

	private DcharCharaEnum(int val, String discribe) {
		this.value = val;
		this.descirbe = discribe;
	}

	public int getValue() {
		return value;
	}

	public String toString() {
		return descirbe;
	}

	public static DcharCharaEnum getDcharCharaEnum(int value)
	{
		switch (value) {
		case 1:
			return PointType;
		case 2:
			return Unit;
		case 3:
			return PointNumber;

		default:
			return null;
		}

	}
}
