/*
 * Maps one row of PUBUSER.IFTRANS as a JPA entity keyed by SENID, with a name and nine on/off
 * flags. Each flag is a primitive boolean mapped to a one-digit numeric column, and the
 * annotations on the getters carry the mapping. The no-argument constructor leaves every flag
 * false and senid and name null; the full constructor sets all eleven values in declaration order.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "IFTRANS", schema = "PUBUSER")
public class Iftrans implements Serializable {

    /**
     * A BigDecimal holds the 20-digit key, which can pass the 19-digit range of long:
     * 99999999999999999999 fits here but not in a long.
     */
    private BigDecimal senid;
    private String name;
    /**
     * Primitive booleans cannot be null, which matches the not-null flag columns; a flag that is
     * never set is stored as false.
     */
    private boolean rtdb;
    private boolean rtsq;
    private boolean rtems;
    private boolean rtcalc;
    private boolean hourdb;
    private boolean daydb;
    private boolean day10db;
    private boolean monthdb;
    private boolean yeardb;

    public Iftrans() {
    }

    /**
     * Arguments follow field order, so swapping two adjacent flags still compiles but stores each
     * value in the other's column.
     */
    public Iftrans(BigDecimal senid, String name, boolean rtdb, boolean rtsq, boolean rtems, boolean rtcalc, boolean hourdb, boolean daydb, boolean day10db, boolean monthdb, boolean yeardb) {
        this.senid = senid;
        this.name = name;
        this.rtdb = rtdb;
        this.rtsq = rtsq;
        this.rtems = rtems;
        this.rtcalc = rtcalc;
        this.hourdb = hourdb;
        this.daydb = daydb;
        this.day10db = day10db;
        this.monthdb = monthdb;
        this.yeardb = yeardb;
    }

    @Id
    @Column(name = "SENID", unique = true, nullable = false, precision = 20, scale = 0)
    public BigDecimal getSenid() {
        return this.senid;
    }

    public void setSenid(BigDecimal senid) {
        this.senid = senid;
    }

    /**
     * Names longer than 20 characters exceed the column length, and null is not allowed.
     */
    @Column(name = "NAME", nullable = false, length = 20)
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "RTDB", nullable = false, precision = 1, scale = 0)
    public boolean isRtdb() {
        return this.rtdb;
    }

    public void setRtdb(boolean rtdb) {
        this.rtdb = rtdb;
    }

    @Column(name = "RTSQ", nullable = false, precision = 1, scale = 0)
    public boolean isRtsq() {
        return this.rtsq;
    }

    public void setRtsq(boolean rtsq) {
        this.rtsq = rtsq;
    }

    @Column(name = "RTEMS", nullable = false, precision = 1, scale = 0)
    public boolean isRtems() {
        return this.rtems;
    }

    public void setRtems(boolean rtems) {
        this.rtems = rtems;
    }

    @Column(name = "RTCALC", nullable = false, precision = 1, scale = 0)
    public boolean isRtcalc() {
        return this.rtcalc;
    }

    public void setRtcalc(boolean rtcalc) {
        this.rtcalc = rtcalc;
    }

    @Column(name = "HOURDB", nullable = false, precision = 1, scale = 0)
    public boolean isHourdb() {
        return this.hourdb;
    }

    public void setHourdb(boolean hourdb) {
        this.hourdb = hourdb;
    }

    @Column(name = "DAYDB", nullable = false, precision = 1, scale = 0)
    public boolean isDaydb() {
        return this.daydb;
    }

    public void setDaydb(boolean daydb) {
        this.daydb = daydb;
    }

    /**
     * DAY10DB is a flag column like the others. Its getter uses the "is" prefix of bean naming for
     * boolean properties, so a rename must keep that pattern.
     */
    @Column(name = "DAY10DB", nullable = false, precision = 1, scale = 0)
    public boolean isDay10db() {
        return this.day10db;
    }

    public void setDay10db(boolean day10db) {
        this.day10db = day10db;
    }

    @Column(name = "MONTHDB", nullable = false, precision = 1, scale = 0)
    public boolean isMonthdb() {
        return this.monthdb;
    }

    public void setMonthdb(boolean monthdb) {
        this.monthdb = monthdb;
    }

    @Column(name = "YEARDB", nullable = false, precision = 1, scale = 0)
    public boolean isYeardb() {
        return this.yeardb;
    }

    public void setYeardb(boolean yeardb) {
        this.yeardb = yeardb;
    }

}
