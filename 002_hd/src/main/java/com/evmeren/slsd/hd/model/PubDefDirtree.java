/*
 * JPA entity for PUB_DEF_DIRTREE in schema PUBUSER, also marked as an XML root element so JAXB can
 * marshal it. Each row is keyed by treename, pid and cid through PubDefDirtreeId and carries a
 * name, a type, a required resid and an optional serial. toString returns the name, so the object
 * shows as its label wherever it is printed.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 目录树实体配置类
 *
 */
@XmlRootElement
@Entity
@Table(name = "PUB_DEF_DIRTREE", schema = "PUBUSER")
public class PubDefDirtree implements Serializable {

	private static final long serialVersionUID = 1L;
	private PubDefDirtreeId id;
	private String name;// 目录名称
	private Integer type;// 目录类型
	/**
	 * A primitive long, so it is never null; instances from the no-argument constructor hold 0
	 * until set, which satisfies the non-null column.
	 */
	private long resid;
	private Integer serial;

	public PubDefDirtree() {
	}

	/**
	 * Sets only the key and resid; name, type and serial stay null.
	 */
	public PubDefDirtree(PubDefDirtreeId id, long resid) {
		this.id = id;
		this.resid = resid;
	}

	public PubDefDirtree(PubDefDirtreeId id, String name, Integer type,
			long resid) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.resid = resid;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// TREENAME holds a single character, while PID and CID take strings of up to 36
			// characters.
			@AttributeOverride(name = "treename", column = @Column(name = "TREENAME", nullable = false, length = 1)),
			@AttributeOverride(name = "pid", column = @Column(name = "PID", nullable = false, length = 36)),
			@AttributeOverride(name = "cid", column = @Column(name = "CID", nullable = false, length = 36)) })
	public PubDefDirtreeId getId() {
		return this.id;
	}

	public void setId(PubDefDirtreeId id) {
		this.id = id;
	}

	@Column(name = "NAME", length = 200)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "TYPE", precision = 22, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Precision 13 with no fraction.
	 */
	@Column(name = "RESID", nullable = false, precision = 13, scale = 0)
	public long getResid() {
		return this.resid;
	}

	public void setResid(long resid) {
		this.resid = resid;
	}
	/**
	 * Returns the raw name, so an entity without a name yields null, and string concatenation then
	 * prints "null".
	 */
	@Override
	public String toString() {
		return name;
	}

	@Column(name = "SERIAL", precision = 8, scale = 0)
	public Integer getSerial() {
		return this.serial;
	}

	public void setSerial(Integer serial) {
		this.serial = serial;
	}

}
