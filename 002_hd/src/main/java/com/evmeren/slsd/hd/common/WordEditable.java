/*
 * Declares lookups of a flag string and a flag number by int type.
 */
package com.evmeren.slsd.hd.common;

public interface WordEditable {
	public String getFlag(int type);
	public int requestFlag(int type);
}
