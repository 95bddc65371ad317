/*
 * Maps one WDS.ADDB row as a JPA entity whose only state is its embedded composite key, so what
 * identifies the row and what it holds both live in AddbId.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * ADDB 表；键类 AddbId (ADID, TIME) 自带列映射
 */
@Entity
@Table(name = "ADDB", schema = "WDS")
public class Addb implements Serializable {

	private static final long serialVersionUID = 1L;

	private AddbId id;

	/** default constructor */
	public Addb() {
	}

	/** full constructor */
	public Addb(AddbId id) {
		this.id = id;
	}

	@EmbeddedId
	public AddbId getId() {
		return this.id;
	}

	public void setId(AddbId id) {
		this.id = id;
	}

}
