/*
 * Holds one startup service's settings as public fields. Its getters turn blank strings into null
 * and pull the jar and entry parameters out of the load string through ParamString.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

public class StartupServiceItem implements Cloneable {
	public String name;
	public String tip = "";
	public String load;
	public String icon;
	public String enabled;
	public IServiceEntry serviceInst;
	public String param;
	public String userParam;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		StartupServiceItem cloneObj = (StartupServiceItem) super.clone();
		return cloneObj;
	}

	/**
	 * Makes a shallow copy, so the copy shares serviceInst with the original.
	 */
	public StartupServiceItem cloneme() {
		StartupServiceItem cloneObj = null;
		try {
			cloneObj = (StartupServiceItem) this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return cloneObj;
	}

	public String getName() {
		return name;
	}

	public String getTip() {
		// tip starts as "", so getTip returns null until a non-empty tip is set.
		if (tip == null || tip.equals("")) {
			return null;
		}
		return tip;
	}

	public String getJarPkg() {
		// A null or empty load returns null before ParamString is called.
		if (load == null || load.equals("")) {
			return null;
		}
		return ParamString.GetParaValue(load, "jar");
	}

	public String getEntry() {
		if (load == null || load.equals("")) {
			return null;
		}
		return ParamString.GetParaValue(load, "entry");
	}

	public boolean getEnabled() {
		return CommonTool.toboolean(enabled);
	}
}
