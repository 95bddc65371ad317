package com.evmeren.slsd.hd.client.user;

import java.awt.Component;

/**
 * Implemented by the user configuration tabs. getComponent gives the Swing component that is shown
 * under getPanelName.
 */
public interface IUserCustConfigPanel {
	
	/**
	 * MethodDescription: 本函数用于设置面板上对应项的值
	 * @param param 属性值
	 * @param objs 扩展使用
	 * @return void 
	 */
	public void setParam(String param, Object... objs);
	
	/**
	 * MethodDescription: 本函数用于获取面板上对应项的值
	 * @param paramString 将修改后的值，设置回paramString
	 * @return String
	 */
	public String getParam(String paramString);
	
	/**
	 * MethodDescription: 获取面板显示名称 
	 * @return String 
	 */
	public String getPanelName();
	
	/**
	 * MethodDescription: 获取对应的主面板
	 * @return Component 
	 */
	public Component getComponent();
	
	/**
	 * Clears the values shown on the panel.
	 */
	public void reset();
	

}
