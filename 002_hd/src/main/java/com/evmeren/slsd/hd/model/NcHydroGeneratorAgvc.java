/*
 * Maps one row of the PUBUSER.NC_HYDRO_GENERATOR_AGVC table onto a JPA entity of 152 fields: a
 * Long key, scale-3 decimals, small integers, 64-character strings and two Boolean flags. Because
 * @Id sits on getId rather than on a field, the persistence provider uses property access, reading
 * each column through a getter and writing it back through the matching setter, and each @Column
 * annotation on a getter fixes that column's name, length or precision. The class holds no logic
 * of its own: constructors and setters store what they are given and getters hand it back, so
 * range, length and null rules live in callers and in the database. Instances come from the
 * no-argument constructor the provider uses when loading rows, from the key-only constructor, or
 * from the full constructor that sets every column in one call.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * NcHydroGeneratorAgvc entity.
 */
@Entity
@Table(name = "NC_HYDRO_GENERATOR_AGVC", schema = "PUBUSER")
public class NcHydroGeneratorAgvc implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Long so that null can mean no key yet; getId maps it as a unique, non-null column of
	 * up to 13 digits, and even the largest such value, 9999999999999, lies well inside the range
	 * of a Java long.
	 */
	private Long id;
	/**
	 * Like every BigDecimal field in this class, its column is declared with precision 11 and
	 * scale 3, which leaves room for at most 8 digits before the decimal point and 3 after, for
	 * example 12345678.123.
	 */
	private BigDecimal agvcKTan;
	/**
	 * Text whose column is declared 64 characters long; the class itself never measures the
	 * string, so a longer value travels unchanged until the database sees it.
	 */
	private String agvcAliasname;
	/**
	 * This Integer and the two after it, like edcPlantNo and edcGenNum below, map to eight-digit
	 * columns with scale 0, so a stored value is at most 99999999 in size and fits an int, whose
	 * limit is 2147483647.
	 */
	private Integer agvcGenNo;
	/**
	 * Boxed so that an empty column comes back as null; assigning it to an int without checking
	 * first throws NullPointerException.
	 */
	private Integer agvcPriority;
	private Integer agvcLinkPlant;
	/**
	 * The thirteen String fields from here through agvcQdeadbandSrc share one shape: nullable text
	 * with a 64-character column, stored and returned exactly as set.
	 */
	private String agvcBusNSrc;
	private String agvcStateSrc;
	private String agvcNGndSrc;
	private String agvcHWaterSrc;
	private String agvcPqSeqSrc;
	private String agvcLcuStateSrc;
	private String agvcPEnableSrc;
	private String agvcQEnableSrc;
	private String agvcPSrc;
	private String agvcQSrc;
	private String agvcQhFlagSrc;
	private String agvcPdeadbandSrc;
	private String agvcQdeadbandSrc;
	/**
	 * The seven decimals from here through agvcPNStep are independent columns; nothing in this
	 * class relates them, so an agvcHMin above agvcHMax, for instance, is stored without
	 * complaint.
	 */
	private BigDecimal agvcHMax;
	private BigDecimal agvcHMin;
	private BigDecimal agvcHMaxrate;
	private BigDecimal agvcHStep;
	private BigDecimal agvcHNStep;
	private BigDecimal agvcPStep;
	private BigDecimal agvcPNStep;
	/**
	 * Ten blocks of nine fields follow, numbered 1 to 10, each in the same order: an HwaterTab
	 * value, a Maxout value, three H and L pairs named WnZ1 to WnZ3, and a Minout value. They are
	 * separate fields rather than an array, so code that walks the ten blocks has to name each
	 * getter, and an eleventh block would need new fields, accessors, constructor parameters and
	 * columns.
	 */
	private BigDecimal agvcHwaterTab1;
	private BigDecimal agvcMaxout1;
	private BigDecimal agvcW1Z1H;
	private BigDecimal agvcW1Z1L;
	private BigDecimal agvcW1Z2H;
	private BigDecimal agvcW1Z2L;
	private BigDecimal agvcW1Z3H;
	private BigDecimal agvcW1Z3L;
	private BigDecimal agvcMinout1;
	/**
	 * Block 2 starts here with the same nine-field layout as block 1; its table column is
	 * AGVC_HWATER_TAB_2 with an underscore before the digit, while the Maxout and Minout columns,
	 * such as AGVC_MAXOUT2, have none.
	 */
	private BigDecimal agvcHwaterTab2;
	private BigDecimal agvcMaxout2;
	private BigDecimal agvcW2Z1H;
	private BigDecimal agvcW2Z1L;
	private BigDecimal agvcW2Z2H;
	private BigDecimal agvcW2Z2L;
	private BigDecimal agvcW2Z3H;
	private BigDecimal agvcW2Z3L;
	private BigDecimal agvcMinout2;
	/**
	 * Block 3; the field order inside each block matches the order of the full constructor's
	 * parameters, which is what lets positional arguments land in the right fields.
	 */
	private BigDecimal agvcHwaterTab3;
	private BigDecimal agvcMaxout3;
	private BigDecimal agvcW3Z1H;
	private BigDecimal agvcW3Z1L;
	private BigDecimal agvcW3Z2H;
	private BigDecimal agvcW3Z2L;
	private BigDecimal agvcW3Z3H;
	private BigDecimal agvcW3Z3L;
	private BigDecimal agvcMinout3;
	/**
	 * Block 4; H and L suffixes pair up per zone index, so agvcW4Z1H and agvcW4Z1L belong together
	 * and map to AGVC_W4_Z1_H and AGVC_W4_Z1_L.
	 */
	private BigDecimal agvcHwaterTab4;
	private BigDecimal agvcMaxout4;
	private BigDecimal agvcW4Z1H;
	private BigDecimal agvcW4Z1L;
	private BigDecimal agvcW4Z2H;
	private BigDecimal agvcW4Z2L;
	private BigDecimal agvcW4Z3H;
	private BigDecimal agvcW4Z3L;
	private BigDecimal agvcMinout4;
	/**
	 * Block 5, the midpoint of the ten; its nine columns are scale-3 decimals like those of every
	 * other block.
	 */
	private BigDecimal agvcHwaterTab5;
	private BigDecimal agvcMaxout5;
	private BigDecimal agvcW5Z1H;
	private BigDecimal agvcW5Z1L;
	private BigDecimal agvcW5Z2H;
	private BigDecimal agvcW5Z2L;
	private BigDecimal agvcW5Z3H;
	private BigDecimal agvcW5Z3L;
	private BigDecimal agvcMinout5;
	/**
	 * Block 6; as in the other blocks, each of its fields may be null on its own, so a partly
	 * filled block is a state the class can hold.
	 */
	private BigDecimal agvcHwaterTab6;
	private BigDecimal agvcMaxout6;
	private BigDecimal agvcW6Z1H;
	private BigDecimal agvcW6Z1L;
	private BigDecimal agvcW6Z2H;
	private BigDecimal agvcW6Z2L;
	private BigDecimal agvcW6Z3H;
	private BigDecimal agvcW6Z3L;
	private BigDecimal agvcMinout6;
	private BigDecimal agvcHwaterTab7;
	private BigDecimal agvcMaxout7;
	private BigDecimal agvcW7Z1H;
	private BigDecimal agvcW7Z1L;
	private BigDecimal agvcW7Z2H;
	private BigDecimal agvcW7Z2L;
	private BigDecimal agvcW7Z3H;
	private BigDecimal agvcW7Z3L;
	private BigDecimal agvcMinout7;
	private BigDecimal agvcHwaterTab8;
	private BigDecimal agvcMaxout8;
	private BigDecimal agvcW8Z1H;
	private BigDecimal agvcW8Z1L;
	private BigDecimal agvcW8Z2H;
	private BigDecimal agvcW8Z2L;
	private BigDecimal agvcW8Z3H;
	private BigDecimal agvcW8Z3L;
	private BigDecimal agvcMinout8;
	private BigDecimal agvcHwaterTab9;
	private BigDecimal agvcMaxout9;
	private BigDecimal agvcW9Z1H;
	private BigDecimal agvcW9Z1L;
	private BigDecimal agvcW9Z2H;
	private BigDecimal agvcW9Z2L;
	private BigDecimal agvcW9Z3H;
	private BigDecimal agvcW9Z3L;
	private BigDecimal agvcMinout9;
	/**
	 * Block 10 is the last; its names carry a two-digit index, as in agvcW10Z1H and AGVC_W10_Z1_H,
	 * but otherwise follow the same scheme.
	 */
	private BigDecimal agvcHwaterTab10;
	private BigDecimal agvcMaxout10;
	private BigDecimal agvcW10Z1H;
	private BigDecimal agvcW10Z1L;
	private BigDecimal agvcW10Z2H;
	private BigDecimal agvcW10Z2L;
	private BigDecimal agvcW10Z3H;
	private BigDecimal agvcW10Z3L;
	private BigDecimal agvcMinout10;
	/**
	 * After the blocks come eleven more single decimals through agvcKSumStop, each on its own
	 * scale-3 column and tied to the blocks by no code in this class.
	 */
	private BigDecimal agvcQMin;
	private BigDecimal agvcS;
	private BigDecimal agvcQMaxOrig;
	private BigDecimal agvcTMinStop;
	private BigDecimal agvcTMinStart;
	private BigDecimal agvcKStartPriority;
	private BigDecimal agvcKStart;
	private BigDecimal agvcKSumStart;
	private BigDecimal agvcKStopPriority;
	private BigDecimal agvcKStop;
	private BigDecimal agvcKSumStop;
	/**
	 * The class only stores these two strings; it does nothing with their contents.
	 */
	private String agvcStopseqfile;
	private String agvcStartseqfile;
	/**
	 * Two more scale-3 decimals; with three places after the point, the smallest nonzero step they
	 * can hold is 0.001.
	 */
	private BigDecimal agvcStartWaitTime;
	private BigDecimal agvcStopWaitTime;
	/**
	 * Two decimals stored independently; the class does not require agvcPMinOrig to be at most
	 * agvcPMaxOrig.
	 */
	private BigDecimal agvcPMaxOrig;
	private BigDecimal agvcPMinOrig;
	/**
	 * The two flags are boxed Booleans, so a null column stays null; an expression such as if
	 * (getAgvcStartGenDisable()) throws NullPointerException for that row, whereas
	 * Boolean.TRUE.equals(getAgvcStartGenDisable()) reads null as false.
	 */
	private Boolean agvcStartGenDisable;
	private Boolean agvcStopGenDisable;
	/**
	 * Two more 64-character strings, nullable like the others.
	 */
	private String agvcTxseqfile;
	private String agvcSubsName;
	/**
	 * Fields with the edc prefix close the list: two Integer columns, two description strings,
	 * seven scale-3 decimals and four more 64-character strings, all on the same table and row as
	 * the agvc fields.
	 */
	private Integer edcPlantNo;
	private String edcDescriptEn;
	private String edcDescriptCh;
	private BigDecimal edcA;
	private Integer edcGenNum;
	private BigDecimal edcZDead;
	private BigDecimal edcZNorm;
	private BigDecimal edcQMaxGen;
	private BigDecimal edcPDeadband;
	private BigDecimal edcQNeed;
	private BigDecimal edcTimeLag;
	private String edcQsctCurveTSrc;
	private String edcQsctCurveTmSrc;
	private String edcQInSrc;
	private String edcPedcCurve;

	// Constructors

	/** default constructor */
	public NcHydroGeneratorAgvc() {
	}

	/** minimal constructor */
	public NcHydroGeneratorAgvc(Long id) {
		// Only the key is set here; every other field stays null, so persisting this object as
		// built would write a row whose other columns are all null.
		this.id = id;
	}

	/** full constructor */
	public NcHydroGeneratorAgvc(Long id, BigDecimal agvcKTan,
								String agvcAliasname, Integer agvcGenNo, Integer agvcPriority,
								Integer agvcLinkPlant, String agvcBusNSrc, String agvcStateSrc,
								String agvcNGndSrc, String agvcHWaterSrc, String agvcPqSeqSrc,
								String agvcLcuStateSrc, String agvcPEnableSrc,
								String agvcQEnableSrc, String agvcPSrc, String agvcQSrc,
								String agvcQhFlagSrc, String agvcPdeadbandSrc,
								String agvcQdeadbandSrc, BigDecimal agvcHMax,
								BigDecimal agvcHMin, BigDecimal agvcHMaxrate,
								BigDecimal agvcHStep, BigDecimal agvcHNStep,
								BigDecimal agvcPStep, BigDecimal agvcPNStep,
								BigDecimal agvcHwaterTab1, BigDecimal agvcMaxout1,
								BigDecimal agvcW1Z1H, BigDecimal agvcW1Z1L,
								BigDecimal agvcW1Z2H, BigDecimal agvcW1Z2L,
								BigDecimal agvcW1Z3H, BigDecimal agvcW1Z3L,
								BigDecimal agvcMinout1, BigDecimal agvcHwaterTab2,
								BigDecimal agvcMaxout2, BigDecimal agvcW2Z1H,
								BigDecimal agvcW2Z1L, BigDecimal agvcW2Z2H,
								BigDecimal agvcW2Z2L, BigDecimal agvcW2Z3H,
								BigDecimal agvcW2Z3L, BigDecimal agvcMinout2,
								BigDecimal agvcHwaterTab3, BigDecimal agvcMaxout3,
								BigDecimal agvcW3Z1H, BigDecimal agvcW3Z1L,
								BigDecimal agvcW3Z2H, BigDecimal agvcW3Z2L,
								BigDecimal agvcW3Z3H, BigDecimal agvcW3Z3L,
								BigDecimal agvcMinout3, BigDecimal agvcHwaterTab4,
								BigDecimal agvcMaxout4, BigDecimal agvcW4Z1H,
								BigDecimal agvcW4Z1L, BigDecimal agvcW4Z2H,
								BigDecimal agvcW4Z2L, BigDecimal agvcW4Z3H,
								BigDecimal agvcW4Z3L, BigDecimal agvcMinout4,
								BigDecimal agvcHwaterTab5, BigDecimal agvcMaxout5,
								BigDecimal agvcW5Z1H, BigDecimal agvcW5Z1L,
								BigDecimal agvcW5Z2H, BigDecimal agvcW5Z2L,
								BigDecimal agvcW5Z3H, BigDecimal agvcW5Z3L,
								BigDecimal agvcMinout5, BigDecimal agvcHwaterTab6,
								BigDecimal agvcMaxout6, BigDecimal agvcW6Z1H,
								BigDecimal agvcW6Z1L, BigDecimal agvcW6Z2H,
								BigDecimal agvcW6Z2L, BigDecimal agvcW6Z3H,
								BigDecimal agvcW6Z3L, BigDecimal agvcMinout6,
								BigDecimal agvcHwaterTab7, BigDecimal agvcMaxout7,
								BigDecimal agvcW7Z1H, BigDecimal agvcW7Z1L,
								BigDecimal agvcW7Z2H, BigDecimal agvcW7Z2L,
								BigDecimal agvcW7Z3H, BigDecimal agvcW7Z3L,
								BigDecimal agvcMinout7, BigDecimal agvcHwaterTab8,
								BigDecimal agvcMaxout8, BigDecimal agvcW8Z1H,
								BigDecimal agvcW8Z1L, BigDecimal agvcW8Z2H,
								BigDecimal agvcW8Z2L, BigDecimal agvcW8Z3H,
								BigDecimal agvcW8Z3L, BigDecimal agvcMinout8,
								BigDecimal agvcHwaterTab9, BigDecimal agvcMaxout9,
								BigDecimal agvcW9Z1H, BigDecimal agvcW9Z1L,
								BigDecimal agvcW9Z2H, BigDecimal agvcW9Z2L,
								BigDecimal agvcW9Z3H, BigDecimal agvcW9Z3L,
								BigDecimal agvcMinout9, BigDecimal agvcHwaterTab10,
								BigDecimal agvcMaxout10, BigDecimal agvcW10Z1H,
								BigDecimal agvcW10Z1L, BigDecimal agvcW10Z2H,
								BigDecimal agvcW10Z2L, BigDecimal agvcW10Z3H,
								BigDecimal agvcW10Z3L, BigDecimal agvcMinout10,
								BigDecimal agvcQMin, BigDecimal agvcS,
								BigDecimal agvcQMaxOrig, BigDecimal agvcTMinStop,
								BigDecimal agvcTMinStart, BigDecimal agvcKStartPriority,
								BigDecimal agvcKStart, BigDecimal agvcKSumStart,
								BigDecimal agvcKStopPriority, BigDecimal agvcKStop,
								BigDecimal agvcKSumStop, String agvcStopseqfile,
								String agvcStartseqfile, BigDecimal agvcStartWaitTime,
								BigDecimal agvcStopWaitTime, BigDecimal agvcPMaxOrig,
								BigDecimal agvcPMinOrig, Boolean agvcStartGenDisable,
								Boolean agvcStopGenDisable, String agvcTxseqfile,
								String agvcSubsName, Integer edcPlantNo,
								String edcDescriptEn, String edcDescriptCh,
								BigDecimal edcA, Integer edcGenNum, BigDecimal edcZDead,
								BigDecimal edcZNorm, BigDecimal edcQMaxGen,
								BigDecimal edcPDeadband, BigDecimal edcQNeed,
								BigDecimal edcTimeLag, String edcQsctCurveTSrc,
								String edcQsctCurveTmSrc, String edcQInSrc,
								String edcPedcCurve) {
		// Each parameter goes straight into the field of the same name, with no checks or
		// defaults, so a null argument leaves that column null. The call takes 152 arguments in
		// field-declaration order, and long runs of adjacent parameters share the type BigDecimal,
		// so swapping two of them still compiles and stores each value in the other's column.
		this.id = id;
		this.agvcKTan = agvcKTan;
		this.agvcAliasname = agvcAliasname;
		this.agvcGenNo = agvcGenNo;
		this.agvcPriority = agvcPriority;
		this.agvcLinkPlant = agvcLinkPlant;
		this.agvcBusNSrc = agvcBusNSrc;
		this.agvcStateSrc = agvcStateSrc;
		this.agvcNGndSrc = agvcNGndSrc;
		this.agvcHWaterSrc = agvcHWaterSrc;
		this.agvcPqSeqSrc = agvcPqSeqSrc;
		this.agvcLcuStateSrc = agvcLcuStateSrc;
		this.agvcPEnableSrc = agvcPEnableSrc;
		this.agvcQEnableSrc = agvcQEnableSrc;
		this.agvcPSrc = agvcPSrc;
		this.agvcQSrc = agvcQSrc;
		this.agvcQhFlagSrc = agvcQhFlagSrc;
		this.agvcPdeadbandSrc = agvcPdeadbandSrc;
		this.agvcQdeadbandSrc = agvcQdeadbandSrc;
		this.agvcHMax = agvcHMax;
		this.agvcHMin = agvcHMin;
		this.agvcHMaxrate = agvcHMaxrate;
		this.agvcHStep = agvcHStep;
		this.agvcHNStep = agvcHNStep;
		this.agvcPStep = agvcPStep;
		this.agvcPNStep = agvcPNStep;
		// The ten block assignments follow, nine per block and in the order the fields are
		// declared, from agvcHwaterTab1 through agvcMinout10.
		this.agvcHwaterTab1 = agvcHwaterTab1;
		this.agvcMaxout1 = agvcMaxout1;
		this.agvcW1Z1H = agvcW1Z1H;
		this.agvcW1Z1L = agvcW1Z1L;
		this.agvcW1Z2H = agvcW1Z2H;
		this.agvcW1Z2L = agvcW1Z2L;
		this.agvcW1Z3H = agvcW1Z3H;
		this.agvcW1Z3L = agvcW1Z3L;
		this.agvcMinout1 = agvcMinout1;
		this.agvcHwaterTab2 = agvcHwaterTab2;
		this.agvcMaxout2 = agvcMaxout2;
		this.agvcW2Z1H = agvcW2Z1H;
		this.agvcW2Z1L = agvcW2Z1L;
		this.agvcW2Z2H = agvcW2Z2H;
		this.agvcW2Z2L = agvcW2Z2L;
		this.agvcW2Z3H = agvcW2Z3H;
		this.agvcW2Z3L = agvcW2Z3L;
		this.agvcMinout2 = agvcMinout2;
		this.agvcHwaterTab3 = agvcHwaterTab3;
		this.agvcMaxout3 = agvcMaxout3;
		this.agvcW3Z1H = agvcW3Z1H;
		this.agvcW3Z1L = agvcW3Z1L;
		this.agvcW3Z2H = agvcW3Z2H;
		this.agvcW3Z2L = agvcW3Z2L;
		this.agvcW3Z3H = agvcW3Z3H;
		this.agvcW3Z3L = agvcW3Z3L;
		this.agvcMinout3 = agvcMinout3;
		this.agvcHwaterTab4 = agvcHwaterTab4;
		this.agvcMaxout4 = agvcMaxout4;
		this.agvcW4Z1H = agvcW4Z1H;
		this.agvcW4Z1L = agvcW4Z1L;
		this.agvcW4Z2H = agvcW4Z2H;
		this.agvcW4Z2L = agvcW4Z2L;
		this.agvcW4Z3H = agvcW4Z3H;
		this.agvcW4Z3L = agvcW4Z3L;
		this.agvcMinout4 = agvcMinout4;
		this.agvcHwaterTab5 = agvcHwaterTab5;
		this.agvcMaxout5 = agvcMaxout5;
		this.agvcW5Z1H = agvcW5Z1H;
		this.agvcW5Z1L = agvcW5Z1L;
		this.agvcW5Z2H = agvcW5Z2H;
		this.agvcW5Z2L = agvcW5Z2L;
		this.agvcW5Z3H = agvcW5Z3H;
		this.agvcW5Z3L = agvcW5Z3L;
		this.agvcMinout5 = agvcMinout5;
		this.agvcHwaterTab6 = agvcHwaterTab6;
		this.agvcMaxout6 = agvcMaxout6;
		this.agvcW6Z1H = agvcW6Z1H;
		this.agvcW6Z1L = agvcW6Z1L;
		this.agvcW6Z2H = agvcW6Z2H;
		this.agvcW6Z2L = agvcW6Z2L;
		this.agvcW6Z3H = agvcW6Z3H;
		this.agvcW6Z3L = agvcW6Z3L;
		this.agvcMinout6 = agvcMinout6;
		this.agvcHwaterTab7 = agvcHwaterTab7;
		this.agvcMaxout7 = agvcMaxout7;
		this.agvcW7Z1H = agvcW7Z1H;
		this.agvcW7Z1L = agvcW7Z1L;
		this.agvcW7Z2H = agvcW7Z2H;
		this.agvcW7Z2L = agvcW7Z2L;
		this.agvcW7Z3H = agvcW7Z3H;
		this.agvcW7Z3L = agvcW7Z3L;
		this.agvcMinout7 = agvcMinout7;
		this.agvcHwaterTab8 = agvcHwaterTab8;
		this.agvcMaxout8 = agvcMaxout8;
		this.agvcW8Z1H = agvcW8Z1H;
		this.agvcW8Z1L = agvcW8Z1L;
		this.agvcW8Z2H = agvcW8Z2H;
		this.agvcW8Z2L = agvcW8Z2L;
		this.agvcW8Z3H = agvcW8Z3H;
		this.agvcW8Z3L = agvcW8Z3L;
		this.agvcMinout8 = agvcMinout8;
		this.agvcHwaterTab9 = agvcHwaterTab9;
		this.agvcMaxout9 = agvcMaxout9;
		this.agvcW9Z1H = agvcW9Z1H;
		this.agvcW9Z1L = agvcW9Z1L;
		this.agvcW9Z2H = agvcW9Z2H;
		this.agvcW9Z2L = agvcW9Z2L;
		this.agvcW9Z3H = agvcW9Z3H;
		this.agvcW9Z3L = agvcW9Z3L;
		this.agvcMinout9 = agvcMinout9;
		this.agvcHwaterTab10 = agvcHwaterTab10;
		this.agvcMaxout10 = agvcMaxout10;
		this.agvcW10Z1H = agvcW10Z1H;
		this.agvcW10Z1L = agvcW10Z1L;
		this.agvcW10Z2H = agvcW10Z2H;
		this.agvcW10Z2L = agvcW10Z2L;
		this.agvcW10Z3H = agvcW10Z3H;
		this.agvcW10Z3L = agvcW10Z3L;
		this.agvcMinout10 = agvcMinout10;
		// Past the blocks, the remaining agvc settings are assigned in declaration order.
		this.agvcQMin = agvcQMin;
		this.agvcS = agvcS;
		this.agvcQMaxOrig = agvcQMaxOrig;
		this.agvcTMinStop = agvcTMinStop;
		this.agvcTMinStart = agvcTMinStart;
		this.agvcKStartPriority = agvcKStartPriority;
		this.agvcKStart = agvcKStart;
		this.agvcKSumStart = agvcKSumStart;
		this.agvcKStopPriority = agvcKStopPriority;
		this.agvcKStop = agvcKStop;
		this.agvcKSumStop = agvcKSumStop;
		this.agvcStopseqfile = agvcStopseqfile;
		this.agvcStartseqfile = agvcStartseqfile;
		this.agvcStartWaitTime = agvcStartWaitTime;
		this.agvcStopWaitTime = agvcStopWaitTime;
		this.agvcPMaxOrig = agvcPMaxOrig;
		this.agvcPMinOrig = agvcPMinOrig;
		// Both flags may arrive as null and are stored as null rather than turned into false.
		this.agvcStartGenDisable = agvcStartGenDisable;
		this.agvcStopGenDisable = agvcStopGenDisable;
		this.agvcTxseqfile = agvcTxseqfile;
		this.agvcSubsName = agvcSubsName;
		// The edc arguments come last, matching the tail of the parameter list.
		this.edcPlantNo = edcPlantNo;
		this.edcDescriptEn = edcDescriptEn;
		this.edcDescriptCh = edcDescriptCh;
		this.edcA = edcA;
		this.edcGenNum = edcGenNum;
		this.edcZDead = edcZDead;
		this.edcZNorm = edcZNorm;
		this.edcQMaxGen = edcQMaxGen;
		this.edcPDeadband = edcPDeadband;
		this.edcQNeed = edcQNeed;
		this.edcTimeLag = edcTimeLag;
		this.edcQsctCurveTSrc = edcQsctCurveTSrc;
		this.edcQsctCurveTmSrc = edcQsctCurveTmSrc;
		this.edcQInSrc = edcQInSrc;
		// No value is copied or wrapped; sharing the caller's references does no harm here because
		// String, BigDecimal, Integer, Long and Boolean objects are immutable.
		this.edcPedcCurve = edcPedcCurve;
	}

	// Property accessors
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 13, scale = 0)
	public Long getId() {
		// Returns null for an object made by the default constructor until the provider or setId
		// supplies a key.
		return this.id;
	}

	/**
	 * Under property access the provider calls this when it loads a row; JPA does not allow
	 * application code to change the key of an entity that is already managed, so set it only
	 * before persisting.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "AGVC_K_TAN", precision = 11, scale = 3)
	public BigDecimal getAgvcKTan() {
		return this.agvcKTan;
	}

	/**
	 * The setter stores the value unrounded; a number such as 1.23456 keeps all five decimals in
	 * the object, since nothing in this class scales it to the column's three.
	 */
	public void setAgvcKTan(BigDecimal agvcKTan) {
		this.agvcKTan = agvcKTan;
	}

	/**
	 * Declared length 64; the getter returns whatever was last set, which may be null or longer
	 * than that.
	 */
	@Column(name = "AGVC_ALIASNAME", length = 64)
	public String getAgvcAliasname() {
		return this.agvcAliasname;
	}

	/**
	 * Accepts any string, including null and the empty string, without trimming.
	 */
	public void setAgvcAliasname(String agvcAliasname) {
		this.agvcAliasname = agvcAliasname;
	}

	/**
	 * Eight digits with no scale: values up to 99999999 fit the column, and any of them fits the
	 * Integer that carries it.
	 */
	@Column(name = "AGVC_GEN_NO", precision = 8, scale = 0)
	public Integer getAgvcGenNo() {
		return this.agvcGenNo;
	}

	/**
	 * Null is accepted and kept, and reaches the column as a null value.
	 */
	public void setAgvcGenNo(Integer agvcGenNo) {
		this.agvcGenNo = agvcGenNo;
	}

	@Column(name = "AGVC_PRIORITY", precision = 8, scale = 0)
	public Integer getAgvcPriority() {
		return this.agvcPriority;
	}

	public void setAgvcPriority(Integer agvcPriority) {
		this.agvcPriority = agvcPriority;
	}

	@Column(name = "AGVC_LINK_PLANT", precision = 8, scale = 0)
	public Integer getAgvcLinkPlant() {
		return this.agvcLinkPlant;
	}

	public void setAgvcLinkPlant(Integer agvcLinkPlant) {
		this.agvcLinkPlant = agvcLinkPlant;
	}

	/**
	 * First of the thirteen Src getters; each declares only a name and length 64, so the columns
	 * are nullable.
	 */
	@Column(name = "AGVC_BUS_N_SRC", length = 64)
	public String getAgvcBusNSrc() {
		return this.agvcBusNSrc;
	}

	public void setAgvcBusNSrc(String agvcBusNSrc) {
		this.agvcBusNSrc = agvcBusNSrc;
	}

	@Column(name = "AGVC_STATE_SRC", length = 64)
	public String getAgvcStateSrc() {
		return this.agvcStateSrc;
	}

	public void setAgvcStateSrc(String agvcStateSrc) {
		this.agvcStateSrc = agvcStateSrc;
	}

	@Column(name = "AGVC_N_GND_SRC", length = 64)
	public String getAgvcNGndSrc() {
		return this.agvcNGndSrc;
	}

	public void setAgvcNGndSrc(String agvcNGndSrc) {
		this.agvcNGndSrc = agvcNGndSrc;
	}

	@Column(name = "AGVC_H_WATER_SRC", length = 64)
	public String getAgvcHWaterSrc() {
		return this.agvcHWaterSrc;
	}

	public void setAgvcHWaterSrc(String agvcHWaterSrc) {
		this.agvcHWaterSrc = agvcHWaterSrc;
	}

	@Column(name = "AGVC_PQ_SEQ_SRC", length = 64)
	public String getAgvcPqSeqSrc() {
		return this.agvcPqSeqSrc;
	}

	public void setAgvcPqSeqSrc(String agvcPqSeqSrc) {
		this.agvcPqSeqSrc = agvcPqSeqSrc;
	}

	@Column(name = "AGVC_LCU_STATE_SRC", length = 64)
	public String getAgvcLcuStateSrc() {
		return this.agvcLcuStateSrc;
	}

	public void setAgvcLcuStateSrc(String agvcLcuStateSrc) {
		this.agvcLcuStateSrc = agvcLcuStateSrc;
	}

	@Column(name = "AGVC_P_ENABLE_SRC", length = 64)
	public String getAgvcPEnableSrc() {
		return this.agvcPEnableSrc;
	}

	public void setAgvcPEnableSrc(String agvcPEnableSrc) {
		this.agvcPEnableSrc = agvcPEnableSrc;
	}

	@Column(name = "AGVC_Q_ENABLE_SRC", length = 64)
	public String getAgvcQEnableSrc() {
		return this.agvcQEnableSrc;
	}

	public void setAgvcQEnableSrc(String agvcQEnableSrc) {
		this.agvcQEnableSrc = agvcQEnableSrc;
	}

	@Column(name = "AGVC_P_SRC", length = 64)
	public String getAgvcPSrc() {
		return this.agvcPSrc;
	}

	public void setAgvcPSrc(String agvcPSrc) {
		this.agvcPSrc = agvcPSrc;
	}

	@Column(name = "AGVC_Q_SRC", length = 64)
	public String getAgvcQSrc() {
		return this.agvcQSrc;
	}

	public void setAgvcQSrc(String agvcQSrc) {
		this.agvcQSrc = agvcQSrc;
	}

	@Column(name = "AGVC_QH_FLAG_SRC", length = 64)
	public String getAgvcQhFlagSrc() {
		return this.agvcQhFlagSrc;
	}

	public void setAgvcQhFlagSrc(String agvcQhFlagSrc) {
		this.agvcQhFlagSrc = agvcQhFlagSrc;
	}

	@Column(name = "AGVC_PDEADBAND_SRC", length = 64)
	public String getAgvcPdeadbandSrc() {
		return this.agvcPdeadbandSrc;
	}

	public void setAgvcPdeadbandSrc(String agvcPdeadbandSrc) {
		this.agvcPdeadbandSrc = agvcPdeadbandSrc;
	}

	@Column(name = "AGVC_QDEADBAND_SRC", length = 64)
	public String getAgvcQdeadbandSrc() {
		return this.agvcQdeadbandSrc;
	}

	public void setAgvcQdeadbandSrc(String agvcQdeadbandSrc) {
		this.agvcQdeadbandSrc = agvcQdeadbandSrc;
	}

	/**
	 * BigDecimal equals also compares scale, so 2.5 and 2.500 are unequal under equals while
	 * compareTo returns 0; compare these values with compareTo.
	 */
	@Column(name = "AGVC_H_MAX", precision = 11, scale = 3)
	public BigDecimal getAgvcHMax() {
		return this.agvcHMax;
	}

	public void setAgvcHMax(BigDecimal agvcHMax) {
		this.agvcHMax = agvcHMax;
	}

	/**
	 * Independent of agvcHMax; any pairing rule between the two belongs to the callers.
	 */
	@Column(name = "AGVC_H_MIN", precision = 11, scale = 3)
	public BigDecimal getAgvcHMin() {
		return this.agvcHMin;
	}

	public void setAgvcHMin(BigDecimal agvcHMin) {
		this.agvcHMin = agvcHMin;
	}

	@Column(name = "AGVC_H_MAXRATE", precision = 11, scale = 3)
	public BigDecimal getAgvcHMaxrate() {
		return this.agvcHMaxrate;
	}

	public void setAgvcHMaxrate(BigDecimal agvcHMaxrate) {
		this.agvcHMaxrate = agvcHMaxrate;
	}

	@Column(name = "AGVC_H_STEP", precision = 11, scale = 3)
	public BigDecimal getAgvcHStep() {
		return this.agvcHStep;
	}

	public void setAgvcHStep(BigDecimal agvcHStep) {
		this.agvcHStep = agvcHStep;
	}

	@Column(name = "AGVC_H_N_STEP", precision = 11, scale = 3)
	public BigDecimal getAgvcHNStep() {
		return this.agvcHNStep;
	}

	public void setAgvcHNStep(BigDecimal agvcHNStep) {
		this.agvcHNStep = agvcHNStep;
	}

	@Column(name = "AGVC_P_STEP", precision = 11, scale = 3)
	public BigDecimal getAgvcPStep() {
		return this.agvcPStep;
	}

	public void setAgvcPStep(BigDecimal agvcPStep) {
		this.agvcPStep = agvcPStep;
	}

	@Column(name = "AGVC_P_N_STEP", precision = 11, scale = 3)
	public BigDecimal getAgvcPNStep() {
		return this.agvcPNStep;
	}

	public void setAgvcPNStep(BigDecimal agvcPNStep) {
		this.agvcPNStep = agvcPNStep;
	}

	/**
	 * Block 1's first column; unlike the Maxout and Minout names, AGVC_HWATER_TAB_1 has an
	 * underscore before its index, so the column names of a block do not follow one uniform
	 * pattern.
	 */
	@Column(name = "AGVC_HWATER_TAB_1", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab1() {
		return this.agvcHwaterTab1;
	}

	public void setAgvcHwaterTab1(BigDecimal agvcHwaterTab1) {
		this.agvcHwaterTab1 = agvcHwaterTab1;
	}

	/**
	 * Column AGVC_MAXOUT1 carries its index with no underscore, matching the Java field name.
	 */
	@Column(name = "AGVC_MAXOUT1", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout1() {
		return this.agvcMaxout1;
	}

	public void setAgvcMaxout1(BigDecimal agvcMaxout1) {
		this.agvcMaxout1 = agvcMaxout1;
	}

	/**
	 * Zone columns put an underscore between every part, W1, Z1 and H, giving AGVC_W1_Z1_H for
	 * agvcW1Z1H.
	 */
	@Column(name = "AGVC_W1_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW1Z1H() {
		return this.agvcW1Z1H;
	}

	public void setAgvcW1Z1H(BigDecimal agvcW1Z1H) {
		this.agvcW1Z1H = agvcW1Z1H;
	}

	@Column(name = "AGVC_W1_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW1Z1L() {
		return this.agvcW1Z1L;
	}

	public void setAgvcW1Z1L(BigDecimal agvcW1Z1L) {
		this.agvcW1Z1L = agvcW1Z1L;
	}

	@Column(name = "AGVC_W1_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW1Z2H() {
		return this.agvcW1Z2H;
	}

	public void setAgvcW1Z2H(BigDecimal agvcW1Z2H) {
		this.agvcW1Z2H = agvcW1Z2H;
	}

	@Column(name = "AGVC_W1_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW1Z2L() {
		return this.agvcW1Z2L;
	}

	public void setAgvcW1Z2L(BigDecimal agvcW1Z2L) {
		this.agvcW1Z2L = agvcW1Z2L;
	}

	@Column(name = "AGVC_W1_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW1Z3H() {
		return this.agvcW1Z3H;
	}

	public void setAgvcW1Z3H(BigDecimal agvcW1Z3H) {
		this.agvcW1Z3H = agvcW1Z3H;
	}

	@Column(name = "AGVC_W1_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW1Z3L() {
		return this.agvcW1Z3L;
	}

	public void setAgvcW1Z3L(BigDecimal agvcW1Z3L) {
		this.agvcW1Z3L = agvcW1Z3L;
	}

	/**
	 * Last of block 1's nine properties; the next getter opens block 2.
	 */
	@Column(name = "AGVC_MINOUT1", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout1() {
		return this.agvcMinout1;
	}

	public void setAgvcMinout1(BigDecimal agvcMinout1) {
		this.agvcMinout1 = agvcMinout1;
	}

	/**
	 * Block 2's accessors repeat block 1's nine with index 2 in every Java and column name.
	 */
	@Column(name = "AGVC_HWATER_TAB_2", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab2() {
		return this.agvcHwaterTab2;
	}

	public void setAgvcHwaterTab2(BigDecimal agvcHwaterTab2) {
		this.agvcHwaterTab2 = agvcHwaterTab2;
	}

	@Column(name = "AGVC_MAXOUT2", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout2() {
		return this.agvcMaxout2;
	}

	public void setAgvcMaxout2(BigDecimal agvcMaxout2) {
		this.agvcMaxout2 = agvcMaxout2;
	}

	@Column(name = "AGVC_W2_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW2Z1H() {
		return this.agvcW2Z1H;
	}

	public void setAgvcW2Z1H(BigDecimal agvcW2Z1H) {
		this.agvcW2Z1H = agvcW2Z1H;
	}

	@Column(name = "AGVC_W2_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW2Z1L() {
		return this.agvcW2Z1L;
	}

	public void setAgvcW2Z1L(BigDecimal agvcW2Z1L) {
		this.agvcW2Z1L = agvcW2Z1L;
	}

	@Column(name = "AGVC_W2_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW2Z2H() {
		return this.agvcW2Z2H;
	}

	public void setAgvcW2Z2H(BigDecimal agvcW2Z2H) {
		this.agvcW2Z2H = agvcW2Z2H;
	}

	@Column(name = "AGVC_W2_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW2Z2L() {
		return this.agvcW2Z2L;
	}

	public void setAgvcW2Z2L(BigDecimal agvcW2Z2L) {
		this.agvcW2Z2L = agvcW2Z2L;
	}

	@Column(name = "AGVC_W2_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW2Z3H() {
		return this.agvcW2Z3H;
	}

	public void setAgvcW2Z3H(BigDecimal agvcW2Z3H) {
		this.agvcW2Z3H = agvcW2Z3H;
	}

	@Column(name = "AGVC_W2_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW2Z3L() {
		return this.agvcW2Z3L;
	}

	public void setAgvcW2Z3L(BigDecimal agvcW2Z3L) {
		this.agvcW2Z3L = agvcW2Z3L;
	}

	@Column(name = "AGVC_MINOUT2", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout2() {
		return this.agvcMinout2;
	}

	public void setAgvcMinout2(BigDecimal agvcMinout2) {
		this.agvcMinout2 = agvcMinout2;
	}

	/**
	 * Block 3 accessors begin; property access pairs each getter with the setter of the same
	 * property name, so getAgvcHwaterTab3 and setAgvcHwaterTab3 must be renamed together.
	 */
	@Column(name = "AGVC_HWATER_TAB_3", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab3() {
		return this.agvcHwaterTab3;
	}

	public void setAgvcHwaterTab3(BigDecimal agvcHwaterTab3) {
		this.agvcHwaterTab3 = agvcHwaterTab3;
	}

	@Column(name = "AGVC_MAXOUT3", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout3() {
		return this.agvcMaxout3;
	}

	public void setAgvcMaxout3(BigDecimal agvcMaxout3) {
		this.agvcMaxout3 = agvcMaxout3;
	}

	@Column(name = "AGVC_W3_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW3Z1H() {
		return this.agvcW3Z1H;
	}

	public void setAgvcW3Z1H(BigDecimal agvcW3Z1H) {
		this.agvcW3Z1H = agvcW3Z1H;
	}

	@Column(name = "AGVC_W3_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW3Z1L() {
		return this.agvcW3Z1L;
	}

	public void setAgvcW3Z1L(BigDecimal agvcW3Z1L) {
		this.agvcW3Z1L = agvcW3Z1L;
	}

	@Column(name = "AGVC_W3_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW3Z2H() {
		return this.agvcW3Z2H;
	}

	public void setAgvcW3Z2H(BigDecimal agvcW3Z2H) {
		this.agvcW3Z2H = agvcW3Z2H;
	}

	@Column(name = "AGVC_W3_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW3Z2L() {
		return this.agvcW3Z2L;
	}

	public void setAgvcW3Z2L(BigDecimal agvcW3Z2L) {
		this.agvcW3Z2L = agvcW3Z2L;
	}

	@Column(name = "AGVC_W3_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW3Z3H() {
		return this.agvcW3Z3H;
	}

	public void setAgvcW3Z3H(BigDecimal agvcW3Z3H) {
		this.agvcW3Z3H = agvcW3Z3H;
	}

	@Column(name = "AGVC_W3_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW3Z3L() {
		return this.agvcW3Z3L;
	}

	public void setAgvcW3Z3L(BigDecimal agvcW3Z3L) {
		this.agvcW3Z3L = agvcW3Z3L;
	}

	@Column(name = "AGVC_MINOUT3", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout3() {
		return this.agvcMinout3;
	}

	public void setAgvcMinout3(BigDecimal agvcMinout3) {
		this.agvcMinout3 = agvcMinout3;
	}

	@Column(name = "AGVC_HWATER_TAB_4", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab4() {
		return this.agvcHwaterTab4;
	}

	public void setAgvcHwaterTab4(BigDecimal agvcHwaterTab4) {
		this.agvcHwaterTab4 = agvcHwaterTab4;
	}

	@Column(name = "AGVC_MAXOUT4", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout4() {
		return this.agvcMaxout4;
	}

	public void setAgvcMaxout4(BigDecimal agvcMaxout4) {
		this.agvcMaxout4 = agvcMaxout4;
	}

	@Column(name = "AGVC_W4_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW4Z1H() {
		return this.agvcW4Z1H;
	}

	public void setAgvcW4Z1H(BigDecimal agvcW4Z1H) {
		this.agvcW4Z1H = agvcW4Z1H;
	}

	@Column(name = "AGVC_W4_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW4Z1L() {
		return this.agvcW4Z1L;
	}

	public void setAgvcW4Z1L(BigDecimal agvcW4Z1L) {
		this.agvcW4Z1L = agvcW4Z1L;
	}

	@Column(name = "AGVC_W4_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW4Z2H() {
		return this.agvcW4Z2H;
	}

	public void setAgvcW4Z2H(BigDecimal agvcW4Z2H) {
		this.agvcW4Z2H = agvcW4Z2H;
	}

	@Column(name = "AGVC_W4_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW4Z2L() {
		return this.agvcW4Z2L;
	}

	public void setAgvcW4Z2L(BigDecimal agvcW4Z2L) {
		this.agvcW4Z2L = agvcW4Z2L;
	}

	@Column(name = "AGVC_W4_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW4Z3H() {
		return this.agvcW4Z3H;
	}

	public void setAgvcW4Z3H(BigDecimal agvcW4Z3H) {
		this.agvcW4Z3H = agvcW4Z3H;
	}

	@Column(name = "AGVC_W4_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW4Z3L() {
		return this.agvcW4Z3L;
	}

	public void setAgvcW4Z3L(BigDecimal agvcW4Z3L) {
		this.agvcW4Z3L = agvcW4Z3L;
	}

	@Column(name = "AGVC_MINOUT4", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout4() {
		return this.agvcMinout4;
	}

	public void setAgvcMinout4(BigDecimal agvcMinout4) {
		this.agvcMinout4 = agvcMinout4;
	}

	@Column(name = "AGVC_HWATER_TAB_5", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab5() {
		return this.agvcHwaterTab5;
	}

	public void setAgvcHwaterTab5(BigDecimal agvcHwaterTab5) {
		this.agvcHwaterTab5 = agvcHwaterTab5;
	}

	@Column(name = "AGVC_MAXOUT5", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout5() {
		return this.agvcMaxout5;
	}

	public void setAgvcMaxout5(BigDecimal agvcMaxout5) {
		this.agvcMaxout5 = agvcMaxout5;
	}

	@Column(name = "AGVC_W5_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW5Z1H() {
		return this.agvcW5Z1H;
	}

	public void setAgvcW5Z1H(BigDecimal agvcW5Z1H) {
		this.agvcW5Z1H = agvcW5Z1H;
	}

	@Column(name = "AGVC_W5_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW5Z1L() {
		return this.agvcW5Z1L;
	}

	public void setAgvcW5Z1L(BigDecimal agvcW5Z1L) {
		this.agvcW5Z1L = agvcW5Z1L;
	}

	@Column(name = "AGVC_W5_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW5Z2H() {
		return this.agvcW5Z2H;
	}

	public void setAgvcW5Z2H(BigDecimal agvcW5Z2H) {
		this.agvcW5Z2H = agvcW5Z2H;
	}

	@Column(name = "AGVC_W5_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW5Z2L() {
		return this.agvcW5Z2L;
	}

	public void setAgvcW5Z2L(BigDecimal agvcW5Z2L) {
		this.agvcW5Z2L = agvcW5Z2L;
	}

	@Column(name = "AGVC_W5_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW5Z3H() {
		return this.agvcW5Z3H;
	}

	public void setAgvcW5Z3H(BigDecimal agvcW5Z3H) {
		this.agvcW5Z3H = agvcW5Z3H;
	}

	@Column(name = "AGVC_W5_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW5Z3L() {
		return this.agvcW5Z3L;
	}

	public void setAgvcW5Z3L(BigDecimal agvcW5Z3L) {
		this.agvcW5Z3L = agvcW5Z3L;
	}

	@Column(name = "AGVC_MINOUT5", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout5() {
		return this.agvcMinout5;
	}

	public void setAgvcMinout5(BigDecimal agvcMinout5) {
		this.agvcMinout5 = agvcMinout5;
	}

	@Column(name = "AGVC_HWATER_TAB_6", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab6() {
		return this.agvcHwaterTab6;
	}

	public void setAgvcHwaterTab6(BigDecimal agvcHwaterTab6) {
		this.agvcHwaterTab6 = agvcHwaterTab6;
	}

	@Column(name = "AGVC_MAXOUT6", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout6() {
		return this.agvcMaxout6;
	}

	public void setAgvcMaxout6(BigDecimal agvcMaxout6) {
		this.agvcMaxout6 = agvcMaxout6;
	}

	@Column(name = "AGVC_W6_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW6Z1H() {
		return this.agvcW6Z1H;
	}

	public void setAgvcW6Z1H(BigDecimal agvcW6Z1H) {
		this.agvcW6Z1H = agvcW6Z1H;
	}

	@Column(name = "AGVC_W6_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW6Z1L() {
		return this.agvcW6Z1L;
	}

	public void setAgvcW6Z1L(BigDecimal agvcW6Z1L) {
		this.agvcW6Z1L = agvcW6Z1L;
	}

	@Column(name = "AGVC_W6_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW6Z2H() {
		return this.agvcW6Z2H;
	}

	public void setAgvcW6Z2H(BigDecimal agvcW6Z2H) {
		this.agvcW6Z2H = agvcW6Z2H;
	}

	@Column(name = "AGVC_W6_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW6Z2L() {
		return this.agvcW6Z2L;
	}

	public void setAgvcW6Z2L(BigDecimal agvcW6Z2L) {
		this.agvcW6Z2L = agvcW6Z2L;
	}

	@Column(name = "AGVC_W6_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW6Z3H() {
		return this.agvcW6Z3H;
	}

	public void setAgvcW6Z3H(BigDecimal agvcW6Z3H) {
		this.agvcW6Z3H = agvcW6Z3H;
	}

	@Column(name = "AGVC_W6_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW6Z3L() {
		return this.agvcW6Z3L;
	}

	public void setAgvcW6Z3L(BigDecimal agvcW6Z3L) {
		this.agvcW6Z3L = agvcW6Z3L;
	}

	@Column(name = "AGVC_MINOUT6", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout6() {
		return this.agvcMinout6;
	}

	public void setAgvcMinout6(BigDecimal agvcMinout6) {
		this.agvcMinout6 = agvcMinout6;
	}

	@Column(name = "AGVC_HWATER_TAB_7", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab7() {
		return this.agvcHwaterTab7;
	}

	public void setAgvcHwaterTab7(BigDecimal agvcHwaterTab7) {
		this.agvcHwaterTab7 = agvcHwaterTab7;
	}

	@Column(name = "AGVC_MAXOUT7", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout7() {
		return this.agvcMaxout7;
	}

	public void setAgvcMaxout7(BigDecimal agvcMaxout7) {
		this.agvcMaxout7 = agvcMaxout7;
	}

	@Column(name = "AGVC_W7_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW7Z1H() {
		return this.agvcW7Z1H;
	}

	public void setAgvcW7Z1H(BigDecimal agvcW7Z1H) {
		this.agvcW7Z1H = agvcW7Z1H;
	}

	@Column(name = "AGVC_W7_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW7Z1L() {
		return this.agvcW7Z1L;
	}

	public void setAgvcW7Z1L(BigDecimal agvcW7Z1L) {
		this.agvcW7Z1L = agvcW7Z1L;
	}

	@Column(name = "AGVC_W7_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW7Z2H() {
		return this.agvcW7Z2H;
	}

	public void setAgvcW7Z2H(BigDecimal agvcW7Z2H) {
		this.agvcW7Z2H = agvcW7Z2H;
	}

	@Column(name = "AGVC_W7_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW7Z2L() {
		return this.agvcW7Z2L;
	}

	public void setAgvcW7Z2L(BigDecimal agvcW7Z2L) {
		this.agvcW7Z2L = agvcW7Z2L;
	}

	@Column(name = "AGVC_W7_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW7Z3H() {
		return this.agvcW7Z3H;
	}

	public void setAgvcW7Z3H(BigDecimal agvcW7Z3H) {
		this.agvcW7Z3H = agvcW7Z3H;
	}

	@Column(name = "AGVC_W7_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW7Z3L() {
		return this.agvcW7Z3L;
	}

	public void setAgvcW7Z3L(BigDecimal agvcW7Z3L) {
		this.agvcW7Z3L = agvcW7Z3L;
	}

	@Column(name = "AGVC_MINOUT7", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout7() {
		return this.agvcMinout7;
	}

	public void setAgvcMinout7(BigDecimal agvcMinout7) {
		this.agvcMinout7 = agvcMinout7;
	}

	@Column(name = "AGVC_HWATER_TAB_8", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab8() {
		return this.agvcHwaterTab8;
	}

	public void setAgvcHwaterTab8(BigDecimal agvcHwaterTab8) {
		this.agvcHwaterTab8 = agvcHwaterTab8;
	}

	@Column(name = "AGVC_MAXOUT8", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout8() {
		return this.agvcMaxout8;
	}

	public void setAgvcMaxout8(BigDecimal agvcMaxout8) {
		this.agvcMaxout8 = agvcMaxout8;
	}

	@Column(name = "AGVC_W8_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW8Z1H() {
		return this.agvcW8Z1H;
	}

	public void setAgvcW8Z1H(BigDecimal agvcW8Z1H) {
		this.agvcW8Z1H = agvcW8Z1H;
	}

	@Column(name = "AGVC_W8_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW8Z1L() {
		return this.agvcW8Z1L;
	}

	public void setAgvcW8Z1L(BigDecimal agvcW8Z1L) {
		this.agvcW8Z1L = agvcW8Z1L;
	}

	@Column(name = "AGVC_W8_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW8Z2H() {
		return this.agvcW8Z2H;
	}

	public void setAgvcW8Z2H(BigDecimal agvcW8Z2H) {
		this.agvcW8Z2H = agvcW8Z2H;
	}

	@Column(name = "AGVC_W8_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW8Z2L() {
		return this.agvcW8Z2L;
	}

	public void setAgvcW8Z2L(BigDecimal agvcW8Z2L) {
		this.agvcW8Z2L = agvcW8Z2L;
	}

	@Column(name = "AGVC_W8_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW8Z3H() {
		return this.agvcW8Z3H;
	}

	public void setAgvcW8Z3H(BigDecimal agvcW8Z3H) {
		this.agvcW8Z3H = agvcW8Z3H;
	}

	@Column(name = "AGVC_W8_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW8Z3L() {
		return this.agvcW8Z3L;
	}

	public void setAgvcW8Z3L(BigDecimal agvcW8Z3L) {
		this.agvcW8Z3L = agvcW8Z3L;
	}

	@Column(name = "AGVC_MINOUT8", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout8() {
		return this.agvcMinout8;
	}

	public void setAgvcMinout8(BigDecimal agvcMinout8) {
		this.agvcMinout8 = agvcMinout8;
	}

	@Column(name = "AGVC_HWATER_TAB_9", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab9() {
		return this.agvcHwaterTab9;
	}

	public void setAgvcHwaterTab9(BigDecimal agvcHwaterTab9) {
		this.agvcHwaterTab9 = agvcHwaterTab9;
	}

	@Column(name = "AGVC_MAXOUT9", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout9() {
		return this.agvcMaxout9;
	}

	public void setAgvcMaxout9(BigDecimal agvcMaxout9) {
		this.agvcMaxout9 = agvcMaxout9;
	}

	@Column(name = "AGVC_W9_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW9Z1H() {
		return this.agvcW9Z1H;
	}

	public void setAgvcW9Z1H(BigDecimal agvcW9Z1H) {
		this.agvcW9Z1H = agvcW9Z1H;
	}

	@Column(name = "AGVC_W9_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW9Z1L() {
		return this.agvcW9Z1L;
	}

	public void setAgvcW9Z1L(BigDecimal agvcW9Z1L) {
		this.agvcW9Z1L = agvcW9Z1L;
	}

	@Column(name = "AGVC_W9_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW9Z2H() {
		return this.agvcW9Z2H;
	}

	public void setAgvcW9Z2H(BigDecimal agvcW9Z2H) {
		this.agvcW9Z2H = agvcW9Z2H;
	}

	@Column(name = "AGVC_W9_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW9Z2L() {
		return this.agvcW9Z2L;
	}

	public void setAgvcW9Z2L(BigDecimal agvcW9Z2L) {
		this.agvcW9Z2L = agvcW9Z2L;
	}

	@Column(name = "AGVC_W9_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW9Z3H() {
		return this.agvcW9Z3H;
	}

	public void setAgvcW9Z3H(BigDecimal agvcW9Z3H) {
		this.agvcW9Z3H = agvcW9Z3H;
	}

	@Column(name = "AGVC_W9_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW9Z3L() {
		return this.agvcW9Z3L;
	}

	public void setAgvcW9Z3L(BigDecimal agvcW9Z3L) {
		this.agvcW9Z3L = agvcW9Z3L;
	}

	@Column(name = "AGVC_MINOUT9", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout9() {
		return this.agvcMinout9;
	}

	public void setAgvcMinout9(BigDecimal agvcMinout9) {
		this.agvcMinout9 = agvcMinout9;
	}

	/**
	 * Block 10 opens with AGVC_HWATER_TAB_10; as in every block, the index follows an underscore
	 * here but not in AGVC_MAXOUT10.
	 */
	@Column(name = "AGVC_HWATER_TAB_10", precision = 11, scale = 3)
	public BigDecimal getAgvcHwaterTab10() {
		return this.agvcHwaterTab10;
	}

	public void setAgvcHwaterTab10(BigDecimal agvcHwaterTab10) {
		this.agvcHwaterTab10 = agvcHwaterTab10;
	}

	@Column(name = "AGVC_MAXOUT10", precision = 11, scale = 3)
	public BigDecimal getAgvcMaxout10() {
		return this.agvcMaxout10;
	}

	public void setAgvcMaxout10(BigDecimal agvcMaxout10) {
		this.agvcMaxout10 = agvcMaxout10;
	}

	/**
	 * Two-digit zone names keep the same layout: agvcW10Z1H maps to AGVC_W10_Z1_H.
	 */
	@Column(name = "AGVC_W10_Z1_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW10Z1H() {
		return this.agvcW10Z1H;
	}

	public void setAgvcW10Z1H(BigDecimal agvcW10Z1H) {
		this.agvcW10Z1H = agvcW10Z1H;
	}

	@Column(name = "AGVC_W10_Z1_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW10Z1L() {
		return this.agvcW10Z1L;
	}

	public void setAgvcW10Z1L(BigDecimal agvcW10Z1L) {
		this.agvcW10Z1L = agvcW10Z1L;
	}

	@Column(name = "AGVC_W10_Z2_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW10Z2H() {
		return this.agvcW10Z2H;
	}

	public void setAgvcW10Z2H(BigDecimal agvcW10Z2H) {
		this.agvcW10Z2H = agvcW10Z2H;
	}

	@Column(name = "AGVC_W10_Z2_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW10Z2L() {
		return this.agvcW10Z2L;
	}

	public void setAgvcW10Z2L(BigDecimal agvcW10Z2L) {
		this.agvcW10Z2L = agvcW10Z2L;
	}

	@Column(name = "AGVC_W10_Z3_H", precision = 11, scale = 3)
	public BigDecimal getAgvcW10Z3H() {
		return this.agvcW10Z3H;
	}

	public void setAgvcW10Z3H(BigDecimal agvcW10Z3H) {
		this.agvcW10Z3H = agvcW10Z3H;
	}

	@Column(name = "AGVC_W10_Z3_L", precision = 11, scale = 3)
	public BigDecimal getAgvcW10Z3L() {
		return this.agvcW10Z3L;
	}

	public void setAgvcW10Z3L(BigDecimal agvcW10Z3L) {
		this.agvcW10Z3L = agvcW10Z3L;
	}

	/**
	 * The last of the block properties; ten blocks of nine fields give 90 in all.
	 */
	@Column(name = "AGVC_MINOUT10", precision = 11, scale = 3)
	public BigDecimal getAgvcMinout10() {
		return this.agvcMinout10;
	}

	public void setAgvcMinout10(BigDecimal agvcMinout10) {
		this.agvcMinout10 = agvcMinout10;
	}

	/**
	 * Accessors for the eleven single decimals after the blocks begin here, each with the same
	 * precision 11 and scale 3.
	 */
	@Column(name = "AGVC_Q_MIN", precision = 11, scale = 3)
	public BigDecimal getAgvcQMin() {
		return this.agvcQMin;
	}

	public void setAgvcQMin(BigDecimal agvcQMin) {
		this.agvcQMin = agvcQMin;
	}

	@Column(name = "AGVC_S", precision = 11, scale = 3)
	public BigDecimal getAgvcS() {
		return this.agvcS;
	}

	public void setAgvcS(BigDecimal agvcS) {
		this.agvcS = agvcS;
	}

	@Column(name = "AGVC_Q_MAX_ORIG", precision = 11, scale = 3)
	public BigDecimal getAgvcQMaxOrig() {
		return this.agvcQMaxOrig;
	}

	public void setAgvcQMaxOrig(BigDecimal agvcQMaxOrig) {
		this.agvcQMaxOrig = agvcQMaxOrig;
	}

	@Column(name = "AGVC_T_MIN_STOP", precision = 11, scale = 3)
	public BigDecimal getAgvcTMinStop() {
		return this.agvcTMinStop;
	}

	public void setAgvcTMinStop(BigDecimal agvcTMinStop) {
		this.agvcTMinStop = agvcTMinStop;
	}

	@Column(name = "AGVC_T_MIN_START", precision = 11, scale = 3)
	public BigDecimal getAgvcTMinStart() {
		return this.agvcTMinStart;
	}

	public void setAgvcTMinStart(BigDecimal agvcTMinStart) {
		this.agvcTMinStart = agvcTMinStart;
	}

	@Column(name = "AGVC_K_START_PRIORITY", precision = 11, scale = 3)
	public BigDecimal getAgvcKStartPriority() {
		return this.agvcKStartPriority;
	}

	public void setAgvcKStartPriority(BigDecimal agvcKStartPriority) {
		this.agvcKStartPriority = agvcKStartPriority;
	}

	@Column(name = "AGVC_K_START", precision = 11, scale = 3)
	public BigDecimal getAgvcKStart() {
		return this.agvcKStart;
	}

	public void setAgvcKStart(BigDecimal agvcKStart) {
		this.agvcKStart = agvcKStart;
	}

	@Column(name = "AGVC_K_SUM_START", precision = 11, scale = 3)
	public BigDecimal getAgvcKSumStart() {
		return this.agvcKSumStart;
	}

	public void setAgvcKSumStart(BigDecimal agvcKSumStart) {
		this.agvcKSumStart = agvcKSumStart;
	}

	@Column(name = "AGVC_K_STOP_PRIORITY", precision = 11, scale = 3)
	public BigDecimal getAgvcKStopPriority() {
		return this.agvcKStopPriority;
	}

	public void setAgvcKStopPriority(BigDecimal agvcKStopPriority) {
		this.agvcKStopPriority = agvcKStopPriority;
	}

	@Column(name = "AGVC_K_STOP", precision = 11, scale = 3)
	public BigDecimal getAgvcKStop() {
		return this.agvcKStop;
	}

	public void setAgvcKStop(BigDecimal agvcKStop) {
		this.agvcKStop = agvcKStop;
	}

	@Column(name = "AGVC_K_SUM_STOP", precision = 11, scale = 3)
	public BigDecimal getAgvcKSumStop() {
		return this.agvcKSumStop;
	}

	public void setAgvcKSumStop(BigDecimal agvcKSumStop) {
		this.agvcKSumStop = agvcKSumStop;
	}

	/**
	 * The class only stores this string; it does nothing with its contents.
	 */
	@Column(name = "AGVC_STOPSEQFILE", length = 64)
	public String getAgvcStopseqfile() {
		return this.agvcStopseqfile;
	}

	public void setAgvcStopseqfile(String agvcStopseqfile) {
		this.agvcStopseqfile = agvcStopseqfile;
	}

	@Column(name = "AGVC_STARTSEQFILE", length = 64)
	public String getAgvcStartseqfile() {
		return this.agvcStartseqfile;
	}

	public void setAgvcStartseqfile(String agvcStartseqfile) {
		this.agvcStartseqfile = agvcStartseqfile;
	}

	@Column(name = "AGVC_START_WAIT_TIME", precision = 11, scale = 3)
	public BigDecimal getAgvcStartWaitTime() {
		return this.agvcStartWaitTime;
	}

	public void setAgvcStartWaitTime(BigDecimal agvcStartWaitTime) {
		this.agvcStartWaitTime = agvcStartWaitTime;
	}

	@Column(name = "AGVC_STOP_WAIT_TIME", precision = 11, scale = 3)
	public BigDecimal getAgvcStopWaitTime() {
		return this.agvcStopWaitTime;
	}

	public void setAgvcStopWaitTime(BigDecimal agvcStopWaitTime) {
		this.agvcStopWaitTime = agvcStopWaitTime;
	}

	@Column(name = "AGVC_P_MAX_ORIG", precision = 11, scale = 3)
	public BigDecimal getAgvcPMaxOrig() {
		return this.agvcPMaxOrig;
	}

	public void setAgvcPMaxOrig(BigDecimal agvcPMaxOrig) {
		this.agvcPMaxOrig = agvcPMaxOrig;
	}

	@Column(name = "AGVC_P_MIN_ORIG", precision = 11, scale = 3)
	public BigDecimal getAgvcPMinOrig() {
		return this.agvcPMinOrig;
	}

	public void setAgvcPMinOrig(BigDecimal agvcPMinOrig) {
		this.agvcPMinOrig = agvcPMinOrig;
	}

	/**
	 * The column is declared with precision 1 and scale 0, a single digit with no fraction; how
	 * true and false are written to it is left to the persistence provider.
	 */
	@Column(name = "AGVC_START_GEN_DISABLE", precision = 1, scale = 0)
	public Boolean getAgvcStartGenDisable() {
		return this.agvcStartGenDisable;
	}

	/**
	 * Null is accepted and kept, so three states are possible: true, false and unset.
	 */
	public void setAgvcStartGenDisable(Boolean agvcStartGenDisable) {
		this.agvcStartGenDisable = agvcStartGenDisable;
	}

	@Column(name = "AGVC_STOP_GEN_DISABLE", precision = 1, scale = 0)
	public Boolean getAgvcStopGenDisable() {
		return this.agvcStopGenDisable;
	}

	public void setAgvcStopGenDisable(Boolean agvcStopGenDisable) {
		this.agvcStopGenDisable = agvcStopGenDisable;
	}

	@Column(name = "AGVC_TXSEQFILE", length = 64)
	public String getAgvcTxseqfile() {
		return this.agvcTxseqfile;
	}

	public void setAgvcTxseqfile(String agvcTxseqfile) {
		this.agvcTxseqfile = agvcTxseqfile;
	}

	@Column(name = "AGVC_SUBS_NAME", length = 64)
	public String getAgvcSubsName() {
		return this.agvcSubsName;
	}

	public void setAgvcSubsName(String agvcSubsName) {
		this.agvcSubsName = agvcSubsName;
	}

	/**
	 * edcPlantNo shares the eight-digit integer mapping of the agvc Integer columns.
	 */
	@Column(name = "EDC_PLANT_NO", precision = 8, scale = 0)
	public Integer getEdcPlantNo() {
		return this.edcPlantNo;
	}

	public void setEdcPlantNo(Integer edcPlantNo) {
		this.edcPlantNo = edcPlantNo;
	}

	/**
	 * The two description columns are separate 64-character fields; setting one never touches the
	 * other.
	 */
	@Column(name = "EDC_DESCRIPT_EN", length = 64)
	public String getEdcDescriptEn() {
		return this.edcDescriptEn;
	}

	public void setEdcDescriptEn(String edcDescriptEn) {
		this.edcDescriptEn = edcDescriptEn;
	}

	@Column(name = "EDC_DESCRIPT_CH", length = 64)
	public String getEdcDescriptCh() {
		return this.edcDescriptCh;
	}

	public void setEdcDescriptCh(String edcDescriptCh) {
		this.edcDescriptCh = edcDescriptCh;
	}

	/**
	 * Same precision 11 and scale 3 as the other decimals, so the largest magnitude the column
	 * declares is 99999999.999.
	 */
	@Column(name = "EDC_A", precision = 11, scale = 3)
	public BigDecimal getEdcA() {
		return this.edcA;
	}

	public void setEdcA(BigDecimal edcA) {
		this.edcA = edcA;
	}

	/**
	 * Eight-digit integer column, so at most 99999999.
	 */
	@Column(name = "EDC_GEN_NUM", precision = 8, scale = 0)
	public Integer getEdcGenNum() {
		return this.edcGenNum;
	}

	public void setEdcGenNum(Integer edcGenNum) {
		this.edcGenNum = edcGenNum;
	}

	@Column(name = "EDC_Z_DEAD", precision = 11, scale = 3)
	public BigDecimal getEdcZDead() {
		return this.edcZDead;
	}

	public void setEdcZDead(BigDecimal edcZDead) {
		this.edcZDead = edcZDead;
	}

	@Column(name = "EDC_Z_NORM", precision = 11, scale = 3)
	public BigDecimal getEdcZNorm() {
		return this.edcZNorm;
	}

	public void setEdcZNorm(BigDecimal edcZNorm) {
		this.edcZNorm = edcZNorm;
	}

	@Column(name = "EDC_Q_MAX_GEN", precision = 11, scale = 3)
	public BigDecimal getEdcQMaxGen() {
		return this.edcQMaxGen;
	}

	public void setEdcQMaxGen(BigDecimal edcQMaxGen) {
		this.edcQMaxGen = edcQMaxGen;
	}

	/**
	 * Held apart from agvcPdeadbandSrc above; the class keeps the two in separate columns and
	 * never derives one from the other.
	 */
	@Column(name = "EDC_P_DEADBAND", precision = 11, scale = 3)
	public BigDecimal getEdcPDeadband() {
		return this.edcPDeadband;
	}

	public void setEdcPDeadband(BigDecimal edcPDeadband) {
		this.edcPDeadband = edcPDeadband;
	}

	@Column(name = "EDC_Q_NEED", precision = 11, scale = 3)
	public BigDecimal getEdcQNeed() {
		return this.edcQNeed;
	}

	public void setEdcQNeed(BigDecimal edcQNeed) {
		this.edcQNeed = edcQNeed;
	}

	@Column(name = "EDC_TIME_LAG", precision = 11, scale = 3)
	public BigDecimal getEdcTimeLag() {
		return this.edcTimeLag;
	}

	public void setEdcTimeLag(BigDecimal edcTimeLag) {
		this.edcTimeLag = edcTimeLag;
	}

	/**
	 * From here to the end, four 64-character strings close the edc group.
	 */
	@Column(name = "EDC_QSCT_CURVE_T_SRC", length = 64)
	public String getEdcQsctCurveTSrc() {
		return this.edcQsctCurveTSrc;
	}

	public void setEdcQsctCurveTSrc(String edcQsctCurveTSrc) {
		this.edcQsctCurveTSrc = edcQsctCurveTSrc;
	}

	@Column(name = "EDC_QSCT_CURVE_TM_SRC", length = 64)
	public String getEdcQsctCurveTmSrc() {
		return this.edcQsctCurveTmSrc;
	}

	public void setEdcQsctCurveTmSrc(String edcQsctCurveTmSrc) {
		this.edcQsctCurveTmSrc = edcQsctCurveTmSrc;
	}

	@Column(name = "EDC_Q_IN_SRC", length = 64)
	public String getEdcQInSrc() {
		return this.edcQInSrc;
	}

	public void setEdcQInSrc(String edcQInSrc) {
		this.edcQInSrc = edcQInSrc;
	}

	@Column(name = "EDC_PEDC_CURVE", length = 64)
	public String getEdcPedcCurve() {
		return this.edcPedcCurve;
	}

	/**
	 * Setter of the final property; like every setter here it only assigns the field.
	 */
	public void setEdcPedcCurve(String edcPedcCurve) {
		this.edcPedcCurve = edcPedcCurve;
	}

}
