/*
 * Maps each row of PUBUSER.WDS_HYDRO_CURVED to an entity whose only state is the embedded
 * composite key WdsHydroCurvedId. All five columns together form the identity, so none can be
 * updated in place, and changing a value means a different row.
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
@Table(name = "WDS_HYDRO_CURVED", schema = "PUBUSER")
public class WdsHydroCurved implements Serializable {

	private WdsHydroCurvedId id;

	public WdsHydroCurved() {
	}

	public WdsHydroCurved(WdsHydroCurvedId id) {
		this.id = id;
	}

	/**
	 * Because the mapping sits on this getter, the provider uses property access and reads and
	 * writes the key through getId and setId.
	 */
	@EmbeddedId
	@AttributeOverrides( { 
			@AttributeOverride(name = "v3", column = @Column(name = "V3", nullable = false, precision = 11, scale = 3)), 
			@AttributeOverride(name = "v2", column = @Column(name = "V2", nullable = false, precision = 11, scale = 3)), 
			@AttributeOverride(name = "v1", column = @Column(name = "V1", nullable = false, precision = 11, scale = 3)), 
			@AttributeOverride(name = "v0", column = @Column(name = "V0", nullable = false, precision = 11, scale = 3)), 
			@AttributeOverride(name = "curveid", column = @Column(name = "CURVEID", nullable = false, precision = 14, scale = 0)) })
	public WdsHydroCurvedId getId() {
		return this.id;
	}

	public void setId(WdsHydroCurvedId id) {
		this.id = id;
	}
}
