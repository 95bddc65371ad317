/*
 * Reads and writes NC and NA history data through Hibernate: raw records in NrAinSmp (value stored
 * as text), NrAinSmpTmp temporary tables, hour/day/month/year M tables, trace logs with large
 * objects, a processing-flag row and COMTRADE files on disk. Most reads go through rows() or
 * mRows(), which append conds() clauses to "where 1=1", order by point and time, and build
 * Chardata. Conditional queries turn each AIN/DIN restriction into time windows via calcTimeGroup,
 * combine them and filter records with inWins. The native SQL (information_schema, on conflict,
 * lo_unlink) is PostgreSQL.
 */
package com.evmeren.slsd.hd.dao.impl;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Blob;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.rowset.serial.SerialBlob;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.type.DoubleType;
import org.hibernate.type.LongType;
import org.hibernate.type.TimestampType;

import com.evmeren.slsd.hd.dao.INcDao;
import com.evmeren.slsd.hd.data.nc.DataProcFlag;
import com.evmeren.slsd.hd.data.nc.NrAinSmp;
import com.evmeren.slsd.hd.data.nc.NrAinSmpId;
import com.evmeren.slsd.hd.data.nc.NrTraceLog;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataDinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataRestrictDefine;
import com.evmeren.slsd.hd.trendanalyse.DinLogRecord;

/**
 * NC历史数据访问(NC、NA库), 事务由Spring加在本类的代理上。点号即各表的DBK。
 */
public class NcDaoImpl extends AbstractDao implements INcDao {

	/** M表: 数据类型, 实体, 表, 时间单位 */
	private static final String[][] M_TABS = { { "RUN_HOUR", "NrAinHourdb", "NA.NR_AIN_HOURDB" },
			{ "RUN_DAY", "NrAinDaydb", "NA.NR_AIN_DAYDB" }, { "RUN_MONTH", "NrAinMonthdb", "NA.NR_AIN_MONTHDB" },
			{ "RUN_YEAR", "NrAinYeardb", "NA.NR_AIN_YEARDB" } };
	/**
	 * Holds the Calendar field for the M_TABS entry at the same index; getMTabEqData steps kept
	 * times by it. Example: index 2 (RUN_MONTH) steps by MONTH.
	 */
	private static final int[] M_FIELDS = { Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR };
	/**
	 * Fixes the positions in mRows results: 0 point, 1 time, 2 V, 3 AVGV, 4 MAXV, 5 MAXT, 6 MINV,
	 * 7 MINT, 8 S, 9 AVGS, 10 MAXS, 11 MINS. mChara and getSpandata index by these positions.
	 */
	private static final String M_COLS = "t.id.dbk, t.id.time, t.v, t.avgv, t.maxv, t.maxt, t.minv, t.mint, t.s, t.avgs, t.maxs, t.mins";

	public NcDaoImpl() {
	}

	// ================================================================ 公用

	/** 点号和时间段[tb,te]组成参数表, 空的不放 */
	private static HashMap<String, Object> cond(Object ids, Calendar tb, Calendar te) {
		// Builds the map conds reads. A null tb gives only an upper bound, which rows(…, true)
		// turns into the last value at or before te.
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (ids != null)
			map.put("LONG_IDARRAY", ids);
		if (tb != null)
			map.put("GE_BTIME", tb);
		if (te != null)
			map.put("LE_ETIME", te);
		return map;
	}

	/** 参数表中的点号、时间条件拼成" and ..."(可为空), 参数放入params */
	private static String conds(Map<String, Object> map, String idCol, String timeCol, Map<String, Object> params) {
		StringBuilder sb = new StringBuilder();
		// A null list means no point filter. An empty list gives " and 1=0", so the query returns
		// nothing instead of ignoring the filter or producing an empty in-list.
		List<Long> ids = ids(map);
		if (ids != null) {
			if (ids.isEmpty())
				return " and 1=0";
			sb.append(" and ").append(idCol).append(" in (:ids)");
			params.put("ids", ids);
		}
		for (Object[] op : timeOps(map, "=", "=")) {
			// In each op, op[0] is the operator, op[1] the time and op[2] the parameter name.
			sb.append(" and ").append(timeCol).append(' ').append(op[0]).append(" :").append(op[2]);
			params.put((String) op[2], ts(op[1]));
		}
		return sb.toString();
	}

	private static Chardata chara(Long id, Date time, Double v, Long s) {
		Chardata c = new Chardata(id, cal(time));
		c.setV(v);
		// A null status becomes 0.
		c.setS(s == null ? 0 : s);
		return c;
	}

	// ================================================================ 记录(NA.NR_AIN_SMP)与临时表(NA.NR_AIN_SMP_TMP)

	/** 记录值: DATA_MSG存记录值的文本(如"12.5", 开关量为"0"/"1") */
	private static Double msgValue(byte[] msg) {
		// The text is trimmed and parsed, and non-numeric text throws NumberFormatException.
		// saveCharadata writes the String.valueOf form that this reads back.
		return msg == null ? null : Double.valueOf(new String(msg, StandardCharsets.UTF_8).trim());
	}

	/**
	 * 取记录(tmp为false)或临时表(tmp为true)的数据, 按点号、时间排序; latest为true时每点只取条件内最新的一条
	 */
	@SuppressWarnings("unchecked")
	private List<Chardata> rows(boolean tmp, Map<String, Object> map, boolean latest) {
		// Records expose only the DATA_MSG bytes, and temporary tables expose FACTV and STATE. tmp
		// therefore changes both the select list and the conversion below.
		String entity = tmp ? "NrAinSmpTmp" : "NrAinSmp";
		Map<String, Object> params = new HashMap<String, Object>();
		String hql = "select t.id.dbk, t.id.time, " + (tmp ? "t.factv, t.state" : "t.dataMsg") + " from " + entity
				+ " t where 1=1" + conds(map, "t.id.dbk", "t.id.time", params);
		// The correlated subquery repeats the same point and time conditions, so each point keeps
		// only the row at its newest time within the filter. With LE_ETIME = t, that row is the
		// last value at or before t.
		if (latest)
			hql += " and t.id.time = (select max(u.id.time) from " + entity + " u where u.id.dbk = t.id.dbk"
					+ conds(map, "u.id.dbk", "u.id.time", params) + ")";
		// Callers that scan consecutive rows, such as getRtChange and getHourOrDayData, rely on
		// the point-then-time ordering.
		List<Object[]> list = bind(session().createQuery(hql + " order by t.id.dbk, t.id.time"), params).list();
		List<Chardata> res = new ArrayList<Chardata>();
		for (Object[] r : list) {
			if (tmp)
				res.add(chara((Long) r[0], (Date) r[1], (Double) r[2], (Long) r[3]));
			else
				res.add(chara((Long) r[0], (Date) r[1], msgValue((byte[]) r[2]), null));
		}
		return res;
	}

	public List<Chardata> getRecordData(HashMap<String, Object> inmap) {
		return rows(false, inmap, false);
	}

	public HashMap<Long, List<Chardata>> getRecordData(Long[] ids, Calendar tb, Calendar te) {
		return chararesultToHashMap(rows(false, cond(ids, tb, te), false));
	}

	public List<Chardata> getRecordDataAll(Long[] ids, Calendar tb, Calendar te) {
		return rows(false, cond(ids, tb, te), false);
	}

	/**
	 * Gives the last record of each point at or before t.
	 */
	public List<Chardata> getLastRecordData(Long[] ids, Calendar t) {
		return rows(false, cond(ids, null, t), true);
	}

	@SuppressWarnings("rawtypes")
	public List<Chardata> getLastDin(List dins) {
		// Gives the newest record of each listed point, with no time bound.
		return rows(false, cond(dins, null, null), true);
	}

	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap) {
		return chararesultToHashMap(rows(false, inmap, false));
	}

	public HashMap<Long, List<Chardata>> getRtDataByTims(Long[] ids, Calendar tb, Calendar te) {
		return chararesultToHashMap(rows(false, cond(ids, tb, te), false));
	}

	public HashMap<Long, List<Chardata>> getRtChange(HashMap<String, Object> inmap) {
		// Keeps the first row of each run of equal consecutive values per point. Example: 1, 1, 2,
		// 2, 1 becomes 1, 2, 1. A null value is always kept and resets the comparison, so the next
		// value is kept too.
		HashMap<Long, List<Chardata>> res = chararesultToHashMap(rows(false, inmap, false));
		for (List<Chardata> list : res.values()) {
			Double last = null;
			for (Iterator<Chardata> it = list.iterator(); it.hasNext();) {
				Chardata c = it.next();
				if (last != null && last.equals(c.getV()))
					it.remove();
				else
					last = c.getV();
			}
		}
		return res;
	}

	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardatas) {
		if (chardatas == null) {
			Map<String, Object> params = new HashMap<String, Object>();
			// A null list bulk-deletes by the map's conditions. An empty id list adds 1=0, so
			// nothing is deleted.
			return bind(session().createQuery("delete from NrAinSmp t where 1=1"
					+ conds(inmap, "t.id.dbk", "t.id.time", params)), params).executeUpdate();
		}
		boolean del = "OP_DELETE".equals(inmap.get("Op_Type"));
		for (Chardata c : chardatas) {
			NrAinSmpId id = new NrAinSmpId(c.getSenid(), ts(c.getTime()));
			if (del) {
				Object old = session().get(NrAinSmp.class, id);
				if (old != null)
					session().delete(old);
			} else {
				// The value is stored as String.valueOf text (12.5 becomes "12.5"); a null value
				// stores a null message.
				byte[] msg = c.getV() == null ? null : String.valueOf(c.getV()).getBytes(StandardCharsets.UTF_8);
				session().merge(new NrAinSmp(id, msg, null));
			}
		}
		// Returns the number of input items, including deletes of rows that were not found.
		return chardatas.size();
	}

	private List<Chardata> recordCnt(Map<String, Object> map) {
		Map<String, Object> params = new HashMap<String, Object>();
		@SuppressWarnings("unchecked")
		List<Object[]> list = bind(session().createQuery("select t.id.dbk, count(*), max(t.id.time) from NrAinSmp t where 1=1"
				+ conds(map, "t.id.dbk", "t.id.time", params) + " group by t.id.dbk order by t.id.dbk"), params).list();
		List<Chardata> res = new ArrayList<Chardata>();
		for (Object[] r : list)
			res.add(chara((Long) r[0], (Date) r[2], ((Number) r[1]).doubleValue(), null));
		return res;
	}

	public List<Chardata> getRecordCntAndTime(HashMap<String, Object> inmap) {
		return recordCnt(inmap);
	}

	public List<Chardata> getAllRecordCnt(HashMap<String, Object> inmap) {
		HashMap<String, Object> map = DaoTools.paraCopyHashmap(inmap);
		// The point filter is removed only from the copy, so the counts cover all points that meet
		// the time conditions.
		map.remove("LONG_IDARRAY");
		return recordCnt(map);
	}

	public int getRecordCount(Calendar tb, Calendar te) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Counts all records in [tb, te]. A null bound is left out of the condition.
		return ((Number) bind(session().createQuery("select count(*) from NrAinSmp t where 1=1"
				+ conds(cond(null, tb, te), "t.id.dbk", "t.id.time", params)), params).uniqueResult()).intValue();
	}

	/** 从起始时刻(无则各点第一条)起, 每EX_SLIPSTEP个5分钟为一段, 取段内记录的均值, 时间为段起点 */
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		// A missing EX_SLIPSTEP or one below 1 means one 5-minute slot. The step in ms is n ×
		// 300000, so n = 3 gives 900000.
		Integer n = (Integer) inmap.get("EX_SLIPSTEP");
		long step = (n == null || n < 1 ? 1 : n) * 300000L;
		Calendar b = DaoTools.paraGetTimeTypeCalendar(inmap)[0];
		ArrayList<Chardata> res = new ArrayList<Chardata>();
		for (Map.Entry<Long, List<Chardata>> e : chararesultToHashMap(rows(false, inmap, false)).entrySet()) {
			// Segments start at the map's begin time if set; otherwise each point starts at its
			// own first row.
			long t0 = b != null ? b.getTimeInMillis() : e.getValue().get(0).getTime().getTimeInMillis();
			Chardata cur = null;
			int cnt = 0;
			for (Chardata c : e.getValue()) {
				if (c.getV() == null)
					continue;
				// Example with n = 3 and t0 = 10:00: a row at 10:20 gives 1200000 / 900000 = 1, so
				// its segment starts at 10:15.
				long seg = t0 + (c.getTime().getTimeInMillis() - t0) / step * step;
				// Rows are time-ordered, so a segment only changes forward. Each segment object is
				// added once and then updated in place.
				if (cur == null || cur.getTime().getTimeInMillis() != seg) {
					cur = new Chardata(e.getKey(), cal(seg));
					cur.setV(0.0);
					res.add(cur);
					cnt = 0;
				}
				// Running mean over non-null rows. Example: after values 2 and 4, v = (2·1 + 4) /
				// 2 = 3.
				cur.setV((cur.getV() * cnt + c.getV()) / (cnt + 1));
				cnt++;
			}
		}
		return res;
	}

	// ---------------------------------------------------------------- 临时表

	/** 临时表: NA库中名字以NR_AIN_SMP_TMP开头的表(列同NR_AIN_SMP_TMP) */
	@SuppressWarnings("unchecked")
	public List<String> getTmpTblName() {
		List<String> names = new ArrayList<String>();
		// Underscores are escaped because _ matches any single character in LIKE. upper() lets
		// tmpTable compare the names against the upper-cased input.
		for (Object o : session().createNativeQuery("select upper(table_name) from information_schema.tables"
				+ " where table_schema = 'na' and table_name like 'nr\\_ain\\_smp\\_tmp%' order by 1").list())
			names.add(o.toString());
		return names;
	}

	/** 只认getTmpTblName中的表名(表名要拼进SQL) */
	private String tmpTable(String name) {
		// The table name is concatenated into SQL, so only names found in the catalog are
		// accepted. The catalog is queried again on every call.
		if (name == null || !getTmpTblName().contains(name.toUpperCase()))
			throw new IllegalArgumentException("没有临时表: " + name);
		return "NA." + name.toUpperCase();
	}

	public List<Long> getTmpTblCnt(String tblname) {
		List<Long> res = new ArrayList<Long>();
		// Wraps the row count of the named table in a one-element list.
		res.add(((Number) session().createNativeQuery("select count(*) from " + tmpTable(tblname)).uniqueResult())
				.longValue());
		return res;
	}

	@SuppressWarnings("unchecked")
	public HashMap<Long, List<Chardata>> getTmpData(String tblname, Long id) {
		// The optional DBK filter is bound as a parameter; the table name comes only from
		// tmpTable.
		NativeQuery<Object[]> q = session().createNativeQuery("select DBK, TIME, FACTV, STATE from " + tmpTable(tblname)
				+ (id != null ? " where DBK = :id" : "") + " order by DBK, TIME");
		if (id != null)
			q.setParameter("id", id);
		List<Chardata> res = new ArrayList<Chardata>();
		for (Object[] r : q.list()) {
			res.add(chara(((Number) r[0]).longValue(), (Date) r[1], r[2] == null ? null : ((Number) r[2]).doubleValue(),
					((Number) r[3]).longValue()));
		}
		return chararesultToHashMap(res);
	}

	public List<Chardata> getTmpData(HashMap<String, Object> inmap) {
		return rows(true, inmap, false);
	}

	public void dropTmpData(String tblname) {
		session().createNativeQuery("drop table " + tmpTable(tblname)).executeUpdate();
	}

	public List<Chardata> getTmpDataLatest(List<Long> ids) {
		// Gives the newest temporary-table row per listed point, with no time bound.
		return rows(true, cond(ids, null, null), true);
	}

	public HashMap<Long, List<Chardata>> getTmpDataByTims(Long[] ids, Calendar tb, Calendar te) {
		return chararesultToHashMap(rows(true, cond(ids, tb, te), false));
	}

	// ================================================================ M表

	private static int mIndex(Map<String, Object> map) {
		// A missing or unknown Rundata_Type throws. The index selects both the M_TABS row and the
		// M_FIELDS entry.
		for (int i = 0; i < M_TABS.length; i++) {
			if (M_TABS[i][0].equals(map.get("Rundata_Type")))
				return i;
		}
		throw new IllegalArgumentException("NC没有此类M表: " + map.get("Rundata_Type"));
	}

	@SuppressWarnings("unchecked")
	private List<Object[]> mRows(Map<String, Object> map) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The entity name comes from column 1 of the chosen M_TABS row, and rows are ordered by
		// point then time.
		return bind(session().createQuery("select " + M_COLS + " from " + M_TABS[mIndex(map)][1] + " t where 1=1"
				+ conds(map, "t.id.dbk", "t.id.time", params) + " order by t.id.dbk, t.id.time"), params).list();
	}

	/** M表行转Chardata: 有MAXV/MINV键时取最大/最小值, 其出现时间放charatime */
	private static Chardata mChara(Object[] r, Map<String, Object> map) {
		// MAXV takes precedence over MINV when both keys are present. The extreme time comes from
		// the next column (5 or 7). Status is always the S column.
		int i = map.get("MAXV") != null ? 4 : map.get("MINV") != null ? 6 : 2;
		Chardata c = chara((Long) r[0], (Date) r[1], (Double) r[i], (Long) r[8]);
		if (i > 2)
			c.setCharatime(cal((Date) r[i + 1]));
		c.setRundatatype((String) map.get("Rundata_Type"));
		return c;
	}

	/** 暂态数据取条件内存下的全部M表数据 */
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap<String, Object> inmap) {
		List<Chardata> res = new ArrayList<Chardata>();
		// Returns every M-table row in the conditions, with no thinning.
		for (Object[] r : mRows(inmap))
			res.add(mChara(r, inmap));
		return chararesultToHashMap(res);
	}

	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap<String, Object> inmap) {
		HashMap<Long, List<Chardata>> res = getMTabTsData(inmap);
		Integer step = (Integer) inmap.get("EX_INT");
		// A missing EX_INT or one of 1 or less returns every row.
		if (step == null || step <= 1)
			return res;
		Calendar b = DaoTools.paraGetTimeTypeCalendar(inmap)[0];
		int field = M_FIELDS[mIndex(inmap)];
		for (List<Chardata> list : res.values()) {
			// Cloning lets t advance without moving the begin time or a row's own time.
			Calendar t = (Calendar) (b != null ? b : list.get(0).getTime()).clone();
			for (Iterator<Chardata> it = list.iterator(); it.hasNext();) {
				Chardata c = it.next();
				// Example RUN_MONTH, step 3, t starting in January: a February row moves t to
				// April and is removed, and an April row is kept. Kept times are January, April,
				// July and so on.
				while (t.before(c.getTime()))
					t.add(field, step);
				if (t.getTimeInMillis() != c.getTime().getTimeInMillis())
					it.remove();
			}
		}
		return res;
	}

	public HashMap<Long, Chardata> getMTabSgData(HashMap<String, Object> inmap) {
		HashMap<Long, Chardata> res = new HashMap<Long, Chardata>();
		// Keeps the last row per point; rows are time-ordered.
		for (Map.Entry<Long, List<Chardata>> e : getMTabTsData(inmap).entrySet())
			res.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
		return res;
	}

	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		Integer step = (Integer) inmap.get("EX_SLIPSTEP");
		Integer win = (Integer) inmap.get("EX_SLIPWIN");
		// Step defaults to 1, and the window defaults to the step.
		int s = step == null || step < 1 ? 1 : step;
		int w = win == null || win < 1 ? s : win;
		HashMap<Long, List<Chardata>> res = new HashMap<Long, List<Chardata>>();
		for (Map.Entry<Long, List<Chardata>> e : getMTabTsData(inmap).entrySet()) {
			List<Chardata> list = e.getValue();
			Chardata best = null;
			// Windows start every s rows. Example s = 2, w = 3 on 7 rows: starts at 0, 2 and 4.
			// With fewer rows than w the point is left out.
			for (int i = 0; i + w <= list.size(); i += s) {
				double sum = 0;
				int cnt = 0;
				for (int j = i; j < i + w; j++) {
					// Null values are skipped, and the mean covers only non-null ones. An all-null
					// window is ignored.
					if (list.get(j).getV() != null) {
						sum += list.get(j).getV();
						cnt++;
					}
				}
				// Strict > keeps the earliest window on ties. The time is the window's first row
				// and charatime its last.
				if (cnt > 0 && (best == null || sum / cnt > best.getV())) {
					best = new Chardata(e.getKey(), list.get(i).getTime());
					best.setV(sum / cnt);
					best.setCharatime(list.get(i + w - 1).getTime());
				}
			}
			if (best != null)
				res.put(e.getKey(), new ArrayList<Chardata>(Collections.singletonList(best)));
		}
		return res;
	}

	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap) {
		HashMap<Long, List<SpanData>> res = new HashMap<Long, List<SpanData>>();
		for (Object[] r : mRows(inmap)) {
			// Takes the fields by the M_COLS positions and tags each span with the requested
			// Rundata_Type.
			SpanData sp = new SpanData((Long) r[0], cal((Date) r[1]), (Double) r[2], (Double) r[3], (Double) r[4],
					cal((Date) r[5]), (Double) r[6], cal((Date) r[7]), (Long) r[8], (Long) r[9], (Long) r[10],
					(Long) r[11], (String) inmap.get("Rundata_Type"));
			List<SpanData> list = res.get(sp.getSenid());
			if (list == null) {
				list = new ArrayList<SpanData>();
				res.put(sp.getSenid(), list);
			}
			list.add(sp);
		}
		return res;
	}

	@SuppressWarnings("unchecked")
	public List<Long> getSpandataIds(HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Lists the distinct points that have rows in the chosen M table within the conditions.
		return bind(session().createQuery("select distinct t.id.dbk from " + M_TABS[mIndex(inmap)][1] + " t where 1=1"
				+ conds(inmap, "t.id.dbk", "t.id.time", params) + " order by t.id.dbk"), params).list();
	}

	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandatas) {
		// mIndex runs first, so an unknown type throws before any delete or insert.
		String[] tab = M_TABS[mIndex(inmap)];
		if (spandatas == null) {
			Map<String, Object> params = new HashMap<String, Object>();
			// A null list bulk-deletes by the map's conditions through HQL.
			return bind(session().createQuery("delete from " + tab[1] + " t where 1=1"
					+ conds(inmap, "t.id.dbk", "t.id.time", params)), params).executeUpdate();
		}
		boolean del = "OP_DELETE".equals(inmap.get("Op_Type"));
		// Insert is an upsert on (DBK, TIME), so an existing row is overwritten. Delete mode binds
		// only dbk and time.
		String sql = del ? "delete from " + tab[2] + " where DBK = :dbk and TIME = :time"
				: "insert into " + tab[2] + " (DBK, TIME, V, AVGV, MAXV, MAXT, MINV, MINT, S, AVGS, MAXS, MINS)"
						+ " values (:dbk, :time, :v, :avgv, :maxv, :maxt, :minv, :mint, :s, :avgs, :maxs, :mins)"
						+ " on conflict (DBK, TIME) do update set V = excluded.V, AVGV = excluded.AVGV, MAXV = excluded.MAXV,"
						+ " MAXT = excluded.MAXT, MINV = excluded.MINV, MINT = excluded.MINT, S = excluded.S,"
						+ " AVGS = excluded.AVGS, MAXS = excluded.MAXS, MINS = excluded.MINS";
		int n = 0;
		for (SpanData sp : spandatas) {
			// Each item gets its own statement. Explicit Hibernate types let null values bind with
			// a column type.
			NativeQuery<?> q = session().createNativeQuery(sql);
			q.setParameter("dbk", sp.getSenid(), LongType.INSTANCE);
			q.setParameter("time", ts(sp.getTime()), TimestampType.INSTANCE);
			if (!del) {
				q.setParameter("v", sp.getV(), DoubleType.INSTANCE);
				q.setParameter("avgv", sp.getAvgv(), DoubleType.INSTANCE);
				q.setParameter("maxv", sp.getMaxv(), DoubleType.INSTANCE);
				q.setParameter("maxt", ts(sp.getMaxt()), TimestampType.INSTANCE);
				q.setParameter("minv", sp.getMinv(), DoubleType.INSTANCE);
				q.setParameter("mint", ts(sp.getMint()), TimestampType.INSTANCE);
				q.setParameter("s", sp.getS(), LongType.INSTANCE);
				q.setParameter("avgs", sp.getAvgs(), LongType.INSTANCE);
				q.setParameter("maxs", sp.getMaxs(), LongType.INSTANCE);
				q.setParameter("mins", sp.getMins(), LongType.INSTANCE);
			}
			// Adds the affected-row counts, so a delete of a missing row adds 0.
			n += q.executeUpdate();
		}
		return n;
	}

	/** 每个点值作为一条小时段数据: 各值都取v, 极值时间取点的时间 */
	public List<SpanData> transCharaListToSpanList(List<Chardata> charas) {
		List<SpanData> res = new ArrayList<SpanData>();
		for (Chardata c : charas) {
			// Every value field takes v, both extreme times take the point's time and all status
			// fields take s.
			res.add(new SpanData(c.getSenid(), c.getTime(), c.getV(), c.getV(), c.getV(), c.getTime(), c.getV(),
					c.getTime(), c.getS(), c.getS(), c.getS(), c.getS(), c.getRundatatype()));
		}
		return res;
	}

	// ================================================================ 跟踪(NC.NR_TRACE_LOG)

	@SuppressWarnings("unchecked")
	private List<NrTraceLog> traces(String hqlName, String name, Long time) {
		// hqlName must use :n. The optional time is bound as BigDecimal.
		Query<NrTraceLog> q = session().createQuery("from NrTraceLog t where " + hqlName
				+ (time != null ? " and t.id.trTime = :t" : "") + " order by t.id.trName, t.id.trTime");
		q.setParameter("n", name);
		if (time != null)
			q.setParameter("t", BigDecimal.valueOf(time));
		// 只读: 下面替换TR_DATA不写回库
		q.setReadOnly(true);
		return q.list();
	}

	/** TR_DATA(大对象)只能在事务内读, 换成可序列化的SerialBlob */
	public List<NrTraceLog> getDbTraceData(String name, Long time) {
		List<NrTraceLog> list = traces("t.id.trName = :n", name, time);
		try {
			for (NrTraceLog t : list) {
				Blob b = t.getTrData();
				// Blob positions start at 1, so getBytes(1, length) copies the whole content.
				if (b != null)
					t.setTrData(new SerialBlob(b.getBytes(1, (int) b.length())));
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	/** 名称按like匹配(null为全部), 不带TR_DATA */
	public List<NrTraceLog> getDbTraceName(String name) {
		// A null name becomes "%", matching every name. The returned objects have TR_DATA cleared.
		List<NrTraceLog> list = traces("t.id.trName like :n", name == null ? "%" : name, null);
		for (NrTraceLog t : list)
			t.setTrData(null);
		return list;
	}

	public void delDbTraceData(String name, Long time) {
		String where = " where TR_NAME = :n" + (time != null ? " and TR_TIME = :t" : "");
		// The large objects are unlinked first, while the rows still hold their references, and
		// then the rows are deleted. Without a time, every entry of the name is removed.
		for (String sql : new String[] {
				"select lo_unlink(TR_DATA) from NC.NR_TRACE_LOG" + where + " and TR_DATA is not null",
				"delete from NC.NR_TRACE_LOG" + where }) {
			NativeQuery<?> q = session().createNativeQuery(sql);
			q.setParameter("n", name);
			if (time != null)
				q.setParameter("t", BigDecimal.valueOf(time));
			// The lo_unlink statement is a select of function results, so it runs with list().
			if (sql.startsWith("select"))
				q.list();
			else
				q.executeUpdate();
		}
	}

	// ================================================================ 处理标记(NC.DATA_PROC_FLAG, 取id最小的一行)

	private DataProcFlag procFlag(boolean create) {
		// Uses the row with the lowest id. When create is set and none exists, a row with id 1 is
		// saved.
		DataProcFlag f = (DataProcFlag) session().createQuery("from DataProcFlag order by id").setMaxResults(1)
				.uniqueResult();
		if (f == null && create) {
			f = new DataProcFlag(BigDecimal.ONE);
			session().save(f);
		}
		return f;
	}

	public Calendar getLastestDataProcHourFlag() {
		DataProcFlag f = procFlag(false);
		return f == null ? null : cal(f.getRunHour());
	}

	public Calendar getLastestDataProcDayFlag() {
		DataProcFlag f = procFlag(false);
		return f == null ? null : cal(f.getRunDay());
	}

	public Calendar getLastestDataProcMonthFlag() {
		DataProcFlag f = procFlag(false);
		return f == null ? null : cal(f.getRunMonth());
	}

	public Calendar getLastestDataProcYearFlag() {
		DataProcFlag f = procFlag(false);
		return f == null ? null : cal(f.getRunYear());
	}

	public void setLastestDataProcHourFlag(Calendar t) {
		// The row is persistent, so the changed field is written when the session flushes and no
		// save call is needed.
		procFlag(true).setRunHour(ts(t));
	}

	public void setLastestDataProcDayFlag(Calendar t) {
		procFlag(true).setRunDay(ts(t));
	}

	public void setLastestDataProcMonthFlag(Calendar t) {
		procFlag(true).setRunMonth(ts(t));
	}

	public void setLastestDataProcYearFlag(Calendar t) {
		procFlag(true).setRunYear(ts(t));
	}

	// ================================================================ 条件查询

	/** 点在tb时刻的断面(最后一条)加上(tb,te]内的数据 */
	private List<Chardata> withSection(long id, Calendar tb, Calendar te, boolean tmp) {
		// The first query gets the section row (the last value at or before tb). The second adds
		// the rows after tb up to te.
		List<Chardata> list = rows(tmp, cond(new Long[] { id }, null, tb), true);
		HashMap<String, Object> map = cond(new Long[] { id }, null, te);
		map.put("GT_BTIME", tb);
		list.addAll(rows(tmp, map, false));
		return list;
	}

	/**
	 * AIN条件的切换时刻(供DataAinRestrict.calcTimeGroup): 约定tb时满足条件, 其后每次满足与不满足互换记一个时刻;
	 * 没有数据的时段视为不满足
	 */
	private List<Long> ainTimes(long id, double low, double up, Calendar tb, Calendar te, boolean tmp) {
		List<Chardata> list = withSection(id, tb, te, tmp);
		long b = tb.getTimeInMillis();
		List<Long> times = new ArrayList<Long>();
		// Assumes the condition holds at tb. With no row at or before tb, tb is recorded as a
		// switch and the state becomes unsatisfied.
		boolean cur = true;
		if (list.isEmpty() || list.get(0).getTime().getTimeInMillis() > b) {
			times.add(b);
			cur = false;
		}
		for (Chardata c : list) {
			// A null value counts as outside [low, up]. Both bounds are inclusive.
			boolean in = c.getV() != null && c.getV() >= low && c.getV() <= up;
			if (in != cur) {
				// The section row may be earlier than tb, so the time is clamped to tb. Example
				// with low 0, up 10, tb 100 and rows (90, 5), (120, 15), (150, 3): times are [120,
				// 150].
				times.add(Math.max(c.getTime().getTimeInMillis(), b));
				cur = in;
			}
		}
		return times;
	}

	/** DIN变位记录: tb时的断面在前, 之后为(tb,te]内的记录 */
	private Object[] dinRecords(long id, Calendar tb, Calendar te) {
		List<DinLogRecord> res = new ArrayList<DinLogRecord>();
		for (Chardata c : withSection(id, tb, te, false)) {
			if (c.getV() != null)
				res.add(new DinLogRecord(c.getTime().getTimeInMillis(), (int) Math.round(c.getV())));
		}
		return res.toArray();
	}

	/** calcTimeGroup的结果两两成对为时段[起, 止] */
	private static List<long[]> pairs(List<Long> times) {
		List<long[]> res = new ArrayList<long[]>();
		// An odd final entry has no partner and is dropped. Example: [0, 5, 9] gives [[0, 5]].
		for (int i = 0; i + 1 < times.size(); i += 2)
			res.add(new long[] { times.get(i), times.get(i + 1) });
		return res;
	}

	/** 多个条件的时段: 逻辑为"或"的并入, 其余(与、非)取交集 */
	private static List<long[]> combine(List<long[]> acc, List<long[]> wins, int logic) {
		// The first restriction's windows become the accumulator.
		if (acc == null)
			return wins;
		List<long[]> res = new ArrayList<long[]>();
		// OR appends without merging overlaps. inWins only tests membership, so overlaps do no
		// harm.
		if (logic == DataRestrictDefine.LOGIC_OR) {
			res.addAll(acc);
			res.addAll(wins);
			return res;
		}
		for (long[] a : acc) {
			for (long[] w : wins) {
				// Any logic other than LOGIC_OR intersects every pair. Example: [0, 10] with [5,
				// 20] gives [5, 10]; [0, 5] with [5, 9] gives [5, 5].
				if (Math.max(a[0], w[0]) <= Math.min(a[1], w[1]))
					res.add(new long[] { Math.max(a[0], w[0]), Math.min(a[1], w[1]) });
			}
		}
		return res;
	}

	/** 时段[起, 止)内的数据(止为查询终点end时含end), wins为null时不筛选 */
	private HashMap<Long, List<Chardata>> inWins(List<Chardata> list, List<long[]> wins, Calendar end) {
		List<Chardata> res = new ArrayList<Chardata>();
		for (Chardata c : list) {
			long t = c.getTime().getTimeInMillis();
			boolean in = wins == null;
			// With null wins, in starts true and the loop never reads wins.size(). Example with
			// window [0, 10]: t = 10 is included only when end is 10.
			for (int i = 0; !in && i < wins.size(); i++)
				in = t >= wins.get(i)[0] && (t < wins.get(i)[1] || t == wins.get(i)[1] && t == end.getTimeInMillis());
			if (in)
				res.add(c);
		}
		return chararesultToHashMap(res);
	}

	private List<long[]> dinWins(DataDinRestrict r, Calendar tb, Calendar te) {
		Object[] recs = dinRecords(r.getKey(), tb, te);
		// A point with no DIN records yields no windows, and an intersection with it then keeps
		// nothing.
		if (recs.length == 0)
			return new ArrayList<long[]>();
		return pairs(r.calcTimeGroup(recs, tb.getTimeInMillis(), te.getTimeInMillis()));
	}

	public HashMap<Long, List<Chardata>> getCondQuery(List<Long> ids, Calendar tb, Calendar te,
			DataAinRestrict[] ainRes, DataDinRestrict[] dinRes, int mode) {
		// Mode 0 reads records, and any other mode reads the temporary table. DIN windows always
		// come from records.
		boolean tmp = mode != 0;
		List<long[]> wins = null;
		for (DataAinRestrict r : ainRes == null ? new DataAinRestrict[0] : ainRes) {
			List<Long> times = ainTimes(r.getKey(), r.getLow(), r.getUp(), tb, te, tmp);
			wins = combine(wins, pairs(r.calcTimeGroup(times.toArray(), tb.getTimeInMillis(), te.getTimeInMillis())),
					r.getLogic());
		}
		for (DataDinRestrict r : dinRes == null ? new DataDinRestrict[0] : dinRes)
			wins = combine(wins, dinWins(r, tb, te), r.getLogic());
		// With no restrictions wins stays null, and every row in [tb, te] is returned.
		return inWins(rows(tmp, cond(ids, tb, te), false), wins, te);
	}

	public HashMap<Long, List<Chardata>> searchCondForAin(Long[] ids, double low, double up, Calendar tb, Calendar te) {
		List<Chardata> res = new ArrayList<Chardata>();
		for (Chardata c : rows(false, cond(ids, tb, te), false)) {
			// A plain value filter with inclusive bounds that excludes null values.
			if (c.getV() != null && c.getV() >= low && c.getV() <= up)
				res.add(c);
		}
		return chararesultToHashMap(res);
	}

	/** 按DataDinRestrict(type、before、after)求各点的时段, 返回时段内的记录 */
	public HashMap<Long, List<Chardata>> searchCondForDin(Long[] ids, int type, int before, int after, Calendar tb,
			Calendar te) {
		// One restriction object is reused, with its key set per point. Each point is filtered
		// only by its own windows.
		DataDinRestrict r = new DataDinRestrict();
		r.setType(type);
		r.setBefore(before);
		r.setAfter(after);
		r.setLogic(DataRestrictDefine.LOGIC_OR);
		HashMap<Long, List<Chardata>> res = new HashMap<Long, List<Chardata>>();
		for (Long id : ids) {
			r.setKey(id);
			res.putAll(inWins(rows(false, cond(new Long[] { id }, tb, te), false), dinWins(r, tb, te), te));
		}
		return res;
	}

	public long searchCondTotalTimeForAin(Long id, double low, double up, Calendar tb, Calendar te) {
		DataAinRestrict r = new DataAinRestrict();
		r.setLow((float) low);
		r.setUp((float) up);
		r.setLogic(DataRestrictDefine.LOGIC_AND);
		long total = 0;
		// Adds the window lengths in milliseconds.
		for (long[] w : pairs(r.calcTimeGroup(ainTimes(id, low, up, tb, te, false).toArray(), tb.getTimeInMillis(),
				te.getTimeInMillis())))
			total += w[1] - w[0];
		return total;
	}

	// ================================================================ 录波文件(COMTRADE)

	/** 录波文件所在目录: 系统属性comtrade.dir, 缺省为工作目录下的comtrade; 每个录波为一对 名称.cfg/名称.dat(ASCII) */
	private static File comtradeDir() {
		// Only the system property chooses the directory; a relative default resolves against the
		// working directory.
		return new File(System.getProperty("comtrade.dir", "comtrade"));
	}

	public List<String> getComtradeFileList() {
		List<String> names = new ArrayList<String>();
		File[] files = comtradeDir().listFiles();
		for (File f : files == null ? new File[0] : files) {
			// The extension test ignores case. The name drops the four-character extension, and
			// the list is sorted.
			if (f.getName().toLowerCase().endsWith(".cfg"))
				names.add(f.getName().substring(0, f.getName().length() - 4));
		}
		Collections.sort(names);
		return names;
	}

	/** cfg各行按逗号拆开; 不在文件列表中的名称返回null */
	private List<String[]> cfg(String name) {
		// The name must be in the current file list, which re-reads the directory. A limit of -1
		// keeps trailing empty fields.
		if (name == null || !getComtradeFileList().contains(name))
			return null;
		try {
			List<String[]> res = new ArrayList<String[]>();
			for (String line : Files.readAllLines(new File(comtradeDir(), name + ".cfg").toPath(), StandardCharsets.UTF_8))
				res.add(line.split(",", -1));
			return res;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** 第二行"TT,nA,nD"中的模拟量、开关量个数 */
	private static int[] channelCount(List<String[]> cfg) {
		String[] l = cfg.get(1);
		// Non-digits are removed: "4A" gives 4 and "2D" gives 2.
		return new int[] { Integer.parseInt(l[1].trim().replaceAll("[^0-9]", "")),
				Integer.parseInt(l[2].trim().replaceAll("[^0-9]", "")) };
	}

	/** 点号: 模拟量为其序号(1起), 开关量为100+序号 */
	public List<Chardata> getComtradePointInfo(String name) {
		List<String[]> cfg = cfg(name);
		if (cfg == null)
			return null;
		int[] n = channelCount(cfg);
		List<Chardata> res = new ArrayList<Chardata>();
		for (int i = 0; i < n[0] + n[1]; i++) {
			// Channel lines start at index 2, analogs first. Only analog lines supply a unit, from
			// field 4.
			String[] l = cfg.get(2 + i);
			Chardata c = new Chardata();
			// Example with 2 analogs: ids 1 and 2, then the first digital channel (i = 2) gets
			// 101.
			c.setSenid(i < n[0] ? i + 1L : 100L + i - n[0] + 1);
			c.setRecordDesc(l[1].trim());
			if (i < n[0])
				c.setUnit(l[4].trim());
			res.add(c);
		}
		return res;
	}

	/**
	 * 各点的波形: time为首个采样时刻(cfg中dd/mm/yyyy,hh:mm:ss.ssssss)加采样的时标(微秒, 乘timemult),
	 * utime为距首个采样的毫秒数; 模拟量值为a*x+b
	 */
	public HashMap<Long, List<Chardata>> getComtradeCurve(String name, Long[] ids) {
		HashMap<Long, List<Chardata>> res = new HashMap<Long, List<Chardata>>();
		List<String[]> cfg = cfg(name);
		if (cfg == null || ids == null)
			return res;
		int[] n = channelCount(cfg);
		int at = 2 + n[0] + n[1] + 1;
		int nrates = Integer.parseInt(cfg.get(at)[0].trim());
		double rate = Double.parseDouble(cfg.get(at + 1)[0].trim());
		// The rate lines are skipped; an nrates of 0 still skips one line.
		at += 1 + Math.max(nrates, 1);
		long start;
		try {
			String[] st = cfg.get(at);
			String sec = st[1].trim();
			int dot = sec.indexOf('.');
			// Example "12:30:05.250000": 12:30:05 is parsed and round(0.25 × 1000) = 250 ms is
			// added.
			start = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(st[0].trim() + " " + (dot < 0 ? sec : sec.substring(0, dot)))
					.getTime() + (dot < 0 ? 0 : Math.round(Double.parseDouble("0" + sec.substring(dot)) * 1000));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
		// timemult sits three lines after the start time and defaults to 1 when missing or blank.
		double mult = cfg.size() > at + 3 && cfg.get(at + 3)[0].trim().length() > 0 ? Double.parseDouble(cfg.get(at + 3)[0].trim()) : 1;
		List<String> dat;
		try {
			dat = Files.readAllLines(new File(comtradeDir(), name + ".dat").toPath(), StandardCharsets.US_ASCII);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (Long id : ids) {
			// Ids above 100 map to digital channel n0 + (id − 100). Ids up to 100 must be analog,
			// and other ids are skipped.
			int ch = id > 100 ? n[0] + (int) (id - 100) : id.intValue();
			if (ch < 1 || ch > n[0] + n[1] || (id <= 100 && ch > n[0]))
				continue;
			List<Chardata> list = new ArrayList<Chardata>();
			for (String line : dat) {
				String[] f = line.split(",");
				// Lines without every channel column are skipped.
				if (f.length < 2 + n[0] + n[1])
					continue;
				double us = f[1].trim().length() > 0 ? Double.parseDouble(f[1].trim()) * mult
						: (Long.parseLong(f[0].trim()) - 1) * 1e6 / rate;
				// Field 0 is the sample number and field 1 the timestamp, so channel ch is at
				// field 1 + ch.
				double x = Double.parseDouble(f[1 + ch].trim());
				if (ch <= n[0]) {
					String[] a = cfg.get(2 + ch - 1);
					// Analog scaling uses a from field 5 and b from field 6 of the channel's cfg
					// line.
					x = Double.parseDouble(a[5].trim()) * x + Double.parseDouble(a[6].trim());
				}
				// Microseconds are rounded to ms, which give both the time offset and utime.
				long ms = Math.round(us / 1000);
				Chardata c = new Chardata(id, cal(start + ms));
				c.setV(x);
				c.setUtime(ms);
				list.add(c);
			}
			res.put(id, list);
		}
		return res;
	}
}
