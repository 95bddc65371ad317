/*
 * Reads and writes water-regime time series through Hibernate HQL and native SQL. A Rundata_Type
 * string is mapped by tab() to an entity table and a kind: real-time, period or five-minute.
 * Request maps are turned into a point-id list and (operator, Timestamp) pairs by timeOps or
 * endOps. where() turns those into HQL conditions with named parameters. select and tsRows produce
 * Chardata ordered by point and time, which chararesultToHashMap groups per point, and stat, last,
 * slide and moveMax reduce. Five-minute TSDB rows hold twelve values and are expanded into
 * separate points before time filtering. Writes go through merge, deleteByKey or the conditional
 * deleteWhere.
 */
package com.evmeren.slsd.hd.dao.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.transform.AliasToEntityMapResultTransformer;

import com.evmeren.slsd.hd.dao.IWdsDao;
import com.evmeren.slsd.hd.data.wds.Addb;
import com.evmeren.slsd.hd.data.wds.Datebook;
import com.evmeren.slsd.hd.data.wds.Day10db;
import com.evmeren.slsd.hd.data.wds.Daydb;
import com.evmeren.slsd.hd.data.wds.HistoryStatics;
import com.evmeren.slsd.hd.data.wds.Hourdb;
import com.evmeren.slsd.hd.data.wds.HourdbId;
import com.evmeren.slsd.hd.data.wds.Monthdb;
import com.evmeren.slsd.hd.data.wds.PubDataDatalog;
import com.evmeren.slsd.hd.data.wds.Real;
import com.evmeren.slsd.hd.data.wds.Rtdb;
import com.evmeren.slsd.hd.data.wds.RtbaseId;
import com.evmeren.slsd.hd.data.wds.Rtsq;
import com.evmeren.slsd.hd.data.wds.Spanbase;
import com.evmeren.slsd.hd.data.wds.SpanbaseId;
import com.evmeren.slsd.hd.data.wds.Tsdb;
import com.evmeren.slsd.hd.data.wds.Yeardb;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.RelateData;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.param.ExCond;

/**
 * 水情数据访问(WDS库), 用WDS组的SessionFactory(只含data.wds实体), 事务由Spring代理给出。
 * 表按Rundata_Type取: RUN_RT(缺省)为RTDB, RUN_RTREAL为REAL(当前值), RUN_HOUR/RUN_DAY/RUN_DAY10/RUN_MONTH/RUN_YEAR为
 * HOURDB/DAYDB/DAY10DB/MONTHDB/YEARDB, RUN_TSDB为TSDB(每行一小时的12个五分钟值, v0在行时刻, vi在其后i*5分钟)。
 */
public class WdsDaoImpl extends AbstractDao implements IWdsDao {

	/**
	 * Used only by getGenQueryData, to warn when a query class gives no primary-key description.
	 */
	private static final Logger log = Logger.getLogger(WdsDaoImpl.class);

	/**
	 * Table kinds kept in Tab.kind. RT is any table read as one factv/state value per point and
	 * time. SPAN is a period table with v/avgv/maxv/minv columns. TS is the five-minute TSDB table
	 * that packs twelve values per row.
	 */
	private static final int RT = 0, SPAN = 1, TS = 2;
	/**
	 * 300000 ms is the spacing between v0..v11 in a TSDB row, so the last value v11 lies 11 *
	 * FIVE_MIN = 55 minutes after the row time.
	 */
	private static final long FIVE_MIN = 5 * 60 * 1000L;
	/**
	 * Gravitational acceleration in m/s², used in the discharge formulas of getSingleGateQ.
	 */
	private static final double G = 9.81;

	public WdsDaoImpl() {
	}

	// =====================================================================================
	// 实时数据
	// =====================================================================================

	@Override
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap) {
		// Defaults to RUN_RT. A period or five-minute type falls back to RTDB, while RUN_RTREAL
		// keeps REAL because its kind is RT. The rows still carry the requested run string as
		// their type.
		String run = runType(inmap, "RUN_RT");
		Tab t = tab(run);
		if (t.kind != RT)
			t = tab("RUN_RT");
		return chararesultToHashMap(rows(t, ids(inmap), timeOps(inmap), "V", run));
	}

	@Override
	public HashMap<Long, Chardata> getLastVal(HashMap<String, Object> inmap) {
		// 以开始时间为准(开始时间及以前的最后一个值), 没有开始时间时按结束时间条件
		List<Object[]> ops = new ArrayList<Object[]>();
		// Takes the first begin-time value that first() finds among the three keys. Whether it
		// came from GE, GT or EQ, it becomes one "time <= begin" bound.
		Object b = first(inmap, "GE_BTIME", "GT_BTIME", "EQ_BTIME");
		// Without any begin or end keys, ops stays empty and lastRows returns each point's newest
		// row in RTDB.
		if (b != null)
			ops.add(new Object[] { "<=", ts(b) });
		else
			ops = endOps(inmap);
		// lastRows yields at most one row per point, and last() keys them by point id.
		return last(lastRows(tab("RUN_RT"), ids(inmap), ops, "V", "RUN_RT"));
	}

	@Override
	public HashMap<Long, Chardata> getRTStat(HashMap<String, Object> inmap) {
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(rows(tab("RUN_RT"), ids(inmap), timeOps(inmap), "V",
				"RUN_RT"));
		// statKind maps Special_Type to a statistic; for example "DAYMAX" gives MAX. An absent or
		// unknown value gives LAST, the last non-null value.
		return stat(map, statKind(inmap.get("Special_Type")));
	}

	@Override
	public HashMap<Long, Chardata> getLatest2Record(HashMap<String, Object> inmap) {
		// EX_INT(秒)给出时, 只比较结束时间(没有时为当前)以前EX_INT秒内的记录
		List<Object[]> ops = timeOps(inmap);
		// EX_INT narrows the window on top of the normal time conditions. For example, end
		// 10:00:00 with EX_INT 600 adds "time > 09:50:00". EX_INT must be a Number or the cast
		// fails.
		if (inmap.get("EX_INT") != null) {
			Object e = first(inmap, "LE_ETIME", "LT_ETIME", "EQ_ETIME");
			// If no end key is given, the window is measured back from the current clock time.
			long end = e == null ? System.currentTimeMillis() : ts(e).getTime();
			ops.add(new Object[] { ">", new Timestamp(end - ((Number) inmap.get("EX_INT")).longValue() * 1000L) });
		}
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(rows(tab("RUN_RT"), ids(inmap), ops, "V", "RUN_RT"));
		HashMap<Long, Chardata> ret = new HashMap<Long, Chardata>();
		for (Map.Entry<Long, List<Chardata>> e : map.entrySet()) {
			List<Chardata> l = e.getValue();
			// A point with fewer than two rows in the window has no difference and is left out of
			// the result.
			if (l.size() < 2)
				continue;
			// select orders rows by point and then time, so the last two entries are the newest
			// and the one before it.
			Chardata latest = l.get(l.size() - 1), prev = l.get(l.size() - 2);
			// A null value at either end skips the point rather than giving a partial difference.
			if (latest.getV() == null || prev.getV() == null)
				continue;
			// The result keeps the newest row's time. v is the change, charatime is the previous
			// time, recordDesc is the previous value as text, and flag is the sign from
			// Double.compare. Example: 12.5 after 12.0 gives v 0.5 and a positive flag.
			Chardata c = copy(latest);
			c.setV(latest.getV() - prev.getV());
			c.setCharatime(prev.getTime());
			c.setRecordDesc(String.valueOf(prev.getV()));
			c.setFlag(Double.compare(latest.getV(), prev.getV()));
			ret.put(e.getKey(), c);
		}
		return ret;
	}

	@Override
	public HashMap<Long, Chardata> getRunDataNew(HashMap<String, Object> inmap) {
		// 当前值取REAL, REAL中没有的点取RTDB的最后一个值
		List<Long> ids = ids(inmap);
		// Current values come from REAL under the same time conditions. last() keeps the final row
		// per point.
		HashMap<Long, Chardata> ret = last(rows(tab("RUN_RTREAL"), ids, timeOps(inmap), "V", "RUN_RTREAL"));
		List<Long> rest = new ArrayList<Long>();
		// When no id list is given, no fallback query is run and only REAL rows are returned.
		if (ids != null) {
			for (Long id : ids) {
				if (!ret.containsKey(id))
					rest.add(id);
			}
			// Only ids missing from REAL are looked up in RTDB, and only when there are some.
			if (!rest.isEmpty())
				ret.putAll(last(lastRows(tab("RUN_RT"), rest, timeOps(inmap), "V", "RUN_RT")));
		}
		return ret;
	}

	@Override
	public HashMap<Long, Double> getRealCount(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_RT");
		HashMap<Long, Double> ret = new HashMap<Long, Double>();
		// Counts rows per point, including rows whose value is null. For TSDB, only non-null
		// values are counted, because tsRows drops nulls. The counts are returned as Doubles.
		for (Chardata c : rows(tab(run), ids(inmap), timeOps(inmap), "V", run)) {
			Double n = ret.get(c.getSenid());
			ret.put(c.getSenid(), n == null ? 1.0 : n + 1);
		}
		return ret;
	}

	@Override
	public HashMap<Long, List<Chardata>> getStData(HashMap<String, Object> inmap) {
		// 水情站实时数据(RTSQ)
		Tab t = new Tab(Rtsq.class, "id.senid", "id.time", RT);
		return chararesultToHashMap(rows(t, ids(inmap), timeOps(inmap), "V", "RUN_RT"));
	}

	@Override
	public List<Chardata> getRT_ForGencalc(HashMap<String, Object> inmap) {
		return rows(tab("RUN_RT"), ids(inmap), timeOps(inmap), "V", "RUN_RT");
	}

	@Override
	public HashMap<Long, Chardata> getGateStateWithForbit(HashMap<String, Object> inmap) {
		// 结束时间时的开停: 最后值>0为1(开), 否则0(停); 状态<0(无效或检修)时为-1(禁止)
		HashMap<Long, Chardata> ret = last(lastRows(tab("RUN_RT"), ids(inmap), endOps(inmap), "V", "RUN_RT"));
		for (Chardata c : ret.values()) {
			// A negative state overrides the value, whatever the gate opening was.
			if (c.getS() < 0)
				c.setV(-1.0);
			else
				c.setV(c.getV() != null && c.getV() > 0 ? 1.0 : 0.0);
		}
		return ret;
	}

	@Override
	public String GetGateOnOffSort(String gateStr, boolean isOn) throws Exception {
		// gateStr为逗号分开的Id, 或存有Id的文件(ini: "键=Id,Id..."行, 忽略空行、;#注释和[节]); 开机降序, 停机为其逆序
		String text = gateStr == null ? "" : gateStr;
		// Text made only of digits, commas, semicolons and whitespace is taken as the id list
		// itself, such as "12,7;30". Anything else, such as "gates.ini", is read as a file name.
		if (!text.matches("[\\d,;\\s]*"))
			text = readGateFile(text.trim());
		TreeSet<Long> ids = new TreeSet<Long>();
		// The same parsing applies to a literal list, which is just one line without '='.
		for (String line : text.split("\\r?\\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith(";") || line.startsWith("#") || line.startsWith("["))
				continue;
			// When there is no '=', eq is -1 and substring(0) keeps the whole line. So both
			// "A=30,7,12" and a bare "30,7,12" give ids 30, 7, 12.
			int eq = line.indexOf('=');
			for (String tok : line.substring(eq + 1).split("[,;\\s]+")) {
				// Only all-digit tokens count. The TreeSet drops duplicates and keeps ascending
				// order.
				if (tok.matches("\\d+"))
					ids.add(Long.valueOf(tok));
			}
		}
		StringBuilder sb = new StringBuilder();
		// Example: ids {7,12,30} give "30,12,7" for switching on and "7,12,30" for switching off.
		for (Long id : isOn ? ids.descendingSet() : ids)
			sb.append(sb.length() > 0 ? "," : "").append(id);
		return sb.toString();
	}

	/**
	 * Looks for a file on the file system first, then for a resource of the same name on the
	 * context class loader.
	 */
	private static String readGateFile(String name) throws Exception {
		File f = new File(name);
		if (f.isFile())
			return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name);
		if (in == null)
			throw new FileNotFoundException("闸门序列文件不存在: " + name);
		// The resource stream is closed in finally even if reading fails.
		try {
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		} finally {
			in.close();
		}
	}

	@Override
	public double getSingleGateQ(HashMap<String, Object> inmap) {
		// 闸门开度为第一个Id在结束时间的最后值; calctype为1时按孔流 Q=fbz*开度*sqrt(2g(bssw-bxsw)),
		// 否则按堰流 Q=fbz*sqrt(2g)*(bssw-ydgcwlw)^1.5; 闸门关闭或水头不为正时为0
		List<Long> ids = ids(inmap);
		// Without ids there is no gate, so no query is run and the flow is 0.
		if (ids == null || ids.isEmpty())
			return 0;
		// Only the first id is used, as the gate-opening point. Its last RTDB value at or before
		// the end time is the opening.
		Chardata c = last(lastRows(tab("RUN_RT"), ids.subList(0, 1), endOps(inmap), "V", "RUN_RT")).get(ids.get(0));
		// A missing reading counts as a closed gate.
		double open = c == null || c.getV() == null ? 0 : c.getV();
		// num treats absent parameters as 0 and parses strings. Text that is not a number throws
		// NumberFormatException.
		double fbz = num(inmap.get("fbz"));
		double head;
		double q;
		// Orifice example: fbz 0.6, opening 2, bssw 105, bxsw 100 gives head 5 and Q = 0.6 * 2 *
		// sqrt(98.1) ≈ 11.89.
		if (num(inmap.get("calctype")) == 1) {
			head = num(inmap.get("bssw")) - num(inmap.get("bxsw"));
			// Math.max keeps sqrt away from a negative argument; a non-positive head is zeroed
			// again on return.
			q = fbz * open * Math.sqrt(2 * G * Math.max(head, 0));
		} else {
			// Weir example: fbz 0.4, bssw 103, ydgcwlw 100 gives head 3 and Q = 0.4 * sqrt(19.62)
			// * 3^1.5 ≈ 9.21. The opening still has to be positive here.
			head = num(inmap.get("bssw")) - num(inmap.get("ydgcwlw"));
			q = fbz * Math.sqrt(2 * G) * Math.pow(Math.max(head, 0), 1.5);
		}
		// Both branches return 0 when the gate is closed or the head is not positive.
		return open <= 0 || head <= 0 ? 0 : q;
	}

	// =====================================================================================
	// 时段数据
	// =====================================================================================

	@Override
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap) {
		// Defaults to the hour table. spanTab also sends real-time and five-minute types to
		// HOURDB, but the SpanData keep the requested run string.
		String run = runType(inmap, "RUN_HOUR");
		Tab t = spanTab(run);
		Where w = where(t, "e", ids(inmap), timeOps(inmap));
		// Whole entities are loaded because toSpanData needs every period column.
		List list = query("from " + t.cls.getName() + " e" + w.sql() + " order by e." + t.senid + ", e." + t.time,
				w.params).list();
		HashMap<Long, List<SpanData>> ret = new HashMap<Long, List<SpanData>>();
		for (Object o : list) {
			// Grouping keeps the query's time order within each point's list.
			SpanData sd = toSpanData(o, run);
			List<SpanData> l = ret.get(sd.getSenid());
			if (l == null)
				ret.put(sd.getSenid(), l = new ArrayList<SpanData>());
			l.add(sd);
		}
		return ret;
	}

	@Override
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_HOUR");
		// Unlike getSpandata, tab(run) lets this also read RT and TSDB tables. valueType only
		// changes the columns for period tables.
		return chararesultToHashMap(rows(tab(run), ids(inmap), timeOps(inmap), valueType(inmap), run));
	}

	@Override
	public HashMap<Long, Chardata> getMTabSgData(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_HOUR");
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(rows(tab(run), ids(inmap), timeOps(inmap),
				valueType(inmap), run));
		return stat(map, statKind(inmap.get("Calc_Type")));
	}

	@Override
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap<String, Object> inmap) {
		// 同getMTabEqData, 但最大/最小值的时刻取其出现时间(maxt/mint)
		HashMap<Long, List<Chardata>> map = getMTabEqData(inmap);
		for (List<Chardata> l : map.values()) {
			for (Chardata c : l) {
				if (c.getCharatime() != null) {
					Calendar t = c.getTime();
					c.setTime(c.getCharatime());
					c.setCharatime(t);
				}
			}
		}
		return map;
	}

	@Override
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_HOUR");
		// moveMax works on the rows of whatever table the run type selects.
		return moveMax(rows(tab(run), ids(inmap), timeOps(inmap), valueType(inmap), run), inmap);
	}

	@Override
	public HashMap<Long, Chardata> getLastValFromSpan(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_HOUR");
		// valueType picks which column counts as the value of each point's last row.
		return last(lastRows(tab(run), ids(inmap), timeOps(inmap), valueType(inmap), run));
	}

	@Override
	public HashMap<Long, Chardata> getSpanDataNew(HashMap<String, Object> inmap) {
		// 先取实时表(RTDB)的最后值, 取不到的点再取时段表(Rundata_Type, 缺省小时表)
		List<Long> ids = ids(inmap);
		// RTDB is searched first with the same time conditions.
		HashMap<Long, Chardata> ret = last(lastRows(tab("RUN_RT"), ids, timeOps(inmap), "V", "RUN_RT"));
		List<Long> rest = new ArrayList<Long>();
		if (ids != null) {
			for (Long id : ids) {
				if (!ret.containsKey(id))
					rest.add(id);
			}
		}
		if (!rest.isEmpty()) {
			String run = runType(inmap, "RUN_HOUR");
			// spanTab(run).run is RUN_HOUR when run is not a period type, so the fallback rows are
			// labelled with the table actually read.
			ret.putAll(last(lastRows(spanTab(run), rest, timeOps(inmap), valueType(inmap), spanTab(run).run)));
		}
		return ret;
	}

	@Override
	public HashMap<Long, Chardata> getHourOrDaySumGTS(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_HOUR");
		// Only period tables are read. A non-period type is replaced by the hour table before
		// summing.
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(rows(spanTab(run), ids(inmap), timeOps(inmap),
				valueType(inmap), spanTab(run).run));
		return stat(map, "SUM");
	}

	@Override
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		// 五分钟数据每EX_SLIPSTEP点(缺省12, 即一小时)求平均, 时刻为该组第一点的时刻
		int step = inmap.get("EX_SLIPSTEP") == null ? 12 : ((Number) inmap.get("EX_SLIPSTEP")).intValue();
		ArrayList<Chardata> ret = new ArrayList<Chardata>();
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(tsRows(ids(inmap), timeOps(inmap), "RUN_TSDB"));
		// Points are handled in ascending id order, so the flat result is ordered by point and
		// then time.
		for (Long id : sortedKeys(map))
			ret.addAll(slide(map.get(id), step, step, true));
		return ret;
	}

	@Override
	public ArrayList<Chardata> getHourDBStat(HashMap<String, Object> inmap) {
		// 每个点号时段内的最大、最小、平均、累计(valuetype为MAXV/MINV/AVGV/SUMV)
		String run = runType(inmap, "RUN_HOUR");
		// Statistics are taken from the period value column V of each row.
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(rows(spanTab(run), ids(inmap), timeOps(inmap),
				"V", spanTab(run).run));
		ArrayList<Chardata> ret = new ArrayList<Chardata>();
		for (Long id : sortedKeys(map)) {
			// Each point yields up to four copies. MAX/MIN keep the time of the extreme point;
			// AVG/SUM keep the first point's time, with the last point's time as charatime.
			for (String kind : new String[] { "MAX", "MIN", "AVG", "SUM" }) {
				Chardata c = stat(map.get(id), kind);
				if (c != null) {
					// Example: kind MAX gives valuetype "MAXV".
					c.setValuetype(kind + "V");
					ret.add(c);
				}
			}
		}
		return ret;
	}

	@Override
	public ArrayList<Chardata> getDayAvgLoadRate(HashMap<String, Object> inmap) {
		// 日平均负荷率 = 日平均值/日最大值(DAYDB)
		Tab t = tab("RUN_DAY");
		Where w = where(t, "e", ids(inmap), timeOps(inmap));
		List<Daydb> list = query("from " + t.cls.getName() + " e" + w.sql() + " order by e.id.senid, e.id.time",
				w.params).list();
		ArrayList<Chardata> ret = new ArrayList<Chardata>();
		for (Daydb d : list) {
			// Rows with a missing average, a missing maximum or a zero maximum are skipped, to
			// avoid dividing by null or zero.
			if (d.getAvgv() == null || d.getMaxv() == null || d.getMaxv() == 0)
				continue;
			// Example: avgv 80 and maxv 100 give 0.8, stored as value type V under RUN_DAY.
			Chardata c = chara(d.getId().getSenid(), d.getId().getTime(), d.getAvgv() / d.getMaxv(), d.getS(),
					"RUN_DAY", "V");
			ret.add(c);
		}
		return ret;
	}

	@Override
	public ArrayList<Chardata> getDALoadWaterRate(HashMap<String, Object> inmap) {
		// 日负荷率 = 当日小时值的平均/当日小时值的最大(HOURDB), 时刻为当日零点
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(rows(tab("RUN_HOUR"), ids(inmap), timeOps(inmap),
				"V", "RUN_HOUR"));
		ArrayList<Chardata> ret = new ArrayList<Chardata>();
		for (Long id : sortedKeys(map)) {
			// A LinkedHashMap keeps days in the time order the rows arrive in.
			Map<Long, List<Chardata>> days = new LinkedHashMap<Long, List<Chardata>>();
			for (Chardata c : map.get(id)) {
				// dayStart clears the time of day in the Calendar's own zone, so all hours of one
				// day share a key.
				Calendar d = dayStart(c.getTime());
				List<Chardata> l = days.get(d.getTimeInMillis());
				if (l == null)
					days.put(d.getTimeInMillis(), l = new ArrayList<Chardata>());
				l.add(c);
			}
			for (Map.Entry<Long, List<Chardata>> e : days.entrySet()) {
				Chardata avg = stat(e.getValue(), "AVG"), max = stat(e.getValue(), "MAX");
				// max is non-null whenever avg is, so checking avg first guards max.getV().
				// Example: hours 40, 50, 100 give 63.33 / 100 ≈ 0.633.
				if (avg == null || max.getV() == 0)
					continue;
				// The result time is the day's midnight. State is not set.
				Chardata c = new Chardata(id, cal(new Timestamp(e.getKey())));
				c.setV(avg.getV() / max.getV());
				c.setRundatatype("RUN_DAY");
				ret.add(c);
			}
		}
		return ret;
	}

	@Override
	public HashMap<Long, List<HistoryStatics>> getHistoryStatics(HashMap<String, Object> inmap,
			HashMap<Long, List<Chardata>> compareChardataHashmap) {
		// 与比较值同月日时分的各年数据的最大(年)、最小(年)、平均, 比较值在其中的名次(降序)和年数;
		// 没有给比较值的点取时段内的数据比较
		String run = runType(inmap, "RUN_HOUR");
		// Like getSpandata, any type that is not a period type is read from the hour table.
		Tab t = spanTab(run);
		List<Long> ids = ids(inmap);
		HashMap<Long, List<HistoryStatics>> ret = new HashMap<Long, List<HistoryStatics>>();
		// Without an id list there is nothing to compare, so an empty map is returned.
		if (ids == null)
			return ret;
		// No time conditions: the whole history of the requested points is loaded once.
		HashMap<Long, List<Chardata>> all = chararesultToHashMap(rows(t, ids, new ArrayList<Object[]>(),
				valueType(inmap), t.run));
		HashMap<Long, List<Chardata>> own = null;
		// The key leaves out the year, so rows at the same month, day and time in different years
		// match. The format object is local to this call.
		SimpleDateFormat md = new SimpleDateFormat("MM-dd HH:mm:ss");
		for (Long id : ids) {
			List<Chardata> cmp = compareChardataHashmap == null ? null : compareChardataHashmap.get(id);
			// Points without caller-supplied values are compared with their own data inside the
			// requested time conditions. That data is loaded at most once, for all ids together.
			if (cmp == null) {
				if (own == null)
					own = chararesultToHashMap(rows(t, ids, timeOps(inmap), valueType(inmap), t.run));
				cmp = own.get(id);
			}
			List<Chardata> hist = all.get(id);
			if (cmp == null || hist == null)
				continue;
			List<HistoryStatics> l = new ArrayList<HistoryStatics>();
			for (Chardata p : cmp) {
				String key = md.format(p.getTime().getTime());
				Double max = null, min = null;
				Integer maxYear = null, minYear = null, rank = null;
				double sum = 0;
				int n = 0;
				for (Chardata h : hist) {
					// Null history values and rows at a different month-day-time are ignored.
					if (h.getV() == null || !key.equals(md.format(h.getTime().getTime())))
						continue;
					int year = h.getTime().get(Calendar.YEAR);
					// Ties keep the earlier row found, so maxYear and minYear are the first year
					// reaching the extreme.
					if (max == null || h.getV() > max) {
						max = h.getV();
						maxYear = year;
					}
					if (min == null || h.getV() < min) {
						min = h.getV();
						minYear = year;
					}
					sum += h.getV();
					n++;
					// The rank counts history values strictly greater than the compared value,
					// starting at 2. Example: value 50 against 60, 70, 40 gives rank 3. Equal
					// values do not lower the rank.
					if (p.getV() != null && h.getV() > p.getV())
						rank = rank == null ? 2 : rank + 1;
				}
				// A compared point with no matching history gives no entry.
				if (n == 0)
					continue;
				// With no greater history value the rank is 1. A null compared value leaves the
				// rank null.
				if (p.getV() != null && rank == null)
					rank = 1;
				l.add(new HistoryStatics(id, p.getTime(), max, maxYear, min, minYear, sum / n, rank, n));
			}
			// The list is stored even when no compared point had matching history.
			ret.put(id, l);
		}
		return ret;
	}

	// =====================================================================================
	// 五分钟数据
	// =====================================================================================

	@Override
	public HashMap<Long, List<Chardata>> getTsData(HashMap<String, Object> inmap) {
		return chararesultToHashMap(tsRows(ids(inmap), timeOps(inmap), "RUN_TSDB"));
	}

	@Override
	public HashMap<Long, List<Chardata>> getTsDBforBaseD(HashMap<String, Object> inmap) {
		// 滑动平均: 窗口EX_SLIPWIN点(缺省12), 每EX_SLIPSTEP点(缺省同窗口)一个值
		int win = inmap.get("EX_SLIPWIN") == null ? 12 : ((Number) inmap.get("EX_SLIPWIN")).intValue();
		// partial is false below, so trailing windows shorter than win are dropped. Example: 30
		// points with win 12 and step 6 give windows starting at 0, 6, 12 and 18.
		int step = inmap.get("EX_SLIPSTEP") == null ? win : ((Number) inmap.get("EX_SLIPSTEP")).intValue();
		HashMap<Long, List<Chardata>> map = chararesultToHashMap(tsRows(ids(inmap), timeOps(inmap), "RUN_TSDB"));
		HashMap<Long, List<Chardata>> ret = new HashMap<Long, List<Chardata>>();
		for (Map.Entry<Long, List<Chardata>> e : map.entrySet())
			ret.put(e.getKey(), slide(e.getValue(), win, step, false));
		return ret;
	}

	@Override
	public HashMap<Long, List<Chardata>> getMoveMax(HashMap<String, Object> inmap) {
		// moveMax runs on the expanded five-minute points.
		return moveMax(tsRows(ids(inmap), timeOps(inmap), "RUN_TSDB"), inmap);
	}

	@Override
	public int saveTsdata(HashMap<String, Object> inmap, List<Tsdb> tsdata) {
		// A null list means conditional deletion. deleteWhere refuses to run with neither ids nor
		// time conditions.
		if (tsdata == null)
			return deleteWhere(tab("RUN_TSDB"), inmap);
		// With OP_DELETE, each row is deleted by its key and only existing rows are counted.
		// Otherwise merge inserts or updates each row.
		boolean del = "OP_DELETE".equals(inmap == null ? null : inmap.get("Op_Type"));
		int n = 0;
		for (Tsdb t : tsdata) {
			if (del)
				n += deleteByKey(Tsdb.class, t.getId());
			else {
				session().merge(t);
				n++;
			}
		}
		return n;
	}

	// =====================================================================================
	// 计划负荷、ADDB、报汛、调度图
	// =====================================================================================

	@Override
	public List<Chardata> getPlanLoadandAddb(HashMap<String, Object> inmap) {
		// ADDB中每个计划(adid)的时刻, 值为该计划点号在该时刻的实时值(没有时为空)
		List<Addb> addbs = getADDBAll(inmap);
		List<Chardata> ret = new ArrayList<Chardata>();
		for (Addb a : addbs) {
			// One RTDB lookup per ADDB row, keyed by the plan's adid and the plan time.
			Rtdb r = session().get(Rtdb.class, new RtbaseId(a.getId().getAdid(), a.getId().getTime()));
			Chardata c = new Chardata(a.getId().getAdid(), cal(a.getId().getTime()));
			c.setRundatatype("RUN_PLANLOAD");
			// Without a matching RTDB row the value stays unset and only the time is reported.
			if (r != null) {
				c.setV(r.getFactv());
				c.setS(r.getState() == null ? 0 : r.getState());
			}
			ret.add(c);
		}
		return ret;
	}

	@Override
	public List<Addb> getADDBAll(HashMap<String, Object> inmap) {
		// An ad-hoc Tab whose point property is adid, so the id list filters plan ids.
		Tab t = new Tab(Addb.class, "id.adid", "id.time", RT);
		Where w = where(t, "e", ids(inmap), timeOps(inmap));
		return query("from " + Addb.class.getName() + " e" + w.sql() + " order by e.id.adid, e.id.time", w.params)
				.list();
	}

	@Override
	public HashMap<Long, List<Chardata>> getNewestForecastRecord(Calendar time, long adid) {
		// time及以前最新的一次预报(ADDB)的时刻起, 该预报点号的数据
		HashMap<String, Object> m = new HashMap<String, Object>();
		// The single adid is the only id. time, when given, becomes an upper bound through
		// LE_ETIME.
		m.put("LONG_IDARRAY", new Long[] { adid });
		if (time != null)
			m.put("LE_ETIME", time);
		List<Addb> addbs = getADDBAll(m);
		HashMap<Long, List<Chardata>> ret = new HashMap<Long, List<Chardata>>();
		if (addbs.isEmpty())
			return ret;
		List<Object[]> ops = new ArrayList<Object[]>();
		// getADDBAll orders by adid and time, so with one adid the last row is the newest
		// forecast. RTDB rows from that time on are returned, with no upper bound.
		ops.add(new Object[] { ">=", addbs.get(addbs.size() - 1).getId().getTime() });
		return chararesultToHashMap(rows(tab("RUN_RT"), Collections.singletonList(adid), ops, "V", "RUN_RT"));
	}

	@Override
	public HashMap<Long, List<Chardata>> getBXDataNew(HashMap<String, Object> inmap) {
		// 报汛数据: 实时数据中整点时刻的值
		HashMap<Long, List<Chardata>> ret = new HashMap<Long, List<Chardata>>();
		// Rows arrive ordered by point and time, so each list stays in time order.
		for (Chardata c : rows(tab("RUN_RT"), ids(inmap), timeOps(inmap), "V", "RUN_RT")) {
			Calendar t = c.getTime();
			// Only exact hour marks are kept. Example: 08:00:00.000 passes, while 08:05 or
			// 08:00:00.500 are dropped.
			if (t.get(Calendar.MINUTE) != 0 || t.get(Calendar.SECOND) != 0 || t.get(Calendar.MILLISECOND) != 0)
				continue;
			List<Chardata> l = ret.get(c.getSenid());
			if (l == null)
				ret.put(c.getSenid(), l = new ArrayList<Chardata>());
			l.add(c);
		}
		return ret;
	}

	@Override
	public List<RelateData> getHyChara(HashMap<String, Object> inmap) {
		// 水库特征(PUBUSER.PUB_HYDRO_RESERVOIRCHARA)每行一个: id及该行各列的值
		List<Long> ids = ids(inmap);
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		// Without an id list every reservoir row is returned.
		if (ids != null)
			idCond(conds, params, "ID", ids);
		List<RelateData> ret = new ArrayList<RelateData>();
		// Each result row is a map keyed by column alias. The lookups use lower-case keys such as
		// "id".
		for (HashMap<String, Object> row : rows("select * from PUBUSER.PUB_HYDRO_RESERVOIRCHARA" + where(conds) + " order by ID",
				params))
			ret.add(new RelateData(((Number) row.get("id")).longValue(), row));
		return ret;
	}

	@Override
	public HashMap<Short, List<RelateData>> getDispatchData(HashMap<String, Object> inmap) {
		// 调度图(DISPATCHGRAPH)按线号分组, 点号为CENID(RelateData的id), EX_INT为年号
		List<Long> ids = ids(inmap);
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		if (ids != null)
			idCond(conds, params, "CENID", ids);
		// EX_INT, when given, selects one year. It is narrowed to short to match the parameter
		// type used here.
		if (inmap.get("EX_INT") != null) {
			conds.add("YEARID = :y");
			params.put("y", ((Number) inmap.get("EX_INT")).shortValue());
		}
		HashMap<Short, List<RelateData>> ret = new HashMap<Short, List<RelateData>>();
		// Rows come ordered by LINEID, and each group keeps that order. Each entry carries the
		// row's CENID as its id.
		for (HashMap<String, Object> row : rows("select * from WDS.DISPATCHGRAPH" + where(conds) + " order by LINEID", params)) {
			Short line = ((Number) row.get("lineid")).shortValue();
			List<RelateData> l = ret.get(line);
			if (l == null)
				ret.put(line, l = new ArrayList<RelateData>());
			l.add(new RelateData(((Number) row.get("cenid")).longValue(), row));
		}
		return ret;
	}

	/** 点号条件: column in (:ids), 空表时不匹配任何行 */
	private static void idCond(List<String> conds, Map<String, Object> params, String column, List<Long> ids) {
		// An empty list matches nothing through "1 = 0", since an empty "in ()" list is not valid
		// SQL.
		conds.add(ids.isEmpty() ? "1 = 0" : column + " in (:ids)");
		if (!ids.isEmpty())
			params.put("ids", ids);
	}

	/** 原生SQL的各行, 列名(小写)为键 */
	private List<HashMap<String, Object>> rows(String sql, Map<String, Object> params) {
		// The transformer turns each native row into a map, so callers read columns by name
		// instead of by position.
		return bind(session().createNativeQuery(sql), params).setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE)
				.list();
	}

	// =====================================================================================
	// 写入
	// =====================================================================================

	@Override
	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardata) {
		// Defaults to RUN_RT.
		String run = runType(inmap, "RUN_RT");
		Tab t = tab(run);
		// Period and five-minute types are handed to saveSpandata. A null list stays null there,
		// which means deletion by conditions.
		if (t.kind != RT)
			return saveSpandata(inmap, chardata == null ? null : transCharaListToSpanList(chardata));
		// A null list deletes by the map's id and time conditions instead of writing.
		if (chardata == null)
			return deleteWhere(t, inmap);
		boolean del = "OP_DELETE".equals(inmap.get("Op_Type"));
		int n = 0;
		for (Chardata c : chardata) {
			Timestamp time = ts(c.getTime());
			if (del) {
				// REAL holds one row per point, so its key is the point id alone. RTDB rows are
				// keyed by point and time.
				n += deleteByKey(t.cls, t.cls == Real.class ? (Serializable) c.getSenid() : new RtbaseId(c.getSenid(), time));
			} else {
				// writeRt always counts one row, whether merge inserted or updated it.
				n += writeRt(t.cls, c.getSenid(), time, c.getV(), c.getS());
			}
		}
		return n;
	}

	@Override
	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandata) {
		String mapRun = inmap == null ? null : (String) inmap.get("Rundata_Type");
		if (spandata == null) {
			// Conditional deletion needs an explicit table, because there are no rows to take a
			// type from.
			if (mapRun == null)
				throw new IllegalArgumentException("按条件删除时段数据需要Rundata_Type");
			return deleteWhere(tab(mapRun), inmap);
		}
		boolean del = "OP_DELETE".equals(inmap == null ? null : inmap.get("Op_Type"));
		int n = 0;
		for (SpanData sd : spandata) {
			// A type in the map applies to every row. Otherwise each row's own type picks its
			// table, so one list can write to several tables.
			String run = mapRun != null ? mapRun : sd.getRundatatype();
			if (run == null)
				throw new IllegalArgumentException("时段数据没有Rundata_Type: " + sd.getSenid());
			Tab t = tab(run);
			Timestamp time = ts(sd.getTime());
			// Real-time rows are written or deleted just as in saveCharadata, with a null state
			// stored as 0.
			if (t.kind == RT) {
				if (del)
					n += deleteByKey(t.cls, t.cls == Real.class ? (Serializable) sd.getSenid()
							: new RtbaseId(sd.getSenid(), time));
				else
					n += writeRt(t.cls, sd.getSenid(), time, sd.getV(), sd.getS() == null ? 0 : sd.getS());
				continue;
			}
			// TSDB rows pack twelve values, so single values cannot be stored through this path.
			if (t.kind == TS)
				throw new IllegalArgumentException("五分钟数据用saveTsdata写入");
			// HOURDB's key includes the span. The other period tables are keyed by point and time
			// only.
			Object key = t.cls == Hourdb.class ? new HourdbId(sd.getSenid(), time, sd.getSpan())
					: new SpanbaseId(sd.getSenid(), time);
			if (del) {
				n += deleteByKey(t.cls, (Serializable) key);
				continue;
			}
			// spanEntity builds the period entity for this key from the SpanData, and merge
			// inserts it or updates the existing row.
			session().merge(spanEntity(t.cls, key, sd));
			n++;
		}
		return n;
	}

	@Override
	public List<SpanData> transCharaListToSpanList(List<Chardata> charadata) {
		List<SpanData> ret = new ArrayList<SpanData>();
		if (charadata == null)
			return ret;
		for (Chardata c : charadata) {
			// Only point, time, value, state and run type are carried over. Span and the period
			// statistics stay unset.
			SpanData sd = new SpanData(c.getSenid(), c.getTime());
			sd.setV(c.getV());
			sd.setS(c.getS());
			sd.setRundatatype(c.getRundatatype());
			ret.add(sd);
		}
		return ret;
	}

	/**
	 * Hibernate merge copies every field of the new object onto the stored row, so the columns
	 * passed as null are written as null even when the row already exists.
	 */
	private int writeRt(Class<?> cls, Long senid, Timestamp time, Double v, long s) {
		if (cls == Real.class)
			session().merge(new Real(senid, time, v, null, null, s, null));
		else if (cls == Rtdb.class)
			session().merge(new Rtdb(new RtbaseId(senid, time), v, null, null, s, null));
		else
			throw new IllegalArgumentException("不能写入" + cls.getName());
		return 1;
	}

	private int deleteByKey(Class<?> cls, Serializable key) {
		// Loading first makes deletion of an absent key a no-op that counts 0 instead of failing.
		Object o = session().get(cls, key);
		if (o == null)
			return 0;
		session().delete(o);
		return 1;
	}

	/** 按参数表的点号和时间条件删除 */
	private int deleteWhere(Tab t, HashMap<String, Object> inmap) {
		List<Long> ids = ids(inmap);
		List<Object[]> ops = timeOps(inmap);
		// A non-null but empty id list passes this guard but matches nothing, through "1 = 0".
		if (ids == null && ops.isEmpty())
			throw new IllegalArgumentException("不允许不指定时间或站号条件进行删除");
		Where w = where(t, "e", ids, ops);
		// A bulk HQL delete runs directly in the database and returns the number of rows removed.
		return query("delete from " + t.cls.getName() + " e" + w.sql(), w.params).executeUpdate();
	}

	// =====================================================================================
	// 分页、计数、日志
	// =====================================================================================

	@Override
	public int getRecordCount(HashMap<String, Object> inmap) {
		int n = 0;
		// The total is the sum of the per-point row counts from getRealCount, so rows with null
		// values count too.
		for (Double d : getRealCount(inmap).values())
			n += d.intValue();
		return n;
	}

	@Override
	public int getDistinctRecordCount(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_RT");
		Tab t = tab(run);
		// TSDB times are counted in memory after expansion, because one stored row stands for
		// twelve point times.
		if (t.kind == TS)
			return distinctTimes(tsRows(ids(inmap), timeOps(inmap), run)).size();
		Where w = where(t, "e", ids(inmap), timeOps(inmap));
		// Counts distinct times over all matching points, not rows. Two points sharing a time
		// count once.
		Number n = (Number) query("select count(distinct e." + t.time + ") from " + t.cls.getName() + " e" + w.sql(),
				w.params).uniqueResult();
		return n == null ? 0 : n.intValue();
	}

	@Override
	public List<Timestamp> getTimeCountByPage(HashMap<String, Object> inmap) {
		// 时段内有数据的时刻(去重升序)中的一页: EX_INT页号(从1起), EX_SLIPWIN每页个数; 没有时给全部
		String run = runType(inmap, "RUN_RT");
		Tab t = tab(run);
		// A page size of 0, or no EX_SLIPWIN, disables paging. The page number is forced to at
		// least 1.
		int size = inmap.get("EX_SLIPWIN") == null ? 0 : ((Number) inmap.get("EX_SLIPWIN")).intValue();
		int page = inmap.get("EX_INT") == null ? 1 : Math.max(1, ((Number) inmap.get("EX_INT")).intValue());
		if (t.kind == TS) {
			List<Timestamp> all = distinctTimes(tsRows(ids(inmap), timeOps(inmap), run));
			if (size <= 0)
				return all;
			// Example: page 3 with size 20 starts at index 40. A start past the end is clamped,
			// giving an empty list.
			int from = Math.min(all.size(), (page - 1) * size);
			return new ArrayList<Timestamp>(all.subList(from, Math.min(all.size(), from + size)));
		}
		Where w = where(t, "e", ids(inmap), timeOps(inmap));
		Query q = query("select distinct e." + t.time + " from " + t.cls.getName() + " e" + w.sql() + " order by e."
				+ t.time, w.params);
		if (size > 0) {
			// The database applies the same offset, (page - 1) * size, and limit.
			q.setFirstResult((page - 1) * size);
			q.setMaxResults(size);
		}
		return new ArrayList<Timestamp>(q.list());
	}

	@Override
	public HashMap<Long, List<Chardata>> getPageRundataRecord(HashMap<String, Object> inmap) {
		String run = runType(inmap, "RUN_RT");
		// Rows of every requested point are fetched between the first and last time of the page. A
		// page of no times gives an empty map.
		List<Timestamp> times = getTimeCountByPage(inmap);
		if (times.isEmpty())
			return new HashMap<Long, List<Chardata>>();
		List<Object[]> ops = timeOps(inmap);
		// The page bounds are added on top of the request's own time conditions, so both apply.
		ops.add(new Object[] { ">=", times.get(0) });
		ops.add(new Object[] { "<=", times.get(times.size() - 1) });
		Tab t = tab(run);
		return chararesultToHashMap(rows(t, ids(inmap), ops, valueType(inmap), run));
	}

	@Override
	public List<PubDataDatalog> getDataLogs(HashMap<String, Object> inmap) {
		Tab t = new Tab(PubDataDatalog.class, "id.senid", "id.time", RT);
		Where w = where(t, "e", ids(inmap), timeOps(inmap));
		// App_Type adds an extra exact-match condition on the key's apptype.
		if (inmap.get("App_Type") != null) {
			w.conds.add("e.id.apptype = :app");
			w.params.put("app", inmap.get("App_Type"));
		}
		return query("from " + PubDataDatalog.class.getName() + " e" + w.sql()
				+ " order by e.id.senid, e.id.time, e.id.mtime", w.params).list();
	}

	@Override
	public List<Datebook> getDatebooks(Calendar bt, Calendar et, String keyString) {
		// 时段内(含两端)的记事, keyString不空时只要内容或说明中含有它的
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		if (bt != null) {
			conds.add("e.time >= :b");
			// The begin bound is cut to midnight, so the whole first day is included. Both bounds
			// are passed as SQL dates.
			params.put("b", new java.sql.Date(dayStart(bt).getTimeInMillis()));
		}
		if (et != null) {
			conds.add("e.time <= :e");
			params.put("e", new java.sql.Date(et.getTimeInMillis()));
		}
		// A blank key string adds no filter. Otherwise the trimmed text is matched anywhere in
		// content or expl.
		if (keyString != null && keyString.trim().length() > 0) {
			conds.add("(e.content like :k or e.expl like :k)");
			params.put("k", "%" + keyString.trim() + "%");
		}
		return query("from " + Datebook.class.getName() + " e" + where(conds) + " order by e.time", params).list();
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap) {
		// 引导图定义(PUBUSER.PUB_DEF_GUIDELINE)的CONF为文本, 每行"名称=SQL"; 每条SQL按paramMap填占位符执行,
		// 结果列表放在其名称下。没有该定义时返回null
		NativeQuery q = session().createNativeQuery("select CONF from PUBUSER.PUB_DEF_GUIDELINE where ID = ?"
				+ " and FILENAME = ? and APPTYPE = ? and RUNTYPE = ?");
		// Positional parameters are bound in the order ID, FILENAME, APPTYPE, RUNTYPE. runType is
		// compared as text.
		q.setParameter(1, id);
		q.setParameter(2, file);
		q.setParameter(3, appType);
		q.setParameter(4, runType == null ? null : runType.toString());
		List rows = q.list();
		if (rows.isEmpty() || rows.get(0) == null)
			return null;
		// The first row's CONF is taken as a byte array and decoded as UTF-8.
		String conf = new String((byte[]) rows.get(0), StandardCharsets.UTF_8);
		HashMap<String, Object> ret = new HashMap<String, Object>();
		for (String line : conf.split("\\r?\\n")) {
			// The split is at the first '=', so the SQL may itself contain '='. Example:
			// "flow=select x from t where a=1" stores its result under "flow".
			int eq = line.indexOf('=');
			// Blank lines and lines without a name before '=' are skipped.
			if (line.trim().length() == 0 || eq <= 0)
				continue;
			// Each line gets its own copy of paramMap, so setting EX_SQL never changes the
			// caller's map or another line's.
			HashMap<String, Object> m = paramMap == null ? new HashMap<String, Object>()
					: new HashMap<String, Object>(paramMap);
			m.put("EX_SQL", line.substring(eq + 1).trim());
			ret.put(line.substring(0, eq).trim(), execSql(m));
		}
		return ret;
	}

	@Override
	public List getGenQueryData(Class genquerycls, HashMap<String, Object> inmap) {
		// 通用查询: 主键(getTablePk)中的Long属性对LONG_IDARRAY, String属性对STR_IDARRAY, 时间属性对时间条件,
		// 另加ExCondition_key的条件
		String pk = "id";
		Class<?> pkType = null;
		try {
			Method m = genquerycls.getMethod("getTablePk");
			// getTablePk is called on a new instance, so the class needs a public no-argument
			// constructor. The key's type is the return type of the matching getter; for example,
			// "id" is read through getId.
			pk = (String) m.invoke(genquerycls.getDeclaredConstructor().newInstance());
			pkType = genquerycls.getMethod("get" + Character.toUpperCase(pk.charAt(0)) + pk.substring(1))
					.getReturnType();
		} catch (ReflectiveOperationException e) {
			// On failure pk stays "id" and pkType stays null. Then no id, string or time
			// conditions are built, and only ExCondition_key applies.
			log.warn("通用查询类没有主键说明: " + genquerycls.getName());
		}
		String idProp = null, strProp = null, timeProp = null;
		if (pkType != null) {
			// The first Long, String and Date-typed getters become the id, string and time
			// properties. getMethods returns methods in no specified order, so with several of one
			// type the choice is not fixed. Example: getSenid gives "id.senid".
			for (Method m : pkType.getMethods()) {
				if (!m.getName().startsWith("get") || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class)
					continue;
				String p = pk + "." + Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
				if (m.getReturnType() == Long.class && idProp == null)
					idProp = p;
				else if (m.getReturnType() == String.class && strProp == null)
					strProp = p;
				else if (Date.class.isAssignableFrom(m.getReturnType()) && timeProp == null)
					timeProp = p;
			}
		}
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		List<Long> ids = ids(inmap);
		if (ids != null && idProp != null)
			idCond(conds, params, "e." + idProp, ids);
		Object strs = inmap.get("STR_IDARRAY");
		// STR_IDARRAY is used only when it is a String[]. An empty array matches nothing.
		if (strs instanceof String[] && strProp != null) {
			String[] s = (String[]) strs;
			conds.add(s.length == 0 ? "1 = 0" : "e." + strProp + " in (:strs)");
			if (s.length > 0)
				params.put("strs", java.util.Arrays.asList(s));
		}
		if (timeProp != null) {
			List<Object[]> ops = timeOps(inmap);
			for (int i = 0; i < ops.size(); i++) {
				// Time conditions are named t0, t1, … by position, like in where().
				conds.add("e." + timeProp + " " + ops.get(i)[0] + " :t" + i);
				params.put("t" + i, ops.get(i)[1]);
			}
		}
		Object ex = inmap.get("ExCondition_key");
		if (ex instanceof ExCond[]) {
			ExCond[] exs = (ExCond[]) ex;
			for (int i = 0; i < exs.length; i++) {
				// The property name is placed straight into the HQL, so it is first passed through
				// checkProperty.
				checkProperty(exs[i].property);
				String op = exs[i].operator == null ? "=" : exs[i].operator.trim().toLowerCase();
				// in / not in take a list parameter and so need parentheses. Any other operator
				// goes through checkOperator before use. A null operator means "=".
				if (op.equals("in") || op.equals("not in")) {
					conds.add("e." + exs[i].property + " " + op + " (:x" + i + ")");
				} else {
					checkOperator(op);
					conds.add("e." + exs[i].property + " " + op + " :x" + i);
				}
				params.put("x" + i, exs[i].value);
			}
		}
		// Results are ordered by the primary-key property.
		return query("from " + genquerycls.getName() + " e" + where(conds) + " order by e." + pk, params).list();
	}

	// =====================================================================================
	// 通用持久化、SQL
	// =====================================================================================

	@Override
	public int execDmlSql(HashMap<String, Object> inmap) {
		return exSqlQuery(inmap).executeUpdate();
	}

	@Override
	public Object get(Class entityClass, Serializable id) {
		return session().get(entityClass, id);
	}

	@Override
	public void delete(Object entity) {
		Session s = session();
		// A detached entity is merged first, so the instance removed is one the session manages.
		s.delete(s.contains(entity) ? entity : s.merge(entity));
	}

	@Override
	public void saveOrUpdate(Object entity) {
		// 主键都是指定的, 用merge: 有记录则更新, 没有则插入
		session().merge(entity);
	}

	// =====================================================================================
	// 内部: 表、条件、读取
	// =====================================================================================

	/** 表: 实体类, 点号属性, 时间属性, 种类(实时/时段/五分钟), 对应的数据类型 */
	private static final class Tab {
		/**
		 * Entity class that the HQL selects from.
		 */
		final Class<?> cls;
		/**
		 * Path to the point-id property, such as "id.senid" for composite keys or "senid" for
		 * REAL.
		 */
		final String senid;
		final String time;
		final int kind;
		/**
		 * Set by tab() to the requested type string. spanTab's fallback carries RUN_HOUR here.
		 */
		String run;

		Tab(Class<?> cls, String senid, String time, int kind) {
			this.cls = cls;
			this.senid = senid;
			this.time = time;
			this.kind = kind;
		}
	}

	/**
	 * An unknown or null type falls through to RTDB of kind RT. run still keeps the string given.
	 */
	private static Tab tab(String run) {
		Tab t;
		if ("RUN_RTREAL".equals(run))
			t = new Tab(Real.class, "senid", "time", RT);
		else if ("RUN_HOUR".equals(run))
			t = new Tab(Hourdb.class, "id.senid", "id.time", SPAN);
		else if ("RUN_DAY".equals(run))
			t = new Tab(Daydb.class, "id.senid", "id.time", SPAN);
		else if ("RUN_DAY10".equals(run))
			t = new Tab(Day10db.class, "id.senid", "id.time", SPAN);
		else if ("RUN_MONTH".equals(run))
			t = new Tab(Monthdb.class, "id.senid", "id.time", SPAN);
		else if ("RUN_YEAR".equals(run))
			t = new Tab(Yeardb.class, "id.senid", "id.time", SPAN);
		else if ("RUN_TSDB".equals(run))
			t = new Tab(Tsdb.class, "id.senid", "id.time", TS);
		else
			t = new Tab(Rtdb.class, "id.senid", "id.time", RT);
		t.run = run;
		return t;
	}

	/** 时段表, 数据类型不是时段时为小时表 */
	private static Tab spanTab(String run) {
		Tab t = tab(run);
		// Example: RUN_DAY stays DAYDB, while RUN_RT or RUN_TSDB become HOURDB.
		return t.kind == SPAN ? t : tab("RUN_HOUR");
	}

	private static String runType(HashMap<String, Object> inmap, String def) {
		Object o = inmap == null ? null : inmap.get("Rundata_Type");
		// The default applies when the map is null or has no Rundata_Type.
		return o == null ? def : o.toString();
	}

	/** 值类型: Special_Type为AVGV/MAXV/MINV时取时段表的该列, 其它取时段值V */
	private static String valueType(HashMap<String, Object> inmap) {
		Object o = inmap.get("Special_Type");
		// The check ignores case, so "maxv" gives "MAXV". Any other value, or none, reads the
		// period value V.
		String s = o == null ? "" : o.toString().toUpperCase();
		return s.equals("AVGV") || s.equals("MAXV") || s.equals("MINV") ? s : "V";
	}

	/** 统计方式: 含SUM/AVG/MAX/MIN/COUNT的为该统计, 其它取最后值 */
	private static String statKind(Object o) {
		String s = o == null ? "" : o.toString().toUpperCase();
		// The first listed name contained in the text wins. Example: "MAXMIN" gives MAX, and
		// "AVGSUM" gives SUM.
		for (String k : new String[] { "SUM", "AVG", "MAX", "MIN", "COUNT" }) {
			if (s.contains(k))
				return k;
		}
		return "LAST";
	}

	/**
	 * 时间条件(操作符, Timestamp): GE/GT_BTIME为>=、>, LE/LT_ETIME为<=、<; EQ_BTIME与EQ_ETIME同时给出时为闭区间
	 * 的两端, 单独给出时为=
	 */
	private static List<Object[]> timeOps(HashMap<String, Object> m) {
		if (m == null)
			return new ArrayList<Object[]>();
		// When both EQ_BTIME and EQ_ETIME are given, they become ">=" and "<=" bounds of one
		// closed range. Given alone, either means exact equality.
		boolean range = m.get("EQ_BTIME") != null && m.get("EQ_ETIME") != null;
		List<Object[]> ops = timeOps(m, range ? ">=" : "=", range ? "<=" : "=");
		// The overload returns raw values, which are converted to Timestamp here so later
		// comparisons and parameters share one type.
		for (Object[] op : ops)
			op[1] = ts(op[1]);
		return ops;
	}

	/** 只有结束时间的条件(EQ_ETIME为<=) */
	private static List<Object[]> endOps(HashMap<String, Object> m) {
		// EQ_ETIME also acts as an upper bound here, not an equality.
		List<Object[]> ops = new ArrayList<Object[]>();
		addOp(ops, "<=", m.get("LE_ETIME"));
		addOp(ops, "<", m.get("LT_ETIME"));
		addOp(ops, "<=", m.get("EQ_ETIME"));
		return ops;
	}

	private static void addOp(List<Object[]> ops, String op, Object t) {
		if (t != null)
			ops.add(new Object[] { op, ts(t) });
	}

	/**
	 * Every condition must hold. Example: t = 10:05 with ">= 10:00" and "< 10:05" fails on the
	 * second.
	 */
	private static boolean match(long t, List<Object[]> ops) {
		for (Object[] op : ops) {
			long b = ((Timestamp) op[1]).getTime();
			String o = (String) op[0];
			if (o.equals(">=") && t < b || o.equals(">") && t <= b || o.equals("=") && t != b || o.equals("<=")
					&& t > b || o.equals("<") && t >= b)
				return false;
		}
		return true;
	}

	private static final class Where {
		/**
		 * Condition texts that sql() joins, through where(conds), into the WHERE clause.
		 */
		final List<String> conds = new ArrayList<String>();
		/**
		 * Named parameters for those conditions: "ids" plus t0, t1, … for time bounds.
		 */
		final Map<String, Object> params = new HashMap<String, Object>();

		String sql() {
			return where(conds);
		}
	}

	private static Where where(Tab t, String alias, List<Long> ids, List<Object[]> ops) {
		Where w = new Where();
		if (ids != null) {
			// An empty id list becomes "1 = 0" so it matches nothing. A null list means no id
			// filter.
			w.conds.add(ids.isEmpty() ? "1 = 0" : alias + "." + t.senid + " in (:ids)");
			if (!ids.isEmpty())
				w.params.put("ids", ids);
		}
		for (int i = 0; i < ops.size(); i++) {
			// Parameter i always carries ops[i]. lastRows relies on this to reuse the same :t
			// names in its subquery.
			w.conds.add(alias + "." + t.time + " " + ops.get(i)[0] + " :t" + i);
			w.params.put("t" + i, ops.get(i)[1]);
		}
		return w;
	}

	/** 值列: 实时表为factv/state, 时段表按值类型 */
	private static String[] valueCols(Tab t, String vt) {
		if (t.kind == RT)
			return new String[] { "factv", "state" };
		if (vt.equals("AVGV"))
			return new String[] { "avgv", "avgs" };
		if (vt.equals("MAXV"))
			return new String[] { "maxv", "maxs", "maxt" };
		if (vt.equals("MINV"))
			return new String[] { "minv", "mins", "mint" };
		return new String[] { "v", "s" };
	}

	/** 读数据, 按点号、时间升序 */
	private List<Chardata> rows(Tab t, List<Long> ids, List<Object[]> ops, String vt, String run) {
		// TSDB is expanded point by point. Other tables are read through an HQL projection.
		if (t.kind == TS)
			return tsRows(ids, ops, run);
		return select(t, where(t, "e", ids, ops), vt, run);
	}

	private List<Chardata> select(Tab t, Where w, String vt, String run) {
		String[] cols = valueCols(t, vt);
		// Projection order is point, time, value, state and then optionally the extreme's time.
		// select reads r[0]..r[4] by that order.
		StringBuilder hql = new StringBuilder("select e." + t.senid + ", e." + t.time);
		for (String c : cols)
			hql.append(", e.").append(c);
		hql.append(" from ").append(t.cls.getName()).append(" e").append(w.sql()).append(" order by e.")
				.append(t.senid).append(", e.").append(t.time);
		List<Chardata> ret = new ArrayList<Chardata>();
		for (Object o : query(hql.toString(), w.params).list()) {
			Object[] r = (Object[]) o;
			// The state column is read as Long, and chara turns a null state into 0.
			Chardata c = chara((Long) r[0], (Timestamp) r[1], (Double) r[2], (Long) r[3], run, vt);
			if (cols.length > 2)
				c.setCharatime(cal((Timestamp) r[4]));
			ret.add(c);
		}
		return ret;
	}

	/** 每个点号满足条件的最后一条 */
	private List<Chardata> lastRows(Tab t, List<Long> ids, List<Object[]> ops, String vt, String run) {
		// TSDB values exist only after expansion, and REAL holds one row per point. So for these
		// the full result is loaded and reduced in memory.
		if (t.kind == TS || t.cls == Real.class)
			return new ArrayList<Chardata>(last(rows(t, ids, ops, vt, run)).values());
		Where w = where(t, "e", ids, ops);
		// A correlated subquery picks each point's latest time that meets the same time
		// conditions. Example: with "<= 10:00" it returns each point's row at the greatest time
		// not after 10:00.
		StringBuilder sub = new StringBuilder("e." + t.time + " = (select max(x." + t.time + ") from "
				+ t.cls.getName() + " x where x." + t.senid + " = e." + t.senid);
		// The subquery reuses :t0, :t1, … already bound by where(), so no new parameters are
		// needed.
		for (int i = 0; i < ops.size(); i++)
			sub.append(" and x.").append(t.time).append(' ').append(ops.get(i)[0]).append(" :t").append(i);
		w.conds.add(sub.append(')').toString());
		return select(t, w, vt, run);
	}

	/** 五分钟数据展开为点(空值不要), 时间条件作用在点的时刻上 */
	private List<Chardata> tsRows(List<Long> ids, List<Object[]> ops, String run) {
		List<Object[]> dbOps = new ArrayList<Object[]>();
		for (Object[] op : ops) {
			Timestamp b = (Timestamp) op[1];
			// A row at time T holds points up to T + 55 min, so rows starting up to 55 minutes
			// before a lower bound can still contain matching points.
			Timestamp lower = new Timestamp(b.getTime() - 11 * FIVE_MIN);
			// Example: ">= 10:30" becomes "row time >= 09:35", because the row at 10:00 holds
			// 10:30 as v6.
			if (op[0].equals(">=") || op[0].equals(">"))
				dbOps.add(new Object[] { ">=", lower });
			else if (op[0].equals("="))
				dbOps.add(new Object[] { ">=", lower });
			// Upper bounds apply to the row time unchanged. "=" becomes "<=", so an exact time
			// searches rows from 55 minutes before it up to it.
			if (!op[0].equals(">=") && !op[0].equals(">"))
				dbOps.add(new Object[] { op[0].equals("<") ? "<" : "<=", b });
		}
		Tab t = tab("RUN_TSDB");
		Where w = where(t, "e", ids, dbOps);
		List<Tsdb> list = query("from " + Tsdb.class.getName() + " e" + w.sql() + " order by e.id.senid, e.id.time",
				w.params).list();
		List<Chardata> ret = new ArrayList<Chardata>();
		for (Tsdb r : list) {
			Double[] v = { r.getv0(), r.getv1(), r.getv2(), r.getv3(), r.getv4(), r.getv5(), r.getv6(), r.getv7(),
					r.getv8(), r.getv9(), r.getv10(), r.getv11() };
			Integer[] s = { r.gets0(), r.gets1(), r.gets2(), r.gets3(), r.gets4(), r.gets5(), r.gets6(), r.gets7(),
					r.gets8(), r.gets9(), r.gets10(), r.gets11() };
			for (int i = 0; i < 12; i++) {
				// Value i lies i * 5 minutes after the row time.
				long time = r.getId().getTime().getTime() + i * FIVE_MIN;
				// Null values are skipped, and match() applies the original conditions to each
				// point's exact time.
				if (v[i] == null || !match(time, ops))
					continue;
				ret.add(chara(r.getId().getSenid(), new Timestamp(time), v[i], s[i] == null ? null : s[i].longValue(),
						run, "V"));
			}
		}
		return ret;
	}

	private static SpanData toSpanData(Object o, String run) {
		SpanData sd;
		// Tables other than HOURDB have no span in their key, so their span is reported as 1.
		Long span = 1L;
		if (o instanceof Hourdb) {
			Hourdb h = (Hourdb) o;
			sd = new SpanData(h.getId().getSenid(), cal(h.getId().getTime()), h.getV(), h.getAvgv(), h.getMaxv(),
					cal(h.getMaxt()), h.getMinv(), cal(h.getMint()), h.getS(), h.getAvgs(), h.getMaxs(), h.getMins(),
					run);
			span = h.getId().getSpan();
		} else {
			// Any entity that is not a Hourdb is cast to Spanbase, which the other period entities
			// must be for this to work.
			Spanbase h = (Spanbase) o;
			sd = new SpanData(h.getId().getSenid(), cal(h.getId().getTime()), h.getV(), h.getAvgv(), h.getMaxv(),
					cal(h.getMaxt()), h.getMinv(), cal(h.getMint()), h.getS(), h.getAvgs(), h.getMaxs(), h.getMins(),
					run);
		}
		sd.setSpan(span);
		return sd;
	}

	/** 滑动窗口最大: 窗口EX_SLIPWIN点(缺省1)的平均, 每EX_SLIPSTEP点(缺省1)一个窗口, 每个点号给出最大的一个 */
	private static HashMap<Long, List<Chardata>> moveMax(List<Chardata> pts, HashMap<String, Object> inmap) {
		// With both defaults of 1, each window is a single point, so the result is just each point
		// id's largest value.
		int win = inmap.get("EX_SLIPWIN") == null ? 1 : ((Number) inmap.get("EX_SLIPWIN")).intValue();
		int step = inmap.get("EX_SLIPSTEP") == null ? 1 : ((Number) inmap.get("EX_SLIPSTEP")).intValue();
		HashMap<Long, List<Chardata>> map = new HashMap<Long, List<Chardata>>();
		for (Chardata c : pts) {
			List<Chardata> l = map.get(c.getSenid());
			if (l == null)
				map.put(c.getSenid(), l = new ArrayList<Chardata>());
			l.add(c);
		}
		HashMap<Long, List<Chardata>> ret = new HashMap<Long, List<Chardata>>();
		for (Map.Entry<Long, List<Chardata>> e : map.entrySet()) {
			// The largest window average is kept. Example: values 1, 5, 3, 4 with win 2 and step 1
			// give averages 3, 4, 3.5, so the result is 4. Its time is the second point's time and
			// its charatime is the third point's time.
			Chardata max = stat(slide(e.getValue(), win, step, false), "MAX");
			if (max != null)
				ret.put(e.getKey(), new ArrayList<Chardata>(Collections.singletonList(max)));
		}
		return ret;
	}

	/**
	 * 窗口平均: 每step点一个窗口, 窗口win点(partial为真时末尾不足的窗口也要), 时刻为窗口第一点的时刻,
	 * charatime为最后一点的时刻
	 */
	private static List<Chardata> slide(List<Chardata> pts, int win, int step, boolean partial) {
		// Values below 1 are raised to 1, so the loop always advances and each window holds at
		// least one point.
		win = Math.max(1, win);
		step = Math.max(1, step);
		List<Chardata> ret = new ArrayList<Chardata>();
		// Without partial, the loop stops at the first window that would run past the end.
		for (int i = 0; i < pts.size() && (partial || i + win <= pts.size()); i += step) {
			int end = Math.min(pts.size(), i + win);
			Chardata c = stat(pts.subList(i, end), "AVG");
			// A window whose values are all null gives no average and is skipped.
			if (c == null)
				continue;
			c.setCharatime(pts.get(end - 1).getTime());
			ret.add(c);
		}
		return ret;
	}

	/** 统计: SUM/AVG/COUNT的时刻为第一点的, MAX/MIN为该点, LAST为最后一点; 没有值时为null */
	private static Chardata stat(List<Chardata> pts, String kind) {
		Chardata firstPt = null, lastPt = null, max = null, min = null;
		double sum = 0;
		int n = 0;
		for (Chardata c : pts) {
			// Null values are ignored. If every value is null, the result is null.
			if (c.getV() == null)
				continue;
			if (firstPt == null)
				firstPt = c;
			lastPt = c;
			// Strict comparisons keep the first of equal extremes.
			if (max == null || c.getV() > max.getV())
				max = c;
			if (min == null || c.getV() < min.getV())
				min = c;
			sum += c.getV();
			n++;
		}
		if (n == 0)
			return null;
		if (kind.equals("MAX"))
			return copy(max);
		if (kind.equals("MIN"))
			return copy(min);
		if (kind.equals("LAST"))
			return copy(lastPt);
		Chardata c = copy(firstPt);
		// Example: values 2, null, 6 give SUM 8, AVG 4 and COUNT 2. The time is that of the first
		// non-null point, and charatime is that of the last.
		c.setV(kind.equals("SUM") ? sum : kind.equals("AVG") ? sum / n : (double) n);
		c.setCharatime(lastPt.getTime());
		return c;
	}

	/** 每个点号的统计(stat), 没有值的点号不要 */
	private static HashMap<Long, Chardata> stat(HashMap<Long, List<Chardata>> map, String kind) {
		HashMap<Long, Chardata> ret = new HashMap<Long, Chardata>();
		for (Map.Entry<Long, List<Chardata>> e : map.entrySet()) {
			Chardata c = stat(e.getValue(), kind);
			if (c != null)
				ret.put(e.getKey(), c);
		}
		return ret;
	}

	/** 每个点号最后一个 */
	private static HashMap<Long, Chardata> last(List<Chardata> rows) {
		HashMap<Long, Chardata> ret = new HashMap<Long, Chardata>();
		// Later rows replace earlier ones, so the result is each point's last row only when the
		// list is time-ordered.
		for (Chardata c : rows)
			ret.put(c.getSenid(), c);
		return ret;
	}

	private static List<Timestamp> distinctTimes(List<Chardata> rows) {
		// The TreeSet removes duplicate times across points and sorts them in ascending order.
		TreeSet<Long> set = new TreeSet<Long>();
		for (Chardata c : rows)
			set.add(c.getTime().getTimeInMillis());
		List<Timestamp> ret = new ArrayList<Timestamp>();
		for (Long t : set)
			ret.add(new Timestamp(t));
		return ret;
	}

	private static List<Long> sortedKeys(Map<Long, ?> map) {
		List<Long> keys = new ArrayList<Long>(map.keySet());
		Collections.sort(keys);
		return keys;
	}

	private static Chardata chara(Long senid, Timestamp time, Double v, Long s, String run, String vt) {
		Chardata c = new Chardata(senid, cal(time));
		c.setV(v);
		// A null state becomes 0.
		c.setS(s == null ? 0 : s);
		c.setRundatatype(run);
		c.setValuetype(vt);
		return c;
	}

	private static Chardata copy(Chardata o) {
		// Callers change v, times and flag on the copy, so rows shared in other lists or maps keep
		// their values.
		Chardata c = new Chardata(o.getSenid(), o.getTime());
		c.setV(o.getV());
		c.setS(o.getS());
		c.setUtime(o.getUtime());
		c.setFlag(o.getFlag());
		c.setValuetype(o.getValuetype());
		c.setCharatime(o.getCharatime());
		c.setRundatatype(o.getRundatatype());
		c.setRecordDesc(o.getRecordDesc());
		c.setUnit(o.getUnit());
		return c;
	}

	private static Calendar dayStart(Calendar t) {
		// Works on a clone, so the caller's Calendar is not changed.
		Calendar c = (Calendar) t.clone();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	private static double num(Object o) {
		// Null counts as 0. Non-numeric objects are parsed from their text, and text that is not a
		// number throws.
		return o == null ? 0 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString());
	}
}
