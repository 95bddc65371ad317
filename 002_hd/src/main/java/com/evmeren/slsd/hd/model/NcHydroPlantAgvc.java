/*
 * Holds one row of the PUBUSER.NC_HYDRO_PLANT_AGVC table as a JPA entity: a Long key plus a flat
 * set of plant settings kept as Strings, Integers and BigDecimals. A JPA provider creates
 * instances through the no-argument constructor and fills them through the setters when a row is
 * loaded. It reads them back through the getters when the row is written, because the mapping
 * annotations sit on the getters. Application code can instead build an instance with the id-only
 * or the all-fields constructor and hand it to the provider. No method computes anything: each
 * getter or setter only reads or replaces one field, so every rule on stored values comes from the
 * column annotations and from the callers.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name ="NC_HYDRO_PLANT_AGVC",schema = "PUBUSER")

public class NcHydroPlantAgvc  implements Serializable {


    // Fields    

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, persisted through getId to column ID. No generator annotation is present, so
	 * the caller must set the value through setId or a constructor before the entity is persisted;
	 * the provider has no means of filling a null id. Because serialVersionUID is fixed at 1L, a
	 * serialized instance written before a field was added can still be read, and the new field is
	 * left null.
	 */
	private Long id;
     /**
      * Every String in this class maps to a column declared with length 64 and may be null. The
      * setters accept any String without trimming or checking its length, so a 70-character value
      * reaches the database as given, and the column decides what happens to it.
      */
     private String agvcAgvcNodename;//OPC节点
     /**
      * These five Integer fields, like edcDistType, map to columns of precision 8 and scale 0.
      * Such a column holds at most eight digits, for example 99999999, which is well inside the
      * int limit of 2147483647. A NULL column comes back as a null Integer rather than 0, so
      * readers must check for null before unboxing.
      */
     private Integer agvcNumGen;//电站开机台数
     private Integer agvcRunning;//控制方式
     private Integer agvcNoload;//空载
     private Integer agvcStop;//停机
     private Integer agvcTx;
     /**
      * The class never parses, resolves or validates the Src strings, such as agvcFSrc here.
      * Whatever text is stored is handed back unchanged by the getter, and reads and writes of it
      * pass through untouched.
      */
     private String agvcFSrc;//频率实发
     private String agvcPsetRemoteSrc;//有功配置设点
     private String agvcPsetRemote1Src;//无功配置设点
     private String agvcGenRejectSrc;//远方切机
     private String agvcComuFaultSrc;//通信故障
     /**
      * Each BigDecimal field from here to agvcQsetLocalMaxrate maps to a column with precision 11
      * and scale 3. That allows eleven digits in all, three of them after the point, so the
      * largest magnitude is 99999999.999. BigDecimal is immutable, so returning the stored
      * reference from a getter lets no caller alter the entity's value through it.
      */
     private BigDecimal agvcPbackup;//电站备用功率
     private BigDecimal agvcPbackupKz;//扩展备用容量
     private BigDecimal agvcPsetZerozone;//零功率区
     private BigDecimal agvcPdeadband;//有功功率死区
     private BigDecimal agvcTToStop;//停机计时
     private BigDecimal agvcTToStart;//开机计时
     private BigDecimal agvcPHCover;//机组强制运行上限功率
     private BigDecimal agvcPLCover;//机组强制运行下限功率
     /**
      * agvcLoopCount is a BigDecimal, not an Integer, so a fractional value such as 2.5 is
      * accepted and stored. Code that needs a whole count must convert it. For example,
      * intValueExact throws ArithmeticException on 2.5, while intValue silently returns 2.
      */
     private BigDecimal agvcLoopCount;//调节周期
     private BigDecimal agvcDqStep;//无功调节步长
     private BigDecimal agvcDpStep;//有功调节步长
     private BigDecimal agvcFSet;//额定频率
     private BigDecimal agvcFSetWh;//频率维护值
     private BigDecimal agvcKfNormal;//调频系数G
     /**
      * The Fh/Fl pairs here and the Max/Min pairs further down are stored independently. No setter
      * compares one member of a pair with the other, so an inverted pair such as agvcFhNormal 49.5
      * with agvcFlNormal 50.5 is accepted and persisted exactly as given.
      */
     private BigDecimal agvcFhNormal;//正常调频上限
     private BigDecimal agvcFlNormal;//正常调频下限
     private BigDecimal agvcKfEmerg;//事故调频系数G
     private BigDecimal agvcFhEmerg;//事故调频上限
     private BigDecimal agvcFlEmerg;//事故调频下限
     private BigDecimal agvcFhFault;//故障调频上限
     private BigDecimal agvcFlFault;//故障调频下限
     /**
      * When comparing these bounds with other values, use compareTo rather than equals.
      * BigDecimal.equals also compares scale, so new BigDecimal("100.5") and new
      * BigDecimal("100.500") are not equal, although compareTo returns 0. Values read from a
      * scale-3 column can carry three fractional digits.
      */
     private BigDecimal agvcPsetRemoteMax;//AGC有功上限
     private BigDecimal agvcPsetRemoteMin;//AGC有功下限
     private BigDecimal agvcPsetRemoteMaxrate;//AGC有功调节速率
     private BigDecimal agvcPsetMaxrateLocal;//AGC调节速率
     private BigDecimal agvcMaxrateRemote;//AGC额外调整
     private BigDecimal agvcPsetGroup;//群调分配系数
     private BigDecimal agvcKvNormal;//无功正常调节系数
     private BigDecimal agvcKvEmerg;//无功事故调节系数
     private BigDecimal agvcVhEmerg;//无功事故调节上限
     private BigDecimal agvcVlEmerg;//无功事故调节下限
     private BigDecimal agvcVdeadband;//无功功率死区
     private BigDecimal agvcVsetMax;//AVC电压调节上限
     private BigDecimal agvcVsetMin;//AVC电压调节下限
     private BigDecimal agvcQsetRemoteMax;//AGC无功上限
     private BigDecimal agvcQsetRemoteMin;//AGC无功下限
     private BigDecimal agvcQsetRemoteMaxrate;//AGC无功调节速率
     private BigDecimal agvcQsetLocalMax;//调度裕度无功上限
     private BigDecimal agvcQsetLocalMin;//调度裕度无功下限
     private BigDecimal agvcQsetLocalMaxrate;//调度裕度无功调节速率
     private String agvcPCurveSetNTSrc;//AGC日发电计划选定
     private String agvcPCurveSetNTmSrc;//AGC日发电计划锁定
     private String agvcPCurveSetTTSrc;//AGC临时发电计划选定
     private String agvcPCurveSetTTmSrc;//AGC临时发电计划锁定
     private String agvcQCurveSetNTSrc;//AVC日节点计划选定
     private String agvcQCurveSetNTmSrc;//AVC日节点计划锁定
     private String agvcVCurveSetNTSrc;//AVC日电压计划选定
     private String agvcVCurveSetNTmSrc;//AVC日电压计划锁定
     private String agvcQCurveSetTTSrc;//AVC临时节点计划选定
     private String agvcQCurveSetTTmSrc;//AVC临时节点计划锁定
     private String agvcVCurveSetTTSrc;//AVC临时电压计划选定
     private String agvcVCurveSetTTmSrc;//AVC临时电压计划锁定
     private String agvcPCurveSetLTSrc;//AGC长期发电计划选定
     private String agvcPCurveSetLTmSrc;//AGC长期发电计划锁定
     private String agvcQCurveSetLTSrc;//AVC长期节点计划选定
     private String agvcQCurveSetLTmSrc;//AVC长期节点计划锁定
     private String agvcVCurveSetLTSrc;//AVC长期电压计划选定
     private String agvcVCurveSetLTmSrc;//AVC长期电压计划锁定
     private String agvcVhCurveSetLTSrc;//AVC长期电压上限计划选定
     private String agvcVlCurveSetLTSrc;//AVC长期电压下限计划选定
     private String agvcVhCurveSetLTmSrc;//AVC长期电压上限计划锁定
     private String agvcVlCurveSetLTmSrc;//AVC长期电压下限计划锁定
     /**
      * These four Strings have no Src suffix, but they are mapped in the same way as the curve
      * fields above: each is a nullable 64-character column that the class stores and returns
      * without interpretation.
      */
     private String agvcAutoStartstopCurve;//出力曲线
     private String agvcPCurveSetAgc;//AGC出力曲线选定
     private String agvcQCurveSetAvc;//AVC节点曲线选定
     private String agvcVCurveSetAvc;//AVC调压曲线选定
     /**
      * edcDistType uses the same precision-8 column as the other Integers. The codes listed in its
      * comment are not enforced here, so setEdcDistType accepts any Integer, including null and
      * values such as 3 or -1.
      */
     private Integer edcDistType; //频率调制方式 0 - 无频率调制 1 - AGC机组 2 - 独立机组机    
     /**
      * edcKSwitch and edcKWave share the precision-11, scale-3 mapping of the other BigDecimal
      * fields, and edcPCurvePlan is another 64-character String. These four fields close both the
      * field list and the full constructor's parameter list.
      */
     private BigDecimal edcKSwitch;//调制切换阈值（频率偏差）    
     private BigDecimal edcKWave; //调制波幅（机组有功）      
     private String edcPCurvePlan;//调制曲线选定         
   
    // Constructors

    /** default constructor */
    public NcHydroPlantAgvc() {
    }

	/** minimal constructor */
    public NcHydroPlantAgvc(Long id) {
        // Id-only constructor: every other field stays null. If an instance built this way is
        // merged into an existing row, its null fields are copied over that row's values, so it is
        // not a partial update.
        this.id = id;
    }
    
    /** full constructor */
    public NcHydroPlantAgvc(Long id, String agvcAgvcNodename, Integer agvcNumGen, Integer agvcRunning, Integer agvcNoload, Integer agvcStop, Integer agvcTx, String agvcFSrc, String agvcPsetRemoteSrc, String agvcPsetRemote1Src, String agvcGenRejectSrc, String agvcComuFaultSrc, BigDecimal agvcPbackup, BigDecimal agvcPbackupKz, BigDecimal agvcPsetZerozone, BigDecimal agvcPdeadband, BigDecimal agvcTToStop, BigDecimal agvcTToStart, BigDecimal agvcPHCover, BigDecimal agvcPLCover, BigDecimal agvcLoopCount, BigDecimal agvcDqStep, BigDecimal agvcDpStep, BigDecimal agvcFSet, BigDecimal agvcFSetWh, BigDecimal agvcKfNormal, BigDecimal agvcFhNormal, BigDecimal agvcFlNormal, BigDecimal agvcKfEmerg, BigDecimal agvcFhEmerg, BigDecimal agvcFlEmerg, BigDecimal agvcFhFault, BigDecimal agvcFlFault, BigDecimal agvcPsetRemoteMax, BigDecimal agvcPsetRemoteMin, BigDecimal agvcPsetRemoteMaxrate, BigDecimal agvcPsetMaxrateLocal, BigDecimal agvcMaxrateRemote, BigDecimal agvcPsetGroup, BigDecimal agvcKvNormal, BigDecimal agvcKvEmerg, BigDecimal agvcVhEmerg, BigDecimal agvcVlEmerg, BigDecimal agvcVdeadband, BigDecimal agvcVsetMax, BigDecimal agvcVsetMin, BigDecimal agvcQsetRemoteMax, BigDecimal agvcQsetRemoteMin, BigDecimal agvcQsetRemoteMaxrate, BigDecimal agvcQsetLocalMax, BigDecimal agvcQsetLocalMin, BigDecimal agvcQsetLocalMaxrate, String agvcPCurveSetNTSrc, String agvcPCurveSetNTmSrc, String agvcPCurveSetTTSrc, String agvcPCurveSetTTmSrc, String agvcQCurveSetNTSrc, String agvcQCurveSetNTmSrc, String agvcVCurveSetNTSrc, String agvcVCurveSetNTmSrc, String agvcQCurveSetTTSrc, String agvcQCurveSetTTmSrc, String agvcVCurveSetTTSrc, String agvcVCurveSetTTmSrc, String agvcPCurveSetLTSrc, String agvcPCurveSetLTmSrc, String agvcQCurveSetLTSrc, String agvcQCurveSetLTmSrc, String agvcVCurveSetLTSrc, String agvcVCurveSetLTmSrc, String agvcVhCurveSetLTSrc, String agvcVlCurveSetLTSrc, String agvcVhCurveSetLTmSrc, String agvcVlCurveSetLTmSrc, String agvcAutoStartstopCurve, String agvcPCurveSetAgc, String agvcQCurveSetAvc, String agvcVCurveSetAvc, Integer edcDistType, BigDecimal edcKSwitch, BigDecimal edcKWave, String edcPCurvePlan) {
        // All-fields constructor. The parameters follow the field declaration order exactly, and
        // long runs share one type: forty BigDecimals from agvcPbackup to agvcQsetLocalMaxrate,
        // then twenty-six Strings. The compiler cannot catch two swapped neighbours, so callers
        // must match each position to the field list. Each argument is stored as given, with no
        // null or range check.
        this.id = id;
        this.agvcAgvcNodename = agvcAgvcNodename;
        this.agvcNumGen = agvcNumGen;
        this.agvcRunning = agvcRunning;
        this.agvcNoload = agvcNoload;
        this.agvcStop = agvcStop;
        // agvcTx is assigned with the other four Integers, as the last of that group, just before
        // the Src strings begin.
        this.agvcTx = agvcTx;
        this.agvcFSrc = agvcFSrc;
        this.agvcPsetRemoteSrc = agvcPsetRemoteSrc;
        this.agvcPsetRemote1Src = agvcPsetRemote1Src;
        this.agvcGenRejectSrc = agvcGenRejectSrc;
        this.agvcComuFaultSrc = agvcComuFaultSrc;
        // The forty BigDecimal arguments are assigned in one run from here. BigDecimal is
        // immutable, so keeping the caller's instances lets no later change on the caller's side
        // alter the entity.
        this.agvcPbackup = agvcPbackup;
        this.agvcPbackupKz = agvcPbackupKz;
        this.agvcPsetZerozone = agvcPsetZerozone;
        this.agvcPdeadband = agvcPdeadband;
        this.agvcTToStop = agvcTToStop;
        this.agvcTToStart = agvcTToStart;
        this.agvcPHCover = agvcPHCover;
        this.agvcPLCover = agvcPLCover;
        this.agvcLoopCount = agvcLoopCount;
        this.agvcDqStep = agvcDqStep;
        this.agvcDpStep = agvcDpStep;
        this.agvcFSet = agvcFSet;
        this.agvcFSetWh = agvcFSetWh;
        this.agvcKfNormal = agvcKfNormal;
        this.agvcFhNormal = agvcFhNormal;
        this.agvcFlNormal = agvcFlNormal;
        this.agvcKfEmerg = agvcKfEmerg;
        this.agvcFhEmerg = agvcFhEmerg;
        this.agvcFlEmerg = agvcFlEmerg;
        this.agvcFhFault = agvcFhFault;
        this.agvcFlFault = agvcFlFault;
        this.agvcPsetRemoteMax = agvcPsetRemoteMax;
        this.agvcPsetRemoteMin = agvcPsetRemoteMin;
        this.agvcPsetRemoteMaxrate = agvcPsetRemoteMaxrate;
        this.agvcPsetMaxrateLocal = agvcPsetMaxrateLocal;
        this.agvcMaxrateRemote = agvcMaxrateRemote;
        this.agvcPsetGroup = agvcPsetGroup;
        this.agvcKvNormal = agvcKvNormal;
        this.agvcKvEmerg = agvcKvEmerg;
        this.agvcVhEmerg = agvcVhEmerg;
        this.agvcVlEmerg = agvcVlEmerg;
        this.agvcVdeadband = agvcVdeadband;
        this.agvcVsetMax = agvcVsetMax;
        this.agvcVsetMin = agvcVsetMin;
        this.agvcQsetRemoteMax = agvcQsetRemoteMax;
        this.agvcQsetRemoteMin = agvcQsetRemoteMin;
        this.agvcQsetRemoteMaxrate = agvcQsetRemoteMaxrate;
        this.agvcQsetLocalMax = agvcQsetLocalMax;
        this.agvcQsetLocalMin = agvcQsetLocalMin;
        this.agvcQsetLocalMaxrate = agvcQsetLocalMaxrate;
        // The twenty-six curve-related String arguments follow in the same order as their
        // declarations. Inserting a new field means adding a parameter at the matching position
        // and updating every call site.
        this.agvcPCurveSetNTSrc = agvcPCurveSetNTSrc;
        this.agvcPCurveSetNTmSrc = agvcPCurveSetNTmSrc;
        this.agvcPCurveSetTTSrc = agvcPCurveSetTTSrc;
        this.agvcPCurveSetTTmSrc = agvcPCurveSetTTmSrc;
        this.agvcQCurveSetNTSrc = agvcQCurveSetNTSrc;
        this.agvcQCurveSetNTmSrc = agvcQCurveSetNTmSrc;
        this.agvcVCurveSetNTSrc = agvcVCurveSetNTSrc;
        this.agvcVCurveSetNTmSrc = agvcVCurveSetNTmSrc;
        this.agvcQCurveSetTTSrc = agvcQCurveSetTTSrc;
        this.agvcQCurveSetTTmSrc = agvcQCurveSetTTmSrc;
        this.agvcVCurveSetTTSrc = agvcVCurveSetTTSrc;
        this.agvcVCurveSetTTmSrc = agvcVCurveSetTTmSrc;
        this.agvcPCurveSetLTSrc = agvcPCurveSetLTSrc;
        this.agvcPCurveSetLTmSrc = agvcPCurveSetLTmSrc;
        this.agvcQCurveSetLTSrc = agvcQCurveSetLTSrc;
        this.agvcQCurveSetLTmSrc = agvcQCurveSetLTmSrc;
        this.agvcVCurveSetLTSrc = agvcVCurveSetLTSrc;
        this.agvcVCurveSetLTmSrc = agvcVCurveSetLTmSrc;
        this.agvcVhCurveSetLTSrc = agvcVhCurveSetLTSrc;
        this.agvcVlCurveSetLTSrc = agvcVlCurveSetLTSrc;
        this.agvcVhCurveSetLTmSrc = agvcVhCurveSetLTmSrc;
        this.agvcVlCurveSetLTmSrc = agvcVlCurveSetLTmSrc;
        this.agvcAutoStartstopCurve = agvcAutoStartstopCurve;
        this.agvcPCurveSetAgc = agvcPCurveSetAgc;
        this.agvcQCurveSetAvc = agvcQCurveSetAvc;
        this.agvcVCurveSetAvc = agvcVCurveSetAvc;
        // The four edc arguments are assigned last, matching their place at the end of both the
        // field list and the parameter list.
        this.edcDistType = edcDistType;
        this.edcKSwitch = edcKSwitch;
        this.edcKWave = edcKWave;
        this.edcPCurvePlan = edcPCurvePlan;
    }

   
    // Property accessors
    @Id 

    @Column(name="ID", unique=true, nullable=false, precision=13, scale=0)

    public Long getId() {
        // With property access, the provider reads the key through this getter. Precision 13 and
        // scale 0 allow up to 9999999999999, well inside the Long range. unique and nullable=false
        // describe the ID column as a required key that cannot repeat.
        return this.id;
    }
    
    /**
     * The provider also calls this setter when it loads a row. JPA does not allow the primary key
     * of a managed entity to change, so set the id only on new or detached instances.
     */
    public void setId(Long id) {
        this.id = id;
    }
    
    @Column(name="AGVC_AGVC_NODENAME", length=64)

    public String getAgvcAgvcNodename() {
        return this.agvcAgvcNodename;
    }
    
    /**
     * Setters run while rows are being loaded as well as from application code. Any logic added to
     * a setter, such as validation, also runs for every row read from the table and can make
     * loading fail.
     */
    public void setAgvcAgvcNodename(String agvcAgvcNodename) {
        this.agvcAgvcNodename = agvcAgvcNodename;
    }

    
    /**
     * agvcNumGen is a nullable Integer column. A row with NULL here returns null, so arithmetic
     * such as getAgvcNumGen() + 1 throws NullPointerException for that row.
     */
    @Column(name="AGVC_NUM_GEN", precision=8, scale=0)

    public Integer getAgvcNumGen() {
        return this.agvcNumGen;
    }
    
    public void setAgvcNumGen(Integer agvcNumGen) {
        this.agvcNumGen = agvcNumGen;
    }

    
    /**
     * agvcRunning, agvcNoload and agvcStop are separate nullable columns. Nothing in this class
     * keeps them consistent with one another, so any combination, including all three set to 1,
     * can be stored.
     */
    @Column(name="AGVC_RUNNING", precision=8, scale=0)

    public Integer getAgvcRunning() {
        return this.agvcRunning;
    }
    
    public void setAgvcRunning(Integer agvcRunning) {
        this.agvcRunning = agvcRunning;
    }

    
    @Column(name="AGVC_NOLOAD", precision=8, scale=0)

    public Integer getAgvcNoload() {
        return this.agvcNoload;
    }
    
    public void setAgvcNoload(Integer agvcNoload) {
        this.agvcNoload = agvcNoload;
    }

    
    @Column(name="AGVC_STOP", precision=8, scale=0)

    public Integer getAgvcStop() {
        return this.agvcStop;
    }
    
    public void setAgvcStop(Integer agvcStop) {
        this.agvcStop = agvcStop;
    }

    
    /**
     * AGVC_TX follows the same precision-8 Integer mapping as its neighbours. The class attaches
     * no further rule to it.
     */
    @Column(name="AGVC_TX", precision=8, scale=0)

    public Integer getAgvcTx() {
        return this.agvcTx;
    }
    
    public void setAgvcTx(Integer agvcTx) {
        this.agvcTx = agvcTx;
    }

    
    /**
     * The Src columns start here. Each getter and setter pair only moves the stored String, so an
     * empty string and null stay distinct and both reach the database unchanged.
     */
    @Column(name="AGVC_F_SRC", length=64)

    public String getAgvcFSrc() {
        return this.agvcFSrc;
    }
    
    public void setAgvcFSrc(String agvcFSrc) {
        this.agvcFSrc = agvcFSrc;
    }

    
    @Column(name="AGVC_PSET_REMOTE_SRC", length=64)

    public String getAgvcPsetRemoteSrc() {
        return this.agvcPsetRemoteSrc;
    }
    
    public void setAgvcPsetRemoteSrc(String agvcPsetRemoteSrc) {
        this.agvcPsetRemoteSrc = agvcPsetRemoteSrc;
    }

    
    /**
     * The column name AGVC_PSET_REMOTE1_SRC keeps the digit attached to REMOTE, with no underscore
     * before it. Any SQL written by hand against this table must use that exact spelling.
     */
    @Column(name="AGVC_PSET_REMOTE1_SRC", length=64)

    public String getAgvcPsetRemote1Src() {
        return this.agvcPsetRemote1Src;
    }
    
    public void setAgvcPsetRemote1Src(String agvcPsetRemote1Src) {
        this.agvcPsetRemote1Src = agvcPsetRemote1Src;
    }

    
    @Column(name="AGVC_GEN_REJECT_SRC", length=64)

    public String getAgvcGenRejectSrc() {
        return this.agvcGenRejectSrc;
    }
    
    public void setAgvcGenRejectSrc(String agvcGenRejectSrc) {
        this.agvcGenRejectSrc = agvcGenRejectSrc;
    }

    
    @Column(name="AGVC_COMU_FAULT_SRC", length=64)

    public String getAgvcComuFaultSrc() {
        return this.agvcComuFaultSrc;
    }
    
    public void setAgvcComuFaultSrc(String agvcComuFaultSrc) {
        this.agvcComuFaultSrc = agvcComuFaultSrc;
    }

    
    /**
     * This is the first of the scale-3 BigDecimal columns. A value such as 12.3456 has one more
     * fractional digit than the column keeps, and the setter does not round it. Any rounding that
     * happens is done in the driver or database, not here.
     */
    @Column(name="AGVC_PBACKUP", precision=11, scale=3)

    public BigDecimal getAgvcPbackup() {
        return this.agvcPbackup;
    }
    
    public void setAgvcPbackup(BigDecimal agvcPbackup) {
        this.agvcPbackup = agvcPbackup;
    }

    
    @Column(name="AGVC_PBACKUP_KZ", precision=11, scale=3)

    public BigDecimal getAgvcPbackupKz() {
        return this.agvcPbackupKz;
    }
    
    public void setAgvcPbackupKz(BigDecimal agvcPbackupKz) {
        this.agvcPbackupKz = agvcPbackupKz;
    }

    
    @Column(name="AGVC_PSET_ZEROZONE", precision=11, scale=3)

    public BigDecimal getAgvcPsetZerozone() {
        return this.agvcPsetZerozone;
    }
    
    public void setAgvcPsetZerozone(BigDecimal agvcPsetZerozone) {
        this.agvcPsetZerozone = agvcPsetZerozone;
    }

    
    @Column(name="AGVC_PDEADBAND", precision=11, scale=3)

    public BigDecimal getAgvcPdeadband() {
        return this.agvcPdeadband;
    }
    
    public void setAgvcPdeadband(BigDecimal agvcPdeadband) {
        this.agvcPdeadband = agvcPdeadband;
    }

    
    /**
     * In AGVC_T_TO_STOP and AGVC_T_TO_START, the capitals T and To of the property names each
     * become a separate word in the column name.
     */
    @Column(name="AGVC_T_TO_STOP", precision=11, scale=3)

    public BigDecimal getAgvcTToStop() {
        return this.agvcTToStop;
    }
    
    public void setAgvcTToStop(BigDecimal agvcTToStop) {
        this.agvcTToStop = agvcTToStop;
    }

    
    @Column(name="AGVC_T_TO_START", precision=11, scale=3)

    public BigDecimal getAgvcTToStart() {
        return this.agvcTToStart;
    }
    
    public void setAgvcTToStart(BigDecimal agvcTToStart) {
        this.agvcTToStart = agvcTToStart;
    }

    
    /**
     * agvcPHCover and agvcPLCover form another independent pair. The class applies no ordering
     * between them, and either may be null while the other is set.
     */
    @Column(name="AGVC_P_H_COVER", precision=11, scale=3)

    public BigDecimal getAgvcPHCover() {
        return this.agvcPHCover;
    }
    
    public void setAgvcPHCover(BigDecimal agvcPHCover) {
        this.agvcPHCover = agvcPHCover;
    }

    
    @Column(name="AGVC_P_L_COVER", precision=11, scale=3)

    public BigDecimal getAgvcPLCover() {
        return this.agvcPLCover;
    }
    
    public void setAgvcPLCover(BigDecimal agvcPLCover) {
        this.agvcPLCover = agvcPLCover;
    }

    
    /**
     * Because this column has scale 3, a loop count read back may carry three fractional digits,
     * for example 5.000. Convert it with intValueExact or compareTo, not with equals against
     * BigDecimal.valueOf(5).
     */
    @Column(name="AGVC_LOOP_COUNT", precision=11, scale=3)

    public BigDecimal getAgvcLoopCount() {
        return this.agvcLoopCount;
    }
    
    public void setAgvcLoopCount(BigDecimal agvcLoopCount) {
        this.agvcLoopCount = agvcLoopCount;
    }

    
    @Column(name="AGVC_DQ_STEP", precision=11, scale=3)

    public BigDecimal getAgvcDqStep() {
        return this.agvcDqStep;
    }
    
    public void setAgvcDqStep(BigDecimal agvcDqStep) {
        this.agvcDqStep = agvcDqStep;
    }

    
    @Column(name="AGVC_DP_STEP", precision=11, scale=3)

    public BigDecimal getAgvcDpStep() {
        return this.agvcDpStep;
    }
    
    public void setAgvcDpStep(BigDecimal agvcDpStep) {
        this.agvcDpStep = agvcDpStep;
    }

    
    /**
     * agvcFSet and agvcFSetWh are separate columns. Neither setter copies or derives one value
     * from the other, so updating one leaves the other unchanged.
     */
    @Column(name="AGVC_F_SET", precision=11, scale=3)

    public BigDecimal getAgvcFSet() {
        return this.agvcFSet;
    }
    
    public void setAgvcFSet(BigDecimal agvcFSet) {
        this.agvcFSet = agvcFSet;
    }

    
    @Column(name="AGVC_F_SET_WH", precision=11, scale=3)

    public BigDecimal getAgvcFSetWh() {
        return this.agvcFSetWh;
    }
    
    public void setAgvcFSetWh(BigDecimal agvcFSetWh) {
        this.agvcFSetWh = agvcFSetWh;
    }

    
    /**
     * The coefficient, upper and lower fields for the normal, emergency and fault cases are nine
     * separate columns with identical precision. The class does not tie them to one another or to
     * agvcFSet.
     */
    @Column(name="AGVC_KF_NORMAL", precision=11, scale=3)

    public BigDecimal getAgvcKfNormal() {
        return this.agvcKfNormal;
    }
    
    public void setAgvcKfNormal(BigDecimal agvcKfNormal) {
        this.agvcKfNormal = agvcKfNormal;
    }

    
    @Column(name="AGVC_FH_NORMAL", precision=11, scale=3)

    public BigDecimal getAgvcFhNormal() {
        return this.agvcFhNormal;
    }
    
    public void setAgvcFhNormal(BigDecimal agvcFhNormal) {
        this.agvcFhNormal = agvcFhNormal;
    }

    
    @Column(name="AGVC_FL_NORMAL", precision=11, scale=3)

    public BigDecimal getAgvcFlNormal() {
        return this.agvcFlNormal;
    }
    
    public void setAgvcFlNormal(BigDecimal agvcFlNormal) {
        this.agvcFlNormal = agvcFlNormal;
    }

    
    @Column(name="AGVC_KF_EMERG", precision=11, scale=3)

    public BigDecimal getAgvcKfEmerg() {
        return this.agvcKfEmerg;
    }
    
    public void setAgvcKfEmerg(BigDecimal agvcKfEmerg) {
        this.agvcKfEmerg = agvcKfEmerg;
    }

    
    @Column(name="AGVC_FH_EMERG", precision=11, scale=3)

    public BigDecimal getAgvcFhEmerg() {
        return this.agvcFhEmerg;
    }
    
    public void setAgvcFhEmerg(BigDecimal agvcFhEmerg) {
        this.agvcFhEmerg = agvcFhEmerg;
    }

    
    @Column(name="AGVC_FL_EMERG", precision=11, scale=3)

    public BigDecimal getAgvcFlEmerg() {
        return this.agvcFlEmerg;
    }
    
    public void setAgvcFlEmerg(BigDecimal agvcFlEmerg) {
        this.agvcFlEmerg = agvcFlEmerg;
    }

    
    @Column(name="AGVC_FH_FAULT", precision=11, scale=3)

    public BigDecimal getAgvcFhFault() {
        return this.agvcFhFault;
    }
    
    public void setAgvcFhFault(BigDecimal agvcFhFault) {
        this.agvcFhFault = agvcFhFault;
    }

    
    @Column(name="AGVC_FL_FAULT", precision=11, scale=3)

    public BigDecimal getAgvcFlFault() {
        return this.agvcFlFault;
    }
    
    public void setAgvcFlFault(BigDecimal agvcFlFault) {
        this.agvcFlFault = agvcFlFault;
    }

    
    /**
     * AGVC_PSET_REMOTE_MAX and AGVC_PSET_REMOTE_MIN are stored without any check that max is at
     * least min. A caller that reads both and clamps a value must handle null in either one as
     * well as an inverted pair.
     */
    @Column(name="AGVC_PSET_REMOTE_MAX", precision=11, scale=3)

    public BigDecimal getAgvcPsetRemoteMax() {
        return this.agvcPsetRemoteMax;
    }
    
    public void setAgvcPsetRemoteMax(BigDecimal agvcPsetRemoteMax) {
        this.agvcPsetRemoteMax = agvcPsetRemoteMax;
    }

    
    @Column(name="AGVC_PSET_REMOTE_MIN", precision=11, scale=3)

    public BigDecimal getAgvcPsetRemoteMin() {
        return this.agvcPsetRemoteMin;
    }
    
    public void setAgvcPsetRemoteMin(BigDecimal agvcPsetRemoteMin) {
        this.agvcPsetRemoteMin = agvcPsetRemoteMin;
    }

    
    /**
     * These rate fields use the same precision-11, scale-3 mapping, so the largest storable rate
     * is 99999999.999. A negative rate is also accepted, since no setter checks the sign.
     */
    @Column(name="AGVC_PSET_REMOTE_MAXRATE", precision=11, scale=3)

    public BigDecimal getAgvcPsetRemoteMaxrate() {
        return this.agvcPsetRemoteMaxrate;
    }
    
    public void setAgvcPsetRemoteMaxrate(BigDecimal agvcPsetRemoteMaxrate) {
        this.agvcPsetRemoteMaxrate = agvcPsetRemoteMaxrate;
    }

    
    @Column(name="AGVC_PSET_MAXRATE_LOCAL", precision=11, scale=3)

    public BigDecimal getAgvcPsetMaxrateLocal() {
        return this.agvcPsetMaxrateLocal;
    }
    
    public void setAgvcPsetMaxrateLocal(BigDecimal agvcPsetMaxrateLocal) {
        this.agvcPsetMaxrateLocal = agvcPsetMaxrateLocal;
    }

    
    @Column(name="AGVC_MAXRATE_REMOTE", precision=11, scale=3)

    public BigDecimal getAgvcMaxrateRemote() {
        return this.agvcMaxrateRemote;
    }
    
    public void setAgvcMaxrateRemote(BigDecimal agvcMaxrateRemote) {
        this.agvcMaxrateRemote = agvcMaxrateRemote;
    }

    
    /**
     * agvcPsetGroup is stored as given. The class does not sum, normalise or bound it against any
     * other row.
     */
    @Column(name="AGVC_PSET_GROUP", precision=11, scale=3)

    public BigDecimal getAgvcPsetGroup() {
        return this.agvcPsetGroup;
    }
    
    public void setAgvcPsetGroup(BigDecimal agvcPsetGroup) {
        this.agvcPsetGroup = agvcPsetGroup;
    }

    
    /**
     * The Kv fields and the Vh/Vl emergency pair mirror the Kf/Fh/Fl group above, with the same
     * mapping and the same absence of cross-field checks.
     */
    @Column(name="AGVC_KV_NORMAL", precision=11, scale=3)

    public BigDecimal getAgvcKvNormal() {
        return this.agvcKvNormal;
    }
    
    public void setAgvcKvNormal(BigDecimal agvcKvNormal) {
        this.agvcKvNormal = agvcKvNormal;
    }

    
    @Column(name="AGVC_KV_EMERG", precision=11, scale=3)

    public BigDecimal getAgvcKvEmerg() {
        return this.agvcKvEmerg;
    }
    
    public void setAgvcKvEmerg(BigDecimal agvcKvEmerg) {
        this.agvcKvEmerg = agvcKvEmerg;
    }

    
    @Column(name="AGVC_VH_EMERG", precision=11, scale=3)

    public BigDecimal getAgvcVhEmerg() {
        return this.agvcVhEmerg;
    }
    
    public void setAgvcVhEmerg(BigDecimal agvcVhEmerg) {
        this.agvcVhEmerg = agvcVhEmerg;
    }

    
    @Column(name="AGVC_VL_EMERG", precision=11, scale=3)

    public BigDecimal getAgvcVlEmerg() {
        return this.agvcVlEmerg;
    }
    
    public void setAgvcVlEmerg(BigDecimal agvcVlEmerg) {
        this.agvcVlEmerg = agvcVlEmerg;
    }

    
    /**
     * agvcVdeadband, like agvcPdeadband, is a plain BigDecimal column. A null or zero value is
     * stored exactly as given.
     */
    @Column(name="AGVC_VDEADBAND", precision=11, scale=3)

    public BigDecimal getAgvcVdeadband() {
        return this.agvcVdeadband;
    }
    
    public void setAgvcVdeadband(BigDecimal agvcVdeadband) {
        this.agvcVdeadband = agvcVdeadband;
    }

    
    /**
     * agvcVsetMax and agvcVsetMin are independent. Writing a new max through setAgvcVsetMax does
     * not adjust the min, even when the new max is below it.
     */
    @Column(name="AGVC_VSET_MAX", precision=11, scale=3)

    public BigDecimal getAgvcVsetMax() {
        return this.agvcVsetMax;
    }
    
    public void setAgvcVsetMax(BigDecimal agvcVsetMax) {
        this.agvcVsetMax = agvcVsetMax;
    }

    
    @Column(name="AGVC_VSET_MIN", precision=11, scale=3)

    public BigDecimal getAgvcVsetMin() {
        return this.agvcVsetMin;
    }
    
    public void setAgvcVsetMin(BigDecimal agvcVsetMin) {
        this.agvcVsetMin = agvcVsetMin;
    }

    
    /**
     * The three remote Q fields and the three local Q fields that follow are six separate columns.
     * Changing the remote limits leaves the local limits untouched, and the reverse also holds.
     */
    @Column(name="AGVC_QSET_REMOTE_MAX", precision=11, scale=3)

    public BigDecimal getAgvcQsetRemoteMax() {
        return this.agvcQsetRemoteMax;
    }
    
    public void setAgvcQsetRemoteMax(BigDecimal agvcQsetRemoteMax) {
        this.agvcQsetRemoteMax = agvcQsetRemoteMax;
    }

    
    @Column(name="AGVC_QSET_REMOTE_MIN", precision=11, scale=3)

    public BigDecimal getAgvcQsetRemoteMin() {
        return this.agvcQsetRemoteMin;
    }
    
    public void setAgvcQsetRemoteMin(BigDecimal agvcQsetRemoteMin) {
        this.agvcQsetRemoteMin = agvcQsetRemoteMin;
    }

    
    @Column(name="AGVC_QSET_REMOTE_MAXRATE", precision=11, scale=3)

    public BigDecimal getAgvcQsetRemoteMaxrate() {
        return this.agvcQsetRemoteMaxrate;
    }
    
    public void setAgvcQsetRemoteMaxrate(BigDecimal agvcQsetRemoteMaxrate) {
        this.agvcQsetRemoteMaxrate = agvcQsetRemoteMaxrate;
    }

    
    @Column(name="AGVC_QSET_LOCAL_MAX", precision=11, scale=3)

    public BigDecimal getAgvcQsetLocalMax() {
        return this.agvcQsetLocalMax;
    }
    
    public void setAgvcQsetLocalMax(BigDecimal agvcQsetLocalMax) {
        this.agvcQsetLocalMax = agvcQsetLocalMax;
    }

    
    @Column(name="AGVC_QSET_LOCAL_MIN", precision=11, scale=3)

    public BigDecimal getAgvcQsetLocalMin() {
        return this.agvcQsetLocalMin;
    }
    
    public void setAgvcQsetLocalMin(BigDecimal agvcQsetLocalMin) {
        this.agvcQsetLocalMin = agvcQsetLocalMin;
    }

    
    @Column(name="AGVC_QSET_LOCAL_MAXRATE", precision=11, scale=3)

    public BigDecimal getAgvcQsetLocalMaxrate() {
        return this.agvcQsetLocalMaxrate;
    }
    
    public void setAgvcQsetLocalMaxrate(BigDecimal agvcQsetLocalMaxrate) {
        this.agvcQsetLocalMaxrate = agvcQsetLocalMaxrate;
    }

    
    /**
     * Each curve field below has a matching Tm sibling with its own column, such as
     * AGVC_P_CURVE_SET_N_T_SRC and AGVC_P_CURVE_SET_N_TM_SRC. Setting one member of a pair never
     * sets the other.
     */
    @Column(name="AGVC_P_CURVE_SET_N_T_SRC", length=64)

    public String getAgvcPCurveSetNTSrc() {
        return this.agvcPCurveSetNTSrc;
    }
    
    public void setAgvcPCurveSetNTSrc(String agvcPCurveSetNTSrc) {
        this.agvcPCurveSetNTSrc = agvcPCurveSetNTSrc;
    }

    
    @Column(name="AGVC_P_CURVE_SET_N_TM_SRC", length=64)

    public String getAgvcPCurveSetNTmSrc() {
        return this.agvcPCurveSetNTmSrc;
    }
    
    public void setAgvcPCurveSetNTmSrc(String agvcPCurveSetNTmSrc) {
        this.agvcPCurveSetNTmSrc = agvcPCurveSetNTmSrc;
    }

    
    @Column(name="AGVC_P_CURVE_SET_T_T_SRC", length=64)

    public String getAgvcPCurveSetTTSrc() {
        return this.agvcPCurveSetTTSrc;
    }
    
    public void setAgvcPCurveSetTTSrc(String agvcPCurveSetTTSrc) {
        this.agvcPCurveSetTTSrc = agvcPCurveSetTTSrc;
    }

    
    @Column(name="AGVC_P_CURVE_SET_T_TM_SRC", length=64)

    public String getAgvcPCurveSetTTmSrc() {
        return this.agvcPCurveSetTTmSrc;
    }
    
    public void setAgvcPCurveSetTTmSrc(String agvcPCurveSetTTmSrc) {
        this.agvcPCurveSetTTmSrc = agvcPCurveSetTTmSrc;
    }

    
    @Column(name="AGVC_Q_CURVE_SET_N_T_SRC", length=64)

    public String getAgvcQCurveSetNTSrc() {
        return this.agvcQCurveSetNTSrc;
    }
    
    public void setAgvcQCurveSetNTSrc(String agvcQCurveSetNTSrc) {
        this.agvcQCurveSetNTSrc = agvcQCurveSetNTSrc;
    }

    
    @Column(name="AGVC_Q_CURVE_SET_N_TM_SRC", length=64)

    public String getAgvcQCurveSetNTmSrc() {
        return this.agvcQCurveSetNTmSrc;
    }
    
    public void setAgvcQCurveSetNTmSrc(String agvcQCurveSetNTmSrc) {
        this.agvcQCurveSetNTmSrc = agvcQCurveSetNTmSrc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_N_T_SRC", length=64)

    public String getAgvcVCurveSetNTSrc() {
        return this.agvcVCurveSetNTSrc;
    }
    
    public void setAgvcVCurveSetNTSrc(String agvcVCurveSetNTSrc) {
        this.agvcVCurveSetNTSrc = agvcVCurveSetNTSrc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_N_TM_SRC", length=64)

    public String getAgvcVCurveSetNTmSrc() {
        return this.agvcVCurveSetNTmSrc;
    }
    
    public void setAgvcVCurveSetNTmSrc(String agvcVCurveSetNTmSrc) {
        this.agvcVCurveSetNTmSrc = agvcVCurveSetNTmSrc;
    }

    
    /**
     * The Q and V curve fields use the same getter and setter shape as the P fields. Only the
     * column names differ, so copying an accessor for a new field means editing its column name as
     * well.
     */
    @Column(name="AGVC_Q_CURVE_SET_T_T_SRC", length=64)

    public String getAgvcQCurveSetTTSrc() {
        return this.agvcQCurveSetTTSrc;
    }
    
    public void setAgvcQCurveSetTTSrc(String agvcQCurveSetTTSrc) {
        this.agvcQCurveSetTTSrc = agvcQCurveSetTTSrc;
    }

    
    @Column(name="AGVC_Q_CURVE_SET_T_TM_SRC", length=64)

    public String getAgvcQCurveSetTTmSrc() {
        return this.agvcQCurveSetTTmSrc;
    }
    
    public void setAgvcQCurveSetTTmSrc(String agvcQCurveSetTTmSrc) {
        this.agvcQCurveSetTTmSrc = agvcQCurveSetTTmSrc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_T_T_SRC", length=64)

    public String getAgvcVCurveSetTTSrc() {
        return this.agvcVCurveSetTTSrc;
    }
    
    public void setAgvcVCurveSetTTSrc(String agvcVCurveSetTTSrc) {
        this.agvcVCurveSetTTSrc = agvcVCurveSetTTSrc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_T_TM_SRC", length=64)

    public String getAgvcVCurveSetTTmSrc() {
        return this.agvcVCurveSetTTmSrc;
    }
    
    public void setAgvcVCurveSetTTmSrc(String agvcVCurveSetTTmSrc) {
        this.agvcVCurveSetTTmSrc = agvcVCurveSetTTmSrc;
    }

    
    /**
     * The LT group follows. Its column names insert L_T or L_TM in the same position as N_T and
     * T_T in the groups above.
     */
    @Column(name="AGVC_P_CURVE_SET_L_T_SRC", length=64)

    public String getAgvcPCurveSetLTSrc() {
        return this.agvcPCurveSetLTSrc;
    }
    
    public void setAgvcPCurveSetLTSrc(String agvcPCurveSetLTSrc) {
        this.agvcPCurveSetLTSrc = agvcPCurveSetLTSrc;
    }

    
    @Column(name="AGVC_P_CURVE_SET_L_TM_SRC", length=64)

    public String getAgvcPCurveSetLTmSrc() {
        return this.agvcPCurveSetLTmSrc;
    }
    
    public void setAgvcPCurveSetLTmSrc(String agvcPCurveSetLTmSrc) {
        this.agvcPCurveSetLTmSrc = agvcPCurveSetLTmSrc;
    }

    
    @Column(name="AGVC_Q_CURVE_SET_L_T_SRC", length=64)

    public String getAgvcQCurveSetLTSrc() {
        return this.agvcQCurveSetLTSrc;
    }
    
    public void setAgvcQCurveSetLTSrc(String agvcQCurveSetLTSrc) {
        this.agvcQCurveSetLTSrc = agvcQCurveSetLTSrc;
    }

    
    @Column(name="AGVC_Q_CURVE_SET_L_TM_SRC", length=64)

    public String getAgvcQCurveSetLTmSrc() {
        return this.agvcQCurveSetLTmSrc;
    }
    
    public void setAgvcQCurveSetLTmSrc(String agvcQCurveSetLTmSrc) {
        this.agvcQCurveSetLTmSrc = agvcQCurveSetLTmSrc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_L_T_SRC", length=64)

    public String getAgvcVCurveSetLTSrc() {
        return this.agvcVCurveSetLTSrc;
    }
    
    public void setAgvcVCurveSetLTSrc(String agvcVCurveSetLTSrc) {
        this.agvcVCurveSetLTSrc = agvcVCurveSetLTSrc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_L_TM_SRC", length=64)

    public String getAgvcVCurveSetLTmSrc() {
        return this.agvcVCurveSetLTmSrc;
    }
    
    public void setAgvcVCurveSetLTmSrc(String agvcVCurveSetLTmSrc) {
        this.agvcVCurveSetLTmSrc = agvcVCurveSetLTmSrc;
    }

    
    /**
     * The Vh and Vl curve fields add a second capital after V. That appears in the columns as VH
     * and VL, for example AGVC_VH_CURVE_SET_L_T_SRC.
     */
    @Column(name="AGVC_VH_CURVE_SET_L_T_SRC", length=64)

    public String getAgvcVhCurveSetLTSrc() {
        return this.agvcVhCurveSetLTSrc;
    }
    
    public void setAgvcVhCurveSetLTSrc(String agvcVhCurveSetLTSrc) {
        this.agvcVhCurveSetLTSrc = agvcVhCurveSetLTSrc;
    }

    
    @Column(name="AGVC_VL_CURVE_SET_L_T_SRC", length=64)

    public String getAgvcVlCurveSetLTSrc() {
        return this.agvcVlCurveSetLTSrc;
    }
    
    public void setAgvcVlCurveSetLTSrc(String agvcVlCurveSetLTSrc) {
        this.agvcVlCurveSetLTSrc = agvcVlCurveSetLTSrc;
    }

    
    @Column(name="AGVC_VH_CURVE_SET_L_TM_SRC", length=64)

    public String getAgvcVhCurveSetLTmSrc() {
        return this.agvcVhCurveSetLTmSrc;
    }
    
    public void setAgvcVhCurveSetLTmSrc(String agvcVhCurveSetLTmSrc) {
        this.agvcVhCurveSetLTmSrc = agvcVhCurveSetLTmSrc;
    }

    
    @Column(name="AGVC_VL_CURVE_SET_L_TM_SRC", length=64)

    public String getAgvcVlCurveSetLTmSrc() {
        return this.agvcVlCurveSetLTmSrc;
    }
    
    public void setAgvcVlCurveSetLTmSrc(String agvcVlCurveSetLTmSrc) {
        this.agvcVlCurveSetLTmSrc = agvcVlCurveSetLTmSrc;
    }

    
    /**
     * AGVC_AUTO_STARTSTOP_CURVE keeps StartStop as the single word STARTSTOP. A hand-written query
     * that splits it into START_STOP would not match this column.
     */
    @Column(name="AGVC_AUTO_STARTSTOP_CURVE", length=64)

    public String getAgvcAutoStartstopCurve() {
        return this.agvcAutoStartstopCurve;
    }
    
    public void setAgvcAutoStartstopCurve(String agvcAutoStartstopCurve) {
        this.agvcAutoStartstopCurve = agvcAutoStartstopCurve;
    }

    
    /**
     * agvcPCurveSetAgc, agvcQCurveSetAvc and agvcVCurveSetAvc each have their own column. The
     * class does not link them to the NT, TT or LT fields above.
     */
    @Column(name="AGVC_P_CURVE_SET_AGC", length=64)

    public String getAgvcPCurveSetAgc() {
        return this.agvcPCurveSetAgc;
    }
    
    public void setAgvcPCurveSetAgc(String agvcPCurveSetAgc) {
        this.agvcPCurveSetAgc = agvcPCurveSetAgc;
    }

    
    @Column(name="AGVC_Q_CURVE_SET_AVC", length=64)

    public String getAgvcQCurveSetAvc() {
        return this.agvcQCurveSetAvc;
    }
    
    public void setAgvcQCurveSetAvc(String agvcQCurveSetAvc) {
        this.agvcQCurveSetAvc = agvcQCurveSetAvc;
    }

    
    @Column(name="AGVC_V_CURVE_SET_AVC", length=64)

    public String getAgvcVCurveSetAvc() {
        return this.agvcVCurveSetAvc;
    }
    
    public void setAgvcVCurveSetAvc(String agvcVCurveSetAvc) {
        this.agvcVCurveSetAvc = agvcVCurveSetAvc;
    }

    
    /**
     * Returns null when the column is NULL. Unboxing the result directly into an int, as in a
     * switch on the code, throws NullPointerException for such rows.
     */
    @Column(name="EDC_DIST_TYPE", precision=8, scale=0)

    public Integer getEdcDistType() {
        return this.edcDistType;
    }
    
    public void setEdcDistType(Integer edcDistType) {
        this.edcDistType = edcDistType;
    }

    
    /**
     * edcKSwitch and edcKWave use the same precision-11, scale-3 column shape. Compare them with
     * compareTo, because equals treats 0.5 and 0.500 as different.
     */
    @Column(name="EDC_K_SWITCH", precision=11, scale=3)

    public BigDecimal getEdcKSwitch() {
        return this.edcKSwitch;
    }
    
    public void setEdcKSwitch(BigDecimal edcKSwitch) {
        this.edcKSwitch = edcKSwitch;
    }

    
    @Column(name="EDC_K_WAVE", precision=11, scale=3)

    public BigDecimal getEdcKWave() {
        return this.edcKWave;
    }
    
    public void setEdcKWave(BigDecimal edcKWave) {
        this.edcKWave = edcKWave;
    }

    
    @Column(name="EDC_P_CURVE_PLAN", length=64)

    public String getEdcPCurvePlan() {
        return this.edcPCurvePlan;
    }
    
    /**
     * Like every setter here, this one only replaces the stored reference. The provider writes the
     * new value when the managed entity is flushed, not at the moment this method is called.
     */
    public void setEdcPCurvePlan(String edcPCurvePlan) {
        this.edcPCurvePlan = edcPCurvePlan;
    }

}
