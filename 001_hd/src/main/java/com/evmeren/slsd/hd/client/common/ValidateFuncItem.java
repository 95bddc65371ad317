/*
 * Serializable pair of a function action item and a flag telling whether it is valid.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.common.FuncActionItem;

import java.io.Serializable;

public class ValidateFuncItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private boolean isValid;
	
	public FuncActionItem funcActionItem;


	public ValidateFuncItem(FuncActionItem funcActionItem, boolean isValid) {
		this.funcActionItem = funcActionItem;
		this.isValid=isValid;
	}
	
	public ValidateFuncItem() {

	}

	public boolean getValid() {
		return isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public FuncActionItem getFuncActionItem() {
		return funcActionItem;
	}

	public void setFuncActionItem(FuncActionItem funcActionItem) {
		this.funcActionItem = funcActionItem;
	}
	
	/**
	 * Takes a ValidateFuncItem rather than Object, so it overloads equals; it returns true when
	 * the other item has no action, and otherwise compares funcType and then param, which requires
	 * this item's action to be non-null.
	 */
	public boolean equals(ValidateFuncItem item){
		if(item.funcActionItem == null){
			return true;
		}
		if(this.funcActionItem.funcType.equals(item.funcActionItem.funcType)&&this.funcActionItem.param.equals(item.funcActionItem.param)){
			return true;
		}
		return false;
	}

}
