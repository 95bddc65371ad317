/*
 * Maps the WDS.SCHLOG table, in which each row carries a generated sequence key, two required
 * timestamps t and cont, a required one-digit condir, several optional short text columns and a
 * loginfo text of up to 2000 characters. The minimal constructor fills exactly the three required
 * non-key columns, while the full constructor fills every column except the key.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SCHLOG", schema = "WDS")

public class Schlog implements Serializable {

	// Fields

	private Long seqid;

	private Timestamp t;

	private Integer type;

	private String contmen;

	private String contunit;

	private String conttype;

	private String editmen;

	private String loginfo;

	private Timestamp cont;

	private Integer condir;

	private String conresult;

	private String src;

	// Constructors

	/** default constructor */
	public Schlog() {
	}

	/** minimal constructor */
	public Schlog(Timestamp t, Timestamp cont, Integer condir) {
		// t, cont and condir are the columns declared non-nullable, so an instance built here can
		// be saved once the key is generated; the remaining columns are stored as NULL.
		this.t = t;
		this.cont = cont;
		this.condir = condir;
	}

	/** full constructor */
	public Schlog(Timestamp t, Integer type, String contmen, String contunit,
			String conttype, String editmen, String loginfo, Timestamp cont,
			Integer condir, String conresult, String src) {
		this.t = t;
		this.type = type;
		this.contmen = contmen;
		this.contunit = contunit;
		this.conttype = conttype;
		this.editmen = editmen;
		this.loginfo = loginfo;
		this.cont = cont;
		this.condir = condir;
		this.conresult = conresult;
		this.src = src;
	}

	// Property accessors
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "SEQID", unique = true, nullable = false, precision = 15, scale = 0)
	public Long getSeqid() {
		// seqid is left null by every constructor; Hibernate's increment generator fills it on
		// save with one more than the highest key it has seen, so callers should not set it before
		// persisting.
		return this.seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "T", nullable = false)
	public Timestamp getT() {
		return this.t;
	}

	public void setT(Timestamp t) {
		this.t = t;
	}

	@Column(name = "TYPE", precision = 2, scale = 0)
	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "CONTMEN", length = 12)
	public String getContmen() {
		return this.contmen;
	}

	public void setContmen(String contmen) {
		this.contmen = contmen;
	}

	@Column(name = "CONTUNIT", length = 24)
	public String getContunit() {
		return this.contunit;
	}

	public void setContunit(String contunit) {
		this.contunit = contunit;
	}

	@Column(name = "CONTTYPE", length = 24)
	public String getConttype() {
		return this.conttype;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	@Column(name = "EDITMEN", length = 12)
	public String getEditmen() {
		return this.editmen;
	}

	public void setEditmen(String editmen) {
		this.editmen = editmen;
	}

	@Column(name = "LOGINFO", length = 2000)
	public String getLoginfo() {
		return this.loginfo;
	}

	public void setLoginfo(String loginfo) {
		this.loginfo = loginfo;
	}

	@Column(name = "CONT", nullable = false)
	public Timestamp getCont() {
		return this.cont;
	}

	public void setCont(Timestamp cont) {
		this.cont = cont;
	}

	@Column(name = "CONDIR", nullable = false, precision = 1, scale = 0)
	public Integer getCondir() {
		// CONDIR is a one-digit column, so only values from -9 to 9 fit.
		return this.condir;
	}

	public void setCondir(Integer condir) {
		this.condir = condir;
	}

	@Column(name = "CONRESULT", length = 20)
	public String getConresult() {
		return this.conresult;
	}

	public void setConresult(String conresult) {
		this.conresult = conresult;
	}

	@Column(name = "SRC", length = 5)
	public String getSrc() {
		// SRC holds at most five characters; a longer string exceeds the column.
		return this.src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

}
