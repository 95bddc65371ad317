/*
 * Maps one row of PUBUSER.PUB_DATA_PICTURE_PATH. Each row is keyed by a five-part
 * PubDataPicturePathId of CUR, TEAM, PARAM, TYPE and RANK, and points to a NEXT screen with an
 * optional NEXTPARAM. Because TYPE and RANK are part of the key, one current screen, team and
 * parameter combination can have several rows, one per type and rank.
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
@Table(name = "PUB_DATA_PICTURE_PATH", schema = "PUBUSER")
public class PubDataPicturePath implements Serializable {


	private PubDataPicturePathId id;
	private String next;
	private String nextparam;

	/** default constructor */
	public PubDataPicturePath() {
	}

	/** minimal constructor */
	public PubDataPicturePath(PubDataPicturePathId id, String next) {
		// Sets next because its column is NOT NULL; nextparam stays null, which its column allows.
		this.id = id;
		this.next = next;
	}

	/** full constructor */
	public PubDataPicturePath(PubDataPicturePathId id, String next,
			String nextparam) {
		this.id = id;
		this.next = next;
		this.nextparam = nextparam;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// PARAM is part of the key here and NOT NULL, so every row needs a parameter value;
			// TYPE holds one digit and RANK up to four.
			@AttributeOverride(name = "cur", column = @Column(name = "CUR", nullable = false, length = 200)),
			@AttributeOverride(name = "team", column = @Column(name = "TEAM", nullable = false, length = 200)),
			@AttributeOverride(name = "param", column = @Column(name = "PARAM", nullable = false, length = 1000)),
			@AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 1, scale = 0)),
			@AttributeOverride(name = "rank", column = @Column(name = "RANK", nullable = false, precision = 4, scale = 0)) })
	public PubDataPicturePathId getId() {
		return this.id;
	}

	public void setId(PubDataPicturePathId id) {
		this.id = id;
	}

	@Column(name = "NEXT", nullable = false, length = 200)
	public String getNext() {
		return this.next;
	}

	public void setNext(String next) {
		this.next = next;
	}

	@Column(name = "NEXTPARAM", length = 1000)
	public String getNextparam() {
		return this.nextparam;
	}

	public void setNextparam(String nextparam) {
		this.nextparam = nextparam;
	}

}
