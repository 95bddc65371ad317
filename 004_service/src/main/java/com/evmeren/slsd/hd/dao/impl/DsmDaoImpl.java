/*
 * Reads and writes DSM dam data through Hibernate. Statistic tables are chosen from Rundata_Type
 * by spanClass, RTDB holds time series (RUN_RT) and REAL holds current values (RUN_RTREAL). Query
 * methods build an HQL where clause with where(), load rows ordered by point and time, and turn
 * them into Chardata through spanCharas or rtCharas. The results are then grouped, windowed or
 * reduced per point. Save methods bulk-delete by condition when the list is null; otherwise they
 * merge or delete one entity at a time, as Op_Type decides.
 */
package com.evmeren.slsd.hd.dao.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.evmeren.slsd.hd.dao.IDsmDao;
import com.evmeren.slsd.hd.data.dsm.Day10db;
import com.evmeren.slsd.hd.data.dsm.Daydb;
import com.evmeren.slsd.hd.data.dsm.Hourdb;
import com.evmeren.slsd.hd.data.dsm.Monthdb;
import com.evmeren.slsd.hd.data.dsm.Real;
import com.evmeren.slsd.hd.data.dsm.Rtdb;
import com.evmeren.slsd.hd.data.dsm.RtbaseId;
import com.evmeren.slsd.hd.data.dsm.Spanbase;
import com.evmeren.slsd.hd.data.dsm.SpanbaseId;
import com.evmeren.slsd.hd.data.dsm.Yeardb;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;

/**
 * 大坝安全(DSM库)数据访问: 统计表HOURDB/DAYDB/DAY10DB/MONTHDB/YEARDB(按Rundata_Type), 实时历史表RTDB(RUN_RT),
 * 实时值表REAL(RUN_RTREAL)。事务由BrlConfig.xml中的代理提供。
 */
public class DsmDaoImpl extends AbstractDao implements IDsmDao {

	public DsmDaoImpl() {
	}

	// =====================================================================================
	// 统计表
	// =====================================================================================

	@Override
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap inmap) {
		// Values stay at their statistic time, in point and time order, so each list is an evenly
		// spaced series.
		return chararesultToHashMap(spanCharas(inmap, false));
	}

	@Override
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap) {
		// Time is replaced by the characteristic time (MAXT/MINT for MAXV/MINV), and spanCharas
		// re-sorts by it.
		return chararesultToHashMap(spanCharas(inmap, true));
	}

	@Override
	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap) {
		// Reduces each point's list to one value. MAX and MIN scan the list; AVG and SUM build a
		// new Chardata. Any other Calc_Type returns the point's last row unchanged. Example with
		// values 3, 7, 5: MAX gives 7, SUM gives 15, AVG gives 5.
		String calc = calcName(inmap);
		HashMap<Long, Chardata> result = new LinkedHashMap<Long, Chardata>();
		for (List<Chardata> list : getMTabEqData(inmap).values()) {
			// Rows are time-ordered, so this is the latest row. It is the starting pick and the
			// source of point and time for AVG/SUM.
			Chardata pick = list.get(list.size() - 1);
			if (calc.equals("MAX") || calc.equals("MIN")) {
				for (Chardata c : list) {
					if (calc.equals("MAX") ? c.getV() > pick.getV() : c.getV() < pick.getV())
						pick = c;
				}
			} else if (calc.equals("AVG") || calc.equals("SUM")) {
				// A new object is built so the queried row keeps its own value. The result takes
				// the last row's point, time, value type and data type.
				Chardata last = pick;
				pick = new Chardata(last.getSenid(), last.getTime());
				pick.setV(calc.equals("SUM") ? sum(list) : sum(list) / list.size());
				pick.setValuetype(last.getValuetype());
				pick.setRundatatype(last.getRundatatype());
			}
			// LinkedHashMap keeps points in query order.
			result.put(pick.getSenid(), pick);
		}
		return result;
	}

	@Override
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		// Finds, per point, the contiguous window of step rows, sliding by one row, with the
		// highest mean (or sum for SUM).
		int step = slipStep(inmap);
		boolean useSum = calcName(inmap).equals("SUM");
		HashMap<Long, List<Chardata>> result = new LinkedHashMap<Long, List<Chardata>>();
		for (List<Chardata> list : getMTabEqData(inmap).values()) {
			Chardata best = null;
			// With fewer rows than step no window fits, best stays null and the point is left out
			// of the result.
			for (int i = 0; i + step <= list.size(); i++) {
				List<Chardata> window = list.subList(i, i + step);
				double v = useSum ? sum(window) : sum(window) / step;
				// Example with step 2 and values 1, 4, 3: the windows give 2.5 and 3.5, so 3.5
				// wins. Strict > keeps the earliest window on ties.
				if (best == null || v > best.getV())
					best = windowChara(window, v);
			}
			if (best != null)
				result.put(best.getSenid(), new ArrayList<Chardata>(Collections.singletonList(best)));
		}
		return result;
	}

	@Override
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		// step is checked before any query, so a bad EX_SLIPSTEP fails without touching the
		// database.
		int step = slipStep(inmap);
		String calc = calcName(inmap);
		String rundata = (String) inmap.get("Rundata_Type");
		// 服务已把小时/天的步长换算成5分钟实时数据的个数(×12, ×288), 故这两种取RTDB, 其余取对应统计表
		List<Chardata> rows;
		if ("RUN_HOUR".equals(rundata) || "RUN_DAY".equals(rundata)) {
			// The RTDB query runs on a copy, so the caller's map keeps its Rundata_Type.
			HashMap<String, Object> rtmap = new HashMap<String, Object>(inmap);
			rtmap.put("Rundata_Type", "RUN_RT");
			rows = rtCharas(rtmap);
		} else {
			rows = spanCharas(inmap, false);
		}
		ArrayList<Chardata> result = new ArrayList<Chardata>();
		for (List<Chardata> list : chararesultToHashMap(rows).values()) {
			// Windows do not overlap and the last one may be shorter. With 5 rows and step 2 the
			// window sizes are 2, 2 and 1, and AVG divides by window.size(), so the tail averages
			// only its own rows.
			for (int i = 0; i < list.size(); i += step) {
				List<Chardata> window = list.subList(i, Math.min(list.size(), i + step));
				double v;
				if (calc.equals("MAX"))
					v = Collections.max(values(window));
				else if (calc.equals("MIN"))
					v = Collections.min(values(window));
				else if (calc.equals("SUM"))
					v = sum(window);
				else
					v = sum(window) / window.size();
				Chardata c = windowChara(window, v);
				// Results carry the requested type (e.g. RUN_HOUR) even when read from RTDB.
				c.setRundatatype(rundata);
				result.add(c);
			}
		}
		return result;
	}

	@Override
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap) {
		String rundata = (String) inmap.get("Rundata_Type");
		HashMap<Long, List<SpanData>> result = new LinkedHashMap<Long, List<SpanData>>();
		// Each statistic row becomes one SpanData with all value, extreme-time and status columns,
		// grouped per point in query order.
		for (Object o : spanRows(inmap)) {
			Spanbase r = (Spanbase) o;
			SpanData d = new SpanData(r.getId().getSenid(), cal(r.getId().getTime()), r.getV(), r.getAvgv(),
					r.getMaxv(), cal(r.getMaxt()), r.getMinv(), cal(r.getMint()), r.getS(), r.getAvgs(),
					r.getMaxs(), r.getMins(), rundata);
			List<SpanData> list = result.get(d.getSenid());
			if (list == null) {
				list = new ArrayList<SpanData>();
				result.put(d.getSenid(), list);
			}
			list.add(d);
		}
		return result;
	}

	@Override
	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandatas) {
		// A null list means delete by the map's conditions. deleteBy rejects a request with
		// neither points nor times.
		if (spandatas == null)
			return deleteBy(spanClass((String) inmap.get("Rundata_Type")), "id.senid", "id.time", inmap);
		boolean delete = "OP_DELETE".equals(inmap.get("Op_Type"));
		int n = 0;
		for (SpanData d : spandatas) {
			// A type set on the item overrides Rundata_Type, so one list can target several
			// statistic tables.
			String rundata = d.getRundatatype() != null ? d.getRundatatype() : (String) inmap.get("Rundata_Type");
			Class<? extends Spanbase> cls = spanClass(rundata);
			SpanbaseId id = new SpanbaseId(d.getSenid(), ts(d.getTime()));
			if (delete) {
				// Delete loads by composite key first, so only existing rows are deleted and
				// counted.
				Object old = session().get(cls, id);
				if (old != null) {
					session().delete(old);
					n++;
				}
				continue;
			}
			// merge inserts or updates by key, and each item counts as one.
			session().merge(spanEntity(cls, id, d));
			n++;
		}
		return n;
	}

	// =====================================================================================
	// 实时数据
	// =====================================================================================

	@Override
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap) {
		// RUN_RTREAL gives the REAL current values without time conditions; any other type gives
		// RTDB history.
		return chararesultToHashMap(rtCharas(inmap));
	}

	@Override
	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardata) {
		if (chardata == null) {
			// Bulk delete keys differ: REAL uses plain id/time properties, RTDB uses its composite
			// id.
			if (isReal((String) inmap.get("Rundata_Type")))
				return deleteBy(Real.class, "id", "time", inmap);
			return deleteBy(Rtdb.class, "id.senid", "id.time", inmap);
		}
		boolean delete = "OP_DELETE".equals(inmap.get("Op_Type"));
		int n = 0;
		for (Chardata c : chardata) {
			String rundata = c.getRundatatype() != null ? c.getRundatatype() : (String) inmap.get("Rundata_Type");
			Object row;
			if (isReal(rundata)) {
				if (delete) {
					// REAL is keyed by point only, so the item's time plays no part in a delete.
					row = session().get(Real.class, c.getSenid());
				} else {
					row = new Real(c.getSenid(), ts(c.getTime()), c.getV(), (long) c.getFlag(), null,
							c.getS(), null);
				}
			} else {
				RtbaseId id = new RtbaseId(c.getSenid(), ts(c.getTime()));
				if (delete) {
					row = session().get(Rtdb.class, id);
				} else {
					row = new Rtdb(id, c.getV(), (long) c.getFlag(), null, c.getS(), null);
				}
			}
			// On delete, rows not found are skipped and not counted.
			if (row == null)
				continue;
			if (delete)
				session().delete(row);
			else
				session().merge(row);
			n++;
		}
		return n;
	}

	@Override
	public HashMap<Long, Double> getDsmRealCount(HashMap inmap) {
		// Counts rows per point in the table selected by Rundata_Type. Null means RTDB, and an
		// unknown statistic type makes spanClass throw.
		String rundata = (String) inmap.get("Rundata_Type");
		String entity;
		String idProp = "id.senid";
		String timeProp = "id.time";
		if (isReal(rundata)) {
			entity = Real.class.getName();
			idProp = "id";
			timeProp = "time";
		} else if (rundata == null || rundata.equals("RUN_RT")) {
			entity = Rtdb.class.getName();
		} else {
			entity = spanClass(rundata).getName();
		}
		List<Long> ids = ids(inmap);
		HashMap<Long, Double> result = new LinkedHashMap<Long, Double>();
		// When ids are given, each starts at 0.0, so points without rows still appear. An empty
		// list returns an empty map without querying.
		if (ids != null) {
			if (ids.isEmpty())
				return result;
			for (Long id : ids)
				result.put(id, 0.0);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		String where = where(inmap, idProp, timeProp, params);
		// Result rows are [point, count]. The count is converted through Number to double.
		for (Object o : query("select " + idProp + ", count(*) from " + entity + where + " group by " + idProp,
				params).list()) {
			Object[] row = (Object[]) o;
			result.put((Long) row[0], ((Number) row[1]).doubleValue());
		}
		return result;
	}

	// =====================================================================================
	// 内部
	// =====================================================================================

	/**
	 * 统计表的数据转为Chardata: 值取Special_Type列(V/AVGV/MAXV/MINV, 缺省V), 值为空的行不取;
	 * charatime为特征时间(MAXV取MAXT, MINV取MINT, 其余为统计时间), byCharatime时time也取特征时间
	 */
	private List<Chardata> spanCharas(HashMap inmap, boolean byCharatime) {
		// Picks the value column. Rows whose chosen value is null are dropped, and a null status
		// becomes 0.
		String col = valueColumn(inmap);
		String rundata = (String) inmap.get("Rundata_Type");
		List<Chardata> result = new ArrayList<Chardata>();
		for (Object o : spanRows(inmap)) {
			Spanbase r = (Spanbase) o;
			Double v;
			Long s;
			// charatime defaults to the statistic time and is replaced by MAXT or MINT for extreme
			// columns.
			Timestamp charatime = r.getId().getTime();
			if (col.equals("AVGV")) {
				v = r.getAvgv();
				s = r.getAvgs();
			} else if (col.equals("MAXV")) {
				v = r.getMaxv();
				s = r.getMaxs();
				charatime = r.getMaxt();
			} else if (col.equals("MINV")) {
				v = r.getMinv();
				s = r.getMins();
				charatime = r.getMint();
			} else {
				v = r.getV();
				s = r.getS();
			}
			if (v == null)
				continue;
			Chardata c = new Chardata(r.getId().getSenid(),
					cal(byCharatime && charatime != null ? charatime : r.getId().getTime()));
			c.setV(v);
			c.setS(s == null ? 0 : s);
			c.setCharatime(cal(charatime));
			c.setValuetype(col);
			c.setRundatatype(rundata);
			result.add(c);
		}
		if (byCharatime) {
			// The query orders by statistic time, and characteristic times can fall in a different
			// order, so the list is sorted again. List.sort is stable, so equal times keep their
			// query order.
			result.sort(new Comparator<Chardata>() {
				@Override
				public int compare(Chardata a, Chardata b) {
					return a.getTime().compareTo(b.getTime());
				}
			});
		}
		return result;
	}

	/** 统计表按测点、时间排序的记录 */
	private List spanRows(HashMap inmap) {
		Class<? extends Spanbase> cls = spanClass((String) inmap.get("Rundata_Type"));
		// where() adds the point condition only for a non-empty list. An empty list would
		// otherwise match every point, so it returns nothing here.
		if (ids(inmap) != null && ids(inmap).isEmpty())
			return new ArrayList<Object>();
		Map<String, Object> params = new HashMap<String, Object>();
		String where = where(inmap, "id.senid", "id.time", params);
		// Point-then-time order is what the windowing callers depend on.
		return query("from " + cls.getName() + where + " order by id.senid, id.time", params).list();
	}

	/** RUN_RTREAL: REAL表各测点的当前值(不用时间条件); 其他: RTDB表的时间序列 */
	private List<Chardata> rtCharas(HashMap<String, Object> inmap) {
		String rundata = (String) inmap.get("Rundata_Type");
		List<Chardata> result = new ArrayList<Chardata>();
		if (ids(inmap) != null && ids(inmap).isEmpty())
			return result;
		Map<String, Object> params = new HashMap<String, Object>();
		if (isReal(rundata)) {
			// Only LONG_IDARRAY is copied, so time keys in inmap never filter REAL.
			HashMap<String, Object> idmap = new HashMap<String, Object>();
			idmap.put("LONG_IDARRAY", inmap.get("LONG_IDARRAY"));
			for (Object o : query("from " + Real.class.getName() + where(idmap, "id", "time", params) + " order by id",
					params).list()) {
				Real r = (Real) o;
				// Rows without FACTV are skipped, which keeps sum() and the comparisons free of
				// null values.
				if (r.getFactv() == null)
					continue;
				result.add(rtChara(r.getId(), r.getTime(), r.getFactv(), r.getState(), r.getIfch(), rundata));
			}
		} else {
			for (Object o : query("from " + Rtdb.class.getName() + where(inmap, "id.senid", "id.time", params)
					+ " order by id.senid, id.time", params).list()) {
				Rtdb r = (Rtdb) o;
				if (r.getFactv() == null)
					continue;
				// A null Rundata_Type is tagged RUN_RT, the table actually read.
				result.add(rtChara(r.getId().getSenid(), r.getId().getTime(), r.getFactv(), r.getState(), r.getIfch(),
						rundata == null ? "RUN_RT" : rundata));
			}
		}
		return result;
	}

	/**
	 * A null state or change flag becomes 0.
	 */
	private static Chardata rtChara(Long senid, Timestamp time, Double v, Long state, Long ifch, String rundata) {
		Chardata c = new Chardata(senid, cal(time));
		c.setV(v);
		c.setS(state == null ? 0 : state);
		c.setFlag(ifch == null ? 0 : ifch.intValue());
		c.setRundatatype(rundata);
		return c;
	}

	/** 窗口的结果: 时间为窗口第一个点, 特征时间为最后一个点 */
	private static Chardata windowChara(List<Chardata> window, double v) {
		// Point, value type and data type come from the window's first row. Example: for rows at
		// 10:00 and 10:05, time is 10:00 and charatime is 10:05.
		Chardata first = window.get(0);
		Chardata c = new Chardata(first.getSenid(), first.getTime());
		c.setV(v);
		c.setCharatime(window.get(window.size() - 1).getTime());
		c.setValuetype(first.getValuetype());
		c.setRundatatype(first.getRundatatype());
		return c;
	}

	/** 按条件删除, 至少要有测点或时间条件 */
	private int deleteBy(Class<?> cls, String idProp, String timeProp, HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		String where = where(inmap, idProp, timeProp, params);
		// An empty where clause would make the bulk delete cover the whole table, so it is
		// refused.
		if (where.length() == 0)
			throw new IllegalArgumentException("删除数据没有条件(LONG_IDARRAY或时间)");
		// where() drops an empty id list, leaving only time conditions. Returning 0 keeps the
		// delete from reaching every point in that time range.
		if (ids(inmap) != null && ids(inmap).isEmpty())
			return 0;
		return query("delete from " + cls.getName() + where, params).executeUpdate();
	}

	/** HQL条件: 测点在LONG_IDARRAY中, 时间满足各时间键(EQ为=); 参数名依次为p0、p1..., 第一个参数是点号列表 */
	private static String where(HashMap<String, Object> inmap, String idProp, String timeProp,
			Map<String, Object> params) {
		// Parameter names follow the params size. With ids and two time keys the names are p0
		// (ids), p1 and p2; without ids the times take p0 and p1.
		List<String> conds = new ArrayList<String>();
		List<Long> ids = ids(inmap);
		if (ids != null && ids.size() > 0) {
			conds.add(idProp + " in (:p0)");
			params.put("p0", ids);
		}
		for (Object[] op : timeOps(inmap, "=", "=")) {
			// The name is read before put, so each new name is the next free index.
			conds.add(timeProp + " " + op[0] + " :p" + params.size());
			params.put("p" + params.size(), ts(op[1]));
		}
		return where(conds);
	}

	/**
	 * Only the five statistic types map to tables. RUN_RT, RUN_RTREAL and null throw.
	 */
	private static Class<? extends Spanbase> spanClass(String rundata) {
		if ("RUN_HOUR".equals(rundata))
			return Hourdb.class;
		if ("RUN_DAY".equals(rundata))
			return Daydb.class;
		if ("RUN_DAY10".equals(rundata))
			return Day10db.class;
		if ("RUN_MONTH".equals(rundata))
			return Monthdb.class;
		if ("RUN_YEAR".equals(rundata))
			return Yeardb.class;
		throw new IllegalArgumentException("DSM没有此类统计数据: " + rundata);
	}

	private static boolean isReal(String rundata) {
		return "RUN_RTREAL".equals(rundata);
	}

	/** Special_Type指定的取值列, 缺省V */
	private static String valueColumn(HashMap inmap) {
		// Matching ignores case, and unknown values fall back to V.
		Object t = inmap.get("Special_Type");
		String col = t == null ? "V" : t.toString().toUpperCase();
		return col.equals("AVGV") || col.equals("MAXV") || col.equals("MINV") ? col : "V";
	}

	/** Calc_Type去掉前缀CALC_后的大写名, 如MAX、MIN、AVG、SUM; 没有时为"" */
	private static String calcName(HashMap inmap) {
		// Example: "calc_max" becomes "MAX", and "SUM" stays "SUM".
		Object t = inmap.get("Calc_Type");
		String calc = t == null ? "" : t.toString().toUpperCase();
		return calc.startsWith("CALC_") ? calc.substring(5) : calc;
	}

	private static int slipStep(HashMap inmap) {
		// A missing value or one below 1 throws. A non-Number value fails the cast.
		Object step = inmap.get("EX_SLIPSTEP");
		int n = step == null ? 0 : ((Number) step).intValue();
		if (n < 1)
			throw new IllegalArgumentException("EX_SLIPSTEP须为正整数: " + step);
		return n;
	}

	private static List<Double> values(List<Chardata> list) {
		List<Double> vs = new ArrayList<Double>();
		for (Chardata c : list)
			vs.add(c.getV());
		return vs;
	}

	/**
	 * Unboxes each value. spanCharas and rtCharas drop null values, so lists built from them are
	 * safe to sum.
	 */
	private static double sum(List<Chardata> list) {
		double s = 0;
		for (Chardata c : list)
			s += c.getV();
		return s;
	}
}
