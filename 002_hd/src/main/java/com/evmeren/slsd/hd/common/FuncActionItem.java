/*
 * Describes one launchable function: funcType names a SysFuncEnum constant, load holds jar and
 * entry keys, and param and userParam are key/value strings read and written through ParamString.
 * The getters derive caption, resource path, origin, action type, instance limit and dialog
 * settings from those strings, most falling back to a fixed default when a key is absent.
 * getUniqueSign turns the item into an upper-cased key, while toXMLParam and fromXMLParam carry
 * the fields through a flat tag string. cloneme gives a shallow copy; since every field is a
 * String, reassigning a field on the copy leaves the source unchanged.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.io.Serializable;

public class FuncActionItem implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * text starts empty but funcType starts null, so getFunc returns None for an item built with
	 * the no-argument constructor.
	 */
	public String text = "";
	public String funcType = null;
	public String caption = "";
	public String tip = "";
	public String load;
	public String param;
	public String icon;
	/**
	 * 额外放一个用户参数,便于用户自定义参数使用
	 */
	public String userParam = "";

	public FuncActionItem() {

	}

	public FuncActionItem(String funcId, String param) {
		this.funcType = funcId;
		this.param = param;
	}

	public FuncActionItem(String funcId, String load, String param) {
		this.funcType = funcId;
		this.load = load;
		this.param = param;
	}

	public FuncActionItem(String funcId, String load, String param, String icon) {
		this.funcType = funcId;
		this.load = load;
		this.param = param;
		this.icon = icon;
	}

	public FuncActionItem(String funcId, String load, String param, String icon, String text) {
		this.funcType = funcId;
		this.load = load;
		this.param = param;
		this.icon = icon;
		this.text = text;
	}

	public String getText() {
		return this.text;
	}

	/**
	 * Fallback chain: the caption field, then the Title key of param, then the Name key of param
	 * (tried only when load is non-empty), then text.
	 */
	public String getCaption() {
		String ret = "";
		if (this.caption != null && !this.caption.equals("")) {
			ret = this.caption;
		}
		if (ret.equals("") && this.param != null && !this.param.equals("")) {
			ret = ParamString.GetParaValue(this.param, "Title");
		}

		if (ret.equals("") && this.load != null && !this.load.equals("")) {
			ret = ParamString.GetParaValue(this.param, "Name");
		}
		if (ret.equals("")) {

			ret = getText();
		}
		return ret;
	}

	/**
	 * Turns an empty tip into null.
	 */
	public String getTip() {
		if (tip != null && !tip.equals("")) {
			return tip;
		}
		return null;
	}

	/**
	 * The Id Of The Res
	 */
	public String getResId() {
		if (this.param != null && !this.param.equals("")) {
			String resId = "";
			resId = ParamString.GetParaValue(this.param, "ResId");
			return resId;
		}
		return null;

	}

	/**
	 * get the res path: the res id, or the full file name when no res id is set
	 */
	public String getResPath() {
		// Resolves to the ResId value first; the FullFileName value is appended only when that is
		// null or empty. Returns null when param is unset.
		if (this.param != null && !this.param.equals("")) {
			String path = "";
			if (CommonTool.isNullOrEmpty(path)) {
				path = getResId();
			}

			if (CommonTool.isNullOrEmpty(path)) {
				path += getFullFileName();
			}
			return path;
		}
		return null;

	}

	/**
	 * Writes the template id under ResId for DB origin and under FullFileName for FileSys origin,
	 * and otherwise writes the template name under Name; a null item changes nothing.
	 */
	public void setResPath(TemplItem tplItem) {
		if (tplItem != null) {
			if (tplItem.getOrigin() == TemplFileOriginEnum.DB) {
				this.param = ParamString.SetParaValue(this.param, "ResId", tplItem.getTemplId());
			} else if (tplItem.getOrigin() == TemplFileOriginEnum.FileSys) {
				this.param = ParamString.SetParaValue(this.param, "FullFileName", tplItem.getTemplId());
			} else {
				this.param = ParamString.SetParaValue(this.param, "Name", tplItem.getName());

			}
		}
	}

	/**
	 * Defaults to DB; FileSys is returned only when param gives an empty ResId and a non-empty
	 * FullFileName.
	 */
	public TemplFileOriginEnum getOriginType() {
		TemplFileOriginEnum originType = TemplFileOriginEnum.DB;
		if (this.param != null && !this.param.equals("")) {
			String origin = this.getResId();

			if (!origin.isEmpty()) {
				String resId = this.getResId();
				if (!resId.isEmpty()) {
					originType = TemplFileOriginEnum.DB;
				}
			} else {
				String fullFileName = this.getFullFileName();
				if (!fullFileName.isEmpty()) {
					originType = TemplFileOriginEnum.FileSys;
				}
			}

			return originType;
		}
		return originType;
	}

	/**
	 * An absent ActionType, or one that matches no SysActionItemEnum name exactly, gives Open,
	 * because valueOf throws and the exception is swallowed.
	 */
	public SysActionItemEnum getActionType() {

		if (this.param != null && !this.param.equals("")) {
			SysActionItemEnum emu = SysActionItemEnum.Open;
			try {
				String actString = "";
				actString = ParamString.GetParaValue(this.param, "ActionType");
				if (actString != null && !actString.equals("")) {
					emu = SysActionItemEnum.valueOf(actString);
				}
			} catch (Exception ex) {

			}
			return emu;
		}
		return SysActionItemEnum.Open;
	}

	/**
	 * Same pattern: funcType must equal a SysFuncEnum constant name exactly, letter case included,
	 * or the result is None.
	 */
	public SysFuncEnum getFunc() {
		if (this.funcType != null && !this.funcType.equals("")) {
			SysFuncEnum emu = SysFuncEnum.None;
			try {
				emu = SysFuncEnum.valueOf(this.funcType);
			} catch (Exception e) {

			}
			return emu;

		}

		return SysFuncEnum.None;
	}

	/**
	 * this is a full file name
	 */
	public String getFullFileName() {
		if (this.param != null && !this.param.equals("")) {
			return ParamString.GetParaValue(this.param, "FullFileName");
		}
		return null;
	}

	/**
	 * Boolean.parseBoolean is true only for "true" in any letter case; anything else, null
	 * included, is false.
	 */
	public boolean isOpenedTemplate() {
		if (this.param != null && !this.param.equals("")) {

			String v = ParamString.GetParaValue(this.param, "isOpenedTemplate");

			return Boolean.parseBoolean(v);
		}
		return false;
	}

	// load="{jar:'funcui.jar',entry:'com.evmeren.slsd.hd.rights.DialogFileRightListAction'}"
	public String getJarPkg() {
		// Reads the jar key from load, in the format shown above.
		if (this.load != null && !this.load.equals("")) {
			return ParamString.GetParaValue(this.load, "jar");

		}
		return null;
	}

	public String getEntry() {
		if (this.load != null && !this.load.equals("")) {
			return ParamString.GetParaValue(this.load, "entry");
		}
		return null;
	}

	/**
	 * Defaults to 1 when param is empty or MaxInst is missing or not an integer; a MaxInst value
	 * of abc gives 1 and prints the parse message.
	 */
	public int getMaxInst() {
		int iRet = 1;
		if (this.param != null && !this.param.equals("")) {
			String maxinstString = ParamString.GetParaValue(this.param, "MaxInst");
			try {
				iRet = Integer.parseInt(maxinstString);
			} catch (Exception e) {
				iRet = 1;
				System.out.println(e.getMessage());
			}
		}
		return iRet;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		FuncActionItem cloneObj = null;
		cloneObj = (FuncActionItem) super.clone();
		return cloneObj;
	}

	/**
	 * Hides the checked exception; it returns null only if clone throws, which the Cloneable
	 * declaration prevents here.
	 */
	public FuncActionItem cloneme() {
		FuncActionItem cloneObj = null;
		try {
			cloneObj = (FuncActionItem) this.clone();
		} catch (CloneNotSupportedException e) {

			e.printStackTrace();
		}
		return cloneObj;
	}

	/**
	 * A null or empty entry leaves load untouched.
	 */
	public void setEntry(String entry) {
		if (entry != null && !entry.equals("")) {
			this.load = ParamString.SetParaValue(this.load, "entry", entry);
		}

	}

	/**
	 * Keys the item by funcType, entry, param and userParam.
	 */
	public String getUniqueSign() {

		return getUniqueSign(getResPath());
	}

	public String getUniqueSign(String resPath) {
		String uniqueSign = "";
		uniqueSign = createBaseUniqueSign(funcType, getEntry(), param, userParam, resPath);

		return uniqueSign;
	}

	/**
	 * create actionItemSign
	 * 
	 * @param funcType
	 * @param entry
	 * @param param
	 * @param uparam
	 * @return
	 */
	public static String createBaseUniqueSign(String funcType, String entry, String param, String uparam, String resPath) {
		String uniqueSign = "";
		// %S upper-cases each argument and prints null as NULL, so funcType open, entry null,
		// param a and uparam empty give OPEN_NULL_A_; items that differ only in letter case share
		// a sign.
		uniqueSign = String.format("%1$S_%2$S_%3$S_%4$S", funcType, entry, param, uparam);
		return uniqueSign;
	}

	/**
	 * Without a userParam the toolbar shows; toolBarVisible is converted with true as the
	 * fallback.
	 */
	public boolean isToolBarVisible() {
		if (this.userParam != null && !this.userParam.equals("")) {
			String v = ParamString.GetParaValue(this.userParam, "toolBarVisible");
			return CommonTool.ConvertToBoolean(v, true);

		}
		return true;
	}

	/**
	 * Dialog defaults are no dialog, width 600 and height 500; they apply when userParam is empty
	 * and are also passed to CommonTool as fallbacks.
	 */
	public boolean isOpenInDlg() {
		if (this.userParam != null && !this.userParam.equals("")) {
			String v = ParamString.GetParaValue(this.userParam, "openInDlg");
			return CommonTool.ConvertToBoolean(v, false);
		}
		return false;
	}

	public int getDlgWidth() {
		if (this.userParam != null && !this.userParam.equals("")) {
			String dlgWidth = ParamString.GetParaValue(this.userParam, "dlgWidth");

			return CommonTool.ConvertToInt(dlgWidth, 600);

		}
		return 600;
	}

	public int getDlgHeight() {
		if (this.userParam != null && !this.userParam.equals("")) {
			String dlgHeight = ParamString.GetParaValue(this.userParam, "dlgHeight");

			return CommonTool.ConvertToInt(dlgHeight, 500);

		}
		return 500;
	}

	@Override
	public String toString() {
		// Uses the raw caption field, not getCaption, so Title or text fallbacks do not appear
		// here.
		String retStr = String.format("运行 %s", this.caption);
		return retStr;
	}

	/**
	 * Emits eight elements in a fixed order with the values inserted as they are, a null field
	 * becoming an empty element; fromXMLParam reads this back.
	 */
	public String toXMLParam() {
		String res = "";
		if (this.param != null)
			res += "<param>" + this.param + "</param>";
		else
			res += "<param></param>";
		if (this.userParam != null)
			res += "<userParam>" + this.userParam + "</userParam>";
		else
			res += "<userParam></userParam>";
		if (this.text != null)
			res += "<text>" + this.text + "</text>";
		else
			res += "<text></text>";
		if (this.funcType != null)
			res += "<funcType>" + this.funcType + "</funcType>";
		else
			res += "<funcType></funcType>";
		if (this.caption != null)
			res += "<caption>" + this.caption + "</caption>";
		else
			res += "<caption></caption>";
		if (this.tip != null)
			res += "<tip>" + this.tip + "</tip>";
		else
			res += "<tip></tip>";
		if (this.load != null)
			res += "<load>" + this.load + "</load>";
		else
			res += "<load></load>";
		if (this.icon != null)
			res += "<icon>" + this.icon + "</icon>";
		else
			res += "<icon></icon>";
		return res;
	}

	public boolean fromXMLParam(String xml) {
		// Splitting on < leaves pieces such as text>abc and /text>; closing pieces are skipped and
		// each opening piece is matched by its prefix, so values containing < do not survive the
		// round trip.
		String[] parts = xml.split("<");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].startsWith("/")){
				continue;
			}
			if (parts[i].startsWith("text")) {
				// replace removes every text> in the piece, not just the prefix; an empty element
				// gives "" rather than null.
				this.text = parts[i].replace("text>", "");
			} else if (parts[i].startsWith("funcType")) {
				this.funcType = parts[i].replace("funcType>", "");
			} else if (parts[i].startsWith("caption")) {
				this.caption = parts[i].replace("caption>", "");
			} else if (parts[i].startsWith("tip")) {
				this.tip = parts[i].replace("tip>", "");
			} else if (parts[i].startsWith("load")) {
				this.load = parts[i].replace("load>", "");
			} else if (parts[i].startsWith("param")) {
				this.param = parts[i].replace("param>", "");
			} else if (parts[i].startsWith("icon")) {
				this.icon = parts[i].replace("icon>", "");
			} else if (parts[i].startsWith("userParam")) {
				this.userParam = parts[i].replace("userParam>", "");
			}
		}

		// Always reports success; unknown tags are ignored.
		return true;
	}
}
