/*
 * Holds a plant id and the current template fetch type as plain settable fields; nothing here
 * checks or uses them.
 */
package com.evmeren.slsd.hd.templateSelect;

public class SelectData {
	private String plantId;
	private TemplSelTypeEnum curFectchType;

	public void setPlantId(String plantId) {
		this.plantId = plantId;
	}

	public String getPlantId() {
		return plantId;
	}

	public void setCurFectchType(TemplSelTypeEnum curFectchType) {
		this.curFectchType = curFectchType;
	}

	public TemplSelTypeEnum getCurFectchType() {
		return curFectchType;
	}

}
