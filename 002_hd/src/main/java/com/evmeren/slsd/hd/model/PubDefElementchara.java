/*
 * Maps one row of PUBUSER.PUB_DEF_ELEMENTCHARA as a JPA entity. An embedded two-part key is paired
 * with two optional text columns. Because @EmbeddedId is on a getter, the provider uses property
 * access and reads and writes every column through the getter/setter pairs.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 元件特征值：按元件编号和特征类型存放特征值及单位
 */
@Entity
@Table(name = "PUB_DEF_ELEMENTCHARA", schema = "PUBUSER")
public class PubDefElementchara implements Serializable {

	private static final long serialVersionUID = 1L;

	private PubDefElementcharaId id;
	private String charavalue;
	private String unit;

	/** default constructor */
	public PubDefElementchara() {
	}

	/** minimal constructor */
	public PubDefElementchara(PubDefElementcharaId id) {
		// Leaves charavalue and unit null. Their columns do not set nullable = false, so the row
		// can be stored without them.
		this.id = id;
	}

	/** full constructor */
	public PubDefElementchara(PubDefElementcharaId id, String charavalue, String unit) {
		this.id = id;
		this.charavalue = charavalue;
		this.unit = unit;
	}

	/**
	 * The key class maps its own columns ID and CHARATYPE.
	 */
	@EmbeddedId
	public PubDefElementcharaId getId() {
		return this.id;
	}

	public void setId(PubDefElementcharaId id) {
		this.id = id;
	}

	/**
	 * Stored as text of up to 100 characters, even when the value is numeric.
	 */
	@Column(name = "CHARAVALUE", length = 100)
	public String getCharavalue() {
		return this.charavalue;
	}

	public void setCharavalue(String charavalue) {
		this.charavalue = charavalue;
	}

	@Column(name = "UNIT", length = 50)
	public String getUnit() {
		return this.unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
