/*
 * Integration test of the NC history service. A JdbcTemplate on the same data source seeds and
 * clears tables directly. Before each test it empties the sample, temp and trace tables and drops
 * any leftover extra temp table. The one test then walks through records, temp tables, trace logs
 * and conditional queries in turn, each stage on rows it has just written.
 */
package com.evmeren.slsd.hd.brl.service;

import static com.evmeren.slsd.hd.brl.service.HisDataKit.values;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.evmeren.slsd.hd.data.nc.NrTraceLog;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.service.INcHisDataService;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataRestrictDefine;

/**
 * NC历史数据, 经BrlConfig.xml装配的服务访问PostgreSQL。
 */
class NcHisDataServiceTest {
	private static final Long AIN = 711000000000001L;
	private static final Long DIN = 731000000000001L;
	private static INcHisDataService nc;
	private static JdbcTemplate jdbc;

	@BeforeAll
	static void context() {
		nc = (INcHisDataService) ServiceContext.getService("ncHisDataService");
		jdbc = new JdbcTemplate((DataSource) ServiceContext.getService("dataSource"));
	}

	@BeforeEach
	void clean() {
		jdbc.execute("delete from NA.NR_AIN_SMP");
		jdbc.execute("delete from NA.NR_AIN_SMP_TMP");
		jdbc.execute("drop table if exists NA.NR_AIN_SMP_TMP_OLD");
		// The large objects are unlinked first: deleting the log rows only drops their oids and
		// leaves the objects in PostgreSQL.
		jdbc.execute("select lo_unlink(TR_DATA) from NC.NR_TRACE_LOG where TR_DATA is not null");
		jdbc.execute("delete from NC.NR_TRACE_LOG");
	}

	/** 2024-01-01 00:00 之后第min分钟 */
	private static Calendar t(int min) {
		// clear() zeroes seconds and milliseconds, so minute offsets map to exact instants.
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2024, Calendar.JANUARY, 1, 0, min);
		return c;
	}

	private static Chardata ch(Long id, int min, double v) {
		Chardata c = new Chardata(id, t(min));
		c.setV(v);
		return c;
	}

	private static void tmpRow(String table, Long id, int min, double v) {
		// The table name is spliced in, so the same insert fills either the current or the _OLD
		// temp table; STATE is always 0.
		jdbc.update("insert into NA." + table + " (DBK, TIME, FACTV, STATE) values (?, ?, ?, 0)", id,
				new Timestamp(t(min).getTimeInMillis()), v);
	}

	@Test
	void ncHistoryAnswersOnStoredRows() throws Exception {
		// 记录: 存入后按点号和时段取回
		nc.saveCharadata(new HashMap<String, Object>(),
				Arrays.asList(ch(AIN, 0, 1.0), ch(AIN, 10, 5.0), ch(AIN, 20, 9.0), ch(DIN, 5, 1.0)));
		// The row at minute 20 comes back, so the end time t(20) is inclusive.
		HashMap<Long, List<Chardata>> rec = nc.getRecordData(new Long[] { AIN, DIN }, t(0), t(20));
		assertEquals(Arrays.asList(1.0, 5.0, 9.0), values(rec.get(AIN)));
		assertEquals(Arrays.asList(1.0), values(rec.get(DIN)));

		// 临时表: 当前表和另一张同前缀的表
		tmpRow("NR_AIN_SMP_TMP", AIN, 0, 2.0);
		tmpRow("NR_AIN_SMP_TMP", AIN, 5, 3.0);
		// LIKE ... INCLUDING ALL copies the columns, so tmpRow can insert into the new table, and
		// getTmpTblName then lists both tables in this order.
		jdbc.execute("create table NA.NR_AIN_SMP_TMP_OLD (like NA.NR_AIN_SMP_TMP including all)");
		tmpRow("NR_AIN_SMP_TMP_OLD", AIN, 0, 7.0);
		tmpRow("NR_AIN_SMP_TMP_OLD", DIN, 0, 1.0);
		assertEquals(Arrays.asList("NR_AIN_SMP_TMP", "NR_AIN_SMP_TMP_OLD"), nc.getTmpTblName());
		// The _OLD table holds two rows, one each for AIN and DIN.
		assertEquals(Arrays.asList(2L), nc.getTmpTblCnt("NR_AIN_SMP_TMP_OLD"));
		assertEquals(Arrays.asList(7.0), values(nc.getTmpData("NR_AIN_SMP_TMP_OLD", AIN).get(AIN)));
		// The latest AIN value is 3.0 at minute 5 of the current table, not 2.0 and not the _OLD
		// table's 7.0.
		assertEquals(Arrays.asList(3.0), values(nc.getTmpDataLatest(Arrays.asList(AIN))));
		nc.dropTmpData("NR_AIN_SMP_TMP_OLD");
		assertEquals(Arrays.asList("NR_AIN_SMP_TMP"), nc.getTmpTblName());

		// 跟踪: 名称列表不带数据, 按名称和时间取出数据, 删除
		jdbc.execute("insert into NC.NR_TRACE_LOG (TR_NAME, TR_TIME, TR_OBJNUM, TR_DATA)"
				+ " values ('TR1', 100, 2, lo_from_bytea(0, 'abc'::bytea))");
		List<NrTraceLog> names = nc.getDbTraceName("TR%");
		assertEquals(1, names.size());
		// Listing by name pattern leaves the data field unfilled.
		assertNull(names.get(0).getTrData());
		NrTraceLog tr = nc.getDbTraceData("TR1", 100L).get(0);
		// Blob.getBytes counts positions from 1, so (1, 3) reads all three bytes.
		assertArrayEquals("abc".getBytes(), tr.getTrData().getBytes(1, 3));
		nc.delDbTraceData("TR1", 100L);
		assertTrue(nc.getDbTraceName("TR%").isEmpty());

		// 条件查询: AIN在[4,10]内的时段里的记录, 以及满足的总时间
		DataAinRestrict r = new DataAinRestrict();
		r.setKey(AIN);
		r.setLow(4);
		r.setUp(10);
		r.setLogic(DataRestrictDefine.LOGIC_AND);
		HashMap<Long, List<Chardata>> cq = nc.getCondQuery(Arrays.asList(AIN, DIN), t(0), t(30),
				new DataAinRestrict[] { r }, null, 0);
		// Only AIN values inside [4,10] are kept: 5.0 at minute 10 and 9.0 at minute 20. The 1.0
		// at minute 0 is dropped, and DIN gets no entry.
		assertEquals(Arrays.asList(5.0, 9.0), values(cq.get(AIN)));
		assertFalse(cq.containsKey(DIN));
		// AIN enters the range at minute 10 and stays there through 9.0 until the end at minute
		// 30, so 20 minutes, or 1,200,000 ms.
		assertEquals(20 * 60000L, nc.searchCondTotalTimeForAin(AIN, 4, 10, t(0), t(30)));
	}
}
