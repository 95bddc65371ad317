/*
 * Shared Hibernate plumbing for the DAO implementations. Every operation runs on the
 * SessionFactory's current session, so setSessionFactory must be called first and callers need a
 * current session context. Named parameter maps are bound one entry at a time: collections and
 * arrays are expanded as lists, and Calendar and Date values become Timestamp through jdbcValue.
 * EX_SQL text is rewritten by fillSql into ? markers plus an ordered value list, run as native
 * SQL, and numeric columns are converted to BigDecimal. Generic persistence either dispatches
 * entities by operation name or runs HQL per item, and the grouping helpers turn Chardata lists
 * into per-id maps that keep input order.
 */
package com.evmeren.slsd.hd.dao.impl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.jdbc.ReturningWork;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;

/**
 * 各DAO共用: SessionFactory(Spring设置)与当前Session, 参数绑定, 原生SQL, EX_SQL占位符的填入与查询,
 * 通用持久化(批量操作、HQL更新与查询), 结果按点号整理, LONG_IDARRAY和时间条件键的取值。
 */
abstract class AbstractDao {

	/**
	 * Accepts dotted identifiers such as a.b_c. Property names are spliced into the HQL text, so
	 * checkProperty rejects anything else, including spaces, quotes and operators.
	 */
	private static final Pattern PROPERTY_PATTERN = Pattern
			.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*");

	/**
	 * Stays null until setSessionFactory runs; until then session() fails with
	 * NullPointerException.
	 */
	SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * getCurrentSession returns the session bound to the current context instead of opening a new
	 * one. Successive calls in one context therefore share a single session and its loaded
	 * entities.
	 */
	protected Session session() {
		return sessionFactory.getCurrentSession();
	}

	// =====================================================================================
	// 查询与参数
	// =====================================================================================

	Query query(String hql, Map<String, Object> params) {
		// Every map entry is bound by name, so each key must match a named parameter in the HQL,
		// otherwise Hibernate rejects it.
		return bind(session().createQuery(hql), params);
	}

	/**
	 * Returns the same query object with its own type, so callers can chain list() or
	 * executeUpdate().
	 */
	static <Q extends Query> Q bind(Q q, Map<String, Object> params) {
		for (Map.Entry<String, Object> e : params.entrySet())
			bind(q, e.getKey(), e.getValue());
		return q;
	}

	/**
	 * Collections and object arrays go through setParameterList for in (:name) clauses. All other
	 * values pass through jdbcValue, so a Calendar binds as a Timestamp.
	 */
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
		// Positions start at 1, so element 0 binds to ?1. A null array binds nothing.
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
		// fillSql appends values to params in the same left-to-right order as the ? markers it
		// emits, which is what lets bindOrdinal match them by position.
		List<Object> params = new ArrayList<Object>();
		String sql = fillSql(inmap, params);
		return nativeQuery(sql, params.toArray());
	}

	/** 结果行中的数值按Oracle NUMBER的样子为BigDecimal(服务层按BigDecimal取值) */
	static List<Object> decimals(List rows) {
		// Rows are changed in place: each Object[] row has its cells replaced. Single-column
		// results arrive as plain values and are converted one by one.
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

	/**
	 * Nulls and non-numbers pass through, because null is not an instance of Number. Double and
	 * Float go through BigDecimal.valueOf, which uses the shortest decimal form, so Double 0.1
	 * becomes 0.1 rather than its long binary expansion. Integer types use toString, so Long 42
	 * becomes 42.
	 */
	private static Object decimal(Object v) {
		if (v instanceof BigDecimal || !(v instanceof Number))
			return v;
		if (v instanceof Double || v instanceof Float)
			return BigDecimal.valueOf(((Number) v).doubleValue());
		return new BigDecimal(v.toString());
	}

	/** 每组参数执行一次(没有参数时执行一次), 返回影响的行数 */
	int batchSql(final String sql, final Object[]... parameters) {
		// Runs on the session's own JDBC connection, so the statements share its transaction.
		// Entities already loaded in the session are not refreshed by these updates.
		return session().doReturningWork(new ReturningWork<Integer>() {
			@Override
			public Integer execute(Connection conn) throws SQLException {
				try (PreparedStatement ps = conn.prepareStatement(sql)) {
					// With no parameter sets, the statement runs once and its update count is
					// returned directly.
					if (parameters == null || parameters.length == 0)
						return ps.executeUpdate();
					for (Object[] row : parameters) {
						for (int i = 0; row != null && i < row.length; i++)
							ps.setObject(i + 1, jdbcValue(row[i]));
						ps.addBatch();
					}
					int total = 0;
					// A driver may report SUCCESS_NO_INFO instead of a count; each such entry
					// counts as one row. EXECUTE_FAILED and zero add nothing. For example, results
					// {3, SUCCESS_NO_INFO, 0} total 4.
					for (int r : ps.executeBatch()) {
						if (r > 0)
							total += r;
						else if (r == Statement.SUCCESS_NO_INFO)
							total++;
					}
					return total;
				}
			}
		});
	}

	/** HQL中不带序号的?改为?1 ?2 ...(引号内的不换) */
	static String ordinalParams(String hql) {
		// The quoted flag toggles at every single quote, so a doubled '' inside a literal flips
		// twice and stays quoted. A ? already followed by a digit is left alone. Only bare ones
		// take the running number, e.g. a = ? and b = ? becomes a = ?1 and b = ?2.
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
		// An empty list gives an empty string, so callers can append the result unconditionally.
		// For example, [a = 1, b = 2] gives " where a = 1 and b = 2" with a leading space.
		return conds.isEmpty() ? "" : " where " + String.join(" and ", conds);
	}

	// =====================================================================================
	// EX_SQL
	// =====================================================================================

	/** EX_SQL查询(各DAO接口的execSql), 占位符由fillSql填入; 数值按Oracle NUMBER的样子为BigDecimal(服务层按BigDecimal取值) */
	public List execSql(HashMap<String, Object> inmap) {
		return decimals(exSqlQuery(inmap).list());
	}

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
		// Placeholders are matched case-sensitively at the current position and consumed whole;
		// every other character, including text inside quotes, is copied as is. For example, id in
		// ([IDARRAY]) and t >= [TB] with ids [5, 7] becomes id in (?,?) and t >= ?, with params
		// [5, 7, start].
		while (i < sql.length()) {
			if (sql.startsWith("[IDARRAY]", i)) {
				fillIds(out, params, inmap);
				i += "[IDARRAY]".length();
			} else if (sql.startsWith("[STRIDARRAY]", i)) {
				appendParams(out, params, strIds(inmap.get("STR_IDARRAY")));
				i += "[STRIDARRAY]".length();
			} else if (sql.startsWith("[TB]", i)) {
				out.append('?');
				// The start time comes from the first present key among EQ_BTIME, GE_BTIME and
				// GT_BTIME. If none is present, sqlTime(null) yields a null parameter.
				params.add(sqlTime(first(inmap, "EQ_BTIME", "GE_BTIME", "GT_BTIME")));
				i += "[TB]".length();
			} else if (sql.startsWith("[TE]", i)) {
				out.append('?');
				// The end keys come from endKeys() and the value from sqlTime, and both can be
				// overridden by a subclass.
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
		// ids returns null when LONG_IDARRAY is absent. That becomes an empty list here, so the
		// placeholder turns into NULL rather than lifting the id restriction.
		List<Long> ids = ids(inmap);
		appendParams(out, params, ids == null ? new ArrayList<Long>() : ids);
	}

	/** [STRIDARRAY]: STR_IDARRAY为String[]时的各值 */
	List<?> strIds(Object o) {
		// Only a String[] is used. A List or any other type yields no values, which appendParams
		// renders as NULL.
		return o instanceof String[] ? Arrays.asList((String[]) o) : new ArrayList<Object>();
	}

	/** [TB]、[TE]的参数值 */
	Object sqlTime(Object t) {
		// Throws IllegalArgumentException for a value that is not a Timestamp, Calendar or Date.
		return ts(t);
	}

	/** [TE]取的键, 依次找第一个有值的 */
	String[] endKeys() {
		return new String[] { "EQ_ETIME", "LE_ETIME", "LT_ETIME" };
	}

	/** 每个值一个?, 没有值时为NULL(in (NULL)不匹配任何行) */
	static void appendParams(StringBuilder out, List<Object> params, List<?> values) {
		// An empty list emits NULL with no parameter, which keeps in (...) well-formed. Otherwise,
		// for example, [5, 7] appends ?,? and adds 5 and 7 to params.
		if (values.isEmpty())
			out.append("NULL");
		for (int k = 0; k < values.size(); k++) {
			out.append(k > 0 ? "," : "").append('?');
			params.add(values.get(k));
		}
	}

	// =====================================================================================
	// 通用持久化: PubDaoImpl、WdsDaoImpl接口中共有的方法; 时段表实体
	// =====================================================================================

	public List loadAll(Class entityClass) {
		// The fully qualified class name serves as the HQL entity name, and every row of the
		// entity is returned without paging.
		return session().createQuery("from " + entityClass.getName()).list();
	}

	public List queryByNativeSql(String sql, Object... parameters) {
		// Unlike execSql, the numeric columns are returned as the query yields them, with no
		// BigDecimal conversion.
		return nativeQuery(sql, parameters).list();
	}

	public int batchExecuteBySQL(final String sql, final Object[]... parameters) {
		return batchSql(sql, parameters);
	}

	public int batchExcute(List entityList, String opType) {
		if (entityList == null || opType == null)
			return 0;
		// The four OP_ names send each entity to dml, which counts 1 per non-null entity
		// regardless of how many rows change. Any other string is treated as HQL.
		if (isOpType(opType)) {
			int count = 0;
			for (Object o : entityList) {
				count += dml(opType, o);
			}
			return count;
		}
		// opType为HQL: 每项是一个参数值、参数值数组(按?顺序)或Map(按名称)
		String hql = ordinalParams(opType);
		int count = 0;
		for (Object item : entityList) {
			// A new query is created for each item, so one item's bindings never carry over to the
			// next.
			Query q = session().createQuery(hql);
			if (item instanceof Map) {
				for (Object e : ((Map) item).entrySet()) {
					Map.Entry en = (Map.Entry) e;
					bind(q, en.getKey().toString(), en.getValue());
				}
			} else if (item != null) {
				bindOrdinal(q, item instanceof Object[] ? (Object[]) item : new Object[] { item });
			}
			count += q.executeUpdate();
		}
		return count;
	}

	public int batchUpdateByHQL(Class classType, String[] propertyNames, List<Object[]> values,
			String[] conditionPropertyNames, String[] condition, List<Object[]> conditionValues) {
		// 每行执行一次"update 类 set 属性=值 ... where 条件属性 操作符 值 ..."，返回成功行的百分比
		if (values == null || values.isEmpty() || propertyNames == null || propertyNames.length == 0)
			return 0;
		// The HQL is built once, using :s0, :s1 ... for the set values and :c0, :c1 ... for the
		// conditions. For example, properties {v} with condition {id} gives update pkg.Cls e set
		// e.v = :s0 where e.id = :c0.
		StringBuilder hql = new StringBuilder("update " + classType.getName() + " e set ");
		for (int i = 0; i < propertyNames.length; i++) {
			checkProperty(propertyNames[i]);
			if (i > 0)
				hql.append(", ");
			hql.append("e.").append(propertyNames[i]).append(" = :s").append(i);
		}
		int condCount = conditionPropertyNames == null ? 0 : conditionPropertyNames.length;
		for (int i = 0; i < condCount; i++) {
			checkProperty(conditionPropertyNames[i]);
			// A missing or null operator defaults to =. checkOperator compares operators
			// case-insensitively, but they are appended as given.
			String op = condition != null && condition.length > i && condition[i] != null ? condition[i].trim() : "=";
			checkOperator(op);
			hql.append(i == 0 ? " where " : " and ");
			hql.append("e.").append(conditionPropertyNames[i]).append(' ').append(op).append(" :c").append(i);
		}
		int success = 0;
		// Each row's values are converted to the mapped property type. If a row is shorter than
		// propertyNames, null is bound to the rest. If there is no conditionValues row, every
		// condition gets null, and with = that matches no rows.
		for (int row = 0; row < values.size(); row++) {
			Query q = session().createQuery(hql.toString());
			Object[] v = values.get(row);
			for (int i = 0; i < propertyNames.length; i++)
				bind(q, "s" + i, convert(v == null || v.length <= i ? null : v[i],
						propertyType(classType, propertyNames[i])));
			Object[] cv = conditionValues == null || conditionValues.size() <= row ? null : conditionValues.get(row);
			for (int i = 0; i < condCount; i++)
				bind(q, "c" + i, convert(cv == null || cv.length <= i ? null : cv[i],
						propertyType(classType, conditionPropertyNames[i])));
			if (q.executeUpdate() > 0)
				success++;
		}
		// The percentage is truncated integer division: 2 of 3 rows updated gives 200 / 3 = 66.
		return success * 100 / values.size();
	}

	public List find(String hql, String[] paramNames, Object[] values) {
		Query q = session().createQuery(hql);
		if (paramNames != null) {
			for (int i = 0; i < paramNames.length; i++)
				bind(q, paramNames[i], values == null || values.length <= i ? null : values[i]);
		}
		return q.list();
	}

	static boolean isOpType(String op) {
		return "OP_INSERT".equals(op) || "OP_UPDATE".equals(op) || "OP_DELETE".equals(op)
				|| "OP_INSERTORUPDATE".equals(op);
	}

	/** 按Op_Type处理一个实体，op为空按OP_INSERTORUPDATE */
	int dml(String op, Object entity) {
		if (entity == null)
			return 0;
		// The result is 1 per entity handled, not rows changed. merge copies the state into a
		// managed instance and leaves the passed object detached.
		if (op == null || "OP_INSERTORUPDATE".equals(op))
			session().merge(entity);
		else if ("OP_INSERT".equals(op))
			session().save(entity);
		else if ("OP_UPDATE".equals(op))
			updateEntity(entity);
		else if ("OP_DELETE".equals(op))
			deleteEntity(entity);
		else
			throw new IllegalArgumentException("未知的操作类型: " + op);
		return 1;
	}

	Serializable identifier(Object entity) {
		// Hibernate.getClass unwraps proxies so the metadata lookup uses the real class. The
		// session is cast because getIdentifier requires the implementor type.
		return sessionFactory.getClassMetadata(Hibernate.getClass(entity)).getIdentifier(entity,
				(SharedSessionContractImplementor) session());
	}

	/** 更新: 记录必须已存在 */
	void updateEntity(Object entity) {
		Session s = session();
		// An entity already in the session is left for flush to write. Otherwise the row is loaded
		// by id first, so a missing row raises HibernateException instead of merge inserting it.
		if (entity == null || s.contains(entity))
			return;
		Serializable id = identifier(entity);
		if (id == null || s.get(Hibernate.getClass(entity), id) == null)
			throw new HibernateException("要更新的记录不存在: " + Hibernate.getClass(entity).getName() + "#" + id);
		s.merge(entity);
	}

	/** 删除: 按主键找到持久对象再删，记录不存在时不做任何事 */
	void deleteEntity(Object entity) {
		Session s = session();
		if (entity == null)
			return;
		if (s.contains(entity)) {
			s.delete(entity);
			return;
		}
		// A detached instance is not deleted directly: the managed copy is fetched by id and
		// deleted instead. A null id or a missing row is a silent no-op.
		Serializable id = identifier(entity);
		if (id == null)
			return;
		Object persistent = s.get(Hibernate.getClass(entity), id);
		if (persistent != null)
			s.delete(persistent);
	}

	/** 属性的Java类型，取不到时返回null(不转换) */
	Class<?> propertyType(Class cls, String path) {
		try {
			ClassMetadata md = sessionFactory.getClassMetadata(cls);
			// The identifier is checked separately because it is not among the ordinary mapped
			// properties. Any runtime failure, such as unmapped class metadata or an unknown path,
			// yields null, so convert leaves the value as it is.
			if (path.equals(md.getIdentifierPropertyName()))
				return md.getIdentifierType().getReturnedClass();
			return md.getPropertyType(path).getReturnedClass();
		} catch (RuntimeException e) {
			return null;
		}
	}

	static void checkProperty(String prop) {
		if (prop == null || !PROPERTY_PATTERN.matcher(prop).matches())
			throw new IllegalArgumentException("非法的属性名: " + prop);
	}

	static void checkOperator(String op) {
		// Operators are lower-cased only for the check, so LIKE passes as well.
		if (!Arrays.asList("=", "<>", "!=", ">", ">=", "<", "<=", "like", "not like").contains(op.toLowerCase()))
			throw new IllegalArgumentException("非法的操作符: " + op);
	}

	/** 值转为属性类型(数值、字符串、时间、布尔、枚举)，不认识的类型原样返回 */
	static Object convert(Object v, Class<?> type) {
		if (v == null || type == null)
			return jdbcValue(v);
		// Primitive types are boxed first, so int and Integer are handled alike. A value already
		// of the target type is returned unchanged; Calendar is the exception and is always
		// converted.
		Class<?> t = wrapper(type);
		if (t.isInstance(v) && !(v instanceof Calendar))
			return v;
		String s = v instanceof Calendar ? null : v.toString().trim();
		if (Number.class.isAssignableFrom(t)) {
			// Numbers go through BigDecimal, so "12.7" converted to Long gives 12 (truncated).
			// Non-numeric text throws NumberFormatException.
			BigDecimal d = v instanceof Number ? new BigDecimal(v.toString()) : new BigDecimal(s);
			if (t == Long.class)
				return d.longValue();
			if (t == Integer.class)
				return d.intValue();
			if (t == Short.class)
				return d.shortValue();
			if (t == Byte.class)
				return d.byteValue();
			if (t == Double.class)
				return d.doubleValue();
			if (t == Float.class)
				return d.floatValue();
			if (t == BigInteger.class)
				return d.toBigInteger();
			return d;
		}
		if (t == String.class)
			return v.toString();
		if (t == Boolean.class)
			return v instanceof Number ? ((Number) v).intValue() != 0 : "1".equals(s) || "true".equalsIgnoreCase(s);
		if (Date.class.isAssignableFrom(t)) {
			if (v instanceof Calendar)
				return new Timestamp(((Calendar) v).getTimeInMillis());
			if (v instanceof Date)
				return new Timestamp(((Date) v).getTime());
			// Text must follow the Timestamp.valueOf pattern yyyy-mm-dd hh:mm:ss[.f...], otherwise
			// IllegalArgumentException is thrown.
			return Timestamp.valueOf(s);
		}
		if (t.isEnum()) {
			Object[] constants = t.getEnumConstants();
			// A number is taken as the ordinal. Text must match a constant name exactly, otherwise
			// it is parsed as an ordinal, so an out-of-range index throws
			// ArrayIndexOutOfBoundsException.
			if (v instanceof Number)
				return constants[((Number) v).intValue()];
			for (Object c : constants) {
				if (((Enum) c).name().equals(s))
					return c;
			}
			return constants[Integer.parseInt(s)];
		}
		return jdbcValue(v);
	}

	private static Class<?> wrapper(Class<?> t) {
		// Boxing lets isInstance and the == checks in convert work. char and void have no branch
		// and come back unchanged.
		if (!t.isPrimitive())
			return t;
		if (t == int.class)
			return Integer.class;
		if (t == long.class)
			return Long.class;
		if (t == short.class)
			return Short.class;
		if (t == byte.class)
			return Byte.class;
		if (t == double.class)
			return Double.class;
		if (t == float.class)
			return Float.class;
		if (t == boolean.class)
			return Boolean.class;
		return t;
	}

	/**
	 * 时段表实体(WDS、DSM的各时段表类): 主键id, 其余各列取SpanData的值, 用实体类的
	 * (主键, v, avgv, maxv, maxt, minv, mint, s, avgs, maxs, mins)构造函数
	 */
	static Object spanEntity(Class<?> cls, Object id, SpanData d) {
		try {
			// The constructor is looked up by id.getClass(), so the id's runtime class must match
			// the declared parameter exactly, e.g. a Long id does not match a long parameter. A
			// null id throws NullPointerException. Reflection failures, including exceptions
			// thrown inside the constructor, surface as IllegalStateException.
			return cls.getConstructor(id.getClass(), Double.class, Double.class, Double.class, Timestamp.class,
					Double.class, Timestamp.class, Long.class, Long.class, Long.class, Long.class).newInstance(id,
					d.getV(), d.getAvgv(), d.getMaxv(), ts(d.getMaxt()), d.getMinv(), ts(d.getMint()), d.getS(),
					d.getAvgs(), d.getMaxs(), d.getMins());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// =====================================================================================
	// 结果整理: DsmDaoImpl、NcDaoImpl、WdsDaoImpl接口中共有的方法
	// =====================================================================================

	/** 按点号分组, 次序不变; 空元素不要 */
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist) {
		// LinkedHashMap keeps the order in which each id first appears, e.g. ids 3, 1, 3 for a, b,
		// c give {3: [a, c], 1: [b]}.
		HashMap<Long, List<Chardata>> result = new LinkedHashMap<Long, List<Chardata>>();
		if (charalist == null)
			return result;
		for (Chardata c : charalist) {
			if (c == null)
				continue;
			List<Chardata> list = result.get(c.getSenid());
			if (list == null) {
				list = new ArrayList<Chardata>();
				result.put(c.getSenid(), list);
			}
			list.add(c);
		}
		return result;
	}

	/** 每个点号的第一个 */
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist) {
		HashMap<Long, Chardata> result = new LinkedHashMap<Long, Chardata>();
		if (inlist == null)
			return result;
		// Order follows the input map's key order. When the map came from chararesultToHashMap,
		// the kept record is the earliest one in the original list.
		for (Long id : inlist.keySet()) {
			List<Chardata> list = inlist.get(id);
			if (list != null && !list.isEmpty())
				result.put(id, list.get(0));
		}
		return result;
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
		// The value must be a Collection or an Object[], and its elements must be Numbers;
		// anything else, such as a primitive long[], throws ClassCastException. An empty array
		// yields an empty list, which differs from null.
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
		// Entries follow the fixed key order, start keys before end keys, whatever the map order.
		// For example, {GE_BTIME: t1, LT_ETIME: t2} yields [>=, t1, GE_BTIME] then [<, t2,
		// LT_ETIME].
		for (String[] k : keys) {
			if (m.get(k[0]) != null)
				ops.add(new Object[] { k[1], m.get(k[0]), k[0] });
		}
		return ops;
	}

	/** 第一个有值的键的值 */
	static Object first(Map<String, ?> m, String... keys) {
		for (String k : keys) {
			// A key mapped to null counts as absent, and with no match the result is null.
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
		// An existing Timestamp is returned as is, not copied.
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
		// java.sql.Date, Time and Timestamp are kept, so they bind with their own SQL types. Only
		// plain java.util.Date and Calendar become Timestamp, and they keep their milliseconds.
		if (v instanceof Date && !(v instanceof java.sql.Date) && !(v instanceof java.sql.Time)
				&& !(v instanceof Timestamp))
			return new Timestamp(((Date) v).getTime());
		return v;
	}

	static Calendar cal(Date d) {
		return d == null ? null : cal(d.getTime());
	}

	static Calendar cal(long ms) {
		// Builds a Calendar in the default time zone and locale, set to the given instant; a null
		// Date gives null in the overload above.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ms);
		return c;
	}
}
