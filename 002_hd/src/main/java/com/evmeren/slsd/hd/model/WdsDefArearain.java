/*
 * Maps PUBUSER.WDS_DEF_AREARAIN as a JPA entity keyed by WdsDefArearainId, which combines the
 * numeric ID and SUBID with the string METHODNAME. The remaining columns hold a flag, two
 * single-digit codes, a weight and a text. All of them are wrapper types, so a row may leave them
 * null, and the minimal constructor sets only the key.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * WdsDefArearain entity.
 */
@Entity
@Table(name = "WDS_DEF_AREARAIN", schema = "PUBUSER")
public class WdsDefArearain implements Serializable {

	// Fields

	private WdsDefArearainId id;
	/**
	 * Stored in a one-digit numeric column; how true and false become digits is left to the
	 * persistence provider.
	 */
	private Boolean enable;
	private Integer subprop;
	private Integer subsrc;
	/**
	 * The column allows 8 digits with 5 after the point, so at most 3 before it; 123.45678 fits,
	 * but anything above 999.99999 does not.
	 */
	private Double weight;
	private String expl;

	// Constructors

	/** default constructor */
	public WdsDefArearain() {
	}

	/** minimal constructor */
	public WdsDefArearain(WdsDefArearainId id) {
		this.id = id;
	}

	/** full constructor */
	public WdsDefArearain(WdsDefArearainId id, Boolean enable, Integer subprop,
			Integer subsrc, Double weight, String expl) {
		this.id = id;
		this.enable = enable;
		this.subprop = subprop;
		this.subsrc = subsrc;
		this.weight = weight;
		this.expl = expl;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// ID and SUBID are numeric with up to 17 digits and no decimals.
			@AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, precision = 17, scale = 0)),
			@AttributeOverride(name = "methodname", column = @Column(name = "METHODNAME", nullable = false, length = 100)),
			@AttributeOverride(name = "subid", column = @Column(name = "SUBID", nullable = false, precision = 17, scale = 0)) })
	public WdsDefArearainId getId() {
		return this.id;
	}

	public void setId(WdsDefArearainId id) {
		this.id = id;
	}

	@Column(name = "ENABLE", precision = 1, scale = 0)
	public Boolean getEnable() {
		return this.enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	@Column(name = "SUBPROP", precision = 1, scale = 0)
	public Integer getSubprop() {
		return this.subprop;
	}

	public void setSubprop(Integer subprop) {
		this.subprop = subprop;
	}

	@Column(name = "SUBSRC", precision = 1, scale = 0)
	public Integer getSubsrc() {
		return this.subsrc;
	}

	public void setSubsrc(Integer subsrc) {
		this.subsrc = subsrc;
	}

	@Column(name = "WEIGHT", precision = 8, scale = 5)
	public Double getWeight() {
		return this.weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	@Column(name = "EXPL", length = 200)
	public String getExpl() {
		return this.expl;
	}

	public void setExpl(String expl) {
		this.expl = expl;
	}

}
