/*
 * Maps one row of PUBUSER.WDS_HYDRO_MEASANALOG to a JPA entity that adds station attributes to the
 * fields inherited from PubLnBase. Each constructor hands the base class id, pId, name and iecName
 * together with the fixed value 30. The column mappings sit on the getters, and each getter is
 * paired with a plain setter. Field initialisers supply a value for every column declared nullable
 * = false, so an instance built with the no-argument or four-argument constructor already has
 * values for those columns.
 */
package com.evmeren.slsd.hd.model;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 水情遥测站信息
 *
 */
@Entity
@Table(name = "WDS_HYDRO_MEASANALOG", schema = "PUBUSER")
public class WdsHydroMeasanalog extends PubLnBase {

	private static final long serialVersionUID = 1L;
	private Integer typeId;
	private String x;
	private String y;
	private BigDecimal altitude;
	private String addr;
	/**
	 * Starts as false so the non-null IFCOTST column has a value even when the flag is never set.
	 */
	private Boolean ifcotst = false;// 是否中心站
	private Long lrcorst;
	private Long avgtrant;
	private String sttp;
	private BigDecimal stadhi;
	private Integer reftype;
	/**
	 * Defaults to 1 for the non-null TELEX column, which precision 1 limits to a single digit.
	 */
	private Short telex = 1;
	private String admin;
	private String manager;
	private String tel;
	private String okInt;
	private String devtel;
	private String routerid;
	private String instAltitude;
	/**
	 * W_INT, V_INT, R_INT and TIME_INT are all non-null text columns, so each of these four fields
	 * starts as the string "0" rather than null.
	 */
	private String WInt = "0";
	private String VInt = "0";
	private String RInt = "0";
	private String timeInt = "0";
	private Byte maincha;
	private String installinfo;
	/**
	 * 0l is a long literal, and it fills the non-null NOS_TIME column until a real value is set.
	 */
	private Long nosTime = 0l;
	private BigDecimal base1;
	private BigDecimal base2;
	/**
	 * No constructor takes this field, so it remains "0" after either constructor and changes only
	 * through setStcd.
	 */
	private String stcd = "0"; // 遥测站代码

	public WdsHydroMeasanalog() {
		super();
	}

	/**
	 * Sets only the base-class fields and the fixed 30, leaving every field of this class at its
	 * declared initial value.
	 */
	public WdsHydroMeasanalog(Long id, Long pId, String name, String iecName) {
		super(id, pId, name, 30, iecName);
	}

	/**
	 * Copies each argument straight into its field without checks. Passing null for ifcotst,
	 * telex, WInt, VInt, RInt, timeInt or nosTime therefore replaces the default with null,
	 * although those columns are declared non-null. stcd is not among the parameters and keeps its
	 * "0".
	 */
	public WdsHydroMeasanalog(Long id, Long pId, String name, String iecName, Integer typeId, String x, String y,
			BigDecimal altitude, String addr, Boolean ifcotst, Long lrcorst, Long avgtrant, String sttp,
			BigDecimal stadhi, Integer reftype, Short telex, String admin, String manager, String tel, String okInt,
			String devtel, String routerid, String instAltitude, String WInt, String VInt, String RInt, String timeInt,
			Byte maincha, String installinfo, Long nosTime, BigDecimal base1, BigDecimal base2) {
		super(id, pId, name, 30, iecName);
		this.typeId = typeId;
		this.x = x;
		this.y = y;
		this.altitude = altitude;
		this.addr = addr;
		this.ifcotst = ifcotst;
		this.lrcorst = lrcorst;
		this.avgtrant = avgtrant;
		this.sttp = sttp;
		this.stadhi = stadhi;
		this.reftype = reftype;
		this.telex = telex;
		this.admin = admin;
		this.manager = manager;
		this.tel = tel;
		this.okInt = okInt;
		this.devtel = devtel;
		this.routerid = routerid;
		this.instAltitude = instAltitude;
		this.WInt = WInt;
		this.VInt = VInt;
		this.RInt = RInt;
		this.timeInt = timeInt;
		this.maincha = maincha;
		this.installinfo = installinfo;
		this.nosTime = nosTime;
		this.base1 = base1;
		this.base2 = base2;
	}

	@Column(name = "TYPE_ID", precision = 8, scale = 0)
	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	@Column(name = "X", length = 36)
	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	@Column(name = "Y", length = 36)
	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	/**
	 * In the column definition, precision 11 with scale 3 leaves eight digits before the decimal
	 * point. For example, 12345678.123 fits but 123456789.0 does not.
	 */
	@Column(name = "ALTITUDE", precision = 11, scale = 3)
	public BigDecimal getAltitude() {
		return altitude;
	}

	public void setAltitude(BigDecimal altitude) {
		this.altitude = altitude;
	}

	@Column(name = "ADDR", length = 100)
	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	/**
	 * The Boolean is declared as a one-digit numeric column that may not be null, and the field
	 * default of false satisfies that.
	 */
	@Column(name = "IFCOTST", precision = 1, nullable = false, scale = 0)
	public Boolean getIfcotst() {
		return ifcotst;
	}

	 public void setIfcotst(Boolean ifcotst) {
		 this.ifcotst = ifcotst;
	 }

	@Column(name = "LRCORST", precision = 14, scale = 0)
	public Long getLrcorst() {
		return lrcorst;
	}

	public void setLrcorst(Long lrcorst) {
		this.lrcorst = lrcorst;
	}

	@Column(name = "AVGTRANT", precision = 10, scale = 0)
	public Long getAvgtrant() {
		return avgtrant;
	}

	public void setAvgtrant(Long avgtrant) {
		this.avgtrant = avgtrant;
	}

	/**
	 * The column length allows at most two characters.
	 */
	@Column(name = "STTP", length = 2)
	public String getSttp() {
		return sttp;
	}

	public void setSttp(String sttp) {
		this.sttp = sttp;
	}

	/**
	 * Precision 10 with scale 3 allows seven digits before the point, for example 1234567.123.
	 */
	@Column(name = "STADHI", precision = 10, scale = 3)
	public BigDecimal getStadhi() {
		return stadhi;
	}

	public void setStadhi(BigDecimal stadhi) {
		this.stadhi = stadhi;
	}

	@Column(name = "REFTYPE", precision = 6, scale = 0)
	public Integer getReftype() {
		return reftype;
	}

	public void setReftype(Integer reftype) {
		this.reftype = reftype;
	}

	@Column(name = "TELEX", precision = 1, nullable = false, scale = 0)
	public Short getTelex() {
		return telex;
	}

	public void setTelex(Short telex) {
		this.telex = telex;
	}

	@Column(name = "ADMIN", length = 100)
	public String getAdmin() {
		return admin;
	}

	public void setAdmin(String admin) {
		this.admin = admin;
	}

	@Column(name = "MANAGER", length = 100)
	public String getManager() {
		return manager;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}

	@Column(name = "TEL", length = 40)
	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	@Column(name = "OK_INT", length = 10)
	public String getOkInt() {
		return okInt;
	}

	public void setOkInt(String okInt) {
		this.okInt = okInt;
	}

	@Column(name = "DEVTEL", length = 20)
	public String getDevtel() {
		return devtel;
	}

	public void setDevtel(String devtel) {
		this.devtel = devtel;
	}

	@Column(name = "ROUTERID", length = 10)
	public String getRouterid() {
		return routerid;
	}

	public void setRouterid(String routerid) {
		this.routerid = routerid;
	}

	@Column(name = "INST_ALTITUDE", length = 10)
	public String getInstAltitude() {
		return instAltitude;
	}

	public void setInstAltitude(String instAltitude) {
		this.instAltitude = instAltitude;
	}

	@Column(name = "W_INT", nullable = false, length = 10)
	public String getWInt() {
		return WInt;
	}

	public void setWInt(String WInt) {
		this.WInt = WInt;
	}

	@Column(name = "V_INT", nullable = false, length = 10)
	public String getVInt() {
		return VInt;
	}

	public void setVInt(String VInt) {
		this.VInt = VInt;
	}

	@Column(name = "R_INT", nullable = false, length = 10)
	public String getRInt() {
		return RInt;
	}

	public void setRInt(String RInt) {
		this.RInt = RInt;
	}

	@Column(name = "TIME_INT", nullable = false, length = 10)
	public String getTimeInt() {
		return timeInt;
	}

	public void setTimeInt(String timeInt) {
		this.timeInt = timeInt;
	}

	/**
	 * The column allows two digits, but the Java type is Byte, so the field itself can only hold
	 * values from -128 to 127.
	 */
	@Column(name = "MAINCHA", precision = 2, scale = 0)
	public Byte getMaincha() {
		return maincha;
	}

	public void setMaincha(Byte maincha) {
		this.maincha = maincha;
	}

	@Column(name = "INSTALLINFO")
	public String getInstallinfo() {
		return installinfo;
	}

	public void setInstallinfo(String installinfo) {
		this.installinfo = installinfo;
	}

	/**
	 * Precision 10 limits the column to ten digits, although a Long can hold up to nineteen.
	 */
	@Column(name = "NOS_TIME", precision = 10, nullable = false, scale = 0)
	public Long getNosTime() {
		return nosTime;
	}

	public void setNosTime(Long nosTime) {
		this.nosTime = nosTime;
	}

	/**
	 * Precision 10 is given without a scale, so BASE1 and BASE2 both keep the annotation's default
	 * scale of 0.
	 */
	@Column(name = "BASE1", precision = 10)
	public BigDecimal getBase1() {
		return base1;
	}

	public void setBase1(BigDecimal base1) {
		this.base1 = base1;
	}

	@Column(name = "BASE2", precision = 10)
	public BigDecimal getBase2() {
		return base2;
	}

	public void setBase2(BigDecimal base2) {
		this.base2 = base2;
	}
	/**
	 * No length is given, so the default of 255 applies. The field's initial "0" satisfies the
	 * non-null constraint until a code is assigned.
	 */
	@Column(name = "STCD", nullable = false)
	public String getStcd() {
		return stcd;
	}

	public void setStcd(String stcd) {
		this.stcd = stcd;
	}

}
