/*
 * Maps each row of the WDS.RTUINFO table onto one object: a Long primary key in RTUID and 99
 * further columns, every one of them carried as a String. Because @Id sits on getrtuid rather than
 * on a field, the persistence provider uses property access. It reads and writes state only
 * through the get/set pairs and takes column names, lengths and nullability from the @Column on
 * each getter. Data comes in either through the no-argument constructor plus setters, the path the
 * provider takes when loading rows, or through the positional full constructor when code builds a
 * whole row at once. No method here checks, converts or derives values; each accessor passes its
 * field through unchanged.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Rtuinfo entity. 数据表结构映射
 *
 */
@Entity
@Table(name = "RTUINFO", schema = "WDS")
public class Rtuinfo implements Serializable {

    // Fields

	private static final long serialVersionUID = 1L;
	private Long rtuid;
    /**
     * Like every field below, this is read by the provider only through its getter and setter;
     * under property access an annotation placed on a field would not be used, so mapping changes
     * belong on the getters.
     */
    private String river;
    private String admin;
    private String addr;
    private String installinfo;
    /**
     * Slots 1 to 12 each use four fields in the fixed order devname, devtype, devmodel, devsn, and
     * the full constructor takes them in that same interleaved order; each maps to a 20-character
     * column whose name is the field name in capitals.
     */
    private String devname1;
    private String devtype1;
    private String devmodel1;
    private String devsn1;
    private String devname2;
    private String devtype2;
    private String devmodel2;
    private String devsn2;
    private String devname3;
    private String devtype3;
    private String devmodel3;
    private String devsn3;
    private String devname4;
    private String devtype4;
    private String devmodel4;
    private String devsn4;
    private String devname5;
    private String devtype5;
    private String devmodel5;
    private String devsn5;
    private String devname6;
    private String devtype6;
    private String devmodel6;
    private String devsn6;
    private String devname7;
    private String devtype7;
    private String devmodel7;
    private String devsn7;
    private String devname8;
    private String devtype8;
    private String devmodel8;
    private String devsn8;
    private String devname9;
    private String devtype9;
    private String devmodel9;
    private String devsn9;
    private String devname10;
    private String devtype10;
    private String devmodel10;
    private String devsn10;
    private String devname11;
    private String devtype11;
    private String devmodel11;
    private String devsn11;
    private String devname12;
    private String devtype12;
    private String devmodel12;
    private String devsn12;
    /**
     * vhf1 to vhf3 and c1 to c5 map to 10-character columns; vhf4 to vhf6 are declared further
     * down and are accessed the same way.
     */
    private String vhf1;
    private String vhf2;
    private String vhf3;
    private String c1;
    private String c2;
    private String c3;
    private String c4;
    private String c5;
    /**
     * The getters getVInt, getRInt and getWInt keep both leading capitals under the JavaBeans
     * naming rule, so JPQL must spell these properties VInt, RInt and WInt, while vsInt, rsInt,
     * wsInt and okInt start lower-case; each maps to an underscored column, for example VInt to
     * V_INT.
     */
    private String VInt;
    private String RInt;
    private String WInt;
    private String vsInt;
    private String rsInt;
    private String wsInt;
    private String okInt;
    /**
     * manager allows up to 100 characters and tel up to 40, while gnd, devgnd and devtel below use
     * 20.
     */
    private String manager;
    private String tel;
    private String gnd;
    private String devgnd;
    private String devtel;
    /**
     * text and installinfo are the only String columns given no length, so the JPA default of 255
     * applies when the schema is generated from this mapping.
     */
    private String text;
    private String rivername;
    /**
     * altitude and instAltitude are kept as 10-character text; nothing here converts them to
     * numbers.
     */
    private String altitude;
    private String instAltitude;
    /**
     * Slots 13 to 16 are declared grouped by attribute (all devname fields, then all devtype,
     * devmodel and devsn fields) rather than per slot as for 1 to 12, and the full constructor
     * follows this grouped order too.
     */
    private String devname13;
    private String devname14;
    private String devname15;
    private String devname16;
    private String devtype13;
    private String devtype14;
    private String devtype15;
    private String devtype16;
    private String devmodel13;
    private String devmodel14;
    private String devmodel15;
    private String devmodel16;
    private String devsn13;
    private String devsn14;
    private String devsn15;
    private String devsn16;
    /**
     * rtutype uses a 20-character column; the remaining vhf4 to vhf6, pstn1, pstn2 and sendInt use
     * 10.
     */
    private String rtutype;
    private String vhf4;
    private String vhf5;
    private String vhf6;
    private String pstn1;
    private String pstn2;
    /**
     * Last column in both the field list and the full constructor's parameter list.
     */
    private String sendInt;


    // Constructors

    /** default constructor */
    public Rtuinfo() {
    }

    
    /** minimal constructor */
    public Rtuinfo(Long rtuid) {
        // Only the key is set; every String column stays null and is written as NULL if the
        // instance is persisted as it is.
        this.rtuid = rtuid;
    }
    
    /** full constructor */
    public Rtuinfo(Long rtuid, String river, String admin, String addr, String installinfo, String devname1, String devtype1, String devmodel1, String devsn1, String devname2, String devtype2, String devmodel2, String devsn2, String devname3, String devtype3, String devmodel3, String devsn3, String devname4, String devtype4, String devmodel4, String devsn4, String devname5, String devtype5, String devmodel5, String devsn5, String devname6, String devtype6, String devmodel6, String devsn6, String devname7, String devtype7, String devmodel7, String devsn7, String devname8, String devtype8, String devmodel8, String devsn8, String devname9, String devtype9, String devmodel9, String devsn9, String devname10, String devtype10, String devmodel10, String devsn10, String devname11, String devtype11, String devmodel11, String devsn11, String devname12, String devtype12, String devmodel12, String devsn12, String vhf1, String vhf2, String vhf3, String c1, String c2, String c3, String c4, String c5, String VInt, String RInt, String WInt, String vsInt, String rsInt, String wsInt, String okInt, String manager, String tel, String gnd, String devgnd, String devtel, String text, String rivername, String altitude, String instAltitude, String devname13, String devname14, String devname15, String devname16, String devtype13, String devtype14, String devtype15, String devtype16, String devmodel13, String devmodel14, String devmodel15, String devmodel16, String devsn13, String devsn14, String devsn15, String devsn16, String rtutype, String vhf4, String vhf5, String vhf6, String pstn1, String pstn2, String sendInt) {
        // Arguments are bound by position only and all but the first are Strings, so swapping two
        // of them still compiles and silently stores values in the wrong columns; callers must
        // follow the parameter order exactly, including the interleaved order for slots 1 to 12
        // and the grouped order for 13 to 16.
        this.rtuid = rtuid;
        this.river = river;
        this.admin = admin;
        this.addr = addr;
        this.installinfo = installinfo;
        // Each devname/devtype/devmodel/devsn group is assigned in declaration order, so the first
        // four arguments after installinfo land in slot 1, the next four in slot 2, and so on up
        // to slot 12.
        this.devname1 = devname1;
        this.devtype1 = devtype1;
        this.devmodel1 = devmodel1;
        this.devsn1 = devsn1;
        this.devname2 = devname2;
        this.devtype2 = devtype2;
        this.devmodel2 = devmodel2;
        this.devsn2 = devsn2;
        this.devname3 = devname3;
        this.devtype3 = devtype3;
        this.devmodel3 = devmodel3;
        this.devsn3 = devsn3;
        this.devname4 = devname4;
        this.devtype4 = devtype4;
        this.devmodel4 = devmodel4;
        this.devsn4 = devsn4;
        this.devname5 = devname5;
        this.devtype5 = devtype5;
        this.devmodel5 = devmodel5;
        this.devsn5 = devsn5;
        this.devname6 = devname6;
        this.devtype6 = devtype6;
        this.devmodel6 = devmodel6;
        this.devsn6 = devsn6;
        this.devname7 = devname7;
        this.devtype7 = devtype7;
        this.devmodel7 = devmodel7;
        this.devsn7 = devsn7;
        this.devname8 = devname8;
        this.devtype8 = devtype8;
        this.devmodel8 = devmodel8;
        this.devsn8 = devsn8;
        this.devname9 = devname9;
        this.devtype9 = devtype9;
        this.devmodel9 = devmodel9;
        this.devsn9 = devsn9;
        this.devname10 = devname10;
        this.devtype10 = devtype10;
        this.devmodel10 = devmodel10;
        this.devsn10 = devsn10;
        this.devname11 = devname11;
        this.devtype11 = devtype11;
        this.devmodel11 = devmodel11;
        this.devsn11 = devsn11;
        this.devname12 = devname12;
        this.devtype12 = devtype12;
        this.devmodel12 = devmodel12;
        this.devsn12 = devsn12;
        // vhf1 to vhf3 and c1 to c5 come straight after slot 12 in the parameter list, well before
        // vhf4 to vhf6 near the end.
        this.vhf1 = vhf1;
        this.vhf2 = vhf2;
        this.vhf3 = vhf3;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.VInt = VInt;
        this.RInt = RInt;
        this.WInt = WInt;
        this.vsInt = vsInt;
        this.rsInt = rsInt;
        this.wsInt = wsInt;
        this.okInt = okInt;
        this.manager = manager;
        this.tel = tel;
        this.gnd = gnd;
        this.devgnd = devgnd;
        this.devtel = devtel;
        this.text = text;
        this.rivername = rivername;
        this.altitude = altitude;
        this.instAltitude = instAltitude;
        // Slots 13 to 16 are assigned devname first across all four, matching their grouped
        // parameter order; a caller passing them per slot, as for 1 to 12, would put devtype
        // values into devname fields.
        this.devname13 = devname13;
        this.devname14 = devname14;
        this.devname15 = devname15;
        this.devname16 = devname16;
        this.devtype13 = devtype13;
        this.devtype14 = devtype14;
        this.devtype15 = devtype15;
        this.devtype16 = devtype16;
        this.devmodel13 = devmodel13;
        this.devmodel14 = devmodel14;
        this.devmodel15 = devmodel15;
        this.devmodel16 = devmodel16;
        this.devsn13 = devsn13;
        this.devsn14 = devsn14;
        this.devsn15 = devsn15;
        this.devsn16 = devsn16;
        this.rtutype = rtutype;
        this.vhf4 = vhf4;
        this.vhf5 = vhf5;
        this.vhf6 = vhf6;
        this.pstn1 = pstn1;
        this.pstn2 = pstn2;
        // No copies or checks are made, so each field refers to the very String passed in and
        // nulls are stored as given.
        this.sendInt = sendInt;
    }
   
    // Property accessors
    @Id
    
    @Column(name = "RTUID", unique = true, nullable = false, precision = 10, scale = 0)
    
    public Long getrtuid() {
        // Because @Id is on this getter, JPA uses property access for the whole entity; the
        // provider calls it to read the key when writing or identifying the row, and since no
        // generator is declared, persisting with a null key is rejected.
        return this.rtuid;
    }
    
    /**
     * Under JPA the key of a managed instance must not change, so call this only on instances not
     * yet persisted; the provider also calls it when it builds an object from a loaded row.
     */
    public void setrtuid(Long rtuid) {
        this.rtuid = rtuid;
    }
    

    /**
     * The getter name gives the property river, mapped to column RIVER; the length of 20 is used
     * for schema generation, and nothing in the setter below enforces it.
     */
    @Column(name = "RIVER", length = 20)
    
    public String getriver() {
        return this.river;
    }
    
    public void setriver(String river) {
        this.river = river;
    }
    

    @Column(name = "ADMIN", length = 100)
    
    public String getadmin() {
        return this.admin;
    }
    
    public void setadmin(String admin) {
        this.admin = admin;
    }
    

    @Column(name = "ADDR", length = 100)
    
    public String getaddr() {
        return this.addr;
    }
    
    public void setaddr(String addr) {
        this.addr = addr;
    }
    

    /**
     * With no length given, this maps to a 255-character column when JPA generates the schema.
     */
    @Column(name = "INSTALLINFO")
    
    public String getinstallinfo() {
        return this.installinfo;
    }
    
    public void setinstallinfo(String installinfo) {
        this.installinfo = installinfo;
    }
    

    /**
     * Slot 1's four accessor pairs set the pattern repeated for slots 2 to 16: a plain get and set
     * on a 20-character column named after the field in capitals.
     */
    @Column(name = "DEVNAME1", length = 20)
    
    public String getdevname1() {
        return this.devname1;
    }
    
    public void setdevname1(String devname1) {
        // A value over 20 characters is accepted here; any length check happens only when the
        // provider writes the row, so callers that need an early, clear error must check the
        // length before setting.
        this.devname1 = devname1;
    }
    

    @Column(name = "DEVTYPE1", length = 20)
    
    public String getdevtype1() {
        return this.devtype1;
    }
    
    public void setdevtype1(String devtype1) {
        this.devtype1 = devtype1;
    }
    

    @Column(name = "DEVMODEL1", length = 20)
    
    public String getdevmodel1() {
        return this.devmodel1;
    }
    
    public void setdevmodel1(String devmodel1) {
        this.devmodel1 = devmodel1;
    }
    

    @Column(name = "DEVSN1", length = 20)
    
    public String getdevsn1() {
        return this.devsn1;
    }
    
    public void setdevsn1(String devsn1) {
        this.devsn1 = devsn1;
    }
    

    @Column(name = "DEVNAME2", length = 20)
    
    public String getdevname2() {
        return this.devname2;
    }
    
    public void setdevname2(String devname2) {
        this.devname2 = devname2;
    }
    

    @Column(name = "DEVTYPE2", length = 20)
    
    public String getdevtype2() {
        return this.devtype2;
    }
    
    public void setdevtype2(String devtype2) {
        this.devtype2 = devtype2;
    }
    

    @Column(name = "DEVMODEL2", length = 20)
    
    public String getdevmodel2() {
        return this.devmodel2;
    }
    
    public void setdevmodel2(String devmodel2) {
        this.devmodel2 = devmodel2;
    }
    

    @Column(name = "DEVSN2", length = 20)
    
    public String getdevsn2() {
        return this.devsn2;
    }
    
    public void setdevsn2(String devsn2) {
        this.devsn2 = devsn2;
    }
    

    @Column(name = "DEVNAME3", length = 20)
    
    public String getdevname3() {
        return this.devname3;
    }
    
    public void setdevname3(String devname3) {
        this.devname3 = devname3;
    }
    

    @Column(name = "DEVTYPE3", length = 20)
    
    public String getdevtype3() {
        return this.devtype3;
    }
    
    public void setdevtype3(String devtype3) {
        this.devtype3 = devtype3;
    }
    

    @Column(name = "DEVMODEL3", length = 20)
    
    public String getdevmodel3() {
        return this.devmodel3;
    }
    
    public void setdevmodel3(String devmodel3) {
        this.devmodel3 = devmodel3;
    }
    

    @Column(name = "DEVSN3", length = 20)
    
    public String getdevsn3() {
        return this.devsn3;
    }
    
    public void setdevsn3(String devsn3) {
        this.devsn3 = devsn3;
    }
    

    @Column(name = "DEVNAME4", length = 20)
    
    public String getdevname4() {
        return this.devname4;
    }
    
    public void setdevname4(String devname4) {
        this.devname4 = devname4;
    }
    

    @Column(name = "DEVTYPE4", length = 20)
    
    public String getdevtype4() {
        return this.devtype4;
    }
    
    public void setdevtype4(String devtype4) {
        this.devtype4 = devtype4;
    }
    

    @Column(name = "DEVMODEL4", length = 20)
    
    public String getdevmodel4() {
        return this.devmodel4;
    }
    
    public void setdevmodel4(String devmodel4) {
        this.devmodel4 = devmodel4;
    }
    

    @Column(name = "DEVSN4", length = 20)
    
    public String getdevsn4() {
        return this.devsn4;
    }
    
    public void setdevsn4(String devsn4) {
        this.devsn4 = devsn4;
    }
    

    @Column(name = "DEVNAME5", length = 20)
    
    public String getdevname5() {
        return this.devname5;
    }
    
    public void setdevname5(String devname5) {
        this.devname5 = devname5;
    }
    

    @Column(name = "DEVTYPE5", length = 20)
    
    public String getdevtype5() {
        return this.devtype5;
    }
    
    public void setdevtype5(String devtype5) {
        this.devtype5 = devtype5;
    }
    

    @Column(name = "DEVMODEL5", length = 20)
    
    public String getdevmodel5() {
        return this.devmodel5;
    }
    
    public void setdevmodel5(String devmodel5) {
        this.devmodel5 = devmodel5;
    }
    

    @Column(name = "DEVSN5", length = 20)
    
    public String getdevsn5() {
        return this.devsn5;
    }
    
    public void setdevsn5(String devsn5) {
        this.devsn5 = devsn5;
    }
    

    @Column(name = "DEVNAME6", length = 20)
    
    public String getdevname6() {
        return this.devname6;
    }
    
    public void setdevname6(String devname6) {
        this.devname6 = devname6;
    }
    

    @Column(name = "DEVTYPE6", length = 20)
    
    public String getdevtype6() {
        return this.devtype6;
    }
    
    public void setdevtype6(String devtype6) {
        this.devtype6 = devtype6;
    }
    

    @Column(name = "DEVMODEL6", length = 20)
    
    public String getdevmodel6() {
        return this.devmodel6;
    }
    
    public void setdevmodel6(String devmodel6) {
        this.devmodel6 = devmodel6;
    }
    

    @Column(name = "DEVSN6", length = 20)
    
    public String getdevsn6() {
        return this.devsn6;
    }
    
    public void setdevsn6(String devsn6) {
        this.devsn6 = devsn6;
    }
    

    @Column(name = "DEVNAME7", length = 20)
    
    public String getdevname7() {
        return this.devname7;
    }
    
    public void setdevname7(String devname7) {
        this.devname7 = devname7;
    }
    

    @Column(name = "DEVTYPE7", length = 20)
    
    public String getdevtype7() {
        return this.devtype7;
    }
    
    public void setdevtype7(String devtype7) {
        this.devtype7 = devtype7;
    }
    

    @Column(name = "DEVMODEL7", length = 20)
    
    public String getdevmodel7() {
        return this.devmodel7;
    }
    
    public void setdevmodel7(String devmodel7) {
        this.devmodel7 = devmodel7;
    }
    

    @Column(name = "DEVSN7", length = 20)
    
    public String getdevsn7() {
        return this.devsn7;
    }
    
    public void setdevsn7(String devsn7) {
        this.devsn7 = devsn7;
    }
    

    @Column(name = "DEVNAME8", length = 20)
    
    public String getdevname8() {
        return this.devname8;
    }
    
    public void setdevname8(String devname8) {
        this.devname8 = devname8;
    }
    

    @Column(name = "DEVTYPE8", length = 20)
    
    public String getdevtype8() {
        return this.devtype8;
    }
    
    public void setdevtype8(String devtype8) {
        this.devtype8 = devtype8;
    }
    

    @Column(name = "DEVMODEL8", length = 20)
    
    public String getdevmodel8() {
        return this.devmodel8;
    }
    
    public void setdevmodel8(String devmodel8) {
        this.devmodel8 = devmodel8;
    }
    

    @Column(name = "DEVSN8", length = 20)
    
    public String getdevsn8() {
        return this.devsn8;
    }
    
    public void setdevsn8(String devsn8) {
        this.devsn8 = devsn8;
    }
    

    @Column(name = "DEVNAME9", length = 20)
    
    public String getdevname9() {
        return this.devname9;
    }
    
    public void setdevname9(String devname9) {
        this.devname9 = devname9;
    }
    

    @Column(name = "DEVTYPE9", length = 20)
    
    public String getdevtype9() {
        return this.devtype9;
    }
    
    public void setdevtype9(String devtype9) {
        this.devtype9 = devtype9;
    }
    

    @Column(name = "DEVMODEL9", length = 20)
    
    public String getdevmodel9() {
        return this.devmodel9;
    }
    
    public void setdevmodel9(String devmodel9) {
        this.devmodel9 = devmodel9;
    }
    

    @Column(name = "DEVSN9", length = 20)
    
    public String getdevsn9() {
        return this.devsn9;
    }
    
    public void setdevsn9(String devsn9) {
        this.devsn9 = devsn9;
    }
    

    @Column(name = "DEVNAME10", length = 20)
    
    public String getdevname10() {
        return this.devname10;
    }
    
    public void setdevname10(String devname10) {
        this.devname10 = devname10;
    }
    

    @Column(name = "DEVTYPE10", length = 20)
    
    public String getdevtype10() {
        return this.devtype10;
    }
    
    public void setdevtype10(String devtype10) {
        this.devtype10 = devtype10;
    }
    

    @Column(name = "DEVMODEL10", length = 20)
    
    public String getdevmodel10() {
        return this.devmodel10;
    }
    
    public void setdevmodel10(String devmodel10) {
        this.devmodel10 = devmodel10;
    }
    

    @Column(name = "DEVSN10", length = 20)
    
    public String getdevsn10() {
        return this.devsn10;
    }
    
    public void setdevsn10(String devsn10) {
        this.devsn10 = devsn10;
    }
    

    @Column(name = "DEVNAME11", length = 20)
    
    public String getdevname11() {
        return this.devname11;
    }
    
    public void setdevname11(String devname11) {
        this.devname11 = devname11;
    }
    

    @Column(name = "DEVTYPE11", length = 20)
    
    public String getdevtype11() {
        return this.devtype11;
    }
    
    public void setdevtype11(String devtype11) {
        this.devtype11 = devtype11;
    }
    

    @Column(name = "DEVMODEL11", length = 20)
    
    public String getdevmodel11() {
        return this.devmodel11;
    }
    
    public void setdevmodel11(String devmodel11) {
        this.devmodel11 = devmodel11;
    }
    

    @Column(name = "DEVSN11", length = 20)
    
    public String getdevsn11() {
        return this.devsn11;
    }
    
    public void setdevsn11(String devsn11) {
        this.devsn11 = devsn11;
    }
    

    @Column(name = "DEVNAME12", length = 20)
    
    public String getdevname12() {
        return this.devname12;
    }
    
    public void setdevname12(String devname12) {
        this.devname12 = devname12;
    }
    

    @Column(name = "DEVTYPE12", length = 20)
    
    public String getdevtype12() {
        return this.devtype12;
    }
    
    public void setdevtype12(String devtype12) {
        this.devtype12 = devtype12;
    }
    

    @Column(name = "DEVMODEL12", length = 20)
    
    public String getdevmodel12() {
        return this.devmodel12;
    }
    
    public void setdevmodel12(String devmodel12) {
        this.devmodel12 = devmodel12;
    }
    

    @Column(name = "DEVSN12", length = 20)
    
    public String getdevsn12() {
        return this.devsn12;
    }
    
    public void setdevsn12(String devsn12) {
        // Slot 12 ends the interleaved block; the vhf and c accessors come next, and slots 13 to
        // 16 resume further down.
        this.devsn12 = devsn12;
    }
    

    /**
     * VHF1 and its siblings are limited to 10 characters, half the width of the slot columns, so a
     * value copied from a 20-character column can exceed it.
     */
    @Column(name = "VHF1", length = 10)
    
    public String getvhf1() {
        return this.vhf1;
    }
    
    public void setvhf1(String vhf1) {
        this.vhf1 = vhf1;
    }
    

    @Column(name = "VHF2", length = 10)
    
    public String getvhf2() {
        return this.vhf2;
    }
    
    public void setvhf2(String vhf2) {
        this.vhf2 = vhf2;
    }
    

    @Column(name = "VHF3", length = 10)
    
    public String getvhf3() {
        return this.vhf3;
    }
    
    public void setvhf3(String vhf3) {
        this.vhf3 = vhf3;
    }
    

    /**
     * c1 to c5 share the 10-character limit and, like the rest, pass values through unconverted;
     * an empty string and null reach the database as given.
     */
    @Column(name = "C1", length = 10)
    
    public String getc1() {
        return this.c1;
    }
    
    public void setc1(String c1) {
        this.c1 = c1;
    }
    

    @Column(name = "C2", length = 10)
    
    public String getc2() {
        return this.c2;
    }
    
    public void setc2(String c2) {
        this.c2 = c2;
    }
    

    @Column(name = "C3", length = 10)
    
    public String getc3() {
        return this.c3;
    }
    
    public void setc3(String c3) {
        this.c3 = c3;
    }
    

    @Column(name = "C4", length = 10)
    
    public String getc4() {
        return this.c4;
    }
    
    public void setc4(String c4) {
        this.c4 = c4;
    }
    

    @Column(name = "C5", length = 10)
    
    public String getc5() {
        return this.c5;
    }
    
    public void setc5(String c5) {
        this.c5 = c5;
    }
    

    /**
     * The property is VInt, not vInt: under JavaBeans rules the getter name getVInt keeps both
     * capitals, so JPQL such as select r.VInt from Rtuinfo r must use that spelling.
     */
    @Column(name = "V_INT", length = 10)
    
    public String getVInt() {
        return this.VInt;
    }
    
    public void setVInt(String VInt) {
        this.VInt = VInt;
    }
    

    @Column(name = "R_INT", length = 10)
    
    public String getRInt() {
        return this.RInt;
    }
    
    public void setRInt(String RInt) {
        this.RInt = RInt;
    }
    

    @Column(name = "W_INT", length = 10)
    
    public String getWInt() {
        return this.WInt;
    }
    
    public void setWInt(String WInt) {
        this.WInt = WInt;
    }
    

    /**
     * Here the getter is getvsInt, giving the property vsInt mapped to VS_INT; the same holds for
     * rsInt, wsInt and okInt below, whose property names start lower-case, unlike VInt, RInt and
     * WInt above.
     */
    @Column(name = "VS_INT", length = 10)
    
    public String getvsInt() {
        return this.vsInt;
    }
    
    public void setvsInt(String vsInt) {
        this.vsInt = vsInt;
    }
    

    @Column(name = "RS_INT", length = 10)
    
    public String getrsInt() {
        return this.rsInt;
    }
    
    public void setrsInt(String rsInt) {
        this.rsInt = rsInt;
    }
    

    @Column(name = "WS_INT", length = 10)
    
    public String getwsInt() {
        return this.wsInt;
    }
    
    public void setwsInt(String wsInt) {
        this.wsInt = wsInt;
    }
    

    @Column(name = "OK_INT", length = 10)
    
    public String getokInt() {
        return this.okInt;
    }
    
    public void setokInt(String okInt) {
        this.okInt = okInt;
    }
    

    /**
     * MANAGER allows 100 characters and TEL 40, wider than the 20 of GND, DEVGND and DEVTEL below.
     */
    @Column(name = "MANAGER", length = 100)
    
    public String getmanager() {
        return this.manager;
    }
    
    public void setmanager(String manager) {
        this.manager = manager;
    }
    

    @Column(name = "TEL", length = 40)
    
    public String gettel() {
        return this.tel;
    }
    
    public void settel(String tel) {
        this.tel = tel;
    }
    

    @Column(name = "GND", length = 20)
    
    public String getgnd() {
        return this.gnd;
    }
    
    public void setgnd(String gnd) {
        this.gnd = gnd;
    }
    

    /**
     * devgnd is independent of gnd; both are 20-character text that is set and read separately.
     */
    @Column(name = "DEVGND", length = 20)
    
    public String getdevgnd() {
        return this.devgnd;
    }
    
    public void setdevgnd(String devgnd) {
        this.devgnd = devgnd;
    }
    

    /**
     * DEVTEL is 20 characters, half the width of TEL.
     */
    @Column(name = "DEVTEL", length = 20)
    
    public String getdevtel() {
        return this.devtel;
    }
    
    public void setdevtel(String devtel) {
        this.devtel = devtel;
    }
    

    /**
     * TEXT, like INSTALLINFO, has no length given, so the 255-character JPA default applies to
     * generated schemas.
     */
    @Column(name = "TEXT")
    
    public String gettext() {
        return this.text;
    }
    
    public void settext(String text) {
        this.text = text;
    }
    

    /**
     * RIVERNAME is a separate 20-character column from RIVER; the two are independent fields, and
     * nothing here keeps them consistent.
     */
    @Column(name = "RIVERNAME", length = 20)
    
    public String getrivername() {
        return this.rivername;
    }
    
    public void setrivername(String rivername) {
        this.rivername = rivername;
    }
    

    /**
     * Altitude values are text of up to 10 characters; compared as Strings, "100" sorts before
     * "20" because '1' is less than '2', so numeric use needs parsing first.
     */
    @Column(name = "ALTITUDE", length = 10)
    
    public String getaltitude() {
        return this.altitude;
    }
    
    public void setaltitude(String altitude) {
        this.altitude = altitude;
    }
    

    /**
     * INST_ALTITUDE follows the same rule as ALTITUDE; the underscore appears only in the column
     * name, while the property is instAltitude.
     */
    @Column(name = "INST_ALTITUDE", length = 10)
    
    public String getinstAltitude() {
        return this.instAltitude;
    }
    
    public void setinstAltitude(String instAltitude) {
        this.instAltitude = instAltitude;
    }
    

    /**
     * Slots 13 to 16 get the same accessor pattern as 1 to 12 but are laid out grouped by
     * attribute: DEVNAME13 to 16 first, then DEVTYPE, DEVMODEL and DEVSN.
     */
    @Column(name = "DEVNAME13", length = 20)
    
    public String getdevname13() {
        return this.devname13;
    }
    
    public void setdevname13(String devname13) {
        this.devname13 = devname13;
    }
    

    @Column(name = "DEVNAME14", length = 20)
    
    public String getdevname14() {
        return this.devname14;
    }
    
    public void setdevname14(String devname14) {
        this.devname14 = devname14;
    }
    

    @Column(name = "DEVNAME15", length = 20)
    
    public String getdevname15() {
        return this.devname15;
    }
    
    public void setdevname15(String devname15) {
        this.devname15 = devname15;
    }
    

    @Column(name = "DEVNAME16", length = 20)
    
    public String getdevname16() {
        return this.devname16;
    }
    
    public void setdevname16(String devname16) {
        this.devname16 = devname16;
    }
    

    @Column(name = "DEVTYPE13", length = 20)
    
    public String getdevtype13() {
        return this.devtype13;
    }
    
    public void setdevtype13(String devtype13) {
        this.devtype13 = devtype13;
    }
    

    @Column(name = "DEVTYPE14", length = 20)
    
    public String getdevtype14() {
        return this.devtype14;
    }
    
    public void setdevtype14(String devtype14) {
        this.devtype14 = devtype14;
    }
    

    @Column(name = "DEVTYPE15", length = 20)
    
    public String getdevtype15() {
        return this.devtype15;
    }
    
    public void setdevtype15(String devtype15) {
        this.devtype15 = devtype15;
    }
    

    @Column(name = "DEVTYPE16", length = 20)
    
    public String getdevtype16() {
        return this.devtype16;
    }
    
    public void setdevtype16(String devtype16) {
        this.devtype16 = devtype16;
    }
    

    @Column(name = "DEVMODEL13", length = 20)
    
    public String getdevmodel13() {
        return this.devmodel13;
    }
    
    public void setdevmodel13(String devmodel13) {
        this.devmodel13 = devmodel13;
    }
    

    @Column(name = "DEVMODEL14", length = 20)
    
    public String getdevmodel14() {
        return this.devmodel14;
    }
    
    public void setdevmodel14(String devmodel14) {
        this.devmodel14 = devmodel14;
    }
    

    @Column(name = "DEVMODEL15", length = 20)
    
    public String getdevmodel15() {
        return this.devmodel15;
    }
    
    public void setdevmodel15(String devmodel15) {
        this.devmodel15 = devmodel15;
    }
    

    @Column(name = "DEVMODEL16", length = 20)
    
    public String getdevmodel16() {
        return this.devmodel16;
    }
    
    public void setdevmodel16(String devmodel16) {
        this.devmodel16 = devmodel16;
    }
    

    @Column(name = "DEVSN13", length = 20)
    
    public String getdevsn13() {
        return this.devsn13;
    }
    
    public void setdevsn13(String devsn13) {
        this.devsn13 = devsn13;
    }
    

    @Column(name = "DEVSN14", length = 20)
    
    public String getdevsn14() {
        return this.devsn14;
    }
    
    public void setdevsn14(String devsn14) {
        this.devsn14 = devsn14;
    }
    

    @Column(name = "DEVSN15", length = 20)
    
    public String getdevsn15() {
        return this.devsn15;
    }
    
    public void setdevsn15(String devsn15) {
        this.devsn15 = devsn15;
    }
    

    @Column(name = "DEVSN16", length = 20)
    
    public String getdevsn16() {
        return this.devsn16;
    }
    
    public void setdevsn16(String devsn16) {
        // Slot 16 is the last slot; the class offers no array or indexed access, so code that
        // loops over slots must call each named accessor, sixteen groups of four.
        this.devsn16 = devsn16;
    }
    

    /**
     * rtutype has 20 characters, like the slot columns.
     */
    @Column(name = "RTUTYPE", length = 20)
    
    public String getrtutype() {
        return this.rtutype;
    }
    
    public void setrtutype(String rtutype) {
        this.rtutype = rtutype;
    }
    

    /**
     * vhf4 to vhf6 match VHF1 to VHF3 in type and 10-character limit, though they sit near the end
     * of the constructor parameters rather than next to vhf3.
     */
    @Column(name = "VHF4", length = 10)
    
    public String getvhf4() {
        return this.vhf4;
    }
    
    public void setvhf4(String vhf4) {
        this.vhf4 = vhf4;
    }
    

    @Column(name = "VHF5", length = 10)
    
    public String getvhf5() {
        return this.vhf5;
    }
    
    public void setvhf5(String vhf5) {
        this.vhf5 = vhf5;
    }
    

    @Column(name = "VHF6", length = 10)
    
    public String getvhf6() {
        return this.vhf6;
    }
    
    public void setvhf6(String vhf6) {
        this.vhf6 = vhf6;
    }
    

    /**
     * pstn1 and pstn2 use 10-character columns; the constructor places them just before the final
     * sendInt.
     */
    @Column(name = "PSTN1", length = 10)
    
    public String getpstn1() {
        return this.pstn1;
    }
    
    public void setpstn1(String pstn1) {
        this.pstn1 = pstn1;
    }
    

    @Column(name = "PSTN2", length = 10)
    
    public String getpstn2() {
        return this.pstn2;
    }
    
    public void setpstn2(String pstn2) {
        this.pstn2 = pstn2;
    }
    

    /**
     * SEND_INT is the last mapped column; the explicit name adds the underscore that the property
     * sendInt lacks.
     */
    @Column(name = "SEND_INT", length = 10)
    
    public String getsendInt() {
        return this.sendInt;
    }
    
    public void setsendInt(String sendInt) {
        this.sendInt = sendInt;
    }


}
