/*
 * Remote service contract for historical measurement data. It covers queries by parameter map or
 * by ids and time range, which return Chardata grouped by Long id, along with saving and fetching
 * span data and managing temporary tables and trace logs. It also has getter and setter pairs for
 * the latest processed hour, day, month and year marks, searches with analog and digital
 * conditions, and reading COMTRADE files.
 */
package com.evmeren.slsd.hd.service;

import com.evmeren.slsd.hd.data.nc.NrTraceLog;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataDinRestrict;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 查询历史数据
 */
public interface INcHisDataService extends IRemoteService{

    HashMap<Long, List<Chardata>> getMTabEqData(HashMap params);

    HashMap<Long, Chardata> getMTabSgData(HashMap params);

    HashMap<Long, List<Chardata>> getMTabTsData(HashMap params);

    /**
     * This overload takes a parameter map and returns a flat list. The overload further down takes
     * ids and a time window and returns lists grouped by id.
     */
    List<Chardata> getRecordData(HashMap<String, Object> map);

    int saveSpandata(HashMap<String, Object> map,List<SpanData> spanDatalist);

    int saveCharadata(HashMap<String, Object> map, List<Chardata> list);

    HashMap<Long,List<SpanData>> getSpandata(HashMap<String, Object> map);

    List<Long> getSpandataIds(HashMap<String, Object> map);

    HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> map);

    /**
     * Temporary tables are named by String. getTmpTblCnt, getTmpData and dropTmpData each take a
     * name of the kind this method lists.
     */
    List<String> getTmpTblName();

    List<Long> getTmpTblCnt(String name);

    HashMap<Long, List<Chardata>> getTmpData(String name, Long locId);

    /**
     * This overload of getTmpData takes a condition map and returns a flat list instead of lists
     * grouped by id.
     */
    List<Chardata> getTmpData(HashMap<String, Object> conditionMap);

    void dropTmpData(String name);

    List<NrTraceLog> getDbTraceName(String sql);

    void delDbTraceData(String name, Long loc_id);

    List<NrTraceLog> getDbTraceData(String name, Long locId);

    ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> paramsMap);

    HashMap<Long, List<Chardata>> chararesultToHashMap(
            List<Chardata> chararesult);

    HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> map);

    HashMap<Long, Chardata> charaListToHashMapChara(
            HashMap<Long, List<Chardata>> chararesult);

    List<Chardata> getTmpDataLatest(List<Long> loc_id_list);

    HashMap<Long, List<Chardata>> getRTTsAndLast(HashMap<String, Object> condiMap);

    /**
     * There is one Calendar mark per period (hour, day, year, month), and each has a matching
     * setter further down.
     */
    Calendar getLastestDataProcHourFlag();

    Calendar getLastestDataProcDayFlag();

    Calendar getLastestDataProcYearFlag();

    Calendar getLastestDataProcMonthFlag();

    void setLastestDataProcHourFlag(Calendar calendar);

    void setLastestDataProcDayFlag(Calendar calendar);

    void setLastestDataProcMonthFlag(Calendar calendar);

    void setLastestDataProcYearFlag(Calendar calendar);

    List<Chardata> getLastDin(List loc_ids);


	int getRecordCount(FetchParam fetchParam);

    /**
     * Combines device ids and a time window with arrays of analog and digital restrictions, plus
     * an int data type flag.
     */
    HashMap<Long,List<Chardata>> getCondQuery(List<Long> devIds, Calendar beginTime,
                                              Calendar endTime, DataAinRestrict[] ainRestricts,
                                              DataDinRestrict[] dinRestricts, int dataTypeFlag);

    List getComtradeFileList();

    List<Chardata> getComtradePointInfo(String fileName);

    HashMap<Long,List<Chardata>> getComtradeCurve(String fileName, Long[] ids);

    /**
     * The analog search filters on a numeric band from lowerLimit to upperLimit. The digital
     * search below takes int flag, degree-count and match arguments instead.
     */
    HashMap<Long,List<Chardata>>  searchCondForAin(Long[] ids, double lowerLimit, double upperLimit, Calendar startCalendar, Calendar endCalendar);

    HashMap<Long,List<Chardata>> searchCondForDin(Long[] ids,int dinFlag,int degreeCount, int matchFlag, Calendar startCalendar, Calendar endCalendar);

    HashMap<Long,List<Chardata>> getTmpDataByTims(Long[] ids, Calendar startCalendar, Calendar endCalendar);

    HashMap<Long,List<Chardata>> getRtDataByTims(Long[] ids, Calendar startCalendar, Calendar endCalendar);

    /**
     * This overload of getRecordData groups results by id, unlike the map-based version, which
     * returns a flat list.
     */
    HashMap<Long,List<Chardata>> getRecordData(Long[] ids, Calendar startCalendar, Calendar endCalendar);

	/*
	 * 查询时间段内的全部历史记录数据
	*/
	List<Chardata> getRecordDataAll(Long[] ids, Calendar startCalendar, Calendar endCalendar);
	

    /**
     * Returns one long total for a single condition id over the time window, not data for each id.
     */
    long searchCondTotalTimeForAin(Long conditionID,
                                   double lowerLimit, double upperLimit, Calendar startCalendar,
                                   Calendar endCalendar);

    /**
     * The raw SQL entry point, with the same signature as execSql in IDsmHisDataService.
     */
    List execSql(HashMap<String, Object> map);

    List<Chardata> getRecordCntAndTime(HashMap<String, Object> condiMap);

    List<Chardata> getAllRecordCnt(HashMap<String, Object> flagMap);
}
