package com.evmeren.slsd.hd.control;

/**
 * 等待框中执行的任务
 */
public interface IWaitingWork {

	/**
	 * 执行任务，在后台线程中调用
	 */
	void doWaitingWork() throws Exception;
}
