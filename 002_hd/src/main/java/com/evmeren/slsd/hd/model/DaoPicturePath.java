/*
 * Carries one point's cur value and parameter, its team, and arrays of related points with their
 * parameters, and has no database mapping. Instances are plain holders whose constructors and
 * setters store values as given, with no checks.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

/**
 *         一个点的所有关联出发图 ，无需进行hibernate映射
 */
public class DaoPicturePath implements Serializable {
	/**
	 * 当前站
	 */
	private String cur;

	/**
	 *  当前站的参数
	 */
	private String param;
	/**
	 * 所在班组
	 */
	private String team;

	/**
	 * 全部的上级关联车站
	 */
	private String[] next;



	/**
	 *  全部的上级关联车站的参数
	 */
	private String[] nextparam;


	public DaoPicturePath() {
	}

	/**
	 * Leaves param, next and nextparam null, so callers must check the getters for null before
	 * use.
	 */
	public DaoPicturePath(String cur, String team) {

		this.cur = cur;
		this.team = team;
	}

	/**
	 * The arrays are kept by reference, so later changes to the caller's arrays show through
	 * getNext and getNextparam.
	 */
	public DaoPicturePath(String cur,String param,  String team,
			String[] next, String[] nextparam) {

		this.cur = cur;
		this.team = team;

		this.next = next;
		this.param = param;
		this.nextparam = nextparam;
	}

	public String getCur() {
		return cur;
	}

	public void setCur(String cur) {
		this.cur = cur;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String[] getNext() {
		return next;
	}

	public void setNext(String[] next) {
		this.next = next;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String[] getNextparam() {
		return nextparam;
	}

	public void setNextparam(String[] nextparam) {
		this.nextparam = nextparam;
	}
}
