/*
 * Maps PUBUSER.PUB_DEF_SIMPLE_FILEDB rows to a JPA entity that stores a byte array and a timestamp
 * under a key made of a directory name and a file name. The key is an embedded
 * PubDefSimpleFileDBId, so two instances are the same row exactly when both name parts match.
 * Annotations sit on the getters, so the provider reads and writes state through the accessors.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_DEF_SIMPLE_FILEDB", schema = "PUBUSER")
public class PubDefSimpleFileDB implements Serializable {

    private PubDefSimpleFileDBId id;

    private byte[] data;

    private Timestamp tm;

    public PubDefSimpleFileDB() {
    }

    public PubDefSimpleFileDB(PubDefSimpleFileDBId id) {
        this.id = id;
    }

    /**
     * Leaves tm null, so call setTm before persisting if TM should carry a value.
     */
    public PubDefSimpleFileDB(PubDefSimpleFileDBId id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    @EmbeddedId
    @AttributeOverrides( {
            @AttributeOverride(name = "directoryname", column = @Column(name = "DIRECTORYNAME", nullable = false, length = 200)),
            @AttributeOverride(name = "filename", column = @Column(name = "FILENAME", nullable = false, length = 50)) })
    public PubDefSimpleFileDBId getId() {
        return this.id;
    }

    public void setId(PubDefSimpleFileDBId id) {
        this.id = id;
    }

    /**
     * No fetch type is given, so DATA uses the default eager fetch and loads with the row.
     */
    @Column(name = "DATA")
    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Column(name = "TM")
    public Timestamp getTm() {
		return tm;
	}

	public void setTm(Timestamp tm) {
		this.tm = tm;
	}

}
