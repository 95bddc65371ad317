/*
 * Receives error and info messages from a compile run, plus a call when the run ends.
 */
package com.evmeren.slsd.hd.model.IModelAction;

/**
 *
 * 功能说明:
 * 初始函数功能：
 * 编译回调函数接口
 * 添加信息、错误，完成编译，共三个接口函数。
 *
 */
public interface ICompileCallBackFunc{
	public void addError(String errorMessage);
	public void addInfo(String infoMessage);
	public void endCompile();
}
