package com.evmeren.slsd.hd.model.IModelAction;

/**
 *
 * 功能说明:
 * 初始函数功能：
 * 编译线程的接口，定义 回调函数与编译函数
 */
public interface ICompileWorker{
	public void setCallBack(ICompileCallBackFunc cb);
	/**
	 * Returns nothing and declares no exceptions, so results reach callers only through the
	 * callback.
	 */
	public void compile();
}
