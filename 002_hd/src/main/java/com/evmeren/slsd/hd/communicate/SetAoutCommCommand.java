/*
 * Serializable command holding a value for an spId, plus a minimum, a maximum and a maximum
 * change; getCommandType always returns SetAout.
 */
package com.evmeren.slsd.hd.communicate;

public class SetAoutCommCommand implements ICommCommand {

	/**
	 * Fixed serialization version: if it changes, instances written with the old value no longer
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// spId
	private Long spId;

	// 输出值
	private Double v;

	// 最小输出值
	private Double minV;

	// 最大输出值
	private Double maxV;

	// 最大变化输出值
	private Double maxChangeV;

	@Override
	public CommCommandType getCommandType() {
		return CommCommandType.SetAout;
	}

	public Double getMinV() {
		return minV;
	}

	public void setMinV(Double minV) {
		this.minV = minV;
	}

	public Double getMaxV() {
		return maxV;
	}

	public void setMaxV(Double maxV) {
		this.maxV = maxV;
	}

	public Double getMaxChangeV() {
		return maxChangeV;
	}

	public void setMaxChangeV(Double maxChangeV) {
		this.maxChangeV = maxChangeV;
	}

	public Long getSpId() {
		return spId;
	}

	public void setSpId(Long spId) {
		this.spId = spId;
	}

	public Double getV() {
		return v;
	}

	public void setV(Double v) {
		this.v = v;
	}

}
