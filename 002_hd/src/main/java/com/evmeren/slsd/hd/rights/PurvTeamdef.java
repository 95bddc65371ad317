/*
 * JPA entity for PUBUSER.PURV_TEAMDEF that holds a group's unique id, its name and an optional
 * views string. toString gives the name alone, and clone makes a shallow field copy.
 */
package com.evmeren.slsd.hd.rights;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 定义受控域组
 */
@Entity
@Table(name = "PURV_TEAMDEF", schema = "PUBUSER")
public class PurvTeamdef implements Serializable, Cloneable {

	/**
	 * 组id是唯一的
	 */
	private String id;
	private String name;
	
	/**
	 * 书签的名称
	 */
	private String views;

	public PurvTeamdef() {
	}

	public PurvTeamdef(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public PurvTeamdef(String id, String name, String views) {
		this.id = id;
		this.name = name;
		this.views = views;
	}

	@Id
	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String toString() {
		return this.name;
	}

	/**
	 * Normalizes views on every read and stores the result back in the field. A plain list with no
	 * "=", such as "a;b", becomes "views=a,b;". Any empty "views=;" entry is then removed. A null
	 * or empty value is returned unchanged.
	 */
	@Column(name = "VIEWS",  length = 500)
	public String getViews() {
		System.out.println("");
		if (views != null && views.length() > 0 && !views.contains("=")) {
			views = ("views=" + views.replace(";", ",") + ";");
		}
		if(views != null && views.length() > 0)
			views = views.replace("views=;", "");
		return views;
	}

	public void setViews(String views) {
		this.views = views;
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
