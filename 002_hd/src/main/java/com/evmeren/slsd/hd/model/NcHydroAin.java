package com.evmeren.slsd.hd.model;

import com.evmeren.slsd.hd.param.RuntimeDataType;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/** 模拟量信息. */
@Entity
@Table(name = "NC_HYDRO_AIN", schema = "PUBUSER")
public class NcHydroAin extends PubPointBase {

    /**
     * Kept fixed at 1 so serialized instances stay readable after fields are added. Changing it
     * makes previously serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** 成员变量 - 测点关联部件dbsKey. */
    private Long dbsKey;

    /** 成员变量 - 事故越限值（高高）. */
    private BigDecimal highhighalarmValue;

    /** 成员变量 - 事故越限标志（高高）. */
    private Boolean highhighalarmFlag = false;

    /** 成员变量 - 事故越限值（高）. */
    private BigDecimal highalarmValue;

    /** 成员变量 - 事故越限标志（高）. */
    private Boolean highalarmFlag = false;

    /** 成员变量 - 事故越限值（低低）. */
    private BigDecimal lowlowalarmValue;

    /** 成员变量 - 事故越限标志（低低）. */
    private Boolean lowlowalarmFlag = false;

    /** 成员变量 - 事故越限值（低）. */
    private BigDecimal lowalarmValue;

    /** 成员变量 - 事故越限标志（低）. */
    private Boolean lowalarmFlag = false;

    /** 成员变量 - 变换方式. */
    private Integer arithmetic;

    /** 成员变量 - a系数. */
    private BigDecimal asrc;

    /** 成员变量 - b系数. */
    private BigDecimal bsrc;

    /** 成员变量 - 告警声音（越高高）. */
    private BigDecimal alarmaudioHh;

    /** 成员变量 - 告警声音（越低低）. */
    private BigDecimal alarmaudioLl;

    /** 成员变量 - 告警声音（越高）. */
    private BigDecimal alarmaudioH;

    /** 成员变量 - 告警声音（越低）. */
    private BigDecimal alarmaudioL;

    /** 成员变量 - 历史记录使能. */
    private Boolean historyEnable = false;

    /** 成员变量 - 来源dbsKey. */
    private Long inputSource;

    /** 成员变量 - 轻稍记录使能. */
    private Boolean lightloggingEnable = false;

    /** 成员变量 - 轻稍记录dbsKey. */
    private Long ligthloggingDisable;

    /** 成员变量 - 告警禁止使能. */
    private Boolean alarmdisableEnable = false;

    /** 成员变量 - 告警禁止dbsKey（事故总）. */
    private Long alarmDisable;

    /** 成员变量 - 地址. */
    private String physicaladdress;

    /** 成员变量 - 死区. */
    private BigDecimal deadband;

    /** 成员变量 - 接地线. */
    private Boolean groundcable = false;

    /** 成员变量 - 遥信标志. */
    private Boolean inputpoint = false;

    /** 成员变量 - 是否为非零脉冲. */
    private Boolean momentarychange = false;

    /** 成员变量 - 输出地址. */
    private String outputaddress;

    /** 成员变量 - 遥控点标志. */
    private Boolean outputpoint = false;

    /** 成员变量 - 控制柜. */
    private String panel;

    /** 成员变量 - 遥信标示. */
    private Integer pointoffset;

    /** 成员变量 - 遥控标示. */
    private Integer pointsize;

    /** 成员变量 - 电力线，地址: RTU＋遥信板号. */
    private String powercable;

    /** 成员变量 - 工程量上限. */
    private BigDecimal reasonablemaximum = new BigDecimal(100);

    /** 成员变量 - 工程量下限. */
    private BigDecimal reasonableminimum = new BigDecimal(0);

    /** 成员变量 - 回线路. */
    private String returncable;

    /** 成员变量 - 遥信取反. */
    private Boolean reversepolarity = false;

    /** 成员变量 - 遥测倍率. */
    private BigDecimal scalingfactor;

    /** 成员变量 - 采集上限 . */
    private Long sensormaximum = 100L;

    /** 成员变量 - 采集下限. */
    private Long sensorminimum = 0L;

    /** 成员变量 - 遥测描述. */
    private String telemetrydescription;

    /** 成员变量 - 遥测上限. */
    private BigDecimal telemetrymaximum = new BigDecimal(100);

    /** 成员变量 - 遥测下限. */
    private BigDecimal telemetryminimum = new BigDecimal(0);

    /** 成员变量 - 遥测名称. */
    private String telemetryname;

    /** 成员变量 - 端口号. */
    private String terminalblock;

    /** 成员变量 - 端子线. */
    private String terminationcable;

    /** 成员变量 - 传递增益系数. */
    private BigDecimal transducergain;

    /** 成员变量 - 异或脉冲. */
    private Long xormask;

    /**
     * 以下属性对应RTDB、TSDB、HOURDB、DAYDB、DAY10DB、MONDB、YEARDB字段，
     * 标志数据是否存到实时库/分钟库/小时库/日库/旬库/月库/年库相应的表中
     */

    /** rtFlag. */
    private Integer rtFlag = 0;

    /** tsdbFlag. */
    private Integer tsdbFlag = 0;

    /** hourdbFlag. */
    private Integer hourdbFlag = 1;

    /** daydbFlag. */
    private Integer daydbFlag = 1;

    /** day10dbFlag. */
    private Integer day10dbFlag = 0;

    /** mondbFlag. */
    private Integer mondbFlag = 1;

    /** yeardbFlag. */
    private Integer yeardbFlag = 1;

    /** 不带参构造方法. */
    public NcHydroAin() {

    }

    /**
     * 带参构造方法.
     * @param id Long
     * @param pId Long
     * @param name String
     * @param iecName String
     */
    public NcHydroAin(Long id, Long pId, String name, String iecName) {
        // Both constructors pass the same fixed 71 to the base constructor. Keep the two calls
        // identical so points built either way carry the same value. The no-argument constructor
        // does not pass it at all.
        super(id, pId, name, 71, iecName);
    }

    /**
     * 带参构造方法.
     * @param id Long
     * @param pId Long
     * @param name String
     * @param iecName String
     * @param dbsKey Long
     * @param highhighalarmValue BigDecimal
     * @param highhighalarmFlag Boolean
     * @param highalarmValue BigDecimal
     * @param highalarmFlag Boolean
     * @param lowlowalarmValue BigDecimal
     * @param lowlowalarmFlag Boolean
     * @param lowalarmValue BigDecimal
     * @param lowalarmFlag Boolean
     * @param arithmetic Integer
     * @param asrc BigDecimal
     * @param bsrc BigDecimal
     * @param alarmaudioHh BigDecimal
     * @param alarmaudioLl BigDecimal
     * @param alarmaudioH BigDecimal
     * @param alarmaudioL BigDecimal
     * @param historyEnable Boolean
     * @param inputSource Long
     * @param lightloggingEnable Boolean
     * @param ligthloggingDisable Long
     * @param alarmdisableEnable Boolean
     * @param alarmDisable Long
     * @param physicaladdress String
     * @param deadband BigDecimal
     * @param groundcable Boolean
     * @param inputpoint Boolean
     * @param momentarychange Boolean
     * @param outputaddress String
     * @param outputpoint Boolean
     * @param panel String
     * @param pointoffset Integer
     * @param pointsize Integer
     * @param powercable String
     * @param reasonablemaximum BigDecimal
     * @param reasonableminimum BigDecimal
     * @param returncable String
     * @param reversepolarity Boolean
     * @param scalingfactor BigDecimal
     * @param sensormaximum Long
     * @param sensorminimum Long
     * @param telemetrydescription String
     * @param telemetrymaximum BigDecimal
     * @param telemetryminimum BigDecimal
     * @param telemetryname String
     * @param terminalblock String
     * @param terminationcable String
     * @param transducergain BigDecimal
     * @param xormask Long
     */
    public NcHydroAin(Long id, Long pId, String name, String iecName, Long dbsKey,
            BigDecimal highhighalarmValue, Boolean highhighalarmFlag, BigDecimal highalarmValue,
            Boolean highalarmFlag, BigDecimal lowlowalarmValue, Boolean lowlowalarmFlag,
            BigDecimal lowalarmValue, Boolean lowalarmFlag, Integer arithmetic, BigDecimal asrc,
            BigDecimal bsrc, BigDecimal alarmaudioHh, BigDecimal alarmaudioLl,
            BigDecimal alarmaudioH, BigDecimal alarmaudioL, Boolean historyEnable, Long inputSource,
            Boolean lightloggingEnable, Long ligthloggingDisable, Boolean alarmdisableEnable,
            Long alarmDisable, String physicaladdress, BigDecimal deadband, Boolean groundcable,
            Boolean inputpoint, Boolean momentarychange, String outputaddress,
            Boolean outputpoint, String panel, Integer pointoffset, Integer pointsize,
            String powercable, BigDecimal reasonablemaximum, BigDecimal reasonableminimum,
            String returncable, Boolean reversepolarity, BigDecimal scalingfactor,
            Long sensormaximum, Long sensorminimum, String telemetrydescription,
            BigDecimal telemetrymaximum, BigDecimal telemetryminimum, String telemetryname,
            String terminalblock, String terminationcable, BigDecimal transducergain, Long xormask) {
        // Every argument is stored exactly as given, including null. A null Boolean flag or a null
        // range limit replaces the field default (false, 0 or 100), and those columns are declared
        // nullable = false. Callers of this constructor must therefore supply real values for
        // them.
        super(id, pId, name, 71, iecName);
        this.dbsKey = dbsKey;
        this.highhighalarmValue = highhighalarmValue;
        this.highhighalarmFlag = highhighalarmFlag;
        this.highalarmValue = highalarmValue;
        this.highalarmFlag = highalarmFlag;
        this.lowlowalarmValue = lowlowalarmValue;
        this.lowlowalarmFlag = lowlowalarmFlag;
        this.lowalarmValue = lowalarmValue;
        this.lowalarmFlag = lowalarmFlag;
        this.arithmetic = arithmetic;
        this.asrc = asrc;
        this.bsrc = bsrc;
        this.alarmaudioHh = alarmaudioHh;
        this.alarmaudioLl = alarmaudioLl;
        this.alarmaudioH = alarmaudioH;
        this.alarmaudioL = alarmaudioL;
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
        // Any pair is accepted here. Minimum below maximum is not checked for the engineering,
        // sensor or telemetry ranges.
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
     * 测点关联部件dbsKey.
     * @return Long Long
     */
    @Column(name = "DBS_KEY", precision = 13, scale = 0)
    public Long getDbsKey() {
        // DBS_KEY has precision 13 and scale 0, so keys up to 9999999999999 fit; a larger Long
        // does not fit the column. INPUT_SOURCE, LIGTHLOGGING_DISABLE, ALARM_DISABLE and XORMASK
        // use the same 13-digit layout.
        return dbsKey;
    }

    /**
     * 测点关联部件dbsKey.
     * @param dbsKey Long
     */
    public void setDbsKey(Long dbsKey) {
        this.dbsKey = dbsKey;
    }

    /**
     * 事故越限值(高高).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "HIGHHIGHALARM_VALUE", precision = 11, scale = 3)
    public BigDecimal getHighhighalarmValue() {
        // Precision 11 with scale 3 leaves eight integer digits. 12345678.123 fits, 123456789 does
        // not, and digits beyond the third decimal place are not kept by the column. The other
        // three alarm limits, the alarm audio fields, deadband, scalingfactor and transducergain
        // share this layout.
        return highhighalarmValue;
    }

    /**
     * 事故越限值(高高).
     * @param highhighalarmValue BigDecimal
     */
    public void setHighhighalarmValue(BigDecimal highhighalarmValue) {
        this.highhighalarmValue = highhighalarmValue;
    }

    /**
     * 事故越限标志(高高).
     * @return Boolean Boolean
     */
    @Column(name = "HIGHHIGHALARM_FLAG", precision = 1, nullable = false, scale = 0)
    public Boolean getHighhighalarmFlag() {
        // The column is nullable = false. The field starts as false, but this setter accepts null,
        // so callers must pass true or false. The same holds for every Boolean flag in this class.
        return highhighalarmFlag;
    }

    /**
     * 事故越限标志(高高).
     * @param highhighalarmFlag Boolean
     */
    public void setHighhighalarmFlag(Boolean highhighalarmFlag) {
        this.highhighalarmFlag = highhighalarmFlag;
    }

    /**
     * 事故越限值(高).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "HIGHALARM_VALUE", precision = 11, scale = 3)
    public BigDecimal getHighalarmValue() {
        return highalarmValue;
    }

    /**
     * 事故越限值(高).
     * @param highalarmValue BigDecimal
     */
    public void setHighalarmValue(BigDecimal highalarmValue) {
        this.highalarmValue = highalarmValue;
    }

    /**
     * 事故越限标志(高).
     * @return Boolean Boolean
     */
    @Column(name = "HIGHALARM_FLAG", precision = 1, nullable = false, scale = 0)
    public Boolean getHighalarmFlag() {
        return highalarmFlag;
    }

    /**
     * 事故越限标志(高).
     * @param highalarmFlag Boolean
     */
    public void setHighalarmFlag(Boolean highalarmFlag) {
        this.highalarmFlag = highalarmFlag;
    }

    /**
     * 事故越限值(低低).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "LOWLOWALARM_VALUE", precision = 11, scale = 3)
    public BigDecimal getLowlowalarmValue() {
        return lowlowalarmValue;
    }

    /**
     * 事故越限值(低低).
     * @param lowlowalarmValue BigDecimal
     */
    public void setLowlowalarmValue(BigDecimal lowlowalarmValue) {
        this.lowlowalarmValue = lowlowalarmValue;
    }

    /**
     * 事故越限标志(低低).
     * @return Boolean Boolean
     */
    @Column(name = "LOWLOWALARM_FLAG", precision = 1, nullable = false, scale = 0)
    public Boolean getLowlowalarmFlag() {
        return lowlowalarmFlag;
    }

    /**
     * 事故越限标志(低低).
     * @param lowlowalarmFlag Boolean
     */
    public void setLowlowalarmFlag(Boolean lowlowalarmFlag) {
        this.lowlowalarmFlag = lowlowalarmFlag;
    }

    /**
     * 事故越限值(低).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "LOWALARM_VALUE", precision = 11, scale = 3)
    public BigDecimal getLowalarmValue() {
        return lowalarmValue;
    }

    /**
     * 事故越限值(低).
     * @param lowalarmValue BigDecimal
     */
    public void setLowalarmValue(BigDecimal lowalarmValue) {
        this.lowalarmValue = lowalarmValue;
    }

    /**
     * 事故越限标志(低).
     * @return Boolean Boolean
     */
    @Column(name = "LOWALARM_FLAG", precision = 1, nullable = false, scale = 0)
    public Boolean getLowalarmFlag() {
        return lowalarmFlag;
    }

    /**
     * 事故越限标志(低).
     * @param lowalarmFlag Boolean
     */
    public void setLowalarmFlag(Boolean lowalarmFlag) {
        this.lowalarmFlag = lowalarmFlag;
    }

    /**
     * 变换方式.
     * @return Integer Integer
     */
    @Column(name = "ARITHMETIC", precision = 8, scale = 0)
    public Integer getArithmetic() {
        return arithmetic;
    }

    /**
     * 变换方式.
     * @param arithmetic Integer
     */
    public void setArithmetic(Integer arithmetic) {
        this.arithmetic = arithmetic;
    }

    /**
     * a系数.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "ASRC", precision = 11, scale = 8)
    public BigDecimal getAsrc() {
        // Scale 8 within precision 11 leaves only three integer digits, unlike bsrc. For example,
        // a = 0.12345678 fits but a = 1000 does not.
        return asrc;
    }

    /**
     * a系数.
     * @param asrc BigDecimal
     */
    public void setAsrc(BigDecimal asrc) {
        this.asrc = asrc;
    }

    /**
     * b系数.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "BSRC", precision = 11, scale = 3)
    public BigDecimal getBsrc() {
        // Unlike asrc, b keeps eight integer digits but only three decimals. For example, b =
        // -12345.5 fits, while 0.0001 loses its last digit.
        return bsrc;
    }

    /**
     * b系数.
     * @param bsrc BigDecimal
     */
    public void setBsrc(BigDecimal bsrc) {
        this.bsrc = bsrc;
    }

    /**
     * 告警声音(越高高).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "ALARMAUDIO_HH", precision = 11, scale = 3)
    public BigDecimal getAlarmaudioHh() {
        return alarmaudioHh;
    }

    /**
     * 告警声音(越高高).
     * @param alarmaudioHh BigDecimal
     */
    public void setAlarmaudioHh(BigDecimal alarmaudioHh) {
        this.alarmaudioHh = alarmaudioHh;
    }

    /**
     * 告警声音(越低低).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "ALARMAUDIO_LL", precision = 11, scale = 3)
    public BigDecimal getAlarmaudioLl() {
        return alarmaudioLl;
    }

    /**
     * 告警声音(越低低).
     * @param alarmaudioLl BigDecimal
     */
    public void setAlarmaudioLl(BigDecimal alarmaudioLl) {
        this.alarmaudioLl = alarmaudioLl;
    }

    /**
     * 告警声音(越高).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "ALARMAUDIO_H", precision = 11, scale = 3)
    public BigDecimal getAlarmaudioH() {
        return alarmaudioH;
    }

    /**
     * 告警声音(越高).
     * @param alarmaudioH BigDecimal
     */
    public void setAlarmaudioH(BigDecimal alarmaudioH) {
        this.alarmaudioH = alarmaudioH;
    }

    /**
     * 告警声音(越低).
     * @return BigDecimal BigDecimal
     */
    @Column(name = "ALARMAUDIO_L", precision = 11, scale = 3)
    public BigDecimal getAlarmaudioL() {
        return alarmaudioL;
    }

    /**
     * 告警声音(越低).
     * @param alarmaudioL BigDecimal
     */
    public void setAlarmaudioL(BigDecimal alarmaudioL) {
        this.alarmaudioL = alarmaudioL;
    }

    /**
     * 历史记录使能.
     * @return Boolean Boolean
     */
    @Column(name = "HISTORY_ENABLE", precision = 1, nullable = false, scale = 0)
    public Boolean getHistoryEnable() {
        return historyEnable;
    }

    /**
     * 历史记录使能.
     * @param historyEnable Boolean
     */
    public void setHistoryEnable(Boolean historyEnable) {
        this.historyEnable = historyEnable;
    }

    /**
     * 来源dbsKey.
     * @return Long Long
     */
    @Column(name = "INPUT_SOURCE", precision = 13, scale = 0)
    public Long getInputSource() {
        return inputSource;
    }

    /**
     * 来源dbsKey.
     * @param inputSource Long
     */
    public void setInputSource(Long inputSource) {
        this.inputSource = inputSource;
    }

    /**
     * 轻稍记录使能.
     * @return Boolean Boolean
     */
    @Column(name = "LIGHTLOGGING_ENABLE", precision = 1, nullable = false, scale = 0)
    public Boolean getLightloggingEnable() {
        return lightloggingEnable;
    }

    /**
     * 轻稍记录使能.
     * @param lightloggingEnable Boolean
     */
    public void setLightloggingEnable(Boolean lightloggingEnable) {
        this.lightloggingEnable = lightloggingEnable;
    }

    /**
     * 轻稍记录dbsKey.
     * @return Long Long
     */
    @Column(name = "LIGTHLOGGING_DISABLE", precision = 13, scale = 0)
    public Long getLigthloggingDisable() {
        // The getter, the field and the column LIGTHLOGGING_DISABLE all use this spelling. JPA
        // takes the property name from the getter, so renaming the getter alone changes the mapped
        // property.
        return ligthloggingDisable;
    }

    /**
     * 轻稍记录dbsKey.
     * @param ligthloggingDisable Long
     */
    public void setLigthloggingDisable(Long ligthloggingDisable) {
        this.ligthloggingDisable = ligthloggingDisable;
    }

    /**
     * 告警禁止使能.
     * @return Boolean Boolean
     */
    @Column(name = "ALARMDISABLE_ENABLE", precision = 1, nullable = false, scale = 0)
    public Boolean getAlarmdisableEnable() {
        return alarmdisableEnable;
    }

    /**
     * 告警禁止使能.
     * @param alarmdisableEnable Boolean
     */
    public void setAlarmdisableEnable(Boolean alarmdisableEnable) {
        this.alarmdisableEnable = alarmdisableEnable;
    }

    /**
     * 告警禁止dbsKey（事故总）.
     * @return Long Long
     */
    @Column(name = "ALARM_DISABLE", precision = 13, scale = 0)
    public Long getAlarmDisable() {
        return alarmDisable;
    }

    /**
     * 告警禁止dbsKey（事故总）.
     * @param alarmDisable Long
     */
    public void setAlarmDisable(Long alarmDisable) {
        this.alarmDisable = alarmDisable;
    }

    /**
     * 地址.
     * @return String String
     */
    @Column(name = "PHYSICALADDRESS", length = 64)
    public String getPhysicaladdress() {
        return this.physicaladdress;
    }

    /**
     * 地址.
     * @param physicaladdress String
     */
    public void setPhysicaladdress(String physicaladdress) {
        this.physicaladdress = physicaladdress;
    }

    /**
     * 死区.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "DEADBAND", precision = 11, scale = 3)
    public BigDecimal getDeadband() {
        return deadband;
    }

    /**
     * 死区.
     * @param deadband BigDecimal
     */
    public void setDeadband(BigDecimal deadband) {
        this.deadband = deadband;
    }

    /**
     * 接地线.
     * @return Boolean Boolean
     */
    @Column(name = "GROUNDCABLE", precision = 1, nullable = false, scale = 0)
    public Boolean getGroundcable() {
        return groundcable;
    }

    /**
     * 接地线.
     * @param groundcable Boolean
     */
    public void setGroundcable(Boolean groundcable) {
        this.groundcable = groundcable;
    }

    /**
     * 遥信标志.
     * @return Boolean Boolean
     */
    @Column(name = "INPUTPOINT", precision = 1, nullable = false, scale = 0)
    public Boolean getInputpoint() {
        return inputpoint;
    }

    /**
     * 遥信标志.
     * @param inputpoint Boolean
     */
    public void setInputpoint(Boolean inputpoint) {
        this.inputpoint = inputpoint;
    }

    /**
     * 是否为非零脉冲.
     * @return Boolean Boolean
     */
    @Column(name = "MOMENTARYCHANGE", precision = 1, nullable = false, scale = 0)
    public Boolean getMomentarychange() {
        return momentarychange;
    }

    /**
     * 是否为非零脉冲.
     * @param momentarychange Boolean
     */
    public void setMomentarychange(Boolean momentarychange) {
        this.momentarychange = momentarychange;
    }

    /**
     * 输出地址.
     * @return String String
     */
    @Column(name = "OUTPUTADDRESS", length = 64)
    public String getOutputaddress() {
        return outputaddress;
    }

    /**
     * 输出地址.
     * @param outputaddress String
     */
    public void setOutputaddress(String outputaddress) {
        this.outputaddress = outputaddress;
    }

    /**
     * 遥控点标志.
     * @return Boolean Boolean
     */
    @Column(name = "OUTPUTPOINT", precision = 1, nullable = false, scale = 0)
    public Boolean getOutputpoint() {
        return outputpoint;
    }

    /**
     * 遥控点标志.
     * @param outputpoint Boolean
     */
    public void setOutputpoint(Boolean outputpoint) {
        this.outputpoint = outputpoint;
    }

    /**
     * 控制柜.
     * @return String String
     */
    @Column(name = "PANEL", length = 64)
    public String getPanel() {
        return panel;
    }

    /**
     * 控制柜.
     * @param panel String
     */
    public void setPanel(String panel) {
        this.panel = panel;
    }

    /**
     * 遥信标示.
     * @return Integer Integer
     */
    @Column(name = "POINTOFFSET", precision = 8, scale = 0)
    public Integer getPointoffset() {
        return this.pointoffset;
    }

    /**
     * 遥信标示.
     * @param pointoffset Integer
     */
    public void setPointoffset(Integer pointoffset) {
        this.pointoffset = pointoffset;
    }

    /**
     * 遥控标示.
     * @return Integer Integer
     */
    @Column(name = "POINTSIZE", precision = 8, scale = 0)
    public Integer getPointsize() {
        return pointsize;
    }

    /**
     * 遥控标示.
     * @param pointsize Integer
     */
    public void setPointsize(Integer pointsize) {
        this.pointsize = pointsize;
    }

    /**
     * 电力线 地址:RTU＋遥信板号.
     * @return String String
     */
    @Column(name = "POWERCABLE", length = 64)
    public String getPowercable() {
        return powercable;
    }

    /**
     * 电力线 地址:RTU＋遥信板号.
     * @param powercable String
     */
    public void setPowercable(String powercable) {
        this.powercable = powercable;
    }

    /**
     * 工程量上限.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "REASONABLEMAXIMUM", precision = 11, nullable = false, scale = 3)
    public BigDecimal getReasonablemaximum() {
        // The default is new BigDecimal(100), which has scale 0, while the column holds three
        // decimals. Compare limits with compareTo rather than equals, because 100 and 100.000 are
        // unequal under equals.
        return reasonablemaximum;
    }

    /**
     * 工程量上限.
     * @param reasonablemaximum BigDecimal
     */
    public void setReasonablemaximum(BigDecimal reasonablemaximum) {
        this.reasonablemaximum = reasonablemaximum;
    }

    /**
     * 工程量下限.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "REASONABLEMINIMUM", precision = 11, nullable = false, scale = 3)
    public BigDecimal getReasonableminimum() {
        // The default is 0, with the same scale caveat as the maximum. The column is not null, so
        // this value must stay non-null.
        return reasonableminimum;
    }

    /**
     * 工程量下限.
     * @param reasonableminimum BigDecimal
     */
    public void setReasonableminimum(BigDecimal reasonableminimum) {
        this.reasonableminimum = reasonableminimum;
    }

    /**
     * 回线路.
     * @return String String
     */
    @Column(name = "RETURNCABLE", length = 64)
    public String getReturncable() {
        return returncable;
    }

    /**
     * 回线路.
     * @param returncable String
     */
    public void setReturncable(String returncable) {
        this.returncable = returncable;
    }

    /**
     * 遥信取反.
     * @return Boolean Boolean
     */
    @Column(name = "REVERSEPOLARITY", precision = 1, nullable = false, scale = 0)
    public Boolean getReversepolarity() {
        return reversepolarity;
    }

    /**
     * 遥信取反.
     * @param reversepolarity Boolean
     */
    public void setReversepolarity(Boolean reversepolarity) {
        this.reversepolarity = reversepolarity;
    }

    /**
     * 遥测倍率.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "SCALINGFACTOR", precision = 11, scale = 3)
    public BigDecimal getScalingfactor() {
        return scalingfactor;
    }

    /**
     * 遥测倍率.
     * @param scalingfactor BigDecimal
     */
    public void setScalingfactor(BigDecimal scalingfactor) {
        this.scalingfactor = scalingfactor;
    }

    /**
     * 采集上限 .
     * @return Long Long
     */
    @Column(name = "SENSORMAXIMUM", precision = 13, nullable = false, scale = 0)
    public Long getSensormaximum() {
        // Sensor limits are whole numbers (Long, scale 0), unlike the engineering and telemetry
        // limits, which keep three decimals. The defaults span 0 to 100 and both columns are not
        // null.
        return sensormaximum;
    }

    /**
     * 采集上限 .
     * @param sensormaximum Long
     */
    public void setSensormaximum(Long sensormaximum) {
        this.sensormaximum = sensormaximum;
    }

    /**
     * 采集下限 .
     * @return Long Long
     */
    @Column(name = "SENSORMINIMUM", precision = 13, nullable = false, scale = 0)
    public Long getSensorminimum() {
        return sensorminimum;
    }

    /**
     * 采集下限 .
     * @param sensorminimum Long
     */
    public void setSensorminimum(Long sensorminimum) {
        this.sensorminimum = sensorminimum;
    }

    /**
     * 遥测描述.
     * @return String String
     */
    @Column(name = "TELEMETRYDESCRIPTION", length = 64)
    public String getTelemetrydescription() {
        return telemetrydescription;
    }

    /**
     * 遥测描述.
     * @param telemetrydescription String
     */
    public void setTelemetrydescription(String telemetrydescription) {
        this.telemetrydescription = telemetrydescription;
    }

    /**
     * 遥测上限.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "TELEMETRYMAXIMUM", precision = 11, nullable = false, scale = 3)
    public BigDecimal getTelemetrymaximum() {
        // The default range is 0 to 100, matching the engineering range defaults. Both columns are
        // not null, and BigDecimal comparison should use compareTo.
        return telemetrymaximum;
    }

    /**
     * 遥测上限.
     * @param telemetrymaximum BigDecimal
     */
    public void setTelemetrymaximum(BigDecimal telemetrymaximum) {
        this.telemetrymaximum = telemetrymaximum;
    }

    /**
     * 遥测下限.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "TELEMETRYMINIMUM", precision = 11, nullable = false, scale = 3)
    public BigDecimal getTelemetryminimum() {
        return telemetryminimum;
    }

    /**
     * 遥测下限.
     * @param telemetryminimum BigDecimal
     */
    public void setTelemetryminimum(BigDecimal telemetryminimum) {
        this.telemetryminimum = telemetryminimum;
    }

    /**
     * 遥测名称.
     * @return String String
     */
    @Column(name = "TELEMETRYNAME", length = 64)
    public String getTelemetryname() {
        return telemetryname;
    }

    /**
     * 遥测名称.
     * @param telemetryname String
     */
    public void setTelemetryname(String telemetryname) {
        this.telemetryname = telemetryname;
    }

    /**
     * 端口号.
     * @return String String
     */
    @Column(name = "TERMINALBLOCK", length = 64)
    public String getTerminalblock() {
        return terminalblock;
    }

    /**
     * 端口号.
     * @param terminalblock String
     */
    public void setTerminalblock(String terminalblock) {
        this.terminalblock = terminalblock;
    }

    /**
     * 端子线.
     * @return String String
     */
    @Column(name = "TERMINATIONCABLE", length = 64)
    public String getTerminationcable() {
        return terminationcable;
    }

    /**
     * 端子线.
     * @param terminationcable String
     */
    public void setTerminationcable(String terminationcable) {
        this.terminationcable = terminationcable;
    }

    /**
     * 传递增益系数.
     * @return BigDecimal BigDecimal
     */
    @Column(name = "TRANSDUCERGAIN", precision = 11, scale = 3)
    public BigDecimal getTransducergain() {
        return transducergain;
    }

    /**
     * 传递增益系数.
     * @param transducergain BigDecimal
     */
    public void setTransducergain(BigDecimal transducergain) {
        this.transducergain = transducergain;
    }

    /**
     * 异或脉冲.
     * @return Long Long
     */
    @Column(name = "XORMASK", precision = 13, scale = 0)
    public Long getXormask() {
        return xormask;
    }

    /**
     * 异或脉冲.
     * @param xormask Long
     */
    public void setXormask(Long xormask) {
        this.xormask = xormask;
    }

    /**
     * 实时库标志.
     * @return Integer Integer
     */
    @Column(name = "RTDB", precision = 8, nullable = false, scale = 0)
    public Integer getRtFlag() {
        // The seven storage flags map to columns RTDB, TSDB, HOURDB, DAYDB, DAY10DB, MONDB and
        // YEARDB, not to their property names. They are Integer with precision 8 rather than
        // Boolean. The hour, day, month and year flags default to 1, while the real-time, minute
        // and ten-day flags default to 0. All seven columns are not null.
        return rtFlag;
    }

    /**
     * 实时库标志.
     * @param rtFlag Integer
     */
    public void setRtFlag(Integer rtFlag) {
        this.rtFlag = rtFlag;
    }

    /**
     * 分钟库标志.
     * @return Integer Integer
     */
    @Column(name = "TSDB", precision = 8, nullable = false, scale = 0)
    public Integer getTsdbFlag() {
        return tsdbFlag;
    }

    /**
     * 分钟库标志.
     * @param tsdbFlag Integer
     */
    public void setTsdbFlag(Integer tsdbFlag) {
        this.tsdbFlag = tsdbFlag;
    }

    /**
     * 小时库标志.
     * @return Integer Integer
     */
    @Column(name = "HOURDB", precision = 8, nullable = false, scale = 0)
    public Integer getHourdbFlag() {
        return hourdbFlag;
    }

    /**
     * 小时库标志.
     * @param hourdbFlag Integer
     */
    public void setHourdbFlag(Integer hourdbFlag) {
        this.hourdbFlag = hourdbFlag;
    }

    /**
     * 日库标志.
     * @return Integer Integer
     */
    @Column(name = "DAYDB", precision = 8, nullable = false, scale = 0)
    public Integer getDaydbFlag() {
        return daydbFlag;
    }

    /**
     * 日库标志.
     * @param daydbFlag Integer
     */
    public void setDaydbFlag(Integer daydbFlag) {
        this.daydbFlag = daydbFlag;
    }

    /**
     * 旬库标志.
     * @return Integer Integer
     */
    @Column(name = "DAY10DB", precision = 8, nullable = false, scale = 0)
    public Integer getDay10dbFlag() {
        return day10dbFlag;
    }

    /**
     * 旬库标志.
     * @param day10dbFlag Integer
     */
    public void setDay10dbFlag(Integer day10dbFlag) {
        this.day10dbFlag = day10dbFlag;
    }

    /**
     * 月库标志.
     * @return Integer Integer
     */
    @Column(name = "MONDB", precision = 8, nullable = false, scale = 0)
    public Integer getMondbFlag() {
        return mondbFlag;
    }

    /**
     * 月库标志.
     * @param mondbFlag Integer
     */
    public void setMondbFlag(Integer mondbFlag) {
        this.mondbFlag = mondbFlag;
    }

    /**
     * 年库标志.
     * @return Integer Integer
     */
    @Column(name = "YEARDB", precision = 8, nullable = false, scale = 0)
    public Integer getYeardbFlag() {
        return yeardbFlag;
    }

    /**
     * 年库标志.
     * @param yeardbFlag Integer
     */
    public void setYeardbFlag(Integer yeardbFlag) {
        this.yeardbFlag = yeardbFlag;
    }

    @Override
    public String toString() {
        // Only the base name is returned. Two points with the same name print identically, and a
        // point whose name is null returns null here.
        return super.getName();
    }

    /** 以指定数组的形式输出全部配置属性 . */
    public static String[] outputAllProps() {

        // 全部配置信息（静态信息 + 运行时信息）
        String[] tmpStaticStrings = NcHydroAin.outputStaticProps();
        // The static property names are passed first and the runtime entries second in the
        // combining call below. Both arrays are built fresh on each call, so combining them
        // touches no other caller's copy.
        String[] tmpRuntimeStrings = NcHydroAin.outputRuntimeProps();

        // 所有信息
        String[] tmpStrings = DaoTools.addStringArray(tmpStaticStrings, tmpRuntimeStrings);

        return tmpStrings;
    }

    /** 以指定数组的形式输出静态配置属性 . */
    public static String[] outputStaticProps() {
        // Each entry must equal a bean property name. "name" comes from PubPointBase, and the rest
        // match getters in this class: getHighhighalarmValue gives highhighalarmValue. Renaming a
        // getter requires the same rename here. Only these twelve properties are listed; flags,
        // addresses, cables and storage flags are left out.
        String[] tmpStrings = new String[] {
                "name",
                "highhighalarmValue",
                "highalarmValue",
                "lowlowalarmValue",
                "lowalarmValue",
                "asrc",
                "bsrc",
                "deadband",
                "reasonablemaximum",
                "reasonableminimum",
                "sensormaximum",
                "sensorminimum"
        };
        // A new array is returned on every call, so a caller may modify it without affecting later
        // calls.
        return tmpStrings;
    }

    /** 以指定数组的形式输出运行时配置属性 . */
    public static String[] outputRuntimeProps() {
        // These entries are constants from RuntimeDataType, not properties of this class. The four
        // entries keep this fixed order, and a new array is created per call.
        String[] tmpStrings = new String[] {
                RuntimeDataType.MANUAL, RuntimeDataType.QUALITY,
                RuntimeDataType.RAWDATA, RuntimeDataType.MAINT
        };
        return tmpStrings;
    }
}
