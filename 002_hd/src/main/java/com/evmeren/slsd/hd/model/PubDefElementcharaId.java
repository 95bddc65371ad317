/*
 * Identifies one element characteristic row by an element id and a characteristic type, both
 * numeric. The embedding entity maps these as its ID and CHARATYPE columns. equals and hashCode
 * cover both getters, so the pair decides row identity for the persistence layer.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of PubDefElementchara: element id and chara type.
 */
@Embeddable
public class PubDefElementcharaId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Long id;
	private Long charatype;

	// Constructors

	/** default constructor */
	public PubDefElementcharaId() {
	}

	/** full constructor */
	public PubDefElementcharaId(Long id, Long charatype) {
		this.id = id;
		this.charatype = charatype;
	}

	// Property accessors

	@Column(name = "ID", nullable = false, precision = 16, scale = 0)
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "CHARATYPE", nullable = false, precision = 10, scale = 0)
	public Long getCharatype() {
		return this.charatype;
	}

	public void setCharatype(Long charatype) {
		this.charatype = charatype;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PubDefElementcharaId))
			return false;
		PubDefElementcharaId castOther = (PubDefElementcharaId) other;

		// == checks the Long references first, which covers two nulls. Separately boxed equal
		// values then match through Long.equals.
		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getCharatype() == castOther.getCharatype()) || (this.getCharatype() != null
				&& castOther.getCharatype() != null && this.getCharatype().equals(castOther.getCharatype())));
	}

	public int hashCode() {
		// Worked example with id 1 and charatype 2. Long.hashCode gives 1 and 2, so the steps are
		// 629 + 1 = 630, then 630 * 37 + 2 = 23312.
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getCharatype() == null ? 0 : this.getCharatype().hashCode());
		return result;
	}

}
