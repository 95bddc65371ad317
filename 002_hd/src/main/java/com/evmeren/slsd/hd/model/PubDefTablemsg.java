/*
 * Maps PUBUSER.PUB_DEF_TABLEMSG as a JPA entity whose every column is part of the embedded key, so
 * a row is identified entirely by its contents.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 表字段取值说明；键类 PubDefTablemsgId 自带列映射
 */
@Entity
@Table(name = "PUB_DEF_TABLEMSG", schema = "PUBUSER")
public class PubDefTablemsg implements Serializable {

	private static final long serialVersionUID = 1L;

	private PubDefTablemsgId id;

	/** default constructor */
	public PubDefTablemsg() {
	}

	/** full constructor */
	public PubDefTablemsg(PubDefTablemsgId id) {
		this.id = id;
	}

	/**
	 * Because the whole key is the row, changing any value means a different row rather than an
	 * update.
	 */
	@EmbeddedId
	public PubDefTablemsgId getId() {
		return this.id;
	}

	public void setId(PubDefTablemsgId id) {
		this.id = id;
	}

}
