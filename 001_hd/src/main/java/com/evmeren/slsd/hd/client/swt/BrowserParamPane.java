/*
 * Extends BrowserPane so that the loaded URL carries query parameters whose values come from the
 * logged-in user. Callers store parallel lists of parameter names and value keys. A setHtmlOrUrl
 * variant then keeps the raw address in browserUrl, and buildUrl appends the parameters. The
 * result goes to BrowserPane.setHtmlOrUrl, so getURL returns the built address.
 */
package com.evmeren.slsd.hd.client.swt;

import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.util.ArrayList;
import java.util.Date;

public class BrowserParamPane extends BrowserPane {
	/**
	 * URL参数名
	 */
	private ArrayList<String> paramDescList;
	/**
	 * 输入参数KEY 如: IMC_CURRENT_USERID, IMC_CURRENT_USERPASSWORD
	 */
	private ArrayList<String> paramList;

	private String browserUrl;

	/**
	 * 
	 * 参数KEY
	 * 
	 * @param paramList
	 */
	public void setParamList(ArrayList<String> paramList) {
		this.paramList = paramList;
	}

	/**
	 * 获得参数KEY
	 * 
	 * @return
	 */
	public ArrayList<String> getParamList() {
		return paramList;
	}

	/**
	 * Reuses whatever name and key lists were stored earlier; when no names are set, the address
	 * is loaded unchanged.
	 */
	public void setHtmlOrUrl(final boolean isEditStatus, final String htmlOrUrl) {
		setBrowserUrl(htmlOrUrl);
		StringBuilder url = buildUrl(htmlOrUrl);
		super.setHtmlOrUrl(isEditStatus, url.toString());
	}

	public void setHtmlOrUrl(ArrayList<String> descs, ArrayList<String> keys, final String htmlOrUrl) {
		setBrowserUrl(htmlOrUrl);
		setParamDescList(descs);
		setParamList(keys);
		StringBuilder url = buildUrl(htmlOrUrl);
		super.setHtmlOrUrl(false, url.toString());
	}

	private StringBuilder buildUrl(final String htmlOrUrl) {
		StringBuilder url = new StringBuilder(htmlOrUrl);
		if ((paramDescList != null) && (paramDescList.size() > 0)) {
			/** 判断URL是否还有其它参数 **/
			if (htmlOrUrl.indexOf("?") < 0) {
				url.append("?");
			}
			// With no logged-in user, each recognised key is filled with the literal test instead.
			PurvUserdef curUser = UserManager.getLoginUser();
			if (curUser != null) {
				String password = curUser.getPassword();
				String pswByCryp = CommonTool.setPasswordCryp(password, Configuration.getPwdKey());
				for (int i = 0; i < paramDescList.size(); i++) {
					// 已以&结尾时不再重复添加&
					if (url.toString().endsWith("&")) {
						url.append(paramDescList.get(i) + "=");
					} else {
						url.append("&" + paramDescList.get(i) + "=");
					}
					// URL后加入当前登录用户
					if (paramList.get(i).equals("IMC_CURRENT_USERID")) {
						url.append(curUser.getUserid());
					} else if (paramList.get(i).equals("IMC_CURRENT_USERPASSWORD")) {
						url.append(pswByCryp);
					}
				}
			} else {
				for (int i = 0; i < paramDescList.size(); i++) {
					url.append("&" + paramDescList.get(i) + "=");
					if (paramList.get(i).equals("IMC_CURRENT_USERID")) {
						url.append("test");
					} else if (paramList.get(i).equals("IMC_CURRENT_USERPASSWORD")) {
						url.append("test");
					}
				}
			}
		}
		return url;
	}

	public void setHtmlOrUrl(ArrayList<String> descs, ArrayList<String> keys, final String htmlOrUrl, boolean isRand) {
		setBrowserUrl(htmlOrUrl);
		setParamDescList(descs);
		setParamList(keys);
		StringBuilder url = buildUrl(htmlOrUrl);
		// Appends imc_rand_time with the current epoch milliseconds, so each call yields a
		// different address; a "?" is added first if the built URL has none.
		if (isRand) {
			if ((url.toString()).indexOf("?") < 0) {
				url.append("?");
			}
			url.append("&imc_rand_time").append("=");
			url.append(new Date().getTime());
		}
		super.setHtmlOrUrl(false, url.toString());
	}

	public ArrayList<String> getParamDescList() {
		return paramDescList;
	}

	public void setParamDescList(ArrayList<String> paramDescList) {
		this.paramDescList = paramDescList;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public void setBrowserUrl(String browserUrl) {
		this.browserUrl = browserUrl;
	}

	public String getURL() {
		return super.getHtmlOrUrl();
	}

}
