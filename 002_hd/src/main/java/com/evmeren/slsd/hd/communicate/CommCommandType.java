/*
 * Two command kinds, each returned by exactly one shown ICommCommand implementation.
 */
package com.evmeren.slsd.hd.communicate;

public enum CommCommandType {

	SetAout,
	SetDout
}
