/*
 * Serializable cache entry for one interpolation curve. It holds the curve's settings, the
 * row-axis and column-axis values with their per-row and per-column fill counts, and a
 * row-by-column value matrix. The column-number array and the four lists are created with the
 * object and handed out directly, so callers fill them in place. The matrix must be supplied
 * through its setter.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 曲线插值用的曲线数据（两列或三列曲线），由服务端缓存。
 * m_Col 和四个列表在创建时即分配，调用方直接向其中写值。
 */
public class CZYDataCurve implements Serializable {

	private static final long serialVersionUID = 1L;

	// 曲线ID
	private Long m_id;
	// 曲线列数 2或3
	private int m_ItemNum;
	// 是否已从数据库装入
	private boolean m_bHaveInit;
	// 最近访问时间
	private Date visitTime;
	// 插值类型
	private InsertType currentInsertType;
	// 插值方法
	private InsertMethod currentInsertMethod;
	// 补齐方式 0按行 1按列
	private int m_SupplementWay;
	// 三列曲线中 行轴、列轴、值 分别对应的列号 v0/v1/v2
	private int[] m_Col = new int[3];
	// 行轴取值
	private List<Double> m_v0 = new ArrayList<Double>();
	// 每行已有值个数
	private List<Integer> m_v0_col = new ArrayList<Integer>();
	// 列轴取值
	private List<Double> m_v1 = new ArrayList<Double>();
	// 每列已有值个数
	private List<Integer> m_v1_row = new ArrayList<Integer>();
	// 值矩阵 [行][列]
	private Double[][] matrix;

	public CZYDataCurve() {
	}

	public Long getM_id() {
		return m_id;
	}

	public void setM_id(Long m_id) {
		this.m_id = m_id;
	}

	public int getM_ItemNum() {
		return m_ItemNum;
	}

	public void setM_ItemNum(int m_ItemNum) {
		this.m_ItemNum = m_ItemNum;
	}

	/**
	 * A new instance reports false, since boolean fields start false, until a caller marks the
	 * curve as loaded.
	 */
	public boolean getM_bHaveInit() {
		return m_bHaveInit;
	}

	public void setM_bHaveInit(boolean m_bHaveInit) {
		this.m_bHaveInit = m_bHaveInit;
	}

	public Date getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}

	public InsertType getCurrentInsertType() {
		return currentInsertType;
	}

	public void setCurrentInsertType(InsertType currentInsertType) {
		this.currentInsertType = currentInsertType;
	}

	public InsertMethod getCurrentInsertMethod() {
		return currentInsertMethod;
	}

	public void setCurrentInsertMethod(InsertMethod currentInsertMethod) {
		this.currentInsertMethod = currentInsertMethod;
	}

	public int getM_SupplementWay() {
		return m_SupplementWay;
	}

	public void setM_SupplementWay(int m_SupplementWay) {
		this.m_SupplementWay = m_SupplementWay;
	}

	/**
	 * Returns the internal three-element array itself, not a copy, which is how callers write the
	 * column numbers. Its length stays 3 because no setter can replace it.
	 */
	public int[] getM_Col() {
		return m_Col;
	}

	/**
	 * The list getters hand out the live lists, so adding to them changes this curve directly. No
	 * setters exist, so the same list objects last for the life of the curve.
	 */
	public List<Double> getM_v0() {
		return m_v0;
	}

	public List<Integer> getM_v0_col() {
		return m_v0_col;
	}

	public List<Double> getM_v1() {
		return m_v1;
	}

	public List<Integer> getM_v1_row() {
		return m_v1_row;
	}

	/**
	 * Unlike the lists, the matrix is null until setMatrix is called, so readers must allow for a
	 * missing matrix.
	 */
	public Double[][] getMatrix() {
		return matrix;
	}

	public void setMatrix(Double[][] matrix) {
		this.matrix = matrix;
	}
}
