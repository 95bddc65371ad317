/*
 * Serializable command for an spId carrying a numeric cmdType, an optional setV and confirmation
 * and logging flags. getConfirmMessage turns these fields, plus a caller-supplied name, into
 * prompt text.
 */
package com.evmeren.slsd.hd.communicate;

import com.evmeren.slsd.hd.util.CommonTool;

public class SetDoutCommCommand implements ICommCommand {

	private static final long serialVersionUID = 1L;

	// spId
	private Long spId;

	// 控制类型
	private byte cmdType;

	// 设置值
	private Double setV;

	// 是否需要确认
	private boolean needConfirm;

	// 是否需要记录操作日志
	private boolean needRecord;

	// 描述
	private String descr;

	@Override
	public CommCommandType getCommandType() {
		return CommCommandType.SetDout;
	}

	public Long getSpId() {
		return spId;
	}

	public void setSpId(Long spId) {
		this.spId = spId;
	}

	public byte getCmdType() {
		return cmdType;
	}

	public void setCmdType(byte cmdType) {
		this.cmdType = cmdType;
	}

	public Double getSetV() {
		return setV;
	}

	public void setSetV(Double setV) {
		this.setV = setV;
	}

	public boolean isNeedConfirm() {
		return needConfirm;
	}

	public void setNeedConfirm(boolean needConfirm) {
		this.needConfirm = needConfirm;
	}

	public boolean isNeedRecord() {
		return needRecord;
	}

	public void setNeedRecord(boolean needRecord) {
		this.needRecord = needRecord;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	/**
	 * 获取确认消息
	 */
	public String getConfirmMessage(String spName) {

		// When CommonTool.isNullOrEmpty is false for descr, descr is returned alone, and spName
		// and cmdType are ignored.
		if (!CommonTool.isNullOrEmpty(descr))
			return descr;

		// Only cmdType 0 to 3 are mapped to text; any other value leaves str null.
		String str = null;
		if (cmdType == 0)
			str = "置0";
		else if (cmdType == 1)
			str = "置1";
		else if (cmdType == 2)
			str = "取反";
		else if (cmdType == 3)
			str = "设值为" + (setV != null ? setV : "");
		// The name prefix is added only when spName passes the emptiness check. For example,
		// cmdType 3 with setV 5.0 and spName "P1" gives "P1:设值为5.0", and a null setV leaves
		// nothing after 设值为.
		if (CommonTool.isNullOrEmpty(spName))
			return str;
		else
			return spName + ":" + str;

	}
}
