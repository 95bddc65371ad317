/*
 * Implements IUserClient by delegating to static state in Configuration, ViewManager and
 * LoggerManager: online status, online or offline view initialization, the user's view list and
 * default view, and login log entries.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.logger.LoggerEventEnum;
import com.evmeren.slsd.hd.logger.LoggerManager;
import com.evmeren.slsd.hd.view.ViewEntity;
import com.evmeren.slsd.hd.view.ViewManager;

import java.util.Hashtable;
import java.util.List;

public class HDUserClient implements IUserClient {

	public boolean isOnline() {
		return Configuration.isOnline();
	}

	public void initView() {
		ViewManager.Init();
	}

	public boolean initOfflineView() {
		return ViewManager.initOffline();
	}

	public void clearUserView() {
		ViewManager.clearUserView();
	}

	public void setUserViews(List<String> viewIds) {
		ViewManager.setUserViews(viewIds);

	}

	public void setDefaultView(String viewId) {
		ViewManager.setDefaultView(viewId);
	}

	public void writelog(String log) {
		// Recorded as a Login event with no system function attached.
		LoggerManager.writelog(log, LoggerEventEnum.Login, SysFuncEnum.None);
	}

	/**
	 * Copies the loaded views into a new id-to-name table and returns it empty, never null, when
	 * no views are loaded; a repeated id keeps the last name seen.
	 */
	public Hashtable<String, String> getViews() {
		Hashtable<String, String> retHashtable = new Hashtable<String, String>();
		if (ViewManager.Views != null && ViewManager.Views.size() > 0) {
			for (ViewEntity ve : ViewManager.Views) {
				retHashtable.put(ve.Id, ve.Name);
			}
			return retHashtable;
		}
		return retHashtable;
	}

}
