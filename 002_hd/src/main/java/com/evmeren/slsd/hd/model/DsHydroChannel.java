/*
 * Maps a PUBUSER.DS_HYDRO_CHANNEL row as a JPA entity that adds channel columns to what PubLnBase
 * holds. Each constructor that takes arguments passes id, pId, name and iecName to the base
 * together with the fixed value 50. Four columns are declared not null: cvno, channeltype,
 * ccheckvno and selfcheckcode. Which of these a constructor fills decides what still has to be set
 * before an insert.
 */
package com.evmeren.slsd.hd.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 地调线路表通道信息
 */
@Entity
@Table(name = "DS_HYDRO_CHANNEL", schema = "PUBUSER")
public class DsHydroChannel extends PubLnBase {
	// Fields

    private Short cvno;
    private Integer channeltype;
    private String ctparam;
    private String ctaparam;
    private String emulparam;
    private Short ccheckvno;
    private Integer selfcheckcode;

   
    /**
     * The provider builds entities through this constructor. It sets none of the fields and does
     * not pass 50 to the base.
     */
    public DsHydroChannel(){}
    
    
    /**
     * The four not-null channel columns stay null, so they must be set before the entity is saved.
     */
    public DsHydroChannel(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 50, iecName);
	}

    

    /**
     * Fills all four not-null columns and leaves ctparam, ctaparam and emulparam null, which their
     * mappings allow.
     */
    public DsHydroChannel(Long id, Long pId, String name, String iecName,
			Short cvno, Integer channeltype, Short ccheckvno,
			Integer selfcheckcode) {
		super(id, pId, name, 50, iecName);
		this.cvno = cvno;
		this.channeltype = channeltype;
		this.ccheckvno = ccheckvno;
		this.selfcheckcode = selfcheckcode;
	}

	
    
	public DsHydroChannel(Long id, Long pId, String name, String iecName,
			Short cvno, Integer channeltype, String ctparam, String ctaparam,
			String emulparam, Short ccheckvno, Integer selfcheckcode) {
		super(id, pId, name, 50, iecName);
		this.cvno = cvno;
		this.channeltype = channeltype;
		this.ctparam = ctparam;
		this.ctaparam = ctaparam;
		this.emulparam = emulparam;
		this.ccheckvno = ccheckvno;
		this.selfcheckcode = selfcheckcode;
	}


	/**
	 * The precision of 3 here and the precision of 5 on the Integer columns are declared only in
	 * the mapping; the setters accept any value.
	 */
	@Column(name = "CVNO", nullable = false, precision = 3, scale = 0)
    public Short getCvno() {
        return this.cvno;
    }
    
    public void setCvno(Short cvno) {
        this.cvno = cvno;
    }
    
    @Column(name = "CHANNELTYPE", nullable = false, precision = 5, scale = 0)
    public Integer getChanneltype() {
        return this.channeltype;
    }
    
    public void setChanneltype(Integer channeltype) {
        this.channeltype = channeltype;
    }
    
    /**
     * With no length given, the provider's default string column length applies here and also to
     * ctaparam and emulparam.
     */
    @Column(name = "CTPARAM")
    public String getCtparam() {
        return this.ctparam;
    }
    
    public void setCtparam(String ctparam) {
        this.ctparam = ctparam;
    }
    
    @Column(name = "CTAPARAM")
    public String getCtaparam() {
        return this.ctaparam;
    }
    
    public void setCtaparam(String ctaparam) {
        this.ctaparam = ctaparam;
    }
    
    @Column(name = "EMULPARAM")
    public String getEmulparam() {
        return this.emulparam;
    }
    
    public void setEmulparam(String emulparam) {
        this.emulparam = emulparam;
    }
    
    @Column(name = "CCHECKVNO", nullable = false, precision = 3, scale = 0)
    public Short getCcheckvno() {
        return this.ccheckvno;
    }
    
    public void setCcheckvno(Short ccheckvno) {
        this.ccheckvno = ccheckvno;
    }
    
    @Column(name = "SELFCHECKCODE", nullable = false, precision = 5, scale = 0)
    public Integer getSelfcheckcode() {
        return this.selfcheckcode;
    }
    
    public void setSelfcheckcode(Integer selfcheckcode) {
        this.selfcheckcode = selfcheckcode;
    }
   

	

	

}
