/*
 * Maps rows of PUBUSER.PUB_TYPE as a JPA entity keyed by the embedded PubTypeId, whose three parts
 * are CTABLENAME, CCOLNAME and NV. CSNAME, CUNIT and CEXPLAIN are optional string columns. The
 * mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through these accessors rather than through the fields.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PubType entity.
 */
@Entity
@Table(name = "PUB_TYPE", schema = "PUBUSER")
public class PubType implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private PubTypeId id;
	private String csname;
	private String cunit;
	private String cexplain;

	// Constructors

	/** default constructor */
	public PubType() {
	}

	/** minimal constructor */
	public PubType(PubTypeId id) {
		this.id = id;
	}

	/** full constructor */
	public PubType(PubTypeId id, String csname, String cunit, String cexplain) {
		this.id = id;
		this.csname = csname;
		this.cunit = cunit;
		this.cexplain = cexplain;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// These overrides restate the key columns already declared on PubTypeId's own getters
			// and take precedence for this entity, so a change to a column name, length or
			// nullability belongs in both places.
			@AttributeOverride(name = "ctablename", column = @Column(name = "CTABLENAME", nullable = false, length = 100)),
			@AttributeOverride(name = "ccolname", column = @Column(name = "CCOLNAME", nullable = false, length = 30)),
			@AttributeOverride(name = "nv", column = @Column(name = "NV", nullable = false, precision = 5, scale = 0)) })
	public PubTypeId getId() {
		return this.id;
	}

	public void setId(PubTypeId id) {
		this.id = id;
	}

	@Column(name = "CSNAME", length = 100)
	public String getCsname() {
		return this.csname;
	}

	public void setCsname(String csname) {
		this.csname = csname;
	}

	@Column(name = "CUNIT", length = 100)
	public String getCunit() {
		return this.cunit;
	}

	public void setCunit(String cunit) {
		this.cunit = cunit;
	}

	/**
	 * CEXPLAIN allows 30 characters, fewer than the 100 allowed for CSNAME and CUNIT.
	 */
	@Column(name = "CEXPLAIN", length = 30)
	public String getCexplain() {
		return this.cexplain;
	}

	public void setCexplain(String cexplain) {
		this.cexplain = cexplain;
	}

}
