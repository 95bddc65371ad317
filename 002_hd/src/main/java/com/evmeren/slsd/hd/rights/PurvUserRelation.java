/*
 * JPA entity for PUBUSER.PURV_USER_RELATION holding only its composite key, which ties a user id
 * to a related id along with the RightRelation kind of that link.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PURV_USER_RELATION", schema = "PUBUSER")
public class PurvUserRelation implements Serializable {

	private PurvUserRelationId id;

	public PurvUserRelation() {
	}

	public PurvUserRelation(PurvUserRelationId id) {
		this.id = id;
	}

	/**
	 * TYPE is declared as a number with precision 2 and scale 0, which fits the ordinal storage
	 * the key uses for RightRelation.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "userid", column = @Column(name = "USERID", nullable = false, length = 32)),
			@AttributeOverride(name = "relatid", column = @Column(name = "RELATID", nullable = false, length = 32)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 2, scale = 0)) })
	public PurvUserRelationId getId() {
		return this.id;
	}

	public void setId(PurvUserRelationId id) {
		this.id = id;
	}

}
