/*
 * Holds the logic and digital-input type codes that the restriction classes compare against.
 */
package com.evmeren.slsd.hd.trendanalyse;

public class DataRestrictDefine {
	
	public static int LOGIC_AND = 0;
	public static int LOGIC_OR = 1;
	public static int LOGIC_NOT = 2;
	
	//0：状态值为 0；1：状态值为 1；2：状态 1 变为 0（跳變）；3：状态 0 变为 1（跳變）
	public static int DIN_TYPE_STATUS_ZERO = 0;
	public static int DIN_TYPE_STATUS_ONE = 1;
	/**
	 * The transition codes are the status codes plus 2, so subtracting 2 gives the state the
	 * records are checked against.
	 */
	public static int DIN_TYPE_ONE_2ZERO = 2;
	public static int DIN_TYPE_ZERO_2ONE = 3;
	
}
