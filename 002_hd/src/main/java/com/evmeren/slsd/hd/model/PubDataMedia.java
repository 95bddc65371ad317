/*
 * Entity for PUBUSER.PUB_DATA_MEDIA that inherits its fields from PubDataFile and adds only its
 * table mapping and constructors.
 */
package com.evmeren.slsd.hd.model;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * PubDataMedia entity.
 */
@Entity
@Table(name = "PUB_DATA_MEDIA", schema = "PUBUSER")
public class PubDataMedia extends PubDataFile {

	public PubDataMedia() {
		super();
	}

	/**
	 * Each constructor passes its arguments unchanged to the matching PubDataFile constructor.
	 */
	public PubDataMedia(String id, Long resid) {
		super(id, resid);
	}


	public PubDataMedia(String id, String name, Long type, byte[] data,
			Timestamp modifytime, Long resid) {
		super(id, name, type, data, modifytime, resid);
	}

	public PubDataMedia(String id, String name, Long type, byte[] data,
			Timestamp modifytime, Long resid, String owner, Shared shared) {
		super(id, name, type, data, modifytime, resid, owner, shared);
	}

}
