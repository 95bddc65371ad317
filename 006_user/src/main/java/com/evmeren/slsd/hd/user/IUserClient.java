package com.evmeren.slsd.hd.user;

import java.util.Hashtable;
import java.util.List;

public interface IUserClient {
	/**
	 * 判断客户端是否在线
	 * @return
	 */
	public boolean isOnline();
	/**
	 * 初始化视图
	 */
	public void initView();
	/**
	 * 初始化离线视图
	 * @return
	 */
	public boolean initOfflineView();
	/**
	 * 清除数据库权限下的视图
	 */
	public void clearUserView();
	/**
	 * 设置用户权限对应的视图
	 * @param viewIds 用户权限配置的视图标识符
	 */
	public void setUserViews(List<String> viewIds);
	/**
	 * 设置默认主页为用户上次登录期间主页
	 * @param defaultViewId 默认视图标识符
	 */
	public void setDefaultView(String defaultViewId);
	/**
	 * 写日志
	 * @param text
	 */
	public void writelog(String text);
	
	Hashtable<String,String> getViews();
}
