/*
 * Client proxy for the IDsmHisDataService contract that forwards every call to a remote service
 * object. setRemoteLinkInfo passes the link entry to the inherited setProxyInfo and casts the
 * result of the inherited getResult to IDsmHisDataService. Every other method passes its arguments
 * to that object unchanged and returns its answer as is. setRemoteLinkInfo must therefore run
 * first; before that the field is null and any call throws NullPointerException.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;
import com.evmeren.slsd.hd.service.IDsmHisDataService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DsmHisDataServiceProxyImp extends RMIClientProxy implements IDsmHisDataServiceProxy {

	/**
	 * Set only by setRemoteLinkInfo, and each call replaces it, so a later entry redirects all
	 * calls that follow.
	 */
	private IDsmHisDataService dsmHisDataService;
	
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo) {
		setProxyInfo(linkInfo);
		// The cast throws ClassCastException if getResult yields an object that does not implement
		// IDsmHisDataService.
		dsmHisDataService = (IDsmHisDataService)getResult();		
	}

	@Override
	public String getHello() {				
		// Like each method below, this adds no checking, caching or error handling; exceptions
		// from the remote object reach the caller unchanged.
		return dsmHisDataService.getHello();
	}

	@Override
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist) {
		return dsmHisDataService.charaListToHashMapChara(inlist);
	}

	@Override
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist) {
		return dsmHisDataService.chararesultToHashMap(charalist);
	}

	@Override
	public List execSql(HashMap<String, Object> inmap) {
		return dsmHisDataService.execSql(inmap);
	}

	@Override
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		return dsmHisDataService.getHourOrDayData(inmap);
	}

	@Override
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap pa) {
		return dsmHisDataService.getMTabEqData(pa);
	}

	@Override
	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap) {
		return dsmHisDataService.getMTabSgData(inmap);
	}

	@Override
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap) {
		return dsmHisDataService.getMTabTsData(inmap);
	}

	@Override
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		return dsmHisDataService.getMoveMaxFromMTab(inmap);
	}

	@Override
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> Inmap) {
		return dsmHisDataService.getRtdata(Inmap);
	}

	@Override
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap) {
		return dsmHisDataService.getSpandata(inmap);
	}

	@Override
	public int saveCharadata(HashMap<String, Object> inMap, List<Chardata> chardata) {
		// The returned int comes straight from the remote side and is not inspected here.
		return dsmHisDataService.saveCharadata(inMap, chardata);
	}

	@Override
	public int saveSpandata(HashMap<String, Object> inMap, List<SpanData> spandata) {
		return dsmHisDataService.saveSpandata(inMap, spandata);
	}

	@Override
	public DBSet Gencalc_DAO_SpanData_R(long id, Calendar tb, Calendar te, String sTable) {		
		return dsmHisDataService.Gencalc_DAO_SpanData_R(id, tb, te, sTable);
	}

	@Override
	public String Gencalc_DAO_SpanData_W(List<SpanData> data, String sTable) {		
		return dsmHisDataService.Gencalc_DAO_SpanData_W(data, sTable);
	}

	@Override
	public DBSet Gencalc_DAO_Query(String sql) {		
		return dsmHisDataService.Gencalc_DAO_Query(sql);
	}

	@Override
	public List<String> Gencalc_DAO_SQL_Update(List<String> lsSQL) {		
		return dsmHisDataService.Gencalc_DAO_SQL_Update(lsSQL);
	}

}
