/*
 * JPA entity for PUB_DEF_GENCALC_TEMP in schema PUBUSER with a single Long primary key and
 * descriptive columns for method type, policy, board flag, script, apptype and explanation. Its
 * mapping annotations sit on the getters, so the provider reads and writes state through the
 * accessors. equals and hashCode are not overridden, so instances compare by reference.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 计算配置表模板表实体类
 *
 */
@Entity
@Table(name = "PUB_DEF_GENCALC_TEMP", schema = "PUBUSER")
public class PubDefGencalcTemp implements Serializable {

	private Long id;
	private Byte methodtype;
	private String policy;
	private Boolean board;
	private String script;
	private String apptype;
	private String expl;

	public PubDefGencalcTemp() {
	}

	/**
	 * Sets only the key; every other column stays null.
	 */
	public PubDefGencalcTemp(Long id) {
		this.id = id;
	}

	public PubDefGencalcTemp(Long id, Byte methodtype, String policy,
			Boolean board, String script, String apptype, String expl) {
		this.id = id;
		this.methodtype = methodtype;
		this.policy = policy;
		this.board = board;
		this.script = script;
		this.apptype = apptype;
		this.expl = expl;
	}

	/**
	 * No generation strategy is declared, so the caller must assign a unique id before persisting.
	 */
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 17, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Up to 2 digits, held as a Byte.
	 */
	@Column(name = "METHODTYPE", precision = 2, scale = 0)
	public Byte getMethodtype() {
		return this.methodtype;
	}

	public void setMethodtype(Byte methodtype) {
		this.methodtype = methodtype;
	}

	/**
	 * At most 500 characters.
	 */
	@Column(name = "POLICY", length = 500)
	public String getPolicy() {
		return this.policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	/**
	 * The Boolean maps to a numeric column of one digit; null when unset.
	 */
	@Column(name = "BOARD", precision = 1, scale = 0)
	public Boolean getBoard() {
		return this.board;
	}

	public void setBoard(Boolean board) {
		this.board = board;
	}

	/**
	 * At most 500 characters.
	 */
	@Column(name = "SCRIPT", length = 500)
	public String getScript() {
		return this.script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	/**
	 * A string of at most 9 characters.
	 */
	@Column(name = "APPTYPE", length = 9)
	public String getApptype() {
		return this.apptype;
	}

	public void setApptype(String apptype) {
		this.apptype = apptype;
	}

	/**
	 * At most 200 characters.
	 */
	@Column(name = "EXPL", length = 200)
	public String getExpl() {
		return this.expl;
	}

	public void setExpl(String expl) {
		this.expl = expl;
	}

}
