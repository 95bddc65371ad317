/*
 * Maps one row of PUBUSER.PUB_DEF_TELEPHONE as a JPA entity keyed by userid, with optional
 * username and fax text. Property access through the getter/setter pairs follows from placing @Id
 * on a getter.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 电话簿：用户及其传真号
 */
@Entity
@Table(name = "PUB_DEF_TELEPHONE", schema = "PUBUSER")
public class PubDefTelephone implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userid;
	private String username;
	private String fax;

	/** default constructor */
	public PubDefTelephone() {
	}

	/** full constructor */
	public PubDefTelephone(String userid, String username, String fax) {
		this.userid = userid;
		this.username = username;
		this.fax = fax;
	}

	/**
	 * The key is text of at most 11 characters. unique = true and nullable = false describe the
	 * column for schema generation.
	 */
	@Id
	@Column(name = "USERID", unique = true, nullable = false, length = 11)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "USERNAME", length = 60)
	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Column(name = "FAX", length = 60)
	public String getFax() {
		return this.fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

}
