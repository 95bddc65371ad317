/*
 * Routes history-data requests to per-application services, held in a map keyed by app type
 * (APP_WDS, APP_NC, APP_DSM) and filled by the setters or by replacing the whole map. Reads take
 * FetchParam arrays and send each param to the service named by its apptype, merging that
 * service's results into one map per slot; an unknown app type gives an empty map. Writes,
 * deletes, counts and guideline runs go to exactly one service and throw IllegalArgumentException
 * when none is registered for the type. getAppTypeAll gathers each registered service's own list.
 */
package com.evmeren.slsd.hd.brl.service;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IDsmHisDataService;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.INcHisDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;
import com.evmeren.slsd.hd.tools.ClassUtil;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GenHisDataServiceImp extends Service implements IGenHisDataService {

	/**
	 * Created empty in the constructor so the setters can add to it. setGenHisServiceMap replaces
	 * it, which discards any services registered earlier, so the order of injection matters.
	 */
	private HashMap<String, IGenHisDataService> genHisServiceMap;

	public GenHisDataServiceImp() {
		super();
		log.info("GenHisDataServiceImp initialization!");
		genHisServiceMap=new HashMap<String, IGenHisDataService>();
	}

	public IWdsHisDataService getWdsHisDataService() {
		return (IWdsHisDataService) genHisServiceMap.get("APP_WDS");
	}

	public void setWdsHisDataService(IWdsHisDataService wdsHisDataService) {
		// The cast requires the injected object to also implement IGenHisDataService, as
		// DsmHisDataServiceImp does.
		genHisServiceMap.put("APP_WDS", (IGenHisDataService)wdsHisDataService);
	}
	
	public INcHisDataService getNcHisDataService() {
		return (INcHisDataService) genHisServiceMap.get("APP_NC");
	}

	public void setNcHisDataService(INcHisDataService ncHisDataService) {
		genHisServiceMap.put("APP_NC", (IGenHisDataService)ncHisDataService);
	}	
	
	
	public IDsmHisDataService getDsmHisDataService() {
		return (IDsmHisDataService) genHisServiceMap.get("APP_DSM");
	}
	
	public void setDsmHisDataService(IDsmHisDataService dsmHisDataService) {
		genHisServiceMap.put("APP_DSM", (IGenHisDataService)dsmHisDataService);
	}
	

	/**
	 * Returns null for a null or unregistered app type. The read paths use this to skip a slot,
	 * while requireService turns it into an exception.
	 */
	private IGenHisDataService getService(String appType){
		if(genHisServiceMap!=null&&appType!=null && genHisServiceMap.containsKey(appType))
			return genHisServiceMap.get(appType);
		return null;
	}


	private IGenHisDataService requireService(String appType){
		IGenHisDataService service=getService(appType);
		if(service==null)
			throw new IllegalArgumentException("No history data service registered for apptype: "+appType);
		return service;
	}

	/**
	 * Returns null rather than an empty array when nothing is registered. The array order follows
	 * HashMap iteration and is not defined.
	 */
	private IGenHisDataService[] getServices() {
		if(genHisServiceMap.size()==0)
		return null;

		IGenHisDataService[] services=new IGenHisDataService[genHisServiceMap.size()];
			
		java.util.Set seta = genHisServiceMap.entrySet();
		Iterator iterator1 = seta.iterator();
		int i=0;
		while(iterator1.hasNext()){
		    Map.Entry entry = (Map.Entry)iterator1.next();
		    services[i]=genHisServiceMap.get(entry.getKey());
		    i++;
		}
		return services;
	}
	
	public String getHello() {
		return "GenHisDataServiceImp";
	}

	@Override
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] inParams) {
		//先分类业务
		HashMap[] resMap=new HashMap[inParams.length];
		// Params are first combined by DaoTools.conbineFetchParams, and each combined param is
		// sent alone to its service. The merged maps are then split back onto the original
		// inParams by DaoTools.splitHashMaps.
		FetchParam[] privFetchParams= DaoTools.conbineFetchParams(inParams);

		for(int i=0;i<privFetchParams.length;i++){
			IGenHisDataService service=this.getService(privFetchParams[i].apptype);
			// A fresh map per slot means an unknown app type or a null result leaves an empty map,
			// not null. On duplicate keys, putAll lets later maps overwrite earlier ones.
			resMap[i]= new HashMap<Long, Chardata>();
			if(service==null)
				continue;
			FetchParam[] inParams2=new FetchParam[1];
			inParams2[0]=privFetchParams[i];
			HashMap[] tmpMap=service.getSpecialData(inParams2);
			if(tmpMap==null)
				continue;
			for(int j=0;j<tmpMap.length;j++){
				if(tmpMap[j]==null)
					continue;
				resMap[i].putAll(tmpMap[j]);
			}
		}
		
		return DaoTools.splitHashMaps(inParams, privFetchParams, resMap);
	}

	@Override
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(FetchParam[] inParams) {
		// Unlike getSpecialData, params are not combined here: slot i holds only the merged
		// results for inParams[i].
		HashMap[] resMap=new HashMap[inParams.length];
		for(int i=0;i<inParams.length;i++){
			IGenHisDataService service=this.getService(inParams[i].apptype);
			resMap[i]= new HashMap<Long, List<Chardata>>();
			if(service==null)
				continue;
			FetchParam[] inParams2=new FetchParam[1];
			inParams2[0]=inParams[i];
			HashMap[] tmpMap=service.getSpecialDataset(inParams2);
			if(tmpMap==null)
				continue;
			for(int j=0;j<tmpMap.length;j++){
				if(tmpMap[j]==null)
					continue;
				resMap[i].putAll(tmpMap[j]);
			}
		}
		
		return resMap;
	}

	@Override
	public int InsertRunData(String apptype, List dmllist) {
		IGenHisDataService service=this.requireService(apptype);		
				
		return service.InsertRunData(apptype, dmllist);
	}

	@Override
	public int UpdateRunData(String apptype, List dmllist) {
		IGenHisDataService service=this.requireService(apptype);
		return service.UpdateRunData(apptype, dmllist);
	}

	@Override
	public int DeleteRunData(String apptype, List dmllist) {
		IGenHisDataService service=this.requireService(apptype);
		return service.DeleteRunData(apptype, dmllist);

	}

	@Override
	public int DeleteRunData(DeleteParam deleParam) {
		IGenHisDataService service=this.requireService(deleParam.apptype);
		return service.DeleteRunData(deleParam);
	}

	public Set<Class<?>> getGenqueryClass() {

		// Scans the wds data package, not a package for each registered service.
		Set<Class<?>> classset=ClassUtil.getPackageAllClass("com.evmeren.slsd.hd.data.wds");
		Set<Class<?>> queryclass=ClassUtil.getGenqueryClass(classset);
		return queryclass;
	}

	@Override
	public List<ListItemObj<String>> getAppTypeAll() {
		List<ListItemObj<String>> reslist=new ArrayList<ListItemObj<String>>();
		IGenHisDataService[] services=this.getServices();
		if(services==null)
			return reslist;
		// Each service's list is appended in map order, and entries repeated across services are
		// kept.
		for(int i=0;i<services.length;i++)
			reslist.addAll(services[i].getAppTypeAll());

		return reslist;
	}

	@Override
	public int getRecordCount(FetchParam fe) {
		IGenHisDataService service=this.requireService(fe.apptype);
		return service.getRecordCount(fe);
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap) {
		IGenHisDataService service=this.requireService(appType);
		return service.execPubDefGuideline(id, file, appType, runType, paramMap);
	}

	public HashMap<String, IGenHisDataService> getGenHisServiceMap() {
		return genHisServiceMap;
	}

	public void setGenHisServiceMap(HashMap<String, IGenHisDataService> genHisServiceMap) {
		this.genHisServiceMap = genHisServiceMap;
	}

}
