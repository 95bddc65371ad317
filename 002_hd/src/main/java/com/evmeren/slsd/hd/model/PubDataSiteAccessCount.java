/*
 * Maps PUBUSER.PUB_DATA_SITE_ACCESS_COUNT rows that consist only of a composite key of RTUID,
 * SENID, USERID, TYPE and TIME. An instance carries nothing but that key, so changing any value
 * means changing the identity of the row.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_DATA_SITE_ACCESS_COUNT", schema = "PUBUSER")
public class PubDataSiteAccessCount implements Serializable {

	private PubDataSiteAccessCountId id;

	/** default constructor */
	public PubDataSiteAccessCount() {
	}

	/** full constructor */
	public PubDataSiteAccessCount(PubDataSiteAccessCountId id) {
		this.id = id;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// Each override name has to match a property of PubDataSiteAccessCountId; all five
			// columns are NOT NULL.
			@AttributeOverride(name = "rtuid", column = @Column(name = "RTUID", nullable = false, precision = 17, scale = 0)),
			@AttributeOverride(name = "senid", column = @Column(name = "SENID", nullable = false, precision = 17, scale = 0)),
			@AttributeOverride(name = "userid", column = @Column(name = "USERID", nullable = false, length = 32)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false)),
			@AttributeOverride(name = "time", column = @Column(name = "TIME", nullable = false, length = 7)) })
	public PubDataSiteAccessCountId getId() {
		return this.id;
	}

	public void setId(PubDataSiteAccessCountId id) {
		this.id = id;
	}

}
