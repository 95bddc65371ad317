/*
 * Declares the remote operations over historical and real-time measurement data. Most reads take a
 * HashMap<String, Object> condition or a FetchParam and return maps keyed by a Long id that hold
 * either Chardata lists or single Chardata values; writes take a condition map plus a record list
 * and return int, and a few helpers convert between these shapes. The generic persistence and SQL
 * calls repeat IPubDataService signatures exactly, so a class implementing both interfaces can
 * serve each with one method.
 */
package com.evmeren.slsd.hd.service;

import com.evmeren.slsd.hd.data.wds.Addb;
import com.evmeren.slsd.hd.data.wds.Datebook;
import com.evmeren.slsd.hd.data.wds.HistoryStatics;
import com.evmeren.slsd.hd.data.wds.PubDataDatalog;
import com.evmeren.slsd.hd.data.wds.Tsdb;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.RelateData;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;
import com.evmeren.slsd.hd.param.FetchParam;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Extending IRemoteService means any implementer must also supply getHello.
 */
public interface IWdsHisDataService extends IRemoteService{
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> condition);
	
	/**
	 * The condition is a raw HashMap here and in the other M-table reads, so any map compiles,
	 * unlike the HashMap<String, Object> used elsewhere.
	 */
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap condition);
	
	// 获取m表的单个数据 
	public HashMap<Long, Chardata> getMTabSgData(HashMap condition);
	
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap condition);
	
	/**
	 * The three save calls share the condition-map-plus-list form and differ only by element type:
	 * Chardata, SpanData or Tsdb.
	 */
	public int saveCharadata(HashMap<String,Object> condition,List<Chardata> dataList);
	
	public int saveSpandata(HashMap<String,Object> condition,List<SpanData> dataList);
	
	public int saveTsdata(HashMap<String,Object> condition,List<Tsdb> dataList);
	
	public HashMap<Long, List<Chardata>> getBXDataNew(HashMap<String, Object> condition);
	
	public List<Addb> getADDBAll(HashMap<String, Object> condition) ;
	
	public List<RelateData> getHyChara(HashMap<String, Object> map);
	
	public HashMap<Long, List<Chardata>> getMoveMax(HashMap<String, Object> condition);
	
	// 获取负荷率或者负荷日余缺电量
	public ArrayList<Chardata> getDALoadWaterRate(HashMap<String, Object> condition);
	
	public  ArrayList<Chardata> getHourDBStat(HashMap<String, Object> condition);
	
	// 特征值统计的小时数据，有两种处理方式，一种调用gencalc，另一种在wds中处理
	public ArrayList<Chardata> getDayAvgLoadRate(HashMap<String, Object> condition);
	
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> map);
	
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> condition);

	/**
	 * Takes a flat Chardata list and returns a SpanData list.
	 */
	public List<SpanData> transCharaListToSpanList(List<Chardata> dataList);

	public HashMap<Long, Chardata> getHourOrDaySumGTS(HashMap<String, Object> condition);
	
	public HashMap<Long, Chardata> getRTStat(HashMap<String, Object> condition);
	
		public HashMap<Long, List<Chardata>> getTsDBforBaseD(HashMap<String, Object> condition);
		
		// 获取TS数据, 可能会把历史数据拼起来，故返回的List可能大于所要求的条数
		public HashMap<Long, List<Chardata>> getTsData(HashMap<String, Object> condition);
		
		/**
		 * Builds the Long-keyed map of Chardata lists that the reads return, and
		 * charaListToHashMapChara then narrows such a map to one Chardata per key.
		 */
		public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> dataList);
		
		public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> condition);
		
		public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> dataMap);
		
		public HashMap<Long, List<Chardata>> getRTTsAndLast(HashMap<String, Object> condition);
		
		public HashMap<Long, Chardata> getLastVal(HashMap<String, Object> condition);
		
		public HashMap<Long, Double> getRealCount(HashMap<String, Object> condition);
		
		public List getGenQueryData(Class modelClass, FetchParam fetchParam);
		
		/**
		 * eleId is a primitive long, so null cannot be passed; the time range is a pair of
		 * Calendars and the result is a DBSet.
		 */
		public DBSet Gencalc_DAO_SpanData_R(long eleId, Calendar baseTime, Calendar endTime, String type);
		
		/**
		 * 把SpanData列表的数据写入到数据库,
		 * 导入的数据自动生成细节数据（数据表MOVEMAXC 与 MOVEMINC）
		 * 如果导入的时间段已存在数据，则删除旧有数据
		 * 如果导入的数据已存在，就替换原有的数据（数据的唯一性已时间，元素Id,统计类型来确定）
		 * @param spandata
		 * @return 执行是否成功的SQL语句
		 */
		public String Gencalc_DAO_SpanData_W(List<SpanData> spandata, String table);
		
		/**
		 已设置为只能执行查询语句
		 */
		public DBSet Gencalc_DAO_Query(String sql);
		
		/**
		 已设置为只能执行ＤＭＬ操作
		 */
		public List<String> Gencalc_DAO_SQL_Update(List<String> mapcommands);
		
		/**
		 * 获得水情用:计划用电负荷电能值
		 * @param hashmap
		 */
		public List<Chardata> getPlanLoadandAddb(HashMap<String, Object> hashmap);
		
		/**
		 * 执行流控制语句
		 * @param condition
		 */
		public List execSql(HashMap<String, Object> condition);
				
		public HashMap<Long, Chardata> getRunDataNew(HashMap<String, Object> condition);
		
		/**
		 * This map is keyed by Short rather than the Long used by the other reads.
		 */
		public HashMap<Short, List<RelateData>> getDispatchData(HashMap<String, Object> condition);
		
		public HashMap<Long, Chardata> getLastValFromSpan(HashMap<String, Object> condition);
		
		/**
		 * 执行插入、更新、删除
		 * @param condition
		 */
		public int execDmlSql(HashMap<String, Object> condition);
		
		/**
		 * 
		 * @param charaMap
		 * @param threshold  閥值判断。如果系提供則認為是流量測點，否則是開停機
		 * @param gateState 当流量测点不做判断，flag有效；否则根据闸门的开度进行判断
		 * @param type  统计哪段时性 日为0, 月为1, 年为2
		 * @return key:Hour -1  value: datetime
		 */
		public HashMap<Long, Chardata> getEngineOrGateTime(HashMap<Long, List<Chardata>> charaMap, Double threshold, int gateState, Calendar flag, Calendar flagList, int type);
		
		/**
		 * getRecordCount and getDistinctRecordCount both take a FetchParam and return an int.
		 */
		public int getRecordCount(FetchParam param);
		
		public List<PubDataDatalog> getDataLogs(HashMap<String, Object> condition);
		
		public HashMap<String, Object> execPubDefGuideline(Long typeId, String id,
				String code, Integer num, HashMap<String, Object> condition);
		
		public HashMap<Long, Chardata> getLatest2Record(HashMap<String, Object> condition);
		
		public HashMap<Long, List<Chardata>> getStData(HashMap<String, Object> condition);
		
		public List<Timestamp> getTimeCountByPage(FetchParam param);
		
		/**
		 * getPageRundataRecord accepts either a FetchParam or a condition map, and both forms
		 * return the same map shape.
		 */
		public HashMap<Long, List<Chardata>> getPageRundataRecord(FetchParam param);
		
		public HashMap<Long, List<Chardata>> getPageRundataRecord(HashMap<String, Object> condition);
		
		public int getDistinctRecordCount(FetchParam param);
		
		/**
         * 将Gate的开关机的序列(按降序排序),只有在启停机醉负荷时使用
         * @param gateStr 启停机Id,如果多 个，则用逗号分开
         * @param isOn 开机序列
         * @return 按降序排列的Id序列用逗号分开
         * @throws Exception 
         */
		public String GetGateOnOffSort(String gateStr, boolean isOn) throws Exception;
		
		/**
		 * 根据当前的水头计算当前的某闸门流量
		 * @param condition
		 */
		public double getSingleGateQ(HashMap<String, Object> condition);
		
		/**
		 * get, delete, saveOrUpdate, batchExcute, batchUpdateByHQL, find and loadAll share their
		 * exact signatures with IPubDataService; saveOrUpdate differs from saveorupdate there in
		 * letter case.
		 */
		public Object get(Class clazz, Serializable id);
		
		// 取得LastVal数据，如果m表中取不到，再去span表取。
		public HashMap<Long, Chardata> getSpanDataNew(HashMap<String, Object> condition);
		
		public HashMap<Long, List<Chardata>> getNewestForecastRecord(Calendar startTime, long code);
		
		public void delete(Object object);
		
		public void saveOrUpdate(Object object);
		
		/**
		 * 用HQL定位的方式依次执行items中的HQL语句
		 * @param items
		 * @param hql 占位的hql语句
		 */
		public int batchExcute(List items, String hql);
		
		/**
		 * 根据hql语句批量执行Update语句
		 * @param setFields  列名
		 * @param setFieldValues 值列
		 * @param conditionFields 条件列
		 * @return 成功执行百分比
		 */
		public int batchUpdateByHQL(Class class1, String[] setFields, List<Object[]> setFieldValues, String[] conditionFields,
				String[] conditionOps, List<Object[]> conditionFieldValues);
		
		public List find(String hql,String[] conditionFields, Object[] conditionValues);
		
		public List loadAll(Class class1);
		
		/**
		 * Takes both the fetch condition and already loaded Chardata lists keyed by Long, and
		 * returns HistoryStatics lists under the same kind of key.
		 */
		public HashMap<Long, List<HistoryStatics>> getHistoryStatics(FetchParam condition, HashMap<Long, List<Chardata>> originalData);
		
		/**
		 * 获取机组的启停状态。
		 * @param condition
		 */
		public HashMap<Long, Chardata> getGateStateWithForbit(HashMap<String, Object> condition);
		
		/**
		 * 闸门开度和流量都用m表的数据即M_ANALOG
		 * @param condition
		 */
		public List<Chardata> getRT_ForGencalc(HashMap<String, Object> condition);
		
		/**
		 * Calling with no trailing arguments passes an empty array rather than null, which
		 * satisfies the non-null rule stated in IPubDataService.
		 */
		public List queryByNativeSql(String sql, Object... objs);
		
		public int batchExecuteBySQL(String sql, Object[]... objs);
		
		/**
		 * Returns Datebook entries for a Calendar range, filtered by an IECType String.
		 */
		public List<Datebook> getDatebooks(Calendar startTime, Calendar endTime, String IECType);
}
