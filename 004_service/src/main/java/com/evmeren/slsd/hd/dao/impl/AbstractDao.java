package com.evmeren.slsd.hd.dao.impl;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;

/**
 * 各DAO共用: SessionFactory(Spring设置)与当前Session, 参数绑定, 原生SQL, EX_SQL占位符的填入,
 * LONG_IDARRAY和时间条件键的取值。
 */
abstract class AbstractDao {

	SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session session() {
		return sessionFactory.getCurrentSession();
	}

	// =====================================================================================
	// 查询与参数
	// =====================================================================================

	Query query(String hql, Map<String, Object> params) {
		return bind(session().createQuery(hql), params);
	}

	static <Q extends Query> Q bind(Q q, Map<String, Object> params) {
		for (Map.Entry<String, Object> e : params.entrySet())
			bind(q, e.getKey(), e.getValue());
		return q;
	}

	static void bind(Query q, String name, Object value) {
		if (value instanceof Collection)
			q.setParameterList(name, (Collection) value);
		else if (value instanceof Object[])
			q.setParameterList(name, (Object[]) value);
		else
			q.setParameter(name, jdbcValue(value));
	}

	/** 参数按?的顺序绑定 */
	static <Q extends Query> Q bindOrdinal(Q q, Object[] parameters) {
		for (int i = 0; parameters != null && i < parameters.length; i++)
			q.setParameter(i + 1, jdbcValue(parameters[i]));
		return q;
	}

	/** 原生SQL, 参数按?的顺序 */
	NativeQuery nativeQuery(String sql, Object... parameters) {
		return bindOrdinal(session().createNativeQuery(sql), parameters);
	}

	/** 填入占位符(fillSql)后的EX_SQL */
	NativeQuery exSqlQuery(HashMap<String, Object> inmap) {
		List<Object> params = new ArrayList<Object>();
		String sql = fillSql(inmap, params);
		return nativeQuery(sql, params.toArray());
	}

	/** 结果行中的数值按Oracle NUMBER的样子为BigDecimal(服务层按BigDecimal取值) */
	static List<Object> decimals(List rows) {
		List<Object> ret = new ArrayList<Object>(rows.size());
		for (Object row : rows) {
			if (row instanceof Object[]) {
				Object[] cols = (Object[]) row;
				for (int i = 0; i < cols.length; i++)
					cols[i] = decimal(cols[i]);
				ret.add(cols);
			} else {
				ret.add(decimal(row));
			}
		}
		return ret;
	}

	private static Object decimal(Object v) {
		if (v instanceof BigDecimal || !(v instanceof Number))
			return v;
		if (v instanceof Double || v instanceof Float)
			return BigDecimal.valueOf(((Number) v).doubleValue());
		return new BigDecimal(v.toString());
	}

	/** 每组参数执行一次(没有参数时执行一次), 返回影响的行数 */
	int batchSql(final String sql, final Object[]... parameters) {
		return session().doReturningWork(conn -> {
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				if (parameters == null || parameters.length == 0)
					return ps.executeUpdate();
				for (Object[] row : parameters) {
					for (int i = 0; row != null && i < row.length; i++)
						ps.setObject(i + 1, jdbcValue(row[i]));
					ps.addBatch();
				}
				int total = 0;
				for (int r : ps.executeBatch()) {
					if (r > 0)
						total += r;
					else if (r == Statement.SUCCESS_NO_INFO)
						total++;
				}
				return total;
			}
		});
	}

	/** HQL中不带序号的?改为?1 ?2 ...(引号内的不换) */
	static String ordinalParams(String hql) {
		StringBuilder sb = new StringBuilder();
		boolean quoted = false;
		int n = 0;
		for (int i = 0; i < hql.length(); i++) {
			char c = hql.charAt(i);
			if (c == '\'')
				quoted = !quoted;
			sb.append(c);
			if (c == '?' && !quoted && (i + 1 >= hql.length() || !Character.isDigit(hql.charAt(i + 1))))
				sb.append(++n);
		}
		return sb.toString();
	}

	static String where(List<String> conds) {
		return conds.isEmpty() ? "" : " where " + String.join(" and ", conds);
	}

	// =====================================================================================
	// EX_SQL
	// =====================================================================================

	/**
	 * 填入EX_SQL的占位符, 值都作为?参数: [IDARRAY] LONG_IDARRAY(fillIds)、[STRIDARRAY] STR_IDARRAY(strIds)每个值一个?,
	 * [TB] EQ/GE/GT_BTIME、[TE] endKeys(值由sqlTime给出)
	 */
	String fillSql(HashMap<String, Object> inmap, List<Object> params) {
		String sql = (String) inmap.get("EX_SQL");
		if (sql == null || sql.trim().length() == 0)
			throw new IllegalArgumentException("EX_SQL为空");
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < sql.length()) {
			if (sql.startsWith("[IDARRAY]", i)) {
				fillIds(out, params, inmap);
				i += "[IDARRAY]".length();
			} else if (sql.startsWith("[STRIDARRAY]", i)) {
				appendParams(out, params, strIds(inmap.get("STR_IDARRAY")));
				i += "[STRIDARRAY]".length();
			} else if (sql.startsWith("[TB]", i)) {
				out.append('?');
				params.add(sqlTime(first(inmap, "EQ_BTIME", "GE_BTIME", "GT_BTIME")));
				i += "[TB]".length();
			} else if (sql.startsWith("[TE]", i)) {
				out.append('?');
				params.add(sqlTime(first(inmap, endKeys())));
				i += "[TE]".length();
			} else {
				out.append(sql.charAt(i));
				i++;
			}
		}
		return out.toString();
	}

	/** [IDARRAY]: LONG_IDARRAY的点号, 每个一个? */
	void fillIds(StringBuilder out, List<Object> params, HashMap<String, Object> inmap) {
		List<Long> ids = ids(inmap);
		appendParams(out, params, ids == null ? new ArrayList<Long>() : ids);
	}

	/** [STRIDARRAY]: STR_IDARRAY为String[]时的各值 */
	List<?> strIds(Object o) {
		return o instanceof String[] ? Arrays.asList((String[]) o) : new ArrayList<Object>();
	}

	/** [TB]、[TE]的参数值 */
	Object sqlTime(Object t) {
		return ts(t);
	}

	/** [TE]取的键, 依次找第一个有值的 */
	String[] endKeys() {
		return new String[] { "EQ_ETIME", "LE_ETIME", "LT_ETIME" };
	}

	/** 每个值一个?, 没有值时为NULL(in (NULL)不匹配任何行) */
	static void appendParams(StringBuilder out, List<Object> params, List<?> values) {
		if (values.isEmpty())
			out.append("NULL");
		for (int k = 0; k < values.size(); k++) {
			out.append(k > 0 ? "," : "").append('?');
			params.add(values.get(k));
		}
	}

	// =====================================================================================
	// 参数表的键
	// =====================================================================================

	/** LONG_IDARRAY(Long[]、Object[]或集合)的点号, 空元素不要; 没有时为null(不限点号) */
	static List<Long> ids(Map<String, ?> inmap) {
		Object o = inmap == null ? null : inmap.get("LONG_IDARRAY");
		if (o == null)
			return null;
		List<Long> ret = new ArrayList<Long>();
		for (Object x : o instanceof Collection ? (Collection<?>) o : Arrays.asList((Object[]) o)) {
			if (x != null)
				ret.add(((Number) x).longValue());
		}
		return ret;
	}

	/**
	 * 时间条件键的(比较符, 值, 键), 起始在前: GE/GT_BTIME为>=、>, LE/LT_ETIME为<=、<, EQ_BTIME、EQ_ETIME为eqB、eqE
	 */
	static List<Object[]> timeOps(Map<String, ?> m, String eqB, String eqE) {
		String[][] keys = { { "GE_BTIME", ">=" }, { "GT_BTIME", ">" }, { "EQ_BTIME", eqB }, { "LE_ETIME", "<=" },
				{ "LT_ETIME", "<" }, { "EQ_ETIME", eqE } };
		List<Object[]> ops = new ArrayList<Object[]>();
		for (String[] k : keys) {
			if (m.get(k[0]) != null)
				ops.add(new Object[] { k[1], m.get(k[0]), k[0] });
		}
		return ops;
	}

	/** 第一个有值的键的值 */
	static Object first(Map<String, ?> m, String... keys) {
		for (String k : keys) {
			if (m.get(k) != null)
				return m.get(k);
		}
		return null;
	}

	// =====================================================================================
	// 时间
	// =====================================================================================

	static Timestamp ts(Object o) {
		if (o == null)
			return null;
		if (o instanceof Timestamp)
			return (Timestamp) o;
		if (o instanceof Calendar)
			return new Timestamp(((Calendar) o).getTimeInMillis());
		if (o instanceof Date)
			return new Timestamp(((Date) o).getTime());
		throw new IllegalArgumentException("不是时间: " + o);
	}

	/** Calendar和java.util.Date转为Timestamp, 其他原样 */
	static Object jdbcValue(Object v) {
		if (v instanceof Calendar)
			return new Timestamp(((Calendar) v).getTimeInMillis());
		if (v instanceof Date && !(v instanceof java.sql.Date) && !(v instanceof java.sql.Time)
				&& !(v instanceof Timestamp))
			return new Timestamp(((Date) v).getTime());
		return v;
	}

	static Calendar cal(Date d) {
		return d == null ? null : cal(d.getTime());
	}

	static Calendar cal(long ms) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ms);
		return c;
	}
}
