/*
 * Maps PUBUSER.WDS_HYDRO_CURVE as a JPA entity built on PubPointBase, adding a type id, a
 * dimension count, a dimension-name text and an explanation. The dimension-name text is parsed
 * into up to three transient labels, v0, v1 and v2. These are recomputed whenever the value passes
 * through setDimname or the seven-argument constructor; a dimname assigned any other way leaves
 * the labels as they were.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 
 * 水文曲线实体类
 *
 */
@Entity
@Table(name="WDS_HYDRO_CURVE",schema="PUBUSER")
public class WdsHydroCurve extends PubPointBase{
	private static final long serialVersionUID = 1L;//持久化类
	
	private Integer typeId; //类型ID
	/**
	 * Defaults to 0 so the non-null DIM column has a value when no constructor sets it.
	 */
	private Integer dim= 0;//维度
	private String dimname;//维度名称
	
	private String expl;//说明
	
	@Transient
	private String v0;
	@Transient
	private String v1;
	@Transient
	private String v2;
	
	/**  构造函数*/
    public WdsHydroCurve() {}
	
    /**  构造函数*/
    public WdsHydroCurve(Long id, Long pId, String name, String iecName) {
        super(id,pId,name,31, iecName);
    }
	
    /** 构造函数 */
    public WdsHydroCurve(Long id, Long pId, String name, String iecName,Integer typeId,Integer dim,String dimname) {
        super(id, pId, name, 31, iecName);
        this.typeId =typeId;
        this.dim = dim;
        this.dimname = dimname;
        
        // Derives v0 to v2 from the new dimname; without this call the labels would stay null.
        dimnameHandle();
    }
    
    @Column(name = "TYPE_ID",nullable = true,precision = 8, scale = 0)
    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
	
    @Column(name = "DIM",nullable = false,precision = 8, scale = 0)
    public Integer getDim() {
		return dim;
	}
	public void setDim(Integer dim) {
		this.dim = dim;
	}
	
	@Column(name = "DIMNAME",nullable = true, length = 64)
	public String getDimname() {
		return dimname;
	}
	public void setDimname(String dimname) {
		this.dimname = dimname;
		
		dimnameHandle();
	}
	
	@Override
    public String toString() {
        return super.getName();
    }
	
	@Transient
	public String getV0() {
		return v0;
	}
	@Transient
	public String getV1() {
		return v1;
	}
	@Transient
	public String getV2() {
		return v2;
	}
	@Transient
	public String getV(int n) {
		// Any n other than 0, 1 or 2 yields null.
		String v = null;
		switch (n) {
		case 0:
			v = v0;
			break;
		case 1:
			v = v1;
			break;
		case 2:
			v = v2;
			break;
		}
		
		return v;
	}
	
	//处理v
	private void dimnameHandle() {
		// For example, V0:Z;V1:Q;V2:T lowercases to v0:z;v1:q;v2:t and slices into ':z;', ':q;'
		// and ':t', each cleaned to z, q and t, so the results are lower case. v0 is taken only
		// when v1 also appears. If the markers are out of order, such as v1 before v0, substring
		// throws, the exception is printed, and labels not yet assigned stay null.
		try {
		v0 = null;
		v1 = null;
		v2 = null;
		
		String dim = getDimname();
		if (dim == null) return;
		
		dim = dim.toLowerCase().trim();
		int index0 = dim.indexOf("v0");
		int index1 = dim.indexOf("v1");
		int index2 = dim.indexOf("v2");
		
		//提取v0
		if (index0 >= 0 && index1 >= 0) {
			v0 = dim.substring(index0+2, index1);
			v0 = v0.replace(":", " ");
			v0 = v0.replace(";", " ").trim();
		}
		if (index1 >= 0 &&index2 >= 0) {
			v1 = dim.substring(index1+2, index2).trim();
		} else if (index1 >= 0 &&index2 < 0) {
			v1 = dim.substring(index1+2, dim.length()).trim();
		}
		if (v1 != null) {
			v1 = v1.replace(":", " ");
			v1 = v1.replace(";", " ").trim();
		}
		if (index2 >= 0) {
			v2 = dim.substring(index2+2, dim.length()).trim();
			v2 = v2.replace(":", " ");
			v2 = v2.replace(";", " ").trim();
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Column(name = "EXPL",nullable = true,length = 600)
	public String getExpl() {
		return expl;
	}
	public void setExpl(String expl) {
		this.expl = expl;
	}
	
}
