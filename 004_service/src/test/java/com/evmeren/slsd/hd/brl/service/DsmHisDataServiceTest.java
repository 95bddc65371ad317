/*
 * Integration tests that drive the dam-safety history service and the generic-calculation service,
 * both looked up from ServiceContext, against one database. Each test uses its own point id,
 * clears that id's rows by saving a null list under a condition map, writes sample rows, then
 * reads them back. Reads go either through the generic service, which routes on app type and
 * run-data type, or through the Gencalc DAO methods that take table names and raw SQL.
 */
package com.evmeren.slsd.hd.brl.service;

import static com.evmeren.slsd.hd.brl.service.HisDataKit.fetch;
import static com.evmeren.slsd.hd.brl.service.HisDataKit.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.param.TimeCond;
import com.evmeren.slsd.hd.service.IDsmHisDataService;
import com.evmeren.slsd.hd.service.IGenHisDataService;

/**
 * 大坝安全数据与通用计算读写, 经BrlConfig.xml接好的服务, 在PostgreSQL上(-Djdbc.url)
 */
class DsmHisDataServiceTest {

	/**
	 * JUnit Jupiter builds a new instance for each test method, so both services are fetched from
	 * the context again for every test.
	 */
	private final IDsmHisDataService dsm = (IDsmHisDataService) ServiceContext.getService("dsmHisDataService");
	private final IGenHisDataService gen = (IGenHisDataService) ServiceContext.getService("genHisDataService");

	/**
	 * clear() zeroes every field, milliseconds included, so two calls with the same arguments give
	 * equal getTimeInMillis values, which the assertions compare.
	 */
	private static Calendar at(int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2024, Calendar.MARCH, 5, hour, minute, 0);
		return c;
	}

	/**
	 * A condition map for one point id and one run-data type. With a null list, the save methods
	 * treat it as a delete and return the number of rows removed.
	 */
	private static HashMap<String, Object> cond(String rundata, Long id) {
		HashMap<String, Object> m = new HashMap<String, Object>();
		m.put("Rundata_Type", rundata);
		m.put("LONG_IDARRAY", new Long[] { id });
		return m;
	}

	/**
	 * One hour's span row starting at the given hour with value v. It also carries v+1 stamped at
	 * minute 20 and v-1 at minute 40, and the gencalc test reads the v+1 entry back as the max
	 * detail.
	 */
	private static SpanData hour(long id, int hour, double v) {
		return new SpanData(id, at(hour, 0), v, v, v + 1, at(hour, 20), v - 1, at(hour, 40), 0L, 0L, 0L, 0L,
				"RUN_HOUR");
	}

	/** 存几个小时数据 (先清掉该点的) */
	private void saveHours(long id, double... vs) {
		// Removes earlier RUN_HOUR rows for this id so that reruns start empty.
		dsm.saveSpandata(cond("RUN_HOUR", id), null);
		List<SpanData> list = new ArrayList<SpanData>();
		// Hours start at 10:00, one per value; for example, 1.5 and 2.5 land at 10:00 and 11:00.
		for (int i = 0; i < vs.length; i++)
			list.add(hour(id, 10 + i, vs[i]));
		// Called with a list and no conditions, the save returns the count of rows written.
		assertEquals(vs.length, dsm.saveSpandata(new HashMap<String, Object>(), list));
	}

	@Test
	void spanAndRealDataAreSavedAndReadThroughRouting() {
		long id = 990510001L;
		saveHours(id, 1.5, 2.5);
		dsm.saveCharadata(cond("RUN_RTREAL", id), null);
		Chardata real = new Chardata(id, at(11, 5));
		real.setV(7.25);
		// The map names only the run-data type, no id array: when saving a list, the ids come from
		// the rows.
		HashMap<String, Object> rt = new HashMap<String, Object>();
		rt.put("Rundata_Type", "RUN_RTREAL");
		assertEquals(1, dsm.saveCharadata(rt, Arrays.asList(real)));

		FetchParam series = fetch("APP_DSM", "RUN_HOUR", id);
		// Both bounds are inclusive, so the 10:00 and 11:00 hours are both returned.
		series.timeCond = new TimeCond(">=", at(10, 0), "<=", at(11, 0));
		// Result index 0 belongs to the single FetchParam, and each map inside is keyed by point
		// id.
		List<Chardata> hours = gen.getSpecialDataset(new FetchParam[] { series })[0].get(id);
		assertEquals(Arrays.asList(1.5, 2.5), values(hours));
		assertEquals(at(11, 0).getTimeInMillis(), hours.get(1).getTime().getTimeInMillis());

		// getSpecialData gives one record per id, here the realtime value saved at 11:05.
		Chardata latest = gen.getSpecialData(new FetchParam[] { fetch("APP_DSM", "RUN_RTREAL", id) })[0].get(id);
		assertEquals(7.25, latest.getV());
		assertEquals(at(11, 5).getTimeInMillis(), latest.getTime().getTimeInMillis());
	}

	@Test
	void nullListDeletesOnlyWhatTheConditionsName() {
		long id = 990510002L;
		long other = 990510003L;
		saveHours(id, 1, 2, 3);
		saveHours(other, 4);
		HashMap<String, Object> del = cond("RUN_HOUR", id);
		// From rows at 10, 11 and 12, the returned count of 2 shows only 11 and 12 are deleted, so
		// GT_BTIME is a strict lower bound.
		del.put("GT_BTIME", at(10, 0));
		assertEquals(2, dsm.saveSpandata(del, null));

		HashMap<String, Object> both = cond("RUN_HOUR", id);
		// Swapping in both ids reads the two points in one call and shows the other point's row
		// survived.
		both.put("LONG_IDARRAY", new Long[] { id, other });
		HashMap<Long, List<SpanData>> left = dsm.getSpandata(both);
		assertEquals(1, left.get(id).size());
		assertEquals(1.0, left.get(id).get(0).getV());
		assertEquals(1, left.get(other).size());
	}

	@Test
	void sqlPlaceholdersAreBoundFromTheRequest() {
		long id = 990510004L;
		saveHours(id, 1, 2, 3);
		// No run-data type is given; the query comes from sqlstr instead.
		FetchParam p = fetch("APP_DSM", null, id);
		// [IDARRAY] is filled from idarrayLongs and [TB] from the time condition's begin value.
		p.sqlstr = "select count(*) from DSM.HOURDB where SENID in ([IDARRAY]) and TIME>=[TB]";
		p.timeCond = new TimeCond(">=", at(11, 0), null, null);
		// Only the 11:00 and 12:00 rows pass TIME>=11:00, so the count is 2, returned as the
		// record description text.
		assertEquals("2", gen.getSpecialData(new FetchParam[] { p })[0].get(id).getRecordDesc());
	}

	@Test
	void hourSlipStepCountsFiveMinuteRealtimeSamples() {
		long id = 990510005L;
		dsm.saveCharadata(cond("RUN_RT", id), null);
		List<Chardata> samples = new ArrayList<Chardata>();
		for (int i = 0; i < 24; i++) {
			// Sample i falls at hour 10+i/12, minute (i%12)*5; for example, i=13 gives 11:05.
			Chardata c = new Chardata(id, at(10 + i / 12, (i % 12) * 5));
			// Each hour holds one constant value, so that hour's result equals it whatever
			// aggregate is used.
			c.setV(i < 12 ? 1.0 : 3.0);
			samples.add(c);
		}
		assertEquals(24, dsm.saveCharadata(cond("RUN_RT", id), samples));

		FetchParam p = fetch("APP_DSM", "RUN_HOUR", id);
		// No RUN_HOUR rows are saved for this id, so the hourly values here can only come from the
		// realtime samples.
		p.slipstep = 1;
		// The exclusive end keeps 12:00 out, leaving two hours.
		p.timeCond = new TimeCond(">=", at(10, 0), "<", at(12, 0));
		List<Chardata> hours = gen.getSpecialDataset(new FetchParam[] { p })[0].get(id);
		assertEquals(Arrays.asList(1.0, 3.0), values(hours));
		assertEquals(at(11, 0).getTimeInMillis(), hours.get(1).getTime().getTimeInMillis());
	}

	@Test
	void dsmAppTypeReportedByTheServiceRoutesBackToIt() {
		long id = 990510006L;
		dsm.saveCharadata(cond("RUN_RTREAL", id), null);
		Chardata real = new Chardata(id, at(9, 0));
		real.setV(4.0);
		dsm.saveCharadata(cond("RUN_RTREAL", id), Arrays.asList(real));

		String code = null;
		// Takes the app code from the list the service reports, matched by display text. The code
		// stays null if no item matches.
		for (ListItemObj<String> item : gen.getAppTypeAll()) {
			if (item.getText().equals("大坝应用"))
				code = item.getoId();
		}
		HashMap<Long, Chardata> res = gen.getSpecialData(new FetchParam[] { fetch(code, "RUN_RTREAL", id) })[0];
		assertEquals(4.0, res.get(id).getV());
	}

	@Test
	void gencalcSpanWriteReplacesTheSpanAndKeepsExtremeDetails() {
		long id = 990510007L;
		// The span table and both extreme-detail tables are cleared directly, because the DAO
		// write only deletes within its own range.
		dsm.Gencalc_DAO_SQL_Update(Arrays.asList("delete from DSM.HOURDB where SENID=" + id,
				"delete from WDS.MOVEMAXC where SENID=" + id, "delete from WDS.MOVEMINC where SENID=" + id));
		dsm.Gencalc_DAO_SpanData_W(Arrays.asList(hour(id, 10, 1), hour(id, 11, 2), hour(id, 12, 3)), "DSM.HOURDB");
		// The second write covers 10:00 to 12:00, and the range delete in the returned SQL removes
		// the old 11:00 row that the new list lacks.
		String sql = dsm.Gencalc_DAO_SpanData_W(Arrays.asList(hour(id, 10, 5), hour(id, 12, 6)), "DSM.HOURDB");
		assertTrue(sql.contains("delete from DSM.HOURDB where SENID=? and TIME>=? and TIME<=?"), sql);

		DBSet set = dsm.Gencalc_DAO_SpanData_R(id, at(10, 0), at(12, 0), "DSM.HOURDB");
		assertEquals(2, set.getRowSize());
		int v = set.getColIndex("V");
		// The column is found by name because the row arrays are positional.
		assertEquals(5.0, ((Object[]) set.getObData().get(0))[v]);
		assertEquals(6.0, ((Object[]) set.getObData().get(1))[v]);

		// The 10:00 row rewritten with v=5 stores its max 6 at 10:20, replacing the first write's
		// 2.
		DBSet max = dsm.Gencalc_DAO_Query(
				"select TIME, V from WDS.MOVEMAXC where SENID=" + id + " and TIME='2024-03-05 10:20:00'");
		assertEquals(1, max.getRowSize());
		assertEquals(6.0, ((Object[]) max.getObData().get(0))[1]);
		// One min-detail row remains for each of the two span rows now stored.
		DBSet min = dsm.Gencalc_DAO_Query("select count(*) from WDS.MOVEMINC where SENID=" + id);
		assertEquals(2L, ((Object[]) min.getObData().get(0))[0]);
	}

	@Test
	void gencalcQueryOnlySelectsAndUpdateOnlyChangesRows() {
		long id = 990510008L;
		// Counts come back as strings, one per statement; the insert's count is "1".
		List<String> counts = dsm.Gencalc_DAO_SQL_Update(Arrays.asList("delete from WDS.MOVEMAXC where SENID=" + id,
				"insert into WDS.MOVEMAXC (SENID,TIME,V,S) values (" + id + ",'2024-03-05 10:00:00',1.5,0)"));
		assertEquals("1", counts.get(1));
		DBSet set = dsm.Gencalc_DAO_Query("select V from WDS.MOVEMAXC where SENID=" + id);
		assertNotNull(set);
		assertEquals(1, set.getRowSize());

		// The query method refuses a non-select, and the update method refuses a select.
		assertThrows(RuntimeException.class,
				() -> dsm.Gencalc_DAO_Query("delete from WDS.MOVEMAXC where SENID=" + id));
		assertThrows(RuntimeException.class, () -> dsm.Gencalc_DAO_SQL_Update(Arrays.asList("select 1")));
		// The row is still there, so the rejected delete never ran.
		assertEquals(1, dsm.Gencalc_DAO_Query("select V from WDS.MOVEMAXC where SENID=" + id).getRowSize());
	}
}
