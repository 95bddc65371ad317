/*
 * Static helpers for the data access layer. They turn FetchParam and DeleteParam requests into
 * key/value maps for the DAOs, convert between Calendar, Date, Timestamp and text, and read or
 * edit those maps. The maps only get keys whose value is non-null, and time conditions become keys
 * such as GE_BTIME or LT_ETIME, which paraGetTimeTypeCalendar reads back. conbineFetchParams and
 * splitHashMaps work as a pair through the same grouping rule: a caller merges the requests, runs
 * the merged ones, then splits the per-group results back into one map per original request. The
 * class holds no state.
 */
package com.evmeren.slsd.hd.tools;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.param.TimeCond;

/**
 * 数据访问辅助工具: 请求参数转DAO参数表、时间转换等
 */
public class DaoTools {

	/** NC开关量(DIN)点的类型码, 即id的前两位 */
	private static final String NC_DIN_TYPE = "73";

	/**
	 * 数组拼接: a在前, b在后
	 */
	public static String[] addStringArray(String[] a, String[] b) {
		// Nulls become empty arrays so the copy below always works. For example, a={"x"} and
		// b={"y","z"} give {"x","y","z"}, and two nulls give an empty array rather than null.
		if (a == null)
			a = new String[0];
		if (b == null)
			b = new String[0];
		// copyOf returns a new array of the full length, holding a's elements followed by nulls.
		// The arraycopy then overwrites those nulls with b's elements.
		String[] ret = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, ret, a.length, b.length);
		return ret;
	}

	/**
	 * Only the millisecond instant is carried over; the Calendar's time zone is not kept in the
	 * Timestamp.
	 */
	public static Timestamp tgDateToTimestamp(Calendar cal) {
		if (cal == null)
			return null;
		return new Timestamp(cal.getTimeInMillis());
	}

	public static Timestamp tgDateToTimestamp(Date date) {
		if (date == null)
			return null;
		return new Timestamp(date.getTime());
	}

	public static Date tgTimestampTodate(Timestamp ts) {
		if (ts == null)
			return null;
		// The result is a plain Date built from the Timestamp's milliseconds, so any precision
		// below the millisecond is dropped.
		return new Date(ts.getTime());
	}

	/**
	 * 字符串转时间, 如("2024-3-5 8:00:00", "-", ":"); 时间部分可省略或只写时分
	 * @return 无法解析时返回null
	 */
	public static Calendar tgStringToCalender(String str, String dateSep, String timeSep) {
		if (str == null || str.trim().length() == 0)
			return null;
		try {
			// Splits on runs of whitespace. parts[0] is the date, parts[1] is the optional time,
			// and anything after that is ignored.
			String[] parts = str.trim().split("\\s+");
			// Pattern.quote makes separators such as "." or "|" match literally instead of as
			// regex syntax. A date that does not split into exactly three pieces gives null.
			String[] d = parts[0].split(Pattern.quote(dateSep));
			if (d.length != 3)
				return null;
			int[] t = new int[3];
			// Missing time pieces stay 0 and pieces after the third are ignored. For example,
			// "8:30" gives 08:30:00, and no time part at all gives midnight.
			if (parts.length > 1) {
				String[] ts = parts[1].split(Pattern.quote(timeSep));
				for (int i = 0; i < ts.length && i < 3; i++) {
					t[i] = Integer.parseInt(ts[i].trim());
				}
			}
			Calendar cal = Calendar.getInstance();
			// clear() zeroes every field, milliseconds included, so no part of the current time is
			// left in the result.
			cal.clear();
			cal.setLenient(false);
			// Calendar months are zero-based, so "2024-3-5" becomes year 2024, month index 2
			// (March) and day 5.
			cal.set(Integer.parseInt(d[0].trim()), Integer.parseInt(d[1].trim()) - 1, Integer.parseInt(d[2].trim()),
					t[0], t[1], t[2]);
			// With leniency off, forcing the computation here throws for out-of-range fields such
			// as month 13 or hour 25. The catch below turns that into null instead of a
			// rolled-over date.
			cal.getTimeInMillis();
			// Leniency is switched back on so that later add or set calls on the returned Calendar
			// can roll over as usual.
			cal.setLenient(true);
			return cal;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * 请求参数转DAO参数表, 只放非空的字段
	 */
	public static HashMap<String, Object> TransFetchParamToHashMap(FetchParam param) {
		// A null request gives an empty map, never null, so callers can always read from the
		// result.
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (param == null)
			return map;
		// valtype is stored under Special_Type and FileNameStrings under ExCondlinkstr_key.
		// ex_interval_int and orderflag are not put into the map.
		putNotNull(map, "App_Type", param.apptype);
		putNotNull(map, "Rundata_Type", param.rundatatype);
		putNotNull(map, "Calc_Type", param.calctype);
		putNotNull(map, "Special_Type", param.valtype);
		putNotNull(map, "StaticValue_key", param.staticvalue);
		putNotNull(map, "EX_SQL", param.sqlstr);
		putNotNull(map, "LONG_IDARRAY", param.idarrayLongs);
		putNotNull(map, "STR_IDARRAY", param.idarrayStrings);
		putNotNull(map, "ExCondlinkstr_key", param.FileNameStrings);
		putNotNull(map, "EX_INT", param.ex_int);
		putNotNull(map, "EX_SLIPWIN", param.slipwin);
		putNotNull(map, "EX_SLIPSTEP", param.slipstep);
		putNotNull(map, "EX_FILTER", param.filter);
		putNotNull(map, "ExCondition_key", param.exconds);
		TimeCond tc = param.timeCond;
		if (tc != null) {
			// A side is added only when both its operator and its time are set. An operator
			// outside the listed ones adds no key, which leaves that side unbounded. The Calendar
			// object itself is stored, not a copy.
			if (tc.btmcond != null && tc.bt != null) {
				String op = tc.btmcond.trim();
				if (op.equals(">="))
					map.put("GE_BTIME", tc.bt);
				else if (op.equals(">"))
					map.put("GT_BTIME", tc.bt);
				else if (op.equals("=") || op.equals("=="))
					map.put("EQ_BTIME", tc.bt);
			}
			// For example, an etmcond of " <= " trims to "<=" and puts et under LE_ETIME. Only one
			// end key is ever set, because the branches are exclusive.
			if (tc.etmcond != null && tc.et != null) {
				String op = tc.etmcond.trim();
				if (op.equals("<="))
					map.put("LE_ETIME", tc.et);
				else if (op.equals("<"))
					map.put("LT_ETIME", tc.et);
				else if (op.equals("=") || op.equals("=="))
					map.put("EQ_ETIME", tc.et);
			}
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	public static HashMap<String, Object>[] TransFetchParamArrayToHashMapArray(FetchParam[] params) {
		// A null array gives null, while a null element gives an empty map at its index, because
		// TransFetchParamToHashMap handles null that way.
		if (params == null)
			return null;
		// Java cannot create an array of a generic type directly, so a raw HashMap array is made
		// and the unchecked warning is suppressed.
		HashMap<String, Object>[] maps = new HashMap[params.length];
		for (int i = 0; i < params.length; i++) {
			maps[i] = TransFetchParamToHashMap(params[i]);
		}
		return maps;
	}

	/**
	 * 删除参数转DAO参数表: tb为开区间起点(GT_BTIME), te为闭区间终点(LE_ETIME), ex_int为-1时不放
	 */
	public static HashMap<String, Object> TransDelParamToHashMap(DeleteParam param) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (param == null)
			return map;
		putNotNull(map, "Op_Type", param.optype);
		putNotNull(map, "App_Type", param.apptype);
		putNotNull(map, "Rundata_Type", param.rundatatype);
		putNotNull(map, "LONG_IDARRAY", param.idarrayLongs);
		putNotNull(map, "STR_IDARRAY", param.idarrayStrings);
		putNotNull(map, "GT_BTIME", param.tb);
		putNotNull(map, "LE_ETIME", param.te);
		// -1 is treated like null here. The comparison with -1 unboxes ex_int, so the null check
		// before it prevents a NullPointerException.
		if (param.ex_int != null && param.ex_int != -1)
			map.put("EX_INT", param.ex_int);
		return map;
	}

	private static void putNotNull(HashMap<String, Object> map, String key, Object value) {
		if (value != null)
			map.put(key, value);
	}

	/**
	 * 检查参数是否存在, 不存在时记日志并抛出RuntimeException
	 */
	public static void checkParaExist(Logger log, HashMap<String, Object> map, String key) {
		// A key that maps to null counts as missing, just like an absent key, and a null map fails
		// for every key.
		if (map == null || map.get(key) == null) {
			String msg = "参数" + key + "不存在";
			// Logging is skipped when no logger is given, but the exception is thrown either way.
			if (log != null)
				log.error(msg);
			throw new RuntimeException(msg);
		}
	}

	/**
	 * 浅拷贝
	 */
	public static HashMap<String, Object> paraCopyHashmap(HashMap<String, Object> map) {
		if (map == null)
			return new HashMap<String, Object>();
		// The new map holds the same value objects. Changing a stored Calendar or array through
		// the copy therefore also changes it in the original.
		return new HashMap<String, Object>(map);
	}

	/**
	 * 取时间条件: [0]起始(GE/GT/EQ_BTIME), [1]结束(LE/LT/EQ_ETIME), 没有的为null
	 */
	public static Calendar[] paraGetTimeTypeCalendar(HashMap<String, Object> map) {
		Calendar[] cals = new Calendar[2];
		if (map == null)
			return cals;
		// The first non-null key wins, in the order GE, GT, EQ for the start and LE, LT, EQ for
		// the end. A map built by TransFetchParamToHashMap holds at most one key per side. A value
		// that is not a Calendar fails the cast with a ClassCastException.
		for (String key : new String[] { "GE_BTIME", "GT_BTIME", "EQ_BTIME" }) {
			if (map.get(key) != null) {
				cals[0] = (Calendar) map.get(key);
				break;
			}
		}
		for (String key : new String[] { "LE_ETIME", "LT_ETIME", "EQ_ETIME" }) {
			if (map.get(key) != null) {
				cals[1] = (Calendar) map.get(key);
				break;
			}
		}
		return cals;
	}

	/**
	 * 把数据插入到其点号对应列表的最前面
	 */
	public static HashMap<Long, List<Chardata>> paraHashMapAddElementBegin(HashMap<Long, List<Chardata>> map,
			Chardata data) {
		// A null map is replaced by a new one, so callers must use the returned map rather than
		// assume their own map was changed.
		if (map == null)
			map = new HashMap<Long, List<Chardata>>();
		if (data == null)
			return map;
		// Rows are grouped by getSenid. The list for a new id is created and registered in the map
		// before the insert.
		List<Chardata> list = map.get(data.getSenid());
		if (list == null) {
			list = new ArrayList<Chardata>();
			map.put(data.getSenid(), list);
		}
		// Inserting at index 0 shifts the whole list and reverses arrival order. For example,
		// adding rows for t1, t2 and t3 leaves [t3, t2, t1].
		list.add(0, data);
		return map;
	}

	/**
	 * NC点是否开关量(DIN): NC点号的前两位是类型码, DIN为73(NcHydroDin)
	 */
	public static boolean checkNcPointDIN(Long id) {
		if (id == null)
			return false;
		// Works on the decimal text of the id. For example, 7301005 starts with 73 and returns
		// true, while a negative id starts with "-" and returns false.
		return String.valueOf(id).startsWith(NC_DIN_TYPE);
	}

	/**
	 * 合并请求: 除点号外完全相同的请求合并为一个, 点号取并集(保持顺序)。
	 * 没有LONG点号或带EX_SQL的请求不合并。结果个数不超过输入个数。
	 */
	public static FetchParam[] conbineFetchParams(FetchParam[] params) {
		if (params == null)
			return null;
		// groupFetchParams numbers groups in first-seen order, so when the loop reaches the first
		// request of group g, exactly g entries are already in ret. A group number below
		// ret.size() means that request's group has already been handled.
		int[] groups = groupFetchParams(params);
		List<FetchParam> ret = new ArrayList<FetchParam>();
		for (int i = 0; i < params.length; i++) {
			if (groups[i] < ret.size())
				continue;
			// 本组第一个请求
			List<Integer> members = new ArrayList<Integer>();
			// Members are gathered from i onward only, because i is the first request of its
			// group.
			for (int j = i; j < params.length; j++) {
				if (groups[j] == groups[i])
					members.add(j);
			}
			// A group of one keeps the original request object as it is.
			if (members.size() == 1) {
				ret.add(params[i]);
				continue;
			}
			// LinkedHashSet drops duplicate ids while keeping first-seen order. For example, ids
			// [1,2] and [2,3] merge into [1,2,3].
			Set<Long> ids = new LinkedHashSet<Long>();
			for (int j : members) {
				ids.addAll(Arrays.asList(params[j].idarrayLongs));
			}
			FetchParam src = params[i];
			// The merged request takes every other field from the group's first request by
			// reference, sharing its arrays, TimeCond and ExCond array; only idarrayLongs is a new
			// array. Group members are equal in all these fields by sameExceptIds, so taking them
			// from the first member loses nothing.
			FetchParam p = new FetchParam(src.apptype);
			p.apptype = src.apptype;
			p.rundatatype = src.rundatatype;
			p.calctype = src.calctype;
			p.valtype = src.valtype;
			p.staticvalue = src.staticvalue;
			p.sqlstr = src.sqlstr;
			p.idarrayLongs = ids.toArray(new Long[ids.size()]);
			p.idarrayStrings = src.idarrayStrings;
			p.FileNameStrings = src.FileNameStrings;
			p.ex_int = src.ex_int;
			p.ex_interval_int = src.ex_interval_int;
			p.slipwin = src.slipwin;
			p.slipstep = src.slipstep;
			p.filter = src.filter;
			p.orderflag = src.orderflag;
			p.timeCond = src.timeCond;
			p.exconds = src.exconds;
			ret.add(p);
		}
		// The output follows group order, which lets splitHashMaps treat res[g] as the result of
		// group g.
		return ret.toArray(new FetchParam[ret.size()]);
	}

	/**
	 * 拆分合并请求的结果: 返回与原请求等长的数组, 第i个为原请求i的结果。
	 * 未合并的请求原样取其结果; 合并过的按原请求的点号取出。
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static HashMap[] splitHashMaps(FetchParam[] orig, FetchParam[] combined, HashMap[] res) {
		if (orig == null)
			return null;
		// Running the same grouping on the original requests reproduces the group numbers
		// conbineFetchParams used. For example, [A, B with EX_SQL, C equal to A except ids] gives
		// groups [0,1,0].
		int[] groups = groupFetchParams(orig);
		int[] counts = new int[orig.length];
		// counts[g] is the number of original requests in group g. Group numbers are always below
		// orig.length, so the array is large enough.
		for (int g : groups) {
			counts[g]++;
		}
		HashMap[] ret = new HashMap[orig.length];
		for (int i = 0; i < orig.length; i++) {
			int g = groups[i];
			// A missing result array, one too short for group g, or a null entry gives an empty
			// map for that request rather than null.
			HashMap src = (res != null && g < res.length) ? res[g] : null;
			ret[i] = new HashMap();
			if (src == null)
				continue;
			// An unmerged request gets a copy of its whole result map.
			if (counts[g] == 1) {
				ret[i].putAll(src);
				continue;
			}
			// For a merged request, only entries whose key is one of that request's own Long ids
			// are kept. With ids [1,2] and [2,3] merged, the entry for 2 goes to both requests and
			// the entry for 3 only to the second. Keys of any other type never match.
			Set<Long> ids = new HashSet<Long>(Arrays.asList(orig[i].idarrayLongs));
			for (Object o : src.entrySet()) {
				Map.Entry e = (Map.Entry) o;
				if (ids.contains(e.getKey()))
					ret[i].put(e.getKey(), e.getValue());
			}
		}
		return ret;
	}

	/**
	 * 请求分组: 返回每个请求所在组号(组号按首次出现顺序从0编号)
	 */
	private static int[] groupFetchParams(FetchParam[] params) {
		int[] groups = new int[params.length];
		int next = 0;
		for (int i = 0; i < params.length; i++) {
			// Each request starts ungrouped. It joins the group of the first earlier combinable
			// request that matches it except for ids, and otherwise opens the next group number. A
			// request that cannot be combined always gets a group of its own. The pairwise scan
			// takes time quadratic in the number of requests.
			groups[i] = -1;
			if (canCombine(params[i])) {
				for (int j = 0; j < i; j++) {
					if (canCombine(params[j]) && sameExceptIds(params[i], params[j])) {
						groups[i] = groups[j];
						break;
					}
				}
			}
			if (groups[i] < 0)
				groups[i] = next++;
		}
		return groups;
	}

	private static boolean canCombine(FetchParam p) {
		// Only requests with a non-null Long id array and no extra SQL may share a group, because
		// merging works by joining those id arrays.
		return p != null && p.idarrayLongs != null && p.sqlstr == null;
	}

	private static boolean sameExceptIds(FetchParam a, FetchParam b) {
		// Scalar fields compare with Objects.equals and arrays element by element. ExCond defines
		// no equals, so two exconds arrays match only when they hold the same ExCond objects in
		// the same order, or when both are null.
		return Objects.equals(a.apptype, b.apptype) && Objects.equals(a.rundatatype, b.rundatatype)
				&& Objects.equals(a.calctype, b.calctype) && Objects.equals(a.valtype, b.valtype)
				&& Objects.equals(a.staticvalue, b.staticvalue) && Objects.equals(a.sqlstr, b.sqlstr)
				&& Arrays.equals(a.idarrayStrings, b.idarrayStrings)
				&& Arrays.equals(a.FileNameStrings, b.FileNameStrings) && Objects.equals(a.ex_int, b.ex_int)
				&& Objects.equals(a.ex_interval_int, b.ex_interval_int) && Objects.equals(a.slipwin, b.slipwin)
				&& Objects.equals(a.slipstep, b.slipstep) && Objects.equals(a.filter, b.filter)
				&& Objects.equals(a.orderflag, b.orderflag) && Arrays.equals(a.exconds, b.exconds)
				&& sameTimeCond(a.timeCond, b.timeCond);
	}

	private static boolean sameTimeCond(TimeCond a, TimeCond b) {
		// The same reference, including both null, matches; exactly one null does not.
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		return Objects.equals(a.btmcond, b.btmcond) && sameTime(a.bt, b.bt) && Objects.equals(a.etmcond, b.etmcond)
				&& sameTime(a.et, b.et);
	}

	private static boolean sameTime(Calendar a, Calendar b) {
		if (a == null || b == null)
			return a == b;
		// Calendars compare by instant only. Two Calendars for the same moment in different time
		// zones still match here, whereas Calendar.equals would reject them.
		return a.getTimeInMillis() == b.getTimeInMillis();
	}
}
