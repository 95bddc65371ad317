/*
 * JPA entity for a user account, mapped through the getters. It holds the login name, password,
 * real name, contact data, sex and a binary column of per-user settings. The settings stay as raw
 * bytes until GetCustomConfig decodes them as UTF-8 and passes the text to XmlTool, which expects
 * a UserCustomConfig. Whoever writes custom must therefore store UTF-8 XML of that class for the
 * read to give a result. clone and toString support copying and display.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

import com.evmeren.slsd.hd.util.XmlTool;

/**
 * 定义用户
 */
@Entity
@Table(name = "PURV_USERDEF", schema = "PUBUSER")
public class PurvUserdef implements Serializable, Cloneable {

	/**
	 * 用户id是唯一的
	 */
	private String userid;
	private String username;
	private String password;
	private String realname;
	private Sex sex;
	private String mobile;
	private String phone;
	private String email;

	/**
	 * 用户定制信息，UserCustomConfig 的 UTF-8 XML
	 */
	private byte[] custom;

	public PurvUserdef() {
	}

	/**
	 * Sets only the login name and password. userid stays null and has to be set before saving,
	 * because USERID is the non-null primary key.
	 */
	public PurvUserdef(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public PurvUserdef(String userid, String username, String password,
			String realname, Sex sex, String mobile, String phone, String email) {
		this.userid = userid;
		this.username = username;
		this.password = password;
		this.realname = realname;
		this.sex = sex;
		this.mobile = mobile;
		this.phone = phone;
		this.email = email;
	}

	@Id
	@Column(name = "USERID", unique = true, nullable = false, length = 32)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "USERNAME", nullable = false, length = 50)
	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Column(name = "PASSWORD", length = 50)
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Column(name = "REALNAME", length = 50)
	public String getRealname() {
		return this.realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	/**
	 * Stored by ordinal: Man=0, Lady=1, as Sex.getsSex reads it.
	 */
	@Column(name = "SEX", precision = 1, scale = 0)
	@Enumerated(EnumType.ORDINAL)
	public Sex getSex() {
		return this.sex;
	}

	/**
	 * The mapping stores the ordinal, so the declaration order of the Sex constants is part of the
	 * stored data. Reordering them would change what existing rows mean.
	 */
	public void setSex(Sex sex) {
		this.sex = sex;
	}

	@Column(name = "MOBILE", length = 50)
	public String getMobile() {
		return this.mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@Column(name = "PHONE", length = 50)
	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Column(name = "EMAIL", length = 100)
	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "CUSTOM")
	public byte[] getCustom() {
		return this.custom;
	}

	/**
	 * Stores the given array reference itself, so later changes the caller makes to that array
	 * also change what will be persisted.
	 */
	public void setCustom(byte[] custom) {
		this.custom = custom;
	}

	/**
	 * 解析用户定制信息；custom 为空或无法解析时返回 null。
	 */
	public UserCustomConfig GetCustomConfig() {
		// A null or zero-length array returns null straight away, without calling XmlTool.
		if (custom == null || custom.length == 0)
			return null;
		// The bytes are decoded explicitly as UTF-8 rather than with the platform default charset,
		// so the result does not depend on the server's locale.
		Object obj = XmlTool.unmarshal(new String(custom, StandardCharsets.UTF_8),
				new Class[] { UserCustomConfig.class });
		// The instanceof test also rejects a null result. Any object of another type is returned
		// as null rather than cast.
		if (obj instanceof UserCustomConfig)
			return (UserCustomConfig) obj;
		return null;
	}

	/**
	 * Returns null while username is unset.
	 */
	public String toString() {
		return this.username;
	}

	/**
	 * Object.clone copies the fields one by one, so the clone and the original share the same
	 * custom byte array. Changing its contents through one object shows in the other.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
