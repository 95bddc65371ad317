/*
 * Holds one table-shaped query result: the table name, column names and types in two parallel
 * arrays indexed by column position, the rows in obData, an info text and a query time. setColSize
 * allocates both column arrays, so it must run before the indexed setColname and setColType calls.
 * getColIndex maps a column name back to its position without regard to case.
 */
package com.evmeren.slsd.hd.dto.gencalc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBSet implements Serializable{
	private String table = null; // 表名
    private int colSize = 0; // 数据表的字段数
    private int rowSize = 0; // 数据行数
    private String info;
    private String[] colname = null; // 字段名
    private String[] colType = null; // 字段数据类型
    /**
     * Starts as an empty list rather than null, so getObData returns null only after
     * setObData(null).
     */
    private List obData = new ArrayList();
    
    public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public int getColSize() {
		return colSize;
	}
	/**
	 * Replaces colname and colType with new arrays of length colSize, which drops any names and
	 * types already set. A negative size throws NegativeArraySizeException.
	 */
	public void setColSize(int colSize) {
		this.colSize = colSize;
		
		colname=null;
		colname = new String[colSize];
		
		colType = null;
		colType = new String[colSize];
		
	}
	public int getRowSize() {
		return rowSize;
	}
	public void setRowSize(int rowSize) {
		this.rowSize = rowSize;
	}
	public String[] getColname() {
		return colname;
	}
	public String getColname(int index) {
		return colname[index];
	}
	public void setColname(String[] colname) {
		this.colname = colname;
	}
	/**
	 * Needs colname to be allocated already, by setColSize or setColname(String[]), and index must
	 * lie inside its length.
	 */
	public void setColname(String colname,int index) {
		this.colname[index] = colname;
	}
	public String[] getColType() {
		return colType;
	}
	public String getColType(int index) {
		return colType[index];
	}
	public void setColType(String[] colType) {
		this.colType = colType;
	}
	/**
	 * Same precondition as the indexed setColname, applied to the colType array.
	 */
	public void setColType(String colType,int index) {
		this.colType[index] = colType;
	}
	public List getObData() {
		return obData;
	}
	public void setObData(List obData) {
		this.obData = obData;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	
	private long queryTime;

    public long getQueryTime() {
		return queryTime;
	}
	public void setQueryTime(long queryTime) {
		this.queryTime = queryTime;
	}
    
	/**
     * 根据字段名称获取字段位置索引
     * @param sColNmae
     * @return
     */
    public int getColIndex(String sColNmae){
    	
		// Stays -1 unless a name matches; -1 is also returned when no names are set.
		int index = -1;//定义列的索引
		if(colname == null || colname.length<1){
			return index;
		}
		// Upper-cases both sides and returns the first match. For example, names {"ID","Name"} and
		// the argument "name" give 1. A null argument or a null name in the array throws
		// NullPointerException.
		for (int i = 0; i < colname.length; i++) {
			//循环比较，转化为大写
			String sa = sColNmae.toUpperCase();
			String sb = colname[i];
			sb = sb.toUpperCase();
			if(sa.equals(sb)){
				index = i;
				break;
			}
		}
		return index;
	}

}
