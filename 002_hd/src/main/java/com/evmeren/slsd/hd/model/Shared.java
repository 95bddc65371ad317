/*
 * Two constants, SHARED and NOTSHARED, with ordinals 0 and 1 in declaration order.
 */
package com.evmeren.slsd.hd.model;

public enum Shared {
	SHARED, NOTSHARED
}
