/*
 * Pairs a cur id with an array of ids in a plain serializable holder. The one-argument constructor
 * leaves ids null until setIds is called.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

/**
 *         车站采集器非电量控制
 */
public class DaoSitePathElems implements Serializable{
	private Long cur;
	private Long[] ids;

	public Long getCur() {
		return cur;
	}

	public void setCur(Long cur) {
		this.cur = cur;
	}

	public Long[] getIds() {
		return ids;
	}

	public void setIds(Long[] ids) {
		this.ids = ids;
	}

	public DaoSitePathElems(Long cur, Long[] ids) {
		super();
		this.cur = cur;
		this.ids = ids;
	}

	public DaoSitePathElems(Long cur) {
		super();
		this.cur = cur;
	}

}
