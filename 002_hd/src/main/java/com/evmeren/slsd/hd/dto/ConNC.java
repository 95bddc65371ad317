/*
 * Holds one condition record: the key of a data point, a comparison expression text, and high and
 * low reference values. Every field is a boxed type, so each may be null, and the constructor
 * stores its arguments without checks. Nothing here evaluates the expression.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;

public class ConNC implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long dbkey;//工程余额依据数据点
    private String conString;//条件表达式文本,如：>=0 <=0 >0均可
    private Double high;//最高工程量依据值
    private Double low;//最低工程量依据值
    
    public ConNC(Long dbkey, String conString, Double high, Double low) {
	this.dbkey = dbkey;
	this.conString = conString;
	this.high = high;
	this.low = low;
    }

    public Long getDbkey() {
        return dbkey;
    }

    public void setDbkey(Long dbkey) {
        this.dbkey = dbkey;
    }

    public String getConString() {
        return conString;
    }

    public void setConString(String conString) {
        this.conString = conString;
    }

    public Double getHigh() {
        return high;
    }

    public void setHigh(Double high) {
        this.high = high;
    }

    public Double getLow() {
        return low;
    }

    public void setLow(Double low) {
        this.low = low;
    }
}
