/*
 * Gives client code the NC history-data service interface by forwarding every call to an RMI stub.
 * setRemoteLinkInfo must run first. It hands the link configuration to the inherited setProxyInfo,
 * which builds a Spring RMI proxy for the first main link's URL, then casts that proxy to
 * INcHisDataService and keeps it. Every other method passes its arguments unchanged to the stub
 * and returns its answer unchanged. Results, nulls and failures therefore come from the remote
 * side or from the Spring remoting layer. The class adds no caching, retries or checks of its own.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.data.nc.NrTraceLog;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.INcHisDataService;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataDinRestrict;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 要访问远程功能时又不方便直接获得远程功能的接口服务实现功能，应该通过该配置类来获得访问远程功能的服务代理(代理接口功能)
 *
 */
public class NcHisDataServiceProxyImp extends RMIClientProxy implements INcHisDataServiceProxy {
	/**
	 * Remote stub that all delegating methods use. It stays null until setRemoteLinkInfo runs with
	 * a configuration that has at least one main link; until then every call here throws
	 * NullPointerException.
	 */
	private INcHisDataService ncHisDataService;
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo) {
		// Builds the proxy for the first main link's URL and stores it in the inherited result.
		// Calling this again with another configuration re-targets the shared factory and replaces
		// the stub.
		setProxyInfo(linkInfo);
		// The cast succeeds only when the configured interfaceType is INcHisDataService or a
		// subtype of it, because the Spring proxy implements the interface set as its service
		// interface.
		this.ncHisDataService = (INcHisDataService)getResult();
	}
	@Override
	public String getHello() {
		return ncHisDataService.getHello();
	}
	@Override
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap pa) {
		return ncHisDataService.getMTabEqData(pa);
	}
	@Override
	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap) {
		return ncHisDataService.getMTabSgData(inmap);
	}
	@Override
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap) {
		return ncHisDataService.getMTabTsData(inmap);
	}
	@Override
	public List<Chardata> getRecordData(HashMap<String, Object> inmap) {
		return ncHisDataService.getRecordData(inmap);
	}
	@Override
	public int saveSpandata(HashMap<String, Object> inMap,
			List<SpanData> spandata) {
		// Arguments travel to the server as serialized copies, so changes the server makes to
		// inMap or the list are not seen by the caller. Only the returned int comes back.
		return ncHisDataService.saveSpandata(inMap, spandata);
	}
	@Override
	public int saveCharadata(HashMap<String, Object> inMap,
			List<Chardata> chardata) {
		return ncHisDataService.saveCharadata(inMap, chardata);
	}
	@Override
	public HashMap<Long, List<SpanData>> getSpandata(
			HashMap<String, Object> inmap) {
		return ncHisDataService.getSpandata(inmap);
	}
	@Override
	public HashMap<Long, List<Chardata>> getRtdata(
			HashMap<String, Object> Inmap) {
		return ncHisDataService.getRtdata(Inmap);
	}
	@Override
	public List execSql(HashMap<String, Object> inmap) {
		// Returns a raw List, so the element type is whatever the server sends and callers must
		// cast the elements themselves.
		return ncHisDataService.execSql(inmap);
	}
	@Override
	public List<Chardata> getRecordCntAndTime(HashMap<String, Object> inmap) {
		return ncHisDataService.getRecordCntAndTime(inmap);
	}
	@Override
	public List<String> getTmpTblName() {
		return ncHisDataService.getTmpTblName();
	}
	@Override
	public List<Long> getTmpTblCnt(String tblname) {
		return ncHisDataService.getTmpTblCnt(tblname);
	}
	@Override
	public HashMap<Long, List<Chardata>> getTmpData(String name, Long id) {
		return ncHisDataService.getTmpData(name, id);
	}
	@Override
	public void dropTmpData(String tblname) {
		// Void calls report nothing back; a failure can only surface as an exception from the
		// remoting layer.
		ncHisDataService.dropTmpData(tblname);
	}
	@Override
	public List<Chardata> getTmpData(HashMap<String, Object> inmap) {
		return ncHisDataService.getTmpData(inmap);
	}
	@Override
	public List<NrTraceLog> getDbTraceName(String name) {
		return ncHisDataService.getDbTraceName(name);
	}
	@Override
	public void delDbTraceData(String name, Long time) {
		ncHisDataService.delDbTraceData(name, time);
	}
	@Override
	public List<NrTraceLog> getDbTraceData(String name, Long time) {
		return ncHisDataService.getDbTraceData(name, time);
	}
	@Override
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		return ncHisDataService.getHourOrDayData(inmap);
	}
	@Override
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist) {
		// Even this conversion of a list the caller already holds is done remotely, so the whole
		// list is sent out and the map sent back.
		return ncHisDataService.chararesultToHashMap(charalist);
	}
	@Override
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		return ncHisDataService.getMoveMaxFromMTab(inmap);
	}
	@Override
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist) {
		return ncHisDataService.charaListToHashMapChara(inlist);
	}
	@Override
	public List<Chardata> getTmpDataLatest(List<Long> ids) {
		return ncHisDataService.getTmpDataLatest(ids);
	}
	@Override
	public HashMap<Long, List<Chardata>> getRTTsAndLast(HashMap<String, Object> inmap) {
		return ncHisDataService.getRTTsAndLast(inmap);
	}
	@Override
	public Calendar getLastestDataProcHourFlag() {
		// Each flag getter and setter makes one remote call and stores nothing in this proxy, so a
		// value just set can only be read back by asking the server again.
		return ncHisDataService.getLastestDataProcHourFlag();
	}
	@Override
	public Calendar getLastestDataProcDayFlag() {
		return ncHisDataService.getLastestDataProcDayFlag();
	}
	@Override
	public Calendar getLastestDataProcYearFlag() {
		return ncHisDataService.getLastestDataProcYearFlag();
	}
	@Override
	public Calendar getLastestDataProcMonthFlag() {
		return ncHisDataService.getLastestDataProcMonthFlag();
	}
	@Override
	public void setLastestDataProcHourFlag(Calendar t) {
		ncHisDataService.setLastestDataProcHourFlag(t);
	}
	@Override
	public void setLastestDataProcDayFlag(Calendar t) {
		ncHisDataService.setLastestDataProcDayFlag(t);
	}
	@Override
	public void setLastestDataProcMonthFlag(Calendar t) {
		ncHisDataService.setLastestDataProcMonthFlag(t);
	}
	@Override
	public void setLastestDataProcYearFlag(Calendar t) {
		ncHisDataService.setLastestDataProcYearFlag(t);
	}
	@Override
	public List<Chardata> getLastDin(List dins) {
		return ncHisDataService.getLastDin(dins);
	}
	@Override
	public int getRecordCount(FetchParam fe) {
		return ncHisDataService.getRecordCount(fe);
	}
	@Override
	public HashMap<Long, List<Chardata>> getCondQuery(List<Long> ids,
			Calendar startTime, Calendar endTime, DataAinRestrict[] ainRes,
			DataDinRestrict[] dinRes, int mode) {
		// All six arguments, including both restriction arrays and mode, are forwarded unchanged;
		// their meaning is decided by the remote implementation.
		return ncHisDataService.getCondQuery(ids, startTime, endTime, ainRes, dinRes, mode);
	}
	@Override
	public List getComtradeFileList() {
		return ncHisDataService.getComtradeFileList();
	}
	@Override
	public List<Chardata> getComtradePointInfo(String name) {
		return ncHisDataService.getComtradePointInfo(name);
	}
	@Override
	public HashMap<Long, List<Chardata>> getComtradeCurve(String name, Long[] ids) {
		return ncHisDataService.getComtradeCurve(name, ids);
	}
	@Override
	public HashMap<Long, List<Chardata>> searchCondForAin(Long[] ids, double low,
			double up, Calendar tB, Calendar tE) {
		return ncHisDataService.searchCondForAin(ids, low, up, tB, tE);
	}
	@Override
	public HashMap<Long, List<Chardata>> searchCondForDin(Long[] ids, int type,
			int before, int after, Calendar start, Calendar stop) {
		return ncHisDataService.searchCondForDin(ids, type, before, after, start, stop);
	}
	@Override
	public HashMap<Long, List<Chardata>> getTmpDataByTims(Long[] ids, Calendar tB,
			Calendar tE) {
		return ncHisDataService.getTmpDataByTims(ids, tB, tE);
	}
	@Override
	public HashMap<Long, List<Chardata>> getRtDataByTims(Long[] ids, Calendar tB,
			Calendar tE) {
		return ncHisDataService.getRtDataByTims(ids, tB, tE);
	}
	@Override
	public HashMap<Long, List<Chardata>> getRecordData(Long[] ids, Calendar tb,
			Calendar te) {
		// Overload of getRecordData that takes ids and a time range. Java chooses between it and
		// the HashMap version by the argument types at compile time.
		return ncHisDataService.getRecordData(ids, tb, te);
	}
	@Override
	public long searchCondTotalTimeForAin(Long id, double low, double up,
			Calendar tB, Calendar tE) {
		return ncHisDataService.searchCondTotalTimeForAin(id, low, up, tB, tE);
	}
	@Override
	public List<Chardata> getAllRecordCnt(HashMap<String, Object> inmap) {
		return ncHisDataService.getAllRecordCnt(inmap);
	}
	@Override
	public List<Chardata> getRecordDataAll(Long[] ids, Calendar tb, Calendar te) {
		return ncHisDataService.getRecordDataAll(ids, tb, te);
	}
	@Override
	public List<Long> getSpandataIds(HashMap<String, Object> inmap) {
		return ncHisDataService.getSpandataIds(inmap);
	}
}
