package com.evmeren.slsd.hd.dao.impl;

import org.hibernate.SessionFactory;

import com.evmeren.slsd.hd.dao.IWdsDao;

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

public class WdsDaoImpl implements IWdsDao {
	private SessionFactory sessionFactory;

	public WdsDaoImpl() {
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getLastVal(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getRTStat(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getLatest2Record(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getRunDataNew(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Double> getRealCount(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getStData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public List<Chardata> getRT_ForGencalc(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getGateStateWithForbit(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public double getSingleGateQ(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getMTabSgData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getLastValFromSpan(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getSpanDataNew(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> getHourOrDaySumGTS(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public ArrayList<Chardata> getHourDBStat(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public ArrayList<Chardata> getDayAvgLoadRate(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public ArrayList<Chardata> getDALoadWaterRate(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<HistoryStatics>> getHistoryStatics(HashMap<String, Object> inmap, HashMap<Long, List<Chardata>> compareChardataHashmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getTsData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getTsDBforBaseD(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getMoveMax(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public int saveTsdata(HashMap<String, Object> inmap, List<Tsdb> tsdata) {
		throw new UnsupportedOperationException();
	}

	public List<Chardata> getPlanLoadandAddb(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public List<Addb> getADDBAll(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getNewestForecastRecord(Calendar time, long adid) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getBXDataNew(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public List<RelateData> getHyChara(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Short, List<RelateData>> getDispatchData(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardata) {
		throw new UnsupportedOperationException();
	}

	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandata) {
		throw new UnsupportedOperationException();
	}

	public List<SpanData> transCharaListToSpanList(List<Chardata> charadata) {
		throw new UnsupportedOperationException();
	}

	public int getRecordCount(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public int getDistinctRecordCount(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public List<Timestamp> getTimeCountByPage(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> getPageRundataRecord(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public List<PubDataDatalog> getDataLogs(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public List<Datebook> getDatebooks(Calendar bt, Calendar et, String keyString) {
		throw new UnsupportedOperationException();
	}

	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType, HashMap<String, Object> paramMap) {
		throw new UnsupportedOperationException();
	}

	public List getGenQueryData(Class genquerycls, HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist) {
		throw new UnsupportedOperationException();
	}

	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist) {
		throw new UnsupportedOperationException();
	}

	public List execSql(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public int execDmlSql(HashMap<String, Object> inmap) {
		throw new UnsupportedOperationException();
	}

	public Object get(Class entityClass, Serializable id) {
		throw new UnsupportedOperationException();
	}

	public void delete(Object entity) {
		throw new UnsupportedOperationException();
	}

	public void saveOrUpdate(Object entity) {
		throw new UnsupportedOperationException();
	}

	public int batchExcute(List entityList, String opType) {
		throw new UnsupportedOperationException();
	}

	public int batchUpdateByHQL(Class classType, String[] propertyNames, List<Object[]> values, String[] conditionPropertyNames, String[] condition, List<Object[]> conditionValues) {
		throw new UnsupportedOperationException();
	}

	public List find(String hql, String[] paramNames, Object[] values) {
		throw new UnsupportedOperationException();
	}

	public List loadAll(Class entityClass) {
		throw new UnsupportedOperationException();
	}

	public List queryByNativeSql(String sql, Object... parameters) {
		throw new UnsupportedOperationException();
	}

	public int batchExecuteBySQL(String sql, Object[]... parameters) {
		throw new UnsupportedOperationException();
	}
	public String GetGateOnOffSort(String gateStr, boolean isOn) throws Exception {
		throw new UnsupportedOperationException();
	}
}
