/*
 * Implements IProxyService and IGenHisDataServiceProxy with no remote link at all. Every query
 * returns null, every insert, update, delete and count returns 0, and setRemoteLinkInfo ignores
 * its argument. Callers that receive it through ClientProxy must handle null arrays, sets, lists
 * and maps.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class GenLocalDataServiceProxyImp implements IProxyService, IGenHisDataServiceProxy {

	public String getHello() {
		return null;
	}	

	@Override
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] inParams) {
		return null;
	}

	@Override
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(FetchParam[] inParams) {
		return null;
	}

	@Override
	public int InsertRunData(String apptype, List dmllist) {
		return 0;
	}

	@Override
	public int UpdateRunData(String apptype, List dmllist) {
		return 0;
	}

	@Override
	public int DeleteRunData(String apptype, List dmllist) {
		return 0;
	}

	@Override
	public int DeleteRunData(DeleteParam deleParam) {
		return 0;
	}

	@Override
	public Set<Class<?>> getGenqueryClass() {
		return null;
	}

	@Override
	public List<ListItemObj<String>> getAppTypeAll() {
		return null;
	}

	/**
	 * Nothing is stored, so the entry that ClientProxy passes in has no effect.
	 */
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo) {		
	}

	@Override
	public int getRecordCount(FetchParam fe) {
		return 0;
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap) {
		return null;
	}

}
