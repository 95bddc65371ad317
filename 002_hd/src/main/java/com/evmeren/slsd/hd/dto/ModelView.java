/*
 * Serializable grid of column names and a two-dimensional data array, with an optional
 * ModelNodeData tag array, a type string and a map named synColName. The getters return the stored
 * references themselves, so arrays and the map are shared with the caller rather than copied.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.HashMap;

public class ModelView implements Serializable{
	private String[] colNames;
	private Object[][] data;
	private String type=null;
	private ModelNodeData[] tags;
	/**
	 * Package-private and without an initializer, so it stays null until setSynColName is called;
	 * neither constructor sets it.
	 */
	HashMap<String,String> synColName;
	/**
	 * Two-argument form leaves tags, type and synColName null.
	 */
	public ModelView(String[] colNames, Object[][] data){
		this.colNames = colNames;
		this.data = data;
	}
	public ModelView(String[] colNames, Object[][] data, ModelNodeData[] tags){
		this.colNames = colNames;
		this.data = data;
		this.tags = tags;
	}

	public String[] getColNames() {
		return colNames;
	}
	public void setColNames(String[] colNames) {
		this.colNames = colNames;
	}
	public Object[][] getData() {
		return data;
	}
	public void setData(Object[][] data) {
		this.data = data;
	}
	public ModelNodeData[] getTags() {
		return tags;
	}
	public void setTags(ModelNodeData[] tags) {
		this.tags = tags;
	}
	public HashMap<String, String> getSynColName() {
		return synColName;
	}
	public void setSynColName(HashMap<String, String> synColName) {
		this.synColName = synColName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
