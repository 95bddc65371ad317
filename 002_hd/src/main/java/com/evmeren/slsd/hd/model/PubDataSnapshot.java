/*
 * Maps one row of PUBUSER.PUB_DATA_SNAPSHOT. Each row holds a binary DATA payload under a
 * composite key, together with when it was saved, who saved it and an optional PLANTID value. The
 * mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through the accessor pairs rather than the fields.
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

/**
 * PubDataSnapshot entity.
 */
@Entity
@Table(name = "PUB_DATA_SNAPSHOT", schema = "PUBUSER")
public class PubDataSnapshot implements Serializable {

	// Fields

	private PubDataSnapshotId id;
	private byte[] data;
	private Timestamp savetime;
	private Long resid;
	private String saveman;

	// Constructors

	/** default constructor */
	public PubDataSnapshot() {
	}

	/** minimal constructor */
	public PubDataSnapshot(PubDataSnapshotId id, byte[] data, Timestamp savetime, String saveman) {
		// Leaves resid null. PLANTID is the only column here without nullable = false, so this
		// constructor still fills every required column.
		this.id = id;
		this.data = data;
		this.savetime = savetime;
		this.saveman = saveman;
	}

	/** full constructor */
	public PubDataSnapshot(PubDataSnapshotId id, byte[] data, Timestamp savetime, Long plantid, String saveman) {
		this.id = id;
		this.data = data;
		this.savetime = savetime;
		// The plantid argument lands in resid, which getResid exposes as the PLANTID column.
		this.resid = plantid;
		this.saveman = saveman;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// These overrides bind the key's id, params and type properties to ID, PARAMS and
			// TYPE. All three are required, so a row is identified only by the full triple.
			@AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, length = 32)),
			@AttributeOverride(name = "params", column = @Column(name = "PARAMS", nullable = false, length = 300)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 2, scale = 0)) })
	public PubDataSnapshotId getId() {
		return this.id;
	}

	public void setId(PubDataSnapshotId id) {
		this.id = id;
	}

	/**
	 * DATA must be non-null and has no declared length. The array is kept by reference, not
	 * copied, so later changes to the caller's array change this entity's state.
	 */
	@Column(name = "DATA", nullable = false)
	public byte[] getData() {
		return this.data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	@Column(name = "SAVETIME", nullable = false, length = 7)
	public Timestamp getSavetime() {
		return this.savetime;
	}

	public void setSavetime(Timestamp savetime) {
		this.savetime = savetime;
	}

	@Column(name = "PLANTID", precision = 14, scale = 0)
	public Long getResid() {
		return this.resid;
	}

	public void setResid(Long plantid) {
		this.resid = plantid;
	}

	@Column(name = "SAVEMAN", nullable = false, length = 50)
	public String getSaveman() {
		return this.saveman;
	}

	public void setSaveman(String saveman) {
		this.saveman = saveman;
	}

}
