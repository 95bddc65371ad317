/*
 * Records where a fax send stands as an integer code plus a reason text. Instances come only from
 * the static factories, and each call returns a new object. The reason can be replaced in a
 * chained call such as SendFail().setReason(message).
 */
package com.evmeren.slsd.hd.client.print;

import java.io.Serializable;

/**
 * 传真发送状态：0 未发送，1 等待发送，2 正在发送，3 发送成功，4 发送失败
 */
public class FaxState implements Serializable {

	private static final long serialVersionUID = -2197561146478829347L;

	private static final int NORMAL = 0;

	private static final int WAITING = 1;

	private static final int SUCCESS = 3;

	private static final int FAIL = 4;

	private int state;

	private String reason;

	private FaxState(int state, String reason) {
		this.state = state;
		this.reason = reason;
	}

	/** 未发送 */
	public static FaxState Normal() {
		return new FaxState(NORMAL, "未发送");
	}

	/** 等待发送 */
	public static FaxState Waiting() {
		return new FaxState(WAITING, "等待发送");
	}

	/** 发送成功 */
	public static FaxState SendSuccess() {
		return new FaxState(SUCCESS, "发送成功");
	}

	/** 发送失败 */
	public static FaxState SendFail() {
		return new FaxState(FAIL, "发送失败");
	}

	public int getState() {
		return state;
	}

	public String getReason() {
		return reason;
	}

	/**
	 * 设置原因说明，返回自身以便链式调用
	 */
	public FaxState setReason(String reason) {
		this.reason = reason;
		return this;
	}
}
