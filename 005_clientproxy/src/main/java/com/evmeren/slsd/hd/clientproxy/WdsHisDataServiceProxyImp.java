/*
 * Forwards each IWdsHisDataService call from the client to the service object obtained through the
 * inherited RMIClientProxy. setRemoteLinkInfo hands the link to setProxyInfo, then casts
 * getResult() into the single field that every other method reads. Each method passes its
 * arguments through unchanged and returns the service's result unchanged. It does no caching,
 * checking or exception handling, so nulls and runtime exceptions reach the caller exactly as the
 * service produced them. setRemoteLinkInfo must run first: until then the field is null and any
 * data call throws NullPointerException.
 */
package com.evmeren.slsd.hd.clientproxy;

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
import com.evmeren.slsd.hd.service.IWdsHisDataService;

/**
 * 客户端代理: 通过RMI把 IWdsHisDataService 的每个调用转给远程服务 (同 NcHisDataServiceProxyImp)
 */
public class WdsHisDataServiceProxyImp extends RMIClientProxy implements IWdsHisDataServiceProxy {
	/**
	 * This field is shared by every delegating method and is replaced on each setRemoteLinkInfo
	 * call. Once it is replaced, every later call goes to the new link's service.
	 */
	private IWdsHisDataService wdsHisDataService;
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo) {
		// getResult is read only after setProxyInfo has taken the new link, so this order must
		// stay. A result that does not implement IWdsHisDataService fails the cast below with
		// ClassCastException here, before any data call is made.
		setProxyInfo(linkInfo);
		this.wdsHisDataService = (IWdsHisDataService)getResult();
	}
	@Override
	public String getHello() {
		// A round trip with no arguments, as ClientProxyTest uses on the pub-data proxy. It shows
		// that the link reaches the server without touching any data.
		return wdsHisDataService.getHello();
	}
	@Override
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> condition) {
		// The condition map is forwarded as is. Its keys are whatever the service reads, and this
		// proxy adds no defaults.
		return wdsHisDataService.getSpandata(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap condition) {
		return wdsHisDataService.getMTabEqData(condition);
	}
	@Override
	public HashMap<Long, Chardata> getMTabSgData(HashMap condition) {
		return wdsHisDataService.getMTabSgData(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap condition) {
		return wdsHisDataService.getMTabTsData(condition);
	}
	@Override
	public int saveCharadata(HashMap<String,Object> condition, List<Chardata> dataList) {
		// The int count comes from the service. The proxy neither inspects it nor retries when it
		// is zero.
		return wdsHisDataService.saveCharadata(condition, dataList);
	}
	@Override
	public int saveSpandata(HashMap<String,Object> condition, List<SpanData> dataList) {
		return wdsHisDataService.saveSpandata(condition, dataList);
	}
	@Override
	public int saveTsdata(HashMap<String,Object> condition, List<Tsdb> dataList) {
		return wdsHisDataService.saveTsdata(condition, dataList);
	}
	@Override
	public HashMap<Long, List<Chardata>> getBXDataNew(HashMap<String, Object> condition) {
		return wdsHisDataService.getBXDataNew(condition);
	}
	@Override
	public List<Addb> getADDBAll(HashMap<String, Object> condition) {
		return wdsHisDataService.getADDBAll(condition);
	}
	@Override
	public List<RelateData> getHyChara(HashMap<String, Object> map) {
		return wdsHisDataService.getHyChara(map);
	}
	@Override
	public HashMap<Long, List<Chardata>> getMoveMax(HashMap<String, Object> condition) {
		return wdsHisDataService.getMoveMax(condition);
	}
	@Override
	public ArrayList<Chardata> getDALoadWaterRate(HashMap<String, Object> condition) {
		return wdsHisDataService.getDALoadWaterRate(condition);
	}
	@Override
	public ArrayList<Chardata> getHourDBStat(HashMap<String, Object> condition) {
		return wdsHisDataService.getHourDBStat(condition);
	}
	@Override
	public ArrayList<Chardata> getDayAvgLoadRate(HashMap<String, Object> condition) {
		return wdsHisDataService.getDayAvgLoadRate(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> map) {
		return wdsHisDataService.getMoveMaxFromMTab(map);
	}
	@Override
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> condition) {
		return wdsHisDataService.getRtdata(condition);
	}
	@Override
	public List<SpanData> transCharaListToSpanList(List<Chardata> dataList) {
		// Even this pure list conversion runs in the service and not locally, so it needs a
		// working link like any query. The same holds for chararesultToHashMap and
		// charaListToHashMapChara.
		return wdsHisDataService.transCharaListToSpanList(dataList);
	}
	@Override
	public HashMap<Long, Chardata> getHourOrDaySumGTS(HashMap<String, Object> condition) {
		return wdsHisDataService.getHourOrDaySumGTS(condition);
	}
	@Override
	public HashMap<Long, Chardata> getRTStat(HashMap<String, Object> condition) {
		return wdsHisDataService.getRTStat(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getTsDBforBaseD(HashMap<String, Object> condition) {
		return wdsHisDataService.getTsDBforBaseD(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getTsData(HashMap<String, Object> condition) {
		return wdsHisDataService.getTsData(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> dataList) {
		return wdsHisDataService.chararesultToHashMap(dataList);
	}
	@Override
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> condition) {
		return wdsHisDataService.getHourOrDayData(condition);
	}
	@Override
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> dataMap) {
		return wdsHisDataService.charaListToHashMapChara(dataMap);
	}
	@Override
	public HashMap<Long, List<Chardata>> getRTTsAndLast(HashMap<String, Object> condition) {
		return wdsHisDataService.getRTTsAndLast(condition);
	}
	@Override
	public HashMap<Long, Chardata> getLastVal(HashMap<String, Object> condition) {
		return wdsHisDataService.getLastVal(condition);
	}
	@Override
	public HashMap<Long, Double> getRealCount(HashMap<String, Object> condition) {
		return wdsHisDataService.getRealCount(condition);
	}
	@Override
	public List getGenQueryData(Class modelClass, FetchParam fetchParam) {
		// The raw Class and List types pass through unchecked. Callers cast the elements
		// themselves.
		return wdsHisDataService.getGenQueryData(modelClass, fetchParam);
	}
	@Override
	public DBSet Gencalc_DAO_SpanData_R(long eleId, Calendar baseTime, Calendar endTime, String type) {
		return wdsHisDataService.Gencalc_DAO_SpanData_R(eleId, baseTime, endTime, type);
	}
	@Override
	public String Gencalc_DAO_SpanData_W(List<SpanData> spandata, String table) {
		return wdsHisDataService.Gencalc_DAO_SpanData_W(spandata, table);
	}
	@Override
	public DBSet Gencalc_DAO_Query(String sql) {
		// The SQL text reaches the service unmodified. No parameters are bound here.
		return wdsHisDataService.Gencalc_DAO_Query(sql);
	}
	@Override
	public List<String> Gencalc_DAO_SQL_Update(List<String> mapcommands) {
		return wdsHisDataService.Gencalc_DAO_SQL_Update(mapcommands);
	}
	@Override
	public List<Chardata> getPlanLoadandAddb(HashMap<String, Object> hashmap) {
		return wdsHisDataService.getPlanLoadandAddb(hashmap);
	}
	@Override
	public List execSql(HashMap<String, Object> condition) {
		return wdsHisDataService.execSql(condition);
	}
	@Override
	public HashMap<Long, Chardata> getRunDataNew(HashMap<String, Object> condition) {
		return wdsHisDataService.getRunDataNew(condition);
	}
	@Override
	public HashMap<Short, List<RelateData>> getDispatchData(HashMap<String, Object> condition) {
		return wdsHisDataService.getDispatchData(condition);
	}
	@Override
	public HashMap<Long, Chardata> getLastValFromSpan(HashMap<String, Object> condition) {
		return wdsHisDataService.getLastValFromSpan(condition);
	}
	@Override
	public int execDmlSql(HashMap<String, Object> condition) {
		return wdsHisDataService.execDmlSql(condition);
	}
	@Override
	public HashMap<Long, Chardata> getEngineOrGateTime(HashMap<Long, List<Chardata>> charaMap, Double threshold, int gateState, Calendar flag, Calendar flagList, int type) {
		// The boxed threshold may be null and is forwarded as null. The ints and Calendars go
		// through exactly as given.
		return wdsHisDataService.getEngineOrGateTime(charaMap, threshold, gateState, flag, flagList, type);
	}
	@Override
	public int getRecordCount(FetchParam param) {
		return wdsHisDataService.getRecordCount(param);
	}
	@Override
	public List<PubDataDatalog> getDataLogs(HashMap<String, Object> condition) {
		return wdsHisDataService.getDataLogs(condition);
	}
	@Override
	public HashMap<String, Object> execPubDefGuideline(Long typeId, String id, String code, Integer num, HashMap<String, Object> condition) {
		return wdsHisDataService.execPubDefGuideline(typeId, id, code, num, condition);
	}
	@Override
	public HashMap<Long, Chardata> getLatest2Record(HashMap<String, Object> condition) {
		return wdsHisDataService.getLatest2Record(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getStData(HashMap<String, Object> condition) {
		return wdsHisDataService.getStData(condition);
	}
	@Override
	public List<Timestamp> getTimeCountByPage(FetchParam param) {
		return wdsHisDataService.getTimeCountByPage(param);
	}
	@Override
	public HashMap<Long, List<Chardata>> getPageRundataRecord(FetchParam param) {
		// This overload is chosen at compile time by the argument's static type, FetchParam or
		// HashMap. A null literal would be ambiguous between the two.
		return wdsHisDataService.getPageRundataRecord(param);
	}
	@Override
	public HashMap<Long, List<Chardata>> getPageRundataRecord(HashMap<String, Object> condition) {
		return wdsHisDataService.getPageRundataRecord(condition);
	}
	@Override
	public int getDistinctRecordCount(FetchParam param) {
		return wdsHisDataService.getDistinctRecordCount(param);
	}
	@Override
	public String GetGateOnOffSort(String gateStr, boolean isOn) throws Exception {
		// This is the only method here that declares a checked exception. Whatever the service
		// throws propagates unchanged.
		return wdsHisDataService.GetGateOnOffSort(gateStr, isOn);
	}
	@Override
	public double getSingleGateQ(HashMap<String, Object> condition) {
		return wdsHisDataService.getSingleGateQ(condition);
	}
	@Override
	public Object get(Class clazz, Serializable id) {
		return wdsHisDataService.get(clazz, id);
	}
	@Override
	public HashMap<Long, Chardata> getSpanDataNew(HashMap<String, Object> condition) {
		return wdsHisDataService.getSpanDataNew(condition);
	}
	@Override
	public HashMap<Long, List<Chardata>> getNewestForecastRecord(Calendar startTime, long code) {
		return wdsHisDataService.getNewestForecastRecord(startTime, code);
	}
	@Override
	public void delete(Object object) {
		// Returns nothing, so a failure shows only as an exception from the service.
		wdsHisDataService.delete(object);
	}
	@Override
	public void saveOrUpdate(Object object) {
		wdsHisDataService.saveOrUpdate(object);
	}
	@Override
	public int batchExcute(List items, String hql) {
		return wdsHisDataService.batchExcute(items, hql);
	}
	@Override
	public int batchUpdateByHQL(Class class1, String[] setFields, List<Object[]> setFieldValues, String[] conditionFields, String[] conditionOps, List<Object[]> conditionFieldValues) {
		return wdsHisDataService.batchUpdateByHQL(class1, setFields, setFieldValues, conditionFields, conditionOps, conditionFieldValues);
	}
	@Override
	public List find(String hql, String[] conditionFields, Object[] conditionValues) {
		return wdsHisDataService.find(hql, conditionFields, conditionValues);
	}
	@Override
	public List loadAll(Class class1) {
		return wdsHisDataService.loadAll(class1);
	}
	@Override
	public HashMap<Long, List<HistoryStatics>> getHistoryStatics(FetchParam condition, HashMap<Long, List<Chardata>> originalData) {
		return wdsHisDataService.getHistoryStatics(condition, originalData);
	}
	@Override
	public HashMap<Long, Chardata> getGateStateWithForbit(HashMap<String, Object> condition) {
		return wdsHisDataService.getGateStateWithForbit(condition);
	}
	@Override
	public List<Chardata> getRT_ForGencalc(HashMap<String, Object> condition) {
		return wdsHisDataService.getRT_ForGencalc(condition);
	}
	@Override
	public List queryByNativeSql(String sql, Object... objs) {
		// The varargs array is forwarded as one array. A call with no extra arguments passes an
		// empty array, and an explicit (Object[]) null passes null.
		return wdsHisDataService.queryByNativeSql(sql, objs);
	}
	@Override
	public int batchExecuteBySQL(String sql, Object[]... objs) {
		// Each Object[] argument becomes one element of objs, and the whole Object[][] goes to the
		// service intact.
		return wdsHisDataService.batchExecuteBySQL(sql, objs);
	}
	@Override
	public List<Datebook> getDatebooks(Calendar startTime, Calendar endTime, String IECType) {
		return wdsHisDataService.getDatebooks(startTime, endTime, IECType);
	}
}
