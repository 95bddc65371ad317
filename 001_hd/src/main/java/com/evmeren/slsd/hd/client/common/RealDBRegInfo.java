/*
 * Serializable holder of a source type, Long ids, an update flag and an int span.
 */
package com.evmeren.slsd.hd.client.common;

import java.io.Serializable;

public class RealDBRegInfo implements Serializable{
	private static final long serialVersionUID = 7184614996808587115L;
	public RealDBSourceType sourceType;
	public Long[] ids;
	public boolean isRealUpdate;
	public int updateTSpan;
}
