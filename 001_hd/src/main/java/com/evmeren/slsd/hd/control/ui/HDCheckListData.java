package com.evmeren.slsd.hd.control.ui;

/**
 * 带勾选状态的列表项，与HDCheckListRenderer配合使用
 */
public class HDCheckListData {

	private String text;

	private boolean selected;

	public HDCheckListData(String text, boolean selected) {
		this.text = text;
		this.selected = selected;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String toString() {
		return text;
	}
}
