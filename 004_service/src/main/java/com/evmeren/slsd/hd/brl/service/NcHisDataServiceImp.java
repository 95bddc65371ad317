/*
 * Serves NC historical and real-time data, mostly by passing each call straight to the injected
 * INcDao. A few methods add their own logic: the M-table readers force each record's S field to 1,
 * and getRTTsAndLast splits point ids into DIN and AIN groups and merges the two results.
 * getSpecialData and getSpecialDataset turn FetchParam arrays into maps and route each map to a
 * DAO query chosen by its Rundata_Type. setNcDao must be called before any data method, because
 * every method except getNcSpecialDataset uses ncDao without a null check.
 */
package com.evmeren.slsd.hd.brl.service;

import com.evmeren.slsd.hd.dao.INcDao;
import com.evmeren.slsd.hd.data.nc.NrTraceLog;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.INcHisDataService;
import com.evmeren.slsd.hd.tools.ClassUtil;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataDinRestrict;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
	NC历史数据服务，大部分接口直接委托给INcDao实现
*/
public class NcHisDataServiceImp extends Service implements INcHisDataService, IGenHisDataService {
	
	/**
	 * Set only through setNcDao. getNcSpecialDataset is the only method that checks it for null;
	 * every other method throws NullPointerException if it is unset.
	 */
	private INcDao ncDao;
	
	public INcDao getNcDao() {
		return ncDao;
	}

	public void setNcDao(INcDao ncDao) {
		this.ncDao = ncDao;
	}

	public NcHisDataServiceImp() {
		log.info("NcHisDataServiceImp initialization!");
	}
	
	public String getHello(){
		return "NcHisDataServiceImp is called";
	}
	
	// 获取等间隔数据
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap inmap){
		// 取分控M表原始结果，按照唯一ID返回值
		HashMap<Long, List<Chardata>> resMtab = ncDao.getMTabEqData(inmap);
		// 循环将所有S字段置为1
		Iterator it = resMtab.entrySet().iterator();
		// Putting a new value for a key that already exists does not change the map's structure,
		// so the put at the end of each pass does not break this iterator. The records are changed
		// in place, so the set and put calls leave the same objects in place.
		while (it.hasNext()){
			Map.Entry   entry  =   (Map.Entry   )   it.next();
			Long nid = (Long)entry.getKey();
			List<Chardata> chas = (List<Chardata>)entry.getValue();
			for (int i=0; i<chas.size(); i++){
				Chardata cha = chas.get(i);
				cha.setS(1L);
				chas.set(i,cha);
			}
			resMtab.put(nid, chas);
		}
		return resMtab;
	}
	
	// 获取点召唤数据
	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap){
		// 取分控M表原始结果，按照唯一ID返回值
		HashMap<Long, Chardata> resMtab = ncDao.getMTabSgData(inmap);
		// 循环将所有S字段置为1
		Iterator it = resMtab.entrySet().iterator();
		// Same pattern as getMTabEqData, with one Chardata per id instead of a list.
		while (it.hasNext()){
			Map.Entry   entry  =   (Map.Entry   )   it.next();
			Long nid = (Long)entry.getKey();
			Chardata cha = (Chardata)entry.getValue();
			cha.setS(1L);
			resMtab.put(nid, cha);
		}
		return resMtab;
	}
	
	// 获取暂态数据
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap){
		// 取分控M表原始结果，按照唯一ID返回值
		HashMap<Long, List<Chardata>> resMtab = ncDao.getMTabTsData(inmap);
		// 循环将所有S字段置为1
		Iterator it = resMtab.entrySet().iterator();
		// Same S-forcing loop as getMTabEqData, applied to the transient-data result.
		while (it.hasNext()){
			Map.Entry   entry  =   (Map.Entry   )   it.next();
			Long nid = (Long)entry.getKey();
			List<Chardata> chas = (List<Chardata>)entry.getValue();
			for (int i=0; i<chas.size(); i++){
				Chardata cha = chas.get(i);
				cha.setS(1L);
				chas.set(i,cha);
			}
			resMtab.put(nid, chas);
		}
		return resMtab;
	}
	
	// 获取原始采样数据
	public List<Chardata> getRecordData(HashMap<String, Object> inmap){
		return ncDao.getRecordData(inmap);
	}

	// 保存合成量
	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandatas){
		return ncDao.saveSpandata(inmap, spandatas);
	}
	
	// 保存数据点
	public int saveCharadata(HashMap<String, Object> inMap, List<Chardata> chardata){
		return ncDao.saveCharadata(inMap, chardata);
	}

	// 取合成量
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap){
		return ncDao.getSpandata(inmap);
	}

	// 获取当前断面值
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> Inmap){
		return ncDao.getRtdata(Inmap);
	}
	
	// 执行SQL
	public List execSql(HashMap<String, Object> inmap){
		return ncDao.execSql(inmap);
	}
	
	// 取记录数和时间
	public List<Chardata> getRecordCntAndTime(HashMap<String, Object> inmap){
		return ncDao.getRecordCntAndTime(inmap);
	}
	
	// 查询所有临时表名
	public List<String> getTmpTblName(){
		return ncDao.getTmpTblName();
	}
	
	// 取某个临时表的记录数
	public List<Long> getTmpTblCnt(String tblname){
		return ncDao.getTmpTblCnt(tblname);
	}

	// 根据临时表名和点号取数据
	public HashMap<Long, List<Chardata>> getTmpData(String name, Long id){
		return ncDao.getTmpData(name,id);
	}

	// 删除指定的临时表
	public void dropTmpData(String tblname){
		ncDao.dropTmpData(tblname);
	}
	
	// 按条件取临时表数据
	public List<Chardata> getTmpData(HashMap<String, Object> inmap){
		return ncDao.getTmpData(inmap);
	}
	
	// 按名称查询数据库相关跟踪数据
	public List<NrTraceLog> getDbTraceData(String name, Long time){
		return ncDao.getDbTraceData(name,time);
	}
	
	// 取数据库跟踪名称
	public List<NrTraceLog> getDbTraceName(String name){
		return ncDao.getDbTraceName(name);
	}
	
	// 删除跟踪表数据
	public void delDbTraceData(String name, Long time){
		ncDao.delDbTraceData(name,time);
	}
	
	// 取小时数据、天数据
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap){
		return ncDao.getHourOrDayData(inmap);
	}
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist){
		return ncDao.chararesultToHashMap(charalist);
	}
	// 取M表滑动最大值
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap){
			return ncDao.getMoveMaxFromMTab(inmap);
	}
	// 将列表结果转为每个ID一个值
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist){
		return ncDao.charaListToHashMapChara(inlist);
	}
	// 取各点的最新断面数据
	public List<Chardata> getTmpDataLatest(List<Long> ids){
		return ncDao.getTmpDataLatest(ids);
	}
	
	/*
	 * 取AIN变化轨迹+DIN断面
	 */
	public HashMap<Long, List<Chardata>> getRTTsAndLast(HashMap<String, Object> inmap) {
		// The AIN branch writes App_Type and LONG_IDARRAY into tmpMap2, not into inmap. The DIN
		// branch reads its time window from tmpMap1.
		HashMap tmpMap1 = DaoTools.paraCopyHashmap(inmap);
		HashMap tmpMap2 = DaoTools.paraCopyHashmap(inmap);
		// 返回值
		HashMap<Long, List<Chardata>> resMap = new HashMap<Long, List<Chardata>>();
		// DIN AIN点分开
		List dins = new ArrayList<Long>();
		List ains = new ArrayList<Long>();
		// A null id array yields an empty map rather than an error.
		Object[] ids = (Object[]) inmap.get("LONG_IDARRAY");
		if (ids == null) {
			return resMap;
		}
		// 按照DIN AIN点拆分
		for (int i = 0; i < ids.length; i++) {
			// Each id goes to exactly one group, so the DIN and AIN key sets do not overlap. For
			// ids [a, b], where a is a DIN point and b is not, dins = [a] and ains = [b].
			if (DaoTools.checkNcPointDIN((Long) ids[i])) {
				dins.add((Long) ids[i]);
			} else {
				ains.add(ids[i]);
			}
		}
		// 取DIN断面
		if (dins.size() > 0) {
			// cals[0] is the start and cals[1] the end of the window. The last record at or before
			// the start is fetched separately, so each DIN list begins with the state in force
			// when the window opened.
			Calendar cals[] = DaoTools.paraGetTimeTypeCalendar(tmpMap1);
			List<Chardata> chas = ncDao.getLastRecordData((Long[]) dins.toArray(new Long[1]), cals[0]);
			// 取时段内的变化轨迹
			resMap = ncDao.getRecordData((Long[]) dins.toArray(new Long[1]), cals[0], cals[1]);
			for (int i = 0; i < chas.size(); i++) {
				// 将断面值放到各点列表最前面
				resMap = DaoTools.paraHashMapAddElementBegin(resMap, chas.get(i));
			}
		}
		
		// 查询AIN突变数据
		if(ains.size()>0){
			tmpMap2.put("App_Type", "APP_NC");
			tmpMap2.put("LONG_IDARRAY", ains.toArray());
			HashMap<Long, List<Chardata>> ainMap = ncDao.getRtChange(tmpMap2);
			// When the AIN query returns null, the result holds only DIN data.
			if (ainMap!=null){
				resMap.putAll(ainMap);
			}
		}

		return resMap;
	}
	// 下面返回最新处理到的小时、天、年、月的时间标记
	public Calendar getLastestDataProcHourFlag(){
		return ncDao.getLastestDataProcHourFlag();
	}
	public Calendar getLastestDataProcDayFlag(){
		return ncDao.getLastestDataProcDayFlag();
	}
	public Calendar getLastestDataProcYearFlag(){
		return ncDao.getLastestDataProcYearFlag();
	}
	public Calendar getLastestDataProcMonthFlag(){
		return ncDao.getLastestDataProcMonthFlag();
	}
	// 设置最新处理到的小时、天、月、年的时间标记
	public void setLastestDataProcHourFlag(Calendar t){
		ncDao.setLastestDataProcHourFlag(t);
	}
	public void setLastestDataProcDayFlag(Calendar t){
		ncDao.setLastestDataProcDayFlag(t);
	}
	public void setLastestDataProcMonthFlag(Calendar t){
		ncDao.setLastestDataProcMonthFlag(t);
	}
	public void setLastestDataProcYearFlag(Calendar t){
		ncDao.setLastestDataProcYearFlag(t);
	}
	/// <summary>
	/// 获取某些点的最后一次变化值
	/// </summary>
	/// <param name="dins"></param>
	/// <returns></returns>
	public List<Chardata> getLastDin(List dins){
		return ncDao.getLastDin(dins);
	}
	// 取起止时间内的记录数，起止时间缺失时返回0
	@Override
	public int getRecordCount(FetchParam fe){
		// fe.timeCond must be non-null. A missing bound on either side returns 0 without querying.
		Calendar startTime = fe.timeCond.bt;
		Calendar endTime = fe.timeCond.et;
		if(startTime==null) return 0;
		if(endTime==null) return 0;
		return ncDao.getRecordCount(startTime, endTime);
	}
	/**
	 * 按AIN、DIN条件对数据进行筛选
	 **/
	public HashMap<Long, List<Chardata>> getCondQuery(List<Long> ids, 
														Calendar startTime, 
														Calendar endTime, 
														DataAinRestrict[] ainRes, 
														DataDinRestrict[] dinRes, 
														int mode) {
		return ncDao.getCondQuery(ids, startTime, endTime, ainRes, dinRes, mode);
	}
	
	// 取录波文件名称列表
	public List getComtradeFileList(){
		return ncDao.getComtradeFileList();
	}
	// 取录波点列表参数：文件名
	public List<Chardata> getComtradePointInfo(String name){
		return ncDao.getComtradePointInfo(name);
	}
	// 获得波形参数：文件名 点号列表ID
	public HashMap<Long, List<Chardata>> getComtradeCurve(String name, Long[] ids){
		return ncDao.getComtradeCurve(name, ids);
	}
	
	// 条件搜索AIN变化值
	public HashMap<Long, List<Chardata>> searchCondForAin(Long[] ids,double low, double up,Calendar tb, Calendar te){
		return ncDao.searchCondForAin(ids,low,up,tb,te);
	}
	// 条件搜索DIN状态
	public HashMap<Long, List<Chardata>> searchCondForDin(Long[] ids,int type, int before, int after,Calendar start, Calendar stop){
		return ncDao.searchCondForDin(ids,type,before,after,start,stop);
	}
	// 根据时间段查询临时表断面数据
	public HashMap<Long, List<Chardata>> getTmpDataByTims(Long[] ids,Calendar oldtime,Calendar nowTime){
		return ncDao.getTmpDataByTims(ids, oldtime, nowTime);
	}
	// 根据时间段查询实时断面记录
	public HashMap<Long, List<Chardata>> getRtDataByTims(Long[] id,Calendar oldtime,Calendar nowTime){
		return ncDao.getRtDataByTims(id, oldtime, nowTime);
	}
	// 查询记录数据
	public HashMap<Long, List<Chardata>> getRecordData(Long[] id,Calendar oldtime,Calendar nowTime){
		return ncDao.getRecordData(id, oldtime, nowTime);
	}
	// 条件搜索某个AIN值在时间段内满足条件的总时间
	public long searchCondTotalTimeForAin(Long id,double low, double up,Calendar tb, Calendar te){
		return ncDao.searchCondTotalTimeForAin(id,low,up,tb,te);
	}
	// 获取所有nc记录数
	public List<Chardata> getAllRecordCnt(HashMap<String, Object> inmap){
		return ncDao.getAllRecordCnt(inmap);
	}
	// 查询所有记录数据
	public List<Chardata> getRecordDataAll(Long[] id,Calendar oldtime,Calendar nowTime){
		return ncDao.getRecordDataAll(id, oldtime, nowTime);
	}
	// 查询合成信息ID
	public List<Long> getSpandataIds(HashMap<String, Object> inmap){
		return ncDao.getSpandataIds(inmap);
	}
	
	/*
	 * 特殊单一结果的功能查询，每个参数对应一个结果
	 */
	@Override
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] inParams) {
		// 特殊点的取值可能来自于SQL特殊点取值，也有可能是历史库的特定查询
		HashMap[] inmaps = DaoTools.TransFetchParamArrayToHashMapArray(inParams);
		// 返回值必须与参数个数一致
		HashMap[] resHashMaps = new HashMap[inParams.length];
		// Slot i of the result always answers inParams[i]. A parameter that matches no branch
		// still gets a slot, holding an empty map.
		for (int i=0; i<inmaps.length; i++){
			resHashMaps[i] = this.getNcSpecialData(inmaps[i]);
		}
		return resHashMaps;
	}
	// 根据记录参数分别选取不同的结果表返回
	private HashMap<Long, Chardata> getNcSpecialData(HashMap<String,Object> inmap) {
		// 优先实现SQL方式调用
		if (inmap.get("EX_SQL")!=null){
			// In SQL mode, only the first row of the result is used, stringified into RecordDesc.
			// It is keyed by the first id and stamped with the current time, so extra rows and ids
			// are dropped.
			DaoTools.checkParaExist(log,inmap, "LONG_IDARRAY");
			List sqlresultList = ncDao.execSql(inmap); 
			if (sqlresultList!=null && sqlresultList.size()>0){
				HashMap<Long, Chardata> reMap = new HashMap<Long,Chardata>();
				Long[] ids = (Long [])inmap.get("LONG_IDARRAY");
				Chardata cha = new Chardata(ids[0],Calendar.getInstance());
				cha.setRecordDesc(sqlresultList.get(0).toString());
				reMap.put(ids[0], cha);
				return reMap;
			}
			else{
				return new HashMap<Long, Chardata>();
			}
		}
		else{
			// Without Special_Type, or with a Rundata_Type matched by neither group below, control
			// falls to the final empty map.
			DaoTools.checkParaExist(log,inmap, "Rundata_Type");
			if	(inmap.get("Special_Type")!=null){	
				if (inmap.get("Rundata_Type").equals("RUN_HOUR")
						|| inmap.get("Rundata_Type").equals("RUN_DAY")
						|| inmap.get("Rundata_Type").equals("RUN_MONTH")
						|| inmap.get("Rundata_Type").equals("RUN_YEAR")
						){
					try {
						// Calls the DAO directly, not this.getMTabSgData, so S is left as the DAO
						// returns it. Any exception becomes an empty map.
						if	(inmap.get("EX_SLIPSTEP")==null) {
							System.out.println("准备进入DAO函数调用，函数名字为getMTabSgData");
							return ncDao.getMTabSgData(inmap);
						}
					} catch (Exception e) {
						log.error("getMTabSgData调用失败", e);
						return new HashMap<Long, Chardata>();
					}
					try {
						if	(inmap.get("EX_SLIPSTEP")!=null) {
							System.out.println("准备进入DAO函数调用，函数名字为getMoveMaxFromMTab");	
							// The sliding-window maximum comes back as a list per id.
							// charaListToHashMapChara reduces it to one Chardata per id so it fits
							// this method's single-value contract.
							return ncDao.charaListToHashMapChara(ncDao.getMoveMaxFromMTab(inmap));
						}
					} catch (Exception e) {
						return new HashMap<Long, Chardata>();
					}
				}
				if (inmap.get("Rundata_Type").equals("RUN_RT")
						|| inmap.get("Rundata_Type").equals("RUN_RTREAL")
						){
					System.out.println("准备进入DAO函数调用，函数名字为getRtdata");
					try {
						// The id array is split into DIN and AIN points with the same test as
						// getRTTsAndLast.
						Long[] ids = (Long[]) inmap.get("LONG_IDARRAY");
						if (ids==null){
							return new HashMap<Long, Chardata>();
						}
						List ains = new ArrayList<Long>();
						List dins = new ArrayList<Long>();
						// 按照DIN AIN点拆分
						for (int i=0; i<ids.length; i++){
							Long idtmp = (Long)ids[i];
							if (DaoTools.checkNcPointDIN(idtmp)){
								dins.add(idtmp);
							}
							else{
								ains.add(idtmp);
							}
						}
						
						HashMap<Long,Chardata> datas = new HashMap<Long,Chardata>();
						HashMap<String, Object> conMap = DaoTools.paraCopyHashmap(inmap);
						Calendar calendarBegin = Calendar.getInstance();
						Calendar calendarEnd = Calendar.getInstance();
						calendarBegin.add(Calendar.MINUTE, -1);
						
						conMap.put("GE_BTIME", calendarBegin);
						conMap.put("LE_ETIME", calendarEnd);
						// 取AIN断面
						if(ains.size()>0){
							conMap.put("LONG_IDARRAY", ains.toArray());
							// AIN values come from the latest temporary-table rows and DIN values
							// from the last change. Both are keyed by getSenid, so a later record
							// with the same senid replaces an earlier one.
							List<Chardata> ainVals = ncDao.getTmpDataLatest(ains);
							for(int i=0; i<ainVals.size();i++){
								Chardata cha = (Chardata) ainVals.get(i);
								Long id = cha.getSenid();
								datas.put(id,cha);
							}
						}
						// DIN断面
						if(dins.size()>0){
							List<Chardata> rtRes = ncDao.getLastDin(dins);
							for (int i=0; i<rtRes.size(); i++){
								Chardata tmpdata = rtRes.get(i);
								Long id = tmpdata.getSenid();
								datas.put(id,tmpdata);
							}
							return datas;
						}
						return datas;
					} catch (Exception e) {
						// Any failure, such as a cast error on LONG_IDARRAY, yields an empty map
						// after the stack trace is printed.
						e.printStackTrace();
						return new HashMap<Long, Chardata>();
					}
				}
			}
		}
		return new HashMap<Long, Chardata>();
	}
		
	/*
	 * 集合数据查询，每个参数对应一个结果
	 */
	@Override
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(FetchParam[] inParams) {
		// 查询集合数据
		HashMap[] inmaps = DaoTools.TransFetchParamArrayToHashMapArray(inParams);
		// 返回值必须与参数个数一致
		HashMap[] resHashMaps = new HashMap[inParams.length];
		// One result per parameter, in order. A Rundata_Type that matches no branch leaves null in
		// its slot. The RuntimeException raised for MAXV/MINV is not caught here and reaches the
		// caller.
		for (int i=0; i<inmaps.length; i++){
			resHashMaps[i] = this.getNcSpecialDataset(inmaps[i]);
		}
		return resHashMaps;
	}
	// 根据记录参数分别选取不同的结果表返回
	private HashMap<Long, List<Chardata>> getNcSpecialDataset(HashMap<String,Object> inmap)
	{
		if (this.ncDao == null){
			log.error("nc服务不可用，不能访问其中的数据！");
			return new HashMap<Long, List<Chardata>>();
		}
		// 按Rundata_Type选择取数方式
		if (inmap.get("Rundata_Type").equals("RUN_SERAIL")){
			System.out.println("准备进入DAO函数调用，函数名字为getRTTsAndLast");		
			try {
				// Written into the caller's map, so the EX_INT flag remains in that map after the
				// call returns.
				inmap.put("EX_INT", 1);
				return this.getRTTsAndLast(inmap);
			} catch (Exception e) {
				log.error("getRTTsAndLast调用失败", e);
				return new HashMap<Long, List<Chardata>>();
			}
		}
		if (inmap.get("Rundata_Type").equals("RUN_COUNT")){
			System.out.println("准备进入DAO函数调用，函数名字为getRecordCntAndTime");		
			try {
				List<Chardata> chdatas = this.getRecordCntAndTime(inmap);
				HashMap<Long, List<Chardata>> resMap = new HashMap<Long, List<Chardata>>();
				// Groups flat rows by senid and keeps DAO order within each group. For example,
				// rows (5,x), (7,y), (5,z) become {5:[x,z], 7:[y]}.
				for (int i=0;i<chdatas.size();i++){
					Chardata tmpchar = chdatas.get(i);
					List<Chardata> chars = resMap.get(tmpchar.getSenid());
					if (chars==null){
						chars = new ArrayList<Chardata>();
					}
					chars.add(tmpchar);
					resMap.put(tmpchar.getSenid(), chars);
				}
				return resMap;
			} catch (Exception e) {
				log.error("getRecordCntAndTime调用失败", e);
				return new HashMap<Long, List<Chardata>>();
			}
		}
		if (inmap.get("Rundata_Type").equals("RUN_RT")
				|| inmap.get("Rundata_Type").equals("RUN_DAY10")
				|| inmap.get("Rundata_Type").equals("RUN_TSDB")
				){
			System.out.println("准备进入DAO函数调用，函数名字为getRtdata");	
			try {
				return this.getRtdata(inmap);
			} catch (Exception e) {
				return new HashMap<Long, List<Chardata>>();
			}
		}
		if (inmap.get("Rundata_Type").equals("RUN_RTREAL")){
			System.out.println("准备进入DAO函数调用，函数名字为getRtDataByTims+getTmpDataByTims");
			try {
				Long[] idArray = (Long[]) inmap.get("LONG_IDARRAY");
				// GE_BTIME is the window start and LE_ETIME the end; note the order in which they
				// are passed. The temporary table is queried only when the real-time store returns
				// no entries at all.
				Calendar t1 = (Calendar) inmap.get("LE_ETIME");
				Calendar t = (Calendar) inmap.get("GE_BTIME");
				// 优先从实时库取数
				HashMap<Long, List<Chardata>> resMap = this.getRtDataByTims(idArray, t, t1);
				if (resMap.size()<=0){
					// 实时库无数据时取临时表
					resMap = this.getTmpDataByTims(idArray, t, t1); 
				}
				
				return resMap;
			} catch (Exception e) {
				return new HashMap<Long, List<Chardata>>();
			}
		}
		if (inmap.get("Rundata_Type").equals("RUN_HOUR")
				|| inmap.get("Rundata_Type").equals("RUN_DAY")
				|| inmap.get("Rundata_Type").equals("RUN_MONTH")
				|| inmap.get("Rundata_Type").equals("RUN_YEAR")
				){
				// A non-Integer EX_SLIPSTEP fails this cast outside any try block, and the
				// exception propagates to the caller.
				Integer slipstep = (Integer)inmap.get("EX_SLIPSTEP");
				if	(inmap.get("EX_SLIPSTEP")==null) {
					System.out.println("准备进入DAO函数调用，函数名字为getMTabEqData");	
					try {
						// With no step, or a step of 1, the raw equal-interval rows come straight
						// from the DAO, so S is not forced to 1 as in this class's getMTabEqData.
						return ncDao.getMTabEqData(inmap);
					} catch (Exception e) {
						return new HashMap<Long, List<Chardata>>();
					}
				}
				// 若步进长度为1则直接返回等间隔数据
				if	(inmap.get("EX_SLIPSTEP")!=null 
						&& slipstep==1) {
					System.out.println("准备进入DAO函数调用，函数名字为getMTabEqData");	
					try {
						return ncDao.getMTabEqData(inmap);
					} catch (Exception e) {
						return new HashMap<Long, List<Chardata>>();
					}
				}
				// The step is scaled before being written back into inmap: ×12 for RUN_HOUR and
				// ×288 for RUN_DAY, while month and year steps are unchanged. For example,
				// RUN_HOUR with step 3 becomes 36. Every path in this block returns or throws, so
				// these types never reach the comtrade branches.
				if	(inmap.get("EX_SLIPSTEP")!=null) {
					// 若为整点库，则直接乘12；天库乘288
					if (inmap.get("Rundata_Type").equals("RUN_HOUR")){
						slipstep = slipstep*12;
					}
					else if (inmap.get("Rundata_Type").equals("RUN_DAY")){
						slipstep = 	slipstep*288;
					}
					inmap.put("EX_SLIPSTEP", slipstep);
					// Sliding statistics are available only when neither MAXV nor MINV is set.
					// Setting either raises an exception instead of returning an empty map.
					if	(inmap.get("MAXV")==null && inmap.get("MINV")==null) {
						System.out.println("准备进入DAO函数调用，函数名字为getHourOrDayData");	
						try {
							return this.chararesultToHashMap(this.getHourOrDayData(inmap));
						} catch (Exception e) {
							return new HashMap<Long, List<Chardata>>();
						}
					}
					else{
						throw new RuntimeException("无法对最大或最小值进行滑动窗口统计！");
					}					
				}
		}
		// 取录波文件名称列表，文件名放在RecordDesc中
		if (inmap.get("Rundata_Type").equals("RUN_COMTRADE_FILE")) {
			// Each file name becomes a bare Chardata carrying only RecordDesc. All of them share
			// key 0L, since the result is not per point.
			HashMap<Long, List<Chardata>> res = new HashMap<Long, List<Chardata>>();
			List chars = new ArrayList<Chardata>();
			List<String> names = ncDao.getComtradeFileList();
			if (names == null) {
				return res;
			}
			for (int i=0; i<names.size(); i++){
				Chardata ele = new Chardata();
				ele.setRecordDesc(names.get(i));
				chars.add(ele);
			}
			res.put(0L, chars);
			return res;
		}
		// 取录波文件中的点信息
		if (inmap.get("Rundata_Type").equals("RUN_COMTRADE_POINT")) {
			HashMap<Long, List<Chardata>> res = new HashMap<Long, List<Chardata>>();
			// Only the first element of ExCondlinkstr_key is used as the file name. The array
			// itself must be non-null and non-empty, or the access throws.
			String[] filenames = (String[]) inmap.get("ExCondlinkstr_key");
			String filename = filenames[0];
			if (filename == null) {
				return res;
			}
			List<Chardata> points = ncDao.getComtradePointInfo(filename);
			if (points == null) {
				return res;
			}
			res.put(0L, points);
			return res;
		}
		// 取录波文件中指定点的波形
		if (inmap.get("Rundata_Type").equals("RUN_COMTRADE_CURVE")) {
			String[] filenames = (String[]) inmap.get("ExCondlinkstr_key");
			Long[] ids = (Long[]) inmap.get("LONG_IDARRAY");
			String filename = filenames[0];
			if (filename == null) {
				return new HashMap<Long, List<Chardata>>();
			}
			// Returned as the DAO gives it, so a null from the DAO reaches the caller as null.
			HashMap<Long, List<Chardata>> points = ncDao.getComtradeCurve(filename, ids);
			return points;
		}
		// Reached only for Rundata_Type values handled by no branch above. Unlike the other
		// fallbacks, it returns null instead of an empty map.
		return null;
	}
	// 按应用类型保存或删除数据
	private int saveSpecialData(HashMap<String, Object> inmap, List dmllist) {
		// All three keys are read without null checks, so a missing App_Type or Op_Type throws at
		// the first equals below.
		String apptype = (String) inmap.get("App_Type");
		String runDataType = (String) inmap.get("Rundata_Type");
		String optype = (String)inmap.get("Op_Type");
		if	(apptype.equals("APP_WDS")) {
			if (!optype.equals("OP_DELETE")) {
				if (dmllist==null) {
					log.error("DML函数调用没有传入需要修改的数据列表，无法进行数据DML");
					throw new RuntimeException("DML函数调用没有传入需要修改的数据列表，无法进行数据DML");
				}
				// 获取集合中的对象类型
				if (dmllist.get(0) instanceof SpanData){
					int resC = ncDao.saveSpandata(inmap, dmllist);
				}
				if (dmllist.get(0) instanceof Chardata){
					// In the real-time case, Chardata rows are saved as they are. Otherwise they
					// are first converted to SpanData and saved through the span path.
					if (runDataType.equals("RUN_RT")){
						int resC = ncDao.saveCharadata(inmap, dmllist);
						return resC;
					}
					else{
						List<SpanData> spList = ncDao.transCharaListToSpanList(dmllist);
						int resC = ncDao.saveSpandata(inmap,spList);
						return resC;
					}
				}
			}
			else{
				if (optype.equals("OP_DELETE")) {
					// Deletion goes ahead only when no list is given. The null list is passed to
					// the DAO save method that matches the run type. A delete request that carries
					// a list falls through and returns 0.
					if (dmllist==null){
						if(runDataType.equals("RUN_RT")){
							int resC = ncDao.saveCharadata(inmap, null);
							return resC;
						}
						else{
							int resC = ncDao.saveSpandata(inmap, null);
							return resC;
						}
						
					}
				}
			}
		}
		if	(apptype.equals("APP_NC")) {
			
		}
		if	(apptype.equals("APP_PM")) {
			
		}
		return 0;
	}	
	// 以下接口未实现，直接返回0
	@Override
	public int InsertRunData(String apptype,List dmllist){
		return 0;
	}
	@Override
	public int UpdateRunData(String apptype,List dmllist){
		return 0;
	}
	@Override
	public int DeleteRunData(String apptype,List dmllist){
		return 0;
	}
	@Override
	public int DeleteRunData(DeleteParam deleParam){
		return 0;
	}
	
	// 获取通用查询类
	public Set<Class<?>> getGenqueryClass() {
		// Scans every class in the NC data package, then keeps the subset that
		// ClassUtil.getGenqueryClass selects.
		Set<Class<?>> classset = ClassUtil.getPackageAllClass("com.evmeren.slsd.hd.data.nc");
		Set<Class<?>> queryclass =  ClassUtil.getGenqueryClass(classset);
		return queryclass;
	}

	@Override
	public List<ListItemObj<String>> getAppTypeAll() {
		// Always returns one entry, APP_NC.
		List<ListItemObj<String>> listItemObjs = new ArrayList<ListItemObj<String>>();
		ListItemObj<String> itemObj1 = new ListItemObj<String>("APP_NC", "监控应用");
		listItemObjs.add(itemObj1);
		return listItemObjs;
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap) {
		return null;
	}
}
