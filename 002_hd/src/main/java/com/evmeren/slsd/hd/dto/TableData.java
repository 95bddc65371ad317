/*
 * Pairs one timestamp with an array of Double values, whose elements may be null; the one-argument
 * constructor leaves the array null until setValues is called.
 */
package com.evmeren.slsd.hd.dto;

import java.sql.Timestamp;

public class TableData {
	Timestamp tm;
	Double[] values;
	
	public TableData(Timestamp tm){
		this.tm = tm;
	}
	public TableData(Timestamp tm, Double[] values){
		this.tm = tm;
		this.values = values;
	}
	public Timestamp getTm() {
		return tm;
	}
	public void setTm(Timestamp tm) {
		this.tm = tm;
	}
	public Double[] getValues() {
		return values;
	}
	public void setValues(Double[] values) {
		this.values = values;
	}
}
