/*
 * JPA entity for PUB_DEF_DVR_CHANNEL in schema PUBUSER that extends PubPointBase with four
 * recorder-channel columns: alias, an open flag, a channel id string and an extra text field. The
 * common fields come from the superclass through the full constructor.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 录像机通道实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_DVR_CHANNEL", schema = "PUBUSER")
public class PubDefDvrChannel extends PubPointBase {

	private String alias;

	/**
	 * Stored as a number of at most 2 digits; null when unset.
	 */
	private Byte isopen;

	/**
	 * A string of up to 20 characters, unlike the Long chanid in PubDefDevtochannelId.
	 */
	private String chanid;

	private String ext;

	public PubDefDvrChannel() {
	}

	public PubDefDvrChannel(Long id, Long pId, String name, String iecName,
			String alias, Byte isopen, String chanid, String ext) {
		// The fourth super argument is fixed at 90 here; PubDefExterndev fills the same slot from
		// its apptype parameter.
		super(id, pId, name, 90, iecName);
		this.alias = alias;
		this.isopen = isopen;
		this.chanid = chanid;
		this.ext = ext;
	}

	@Column(name = "ALIAS", length = 200)
	public String getAlias() {
		return this.alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	@Column(name = "ISOPEN", precision = 2, scale = 0)
	public Byte getIsopen() {
		return isopen;
	}

	public void setIsopen(Byte isopen) {
		this.isopen = isopen;
	}

	@Column(name = "CHANID", length = 20)
	public String getChanid() {
		return chanid;
	}

	public void setChanid(String chanid) {
		this.chanid = chanid;
	}

	@Column(name = "EXT", length = 100)
	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

}
