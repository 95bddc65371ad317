/*
 * Maps one row of WDS.WDS_DEF_TELEPHONE: a numeric CUSERID key assigned by the persistence layer,
 * a required CUSERNAME and NTYPE, four optional text columns and an optional NLEVEL number.
 * Callers build an instance without an id through either constructor and let persisting fill it.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * WdsDefTelephone entity.
 */
@Entity
@Table(name = "WDS_DEF_TELEPHONE", schema = "WDS")
public class WdsDefTelephone implements Serializable {

	// Fields

	private Long cuserid;
	private String cusername;
	private String ctelephone;
	private String ccellphone;
	private String cfax;
	private String cshowT;
	private Integer ntype;
	private Integer nlevel;

	// Constructors

	/** default constructor */
	public WdsDefTelephone() {
	}

	/** minimal constructor */
	public WdsDefTelephone(String cusername, Integer ntype) {
		// Sets the two columns besides the key that the mapping marks nullable = false, CUSERNAME
		// and NTYPE.
		this.cusername = cusername;
		this.ntype = ntype;
	}

	/** full constructor */
	public WdsDefTelephone(String cusername, String ctelephone,
			String ccellphone, String cfax, String cshowT, Integer ntype,
			Integer nlevel) {
		this.cusername = cusername;
		this.ctelephone = ctelephone;
		this.ccellphone = ccellphone;
		this.cfax = cfax;
		this.cshowT = cshowT;
		this.ntype = ntype;
		this.nlevel = nlevel;
	}

	// Property accessors
	@GenericGenerator(name="generator",strategy="increment",parameters=@Parameter(name="schema",value="WDS"))
	@Id
	@GeneratedValue(generator="generator")
	@Column(name = "CUSERID", unique = true, nullable = false, precision = 11, scale = 0)
	public Long getCuserid() {
		return this.cuserid;
	}

	public void setCuserid(Long cuserid) {
		this.cuserid = cuserid;
	}

	@Column(name = "CUSERNAME", nullable = false, length = 60)
	public String getCusername() {
		return this.cusername;
	}

	public void setCusername(String cusername) {
		this.cusername = cusername;
	}

	@Column(name = "CTELEPHONE", length = 160)
	public String getCtelephone() {
		return this.ctelephone;
	}

	public void setCtelephone(String ctelephone) {
		this.ctelephone = ctelephone;
	}

	@Column(name = "CCELLPHONE", length = 60)
	public String getCcellphone() {
		return this.ccellphone;
	}

	public void setCcellphone(String ccellphone) {
		this.ccellphone = ccellphone;
	}

	@Column(name = "CFAX", length = 60)
	public String getCfax() {
		return this.cfax;
	}

	public void setCfax(String cfax) {
		this.cfax = cfax;
	}

	/**
	 * CSHOW_T holds up to 200 characters, longer than the 60 allowed for the name, cellphone and
	 * fax columns.
	 */
	@Column(name = "CSHOW_T", length = 200)
	public String getCshowT() {
		return this.cshowT;
	}

	public void setCshowT(String cshowT) {
		this.cshowT = cshowT;
	}

	/**
	 * NTYPE is a required one-digit number; NLEVEL below allows two digits, such as 12, and may be
	 * null.
	 */
	@Column(name = "NTYPE", nullable = false, precision = 1, scale = 0)
	public Integer getNtype() {
		return this.ntype;
	}

	public void setNtype(Integer ntype) {
		this.ntype = ntype;
	}

	@Column(name = "NLEVEL", precision = 2, scale = 0)
	public Integer getNlevel() {
		return this.nlevel;
	}

	public void setNlevel(Integer nlevel) {
		this.nlevel = nlevel;
	}

}
