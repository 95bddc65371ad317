/*
 * Holds the key, logic and apply values shared by the analog and digital restrictions, which read
 * the logic in calcTimeGroup.
 */
package com.evmeren.slsd.hd.trendanalyse;

import java.io.Serializable;

public class DataRestrict  implements Serializable {
	
	/** ID */
	private long key;
	/** 逻辑(与、或、非) */
	private int logic;
	/** 应用类型 */
	private int apply;

	public long getKey() {
		return key;
	}

	public void setKey(long key) {
		this.key = key;
	}

	/**
	 * Subclasses compare this with LOGIC_AND, LOGIC_OR and LOGIC_NOT, and treat any other value
	 * like OR.
	 */
	public int getLogic() {
		return logic;
	}

	public void setLogic(int logic) {
		this.logic = logic;
	}

	public int getApply() {
		return apply;
	}

	public void setApply(int apply) {
		this.apply = apply;
	}


}
