/*
 * Remote service contract for historical Chardata and SpanData. It covers queries with map
 * parameters that return results keyed by Long, saves that return an int, raw SQL execution, and
 * the Gencalc_ calls that read span data by equipment and time range, run a query, or apply update
 * statements.
 */
package com.evmeren.slsd.hd.service;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public interface IDsmHisDataService  extends IRemoteService{
    HashMap<Long, List<Chardata>> getMTabEqData(HashMap params);

    HashMap<Long, Chardata> getMTabSgData(HashMap params);

    HashMap<Long, List<Chardata>> getMTabTsData(HashMap params);

    int saveSpandata(HashMap<String, Object> map,List<SpanData> spanDatalist);

    int saveCharadata(HashMap<String, Object> map, List<Chardata> list);

    HashMap<Long,List<SpanData>> getSpandata(HashMap<String, Object> map);

    HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> map);

    List execSql(HashMap<String, Object> map);

    ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> paramsMap);

    /**
     * Turns a flat result list into lists keyed by Long, the same shape the query methods return.
     */
    HashMap<Long, List<Chardata>> chararesultToHashMap(
            List<Chardata> chararesult);

    HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> map);

    /**
     * Collapses each key's list to one Chardata, the shape getMTabSgData returns.
     */
    HashMap<Long, Chardata> charaListToHashMapChara(
            HashMap<Long, List<Chardata>> chararesult);
    
    DBSet Gencalc_DAO_SpanData_R(long equipId, Calendar startTime, Calendar endTime, String funcCode);

	String Gencalc_DAO_SpanData_W(List<SpanData> list, String functionTag);

	DBSet Gencalc_DAO_Query(String sqlString);

	List<String> Gencalc_DAO_SQL_Update(List<String> list);
}
