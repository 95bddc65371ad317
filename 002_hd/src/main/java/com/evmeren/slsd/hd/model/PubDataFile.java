/*
 * Mapped superclass holding the columns shared by the file tables: a UUID-length string id, name,
 * type, data bytes, modification time, resid, owner and sharing state. Subclass entities inherit
 * these mappings from the getters. The constructors build up from the id alone, to the file
 * content, to content with owner and sharing state.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 文件表公共部分 (PUB_DATA_FILEDB, PUB_DATA_MEDIA)
 */
@MappedSuperclass
public class PubDataFile implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String filename;
	private Long type;
	private byte[] data;
	private Timestamp modifytime;
	private Long resid;
	private String owner;
	/**
	 * Stored as the ordinal of Shared.
	 */
	private Shared share;

	public PubDataFile() {
	}

	public PubDataFile(String id, Long resid) {
		this.id = id;
		this.resid = resid;
	}

	public PubDataFile(String id, String name, Long type, byte[] data,
			Timestamp modifytime, Long resid) {
		this.id = id;
		this.filename = name;
		this.type = type;
		this.data = data;
		this.modifytime = modifytime;
		this.resid = resid;
	}

	public PubDataFile(String id, String name, Long type, byte[] data,
			Timestamp modifytime, Long resid, String owner, Shared shared) {
		// Reuses the six-argument constructor for the shared fields, then adds the owner and the
		// sharing state passed as shared.
		this(id, name, type, data, modifytime, resid);
		this.owner = owner;
		this.share = shared;
	}

	@Id
	@Column(name = "ID", unique = true, nullable = false, length = 36)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "FILENAME", length = 200)
	public String getFilename() {
		return this.filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Column(name = "TYPE")
	public Long getType() {
		return this.type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	@Column(name = "DATA")
	public byte[] getData() {
		return this.data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	@Column(name = "MODIFYTIME", length = 7)
	public Timestamp getModifytime() {
		return this.modifytime;
	}

	public void setModifytime(Timestamp modifytime) {
		this.modifytime = modifytime;
	}

	@Column(name = "RESID", precision = 13, scale = 0)
	public Long getResid() {
		return this.resid;
	}

	public void setResid(Long resid) {
		this.resid = resid;
	}

	@Column(name = "OWNER", length = 32)
	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * With ORDINAL, each constant's position in Shared is what gets stored. Inserting or
	 * reordering constants there would change the meaning of rows already saved.
	 */
	@Enumerated(EnumType.ORDINAL)
	@Column(name = "SHARED")
	public Shared getShare() {
		return this.share;
	}

	public void setShare(Shared share) {
		this.share = share;
	}

	/**
	 * 文件名, 列表中显示用
	 */
	@Override
	public String toString() {
		// Returns the file name for list display. It returns null when no name has been set.
		return this.filename;
	}

}
