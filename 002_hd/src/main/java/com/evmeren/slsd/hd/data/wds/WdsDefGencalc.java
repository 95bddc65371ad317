/*
 * Maps one WDS.WDS_DEF_GENCALC row with a single numeric ID key and five optional columns: a
 * two-digit code, two texts of up to 500 characters, a flag and a further text of up to 200.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * WdsDefGencalc entity.
 */
@Entity
@Table(name = "WDS_DEF_GENCALC", schema = "WDS")
public class WdsDefGencalc implements Serializable {

	// Fields

	private Long id;
	private Byte methodtype;
	private String policy;
	private Boolean board;
	private String script;
	private String expl;

	// Constructors

	/** default constructor */
	public WdsDefGencalc() {
	}

	/** full constructor */
	public WdsDefGencalc(Byte methodtype, String policy, Boolean board,
			String script, String expl) {
		// id is left null here; with no generator on the identifier, callers must call setId
		// before persisting.
		this.methodtype = methodtype;
		this.policy = policy;
		this.board = board;
		this.script = script;
		this.expl = expl;
	}

	// Property accessors
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 17, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Precision 2 describes a two-digit column, up to 99; Byte itself holds -128 to 127, so 100
	 * and above fit the field but not the column.
	 */
	@Column(name = "METHODTYPE", precision = 2, scale = 0)
	public Byte getMethodtype() {
		return this.methodtype;
	}

	public void setMethodtype(Byte methodtype) {
		this.methodtype = methodtype;
	}

	@Column(name = "POLICY", length = 500)
	public String getPolicy() {
		return this.policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	@Column(name = "BOARD", precision = 1, scale = 0)
	public Boolean getBoard() {
		return this.board;
	}

	public void setBoard(Boolean board) {
		this.board = board;
	}

	@Column(name = "SCRIPT", length = 500)
	public String getScript() {
		return this.script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	@Column(name = "EXPL", length = 200)
	public String getExpl() {
		return this.expl;
	}

	public void setExpl(String expl) {
		this.expl = expl;
	}

}
