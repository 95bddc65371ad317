/*
 * Holds a time, an id, and parallel 3600-slot status and double arrays.
 */
package com.evmeren.slsd.hd.tools;

import java.util.Date;

class AinHourDoubleData{
	Date time;
	Long senid;
	byte[] status = new byte[60*60];
	double[] value = new double[60*60];
}
