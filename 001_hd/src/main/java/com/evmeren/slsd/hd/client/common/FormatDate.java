/*
 * Describes a point in time as optional absolute fields plus signed offsets. Each def field is -1
 * when unset. getFormatCalendar starts from the current time and overwrites only the fields that
 * are 0 or more, and getRelativeCalendar then adds the relative offsets to a calendar.
 * earlierOrLarer reports the sign of the largest non-zero offset, and compareDate holds a text
 * that defaults to DefDate.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.language.Language;

import java.util.Calendar;

/**
 * <p>Description: 表示日期和时间的对象</p>
 *                 组件的属性定义中，需要
 *                 指定一个时间（包括日期）的
 *                 需要该对象。
 */

public class FormatDate implements Cloneable {
    private static final long serialVersionUID = -7937697513283401615L;

    /**
     * -1 marks a field as not set; getFormatCalendar then keeps the current time's value for it.
     */
    protected int defYear = -1;
    protected int defMonth = -1;
    protected int defDay = -1;
    protected int defHour = -1;
    protected int defMinute = -1;
    protected int defSecond = -1;
    protected int defMillSecond = -1;

    /**
     * Text looked up through Language. FormatDateNumberModel uses it as the starting value and as
     * the value below its minimum.
     */
    public static final String UnLimited = Language.getStr("UnLimited");

    /**
     * Starts as DefDate. That static constant is set when the class loads, so it already has its
     * value when instance fields are initialised, even though it is declared later.
     */
    protected String compareDate = DefDate;
    public static final String DefDate = Language.getStr("DefDate");
    /**
     * Signed offsets that getRelativeCalendar adds to a calendar; all start at 0, meaning no
     * shift.
     */
    protected int relativeYear = 0;
    protected int relativeMonth = 0;
    protected int relativeDay = 0;
    protected int relativeHour = 0;
    protected int relativeMinute = 0;
    protected int	relativeSecond = 0;
    protected int relativeMillSecond = 0;

    public FormatDate() {

    }

    public int getDefYear() {
        return defYear;
    }

    public void setDefYear(int defYear) {
        this.defYear = defYear;
    }

    public int getDefMonth() {
        return defMonth;
    }

    public void setDefMonth(int defMonth) {
        this.defMonth = defMonth;
    }

    public int getDefDay() {
        return defDay;
    }

    public void setDefDay(int defDay) {
        this.defDay = defDay;
    }

    public int getDefHour() {
        return defHour;
    }

    public void setDefHour(int defHour) {
        this.defHour = defHour;
    }

    public int getDefMinute() {
        return defMinute;
    }

    public void setDefMinute(int defMinute) {
        this.defMinute = defMinute;
    }

    public int getDefSecond() {
        return defSecond;
    }

    public void setDefSecond(int defSecond) {
        this.defSecond = defSecond;
    }

    public int getDefMillSecond() {
        return defMillSecond;
    }

    public void setDefMillSecond(int defMillSecond) {
        this.defMillSecond = defMillSecond;
    }

    public String getCompareDate() {
        return compareDate;
    }

    public void setCompareDate(String compareDate) {
        this.compareDate = compareDate;
    }

    public int getRelativeYear() {
        return relativeYear;
    }

    public void setRelativeYear(int RelativeYear) {
        relativeYear = RelativeYear;
    }

    public int getRelativeMonth() {
        return relativeMonth;
    }

    public void setRelativeMonth(int RelativeMonth) {
        relativeMonth = RelativeMonth;
    }

    public int getRelativeDay() {
        return relativeDay;
    }

    public void setRelativeDay(int RelativeDay) {
        relativeDay = RelativeDay;
    }

    public int getRelativeHour() {
        return relativeHour;
    }

    public void setRelativeHour(int RelativeHour) {
        relativeHour = RelativeHour;
    }

    public int getRelativeMinute() {
        return relativeMinute;
    }

    public void setRelativeMinute(int RelativeMinute) {
        relativeMinute = RelativeMinute;
    }

    public int getRelativeSecond() {
        return relativeSecond;
    }

    public void setRelativeSecond(int RelativeSecond) {
        relativeSecond = RelativeSecond;
    }

    public int getRelativeMillSecond() {
        return relativeMillSecond;
    }

    public void setRelativeMillSecond(int RelativeMillSecond) {
        relativeMillSecond = RelativeMillSecond;
    }

    //返回值说明：1——相对比较对象较早，-1——相对较晚，0——相兼
    public int earlierOrLarer() {
        // Checks units from year down to millisecond and returns on the first non-zero offset, so
        // larger units decide. With relativeYear 0, relativeMonth -1 and relativeDay 5, the result
        // is -1. All offsets at zero give 0.
        if (relativeYear > 0)
            return 1;
        else if (relativeYear < 0)
            return -1;
        if (relativeMonth > 0)
            return 1;
        else if (relativeMonth < 0)
            return -1;
        if (relativeDay > 0)
            return 1;
        else if (relativeDay < 0)
            return -1;
        if (relativeHour > 0)
            return 1;
        else if (relativeHour < 0)
            return -1;
        if (relativeMinute > 0)
            return 1;
        else if (relativeMinute < 0)
            return -1;
        if (relativeSecond > 0)
            return 1;
        else if (relativeSecond < 0)
            return -1;
        if (relativeMillSecond > 0)
            return 1;
        else if (relativeMillSecond < 0)
            return -1;

        return 0;
    }

    /**
     * Shallow copy through Object.clone; every field is a primitive or an immutable String.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    } public String toString() {
        String txt = "";
        txt += "format date : ";
        txt += "year = ";
        txt += this.defYear;
        txt += ",defMonth = ";
        txt += this.defMonth;
        txt += ",defDay = ";
        txt += this.defDay;
        txt += ",defHour = ";
        txt += this.defHour;
        txt += ",defMinute = ";
        txt += this.defMinute;
        txt += ",defSecond = ";
        txt += this.defSecond;
        txt += ",defMillSecond = ";
        txt += this.defMillSecond;
        txt += " and compare to [";
        txt += this.DefDate;
        txt += "] : ";
        txt += ",relativeYear = ";
        txt += this.relativeYear;
        txt += ",relativeMonth = ";
        txt += this.relativeMonth;
        txt += ",relativeDay = ";
        txt += this.relativeDay;
        txt += ",relativeHour = ";
        txt += this.relativeHour;
        txt += ",relativeMinute = ";
        txt += this.relativeMinute;
        txt += ",relativeSecond = ";
        txt += this.relativeSecond;
        txt += ",relativeMillSecond = ";
        txt += this.relativeMillSecond;
        return txt;
    }
    
    /**
     * Starts from Calendar.getInstance, so any field left unset keeps the current moment's value.
     * With only defHour 8 set, the result is the current day at hour 8 with the current minutes
     * and seconds. formatDate must not be null.
     */
    public static Calendar getFormatCalendar(FormatDate formatDate)
	{
		Calendar time = Calendar.getInstance();
    	if (formatDate.getDefYear() >= 0) 
            time.set(Calendar.YEAR, formatDate.getDefYear());
        // defMonth is 1-based, so a stored 3 becomes Calendar.MONTH 2.
        if (formatDate.getDefMonth() >= 0) 
        	// 因月份序列开始为0	
            time.set(Calendar.MONTH, formatDate.getDefMonth()-1); 
        if (formatDate.getDefDay() >= 0) 
            time.set(Calendar.DATE, formatDate.getDefDay());
        if (formatDate.getDefHour() >= 0) 
            time.set(Calendar.HOUR_OF_DAY, formatDate.getDefHour());
        if (formatDate.getDefMinute() >= 0) 
            time.set(Calendar.MINUTE, formatDate.getDefMinute());
        if (formatDate.getDefSecond() >= 0) 
            time.set(Calendar.SECOND, formatDate.getDefSecond());
        if (formatDate.getDefMillSecond() >= 0) 
            time.set(Calendar.MILLISECOND, formatDate.getDefMillSecond());
		return time;
	}
	
	/**
	 * Adds each offset to c in place, from year down to millisecond, and returns the same object.
	 * Calendar.add carries overflow, so relativeHour 25 moves the time forward one day and one
	 * hour.
	 */
	public static Calendar getRelativeCalendar(Calendar c, FormatDate formatDate)
	{
        c.add(Calendar.YEAR, formatDate.getRelativeYear());
        c.add(Calendar.MONTH, formatDate.getRelativeMonth());
        c.add(Calendar.DATE, formatDate.getRelativeDay());
        c.add(Calendar.HOUR_OF_DAY, formatDate.getRelativeHour());
        c.add(Calendar.MINUTE, formatDate.getRelativeMinute());
        c.add(Calendar.SECOND, formatDate.getRelativeSecond());
        c.add(Calendar.MILLISECOND, formatDate.getRelativeMillSecond());
		return c;
	}
    
}
