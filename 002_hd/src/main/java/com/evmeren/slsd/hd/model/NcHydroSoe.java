/*
 * Maps one row of PUBUSER.NC_HYDRO_SOE to a point object built on PubPointBase. It adds
 * configuration columns for the point: one/zero state texts, alarm and logging switches, wiring
 * and addressing text, scaling and range limits, and storage flags. The persistence provider reads
 * and writes each column through the annotated getter and its matching setter. Both non-default
 * constructors hand id, parent id, name, IEC name and the fixed value 74 to the base. The static
 * output methods need no instance; they return property name lists: one static name, five runtime
 * keys, and a combined list built with DaoTools.
 */
package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * NcHydroSoe entity. 实时数据SOE表
 */

@Entity
@Table(name = "NC_HYDRO_SOE",schema="PUBUSER")
public class NcHydroSoe extends PubPointBase {

    /**
     * Version tag for Java serialization of this entity; changing it makes instances serialized
     * under the old value unreadable as this class.
     */
    private static final long serialVersionUID = 1L;

    //--------------------extra props---------------------------

    private Long dbsKey;

    private String onedescript;

    private String zerodescript;

    /**
     * Every Boolean switch starts at false, so an object built with the no-argument or short
     * constructor already satisfies the nullable=false columns these fields map to, without any
     * setter being called.
     */
    private Boolean oneenable = false;

    private Boolean zeroenable = false;

    private Boolean onelogenable = false;

    private Boolean zerologenable = false;

    private Boolean dualpointenable = false;

    private String  dualpointsrc;

    private Integer audioalarmon;

    private Integer audioalarmoff;

    private Integer alarmtag;

    private Boolean historyEnable = false;

    private Long inputSource;

    private Boolean lightloggingEnable = false;

    private Long ligthloggingDisable;

    private Boolean alarmdisableEnable = false;

    private Long alarmDisable;

    private String physicaladdress;

    private BigDecimal deadband;

    private Boolean groundcable = false;

    private Boolean inputpoint = false;

    private Boolean momentarychange = false;

    private String outputaddress;

    private Boolean outputpoint = false;

    private String panel;

    private Integer pointoffset;

    private Integer pointsize;

    private String powercable;

    /**
     * The reasonable range defaults to 0..100. The matching columns are nullable=false with scale
     * 3, so these defaults are stored as 0.000 and 100.000.
     */
    private BigDecimal reasonablemaximum = new BigDecimal(100);

    private BigDecimal reasonableminimum = new BigDecimal(0);

    private String returncable;

    private Boolean reversepolarity = false;

    private BigDecimal scalingfactor;

    /**
     * The sensor range also defaults to 0..100, but as whole numbers in Long, matching the scale-0
     * SENSORMAXIMUM and SENSORMINIMUM columns.
     */
    private Long sensormaximum = 100L;

    private Long sensorminimum = 0L;

    private String telemetrydescription;

    /**
     * The telemetry range uses the same 0..100 BigDecimal defaults as the reasonable range, and
     * its columns are likewise nullable=false.
     */
    private BigDecimal telemetrymaximum = new BigDecimal(100);

    private BigDecimal telemetryminimum = new BigDecimal(0);

    private String telemetryname;

    private String terminalblock;

    private String terminationcable;

    private BigDecimal transducergain;

    private Long xormask;

    /**
     * The seven storage flags from rtFlag to yeardbFlag are not parameters of any constructor.
     * They stay false until a setter changes them or the provider loads a row.
     */
    private Boolean rtFlag = false;

    private Boolean tsdbFlag = false;

    private Boolean hourdbFlag = false;

    private Boolean daydbFlag = false;

    private Boolean day10dbFlag = false;

    private Boolean mondbFlag = false;

    private Boolean yeardbFlag = false;



    /** default constructor */
    public NcHydroSoe() {
    }

    /**
     * Forwards identity to the base with the fixed fourth argument 74. Every extra field keeps its
     * initializer: Booleans false, range fields 0 and 100, all others null.
     */
    public NcHydroSoe(Long id, Long pId, String name, String iecName) {
        super(id, pId, name, 74, iecName);
    }

    /**
     * Assigns each parameter as given, including null. A null Boolean or range value here replaces
     * the field default and reaches a nullable=false column on write. Many neighbouring parameters
     * share a type (Boolean, Long, BigDecimal), so arguments passed in a swapped order still
     * compile; keep calls in this exact order.
     */
    public NcHydroSoe(Long id, Long pId, String name, String iecName, Long dbsKey, String onedescript, String zerodescript, Boolean oneenable, Boolean zeroenable, Boolean onelogenable, Boolean zerologenable, Boolean dualpointenable, String dualpointsrc, Integer audioalarmon, Integer audioalarmoff, Integer alarmtag, Boolean historyEnable, Long inputSource, Boolean lightloggingEnable, Long ligthloggingDisable, Boolean alarmdisableEnable, Long alarmDisable, String physicaladdress, BigDecimal deadband, Boolean groundcable, Boolean inputpoint, Boolean momentarychange, String outputaddress, Boolean outputpoint, String panel, Integer pointoffset, Integer pointsize, String powercable, BigDecimal reasonablemaximum, BigDecimal reasonableminimum, String returncable, Boolean reversepolarity, BigDecimal scalingfactor, Long sensormaximum, Long sensorminimum, String telemetrydescription, BigDecimal telemetrymaximum, BigDecimal telemetryminimum, String telemetryname, String terminalblock, String terminationcable, BigDecimal transducergain, Long xormask) {
        // Must be the first statement in the constructor. It sets the base identity with the same
        // fixed 74 as the short constructor before any extra field is filled.
        super(id, pId, name, 74, iecName);
        this.dbsKey = dbsKey;
        this.onedescript = onedescript;
        this.zerodescript = zerodescript;
        this.oneenable = oneenable;
        this.zeroenable = zeroenable;
        this.onelogenable = onelogenable;
        this.zerologenable = zerologenable;
        this.dualpointenable = dualpointenable;
        this.dualpointsrc = dualpointsrc;
        this.audioalarmon = audioalarmon;
        this.audioalarmoff = audioalarmoff;
        this.alarmtag = alarmtag;
        this.historyEnable = historyEnable;
        this.inputSource = inputSource;
        this.lightloggingEnable = lightloggingEnable;
        this.ligthloggingDisable = ligthloggingDisable;
        this.alarmdisableEnable = alarmdisableEnable;
        this.alarmDisable = alarmDisable;
        this.physicaladdress = physicaladdress;
        this.deadband = deadband;
        this.groundcable = groundcable;
        this.inputpoint = inputpoint;
        this.momentarychange = momentarychange;
        this.outputaddress = outputaddress;
        this.outputpoint = outputpoint;
        this.panel = panel;
        this.pointoffset = pointoffset;
        this.pointsize = pointsize;
        this.powercable = powercable;
        this.reasonablemaximum = reasonablemaximum;
        this.reasonableminimum = reasonableminimum;
        this.returncable = returncable;
        this.reversepolarity = reversepolarity;
        this.scalingfactor = scalingfactor;
        this.sensormaximum = sensormaximum;
        this.sensorminimum = sensorminimum;
        this.telemetrydescription = telemetrydescription;
        this.telemetrymaximum = telemetrymaximum;
        this.telemetryminimum = telemetryminimum;
        this.telemetryname = telemetryname;
        this.terminalblock = terminalblock;
        this.terminationcable = terminationcable;
        this.transducergain = transducergain;
        this.xormask = xormask;
    }

    /**
     * Mapping annotations sit on the getters, so each column is tied to a getter/setter pair;
     * renaming a getter changes the property name the mapping uses. Precision 13, scale 0 allows
     * whole numbers up to 9999999999999.
     */
    @Column(name="DBS_KEY", precision=13, scale=0)
    public Long getDbsKey() {
        return this.dbsKey;
    }

    public void setDbsKey(Long dbsKey) {
        this.dbsKey = dbsKey;
    }

    /**
     * length=64 limits the column only; the setter does not check length, so a longer string
     * reaches the database unchanged.
     */
    @Column(name="ONEDESCRIPT", length=64)
    public String getOnedescript() {
        return this.onedescript;
    }

    public void setOnedescript(String onedescript) {
        this.onedescript = onedescript;
    }

    @Column(name="ZERODESCRIPT", length=64)
    public String getZerodescript() {
        return this.zerodescript;
    }

    public void setZerodescript(String zerodescript) {
        this.zerodescript = zerodescript;
    }

    /**
     * Precision 1, scale 0 stores the Boolean as a one-digit number, and nullable=false means a
     * null set through the setter fails when the row is written.
     */
    @Column(name="ONEENABLE", nullable=false, precision=1, scale=0)
    public Boolean getOneenable() {
        return this.oneenable;
    }

    public void setOneenable(Boolean oneenable) {
        this.oneenable = oneenable;
    }

    @Column(name="ZEROENABLE", nullable=false, precision=1, scale=0)
    public Boolean getZeroenable() {
        return this.zeroenable;
    }

    public void setZeroenable(Boolean zeroenable) {
        this.zeroenable = zeroenable;
    }

    @Column(name="ONELOGENABLE", nullable=false, precision=1, scale=0)
    public Boolean getOnelogenable() {
        return this.onelogenable;
    }

    public void setOnelogenable(Boolean onelogenable) {
        this.onelogenable = onelogenable;
    }

    @Column(name="ZEROLOGENABLE", nullable=false, precision=1, scale=0)
    public Boolean getZerologenable() {
        return this.zerologenable;
    }

    public void setZerologenable(Boolean zerologenable) {
        this.zerologenable = zerologenable;
    }

    @Column(name="DUALPOINTENABLE", nullable=false, precision=1, scale=0)
    public Boolean getDualpointenable() {
        return this.dualpointenable;
    }

    public void setDualpointenable(Boolean dualpointenable) {
        this.dualpointenable = dualpointenable;
    }

    /**
     * Like the other text columns, DUALPOINTSRC holds at most 64 characters, and the setter
     * accepts any string or null.
     */
    @Column(name="DUALPOINTSRC", length=64)
    public String getDualpointsrc() {
        return this.dualpointsrc;
    }

    public void setDualpointsrc(String dualpointsrc) {
        this.dualpointsrc = dualpointsrc;
    }

    /**
     * Precision 8, scale 0 caps the stored value at eight digits, for example 99999999. Integer
     * itself allows up to 2147483647, so larger values fit in Java but not in the column.
     */
    @Column(name="AUDIOALARMON", precision=8, scale=0)
    public Integer getAudioalarmon() {
        return this.audioalarmon;
    }

    public void setAudioalarmon(Integer audioalarmon) {
        this.audioalarmon = audioalarmon;
    }

    @Column(name="AUDIOALARMOFF", precision=8, scale=0)
    public Integer getAudioalarmoff() {
        return this.audioalarmoff;
    }

    public void setAudioalarmoff(Integer audioalarmoff) {
        this.audioalarmoff = audioalarmoff;
    }

    @Column(name="ALARMTAG", precision=8, scale=0)
    public Integer getAlarmtag() {
        return this.alarmtag;
    }

    public void setAlarmtag(Integer alarmtag) {
        this.alarmtag = alarmtag;
    }

    /**
     * Like the other switch columns, HISTORY_ENABLE is nullable=false and relies on the false
     * default when no value is given.
     */
    @Column(name="HISTORY_ENABLE", nullable=false, precision=1, scale=0)
    public Boolean getHistoryEnable() {
        return this.historyEnable;
    }

    public void setHistoryEnable(Boolean historyEnable) {
        this.historyEnable = historyEnable;
    }

    @Column(name="INPUT_SOURCE", precision=13, scale=0)
    public Long getInputSource() {
        return this.inputSource;
    }

    public void setInputSource(Long inputSource) {
        this.inputSource = inputSource;
    }

    @Column(name="LIGHTLOGGING_ENABLE", nullable=false, precision=1, scale=0)
    public Boolean getLightloggingEnable() {
        return this.lightloggingEnable;
    }

    public void setLightloggingEnable(Boolean lightloggingEnable) {
        this.lightloggingEnable = lightloggingEnable;
    }

    /**
     * This annotation pairs the property name with the column name LIGTHLOGGING_DISABLE. Changing
     * either spelling detaches the property from the existing table column.
     */
    @Column(name="LIGTHLOGGING_DISABLE", precision=13, scale=0)
    public Long getLigthloggingDisable() {
        return this.ligthloggingDisable;
    }

    public void setLigthloggingDisable(Long ligthloggingDisable) {
        this.ligthloggingDisable = ligthloggingDisable;
    }

    @Column(name="ALARMDISABLE_ENABLE", nullable=false, precision=1, scale=0)
    public Boolean getAlarmdisableEnable() {
        return this.alarmdisableEnable;
    }

    public void setAlarmdisableEnable(Boolean alarmdisableEnable) {
        this.alarmdisableEnable = alarmdisableEnable;
    }

    @Column(name="ALARM_DISABLE", precision=13, scale=0)
    public Long getAlarmDisable() {
        return this.alarmDisable;
    }

    public void setAlarmDisable(Long alarmDisable) {
        this.alarmDisable = alarmDisable;
    }

    @Column(name="PHYSICALADDRESS", length=64)
    public String getPhysicaladdress() {
        return this.physicaladdress;
    }

    public void setPhysicaladdress(String physicaladdress) {
        this.physicaladdress = physicaladdress;
    }

    /**
     * Precision 11, scale 3 leaves eight integer digits and three decimals, so the largest value
     * is 99999999.999. A value such as 1.2345 has more decimals than the column holds, and how the
     * extra digit is dropped depends on the database.
     */
    @Column(name="DEADBAND", precision=11, scale=3)
    public BigDecimal getDeadband() {
        return this.deadband;
    }

    public void setDeadband(BigDecimal deadband) {
        this.deadband = deadband;
    }

    @Column(name="GROUNDCABLE", nullable=false, precision=1, scale=0)
    public Boolean getGroundcable() {
        return this.groundcable;
    }

    public void setGroundcable(Boolean groundcable) {
        this.groundcable = groundcable;
    }

    @Column(name="INPUTPOINT", nullable=false, precision=1, scale=0)
    public Boolean getInputpoint() {
        return this.inputpoint;
    }

    public void setInputpoint(Boolean inputpoint) {
        this.inputpoint = inputpoint;
    }

    @Column(name="MOMENTARYCHANGE", nullable=false, precision=1, scale=0)
    public Boolean getMomentarychange() {
        return this.momentarychange;
    }

    public void setMomentarychange(Boolean momentarychange) {
        this.momentarychange = momentarychange;
    }

    @Column(name="OUTPUTADDRESS", length=64)
    public String getOutputaddress() {
        return this.outputaddress;
    }

    public void setOutputaddress(String outputaddress) {
        this.outputaddress = outputaddress;
    }

    @Column(name="OUTPUTPOINT", nullable=false, precision=1, scale=0)
    public Boolean getOutputpoint() {
        return this.outputpoint;
    }

    public void setOutputpoint(Boolean outputpoint) {
        this.outputpoint = outputpoint;
    }

    @Column(name="PANEL", length=64)
    public String getPanel() {
        return this.panel;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    /**
     * POINTOFFSET and POINTSIZE share the eight-digit Integer limit of the other precision-8
     * columns.
     */
    @Column(name="POINTOFFSET", precision=8, scale=0)
    public Integer getPointoffset() {
        return this.pointoffset;
    }

    public void setPointoffset(Integer pointoffset) {
        this.pointoffset = pointoffset;
    }

    @Column(name="POINTSIZE", precision=8, scale=0)
    public Integer getPointsize() {
        return this.pointsize;
    }

    public void setPointsize(Integer pointsize) {
        this.pointsize = pointsize;
    }

    @Column(name="POWERCABLE", length=64)
    public String getPowercable() {
        return this.powercable;
    }

    public void setPowercable(String powercable) {
        this.powercable = powercable;
    }

    /**
     * Unlike DEADBAND, this column is nullable=false, so the default of 100 matters for objects
     * that never set it. A setter call with null replaces that default.
     */
    @Column(name="REASONABLEMAXIMUM", nullable=false, precision=11, scale=3)
    public BigDecimal getReasonablemaximum() {
        return this.reasonablemaximum;
    }

    public void setReasonablemaximum(BigDecimal reasonablemaximum) {
        this.reasonablemaximum = reasonablemaximum;
    }

    @Column(name="REASONABLEMINIMUM", nullable=false, precision=11, scale=3)
    public BigDecimal getReasonableminimum() {
        return this.reasonableminimum;
    }

    public void setReasonableminimum(BigDecimal reasonableminimum) {
        this.reasonableminimum = reasonableminimum;
    }

    @Column(name="RETURNCABLE", length=64)
    public String getReturncable() {
        return this.returncable;
    }

    public void setReturncable(String returncable) {
        this.returncable = returncable;
    }

    @Column(name="REVERSEPOLARITY", nullable=false, precision=1, scale=0)
    public Boolean getReversepolarity() {
        return this.reversepolarity;
    }

    public void setReversepolarity(Boolean reversepolarity) {
        this.reversepolarity = reversepolarity;
    }

    /**
     * SCALINGFACTOR and TRANSDUCERGAIN have the same 11/3 shape as DEADBAND but accept null,
     * because the fields start without a default.
     */
    @Column(name="SCALINGFACTOR", precision=11, scale=3)
    public BigDecimal getScalingfactor() {
        return this.scalingfactor;
    }

    public void setScalingfactor(BigDecimal scalingfactor) {
        this.scalingfactor = scalingfactor;
    }

    /**
     * Whole-number column with precision 13, read back as Long. nullable=false relies on the 100L
     * default when no value is supplied.
     */
    @Column(name="SENSORMAXIMUM", nullable=false, precision=13, scale=0)
    public Long getSensormaximum() {
        return this.sensormaximum;
    }

    public void setSensormaximum(Long sensormaximum) {
        this.sensormaximum = sensormaximum;
    }

    @Column(name="SENSORMINIMUM", nullable=false, precision=13, scale=0)
    public Long getSensorminimum() {
        return this.sensorminimum;
    }

    public void setSensorminimum(Long sensorminimum) {
        this.sensorminimum = sensorminimum;
    }

    @Column(name="TELEMETRYDESCRIPTION", length=64)
    public String getTelemetrydescription() {
        return this.telemetrydescription;
    }

    public void setTelemetrydescription(String telemetrydescription) {
        this.telemetrydescription = telemetrydescription;
    }

    /**
     * Together with TELEMETRYMINIMUM this column is required. The class does not check that the
     * maximum stays above the minimum.
     */
    @Column(name="TELEMETRYMAXIMUM", nullable=false, precision=11, scale=3)
    public BigDecimal getTelemetrymaximum() {
        return this.telemetrymaximum;
    }

    public void setTelemetrymaximum(BigDecimal telemetrymaximum) {
        this.telemetrymaximum = telemetrymaximum;
    }

    @Column(name="TELEMETRYMINIMUM", nullable=false, precision=11, scale=3)
    public BigDecimal getTelemetryminimum() {
        return this.telemetryminimum;
    }

    public void setTelemetryminimum(BigDecimal telemetryminimum) {
        this.telemetryminimum = telemetryminimum;
    }

    @Column(name="TELEMETRYNAME", length=64)
    public String getTelemetryname() {
        return this.telemetryname;
    }

    public void setTelemetryname(String telemetryname) {
        this.telemetryname = telemetryname;
    }

    @Column(name="TERMINALBLOCK", length=64)
    public String getTerminalblock() {
        return this.terminalblock;
    }

    public void setTerminalblock(String terminalblock) {
        this.terminalblock = terminalblock;
    }

    @Column(name="TERMINATIONCABLE", length=64)
    public String getTerminationcable() {
        return this.terminationcable;
    }

    public void setTerminationcable(String terminationcable) {
        this.terminationcable = terminationcable;
    }

    @Column(name="TRANSDUCERGAIN", precision=11, scale=3)
    public BigDecimal getTransducergain() {
        return this.transducergain;
    }

    public void setTransducergain(BigDecimal transducergain) {
        this.transducergain = transducergain;
    }

    /**
     * Precision 13 allows up to 9999999999999. A Long beyond that, for example Long.MAX_VALUE with
     * 19 digits, fits in the field but not in the column.
     */
    @Column(name="XORMASK", precision=13, scale=0)
    public Long getXormask() {
        return this.xormask;
    }

    public void setXormask(Long xormask) {
        this.xormask = xormask;
    }

    /**
     * The property name rtFlag maps to column RTDB, and the following flags map to TSDB, HOURDB,
     * DAYDB, DAY10DB, MONDB and YEARDB. Search by column name when tracing these flags in queries.
     */
    @Column(name="RTDB", nullable=false, precision=1, scale=0)
    public Boolean getRtFlag() {
        return this.rtFlag;
    }

    public void setRtFlag(Boolean rtFlag) {
        this.rtFlag = rtFlag;
    }

    @Column(name="TSDB", nullable=false, precision=1, scale=0)
    public Boolean getTsdbFlag() {
        return this.tsdbFlag;
    }

    public void setTsdbFlag(Boolean tsdbFlag) {
        this.tsdbFlag = tsdbFlag;
    }

    @Column(name="HOURDB", nullable=false, precision=1, scale=0)
    public Boolean getHourdbFlag() {
        return this.hourdbFlag;
    }

    public void setHourdbFlag(Boolean hourdbFlag) {
        this.hourdbFlag = hourdbFlag;
    }

    @Column(name="DAYDB", nullable=false, precision=1, scale=0)
    public Boolean getDaydbFlag() {
        return this.daydbFlag;
    }

    public void setDaydbFlag(Boolean daydbFlag) {
        this.daydbFlag = daydbFlag;
    }

    /**
     * Follows the same pattern as the other storage flags: a required one-digit column, false
     * unless set.
     */
    @Column(name="DAY10DB", nullable=false, precision=1, scale=0)
    public Boolean getDay10dbFlag() {
        return this.day10dbFlag;
    }

    public void setDay10dbFlag(Boolean day10dbFlag) {
        this.day10dbFlag = day10dbFlag;
    }

    @Column(name="MONDB", nullable=false, precision=1, scale=0)
    public Boolean getMondbFlag() {
        return this.mondbFlag;
    }

    public void setMondbFlag(Boolean mondbFlag) {
        this.mondbFlag = mondbFlag;
    }

    @Column(name="YEARDB", nullable=false, precision=1, scale=0)
    public Boolean getYeardbFlag() {
        return this.yeardbFlag;
    }

    public void setYeardbFlag(Boolean yeardbFlag) {
        this.yeardbFlag = yeardbFlag;
    }

    /**
     * Returns only the name held by the base class, so views that call toString on this object
     * show that name. The result is null if no name was set.
     */
    @Override
    public String toString() {
        return super.getName();
    }

    /**
     * Builds the combined list from a fresh static array and a fresh runtime array through
     * DaoTools.addStringArray. With the current lists its inputs hold 1 and 5 entries, static
     * first.
     */
    public static String[] outputAllProps(){
        String[] tmpStaticStrings = outputStaticProps();
        String[] tmpRuntimeStrings = outputRuntimeProps();
        String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings, tmpRuntimeStrings);
        return tmpStrings;
    }

    /**
     * Creates a new array on each call, so a caller that changes the returned array does not
     * affect later calls. Its single entry is the base property "name".
     */
    public static String[] outputStaticProps(){
        String[] tmpStrings = {
                "name"
        };
        return tmpStrings;
    }

    /**
     * Lists five runtime keys taken from RuntimeDataType constants, whose string values are
     * defined there. Adding a key here also adds it to outputAllProps, because that method calls
     * this one.
     */
    public static String[] outputRuntimeProps(){
        String[] tmpStrings = {
                RuntimeDataType.MANUAL,
                RuntimeDataType.QUALITY,
                RuntimeDataType.RAWDATA,
                RuntimeDataType.MAINT,
                RuntimeDataType.NOTOUTPUT

        };
        return tmpStrings;
    }

}
