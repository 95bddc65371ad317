/*
 * Entity for PUBUSER.PUB_DATA_FILEDB that inherits its fields from PubDataFile. It adds
 * constructors that delegate to the parent and an equality test based on type, id and modification
 * time.
 */
package com.evmeren.slsd.hd.model;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_DATA_FILEDB", schema = "PUBUSER")
public class PubDataFiledb extends PubDataFile {

	public PubDataFiledb() {
	}

	public PubDataFiledb(String id, Long resid) {
		super(id, resid);
	}


	public PubDataFiledb(String id, String name, Long type, byte[] data,
			Timestamp modifytime, Long resid) {
		super(id, name, type, data, modifytime, resid);
	}

	public PubDataFiledb(String id, String name, Long type, byte[] data,
			Timestamp modifytime, Long resid, String owner, Shared shared) {
		super(id, name, type, data, modifytime, resid, owner, shared);
	}


	/**
	 * Equal only to another PubDataFiledb with equal type, equal id and the same modifytime as a
	 * millisecond value. This object's type and id and both objects' modifytime must be non-null,
	 * or the getter calls throw NullPointerException.
	 */
	public boolean equals(Object obj) {
		if (obj != null && obj instanceof PubDataFiledb) {
			PubDataFiledb r = (PubDataFiledb) obj;
			boolean ck1 = this.getType().equals(r.getType());
			boolean ck2 = this.getId().equals(r.getId()) ;
			boolean ck3 = this.getModifytime().getTime() == r.getModifytime().getTime();
			if (ck1 && ck2 && ck3)
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

}
