/*
 * Declares the read and write operations of one data store. Most of them take a HashMap<String,
 * Object> parameter table whose keys carry the query conditions. They return plain lists or maps
 * keyed by a Long, where each key holds either a list of Chardata or a single Chardata. Generic
 * entity persistence and raw HQL and SQL entry points are declared as well. AbstractDao has public
 * methods with matching signatures for execSql, find, loadAll, queryByNativeSql,
 * batchExecuteBySQL, batchExcute, batchUpdateByHQL and the two Chardata grouping helpers.
 */
package com.evmeren.slsd.hd.dao;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.evmeren.slsd.hd.data.wds.Addb;
import com.evmeren.slsd.hd.data.wds.Datebook;
import com.evmeren.slsd.hd.data.wds.HistoryStatics;
import com.evmeren.slsd.hd.data.wds.PubDataDatalog;
import com.evmeren.slsd.hd.data.wds.Tsdb;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.RelateData;
import com.evmeren.slsd.hd.dto.SpanData;

/**
 * 水情(WDS库)历史数据访问接口，由WdsHisDataServiceImp调用。参数表的键见DaoTools。
 */
public interface IWdsDao {

	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap<String, Object> inmap);

	public HashMap<Long, Chardata> getMTabSgData(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap<String, Object> inmap);

	/** chardata为null时按参数表的条件删除 */
	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardata);

	/** spandata为null时按参数表的条件删除 */
	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandata);

	public HashMap<Long, List<Chardata>> getBXDataNew(HashMap<String, Object> inmap);

	public List<Addb> getADDBAll(HashMap<String, Object> inmap);

	public List<RelateData> getHyChara(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getMoveMax(HashMap<String, Object> inmap);

	public ArrayList<Chardata> getDALoadWaterRate(HashMap<String, Object> inmap);

	public ArrayList<Chardata> getHourDBStat(HashMap<String, Object> inmap);

	public ArrayList<Chardata> getDayAvgLoadRate(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap);

	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap);

	public List<SpanData> transCharaListToSpanList(List<Chardata> charadata);

	public HashMap<Long, Chardata> getHourOrDaySumGTS(HashMap<String, Object> inmap);

	public HashMap<Long, Chardata> getRTStat(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getTsDBforBaseD(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getTsData(HashMap<String, Object> inmap);

	/**
	 * AbstractDao's method with this signature groups the records by getSenid. Ids keep the order
	 * in which they first appear, and each list keeps input order. Null elements are skipped, and
	 * a null list gives an empty map.
	 */
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist);

	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap);

	/**
	 * AbstractDao's version keeps the first element of each list and drops keys whose list is null
	 * or empty. Applied to the output of chararesultToHashMap, it yields one record per id.
	 */
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist);

	public HashMap<Long, Chardata> getLastVal(HashMap<String, Object> inmap);

	public HashMap<Long, Double> getRealCount(HashMap<String, Object> inmap);

	public List getGenQueryData(Class genquerycls, HashMap<String, Object> inmap);

	public List<Chardata> getPlanLoadandAddb(HashMap<String, Object> inmap);

	public HashMap<Long, Chardata> getRunDataNew(HashMap<String, Object> inmap);

	public HashMap<Short, List<RelateData>> getDispatchData(HashMap<String, Object> inmap);

	public HashMap<Long, Chardata> getLastValFromSpan(HashMap<String, Object> inmap);

	public int execDmlSql(HashMap<String, Object> inmap);

	public int getRecordCount(HashMap<String, Object> inmap);

	public List<PubDataDatalog> getDataLogs(HashMap<String, Object> inmap);

	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap);

	public HashMap<Long, Chardata> getLatest2Record(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getStData(HashMap<String, Object> inmap);

	public List<Timestamp> getTimeCountByPage(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getPageRundataRecord(HashMap<String, Object> inmap);

	public int getDistinctRecordCount(HashMap<String, Object> inmap);

	public int saveTsdata(HashMap<String, Object> inmap, List<Tsdb> tsdata);

	/** 闸门开关排序: 逗号分隔的闸门id(或存有id的文件名), 开机(flag为真)按降序, 停机按升序, 结果用逗号分隔 */
	public String GetGateOnOffSort(String fileName, boolean flag) throws Exception;

	public double getSingleGateQ(HashMap<String, Object> inmap);

	public Object get(Class entityClass, Serializable id);

	public HashMap<Long, Chardata> getSpanDataNew(HashMap<String, Object> inMap);

	public HashMap<Long, List<Chardata>> getNewestForecastRecord(Calendar time, long adid);

	public void delete(Object entity);

	public void saveOrUpdate(Object entity);

	/**
	 * In AbstractDao's version, opType OP_INSERT, OP_UPDATE, OP_DELETE or OP_INSERTORUPDATE
	 * applies that operation to each entity and counts entities. Any other string is run as HQL
	 * once per list item, and the executeUpdate counts are summed.
	 */
	public int batchExcute(List entityList, String opType);

	/** 返回成功的百分比 */
	public int batchUpdateByHQL(Class classType, String[] propertyNames, List<Object[]> values,
			String[] conditionPropertyNames, String[] condition, List<Object[]> conditionValues);

	/**
	 * AbstractDao's version binds paramNames[i] to values[i] as named parameters. Where values
	 * runs short, the remaining names are bound to null.
	 */
	public List find(String hql, String[] paramNames, Object[] values);

	public List loadAll(Class entityClass);

	public HashMap<Long, List<HistoryStatics>> getHistoryStatics(HashMap<String, Object> inMap,
			HashMap<Long, List<Chardata>> compareChardataHashmap);

	public HashMap<Long, Chardata> getGateStateWithForbit(HashMap<String, Object> inmap);

	public List<Chardata> getRT_ForGencalc(HashMap<String, Object> inmap);

	/**
	 * Parameters fill the ? markers by position. AbstractDao's version returns values as the query
	 * yields them, without the BigDecimal conversion that execSql applies.
	 */
	public List queryByNativeSql(String sql, Object... parameters);

	/**
	 * AbstractDao's version runs the statement once per parameter array as a JDBC batch, or once
	 * if there are none. It returns the summed affected-row count.
	 */
	public int batchExecuteBySQL(String sql, Object[]... parameters);

	/**
	 * The SQL text comes from the EX_SQL key. AbstractDao's version replaces its [IDARRAY],
	 * [STRIDARRAY], [TB] and [TE] placeholders with bound parameters.
	 */
	public List execSql(HashMap<String, Object> inmap);

	public List<Datebook> getDatebooks(Calendar bt, Calendar et, String keyString);
}
