/*
 * JPA entity for one template that a user has saved to favourites, mapped to a PUBUSER table with
 * a string primary key. The row stores the saved bytes together with the source template id, file
 * name, owner, sharing level, default flag, note, type and last modification time. Mappings sit on
 * the getters, so JPA reads and writes through the accessors.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户收藏的模板
 */
@Entity
@Table(name = "PUB_DATA_COLLECTDB", schema = "PUBUSER")
public class PubDataCollectdb implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	/** 主键 **/
	private String id;
	/** 原始模板文件的UUID **/
	private String srcid;
	/** 收藏后的文件名称 **/
	private String filename;
	/** 收藏的数据 **/
	private byte[] data;
	/** 最近修改时间 **/
	private Timestamp modifytime;
	/** 所在系统的编号 **/
	private Long resid;
	/** 所有者 **/
	private String owner;
	/** 共享状态,0表示不共享;1表示用户共享;大于1表示管理员共享 **/
	private Integer shared;
	/** 是否默认 **/
	private Integer ifdefault;
	/** 注释 **/
	private String note;
	/** 类型 **/
	private Integer typeid;

	// Constructors

	/** default constructor */
	public PubDataCollectdb() {
	}

	/** minimal constructor */
	public PubDataCollectdb(String id, String filename, Long resid) {
		// Sets only the id, name and resid. Every other column, including the data bytes and the
		// sharing level, stays null until a setter fills it.
		this.id = id;
		this.filename = filename;
		this.resid = resid;
	}

	// Property accessors

	@Id
	@Column(name = "ID", unique = true, nullable = false, length = 36)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "SRCID", length = 36)
	public String getSrcid() {
		return this.srcid;
	}

	public void setSrcid(String srcid) {
		this.srcid = srcid;
	}

	@Column(name = "FILENAME", length = 200)
	public String getFilename() {
		return this.filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * The byte array is kept by reference, so later changes to the caller's array change what gets
	 * saved.
	 */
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
	 * Declared with precision 2, so the column holds at most two digits. A null value fits none of
	 * the documented bands, so code reading the field must allow for it.
	 */
	@Column(name = "SHARED", precision = 2, scale = 0)
	public Integer getShared() {
		return this.shared;
	}

	public void setShared(Integer shared) {
		this.shared = shared;
	}

	@Column(name = "IFDEFAULT", precision = 2, scale = 0)
	public Integer getIfdefault() {
		return this.ifdefault;
	}

	public void setIfdefault(Integer ifdefault) {
		this.ifdefault = ifdefault;
	}

	@Column(name = "NOTE", length = 200)
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Precision 5, so type ids stay within five digits.
	 */
	@Column(name = "TYPEID", precision = 5, scale = 0)
	public Integer getTypeid() {
		return this.typeid;
	}

	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

}
