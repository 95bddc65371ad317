/*
 * Maps one WDS.WDS_DEF_RELATION row, whose four-part key of CTREENAME, CPARENTID, CID and NTYPE is
 * held in WdsDefRelationId, together with two nullable integer columns and two nullable text
 * columns. Values pass through constructors and setters only; the getters carry the mapping.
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
 * WdsDefRelation entity.
 */
@Entity
@Table(name = "WDS_DEF_RELATION", schema = "WDS")
public class WdsDefRelation implements Serializable {

	// Fields

	private WdsDefRelationId id;
	private Integer nserial;
	private String cshowname;
	private String cpath;
	private Integer nflag;

	// Constructors

	/** default constructor */
	public WdsDefRelation() {
	}

	/** minimal constructor */
	public WdsDefRelation(WdsDefRelationId id) {
		// Only the key is set; NSERIAL, CSHOWNAME, CPATH and NFLAG stay null, which the mapping
		// allows since none is marked nullable = false.
		this.id = id;
	}

	/** full constructor */
	public WdsDefRelation(WdsDefRelationId id, Integer nserial,
			String cshowname, String cpath, Integer nflag) {
		this.id = id;
		this.nserial = nserial;
		this.cshowname = cshowname;
		this.cpath = cpath;
		this.nflag = nflag;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// These overrides repeat the columns that WdsDefRelationId already declares on its
			// getters; when both exist the overrides win, so a column change must also be made
			// here or it has no effect for this entity.
			@AttributeOverride(name = "ctreename", column = @Column(name = "CTREENAME", nullable = false, length = 100)),
			@AttributeOverride(name = "cparentid", column = @Column(name = "CPARENTID", nullable = false, length = 11)),
			@AttributeOverride(name = "cid", column = @Column(name = "CID", nullable = false, length = 11)),
			@AttributeOverride(name = "ntype", column = @Column(name = "NTYPE", nullable = false, precision = 1, scale = 0)) })
	public WdsDefRelationId getId() {
		return this.id;
	}

	public void setId(WdsDefRelationId id) {
		this.id = id;
	}

	/**
	 * Precision 5 describes values of up to five digits, such as 99999, well inside the Integer
	 * range.
	 */
	@Column(name = "NSERIAL", precision = 5, scale = 0)
	public Integer getNserial() {
		return this.nserial;
	}

	public void setNserial(Integer nserial) {
		this.nserial = nserial;
	}

	@Column(name = "CSHOWNAME", length = 200)
	public String getCshowname() {
		return this.cshowname;
	}

	public void setCshowname(String cshowname) {
		this.cshowname = cshowname;
	}

	@Column(name = "CPATH", length = 4000)
	public String getCpath() {
		return this.cpath;
	}

	public void setCpath(String cpath) {
		this.cpath = cpath;
	}

	@Column(name = "NFLAG", precision = 1, scale = 0)
	public Integer getNflag() {
		return this.nflag;
	}

	public void setNflag(Integer nflag) {
		this.nflag = nflag;
	}

}
