/*
 * Tests the WDS history service and the general service, which routes fetch, insert and delete
 * requests by app type (APP_WDS, APP_DSM, APP_NC) on the context's database. Helpers build
 * Chardata points on 2024-03-06 and the condition maps the services read, keyed by Rundata_Type,
 * LONG_IDARRAY and Op_Type. saveRt clears a point's RUN_RT rows before inserting, and each test
 * uses its own point ids, so tests do not see each other's rows. One test also starts a separate
 * harness JVM and checks its output.
 */
package com.evmeren.slsd.hd.brl.service;

import static com.evmeren.slsd.hd.brl.service.HisDataKit.fetch;
import static com.evmeren.slsd.hd.brl.service.HisDataKit.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.evmeren.slsd.hd.data.wds.Erdev;
import com.evmeren.slsd.hd.data.wds.ErdevId;
import com.evmeren.slsd.hd.data.wds.Sequence;
import com.evmeren.slsd.hd.data.wds.WdsDefTelephone;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.RelateData;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.param.TimeCond;
import com.evmeren.slsd.hd.service.IDsmHisDataService;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.INcHisDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;

/**
 * 水情历史数据、通用特殊数据路由、服务测试程序, 经BrlConfig.xml接好的服务, 在PostgreSQL上(-Djdbc.url)
 */
class WdsHisDataServiceTest {

	/**
	 * The three static fields are filled once in context() and shared by all tests.
	 */
	private static IWdsHisDataService wds;
	private static IGenHisDataService gen;
	private static JdbcTemplate jdbc;

	@BeforeAll
	static void context() {
		wds = (IWdsHisDataService) ServiceContext.getService("wdsDataService");
		gen = (IGenHisDataService) ServiceContext.getService("genHisDataService");
		jdbc = new JdbcTemplate((DataSource) ServiceContext.getService("dataSource"));
	}

	/** 2024-03-06 hour:minute */
	private static Calendar at(int hour, int minute) {
		Calendar c = Calendar.getInstance();
		// clear() zeroes every field, milliseconds included, so equal arguments give equal
		// getTimeInMillis.
		c.clear();
		c.set(2024, Calendar.MARCH, 6, hour, minute, 0);
		return c;
	}

	private static Chardata ch(long id, Calendar t, double v, String rundata) {
		Chardata c = new Chardata(id, t);
		c.setV(v);
		c.setRundatatype(rundata);
		return c;
	}

	/**
	 * Puts the data type under Rundata_Type and the ids, boxed into a Long[], under LONG_IDARRAY.
	 */
	private static HashMap<String, Object> cond(String rundata, long... ids) {
		HashMap<String, Object> m = new HashMap<String, Object>();
		m.put("Rundata_Type", rundata);
		Long[] l = new Long[ids.length];
		for (int i = 0; i < ids.length; i++)
			l[i] = ids[i];
		m.put("LONG_IDARRAY", l);
		return m;
	}

	/** 存一个点的实时数据(先清掉该点的) */
	private static void saveRt(long id, Object... timeValues) {
		wds.saveCharadata(cond("RUN_RT", id), null);
		List<Chardata> list = new ArrayList<Chardata>();
		// Arguments alternate Calendar and Number. An odd count throws
		// ArrayIndexOutOfBoundsException when the last value is read.
		for (int i = 0; i < timeValues.length; i += 2)
			list.add(ch(id, (Calendar) timeValues[i], ((Number) timeValues[i + 1]).doubleValue(), "RUN_RT"));
		// InsertRunData must report one row for each point given.
		assertEquals(list.size(), gen.InsertRunData("APP_WDS", list));
	}

	private static void saveReal(long id, Calendar t, double v) {
		HashMap<String, Object> m = cond("RUN_RTREAL", id);
		// OP_INSERTORUPDATE overwrites an existing row on a rerun instead of adding one.
		m.put("Op_Type", "OP_INSERTORUPDATE");
		assertEquals(1, wds.saveCharadata(m, Arrays.asList(ch(id, t, v, "RUN_RTREAL"))));
	}

	@Test
	void realAndSpanDataAreStoredAndReadBackAndGateTimeComputed() {
		long gate = 980490001L;
		// 闸门 0点开, 2点关, 3点再开
		saveRt(gate, at(0, 0), 1, at(2, 0), 0, at(3, 0), 1);
		HashMap<String, Object> m = cond("RUN_RT", gate);
		m.put("GE_BTIME", at(0, 0));
		m.put("LE_ETIME", at(4, 0));
		HashMap<Long, List<Chardata>> rt = wds.getRtdata(m);
		// Values come back in time order.
		assertEquals(Arrays.asList(1.0, 0.0, 1.0), values(rt.get(gate)));
		assertEquals(at(2, 0).getTimeInMillis(), rt.get(gate).get(1).getTime().getTimeInMillis());

		// With a last argument of 0 the result is the hours at 1: 0:00-2:00 plus 3:00-4:00 gives
		// 3. With 1 it is the number of value changes, 1→0 and 0→1, which gives 2.
		assertEquals(3.0, wds.getEngineOrGateTime(rt, 1.0, 0, at(0, 0), at(4, 0), 0).get(gate).getV());
		assertEquals(2.0, wds.getEngineOrGateTime(rt, 1.0, 0, at(0, 0), at(4, 0), 1).get(gate).getV());

		long flow = 980490002L;
		// Clears the RUN_HOUR rows of the flow point.
		wds.saveSpandata(cond("RUN_HOUR", flow), null);
		List<SpanData> hours = new ArrayList<SpanData>();
		// Hour h has value 10+h and 12+h in the field read as MAXV, so hours 0..2 give values 10,
		// 11 and 12.
		for (int h = 0; h < 3; h++)
			hours.add(new SpanData(flow, at(h, 0), 10.0 + h, 10.0 + h, 12.0 + h, at(h, 30), 9.0 + h, at(h, 10), 0L,
					0L, 0L, 0L, "RUN_HOUR"));
		assertEquals(3, gen.InsertRunData("APP_WDS", hours));
		// 空列表不写入任何行
		assertEquals(0, gen.InsertRunData("APP_WDS", new ArrayList<SpanData>()));
		FetchParam p = fetch("APP_WDS", "RUN_HOUR", flow);
		// The span (0:00, 2:00] drops hour 0 and keeps hours 1 and 2, with values 11 and 12.
		p.timeCond = new TimeCond(">", at(0, 0), "<=", at(2, 0));
		List<Chardata> read = gen.getSpecialDataset(new FetchParam[] { p })[0].get(flow);
		assertEquals(Arrays.asList(11.0, 12.0), values(read));
		assertEquals(at(1, 0).getTimeInMillis(), read.get(0).getTime().getTimeInMillis());
		// MAXV with no time condition gives the largest over all three hours: 12 + 2 = 14.
		p.valtype = "MAXV";
		p.timeCond = null;
		assertEquals(14.0, gen.getSpecialData(new FetchParam[] { p })[0].get(flow).getV());
	}

	@Test
	void requestsForEachAppAreRoutedAndSplitPerRequest() {
		long w1 = 980490011L, w2 = 980490012L, dsmId = 980490013L;
		long din = 739049001100001L;
		saveReal(w1, at(8, 0), 1.5);
		saveReal(w2, at(8, 5), 2.5);
		IDsmHisDataService dsm = (IDsmHisDataService) ServiceContext.getService("dsmHisDataService");
		HashMap<String, Object> d = cond("RUN_RTREAL", dsmId);
		dsm.saveCharadata(d, null);
		dsm.saveCharadata(d, Arrays.asList(ch(dsmId, at(8, 10), 3.5, "RUN_RTREAL")));
		INcHisDataService nc = (INcHisDataService) ServiceContext.getService("ncHisDataService");
		// Clears the NC point's rows from NA.NR_AIN_SMP by DBK before its three samples are saved.
		jdbc.update("delete from NA.NR_AIN_SMP where DBK = ?", din);
		nc.saveCharadata(new HashMap<String, Object>(), Arrays.asList(ch(din, at(8, 0), 1, null),
				ch(din, at(8, 20), 0, null), ch(din, at(8, 40), 1, null)));

		// 两个WDS请求合并后又按请求拆开, NC与DSM各回各的
		HashMap<Long, Chardata>[] one = gen.getSpecialData(new FetchParam[] { fetch("APP_WDS", "RUN_RTREAL", w1),
				fetch("APP_DSM", "RUN_RTREAL", dsmId), fetch("APP_WDS", "RUN_RTREAL", w2) });
		// One map per request comes back, in request order, even though the two WDS requests are
		// answered together.
		assertEquals(3, one.length);
		assertEquals(Arrays.asList(w1), new ArrayList<Long>(one[0].keySet()));
		assertEquals(1.5, one[0].get(w1).getV());
		assertEquals(3.5, one[1].get(dsmId).getV());
		assertEquals(Arrays.asList(w2), new ArrayList<Long>(one[2].keySet()));
		assertEquals(2.5, one[2].get(w2).getV());

		saveRt(w1, at(8, 0), 4, at(9, 0), 5);
		FetchParam wp = fetch("APP_WDS", "RUN_RT", w1);
		wp.timeCond = new TimeCond(">=", at(8, 0), "<=", at(9, 0));
		FetchParam np = fetch("APP_NC", "RUN_SERAIL", din);
		// Over [8:10, 9:00) the 8:00 value 1 is carried to the start, followed by 0 at 8:20 and 1
		// at 8:40, giving 1, 0, 1.
		np.timeCond = new TimeCond(">=", at(8, 10), "<", at(9, 0));
		FetchParam dp = fetch("APP_DSM", "RUN_RTREAL", dsmId);
		HashMap<Long, List<Chardata>>[] set = gen.getSpecialDataset(new FetchParam[] { wp, np, dp });
		assertEquals(Arrays.asList(4.0, 5.0), values(set[0].get(w1)));
		assertEquals(Arrays.asList(1.0, 0.0, 1.0), values(set[1].get(din)));
		assertEquals(Arrays.asList(3.5), values(set[2].get(dsmId)));
		// No map may hold an id from another request.
		assertFalse(set[0].containsKey(din) || set[1].containsKey(w1) || set[2].containsKey(w1));
	}

	@Test
	void serviceTestHarnessRunsTest19AndEnds() throws Exception {
		Path dir = Files.createTempDirectory("wdsj03");
		// The harness runs in a temporary working directory that holds RODSS_xjb.ini with three
		// gate ids.
		Files.write(dir.resolve("RODSS_xjb.ini"), "[GATE]\nIDS=502000031,502000033,502000032\n".getBytes());
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
				System.getProperty("java.class.path")));
		// Passes jdbc.url on so the child JVM uses the same database.
		if (System.getProperty("jdbc.url") != null)
			cmd.add("-Djdbc.url=" + System.getProperty("jdbc.url"));
		cmd.add("com.evmeren.slsd.hd.brl.service.test.Test");
		// Output and errors are merged and drained on another thread, so a full pipe cannot block
		// the child.
		Process proc = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Thread reader = new Thread(() -> {
			try (InputStream in = proc.getInputStream()) {
				in.transferTo(out);
			} catch (Exception e) {
			}
		});
		reader.start();
		// Waits up to 90 s. A hung child is killed, and the output so far becomes the failure
		// message.
		boolean ended = proc.waitFor(90, TimeUnit.SECONDS);
		if (!ended)
			proc.destroyForcibly();
		reader.join(5000);
		String text = out.toString(StandardCharsets.UTF_8);
		assertTrue(ended, text);
		assertEquals(0, proc.exitValue(), text);
		assertTrue(text.contains("函数名字为GetGateOnOffSort"), text);
		assertFalse(text.contains("Exception"), text);
		// The harness prints a HashMap array with its default toString, which starts with this
		// prefix.
		assertTrue(text.contains("[Ljava.util.HashMap;@"), text);
	}

	@Test
	void gateOnOffSortReadsTheNamedFileAndSortsTheIds() throws Exception {
		Path ini = Files.createTempFile("RODSS", ".ini");
		// The file has a comment line and a space after one comma, and both must be accepted.
		Files.write(ini, "; 启停机闸门\n[GATE]\nIDS=502000031, 502000033,502000032\n".getBytes(StandardCharsets.UTF_8));
		// test19的请求: 结束时间, 一个点号, IMCFUNC指令
		FetchParam fp = new FetchParam("APP_MODEL");
		fp.timeCond = new TimeCond(null, null, "<=", at(0, 0));
		fp.idarrayLongs = new Long[] { 502000032L };
		fp.apptype = "APP_WDS";
		// Param1 names the ini file. Param2 of 1 gives descending order and 0 ascending, as the
		// two asserts show.
		fp.sqlstr = "IMCFUNC=GetGateOnOffSort;Param1=" + ini + ";Param2=1;";
		HashMap<Long, Chardata> res = gen.getSpecialData(new FetchParam[] { fp })[0];
		// The sorted ids are joined with commas into the record description of the requested
		// point.
		assertEquals("502000033,502000032,502000031", res.get(502000032L).getRecordDesc());
		fp.sqlstr = "IMCFUNC=GetGateOnOffSort;Param1=" + ini + ";Param2=0;";
		assertEquals("502000031,502000032,502000033",
				gen.getSpecialData(new FetchParam[] { fp })[0].get(502000032L).getRecordDesc());
		fp.sqlstr = "IMCFUNC=GetGateOnOffSort;Param1=" + ini + ".missing;Param2=1;";
		// A missing file gives an empty map rather than an exception.
		assertTrue(gen.getSpecialData(new FetchParam[] { fp })[0].isEmpty());
	}

	@Test
	void gateTimeCountsChangesPerSensorAndHoursAsFractions() {
		long a = 980490021L, b = 980490022L;
		HashMap<Long, List<Chardata>> rt = new HashMap<Long, List<Chardata>>();
		rt.put(a, Arrays.asList(ch(a, at(0, 0), 1, null), ch(a, at(1, 0), 0, null), ch(a, at(2, 0), 1, null)));
		rt.put(b, Arrays.asList(ch(b, at(0, 0), 0, null), ch(b, at(1, 30), 1, null)));
		// Point a goes 1, 0, 1 and changes twice. Point b goes 0, 1 and changes once.
		HashMap<Long, Chardata> changes = wds.getEngineOrGateTime(rt, 1.0, 0, at(0, 0), at(3, 0), 1);
		assertEquals(2.0, changes.get(a).getV());
		assertEquals(1.0, changes.get(b).getV());

		// 只有一个点: 1:30开到3:00, 1.5小时
		HashMap<Long, List<Chardata>> single = new HashMap<Long, List<Chardata>>();
		single.put(b, Arrays.asList(ch(b, at(1, 30), 1, null)));
		assertEquals(1.5, wds.getEngineOrGateTime(single, 1.0, 0, at(0, 0), at(3, 0), 0).get(b).getV());
		// In the two-point series, b is also at 1 from 1:30 to the 3:00 end, so it also gives 1.5.
		assertEquals(1.5, wds.getEngineOrGateTime(rt, 1.0, 0, at(0, 0), at(3, 0), 0).get(b).getV());
	}

	@Test
	void deleteParamRemovesOnlyTheNamedRowsOfItsDataType() {
		long id = 980490031L;
		saveRt(id, at(5, 0), 1, at(6, 0), 2, at(7, 0), 3);
		DeleteParam dp = new DeleteParam();
		dp.apptype = "APP_WDS";
		dp.rundatatype = "RUN_RT";
		dp.idarrayLongs = new Long[] { id };
		dp.tb = at(5, 0);
		dp.te = at(6, 0);
		// The delete covers (5:00, 6:00], so only the 6:00 value 2 goes, and the 5:00 and 7:00
		// values 1 and 3 remain.
		assertEquals(1, gen.DeleteRunData(dp));
		HashMap<String, Object> m = cond("RUN_RT", id);
		assertEquals(Arrays.asList(1.0, 3.0), values(wds.getRtdata(m).get(id)));
		// 按记录列表删除
		assertEquals(1, gen.DeleteRunData("APP_WDS", Arrays.asList(ch(id, at(7, 0), 3, "RUN_RT"))));
		assertEquals(Arrays.asList(1.0), values(wds.getRtdata(m).get(id)));
		// 没有数据类型时不按条件删除
		dp.rundatatype = null;
		// Without a data type, the conditional delete throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> gen.DeleteRunData(dp));
	}

	/** 可为空的列读为null, 多值的类型列, 自动生成的主键 */
	@Test
	void wdsEntitiesKeepNullsTypeValuesAndGeneratedKeys() {
		jdbc.update("delete from WDS.SEQUENCE where SEQID = 9804901");
		jdbc.update("insert into WDS.SEQUENCE (SEQID, ADDV, CYCLE, SEQCYCLE, SEQNAME) values (9804901, 1, 0, 0, 'seq')");
		// The Unitt column was left out of the insert and must read back as null.
		assertNull(((Sequence) wds.get(Sequence.class, 9804901L)).getUnitt());
		ErdevId key = new ErdevId(980490051L, 2, 1, 1L);
		// A composite key whose second part is 2 is saved and read back with an ertype of 2.
		wds.saveOrUpdate(new Erdev(key));
		assertEquals(Integer.valueOf(2), ((Erdev) wds.get(Erdev.class, key)).getId().getErtype());
		int before = jdbc.queryForObject("select count(*) from WDS.WDS_DEF_TELEPHONE", Integer.class);
		// No key is given, so it is generated, which the row count rising by one shows.
		wds.saveOrUpdate(new WdsDefTelephone("张三", 1));
		assertEquals(before + 1, jdbc.queryForObject("select count(*) from WDS.WDS_DEF_TELEPHONE", Integer.class));
	}

	@Test
	void seriesWithLastValueKeepsAnExclusiveEnd() {
		long id = 980490041L;
		saveRt(id, at(9, 0), 1, at(10, 30), 2, at(11, 0), 3);
		FetchParam p = fetch("APP_WDS", "RUN_SERAIL", id);
		p.timeCond = new TimeCond(">=", at(10, 0), "<", at(11, 0));
		List<Chardata> l = gen.getSpecialDataset(new FetchParam[] { p })[0].get(id);
		// 开始时间以前的最后值移到开始时间放在最前, 结束时间(不含)的点不要
		assertEquals(Arrays.asList(1.0, 2.0), values(l));
		// The first element has the 9:00 value 1 but carries the 10:00 time.
		assertEquals(at(10, 0).getTimeInMillis(), l.get(0).getTime().getTimeInMillis());
	}

	/** 水库特征与调度线: 每行一个RelateData, 带该行的id与各列的值 */
	@Test
	void hydroCharaAndDispatchLinesCarryTheirRows() {
		// Clears reservoir row 31 and the dispatch rows of 980490061 before the single rows read
		// below are inserted.
		jdbc.update("delete from pubuser.pub_hydro_reservoirchara where id = 31");
		jdbc.update("delete from wds.dispatchgraph where cenid = 980490061");
		jdbc.update("insert into pubuser.pub_hydro_reservoirchara (id, adj_capacity) values (31, 12.5)");
		jdbc.update("insert into wds.dispatchgraph (cenid, lineid, yearid, z1) values (980490061, 1, 2024, 101.5)");
		HashMap<String, Object> m = cond("RUN_RT", 31L);
		List<RelateData> chara = wds.getHyChara(m);
		assertEquals(1, chara.size());
		assertEquals(Long.valueOf(31L), chara.get(0).getId());
		assertEquals(12.5, ((Number) chara.get(0).getValues().get("adj_capacity")).doubleValue());
		m = cond("RUN_RT", 980490061L);
		// EX_INT carries the year 2024 of the dispatch row.
		m.put("EX_INT", 2024);
		// Rows are grouped by line id with a short key, so the lookup uses (short) 1.
		List<RelateData> line = wds.getDispatchData(m).get((short) 1);
		assertEquals(1, line.size());
		assertEquals(Long.valueOf(980490061L), line.get(0).getId());
		assertEquals(101.5, ((Number) line.get(0).getValues().get("z1")).doubleValue());
	}
}
