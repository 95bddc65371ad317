/*
 * Maps one row of PUBUSER.PUB_DATA_LOGDB, whose composite key PubDataLogdbId spans six columns:
 * DT, IP, PROGRAM, USERID, EVENTTYPE and FUNCTYPE. Besides the key, each row carries content text,
 * an ISSYN number, an extra timestamp, an extra text of up to 100 characters and a 32-character
 * REFOBJID. The annotations sit on the getters, so the provider uses property access through these
 * accessors.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PubDataLogdb entity.
 */
@Entity
@Table(name = "PUB_DATA_LOGDB", schema = "PUBUSER")
public class PubDataLogdb implements Serializable {

	// Fields

	private PubDataLogdbId id;
	/**
	 * Mapped to CONTENT with no length given, so the JPA default length of 255 applies wherever
	 * the schema is generated from these mappings.
	 */
	private String content;
	/**
	 * Boxed, so a row with no ISSYN value reads back as null rather than 0; the column holds at
	 * most two digits.
	 */
	private Byte issyn;
	private Timestamp exttime;
	private String ext;
	private String refobjid;

	// Constructors

	/** default constructor */
	public PubDataLogdb() {
	}

	/** minimal constructor */
	public PubDataLogdb(PubDataLogdbId id) {
		// Leaves every non-key field null, which each of their nullable columns allows.
		this.id = id;
	}

	/** full constructor */
	public PubDataLogdb(PubDataLogdbId id, String content, Byte issyn,
			Timestamp exttime, String ext, String refobjid) {
		this.id = id;
		this.content = content;
		this.issyn = issyn;
		this.exttime = exttime;
		this.ext = ext;
		this.refobjid = refobjid;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Each override name has to match a property of PubDataLogdbId; all six key columns
			// are NOT NULL, so every key part needs a value before insert.
			@AttributeOverride(name = "dt", column = @Column(name = "DT", nullable = false, length = 7)),
			@AttributeOverride(name = "ip", column = @Column(name = "IP", nullable = false, length = 16)),
			@AttributeOverride(name = "program", column = @Column(name = "PROGRAM", nullable = false, length = 20)),
			@AttributeOverride(name = "userid", column = @Column(name = "USERID", nullable = false, length = 32)),
			@AttributeOverride(name = "eventtype", column = @Column(name = "EVENTTYPE", nullable = false, length = 20)),
			@AttributeOverride(name = "functype", column = @Column(name = "FUNCTYPE", nullable = false, length = 50)) })
	public PubDataLogdbId getId() {
		return this.id;
	}

	public void setId(PubDataLogdbId id) {
		this.id = id;
	}

	@Column(name = "CONTENT")
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name = "ISSYN", precision = 2, scale = 0)
	public Byte getIssyn() {
		return this.issyn;
	}

	public void setIssyn(Byte issyn) {
		this.issyn = issyn;
	}

	@Column(name = "EXTTIME", length = 7)
	public Timestamp getExttime() {
		return this.exttime;
	}

	public void setExttime(Timestamp exttime) {
		this.exttime = exttime;
	}

	@Column(name = "EXT", length = 100)
	public String getExt() {
		return this.ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	@Column(name = "REFOBJID", length = 32)
	public String getRefobjid() {
		return this.refobjid;
	}

	public void setRefobjid(String refobjid) {
		this.refobjid = refobjid;
	}

}
