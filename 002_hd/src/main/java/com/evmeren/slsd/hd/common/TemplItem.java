/*
 * Describes a template by id, name, origin, file type, two serializable data payloads, three flags
 * for how it opens, and a user parameter string. An item can be duplicated with clone or copied
 * field by field into an existing item with copyTo. Both ways share the payload objects rather
 * than duplicating them. getWindowSize reads a windowsize parameter from userParam to give a
 * window size, with an optional fixed default.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.awt.Dimension;
import java.io.Serializable;

public class TemplItem implements Cloneable, Serializable {

	private static final long serialVersionUID = 2011062719581640L;

	private String templId;
	private String name;
	private Serializable tplData1;
	private Serializable tplData2;
	private TemplFileOriginEnum origin;
	private TemplFileTypeEnum type;
	private boolean isOpenedTemplate;
	private boolean isOpenInDlg;
	private boolean isOpenDlgOnUnModal;

	private String userParam;


	/**
	 * Leaves id, name and origin null, and sets type to None.
	 */
	public TemplItem() {
		this(null, null, null);
	}

	public TemplItem(String templId, String name, TemplFileOriginEnum origin) {
		this(templId, name, origin, TemplFileTypeEnum.None);
	}

	public TemplItem(String templId, String name, TemplFileOriginEnum origin,
			TemplFileTypeEnum type) {
		super();
		this.templId = templId;
		this.name = name;
		this.origin = origin;
		this.type = type;
	}

	public String getTemplId() {
		return templId;
	}

	public void setTemplId(String templId) {
		this.templId = templId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrigin(TemplFileOriginEnum origin) {
		this.origin = origin;
	}

	public TemplFileOriginEnum getOrigin() {
		return origin;
	}

	public TemplFileTypeEnum getType() {
		return this.type;
	}

	public void setType(TemplFileTypeEnum type) {
		this.type = type;
	}

	public Serializable getTplData1() {
		return this.tplData1;
	}

	public void setTplData1(Serializable tplData1) {
		this.tplData1 = tplData1;
	}

	@Override
	public String toString() {
		// Only an id equal to "" gives an empty string; a null id still produces the full text,
		// starting with "ID = null".
		return !"".equals(this.getTemplId()) ? "ID = " + this.getTemplId()
				+ "; " + "Name = " + this.getName() + "; " + "From = "
				+ this.getOrigin() : "";
	}

	public boolean isOpenedTemplate() {
		return this.isOpenedTemplate;
	}

	public void setOpenedTemplate(boolean isOpenedTemplate) {
		this.isOpenedTemplate = isOpenedTemplate;
	}

	@Override
	public Object clone() {
		TemplItem tplItem = null;
		try {
			// Cloneable is implemented, so this makes a shallow copy, with the fields and payload
			// references copied as they are.
			tplItem = (TemplItem) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return tplItem;
	}

	public void setOpenInDlg(boolean isOpenInDlg) {
		this.isOpenInDlg = isOpenInDlg;
	}

	public boolean isOpenInDlg() {
		return this.isOpenInDlg;
	}

	public String getUserParam() {
		return this.userParam;
	}

	public void setUserParam(String userParam) {
		this.userParam = userParam;
	}

	public Serializable getTplData2() {
		return this.tplData2;
	}

	public void setTplData2(Serializable tplData2) {
		this.tplData2 = tplData2;
	}

	/**
	 * Copies all ten fields into the given item, which must not be null. Payloads and strings are
	 * shared, not duplicated.
	 */
	public void copyTo(TemplItem tplItem) {
		tplItem.setName(this.getName());
		tplItem.setOpenedTemplate(this.isOpenedTemplate);
		tplItem.setOpenInDlg(this.isOpenInDlg);
		tplItem.setOpenDlgOnUnModal(this.isOpenDlgOnUnModal);
		tplItem.setOrigin(this.getOrigin());
		tplItem.setTemplId(this.getTemplId());
		tplItem.setTplData1(this.getTplData1());
		tplItem.setTplData2(this.getTplData2());
		tplItem.setType(this.getType());
		tplItem.setUserParam(this.getUserParam());
	}

	public Dimension getWindowSize(boolean needDefault) {
		// For userParam holding windowsize "800,600", the result is an 800 by 600 Dimension. Each
		// part is converted to a double and then cut to an int, so "800.7" gives 800.
		String windowSizeStr = ParamString.GetParaValue(this.userParam, "windowsize");
		if (windowSizeStr != null) {
			String[] tmpArrStr = windowSizeStr.split(",");
			if (tmpArrStr != null) {
				// Any other number of parts, such as "800" or "800,600,1", is ignored and handled
				// like a missing parameter.
				if (tmpArrStr.length == 2) {
					int w = (int) CommonTool.ConvertToDouble(tmpArrStr[0],
							600);
					int h = (int) CommonTool.ConvertToDouble(tmpArrStr[1],
							500);
					return new Dimension(w, h);
				}
			}
		}

		// With needDefault set, the size falls back to 600 by 500; otherwise the result is null.
		if (needDefault) {
			return new Dimension(600, 500);
		}

		return null;
	}

	public boolean isOpenDlgOnUnModal() {
		return isOpenDlgOnUnModal;
	}

	public void setOpenDlgOnUnModal(boolean isOpenDlgOnUnModal) {
		this.isOpenDlgOnUnModal = isOpenDlgOnUnModal;
	}
}
