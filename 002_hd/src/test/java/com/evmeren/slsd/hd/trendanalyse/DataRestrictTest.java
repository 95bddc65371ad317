package com.evmeren.slsd.hd.trendanalyse;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The time windows of the trend-analysis restrictions. */
public class DataRestrictTest {

	@Test
	public void analogTimeWindows() {
		DataAinRestrict r = new DataAinRestrict();
		r.setLogic(DataRestrictDefine.LOGIC_AND);
		assertEquals(Arrays.asList(0L, 5L, 7L, 10L), r.calcTimeGroup(new Object[] { 5L, "7" }, 0, 10));
		r.setLogic(DataRestrictDefine.LOGIC_NOT);
		assertEquals(Arrays.asList(5L, 7L), r.calcTimeGroup(new Object[] { 5L, "7" }, 0, 10));
	}

	/** Status 1 from the start, 0 at 3 s, 1 again at 6 s: windows [start,3 s] and [6 s,end]. */
	@Test
	public void digitalStatusWindowsUseEveryChange() {
		DataDinRestrict r = new DataDinRestrict();
		r.setType(DataRestrictDefine.DIN_TYPE_STATUS_ONE);
		r.setLogic(DataRestrictDefine.LOGIC_OR);
		Object[] log = { new DinLogRecord(0, 1), new DinLogRecord(3000, 0), new DinLogRecord(6000, 1) };
		assertEquals(Arrays.asList(0L, 3000L, 6000L, 10000L), r.calcTimeGroup(log, 0, 10000));
	}

	/** Changes 1 to 0 at 3 s and 8 s, with 1 s before and 2 s after each. */
	@Test
	public void digitalJumpWindowsUseEveryChange() {
		DataDinRestrict r = new DataDinRestrict();
		r.setType(DataRestrictDefine.DIN_TYPE_ONE_2ZERO);
		r.setLogic(DataRestrictDefine.LOGIC_OR);
		r.setBefore(1);
		r.setAfter(2);
		Object[] log = { new DinLogRecord(0, 1), new DinLogRecord(3000, 0), new DinLogRecord(5000, 1), new DinLogRecord(8000, 0) };
		assertEquals(Arrays.asList(2000L, 5000L, 7000L, 10000L), r.calcTimeGroup(log, 0, 20000));
	}
}
