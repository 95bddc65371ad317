/*
 * Holds a function name string, a SysActionItemEnum action, an int array named resId and an enable
 * flag, set only through the constructors and read through getters.
 */
package com.evmeren.slsd.hd.dto;

import com.evmeren.slsd.hd.rights.SysActionItemEnum;

public class RoleActionRes implements java.io.Serializable {
	private String funcEnum;
	private SysActionItemEnum actionEnum;
	private int[] resId;
	private boolean enable;
	
	/**
	 * Defaults the action to SysActionItemEnum.All; resId stays null and enable false.
	 */
	public RoleActionRes(String funcEnum){
		this.funcEnum = funcEnum;
		this.actionEnum = SysActionItemEnum.All;
	}
	/**
	 * Leaves resId null and enable false.
	 */
	public RoleActionRes(String funcEnum,SysActionItemEnum actionEnum){
		this.funcEnum = funcEnum;
		this.actionEnum = actionEnum;
	}
	public RoleActionRes(String funcEnum,SysActionItemEnum actionItemEnum,
			int[] resId,boolean enable){
		this.funcEnum = funcEnum;
		this.actionEnum = actionItemEnum;
		this.resId = resId;
		this.enable = enable;
	}
	public String getFuncEnum() {
		return funcEnum;
	}
	public SysActionItemEnum getActionEnum() {
		return actionEnum;
	}
	public int[] getResId() {
		return resId;
	}
	public boolean isEnable(){
		return enable;
	}
}
