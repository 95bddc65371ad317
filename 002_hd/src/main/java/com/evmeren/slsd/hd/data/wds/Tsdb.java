/*
 * Maps one row of WDS.TSDB: a composite key built from a senid value and a timestamp, then twelve
 * Double columns V0 to V11 and twelve Integer columns S0 to S11 stored side by side. Because
 * @EmbeddedId sits on getId, JPA uses property access, so every mapping annotation must stay on a
 * getter and is read from there, not from the fields. Instances are filled either column by column
 * through the setters or in one call through a full constructor.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 结构时序数据
 * 此类用了联合主键类，使用外国主键类。
 */
@Entity
@Table(name = "TSDB", schema = "WDS")
public class Tsdb implements Serializable
{

	/** The serial version UID of this class. Needed for serialization. */

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key; the second full constructor builds it from senid and time, so a row can be
	 * made without creating the key object first.
	 */
	private SpanbaseId id;

	/**
	 * Twelve nullable numeric values; a null leaves the matching V column null in the row.
	 */
	private Double v0;
	private Double v1;
	private Double v2;
	private Double v3;
	private Double v4;
	private Double v5;
	private Double v6;
	private Double v7;
	private Double v8;
	private Double v9;
	private Double v10;
	private Double v11;
	/**
	 * Twelve nullable integers mapped to the one-digit columns S0 to S11.
	 */
	private Integer s0;
	private Integer s1;
	private Integer s2;
	private Integer s3;
	private Integer s4;
	private Integer s5;
	private Integer s6;
	private Integer s7;
	private Integer s8;
	private Integer s9;
	private Integer s10;
	private Integer s11;

	// Constructors

	/** default constructor */
	public Tsdb()
	{
	}

	/** minimal constructor */
	public Tsdb(SpanbaseId id)
	{
		// Only the key is set here; every V and S column stays null until its setter is called.
		this.id = id;
	}

	/** full constructor */
	public Tsdb(SpanbaseId id, Double v0, Double v1, Double v2, Double v3, Double v4,
	        Double v5, Double v6, Double v7, Double v8, Double v9, Double v10, Double v11,
	        Integer s0, Integer s1, Integer s2, Integer s3, Integer s4, Integer s5,
	        Integer s6, Integer s7, Integer s8, Integer s9, Integer s10, Integer s11)
	{
		// The given key object is stored as is, not copied.
		this.id = id;

		this.v0 = v0;
		this.v1 = v1;
		this.v2 = v2;
		this.v3 = v3;
		this.v4 = v4;
		this.v5 = v5;
		this.v6 = v6;
		this.v7 = v7;
		this.v8 = v8;
		this.v9 = v9;
		this.v10 = v10;
		this.v11 = v11;

		this.s0 = s0;
		this.s1 = s1;
		this.s2 = s2;
		this.s3 = s3;
		this.s4 = s4;
		this.s5 = s5;
		this.s6 = s6;
		this.s7 = s7;
		this.s8 = s8;
		this.s9 = s9;
		this.s10 = s10;
		this.s11 = s11;
	}

	/** full constructor */
	public Tsdb(Long senid, Timestamp time, Double v0, Double v1, Double v2, Double v3,
	        Double v4, Double v5, Double v6, Double v7, Double v8, Double v9, Double v10,
	        Double v11, Integer s0, Integer s1, Integer s2, Integer s3, Integer s4,
	        Integer s5, Integer s6, Integer s7, Integer s8, Integer s9, Integer s10,
	        Integer s11)
	{
		// Wraps senid and time into a new key object; the arguments after them fill V0 to V11 and
		// then S0 to S11 by position, so swapping two Double arguments swaps their columns with no
		// error.
		this.id = new SpanbaseId(senid, time);

		this.v0 = v0;
		this.v1 = v1;
		this.v2 = v2;
		this.v3 = v3;
		this.v4 = v4;
		this.v5 = v5;
		this.v6 = v6;
		this.v7 = v7;
		this.v8 = v8;
		this.v9 = v9;
		this.v10 = v10;
		this.v11 = v11;

		this.s0 = s0;
		this.s1 = s1;
		this.s2 = s2;
		this.s3 = s3;
		this.s4 = s4;
		this.s5 = s5;
		this.s6 = s6;
		this.s7 = s7;
		this.s8 = s8;
		this.s9 = s9;
		this.s10 = s10;
		this.s11 = s11;
	}

	// Property accessors
	@EmbeddedId
	public SpanbaseId getId()
	{
		// The key's columns come from its own embeddable class; no attribute overrides are given
		// here.
		return this.id;
	}

	/**
	 * Set the key before the entity is persisted; JPA treats the identifier of a managed entity as
	 * fixed.
	 */
	public void setId(SpanbaseId spid)
	{
		this.id = spid;
	}

	/**
	 * Precision 11 with scale 3 describes a column of up to eight integer digits and three
	 * decimals, such as 12345678.123; these values serve schema generation, and JPA does not check
	 * them against the Double.
	 */
	@Column(name = "V0", precision = 11, scale = 3)
	public Double getv0()
	{
		return this.v0;
	}

	public void setv0(Double v0)
	{
		this.v0 = v0;
	}

	@Column(name = "V1", precision = 11, scale = 3)
	public Double getv1()
	{
		return this.v1;
	}

	public void setv1(Double v1)
	{
		this.v1 = v1;
	}

	@Column(name = "V2", precision = 11, scale = 3)
	public Double getv2()
	{
		return this.v2;
	}

	public void setv2(Double v2)
	{
		this.v2 = v2;
	}

	@Column(name = "V3", precision = 11, scale = 3)
	public Double getv3()
	{
		return this.v3;
	}

	public void setv3(Double v3)
	{
		this.v3 = v3;
	}

	@Column(name = "V4", precision = 11, scale = 3)
	public Double getv4()
	{
		return this.v4;
	}

	public void setv4(Double v4)
	{
		this.v4 = v4;
	}

	@Column(name = "V5", precision = 11, scale = 3)
	public Double getv5()
	{
		return this.v5;
	}

	public void setv5(Double v5)
	{
		this.v5 = v5;
	}

	@Column(name = "V6", precision = 11, scale = 3)
	public Double getv6()
	{
		return this.v6;
	}

	public void setv6(Double v6)
	{
		this.v6 = v6;
	}

	@Column(name = "V7", precision = 11, scale = 3)
	public Double getv7()
	{
		return this.v7;
	}

	public void setv7(Double v7)
	{
		this.v7 = v7;
	}

	@Column(name = "V8", precision = 11, scale = 3)
	public Double getv8()
	{
		return this.v8;
	}

	public void setv8(Double v8)
	{
		this.v8 = v8;
	}

	@Column(name = "V9", precision = 11, scale = 3)
	public Double getv9()
	{
		return this.v9;
	}

	public void setv9(Double v9)
	{
		this.v9 = v9;
	}

	@Column(name = "V10", precision = 11, scale = 3)
	public Double getv10()
	{
		return this.v10;
	}

	public void setv10(Double v10)
	{
		this.v10 = v10;
	}

	@Column(name = "V11", precision = 11, scale = 3)
	public Double getv11()
	{
		return this.v11;
	}

	public void setv11(Double v11)
	{
		this.v11 = v11;
	}

	/**
	 * Precision 1, scale 0 describes a single-digit column; a value such as 10 fits the Integer
	 * field but not the column.
	 */
	@Column(name = "S0", precision = 1, scale = 0)
	public Integer gets0()
	{
		return this.s0;
	}

	public void sets0(Integer s0)
	{
		this.s0 = s0;
	}

	@Column(name = "S1", precision = 1, scale = 0)
	public Integer gets1()
	{
		return this.s1;
	}

	public void sets1(Integer s1)
	{
		this.s1 = s1;
	}

	@Column(name = "S2", precision = 1, scale = 0)
	public Integer gets2()
	{
		return this.s2;
	}

	public void sets2(Integer s2)
	{
		this.s2 = s2;
	}

	@Column(name = "S3", precision = 1, scale = 0)
	public Integer gets3()
	{
		return this.s3;
	}

	public void sets3(Integer s3)
	{
		this.s3 = s3;
	}

	@Column(name = "S4", precision = 1, scale = 0)
	public Integer gets4()
	{
		return this.s4;
	}

	public void sets4(Integer s4)
	{
		this.s4 = s4;
	}

	@Column(name = "S5", precision = 1, scale = 0)
	public Integer gets5()
	{
		return this.s5;
	}

	public void sets5(Integer s5)
	{
		this.s5 = s5;
	}

	@Column(name = "S6", precision = 1, scale = 0)
	public Integer gets6()
	{
		return this.s6;
	}

	public void sets6(Integer s6)
	{
		this.s6 = s6;
	}

	@Column(name = "S7", precision = 1, scale = 0)
	public Integer gets7()
	{
		return this.s7;
	}

	public void sets7(Integer s7)
	{
		this.s7 = s7;
	}

	@Column(name = "S8", precision = 1, scale = 0)
	public Integer gets8()
	{
		return this.s8;
	}

	public void sets8(Integer s8)
	{
		this.s8 = s8;
	}

	@Column(name = "S9", precision = 1, scale = 0)
	public Integer gets9()
	{
		return this.s9;
	}

	public void sets9(Integer s9)
	{
		this.s9 = s9;
	}

	@Column(name = "S10", precision = 1, scale = 0)
	public Integer gets10()
	{
		return this.s10;
	}

	public void sets10(Integer s10)
	{
		this.s10 = s10;
	}

	/**
	 * S11 is the last of the twelve S columns; adding a thirteenth would need a field, an
	 * annotated getter and setter, and new parameters in both full constructors.
	 */
	@Column(name = "S11", precision = 1, scale = 0)
	public Integer gets11()
	{
		return this.s11;
	}

	public void sets11(Integer s11)
	{
		this.s11 = s11;
	}

}
