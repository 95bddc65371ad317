/*
 * Serializable bundle of delete criteria: long or string ids, a Calendar range and type tags, with
 * ex_int starting at -1.
 */
package com.evmeren.slsd.hd.param;

import java.io.Serializable;
import java.util.Calendar;

public class DeleteParam implements Serializable {
	public Long[] idarrayLongs;
	public String[] idarrayStrings;
	public Calendar tb;
	public Calendar te;
	public String optype;
	public String apptype;
	public String  rundatatype;
	public Integer ex_int=-1;
}
