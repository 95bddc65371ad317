/*
 * Maps one row of WDS.DISPATCHGRAPH to a JPA entity keyed by the embedded DispatchgraphId (cenid,
 * yearid, lineid). Each row holds a label flag, a line type byte, thirty-six numeric values z1 to
 * z36, a value n and two short texts. The mapping annotations sit on the getters, so the provider
 * reads and writes state through each getter/setter pair rather than the fields. A new column
 * therefore needs a field, an annotated getter and a setter, plus a new parameter in the full
 * constructor if that constructor is to set it.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "DISPATCHGRAPH", schema = "WDS")
public class Dispatchgraph implements Serializable {

	/**
	 * The composite key must be set before the entity is saved, because the three key columns
	 * declared below are all non-nullable.
	 */
	private DispatchgraphId id;
	/**
	 * Stored in a one-digit numeric column; null stays null, so a caller that unboxes it to
	 * boolean must check for null first.
	 */
	private Boolean uselabel;
	/**
	 * A Byte ranges from -128 to 127, but the column is declared with two digits, so a column
	 * built from this declaration holds only values from -99 to 99.
	 */
	private Byte ltype;
	/**
	 * z1 to z36 are separate nullable Doubles, each with its own getter and setter; nothing here
	 * indexes them as an array, so code that touches all of them must name each one.
	 */
	private Double z1;
	private Double z2;
	private Double z3;
	private Double z4;
	private Double z5;
	private Double z6;
	private Double z7;
	private Double z8;
	private Double z9;
	private Double z10;
	private Double z11;
	private Double z12;
	private Double z13;
	private Double z14;
	private Double z15;
	private Double z16;
	private Double z17;
	private Double z18;
	private Double z19;
	private Double z20;
	private Double z21;
	private Double z22;
	private Double z23;
	private Double z24;
	private Double z25;
	private Double z26;
	private Double z27;
	private Double z28;
	private Double z29;
	private Double z30;
	private Double z31;
	private Double z32;
	private Double z33;
	private Double z34;
	private Double z35;
	private Double z36;
	/**
	 * n is declared with precision 10 and no scale, unlike z1 to z36, which keep three decimals.
	 */
	private Double n;
	/**
	 * lineexpl and aexpl are limited to 50 characters by their column declarations; longer strings
	 * are not cut short here.
	 */
	private String lineexpl;
	private String aexpl;

	/**
	 * JPA needs this no-argument constructor to build rows loaded from the table.
	 */
	public Dispatchgraph() {
	}

	/**
	 * The key-only constructor leaves every other attribute null, which the nullable columns
	 * accept.
	 */
	public Dispatchgraph(DispatchgraphId id) {
		this.id = id;
	}

	/**
	 * Assigns strictly by position: id, uselabel, ltype, z1 to z36 in order, n, lineexpl, aexpl,
	 * which is 42 arguments in all. Because z1 to z36 and n are all Double, a shifted argument
	 * still compiles and lands silently in the wrong column.
	 */
	public Dispatchgraph(DispatchgraphId id, Boolean uselabel, Byte ltype,
			Double z1, Double z2, Double z3, Double z4, Double z5, Double z6,
			Double z7, Double z8, Double z9, Double z10, Double z11,
			Double z12, Double z13, Double z14, Double z15, Double z16,
			Double z17, Double z18, Double z19, Double z20, Double z21,
			Double z22, Double z23, Double z24, Double z25, Double z26,
			Double z27, Double z28, Double z29, Double z30, Double z31,
			Double z32, Double z33, Double z34, Double z35, Double z36,
			Double n, String lineexpl, String aexpl) {
		this.id = id;
		this.uselabel = uselabel;
		this.ltype = ltype;
		this.z1 = z1;
		this.z2 = z2;
		this.z3 = z3;
		this.z4 = z4;
		this.z5 = z5;
		this.z6 = z6;
		this.z7 = z7;
		this.z8 = z8;
		this.z9 = z9;
		this.z10 = z10;
		this.z11 = z11;
		this.z12 = z12;
		this.z13 = z13;
		this.z14 = z14;
		this.z15 = z15;
		this.z16 = z16;
		this.z17 = z17;
		this.z18 = z18;
		this.z19 = z19;
		this.z20 = z20;
		this.z21 = z21;
		this.z22 = z22;
		this.z23 = z23;
		this.z24 = z24;
		this.z25 = z25;
		this.z26 = z26;
		this.z27 = z27;
		this.z28 = z28;
		this.z29 = z29;
		this.z30 = z30;
		this.z31 = z31;
		this.z32 = z32;
		this.z33 = z33;
		this.z34 = z34;
		this.z35 = z35;
		this.z36 = z36;
		this.n = n;
		this.lineexpl = lineexpl;
		this.aexpl = aexpl;
	}

	/**
	 * The overrides repeat the key columns CENID, YEARID and LINEID with the same settings that
	 * DispatchgraphId puts on its own getters. For this entity the overrides take precedence, so
	 * renaming or resizing a key column must be done here as well as in DispatchgraphId.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "cenid", column = @Column(name = "CENID", nullable = false, precision = 10, scale = 0)),
			@AttributeOverride(name = "yearid", column = @Column(name = "YEARID", nullable = false, precision = 4, scale = 0)),
			@AttributeOverride(name = "lineid", column = @Column(name = "LINEID", nullable = false, precision = 3, scale = 0)) })
	public DispatchgraphId getId() {
		return this.id;
	}

	public void setId(DispatchgraphId id) {
		this.id = id;
	}

	/**
	 * Precision 1 with scale 0 keeps the flag as one digit; the persistence provider decides how
	 * true and false become digits.
	 */
	@Column(name = "USELABEL", precision = 1, scale = 0)
	public Boolean getUselabel() {
		return this.uselabel;
	}

	public void setUselabel(Boolean uselabel) {
		this.uselabel = uselabel;
	}

	@Column(name = "LTYPE", precision = 2, scale = 0)
	public Byte getLtype() {
		return this.ltype;
	}

	public void setLtype(Byte ltype) {
		this.ltype = ltype;
	}

	/**
	 * Precision 10 with scale 3 allows up to seven integer digits and three decimals, for example
	 * 1234567.891. Like every precision and scale setting here, it only shapes generated DDL and
	 * is not checked in Java.
	 */
	@Column(name = "Z1", precision = 10, scale = 3)
	public Double getZ1() {
		return this.z1;
	}

	public void setZ1(Double z1) {
		this.z1 = z1;
	}

	@Column(name = "Z2", precision = 10, scale = 3)
	public Double getZ2() {
		return this.z2;
	}

	public void setZ2(Double z2) {
		this.z2 = z2;
	}

	@Column(name = "Z3", precision = 10, scale = 3)
	public Double getZ3() {
		return this.z3;
	}

	public void setZ3(Double z3) {
		this.z3 = z3;
	}

	@Column(name = "Z4", precision = 10, scale = 3)
	public Double getZ4() {
		return this.z4;
	}

	public void setZ4(Double z4) {
		this.z4 = z4;
	}

	@Column(name = "Z5", precision = 10, scale = 3)
	public Double getZ5() {
		return this.z5;
	}

	public void setZ5(Double z5) {
		this.z5 = z5;
	}

	@Column(name = "Z6", precision = 10, scale = 3)
	public Double getZ6() {
		return this.z6;
	}

	public void setZ6(Double z6) {
		this.z6 = z6;
	}

	@Column(name = "Z7", precision = 10, scale = 3)
	public Double getZ7() {
		return this.z7;
	}

	public void setZ7(Double z7) {
		this.z7 = z7;
	}

	@Column(name = "Z8", precision = 10, scale = 3)
	public Double getZ8() {
		return this.z8;
	}

	public void setZ8(Double z8) {
		this.z8 = z8;
	}

	@Column(name = "Z9", precision = 10, scale = 3)
	public Double getZ9() {
		return this.z9;
	}

	public void setZ9(Double z9) {
		this.z9 = z9;
	}

	@Column(name = "Z10", precision = 10, scale = 3)
	public Double getZ10() {
		return this.z10;
	}

	public void setZ10(Double z10) {
		this.z10 = z10;
	}

	@Column(name = "Z11", precision = 10, scale = 3)
	public Double getZ11() {
		return this.z11;
	}

	public void setZ11(Double z11) {
		this.z11 = z11;
	}

	@Column(name = "Z12", precision = 10, scale = 3)
	public Double getZ12() {
		return this.z12;
	}

	public void setZ12(Double z12) {
		this.z12 = z12;
	}

	@Column(name = "Z13", precision = 10, scale = 3)
	public Double getZ13() {
		return this.z13;
	}

	public void setZ13(Double z13) {
		this.z13 = z13;
	}

	@Column(name = "Z14", precision = 10, scale = 3)
	public Double getZ14() {
		return this.z14;
	}

	public void setZ14(Double z14) {
		this.z14 = z14;
	}

	@Column(name = "Z15", precision = 10, scale = 3)
	public Double getZ15() {
		return this.z15;
	}

	public void setZ15(Double z15) {
		this.z15 = z15;
	}

	@Column(name = "Z16", precision = 10, scale = 3)
	public Double getZ16() {
		return this.z16;
	}

	public void setZ16(Double z16) {
		this.z16 = z16;
	}

	@Column(name = "Z17", precision = 10, scale = 3)
	public Double getZ17() {
		return this.z17;
	}

	public void setZ17(Double z17) {
		this.z17 = z17;
	}

	@Column(name = "Z18", precision = 10, scale = 3)
	public Double getZ18() {
		return this.z18;
	}

	public void setZ18(Double z18) {
		this.z18 = z18;
	}

	@Column(name = "Z19", precision = 10, scale = 3)
	public Double getZ19() {
		return this.z19;
	}

	public void setZ19(Double z19) {
		this.z19 = z19;
	}

	@Column(name = "Z20", precision = 10, scale = 3)
	public Double getZ20() {
		return this.z20;
	}

	public void setZ20(Double z20) {
		this.z20 = z20;
	}

	@Column(name = "Z21", precision = 10, scale = 3)
	public Double getZ21() {
		return this.z21;
	}

	public void setZ21(Double z21) {
		this.z21 = z21;
	}

	@Column(name = "Z22", precision = 10, scale = 3)
	public Double getZ22() {
		return this.z22;
	}

	public void setZ22(Double z22) {
		this.z22 = z22;
	}

	@Column(name = "Z23", precision = 10, scale = 3)
	public Double getZ23() {
		return this.z23;
	}

	public void setZ23(Double z23) {
		this.z23 = z23;
	}

	@Column(name = "Z24", precision = 10, scale = 3)
	public Double getZ24() {
		return this.z24;
	}

	public void setZ24(Double z24) {
		this.z24 = z24;
	}

	@Column(name = "Z25", precision = 10, scale = 3)
	public Double getZ25() {
		return this.z25;
	}

	public void setZ25(Double z25) {
		this.z25 = z25;
	}

	@Column(name = "Z26", precision = 10, scale = 3)
	public Double getZ26() {
		return this.z26;
	}

	public void setZ26(Double z26) {
		this.z26 = z26;
	}

	@Column(name = "Z27", precision = 10, scale = 3)
	public Double getZ27() {
		return this.z27;
	}

	public void setZ27(Double z27) {
		this.z27 = z27;
	}

	@Column(name = "Z28", precision = 10, scale = 3)
	public Double getZ28() {
		return this.z28;
	}

	public void setZ28(Double z28) {
		this.z28 = z28;
	}

	@Column(name = "Z29", precision = 10, scale = 3)
	public Double getZ29() {
		return this.z29;
	}

	public void setZ29(Double z29) {
		this.z29 = z29;
	}

	@Column(name = "Z30", precision = 10, scale = 3)
	public Double getZ30() {
		return this.z30;
	}

	public void setZ30(Double z30) {
		this.z30 = z30;
	}

	@Column(name = "Z31", precision = 10, scale = 3)
	public Double getZ31() {
		return this.z31;
	}

	public void setZ31(Double z31) {
		this.z31 = z31;
	}

	@Column(name = "Z32", precision = 10, scale = 3)
	public Double getZ32() {
		return this.z32;
	}

	public void setZ32(Double z32) {
		this.z32 = z32;
	}

	@Column(name = "Z33", precision = 10, scale = 3)
	public Double getZ33() {
		return this.z33;
	}

	public void setZ33(Double z33) {
		this.z33 = z33;
	}

	@Column(name = "Z34", precision = 10, scale = 3)
	public Double getZ34() {
		return this.z34;
	}

	public void setZ34(Double z34) {
		this.z34 = z34;
	}

	@Column(name = "Z35", precision = 10, scale = 3)
	public Double getZ35() {
		return this.z35;
	}

	public void setZ35(Double z35) {
		this.z35 = z35;
	}

	/**
	 * Last of the thirty-six value columns; a further z value would need its own field, annotated
	 * getter and setter, and a constructor parameter placed before n.
	 */
	@Column(name = "Z36", precision = 10, scale = 3)
	public Double getZ36() {
		return this.z36;
	}

	public void setZ36(Double z36) {
		this.z36 = z36;
	}

	/**
	 * The annotation's scale defaults to 0, so a column generated from this declaration keeps no
	 * decimals, even though n is a Double.
	 */
	@Column(name = "N", precision = 10)
	public Double getN() {
		return this.n;
	}

	public void setN(Double n) {
		this.n = n;
	}

	@Column(name = "LINEEXPL", length = 50)
	public String getLineexpl() {
		return this.lineexpl;
	}

	public void setLineexpl(String lineexpl) {
		this.lineexpl = lineexpl;
	}

	/**
	 * Has the same 50-character limit as lineexpl; the two texts are independent and either may be
	 * null.
	 */
	@Column(name = "AEXPL", length = 50)
	public String getAexpl() {
		return this.aexpl;
	}

	public void setAexpl(String aexpl) {
		this.aexpl = aexpl;
	}

}
