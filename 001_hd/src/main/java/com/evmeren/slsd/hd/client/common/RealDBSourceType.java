/*
 * Has one constant, NC, the type of RealDBRegInfo.sourceType.
 */
package com.evmeren.slsd.hd.client.common;

/**
 * 实时信号的来源
 */
public enum RealDBSourceType {
	NC
}
