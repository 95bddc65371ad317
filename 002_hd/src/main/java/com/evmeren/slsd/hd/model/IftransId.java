/*
 * Holds the same eleven IFTRANS columns as Iftrans, but as an embeddable value type whose equality
 * spans every column. equals and hashCode both cover all eleven properties, so equal instances
 * always have equal hash codes when used in hash-based collections. Identity includes the flags as
 * well, so calling any setter on an instance already stored as a map key or set member moves it to
 * a different hash bucket.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class IftransId implements Serializable {

    private BigDecimal senid;
    private String name;
    private boolean rtdb;
    private boolean rtsq;
    private boolean rtems;
    private boolean rtcalc;
    private boolean hourdb;
    private boolean daydb;
    private boolean day10db;
    private boolean monthdb;
    private boolean yeardb;

    public IftransId() {
    }

    /**
     * Parameters run in field order. The no-argument constructor instead leaves both object fields
     * null and all nine flags false.
     */
    public IftransId(BigDecimal senid, String name, boolean rtdb, boolean rtsq, boolean rtems, boolean rtcalc, boolean hourdb, boolean daydb, boolean day10db, boolean monthdb, boolean yeardb) {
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

    @Column(name = "SENID", nullable = false, precision = 20, scale = 0)
    public BigDecimal getSenid() {
        return this.senid;
    }

    public void setSenid(BigDecimal senid) {
        this.senid = senid;
    }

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

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once, while null and objects of other types are not.
        // The instanceof test also accepts subclasses.
        if ((this == other)) return true;
        if ((other == null)) return false;
        if (!(other instanceof IftransId)) return false;
        IftransId castOther = (IftransId) other;

        // The two object fields match when both are null, or when both are set and equal; one null
        // and one set never match. BigDecimal.equals also compares scale, so a senid of 5 and one
        // of 5.0 count as different keys. The nine flags must then match one by one.
        return ((this.getSenid() == castOther.getSenid()) || (this.getSenid() != null && castOther.getSenid() != null && this.getSenid().equals(castOther.getSenid())))
                && ((this.getName() == castOther.getName()) || (this.getName() != null && castOther.getName() != null && this.getName().equals(castOther.getName())))
                && (this.isRtdb() == castOther.isRtdb())
                && (this.isRtsq() == castOther.isRtsq())
                && (this.isRtems() == castOther.isRtems())
                && (this.isRtcalc() == castOther.isRtcalc())
                && (this.isHourdb() == castOther.isHourdb())
                && (this.isDaydb() == castOther.isDaydb())
                && (this.isDay10db() == castOther.isDay10db())
                && (this.isMonthdb() == castOther.isMonthdb())
                && (this.isYeardb() == castOther.isYeardb());
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 37 before adding each property, in the same order as
        // equals. With senid and name both null, the result is 629 after the first step and 23273
        // after the second. Each flag adds 1 or 0, so two keys that differ only in yeardb hash
        // exactly 1 apart. Int overflow wraps silently, which does no harm to a hash.
        int result = 17;

        // BigDecimal.hashCode is consistent with equals, which also counts scale, so the pair
        // stays in step.
        result = 37 * result + (getSenid() == null ? 0 : this.getSenid().hashCode());
        result = 37 * result + (getName() == null ? 0 : this.getName().hashCode());
        result = 37 * result + (this.isRtdb() ? 1 : 0);
        result = 37 * result + (this.isRtsq() ? 1 : 0);
        result = 37 * result + (this.isRtems() ? 1 : 0);
        result = 37 * result + (this.isRtcalc() ? 1 : 0);
        result = 37 * result + (this.isHourdb() ? 1 : 0);
        result = 37 * result + (this.isDaydb() ? 1 : 0);
        result = 37 * result + (this.isDay10db() ? 1 : 0);
        result = 37 * result + (this.isMonthdb() ? 1 : 0);
        result = 37 * result + (this.isYeardb() ? 1 : 0);
        return result;
    }

}
