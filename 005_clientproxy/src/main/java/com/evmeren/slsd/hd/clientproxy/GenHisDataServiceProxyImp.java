/*
 * Client proxy for IGenHisDataService that forwards each call to a delegate object and returns its
 * answer unchanged. The delegate comes either from the first setRemoteLinkInfo call, through the
 * inherited setProxyInfo and getResult, or from setGenHisDataService. Any call made before either
 * of these finds the delegate null and throws NullPointerException.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IGenHisDataService;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class GenHisDataServiceProxyImp extends RMIClientProxy implements IGenHisDataServiceProxy {
	
	private IGenHisDataService genHisDataService;	
	
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo) {
		// Only the first entry takes effect: once the delegate is set, here or through
		// setGenHisDataService, later entries are ignored and setProxyInfo is not called again.
		if(this.genHisDataService == null) {
			setProxyInfo(linkInfo);
			genHisDataService = (IGenHisDataService)getResult();
		}
	}

	@Override
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] inParams) {		
		return genHisDataService.getSpecialData(inParams);
	}

	@Override
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(FetchParam[] inParams) {		
		return genHisDataService.getSpecialDataset(inParams);
	}

	@Override
	public int InsertRunData(String apptype, List dmllist) {		
		return genHisDataService.InsertRunData(apptype, dmllist);
	}

	@Override
	public int UpdateRunData(String apptype, List dmllist) {
		return genHisDataService.UpdateRunData(apptype, dmllist);
	}

	@Override
	public int DeleteRunData(String apptype, List dmllist) {
		return genHisDataService.DeleteRunData(apptype, dmllist);
	}

	@Override
	public int DeleteRunData(DeleteParam deleParam) {
		return genHisDataService.DeleteRunData(deleParam);
	}

	@Override
	public Set<Class<?>> getGenqueryClass() {
		return genHisDataService.getGenqueryClass();
	}

	@Override
	public List<ListItemObj<String>> getAppTypeAll() {		
		return genHisDataService.getAppTypeAll();
	}
	
	@Override
	public int getRecordCount(FetchParam fe) {
		return genHisDataService.getRecordCount(fe);
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap) {
		return genHisDataService.execPubDefGuideline(id, file, appType, runType, paramMap);
	}
	
	public IGenHisDataService getGenHisDataService() {
		return genHisDataService;
	}

	/**
	 * Replaces the delegate at any time; setting it to null lets the next setRemoteLinkInfo
	 * connect again.
	 */
	public void setGenHisDataService(IGenHisDataService genHisDataService) {
		this.genHisDataService = genHisDataService;
	}

}
