/*
 * Reads and writes statistics tables for the general calculation with plain JDBC on the connection
 * of the current Hibernate session. Caller-supplied table names are checked against a pattern and
 * given the WDS schema when they have none. Reads bind the element and time limits as parameters
 * and return a `DBSet` holding column labels, types and rows. Writes queue statements and their
 * parameter groups in two parallel lists, then run them in order on one connection. The free-form
 * entry points accept only statements whose first word fits their kind. Everything relies on a
 * session bound by the surrounding transaction.
 */
package com.evmeren.slsd.hd.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.hibernate.SessionFactory;
import org.hibernate.jdbc.ReturningWork;

import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;

/**
 * 通用计算(Gencalc)用的数据访问: 只用SQL。表名不带模式时取WDS模式。
 * 事务由BrlConfig.xml中的代理提供(代理目标类, 所以方法不能是final)。
 */
public class GencalcDao {

	/** 细节数据表: 导入统计数据时记下极大值、极小值及其出现时间 */
	private static final String MAX_TABLE = "WDS.MOVEMAXC";
	/**
	 * Minimum counterpart of `MAX_TABLE`. Both constants already carry the schema, so `tableName`
	 * is never applied to them.
	 */
	private static final String MIN_TABLE = "WDS.MOVEMINC";

	/**
	 * Accepts one identifier, or `schema.identifier`, made of letters, digits and underscores and
	 * not starting with a digit. Names with spaces, quotes or more dots are refused, because the
	 * name is concatenated into SQL text.
	 */
	private static final Pattern TABLE_NAME = Pattern
			.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?");

	/**
	 * Must be injected before any call; every query runs through its current session.
	 */
	private SessionFactory sessionFactory;

	public GencalcDao() {
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * 读统计表中一个元素在[baseTime, endTime]内的数据(时间为空则不限), 按时间排序
	 */
	public DBSet DAO_SpanData_R(long eleId, Calendar baseTime, Calendar endTime, String table) {
		String tb = tableName(table);
		List<Object> params = new ArrayList<Object>();
		// Only the checked table name is concatenated into the SQL. `SENID` and the time limits
		// are bound as `?` parameters in the order they are added.
		StringBuilder sql = new StringBuilder("select * from " + tb + " where SENID=?");
		params.add(eleId);
		// A null bound adds no condition, so with both bounds null the element's whole stored
		// history is returned.
		if (baseTime != null) {
			sql.append(" and TIME>=?");
			params.add(new Timestamp(baseTime.getTimeInMillis()));
		}
		if (endTime != null) {
			sql.append(" and TIME<=?");
			params.add(new Timestamp(endTime.getTimeInMillis()));
		}
		sql.append(" order by TIME");
		DBSet set = query(sql.toString(), params);
		// Stores the resolved name in the result, so a table passed as `X` comes back as `WDS.X`.
		set.setTable(tb);
		return set;
	}

	/**
	 * 把SpanData写入统计表: 先删除每个元素在导入时间段内的旧数据(细节表中连同极值时间的范围), 再插入;
	 * 极大值、极小值(有值和时间时)写入细节表MOVEMAXC/MOVEMINC。表有SPAN列时写入SpanData的span。各值作为?参数绑定。
	 * @return 执行的SQL语句(值为?), 以";\n"分隔
	 */
	public String DAO_SpanData_W(List<SpanData> spandata, String table) {
		// Returns the empty string without touching the database, not even to read the table's
		// columns.
		if (spandata == null || spandata.isEmpty())
			return "";
		String tb = tableName(table);
		// Reads the columns before building any insert. For a table without `SPAN`, the span from
		// `SpanData` is simply not written.
		boolean hasSpan = columns(tb).contains("SPAN");
		List<String> sqls = new ArrayList<String>();
		List<Object[]> params = new ArrayList<Object[]>();
		// 每个元素的时间段: [0][1]统计时间的最早、最晚, [2][3]连同极值时间在内的最早、最晚
		Map<Long, Timestamp[]> spans = new LinkedHashMap<Long, Timestamp[]>();
		for (SpanData d : spandata) {
			Timestamp t = timestamp(d.getTime());
			Timestamp[] range = spans.get(d.getSenid());
			if (range == null) {
				// All four bounds start at the element's first statistic time and are widened by
				// the rows that follow.
				range = new Timestamp[] { t, t, t, t };
				spans.put(d.getSenid(), range);
			}
			range[0] = earlier(range[0], t);
			range[1] = later(range[1], t);
			// Only the detail range takes the max and min times, and null times are ignored by
			// `earlier` and `later`. Example: statistic times 10:00 and 11:00 with a maximum at
			// 09:40 delete 10:00–11:00 from the statistics table and 09:40–11:00 from both detail
			// tables.
			for (Calendar c : new Calendar[] { d.getTime(), d.getMaxt(), d.getMint() }) {
				range[2] = earlier(range[2], timestamp(c));
				range[3] = later(range[3], timestamp(c));
			}
		}
		// The deletes are queued before all inserts, one group per element in first-seen order.
		// The inserts therefore replace existing rows instead of duplicating them.
		for (Map.Entry<Long, Timestamp[]> e : spans.entrySet()) {
			Timestamp[] range = e.getValue();
			sqls.add("delete from " + tb + " where SENID=? and TIME>=? and TIME<=?");
			params.add(new Object[] { e.getKey(), range[0], range[1] });
			// The detail tables are cleared over the wider range, so an extreme stored before the
			// first statistic time is also removed.
			for (String detail : new String[] { MAX_TABLE, MIN_TABLE }) {
				sqls.add("delete from " + detail + " where SENID=? and TIME>=? and TIME<=?");
				params.add(new Object[] { e.getKey(), range[2], range[3] });
			}
		}
		// Holds the keys of detail rows already queued, so an extreme repeated by several
		// `SpanData` rows is inserted only once.
		Set<String> details = new HashSet<String>();
		for (SpanData d : spandata) {
			// Writes ten value columns after `SENID` and `TIME`, with `SPAN` between them when the
			// table has it. That makes 12 or 13 `?` marks, matching the `values` list built below.
			sqls.add("insert into " + tb + " (SENID,TIME," + (hasSpan ? "SPAN," : "")
					+ "V,AVGV,MAXV,MAXT,MINV,MINT,S,AVGS,MAXS,MINS) values (?,?," + (hasSpan ? "?," : "")
					+ "?,?,?,?,?,?,?,?,?,?)");
			List<Object> values = new ArrayList<Object>(Arrays.asList(d.getSenid(), timestamp(d.getTime())));
			if (hasSpan)
				values.add(d.getSpan());
			values.addAll(Arrays.asList(d.getV(), d.getAvgv(), d.getMaxv(), timestamp(d.getMaxt()), d.getMinv(),
					timestamp(d.getMint()), d.getS(), d.getAvgs(), d.getMaxs(), d.getMins()));
			params.add(values.toArray());
			addDetail(sqls, params, details, MAX_TABLE, d.getSenid(), d.getMaxt(), d.getMaxv(), d.getMaxs());
			addDetail(sqls, params, details, MIN_TABLE, d.getSenid(), d.getMint(), d.getMinv(), d.getMins());
		}
		// All statements run on one connection in queue order: the deletes, then each row's insert
		// followed by its detail inserts.
		update(sqls, params);
		// The returned text shows the `?` marks, not the bound values.
		return String.join(";\n", sqls);
	}

	/**
	 * 只执行查询语句(select/with)
	 */
	public DBSet DAO_Query(String sql) {
		// Only the leading word is checked, after trimming and lower-casing. A null statement
		// becomes empty and is refused.
		String s = sql == null ? "" : sql.trim().toLowerCase();
		if (!s.startsWith("select") && !s.startsWith("with"))
			throw new IllegalArgumentException("只能执行查询语句: " + sql);
		// Runs with no parameters, so the statement text must contain no `?` marks.
		return query(sql, new ArrayList<Object>());
	}

	/**
	 * 只执行DML语句(insert/update/delete), 在一个事务中
	 * @return 每条语句影响的行数
	 */
	public List<String> DAO_SQL_Update(List<String> mapcommands) {
		// Every statement is checked before any of them runs, so one wrong entry rejects the whole
		// list with nothing executed.
		for (String sql : mapcommands) {
			String s = sql == null ? "" : sql.trim().toLowerCase();
			if (!s.startsWith("insert") && !s.startsWith("update") && !s.startsWith("delete"))
				throw new IllegalArgumentException("只能执行DML语句: " + sql);
		}
		List<String> result = new ArrayList<String>();
		// A null `params` makes `update` run each text as given. The counts are turned into
		// strings in statement order.
		for (int n : update(mapcommands, null))
			result.add(String.valueOf(n));
		return result;
	}

	private void addDetail(List<String> sqls, List<Object[]> params, Set<String> done, String table, Long senid,
			Calendar time, Double v, Long s) {
		// Skipped when the extreme has no time or no value. Also skipped when the same table,
		// element and millisecond is already queued. The key joins the table name, the element id,
		// "@" and the time in milliseconds.
		if (time == null || v == null || !done.add(table + senid + "@" + time.getTimeInMillis()))
			return;
		sqls.add("insert into " + table + " (SENID,TIME,V,S) values (?,?,?,?)");
		params.add(new Object[] { senid, timestamp(time), v, s });
	}

	/**
	 * Binds `params` in list order to `?1`, `?2` and so on. Reads every row into memory as an
	 * `Object` array and fills the `DBSet` column metadata by 0-based index.
	 */
	private DBSet query(final String sql, final List<Object> params) {
		return sessionFactory.getCurrentSession().doReturningWork(new ReturningWork<DBSet>() {
			@Override
			public DBSet execute(Connection conn) throws SQLException {
				DBSet set = new DBSet();
				try (PreparedStatement ps = conn.prepareStatement(sql)) {
					for (int i = 0; i < params.size(); i++)
						ps.setObject(i + 1, params.get(i));
					try (ResultSet rs = ps.executeQuery()) {
						ResultSetMetaData md = rs.getMetaData();
						int cols = md.getColumnCount();
						set.setColSize(cols);
						for (int i = 0; i < cols; i++) {
							// Uses column labels rather than names, so an alias in the select is
							// what the caller sees.
							set.setColname(md.getColumnLabel(i + 1), i);
							set.setColType(md.getColumnTypeName(i + 1), i);
						}
						List<Object[]> rows = new ArrayList<Object[]>();
						while (rs.next()) {
							Object[] row = new Object[cols];
							for (int i = 0; i < cols; i++)
								row[i] = rs.getObject(i + 1);
							rows.add(row);
						}
						set.setObData(rows);
						set.setRowSize(rows.size());
					}
				}
				return set;
			}
		});
	}

	/**
	 * 逐条执行, 返回各条影响的行数; params为null时语句原样执行(DAO_SQL_Update, 调用者给的SQL),
	 * 否则第i条语句的?依次绑定params第i组的值
	 */
	private int[] update(final List<String> sqls, final List<Object[]> params) {
		return sessionFactory.getCurrentSession().doReturningWork(new ReturningWork<int[]>() {
			@Override
			public int[] execute(Connection conn) throws SQLException {
				// Holds one count per statement, indexed like `sqls`.
				int[] counts = new int[sqls.size()];
				// The plain `Statement` is used only when `params` is null, and it is closed after
				// the loop either way.
				try (Statement st = conn.createStatement()) {
					for (int i = 0; i < sqls.size(); i++)
						counts[i] = params == null ? st.executeUpdate(sqls.get(i)) : update(conn, sqls.get(i), params.get(i));
				}
				return counts;
			}
		});
	}

	/**
	 * Prepares the statement, binds the values by position, executes it, and closes it before
	 * returning the row count.
	 */
	private static int update(Connection conn, String sql, Object[] values) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			return ps.executeUpdate();
		}
	}

	/** 表的列名(大写) */
	private Set<String> columns(final String table) {
		return sessionFactory.getCurrentSession().doReturningWork(new ReturningWork<Set<String>>() {
			@Override
			public Set<String> execute(Connection conn) throws SQLException {
				return columns(conn, table);
			}
		});
	}

	/**
	 * `where 1=0` returns no rows but full metadata. The column names are upper-cased so the
	 * `SPAN` check does not depend on case.
	 */
	private static Set<String> columns(Connection conn, String table) throws SQLException {
		Set<String> cols = new HashSet<String>();
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("select * from " + table + " where 1=0")) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++)
				cols.add(md.getColumnLabel(i).toUpperCase());
		}
		return cols;
	}

	/** 检查表名, 不带模式时加WDS */
	private static String tableName(String table) {
		// Trims the name before matching; a null or non-matching name throws
		// `IllegalArgumentException`.
		if (table == null || !TABLE_NAME.matcher(table.trim()).matches())
			throw new IllegalArgumentException("表名不对: " + table);
		table = table.trim();
		// The schema is added only when there is no dot: `MOVEMAXC` becomes `WDS.MOVEMAXC`, while
		// `NA.X` stays `NA.X`.
		return table.indexOf('.') < 0 ? "WDS." + table : table;
	}

	private static Timestamp earlier(Timestamp a, Timestamp b) {
		// Keeps `a` unless `b` is non-null and strictly earlier; a null `b` never replaces `a`.
		return b != null && b.before(a) ? b : a;
	}

	private static Timestamp later(Timestamp a, Timestamp b) {
		// Keeps `a` unless `b` is non-null and strictly later.
		return b != null && b.after(a) ? b : a;
	}

	private static Timestamp timestamp(Calendar cal) {
		// A null `Calendar` becomes null, so absent max or min times are passed on as null values.
		return cal == null ? null : new Timestamp(cal.getTimeInMillis());
	}
}
