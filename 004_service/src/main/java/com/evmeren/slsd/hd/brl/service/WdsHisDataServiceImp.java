/*
 * Service layer that answers historical run-data queries and writes by delegating to two injected
 * DAOs: wdsDao, used for most calls, and gencalcDao, used only by the Gencalc_ methods. Most
 * public methods forward their arguments unchanged. The logic lives in a few places.
 * getRTTsAndLast puts each sensor's last value before the start in front of its real-time series.
 * getEngineOrGateTime turns state series into hours or change counts. getSpecialData and
 * getSpecialDataset convert FetchParam objects into keyed maps and pick a DAO call by which keys
 * are present. saveSpecialData routes insert, update and delete requests by App_Type and Op_Type.
 * Both setters must run before any data method is called.
 */
package com.evmeren.slsd.hd.brl.service;

import com.evmeren.slsd.hd.dao.GencalcDao;
import com.evmeren.slsd.hd.dao.IWdsDao;
import com.evmeren.slsd.hd.data.wds.Addb;
import com.evmeren.slsd.hd.data.wds.Datebook;
import com.evmeren.slsd.hd.data.wds.HistoryStatics;
import com.evmeren.slsd.hd.data.wds.PubDataDatalog;
import com.evmeren.slsd.hd.data.wds.Tsdb;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.RelateData;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;
import com.evmeren.slsd.hd.tools.ClassUtil;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no data of its own beyond the two DAO references; the log used by the dispatchers is
 * inherited from Service.
 */
public class WdsHisDataServiceImp extends Service implements IWdsHisDataService,IGenHisDataService
{

	/**
	 * Target of almost every call here; it stays null until setWdsDao runs, and only
	 * getWdsSpecialDataset checks for that.
	 */
	private IWdsDao wdsDao;
	/**
	 * Used only by the Gencalc_ methods.
	 */
	private GencalcDao gencalcDao;
	

	public IWdsDao getWdsDao()
	{
		return wdsDao;
	}

	public void setWdsDao(IWdsDao wdsDao)
	{
		this.wdsDao = wdsDao;
	}

	public GencalcDao getGencalcDao()
	{
		return gencalcDao;
	}

	public void setGencalcDao(GencalcDao gencalcDao)
	{
		this.gencalcDao = gencalcDao;
	}

	/**
	 * Touches neither DAO, so it answers even before injection.
	 */
	public String getHello()
	{
		return "WdsHisDataServiceImp is called";
	}

	/**
	 * Query maps here and in the following pass-throughs go to the DAO unchanged; their keys are
	 * read only by the DAO.
	 */
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap pa)
	{
		return wdsDao.getMTabEqData(pa);
	}

	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap)
	{
		return wdsDao.getMTabSgData(inmap);
	}

	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap)
	{
		return wdsDao.getMTabTsData(inmap);
	}

	
	public int saveCharadata(HashMap<String, Object> inmap,
			List<Chardata> chardata)
	{
		return wdsDao.saveCharadata(inmap, chardata);
	}

	public int saveSpandata(HashMap<String, Object> inmap,
			List<SpanData> spandata)
	{
		return wdsDao.saveSpandata(inmap, spandata);
	}

	public HashMap<Long, List<Chardata>> getBXDataNew(HashMap<String, Object> inmap)
	{
		return wdsDao.getBXDataNew(inmap);
	}

	public List<Addb> getADDBAll(HashMap<String, Object> inmap)
	{
		return wdsDao.getADDBAll(inmap);
	}

	public List<RelateData> getHyChara(HashMap<String, Object> inmap)
	{
		return wdsDao.getHyChara(inmap);
	}

	public HashMap<Long, List<Chardata>> getMoveMax(HashMap<String, Object> inmap)
	{
		return wdsDao.getMoveMax(inmap);
	}

	public ArrayList<Chardata> getDALoadWaterRate(HashMap<String, Object> inmap)
	{
		return wdsDao.getDALoadWaterRate(inmap);
	}

	public ArrayList<Chardata> getHourDBStat(HashMap<String, Object> inmap)
	{
		return wdsDao.getHourDBStat(inmap);
	}

	public ArrayList<Chardata> getDayAvgLoadRate(HashMap<String, Object> inmap)
	{
		return wdsDao.getDayAvgLoadRate(inmap);
	}

	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(
			HashMap<String, Object> inmap)
	{
		return wdsDao.getMoveMaxFromMTab(inmap);
	}

	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap)
	{
		return wdsDao.getRtdata(inmap);
	}

	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap)
	{
		return wdsDao.getSpandata(inmap);
	}

	/**
	 * saveSpecialData also uses this conversion to store Chardata lists as span rows.
	 */
	public List<SpanData> transCharaListToSpanList(List<Chardata> charadata)
	{
		return wdsDao.transCharaListToSpanList(charadata);
	}

	public HashMap<Long, Chardata> getHourOrDaySumGTS(HashMap<String, Object> inmap)
	{
		return wdsDao.getHourOrDaySumGTS(inmap);
	}

	public HashMap<Long, Chardata> getRTStat(HashMap<String, Object> inmap)
	{
		return wdsDao.getRTStat(inmap);
	}

	public HashMap<Long, List<Chardata>> getTsDBforBaseD(HashMap<String, Object> inmap)
	{
		return wdsDao.getTsDBforBaseD(inmap);
	}

	public HashMap<Long, List<Chardata>> getTsData(HashMap<String, Object> inmap)
	{
		return wdsDao.getTsData(inmap);
	}

	/**
	 * The dispatchers use this to regroup a flat result list into per-sensor lists.
	 */
	public HashMap<Long, List<Chardata>> chararesultToHashMap(
			List<Chardata> charalist)
	{
		return wdsDao.chararesultToHashMap(charalist);
	}

	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap)
	{
		return wdsDao.getHourOrDayData(inmap);
	}

	/**
	 * The dispatchers use this to collapse per-sensor lists into one Chardata per sensor.
	 */
	public HashMap<Long, Chardata> charaListToHashMapChara(
			HashMap<Long, List<Chardata>> inlist)
	{
		return wdsDao.charaListToHashMapChara(inlist);
	}

	public HashMap<Long, Chardata> getLastVal(HashMap<String, Object> inmap)
	{
		return wdsDao.getLastVal(inmap);
	}

	// Real-time series in the interval, each prefixed with the last value before the start time
	public HashMap<Long, List<Chardata>> getRTTsAndLast(
			HashMap<String, Object> inmap)
	{
		// GE/GT are the inclusive and exclusive start bounds, LT/LE the exclusive and inclusive
		// end bounds.
		Calendar getm = (Calendar) inmap.get("GE_BTIME");
        Calendar gttm = (Calendar) inmap.get("GT_BTIME");
        Calendar ltetm = (Calendar) inmap.get("LT_ETIME");
        Calendar leetm = (Calendar) inmap.get("LE_ETIME");
		// At least one start bound is required; without one the method throws before any DAO call.
		if (getm == null&&gttm==null)
		{
			String logstr = "调用getRTTsAndLast函数，没有指定开始时间";
			throw new RuntimeException(logstr);
		}
		
		// The start is copied into GE_BTIME so getLastVal always sees it under that key, for
		// example GT_BTIME=10:00 alone also yields GE_BTIME=10:00; the caller's map is modified in
		// place.
		if(getm!=null)
			inmap.put("GE_BTIME", getm);
		else
			inmap.put("GE_BTIME", gttm);
		
		// getLastVal is asked for real-time values as of the start.
		inmap.put("Rundata_Type", "RUN_RT");
		HashMap<Long, Chardata> lastvalHashMap = wdsDao
				.getLastVal(inmap);
		// The series query then also receives the start under GT_BTIME when GE_BTIME was given.
		if(getm!=null)
			inmap.put("GT_BTIME", getm);
		// An exclusive end is copied into LE_ETIME; if both ends were passed, LE_ETIME keeps the
		// caller's own value because it is written second.
		if(ltetm!=null)
			inmap.put("LE_ETIME", ltetm);

		if(leetm!=null)
			inmap.put("LE_ETIME", leetm);

		inmap.put("Rundata_Type", "RUN_RT");
		HashMap<Long, List<Chardata>> rtHashMap = wdsDao
				.getRtdata(inmap);

		// Each non-null last value is re-stamped to the start time and placed at index 0 of its
		// sensor's list. A sensor that has a last value but no series points gets a one-element
		// list.
		Set seta1=lastvalHashMap.entrySet();
		Iterator iterator2 = seta1.iterator();
		while(iterator2.hasNext())
		{
			Map.Entry entry =(Map.Entry) iterator2.next();
			if(entry.getValue() == null)
				continue;
			Chardata cha = (Chardata) entry.getValue();
			if(getm!=null)
			   cha.setTime(getm);
			else
				cha.setTime(gttm);
			List<Chardata> rtlist = rtHashMap.get(cha.getSenid());
			if (rtlist == null)
			{
				List<Chardata> inList = new ArrayList<Chardata>();
				inList.add(cha);
				rtHashMap.put(cha.getSenid(), inList);
			} else
			{
				// Inserting at the head requires the DAO to return mutable lists; the put back
				// stores the same list again.
				rtlist.add(0, cha);
				rtHashMap.put(cha.getSenid(), rtlist);
			}
			continue;
		}
		return rtHashMap;
	}

	public HashMap<Long, Double> getRealCount(HashMap<String, Object> inmap)
	{
		return wdsDao.getRealCount(inmap);
	}

	public DBSet Gencalc_DAO_SpanData_R(long id, Calendar tb, Calendar te,
			String sTable)
	{
		return gencalcDao.DAO_SpanData_R(id, tb, te, sTable);
	}

	public String Gencalc_DAO_SpanData_W(List<SpanData> data, String sTable)
	{
		return gencalcDao.DAO_SpanData_W(data, sTable);
	}

	public DBSet Gencalc_DAO_Query(String sql)
	{
		// The DAO call's wall-clock duration in milliseconds is stored on the returned DBSet.
		long la=System.currentTimeMillis();
		DBSet data=gencalcDao.DAO_Query(sql);
		long lb=System.currentTimeMillis();
		data.setQueryTime(lb-la);
		return data;
	}

	public List<String> Gencalc_DAO_SQL_Update(List<String> lsSQL)
	{
		return gencalcDao.DAO_SQL_Update(lsSQL);
	}

	
	/**
	 * The FetchParam is converted to a keyed map, then passed with the query class to the DAO.
	 */
	public List getGenQueryData(Class genquerycls, FetchParam inParam)
	{
		HashMap<String,Object> inmap=DaoTools.TransFetchParamToHashMap(inParam);
		return wdsDao.getGenQueryData(genquerycls, inmap);
	}


	public List<Chardata> getPlanLoadandAddb(HashMap<String, Object> inmap)
	{
		return wdsDao.getPlanLoadandAddb(inmap);
	}

	public HashMap<Long, Chardata> getRunDataNew(HashMap<String, Object> inmap)
	{
		return wdsDao.getRunDataNew(inmap);
	}

	public HashMap<Short, List<RelateData>> getDispatchData(
			HashMap<String, Object> inmap)
	{
		return wdsDao.getDispatchData(inmap);
	}

	public HashMap<Long, Chardata> getLastValFromSpan(
			HashMap<String, Object> inmap)
	{
		return wdsDao.getLastValFromSpan(inmap);
	}

	public int execDmlSql(HashMap<String, Object> inmap)
	{
		return wdsDao.execDmlSql(inmap);
	}

	// Per sensor: hours spent in the given state (rettype 0) or number of state changes (rettype 1)
	// within [tb, te]; flag 0 matches statev exactly, otherwise any positive value counts
	public HashMap<Long, Chardata> getEngineOrGateTime(
			HashMap<Long, List<Chardata>> rtall, Double statev, int flag,
			Calendar tb, Calendar te, int rettype)
	{
		// Sensors with a null or empty list are left out of the result entirely.
		HashMap<Long, Chardata> retmap = new HashMap<Long, Chardata>();
		Set seta=rtall.entrySet();
		Iterator iterator1 = seta.iterator();
		while(iterator1.hasNext())
		{
			Map.Entry entry =(Map.Entry) iterator1.next();
			List<Chardata> list = (List<Chardata>) entry.getValue();
			if(list == null || list.size() == 0)
				continue;
			Integer count = 0;
			long time = 0;
			// A lone point is taken to hold its value until te. Example: tb=08:00, te=10:00,
			// matching point at 09:00 gives 3600 s, so 1.0 h and count 1; at 07:00 it gives 7200
			// s, so 2.0 h and count 0.
			if(list.size() == 1)
			{
				Chardata ob = list.get(0);
				if(flag == 0)
				{
					// Matching uses Double.equals, so the value must equal statev exactly, not
					// within a tolerance.
					if(ob.getTime().getTimeInMillis() <= tb.getTimeInMillis() && ob.getV().equals(new Double(statev)))
					{
						time = (te.getTimeInMillis() - tb.getTimeInMillis()) / 1000;
					}
					else if(ob.getTime().getTimeInMillis() > tb.getTimeInMillis() && ob.getV().equals(new Double(statev)))
					{
						time = (te.getTimeInMillis()-ob.getTime().getTimeInMillis()) / 1000;
					}
					
				}
				else
				{
					if(ob.getTime().getTimeInMillis() <= tb.getTimeInMillis() && ob.getV() > 0.0)
					{
						time = (te.getTimeInMillis() - tb.getTimeInMillis()) / 1000;
					}
					else if(ob.getTime().getTimeInMillis() > tb.getTimeInMillis() && ob.getV() > 0.0)
					{
						time = (te.getTimeInMillis()-ob.getTime().getTimeInMillis()) / 1000;
					}
				}
				// A lone point after tb counts as one state change, one at or before tb as none.
				if(ob.getTime().getTimeInMillis() > tb.getTimeInMillis())
					count++;
				// The lone-point result carries the point's own time and its senid, whereas the
				// multi-point result carries tb and the map key.
				Chardata chanew = new Chardata(ob.getSenid(),ob.getTime());
				
				// A rettype other than 0 or 1 leaves the value unset.
				if(rettype == 0)
					chanew.setV((double)time/3600);
				else
				if(rettype == 1)
					chanew.setV(Double.parseDouble(count.toString()));
				
				retmap.put(ob.getSenid(), chanew);
				continue;
			}
			else
			{
				// The count is the number of adjacent pairs whose values differ, for example
				// values 0,1,1,0 give 2. Points before tb are counted too.
				for(int ic=0;ic<list.size()-1;ic++)
				{
					Chardata ob = list.get(ic);
					Chardata obnext = list.get(ic+1);
					if(obnext.getV().doubleValue() != ob.getV().doubleValue())
						count++;
				}
			}
			// Each matching point holds until the next point's time, and the last matching point
			// holds until te. Only the first point is clipped to tb. Each segment is truncated to
			// whole seconds before it is summed.
			if(flag == 0)
			{
				for(int ic=0;ic<list.size();ic++)
				{
					Chardata ob =  list.get(ic);
					if(ob.getV().equals(new Double(statev)))
					{
						if(ic == list.size() -1 )
						{
							// Worked example: tb=08:00, te=10:00, points 07:30=1, 08:30=0,
							// 09:00=1, statev 1. This gives 1800 s plus 3600 s = 5400 s, so 1.5 h,
							// and count 2.
							time += (te.getTimeInMillis() - ob.getTime().getTimeInMillis()) / 1000;
							break;
						}
						Chardata ob1 = list.get(ic+1);
						if(ic == 0 && ob.getTime().getTimeInMillis() < tb.getTimeInMillis())
							time += (ob1.getTime().getTimeInMillis() - tb.getTimeInMillis()) / 1000;
						else
					        time += (ob1.getTime().getTimeInMillis() - ob.getTime().getTimeInMillis()) / 1000;
					}
				}
			}
			else
			{
				// Here any positive value counts as being in the state, whatever statev is.
				for(int ic=0;ic<list.size();ic++)
				{
					Chardata ob =  list.get(ic);
					if(ob.getV() > 0.0) 
					{
						if(ic == list.size() -1 )
						{
							time += (te.getTimeInMillis() - ob.getTime().getTimeInMillis()) / 1000;
							break;
						}
						Chardata ob1 = list.get(ic+1);
						if(ic == 0 && ob.getTime().getTimeInMillis() < tb.getTimeInMillis())
						    time += (ob1.getTime().getTimeInMillis() - tb.getTimeInMillis()) / 1000;
						else
						    time += (ob1.getTime().getTimeInMillis() - ob.getTime().getTimeInMillis()) / 1000;
					}
				}
			}
			
			// Multi-point results are timestamped with tb.
			Chardata chanew = new Chardata((Long) entry.getKey(),tb);
			if(rettype == 0)
				chanew.setV((double)time/3600);
			else
			if(rettype == 1)
				chanew.setV(Double.parseDouble(count.toString()));
			
			retmap.put((Long) entry.getKey(), chanew);
		}
		return retmap;
	}

	@Override
	public int getRecordCount(FetchParam fe)
	{
		// DaoTools turns the FetchParam into the same keyed map that the other query methods take.
		HashMap<String,Object> inmap=DaoTools.TransFetchParamToHashMap(fe);
		return wdsDao.getRecordCount(inmap);
	}

	public List<PubDataDatalog> getDataLogs(HashMap<String, Object> inmap)
	{
		return wdsDao.getDataLogs(inmap);
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id,
			String file, String appType, Integer runType,
			HashMap<String, Object> paramMap)
	{
		return wdsDao.execPubDefGuideline(id, file, appType, runType, paramMap);
	}

	public HashMap<Long, Chardata> getLatest2Record(
			HashMap<String, Object> inmap)
	{
		return wdsDao.getLatest2Record(inmap);
	}

	public HashMap<Long, List<Chardata>> getStData(HashMap<String, Object> inmap)
	{
		return wdsDao.getStData(inmap);
	}

	/**
	 * The range keys are mirrored under EQ_BTIME and EQ_ETIME for the DAO. A missing bound is
	 * mirrored as a null entry.
	 */
	public List<Timestamp> getTimeCountByPage(FetchParam inparam)
	{
		HashMap<String,Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		inmap.put("EQ_BTIME", inmap.get("GE_BTIME"));
		inmap.put("EQ_ETIME", inmap.get("LE_ETIME"));
		return wdsDao.getTimeCountByPage(inmap);
	}

	/**
	 * Same EQ_ key mirroring as getTimeCountByPage; the map overload below skips it.
	 */
	public HashMap<Long, List<Chardata>> getPageRundataRecord(
			FetchParam inparam)
	{
		HashMap<String,Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		inmap.put("EQ_BTIME", inmap.get("GE_BTIME"));
		inmap.put("EQ_ETIME", inmap.get("LE_ETIME"));
		return wdsDao.getPageRundataRecord(inmap);
	
	}

	public int getDistinctRecordCount(FetchParam inparam)
	{
		HashMap<String,Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		inmap.put("EQ_BTIME", inmap.get("GE_BTIME"));
		inmap.put("EQ_ETIME", inmap.get("LE_ETIME"));
		return wdsDao.getDistinctRecordCount(inmap);
	}

	public int saveTsdata(HashMap<String, Object> inmap,
			List<Tsdb> tsdata)
	{
		return wdsDao.saveTsdata(inmap, tsdata);
	}

	public String GetGateOnOffSort(String fileName, boolean flag) throws Exception
	{
		return wdsDao.GetGateOnOffSort(fileName, flag);
	}

	@Override
	public double getSingleGateQ(HashMap<String, Object> inmap)
	{
		return wdsDao.getSingleGateQ(inmap);
	}

	/**
	 * Unlike the FetchParam overload, this one does not add the EQ_ keys.
	 */
	public HashMap<Long, List<Chardata>> getPageRundataRecord(
			HashMap<String, Object> inparam)
	{
		return wdsDao.getPageRundataRecord(inparam);
	}

	public Object get(Class entityClass, Serializable id)
	{
		return wdsDao.get(entityClass, id);
	}

	public HashMap<Long, Chardata> getSpanDataNew(HashMap<String, Object> inMap)
	{
		return wdsDao.getSpanDataNew(inMap);
	}
	
	public HashMap<Long, List<Chardata>> getNewestForecastRecord(Calendar time,
			long adid)
	{
		return wdsDao.getNewestForecastRecord(time, adid);
	}


	


	public void delete(Object entity)
	{
		wdsDao.delete(entity);
		
	}

	public void saveOrUpdate(Object entity)
	{
		wdsDao.saveOrUpdate(entity);
		
	}

	public int batchExcute(List entityList, String opType)
	{
		return wdsDao.batchExcute(entityList, opType);
	}

	public int batchUpdateByHQL(Class classType, String[] propertyNames,
			List<Object[]> values, String[] conditionPropertyNames,
			String[] condition, List<Object[]> conditionValues)
	{
		return wdsDao.batchUpdateByHQL(classType, propertyNames, values, conditionPropertyNames, condition, conditionValues);
	}

	public List find(String hql, String[] paramNames, Object[] values)
	{
		return wdsDao.find(hql, paramNames, values);
	}

	public List loadAll(Class entityClass)
	{
		return wdsDao.loadAll(entityClass);
	}
	
	public HashMap<Long, List<HistoryStatics>> getHistoryStatics(
			FetchParam inparam,HashMap<Long, List<Chardata>> compareChardataHashmap) {
		HashMap<String, Object> inMap = DaoTools.TransFetchParamToHashMap(inparam);
		return wdsDao.getHistoryStatics(inMap,compareChardataHashmap);
	}

	public HashMap<Long, Chardata> getGateStateWithForbit(
			HashMap<String, Object> inmap)
	{
		return wdsDao.getGateStateWithForbit(inmap);
	}
	

	public List<Chardata> getRT_ForGencalc(HashMap<String, Object> inmap)
	{
		return wdsDao.getRT_ForGencalc(inmap);
	}

	public List queryByNativeSql(String sql, Object... parameters)
	{
		return wdsDao.queryByNativeSql(sql, parameters);
	}

	public int batchExecuteBySQL(String sql, Object[]... parameters)
	{
		return wdsDao.batchExecuteBySQL(sql, parameters);
	}

	
	
	/**
	 * Results are index-aligned with inParams. A slot is null wherever the dispatcher returns
	 * null.
	 */
	@Override
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] inParams)
	{
		HashMap[] inmaps = DaoTools.TransFetchParamArrayToHashMapArray(inParams);
		HashMap[] resHashMaps = new HashMap[inParams.length];
		for (int i = 0; i < inmaps.length; i++)
		{
		    // Prints the requested end time as yyyy-MM-dd HH:mm:ss to standard output before
		    // dispatching.
		    if(inmaps[i].get("LE_ETIME") != null){
		        	DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		        	String formatStrTime1 = dateFormat1.format(((Calendar)inmaps[i].get("LE_ETIME")).getTime());
		        	System.out.println("合并后+++业务逻辑层++++++++时间选择器传入的结束时间："+formatStrTime1);
		    	    }
			
			resHashMaps[i] = getWdsSpecialData(inmaps[i]);
		}
		return resHashMaps;
	}
	
	
	
   // Dispatches a single-value query to the matching DAO call based on the parameter keys
   private HashMap<Long, Chardata> getWdsSpecialData(
			HashMap<String, Object> inmap)
	{
		
		// The checks below run in a fixed order and the first match wins. Calc_Type CALC_REAL or
		// CALC_SPANREAL takes precedence over every other key.
		if(inmap.get("Calc_Type") != null && (inmap.get("Calc_Type").equals("CALC_REAL") || inmap.get("Calc_Type").equals("CALC_SPANREAL")) )
		{
			System.out.println("准备进入DAO函数调用，函数名字为getLastValFromSpan");
			HashMap<Long, Chardata> reMap=null;
			try
			{
				reMap = wdsDao.getSpanDataNew(inmap);
			} catch (Exception e)
			{
				// This branch logs its failure; the later branches return null without logging.
				log.error("getSpanDataNew调用失败", e);
				return null;
			}
			return reMap;
		}
		// A compare query needs LONG_IDARRAY, which checkParaExist verifies before the DAO call.
		if(inmap.get("Special_Type") != null && inmap.get("Special_Type").equals("CALC_COMPARE") )
		{
			System.out.println("准备进入DAO函数调用，函数名字为getLatest2Record");
			DaoTools.checkParaExist(log, inmap, "LONG_IDARRAY");
			HashMap<Long, Chardata> reMap=null;
			try
			{
				reMap = wdsDao.getLatest2Record(inmap);
			} catch (Exception e)
			{
				return null;
			}
			return reMap;
		}
		
		// An EX_SQL query is either a named built-in call marked with IMCFUNC or plain SQL. An
		// unknown IMCFUNC name falls through to the final null.
		if(inmap.get("EX_SQL") != null)
		{
			String sqlString = (String) inmap.get("EX_SQL");
			if(sqlString.indexOf("IMCFUNC") >= 0)
			{
				String funcName = ParamString.GetParaValue(sqlString, "IMCFUNC");
				if(funcName.equalsIgnoreCase("GetGateOnOffSort"))
				{
					System.out.println("准备进入DAO函数调用，函数名字为GetGateOnOffSort");
					// Param1 is passed on as the file name; Param2 equal to "1" selects true and
					// any other value false.
					String fileName = ParamString.GetParaValue(sqlString, "Param1");
					String flagstr = ParamString.GetParaValue(sqlString, "Param2");
					HashMap<Long, Chardata> reMap = new HashMap<Long, Chardata>();
					Long[] ids = (Long[])inmap.get("LONG_IDARRAY");
					// The text result is stored as the record description of a Chardata keyed by
					// the first id in LONG_IDARRAY and stamped with the current time.
					Chardata cha = new Chardata(ids[0],Calendar.getInstance());
					try
					{
						if(flagstr.equals("1"))
						    cha.setRecordDesc(wdsDao.GetGateOnOffSort(fileName, true));
						else
							cha.setRecordDesc(wdsDao.GetGateOnOffSort(fileName, false));
					} catch (Exception e)
					{
						e.printStackTrace();
						return null;
					}
					reMap.put(ids[0], cha);
					return reMap;
				}
				else if(funcName.equalsIgnoreCase("getGateStateWithForbit"))
				{
					System.out.println("准备进入DAO函数调用，函数名字为getGateStateWithForbit");
					try
					{
						return wdsDao.getGateStateWithForbit(inmap);
					} catch (Exception e)
					{
						e.printStackTrace();
						return null;
					}
				}
			}
			else
			{
				// Only the first row's string form is kept, under the first id. An empty result or
				// a null first row yields null.
				DaoTools.checkParaExist(log, inmap, "LONG_IDARRAY");
				List sqlresultList = wdsDao.execSql(inmap);
				if(sqlresultList != null && sqlresultList.size() >0 && sqlresultList.get(0) != null)
				{
					HashMap<Long, Chardata> reMap = new HashMap<Long, Chardata>();
					Long[] ids = (Long[])inmap.get("LONG_IDARRAY");
					Chardata cha = new Chardata(ids[0],Calendar.getInstance());
					cha.setRecordDesc(sqlresultList.get(0).toString());
					reMap.put(ids[0], cha);
					return reMap;
				}
			}
			return null;
		}

			
		// Every branch below needs Rundata_Type.
		DaoTools.checkParaExist(log, inmap, "Rundata_Type");
		inmap.get("StaticValue_key");
		
		// RUN_ALL returns the DAO's single-value map directly.
		if(inmap.get("Rundata_Type") != null && inmap.get("Rundata_Type").equals("RUN_ALL") )
		{
			System.out.println("准备进入DAO函数调用，函数名字为getRunDataNew");
			try
			{
				return wdsDao.getRunDataNew(inmap);
			} catch (Exception e)
			{
				return null;
			}
		}
		
		// RUN_RTREAL reduces each sensor's series to its first element, keyed by that element's
		// senid; null lists and null first elements are skipped.
		if(inmap.get("Rundata_Type") != null && inmap.get("Rundata_Type").equals("RUN_RTREAL") )
		{
			System.out.println("准备进入DAO函数调用，函数名字为getRtdata");
			HashMap<Long, List<Chardata>> retrtmap = null;
			try
			{
				retrtmap = wdsDao.getRtdata(inmap);
			} catch (Exception e)
			{
				return null;
			}
			HashMap<Long, Chardata> retmap = new HashMap<Long, Chardata>();
			Set seta=retrtmap.entrySet();
			Iterator iterator1 = seta.iterator();
			while(iterator1.hasNext())
			{
				Map.Entry entry =(Map.Entry) iterator1.next();
				List<Chardata> list = (List<Chardata>) entry.getValue();
				if(list == null)
					continue;
				Chardata chardata = list.get(0);
				if(chardata != null)
				   retmap.put(chardata.getSenid(), chardata);
			}
			return retmap;
		}
		
		// The remaining cases apply only when Special_Type is set; otherwise the result is null.
		if(inmap.get("Special_Type") != null)
		{
			// For period types: a Calc_Type without a slip step reads the period table; a slip
			// step gives a moving max reduced to one value per sensor; with neither key, the last
			// span value is used.
			if (inmap.get("Rundata_Type").equals("RUN_HOUR")
					|| inmap.get("Rundata_Type").equals("RUN_DAY")
					|| inmap.get("Rundata_Type").equals("RUN_DAY10")
					|| inmap.get("Rundata_Type").equals("RUN_MONTH")
					|| inmap.get("Rundata_Type").equals("RUN_YEAR"))
			{
				if(inmap.get("EX_SLIPSTEP") == null &&inmap.get("Calc_Type") != null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getMTabSgData");
					try
					{
						return wdsDao.getMTabSgData(inmap);
					} catch (Exception e)
					{
						return null;
					}
				}
				else if(inmap.get("EX_SLIPSTEP") != null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getMoveMaxFromMTab");
					try
					{
						return wdsDao.charaListToHashMapChara(wdsDao.getMoveMaxFromMTab(inmap));
					} catch (Exception e)
					{
						return null;
					}
				}
				else if(inmap.get("EX_SLIPSTEP") == null && inmap.get("Calc_Type") == null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getLastValFromSpan");
					try
					{
						return wdsDao.getLastValFromSpan(inmap);
					} catch (Exception e)
					{
						return null;
					}
				}
			}
			// For RUN_TSDB, a slip step selects the moving max. A slip window without a step
			// selects getTsDBforBaseD. With neither, the last span value is used; the two lists
			// are reduced to one value per sensor.
			if(inmap.get("Rundata_Type").equals("RUN_TSDB"))
			{
				if(inmap.get("EX_SLIPSTEP") != null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getMoveMax");
					try
					{
						return wdsDao.charaListToHashMapChara(wdsDao.getMoveMax(inmap));
					} catch (Exception e)
					{
						return null;
					}
				}
				else if(inmap.get("EX_SLIPSTEP") == null && inmap.get("EX_SLIPWIN") != null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getTsDBforBaseD");
					try
					{
						return wdsDao.charaListToHashMapChara(wdsDao.getTsDBforBaseD(inmap));
					} catch (Exception e)
					{
						return null;
					}
				}
				else if(inmap.get("EX_SLIPSTEP") == null && inmap.get("EX_SLIPWIN") == null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getLastValFromSpan");
					try
					{
						return wdsDao.getLastValFromSpan(inmap);
					} catch (Exception e)
					{
						return null;
					}
				}
			}
			
			// RUN_RT with Special_Type returns a statistic per sensor rather than a series.
			if(inmap.get("Rundata_Type").equals("RUN_RT"))
			{
				System.out.println("准备进入DAO函数调用，函数名字为getRTStat");
				try
				{
					return wdsDao.getRTStat(inmap);
				} catch (Exception e)
				{
					return null;
				}
			}

		}
		
		

		// Any key combination not matched above yields null.
		return null;
	}

	/**
	 * An exception from one parameter set is printed and leaves its slot null; the remaining sets
	 * are still processed.
	 */
	@Override
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(
			FetchParam[] inParams)
	{
		HashMap[] inmaps = DaoTools.TransFetchParamArrayToHashMapArray(inParams);
		HashMap[] resHashMaps = new HashMap[inParams.length];
		for (int i = 0; i < inmaps.length; i++)
		{
			try
			{
				resHashMaps[i] = getWdsSpecialDataset(inmaps[i]);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return resHashMaps;
	}

	
	
	// Dispatches a series query to the matching DAO call based on the parameter keys
	private HashMap<Long, List<Chardata>> getWdsSpecialDataset(HashMap<String, Object> inmap)
	{
		// Returns null with an error log when the DAO has not been injected.
		if(wdsDao == null)
		{
			log.error("wds服务不可用，不能访问其中的数据！");
			return null;
		}
		
		// Rundata_Type must be present, because equals is called on it. A missing key throws
		// NullPointerException, which getSpecialDataset catches, so that slot becomes null.
		if(inmap.get("Rundata_Type").equals("RUN_SERAIL"))
		{
			System.out.println("准备进入DAO函数调用，函数名字为getRTTsAndLast");
			try
			{
				// EX_INT is set to 1 in the caller's map before the series-plus-last-value query.
				inmap.put("EX_INT", 1);
				return this.getRTTsAndLast(inmap);
			} catch (Exception e)
			{
				return null;
			}
		}
		
		if(inmap.get("Rundata_Type").equals("RUN_PLANLOAD"))
		{
			System.out.println("准备进入DAO函数调用，函数名字为getPlanLoadandAddb");
			try
			{
				return wdsDao.chararesultToHashMap(wdsDao.getPlanLoadandAddb(inmap));
			} catch (Exception e)
			{
				return null;
			}
		}
		// RUN_ADDB is recognised but returns null without a DAO call.
		if (inmap.get("Rundata_Type").equals("RUN_ADDB"))
		{

			return null;
		}
		if (inmap.get("Rundata_Type").equals("RUN_BX"))
		{
			System.out.println("准备进入DAO函数调用，函数名字为getBXDataNew");
			try
			{
				return wdsDao.getBXDataNew(inmap);
			} catch (Exception e)
			{
				return null;
			}
		}

		// Any EX_STRING makes this a paged record query, ahead of the remaining Rundata_Type
		// checks.
		if (inmap.get("EX_STRING") != null)
		{
			System.out.println("准备进入DAO函数调用，函数名字为getPageRundataRecord");
			try
			{
				return wdsDao.getPageRundataRecord(inmap);
			} catch (Exception e)
			{
				return null;
			}
		}
		
		
		// Failures here are rethrown as RuntimeException instead of becoming null;
		// getSpecialDataset catches them.
		if(inmap.get("EX_STRING") == null && (inmap.get("Rundata_Type").equals("RUN_RT") || inmap.get("Rundata_Type").equals("RUN_RTREAL")))
		{
			System.out.println("准备进入DAO函数调用，函数名字为getRtdata");
			try
			{
				HashMap<Long, List<Chardata>> retmap = wdsDao.getRtdata(inmap);
				// EX_FILTER thins each sensor's points through CommonTool.filterPoints. Replacing
				// values of existing keys during the entry iteration is not a structural change to
				// the HashMap. The new lists come from Arrays.asList and are fixed-size.
				if(inmap.get("EX_FILTER") != null)
				{
					Set seta=retmap.entrySet();
					Iterator iterator1 = seta.iterator();
					while(iterator1.hasNext())
					{
						Map.Entry entry =(Map.Entry) iterator1.next();
						List<Chardata> list = (List<Chardata>) entry.getValue();
						
						Chardata[] filterps = CommonTool.filterPoints(list.toArray(new Chardata[0]),(Integer)inmap.get("EX_FILTER"));
						retmap.put((Long)entry.getKey(), Arrays.asList(filterps));
					}
				}
				return retmap;
			} catch (Exception e)
			{
				throw new RuntimeException(e);
			}

		}

		if((inmap.get("EX_STRING") == null && (inmap.get("Rundata_Type").equals("RUN_HOUR") || inmap.get("Rundata_Type").equals("RUN_DAY")
				|| inmap.get("Rundata_Type").equals("RUN_DAY10")
							|| inmap.get("Rundata_Type").equals("RUN_MONTH")
									|| inmap.get("Rundata_Type").equals("RUN_YEAR"))))
  		{
			
			// Without a slip step, period data is read from the period table and may be thinned by
			// EX_FILTER.
			if(inmap.get("EX_SLIPSTEP") == null )
			{
				System.out.println("准备进入DAO函数调用，函数名字为getMTabEqData");
				try
				{
					HashMap<Long, List<Chardata>> retmap = wdsDao.getMTabEqData(inmap);
					if(inmap.get("EX_FILTER") != null)
					{
						Set seta=retmap.entrySet();
						Iterator iterator1 = seta.iterator();
						while(iterator1.hasNext())
						{
							Map.Entry entry =(Map.Entry) iterator1.next();
							List<Chardata> list = (List<Chardata>) entry.getValue();
							Chardata[] filterps = CommonTool.filterPoints(list.toArray(new Chardata[0]),(Integer)inmap.get("EX_FILTER"));
							retmap.put((Long)entry.getKey(), Arrays.asList(filterps));
						}
					}
					return retmap;
				} catch (Exception e)
				{
					return null;
				}
			}
			else if(inmap.get("EX_SLIPSTEP") != null)
			{
				// Convert the slip step to the number of 5-minute points
				Integer slipstep = (Integer) inmap.get("EX_SLIPSTEP");
				// Example: RUN_HOUR with step 2 becomes 24 and RUN_DAY with step 1 becomes 288.
				// RUN_DAY10, RUN_MONTH and RUN_YEAR steps pass through unchanged.
				if(inmap.get("Rundata_Type").equals("RUN_HOUR"))
					slipstep *= 12;
				else if(inmap.get("Rundata_Type").equals("RUN_DAY"))
					slipstep *= 288;
				// The scaled step overwrites the caller's entry, so passing the same map again
				// would scale it twice.
				inmap.put("EX_SLIPSTEP", slipstep);

				// A sliding window is refused when MAXV or MINV is set. The exception is not
				// caught here but by getSpecialDataset.
				if(inmap.get("MAXV") == null && inmap.get("MINV") == null)
				{
					System.out.println("准备进入DAO函数调用，函数名字为getHourOrDayData");
					try
					{
						return wdsDao.chararesultToHashMap(wdsDao.getHourOrDayData(inmap));
					} catch (Exception e)
					{
						return null;
					}
				}
				else
					throw new RuntimeException("无法对最大或最小值进行滑动窗口统计！");
			}
		}
		else if(inmap.get("Rundata_Type").equals("RUN_TSDB"))
		{
			if(inmap.get("EX_SLIPSTEP") == null )
			{
				System.out.println("准备进入DAO函数调用，函数名字为getTsData");
				try
				{
					HashMap<Long, List<Chardata>> retmap = wdsDao.getTsData(inmap);
					// RUN_TSDB series are thinned by EX_INT, not EX_FILTER.
					if(inmap.get("EX_INT") != null)
					{
						Set seta=retmap.entrySet();
						Iterator iterator1 = seta.iterator();
						while(iterator1.hasNext())
						{
							Map.Entry entry =(Map.Entry) iterator1.next();
							List<Chardata> list = (List<Chardata>) entry.getValue();
							Chardata[] filterps = CommonTool.filterPoints(list.toArray(new Chardata[0]),(Integer)inmap.get("EX_INT"));
							retmap.put((Long)entry.getKey(), Arrays.asList(filterps));
						}
					}
					return retmap;
				} catch (Exception e)
				{
					return null;
				}
			}
			else
			{
				System.out.println("准备进入DAO函数调用，函数名字为getTsDBforBaseD");
				try
				{
					// With a slip step, the per-sensor lists are returned without reducing them to
					// single values.
					return wdsDao.getTsDBforBaseD(inmap);
				} catch (Exception e)
				{
					return null;
				}
			}
		}
		
		
		// Rundata_Type values not handled above yield null.
		return null;
	}
	
	/**
	 * Only App_Type APP_WDS does any work; other types return 0. App_Type and Op_Type must be
	 * present, because equals is called on both.
	 */
	private int saveSpecialData(HashMap<String, Object> inmap,List dmllist)
	{
		String apptype = (String)inmap.get("App_Type");
		String runDataType = (String)inmap.get("Rundata_Type");
		String optype = (String)inmap.get("Op_Type");
		if(apptype.equals("APP_WDS"))
		{
			// Any non-delete operation, and any delete that carries a list, takes the list path.
			if(!optype.equals("OP_DELETE") || dmllist != null)
			{
				if(dmllist == null )
				{
					log.error("DML函数调用没有传入需要修改的数据列表，无法进行数据DML");
					throw new RuntimeException("DML函数调用没有传入需要修改的数据列表，无法进行数据DML");
				}
				// The first element's type decides the storage path. An empty list returns 0, and
				// a first element that is neither SpanData nor Chardata also returns 0.
				if(dmllist.isEmpty())
					return 0;
				if(dmllist.get(0) instanceof SpanData)
				{
					
					return this.wdsDao.saveSpandata(inmap, dmllist);
				}

				if(dmllist.get(0) instanceof Chardata)
				{
					// Chardata rows are converted to SpanData and saved through the same span
					// path.
					List<SpanData> spList = this.wdsDao.transCharaListToSpanList(dmllist);
					return this.wdsDao.saveSpandata(inmap, (List<SpanData>)spList);
				}
				
				
			}
			else if(optype.equals("OP_DELETE"))
			{
				// 带列表的删除走上面的分支; 这里没有列表, 按条件删除
				if("RUN_RT".equals(runDataType))
				{
					// A null list tells the DAO to act on the condition keys in inmap; RUN_RT
					// conditions go to the Chardata table path and other types to the span path.
					return this.wdsDao.saveCharadata(inmap, null);
				}
				else
				{
					return this.wdsDao.saveSpandata(inmap, null);
				}
			}
				
		}
		return 0;
	}




	
	
	/**
	 * Only App_Type and Op_Type are set. A null list makes saveSpecialData throw.
	 */
	@Override
	public int InsertRunData(String apptype, List dmllist)
	{
		HashMap<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("App_Type", apptype);
		inMap.put("Op_Type", "OP_INSERTORUPDATE");
		return this.saveSpecialData(inMap, dmllist);
	}

	/**
	 * saveSpecialData routes OP_UPDATE the same way as OP_INSERTORUPDATE; only the Op_Type key
	 * seen by the DAO differs.
	 */
	@Override
	public int UpdateRunData(String apptype, List dmllist)
	{
		HashMap<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("App_Type", apptype);
		inMap.put("Op_Type", "OP_UPDATE");
		return this.saveSpecialData(inMap, dmllist);
	}

	/**
	 * A null list takes the condition-delete branch with only App_Type and Op_Type set.
	 */
	@Override
	public int DeleteRunData(String apptype, List dmllist)
	{
		HashMap<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("App_Type", apptype);
		inMap.put("Op_Type", "OP_DELETE");
		return this.saveSpecialData(inMap, dmllist);
	}
	

	/**
	 * At least one of tb, te or ids is required. tb becomes the exclusive bound GT_BTIME and te
	 * the inclusive bound LE_ETIME. apptype must be set, because saveSpecialData calls equals on
	 * App_Type.
	 */
	@Override
	public int DeleteRunData(DeleteParam deleParam)
	{
		HashMap<String, Object> inMap = new HashMap<String, Object>();
		if(deleParam.apptype != null)
			inMap.put("App_Type", deleParam.apptype);
		if(deleParam.rundatatype != null)
			inMap.put("Rundata_Type", deleParam.rundatatype);
		inMap.put("Op_Type", "OP_DELETE");
		if(deleParam.tb == null && deleParam.te == null && deleParam.idarrayLongs == null)
		{
			throw new RuntimeException("不允许不指定时间或站号条件进行删除！");
		}
		
		if(deleParam.tb != null)
			inMap.put("GT_BTIME", deleParam.tb);
		if(deleParam.te != null)
			inMap.put("LE_ETIME", deleParam.te);
		if(deleParam.idarrayLongs != null)
			inMap.put("LONG_IDARRAY", deleParam.idarrayLongs);
		return this.saveSpecialData(inMap, null);
	}

	/**
	 * Scans every class in the data.wds package and keeps those ClassUtil.getGenqueryClass
	 * selects.
	 */
	public Set<Class<?>> getGenqueryClass()
	{
		Set<Class<?>> classset= ClassUtil.getPackageAllClass("com.evmeren.slsd.hd.data.wds");
		Set<Class<?>> queryclass = ClassUtil.getGenqueryClass(classset);
		return queryclass;
	}
	
	/**
	 * Lists the single application type, APP_WDS, which is the only App_Type saveSpecialData acts
	 * on.
	 */
	@Override
	public List<ListItemObj<String>> getAppTypeAll()
	{
		List<ListItemObj<String>> listItemObjs = new ArrayList<ListItemObj<String>>();
		ListItemObj<String> itemObj= new ListItemObj<String>("APP_WDS","水情应用");
		listItemObjs.add(itemObj);
		return listItemObjs;
	}

	@Override
	public List execSql(HashMap<String, Object> inmap)
	{
		// Same DAO call that the plain-SQL EX_SQL branch uses, but the raw result list is
		// returned.
		return this.wdsDao.execSql(inmap);
	}

	public List<Datebook> getDatebooks(Calendar bt, Calendar et, String keyString)
	{
		return wdsDao.getDatebooks(bt, et, keyString);
		
	}
}
