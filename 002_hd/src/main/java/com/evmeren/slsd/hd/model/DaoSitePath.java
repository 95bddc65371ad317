/*
 * Pairs a cur id with arrays of next ids and senid values in a plain serializable holder with no
 * database mapping. The arrays are stored by reference.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

/**
 *         车站采集器路径 ，无需进行hibernate映射
 */
public class DaoSitePath implements Serializable {
	private Long cur;
	private Long[] next;
	private Long[] senid;

	public Long getCur() {
		return cur;
	}

	public void setCur(Long cur) {
		this.cur = cur;
	}

	public Long[] getNext() {
		return next;
	}

	public void setNext(Long[] next) {
		this.next = next;
	}

	public Long[] getSenid() {
		return senid;
	}

	public void setSenid(Long[] senid) {
		this.senid = senid;
	}

	public DaoSitePath(Long cur, Long[] next, Long[] senid) {
		super();
		this.cur = cur;
		this.next = next;
		this.senid = senid;
	}

	/**
	 * Leaves next and senid null until their setters are called.
	 */
	public DaoSitePath(Long cur) {
		super();
		this.cur = cur;
	}

}
