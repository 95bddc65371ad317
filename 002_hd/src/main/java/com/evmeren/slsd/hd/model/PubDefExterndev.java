/*
 * JPA entity for PUB_DEF_EXTERNDEV in schema PUBUSER that extends PubPointBase with a single fid
 * column and trims that value on both read and write.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 外部装置表实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_EXTERNDEV", schema = "PUBUSER")
public class PubDefExterndev extends PubPointBase {

	private String fid;

	// Constructors

	/** default constructor */
	public PubDefExterndev() {
	}

	/** minimal constructor */
	public PubDefExterndev(Long id, Long pId, String name, int apptype,String iecName) {
		super(id, pId, name, apptype,iecName);
	}

	/** full constructor */
	public PubDefExterndev(Long id, Long pId, String name, int apptype,String iecName, String fid) {
		// The full constructor stores fid untrimmed; the getter trims it when read.
		super(id, pId, name, apptype,iecName);
		this.fid = fid;
	}

	// Property accessors

	@Column(name = "FID", length = 255)
	public String getFid() {
		// Trimming here also covers values stored by the constructor, so "  x " reads back as "x",
		// and null stays null.
		return this.fid == null ? null : this.fid.trim();
	}

	public void setFid(String fid) {
		this.fid = fid == null ? null : fid.trim();
	}

}
