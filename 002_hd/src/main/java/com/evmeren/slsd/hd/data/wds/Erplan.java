package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Erplan entity. 
 * 
 */
@Entity
@Table(name = "ERPLAN", schema = "WDS")
public class Erplan implements Serializable {

	// Fields

	private ErplanId id;
	private String appunit;
	private String erreason;
	private Timestamp appjtb;
	private Timestamp appjte;
	private String appperson;
	private Timestamp appt;
	private String inputperson;
	private Timestamp allowjobtb;
	private Timestamp allowjobte;
	private String apdirector;
	private String awdirector;
	private Timestamp dtb;
	private Timestamp dte;
	private Timestamp dalt;
	private String dpdirector;
	private String dwdirector;
	private Timestamp rptime;
	private String rppdirector;
	private String rpwdirector;
	private Integer ifcancel;
	private Timestamp canct;
	private String cancperson;
	private String explain;

	// Constructors

	/**
	 * default constructor.
	 */
	public Erplan() {
	}

	/**
	 * required fields constructor.
	 * 
	 * @param id
	 *            the id.
	 * @param appjtb
	 *            the appjtb.
	 * @param appjte
	 *            the appjte.
	 * @param appt
	 *            the appt.
	 * @param allowjobtb
	 *            the allowjobtb.
	 * @param allowjobte
	 *            the allowjobte.
	 * @param dtb
	 *            the dtb.
	 * @param dte
	 *            the dte.
	 * @param dalt
	 *            the dalt.
	 * @param rptime
	 *            the rptime.
	 * @param canct
	 *            the canct.
	 */
	public Erplan(ErplanId id, Timestamp appjtb, Timestamp appjte, Timestamp appt,
			Timestamp allowjobtb, Timestamp allowjobte, Timestamp dtb,
			Timestamp dte, Timestamp dalt, Timestamp rptime, Timestamp canct) {
		// Takes the id plus every timestamp the mapping declares non-null. The text fields and
		// ifcancel stay null, which their columns allow.
		this.id = id;
		this.appjtb = appjtb;
		this.appjte = appjte;
		this.appt = appt;
		this.allowjobtb = allowjobtb;
		this.allowjobte = allowjobte;
		this.dtb = dtb;
		this.dte = dte;
		this.dalt = dalt;
		this.rptime = rptime;
		this.canct = canct;
	}

	/**
	 * full constructor.
	 * 
	 * @param id
	 *            the id.
	 * @param appunit
	 *            the appunit.
	 * @param erreason
	 *            the erreason.
	 * @param appjtb
	 *            the appjtb.
	 * @param appjte
	 *            the appjte.
	 * @param appperson
	 *            the appperson.
	 * @param appt
	 *            the appt.
	 * @param inputperson
	 *            the inputperson.
	 * @param allowjobtb
	 *            the allowjobtb.
	 * @param allowjobte
	 *            the allowjobte.
	 * @param apdirector
	 *            the apdirector.
	 * @param awdirector
	 *            the awdirector.
	 * @param dtb
	 *            the dtb.
	 * @param dte
	 *            the dte.
	 * @param dalt
	 *            the dalt.
	 * @param dpdirector
	 *            the dpdirector.
	 * @param dwdirector
	 *            the dwdirector.
	 * @param rptime
	 *            the rptime.
	 * @param rppdirector
	 *            the rppdirector.
	 * @param rpwdirector
	 *            the rpwdirector.
	 * @param ifcancel
	 *            the ifcancel.
	 * @param canct
	 *            the canct.
	 * @param cancperson
	 *            the cancperson.
	 * @param explain
	 *            the explain.
	 */
	public Erplan(ErplanId id, String appunit, String erreason, 
			Timestamp appjtb, Timestamp appjte, String appperson,
			Timestamp appt, String inputperson, Timestamp allowjobtb, 
			Timestamp allowjobte, String apdirector, String awdirector, 
			Timestamp dtb, Timestamp dte, Timestamp dalt, String dpdirector, 
			String dwdirector, Timestamp rptime, String rppdirector, 
			String rpwdirector, Integer ifcancel, Timestamp canct,
			String cancperson, String explain) {
		// Values are stored as given. Timestamp objects are kept by reference, so later changes
		// the caller makes to them show up in this entity.
		this.id = id;
		this.appunit = appunit;
		this.erreason = erreason;
		this.appjtb = appjtb;
		this.appjte = appjte;
		this.appperson = appperson;
		this.appt = appt;
		this.inputperson = inputperson;
		this.allowjobtb = allowjobtb;
		this.allowjobte = allowjobte;
		this.apdirector = apdirector;
		this.awdirector = awdirector;
		this.dtb = dtb;
		this.dte = dte;
		this.dalt = dalt;
		this.dpdirector = dpdirector;
		this.dwdirector = dwdirector;
		this.rptime = rptime;
		this.rppdirector = rppdirector;
		this.rpwdirector = rpwdirector;
		this.ifcancel = ifcancel;
		this.canct = canct;
		this.cancperson = cancperson;
		this.explain = explain;
	}

	// Property accessors
	/**
	 * Access method for the id property.
	 * 
	 * @return the current value of the id property
	 */
	@EmbeddedId
	@AttributeOverrides({
			// For this table these overrides take precedence over the @Column settings inside
			// ErplanId: ERTYPE is one digit and CSID two. Keep both places in step when a key
			// column changes.
			@AttributeOverride(name = "erid", column = @Column(name = "ERID", nullable = false, precision = 10, scale = 0)),
			@AttributeOverride(name = "ertype", column = @Column(name = "ERTYPE", nullable = false, precision = 1, scale = 0)),
			@AttributeOverride(name = "csid", column = @Column(name = "CSID", nullable = false, precision = 2, scale = 0)) })
	public ErplanId getId() {
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param id
	 *            the new value of the id property
	 */
	public void setId(ErplanId id) {
		this.id = id;
	}

	/**
	 * Access method for the appunit property.
	 * 
	 * @return the current value of the appunit property
	 */
	@Column(name = "APPUNIT", length = 40)
	public String getAppunit() {
		// Column length 40. Nothing in this class shortens a longer string before it is written.
		return this.appunit;
	}

	/**
	 * Sets the value of the appunit property.
	 * 
	 * @param appunit
	 *            the new value of the appunit property
	 */
	public void setAppunit(String appunit) {
		this.appunit = appunit;
	}

	/**
	 * Access method for the erreason property.
	 * 
	 * @return the current value of the erreason property
	 */
	@Column(name = "ERREASON", length = 900)
	public String getErreason() {
		// Column length 900. The length only sizes the column, and no check on it happens here.
		return this.erreason;
	}

	/**
	 * Sets the value of the erreason property.
	 * 
	 * @param erreason
	 *            the new value of the erreason property
	 */
	public void setErreason(String erreason) {
		this.erreason = erreason;
	}

	/**
	 * Access method for the appjtb property.
	 * 
	 * @return the current value of the appjtb property
	 */
	@Column(name = "APPJTB", nullable = false)
	public Timestamp getAppjtb() {
		// APPJTB, APPJTE, APPT, ALLOWJOBTB, ALLOWJOBTE, DTB, DTE, DALT, RPTIME and CANCT are all
		// declared non-null. Each must hold a timestamp before the entity is persisted.
		return this.appjtb;
	}

	/**
	 * Sets the value of the appjtb property.
	 * 
	 * @param appjtb
	 *            the new value of the appjtb property
	 */
	public void setAppjtb(Timestamp appjtb) {
		this.appjtb = appjtb;
	}

	/**
	 * Access method for the appjte property.
	 * 
	 * @return the current value of the appjte property
	 */
	@Column(name = "APPJTE", nullable = false)
	public Timestamp getAppjte() {
		return this.appjte;
	}

	/**
	 * Sets the value of the appjte property.
	 * 
	 * @param appjte
	 *            the new value of the appjte property
	 */
	public void setAppjte(Timestamp appjte) {
		this.appjte = appjte;
	}

	/**
	 * Access method for the appperson property.
	 * 
	 * @return the current value of the appperson property
	 */
	@Column(name = "APPPERSON", length = 20)
	public String getAppperson() {
		// The person and director columns are each declared with length 20.
		return this.appperson;
	}

	/**
	 * Sets the value of the appperson property.
	 * 
	 * @param appperson
	 *            the new value of the appperson property
	 */
	public void setAppperson(String appperson) {
		this.appperson = appperson;
	}

	/**
	 * Access method for the appt property.
	 * 
	 * @return the current value of the appt property
	 */
	@Column(name = "APPT", nullable = false)
	public Timestamp getAppt() {
		return this.appt;
	}

	/**
	 * Sets the value of the appt property.
	 * 
	 * @param appt
	 *            the new value of the appt property
	 */
	public void setAppt(Timestamp appt) {
		this.appt = appt;
	}

	/**
	 * Access method for the inputperson property.
	 * 
	 * @return the current value of the inputperson property
	 */
	@Column(name = "INPUTPERSON", length = 20)
	public String getInputperson() {
		return this.inputperson;
	}

	/**
	 * Sets the value of the inputperson property.
	 * 
	 * @param inputperson
	 *            the new value of the inputperson property
	 */
	public void setInputperson(String inputperson) {
		this.inputperson = inputperson;
	}

	/**
	 * Access method for the allowjobtb property.
	 * 
	 * @return the current value of the allowjobtb property
	 */
	@Column(name = "ALLOWJOBTB", nullable = false)
	public Timestamp getAllowjobtb() {
		return this.allowjobtb;
	}

	/**
	 * Sets the value of the allowjobtb property.
	 * 
	 * @param allowjobtb
	 *            the new value of the allowjobtb property
	 */
	public void setAllowjobtb(Timestamp allowjobtb) {
		this.allowjobtb = allowjobtb;
	}

	/**
	 * Access method for the allowjobte property.
	 * 
	 * @return the current value of the allowjobte property
	 */
	@Column(name = "ALLOWJOBTE", nullable = false)
	public Timestamp getAllowjobte() {
		return this.allowjobte;
	}

	/**
	 * Sets the value of the allowjobte property.
	 * 
	 * @param allowjobte
	 *            the new value of the allowjobte property
	 */
	public void setAllowjobte(Timestamp allowjobte) {
		this.allowjobte = allowjobte;
	}

	/**
	 * Access method for the apdirector property.
	 * 
	 * @return the current value of the apdirector property
	 */
	@Column(name = "APDIRECTOR", length = 20)
	public String getApdirector() {
		return this.apdirector;
	}

	/**
	 * Sets the value of the apdirector property.
	 * 
	 * @param apdirector
	 *            the new value of the apdirector property
	 */
	public void setApdirector(String apdirector) {
		this.apdirector = apdirector;
	}

	/**
	 * Access method for the awdirector property.
	 * 
	 * @return the current value of the awdirector property
	 */
	@Column(name = "AWDIRECTOR", length = 20)
	public String getAwdirector() {
		return this.awdirector;
	}

	/**
	 * Sets the value of the awdirector property.
	 * 
	 * @param awdirector
	 *            the new value of the awdirector property
	 */
	public void setAwdirector(String awdirector) {
		this.awdirector = awdirector;
	}

	/**
	 * Access method for the dtb property.
	 * 
	 * @return the current value of the dtb property
	 */
	@Column(name = "DTB", nullable = false)
	public Timestamp getDtb() {
		return this.dtb;
	}

	/**
	 * Sets the value of the dtb property.
	 * 
	 * @param dtb
	 *            the new value of the dtb property
	 */
	public void setDtb(Timestamp dtb) {
		this.dtb = dtb;
	}

	/**
	 * Access method for the dte property.
	 * 
	 * @return the current value of the dte property
	 */
	@Column(name = "DTE", nullable = false)
	public Timestamp getDte() {
		return this.dte;
	}

	/**
	 * Sets the value of the dte property.
	 * 
	 * @param dte
	 *            the new value of the dte property
	 */
	public void setDte(Timestamp dte) {
		this.dte = dte;
	}

	/**
	 * Access method for the dalt property.
	 * 
	 * @return the current value of the dalt property
	 */
	@Column(name = "DALT", nullable = false)
	public Timestamp getDalt() {
		return this.dalt;
	}

	/**
	 * Sets the value of the dalt property.
	 * 
	 * @param dalt
	 *            the new value of the dalt property
	 */
	public void setDalt(Timestamp dalt) {
		this.dalt = dalt;
	}

	/**
	 * Access method for the dpdirector property.
	 * 
	 * @return the current value of the dpdirector property
	 */
	@Column(name = "DPDIRECTOR", length = 20)
	public String getDpdirector() {
		return this.dpdirector;
	}

	/**
	 * Sets the value of the dpdirector property.
	 * 
	 * @param dpdirector
	 *            the new value of the dpdirector property
	 */
	public void setDpdirector(String dpdirector) {
		this.dpdirector = dpdirector;
	}

	/**
	 * Access method for the dwdirector property.
	 * 
	 * @return the current value of the dwdirector property
	 */
	@Column(name = "DWDIRECTOR", length = 20)
	public String getDwdirector() {
		return this.dwdirector;
	}

	/**
	 * Sets the value of the dwdirector property.
	 * 
	 * @param dwdirector
	 *            the new value of the dwdirector property
	 */
	public void setDwdirector(String dwdirector) {
		this.dwdirector = dwdirector;
	}

	/**
	 * Access method for the rptime property.
	 * 
	 * @return the current value of the rptime property
	 */
	@Column(name = "RPTIME", nullable = false)
	public Timestamp getRptime() {
		return this.rptime;
	}

	/**
	 * Sets the value of the rptime property.
	 * 
	 * @param rptime
	 *            the new value of the rptime property
	 */
	public void setRptime(Timestamp rptime) {
		this.rptime = rptime;
	}

	/**
	 * Access method for the rppdirector property.
	 * 
	 * @return the current value of the rppdirector property
	 */
	@Column(name = "RPPDIRECTOR", length = 20)
	public String getRppdirector() {
		return this.rppdirector;
	}

	/**
	 * Sets the value of the rppdirector property.
	 * 
	 * @param rppdirector
	 *            the new value of the rppdirector property
	 */
	public void setRppdirector(String rppdirector) {
		this.rppdirector = rppdirector;
	}

	/**
	 * Access method for the rpwdirector property.
	 * 
	 * @return the current value of the rpwdirector property
	 */
	@Column(name = "RPWDIRECTOR", length = 20)
	public String getRpwdirector() {
		return this.rpwdirector;
	}

	/**
	 * Sets the value of the rpwdirector property.
	 * 
	 * @param rpwdirector
	 *            the new value of the rpwdirector property
	 */
	public void setRpwdirector(String rpwdirector) {
		this.rpwdirector = rpwdirector;
	}

	/**
	 * Access method for the ifcancel property.
	 * 
	 * @return the current value of the ifcancel property
	 */
	@Column(name = "IFCANCEL", precision = 1, scale = 0)
	public Integer getIfcancel() {
		// Declared with precision 1, so the column is sized for a single digit. Null is allowed,
		// and the value is not range-checked here.
		return this.ifcancel;
	}

	/**
	 * Sets the value of the ifcancel property.
	 * 
	 * @param ifcancel
	 *            the new value of the ifcancel property
	 */
	public void setIfcancel(Integer ifcancel) {
		this.ifcancel = ifcancel;
	}

	/**
	 * Access method for the canct property.
	 * 
	 * @return the current value of the canct property
	 */
	@Column(name = "CANCT", nullable = false)
	public Timestamp getCanct() {
		// Declared non-null regardless of the value of IFCANCEL, so every row needs a timestamp
		// here.
		return this.canct;
	}

	/**
	 * Sets the value of the canct property.
	 * 
	 * @param canct
	 *            the new value of the canct property
	 */
	public void setCanct(Timestamp canct) {
		this.canct = canct;
	}

	/**
	 * Access method for the cancperson property.
	 * 
	 * @return the current value of the cancperson property
	 */
	@Column(name = "CANCPERSON", length = 20)
	public String getCancperson() {
		return this.cancperson;
	}

	/**
	 * Sets the value of the cancperson property.
	 * 
	 * @param cancperson
	 *            the new value of the cancperson property
	 */
	public void setCancperson(String cancperson) {
		this.cancperson = cancperson;
	}

	/**
	 * Access method for the explain property.
	 * 
	 * @return the current value of the explain property
	 */
	@Column(name = "EXPLAIN", length = 256)
	public String getExplain() {
		// Column length 256, not checked in this class.
		return this.explain;
	}

	/**
	 * Sets the value of the explain property.
	 * 
	 * @param explain
	 *            the new value of the explain property
	 */
	public void setExplain(String explain) {
		this.explain = explain;
	}
}
