/*
 * JPA entity for WDS.DATEBOOK: one row per date, keyed by time, with optional text in content (up
 * to 2000 characters) and in expl (up to 1000). The mapping sits on the getters, so JPA reads and
 * writes the rows through the getter/setter pairs.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DATEBOOK", schema = "WDS")
public class Datebook implements Serializable {

	private Date time;
	private String content;
	private String expl;

	/**
	 * JPA needs this no-argument constructor to build rows loaded from the table.
	 */
	public Datebook() {
	}

	public Datebook(Date time) {
		this.time = time;
	}

	public Datebook(Date time, String content, String expl) {
		this.time = time;
		this.content = content;
		this.expl = expl;
	}

	/**
	 * TemporalType.DATE keeps only the calendar date, so two Date values on the same day map to
	 * the same key, and saving both as new rows collides on the unique TIME column.
	 */
	@Id
	@Temporal(TemporalType.DATE)
	@Column(name = "TIME", unique = true, nullable = false, length = 7)
	public Date getTime() {
		return this.time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	@Column(name = "CONTENT", length = 2000)
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name = "EXPL", length = 1000)
	public String getExpl() {
		return this.expl;
	}

	public void setExpl(String expl) {
		this.expl = expl;
	}

}
