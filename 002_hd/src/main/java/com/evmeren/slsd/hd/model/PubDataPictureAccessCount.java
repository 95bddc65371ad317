/*
 * Maps one row of PUBUSER.PUB_DATA_PICTURE_ACCESS_COUNT. Each row is keyed by a user id, a time
 * and the current screen CUR, and it records the current parameters, the next screen, that
 * screen's parameters and a team. The minimal constructor takes exactly the fields outside the key
 * whose columns are NOT NULL, namely next and team. An object built with it therefore meets every
 * NOT NULL column declared here once its key parts are set.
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
 * 画面访问统计
 */
@Entity
@Table(name = "PUB_DATA_PICTURE_ACCESS_COUNT", schema = "PUBUSER")
public class PubDataPictureAccessCount implements Serializable {
	/**
	 * 画面访问统计
	 */
	private PubDataPictureAccessCountId id;
	/**
	 * Up to 1000 characters and may be null, unlike next and team.
	 */
	private String param;
	private String next;
	private String nextparam;
	private String team;

	public PubDataPictureAccessCount() {
	}

	/** Minimal constructor. 
	 * @param id
	 * @param next
	 * @param team */
	public PubDataPictureAccessCount(PubDataPictureAccessCountId id, String next, String team) {
		this.id = id;
		this.next = next;
		this.team = team;
	}

	/** full constructor */
	public PubDataPictureAccessCount(PubDataPictureAccessCountId id,
			String param, String next, String nextparam, String team) {
		this.id = id;
		this.param = param;
		this.next = next;
		this.nextparam = nextparam;
		this.team = team;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// The three key columns are USERID, TIME and CUR, so the table holds at most one row
			// for a given user, time and current screen.
			@AttributeOverride(name = "userid", column = @Column(name = "USERID", nullable = false, length = 32)),
			@AttributeOverride(name = "time", column = @Column(name = "TIME", nullable = false, length = 7)),
			@AttributeOverride(name = "cur", column = @Column(name = "CUR", nullable = false, length = 200)) })
	public PubDataPictureAccessCountId getId() {
		return this.id;
	}

	public void setId(PubDataPictureAccessCountId id) {
		this.id = id;
	}

    /**
     * 当前画面参数
     */
	@Column(name = "PARAM", length = 1000)
	public String getParam() {
		return this.param;
	}

	public void setParam(String param) {
		this.param = param;
	}
    /**
     * 后续画面
     */
	@Column(name = "NEXT", nullable = false, length = 200)
	public String getNext() {
		return this.next;
	}

	public void setNext(String next) {
		this.next = next;
	}
	/**
	 * 后续画面参数
	 */
	@Column(name = "NEXTPARAM", length = 1000)
	public String getNextparam() {
		return this.nextparam;
	}

	public void setNextparam(String nextparam) {
		this.nextparam = nextparam;
	}
	/**
	 * 挂牌队伍
	 */
	@Column(name = "TEAM", nullable = false, length = 200)
	public String getTeam() {
		return this.team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

}
