/*
 * Maps one WDS.WDS_DEF_AREARAIN row, keyed by a composite id whose ID, METHODNAME and SUBID
 * columns are named here through attribute overrides, plus three optional flags, a weight and a
 * text. It has no logic of its own: values go in through the constructors or setters and are read
 * back by the getters, which also carry the column mapping.
 */
package com.evmeren.slsd.hd.data.wds;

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
@Table(name = "WDS_DEF_AREARAIN", schema = "WDS")
public class WdsDefArearain implements Serializable {

	// Fields

	private WdsDefArearainId id;
	/**
	 * enable, subprop and subsrc are nullable Boolean objects, so a row may hold neither true nor
	 * false.
	 */
	private Boolean enable;
	private Boolean subprop;
	private Boolean subsrc;
	/**
	 * WEIGHT has precision 8 and scale 5: up to three integer digits and five decimals, such as
	 * 123.45678.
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
	public WdsDefArearain(WdsDefArearainId id, Boolean enable, Boolean subprop,
			Boolean subsrc, Double weight, String expl) {
		this.id = id;
		this.enable = enable;
		this.subprop = subprop;
		this.subsrc = subsrc;
		this.weight = weight;
		this.expl = expl;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// These overrides name the properties id, methodname and subid of the key class and
			// take precedence over any column mapping that class declares; renaming one of those
			// properties needs the matching name string changed here too.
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
	public Boolean getSubprop() {
		return this.subprop;
	}

	public void setSubprop(Boolean subprop) {
		this.subprop = subprop;
	}

	@Column(name = "SUBSRC", precision = 1, scale = 0)
	public Boolean getSubsrc() {
		return this.subsrc;
	}

	public void setSubsrc(Boolean subsrc) {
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
