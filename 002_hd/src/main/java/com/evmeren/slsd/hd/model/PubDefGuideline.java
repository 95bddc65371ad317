/*
 * JPA entity for PUB_DEF_GUIDELINE in schema PUBUSER that stores a binary conf payload under a
 * five-part key of id, type, filename, apptype and runtype. It implements Cloneable, and clone
 * builds a new instance from a cloned key and a copied byte array so the copy's bytes can change
 * without touching the original.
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
 * 参数文件表实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_GUIDELINE", schema = "PUBUSER")
public class PubDefGuideline implements Serializable, Cloneable {

	/**
	 * Fixed serial version for serialized instances.
	 */
	private static final long serialVersionUID = -530289909548728597L;
	private PubDefGuidelineId id;
	/**
	 * The getter and setter hand out and keep this array reference directly, so changing the
	 * returned array changes the entity.
	 */
	private byte[] conf;

	public PubDefGuideline() {
	}

	public PubDefGuideline(PubDefGuidelineId id) {
		this.id = id;
	}

	public PubDefGuideline(PubDefGuidelineId id, byte[] conf) {
		this.id = id;
		this.conf = conf;
	}

	@EmbeddedId
	@AttributeOverrides({
			// All five key columns are non-null. FILENAME holds up to 200 characters and APPTYPE
			// up to 50.
			@AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, precision = 15, scale = 0)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 2, scale = 0)),
			@AttributeOverride(name = "filename", column = @Column(name = "FILENAME", nullable = false, length = 200)),
			@AttributeOverride(name = "apptype", column = @Column(name = "APPTYPE", nullable = false, length = 50)),
			@AttributeOverride(name = "runtype", column = @Column(name = "RUNTYPE", nullable = false, length = 2, scale = 0)) })
	public PubDefGuidelineId getId() {
		return this.id;
	}

	public void setId(PubDefGuidelineId id) {
		this.id = id;
	}

	@Column(name = "CONF")
	public byte[] getConf() {
		return this.conf;
	}

	public void setConf(byte[] conf) {
		this.conf = conf;
	}

	/**
	 * super.clone is not called; a new entity is built through the constructor instead, and a null
	 * id throws NullPointerException on the first line.
	 */
	public Object clone() {
		Object obj = this.id.clone();
		PubDefGuidelineId id = (PubDefGuidelineId) obj;
		byte[] bs = this.conf;
		// A null conf stays null; otherwise the array is copied, so the two entities never share
		// one buffer.
		if (bs != null) {
			bs = (byte[]) bs.clone();
		}
		PubDefGuideline guideline = new PubDefGuideline(id, bs);
		return guideline;

	}

}
