/*
 * Check-list entry that carries a PubDataFiledb record and a template file type; setting a
 * non-null record also sets the entry text to its file name, overriding the text given to the
 * constructor.
 */
package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.control.ui.HDCheckListData;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;

public class PubData extends HDCheckListData {

	private PubDataFiledb data;
	private TemplFileTypeEnum type;

	public PubData() {
		this("", false, null, null);
	}

	public PubData(String text, boolean selected, PubDataFiledb data, TemplFileTypeEnum type) {
		super(text, selected);
		setData(data);
		setType(type);
	}
	public void setData(PubDataFiledb data) {
		this.data = data;
		if (data != null) {
			setText(data.getFilename());
		}
	}

	public PubDataFiledb getData() {
		return data;
	}

	/**
	 * Reads through the record, so a record must have been set first.
	 */
	public String getId() {
		return data.getId();
	}

	public void setType(TemplFileTypeEnum type) {
		this.type = type;
	}

	public TemplFileTypeEnum getType() {
		return type;
	}
	

}
