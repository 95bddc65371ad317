/*
 * Delegates history reads and writes to an IDsmDao and general-calculation queries to a
 * GencalcDao, both injected through setters before use. The batch entry points getSpecialData and
 * getSpecialDataset turn each FetchParam into a parameter map. Keys such as EX_SQL, Rundata_Type,
 * Special_Type and EX_SLIPSTEP then route that map to one DAO query, and results keep the order of
 * the inputs. Most DAO failures on these paths are logged and become a null result for that slot
 * instead of being thrown.
 */
package com.evmeren.slsd.hd.brl.service;

import com.evmeren.slsd.hd.dao.GencalcDao;
import com.evmeren.slsd.hd.dao.IDsmDao;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.dto.gencalc.DBSet;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IDsmHisDataService;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.tools.ClassUtil;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DsmHisDataServiceImp extends Service implements IDsmHisDataService, IGenHisDataService {
	/**
	 * Must be set before any query. getSpecialData and getSpecialDataset check it and return null
	 * for the slot when it is missing, while the plain delegate methods dereference it directly.
	 */
	private IDsmDao dsmDao;

	private GencalcDao gencalcDao;

	public DsmHisDataServiceImp() {
		log.info("DsmHisDataServiceImp initialization!");
	}

	public GencalcDao getGencalcDao() {
		return gencalcDao;
	}

	public void setGencalcDao(GencalcDao gencalcDao) {
		this.gencalcDao = gencalcDao;
	}

	public String getHello() {
		return "DsmHisDataServiceImp is called";
	}

	public IDsmDao getDsmDao() {
		return dsmDao;
	}

	public void setDsmDao(IDsmDao dsmDao) {
		this.dsmDao = dsmDao;
	}

	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap inmap) {
		return dsmDao.getMTabEqData(inmap);
	}

	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap) {
		return dsmDao.getMTabSgData(inmap);
	}

	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap) {
		return dsmDao.getMTabTsData(inmap);
	}

	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandatas) {
		return dsmDao.saveSpandata(inmap, spandatas);
	}

	public int saveCharadata(HashMap<String, Object> inMap, List<Chardata> chardata) {
		return dsmDao.saveCharadata(inMap, chardata);
	}

	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap) {
		return dsmDao.getSpandata(inmap);
	}

	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> Inmap) {
		return dsmDao.getRtdata(Inmap);
	}

	public List execSql(HashMap<String, Object> inmap) {
		return dsmDao.execSql(inmap);
	}

	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap) {
		return dsmDao.getHourOrDayData(inmap);
	}

	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist) {
		return dsmDao.chararesultToHashMap(charalist);
	}

	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap) {
		return dsmDao.getMoveMaxFromMTab(inmap);
	}

	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist) {
		return dsmDao.charaListToHashMapChara(inlist);
	}

	public DBSet Gencalc_DAO_SpanData_R(long id, Calendar tb, Calendar te, String sTable) {
		return gencalcDao.DAO_SpanData_R(id, tb, te, sTable);
	}

	public String Gencalc_DAO_SpanData_W(List<SpanData> data, String sTable) {
		return gencalcDao.DAO_SpanData_W(data, sTable);
	}

	public DBSet Gencalc_DAO_Query(String sql) {
		// Wall-clock time around the DAO call is stored on the returned DBSet in milliseconds, so
		// a query running from 1000 to 1250 records 250.
		long la = System.currentTimeMillis();
		DBSet data = gencalcDao.DAO_Query(sql);
		long lb = System.currentTimeMillis();
		data.setQueryTime(lb - la);
		return data;
	}

	public List<String> Gencalc_DAO_SQL_Update(List<String> lsSQL) {
		return gencalcDao.DAO_SQL_Update(lsSQL);
	}

	@Override
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] inParams) {
		// Each FetchParam becomes a parameter map, and result i belongs to input i. A slot is null
		// when its map matched no branch or its query failed.
		HashMap[] inmaps = DaoTools.TransFetchParamArrayToHashMapArray(inParams);
		HashMap[] resHashMaps = new HashMap[inParams.length];

		for (int i = 0; i < inmaps.length; i++) {
			resHashMaps[i] = getDsSpecialData(inmaps[i]);
		}
		return resHashMaps;
	}

	/**
	 * Branches first on EX_SQL. When it is present the raw SQL result is wrapped; otherwise
	 * Rundata_Type and Special_Type choose between real-time and period-table reads. Any input
	 * that matches no branch yields null.
	 */
	private HashMap<Long, Chardata> getDsSpecialData(HashMap<String, Object> inmap) {
		if (dsmDao == null) {
			log.error("dsm服务不可用，不能访问其中的数据！");
			return null;
		}

		if (inmap.get("EX_SQL") != null) {
			// The SQL path needs LONG_IDARRAY. It also treats an empty or null result list as no
			// data and returns null.
			DaoTools.checkParaExist(log, inmap, "LONG_IDARRAY");

			List sqlresultList = dsmDao.execSql(inmap);

			if (sqlresultList != null && sqlresultList.size() > 0) {
				HashMap<Long, Chardata> reMap = new HashMap<Long, Chardata>();
				// Only the first id and the first result row are used, giving one record stamped
				// with the current time whose description is that row's text.
				Long[] ids = (Long[]) inmap.get("LONG_IDARRAY");
				Chardata cha = new Chardata(ids[0], Calendar.getInstance());

				cha.setRecordDesc(sqlresultList.get(0).toString());
				reMap.put(ids[0], cha);

				return reMap;
			} else {
				return null;
			}

		} else

		{
			DaoTools.checkParaExist(log, inmap, "Rundata_Type");
			inmap.get("StaticValue_key");
			// Real-time reads return lists per key. Each list is cut to its first record, which is
			// re-keyed by its own sensor id rather than by the map key it came from.
			if (inmap.get("Rundata_Type") != null && inmap.get("Rundata_Type").equals("RUN_RTREAL")) {
				System.out.println("准备进入DAO函数调用，函数名字为getRtdata");

				HashMap<Long, List<Chardata>> retrtmap = null;
				try {
					retrtmap = dsmDao.getRtdata(inmap);
				} catch (Exception e) {
					log.error("getRtdata failed", e);
					return null;
				}
				HashMap<Long, Chardata> retmap = new HashMap<Long, Chardata>();

				java.util.Set seta = retrtmap.entrySet();
				Iterator iterator1 = seta.iterator();

				// keep the first record of each sensor
				while (iterator1.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator1.next();
					List<Chardata> list = (List<Chardata>) entry.getValue();
					if (list != null) {
						Chardata chardata = list.get(0);
						if (chardata != null) {
							retmap.put(chardata.getSenid(), chardata);
						}
					}
				}

				return retmap;
			} else if (inmap.get("Special_Type") != null && (inmap.get("Rundata_Type").equals("RUN_HOUR")
					|| inmap.get("Rundata_Type").equals("RUN_DAY") || inmap.get("Rundata_Type").equals("RUN_DAY10")
					|| inmap.get("Rundata_Type").equals("RUN_MONTH") || inmap.get("Rundata_Type").equals("RUN_YEAR"))) {
				// Period tables (hour, day, ten-day, month, year) also need Special_Type. Without
				// a slip step, a single value per sensor is read only when Calc_Type is given.
				// With a slip step, the moving-maximum lists are reduced to one record per key by
				// charaListToHashMapChara.
				if (inmap.get("EX_SLIPSTEP") == null && inmap.get("Calc_Type") != null) {
					System.out.println("准备进入DAO函数调用，函数名字为getMTabSgData");
					try {
						return dsmDao.getMTabSgData(inmap);
					} catch (Exception e) {
						log.error("getMTabSgData failed", e);
						return null;
					}
				} else if (inmap.get("EX_SLIPSTEP") != null) {
					System.out.println("准备进入DAO函数调用，函数名字为getMoveMaxFromMTab");
					try {
						return dsmDao.charaListToHashMapChara(dsmDao.getMoveMaxFromMTab(inmap));
					} catch (Exception e) {
						return null;
					}

				}

			}
			return null;
		}

	}

	@Override
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(FetchParam[] inParams) {
		HashMap[] inmaps = DaoTools.TransFetchParamArrayToHashMapArray(inParams);
		HashMap[] resHashMaps = new HashMap[inParams.length];

		for (int i = 0; i < inmaps.length; i++) {
			resHashMaps[i] = getDsSpecialDataset(inmaps[i]);
		}
		return resHashMaps;
	}

	/**
	 * Routes like getDsSpecialData but keeps whole lists per sensor. RUN_RT and RUN_RTREAL read
	 * real-time data, and period types read the period table. RUN_SERAIL, RUN_ADDB and any other
	 * type give null. Rundata_Type must be present, because equals is called on it directly.
	 */
	private HashMap<Long, List<Chardata>> getDsSpecialDataset(HashMap<String, Object> inmap) {
		if (dsmDao == null) {
			log.error("dsm服务不可用，不能访问其中的数据！");
			return null;
		}

		if (inmap.get("Rundata_Type").equals("RUN_SERAIL")) {

		} else if (inmap.get("Rundata_Type").equals("RUN_ADDB")) {
			return null;
		} else if (inmap.get("Rundata_Type").equals("RUN_RT") || inmap.get("Rundata_Type").equals("RUN_RTREAL")) {
			System.out.println("准备进入DAO函数调用，函数名字为getRtdata");
			try {
				return dsmDao.getRtdata(inmap);
			} catch (Exception e) {
				log.error("getRtdata failed", e);
				return null;
			}
		} else if (inmap.get("Rundata_Type").equals("RUN_HOUR") || inmap.get("Rundata_Type").equals("RUN_DAY")
				|| inmap.get("Rundata_Type").equals("RUN_DAY10") || inmap.get("Rundata_Type").equals("RUN_MONTH")
				|| inmap.get("Rundata_Type").equals("RUN_YEAR")) {
			if (inmap.get("EX_SLIPSTEP") == null) {
				System.out.println("准备进入DAO函数调用，函数名字为getMTabEqData");
				try {
					return dsmDao.getMTabEqData(inmap);
				} catch (Exception e) {
					log.error("getMTabEqData failed", e);
					return null;
				}
			} else if (inmap.get("EX_SLIPSTEP") != null) {
				// scale the slip step by the period length
				Integer slipstep = (Integer) inmap.get("EX_SLIPSTEP");
				// For example, a step of 2 becomes 24 on RUN_HOUR and 576 on RUN_DAY. RUN_DAY10,
				// RUN_MONTH and RUN_YEAR keep the step unchanged.
				if (inmap.get("Rundata_Type").equals("RUN_HOUR")) {
					slipstep = slipstep * 12;
				} else if (inmap.get("Rundata_Type").equals("RUN_DAY")) {
					slipstep = slipstep * 288;
				}
				// The scaled step is written back into the caller's map, so passing the same map
				// again would scale it a second time.
				inmap.put("EX_SLIPSTEP", slipstep);
				// Sliding-window reads work only on plain values. A MAXV or MINV key aborts with a
				// RuntimeException rather than returning null.
				if (inmap.get("MAXV") == null && inmap.get("MINV") == null) {
					System.out.println("准备进入DAO函数调用，函数名字为getHourOrDayData");
					try {
						return dsmDao.chararesultToHashMap(dsmDao.getHourOrDayData(inmap));
					} catch (Exception e) {
						log.error("getHourOrDayData failed", e);
						return null;
					}
				} else {
					throw new RuntimeException("无法对最大或最小值进行滑动窗口统计！");
				}
			}
		}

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

	public Set<Class<?>> getGenqueryClass() {
		// Scans the dsm data package and keeps the classes that ClassUtil selects as general-query
		// classes.
		Set<Class<?>> classset = ClassUtil.getPackageAllClass("com.evmeren.slsd.hd.data.dsm");
		Set<Class<?>> queryclass = ClassUtil.getGenqueryClass(classset);
		return queryclass;
	}

	@Override
	public List<ListItemObj<String>> getAppTypeAll() {
		// Reports this service as a single app type keyed APP_DSM, the same key
		// GenHisDataServiceImp uses to register it.
		List<ListItemObj<String>> listItemObjs = new ArrayList<ListItemObj<String>>();
		ListItemObj<String> itemObj2 = new ListItemObj<String>("APP_DSM", "大坝应用");
		listItemObjs.add(itemObj2);

		return listItemObjs;
	}

	@Override
	public int getRecordCount(FetchParam fe) {
		int count = 0;
		// The count query runs before the id check. Per-id counts come back as doubles, and only
		// ids listed in idarrayLongs are summed; ids absent from the result add nothing.
		HashMap<Long, Double> aa = dsmDao.getDsmRealCount(DaoTools.TransFetchParamToHashMap(fe));
		if (fe.idarrayLongs == null) {
			return count;
		}
		for (int i = 0; i < fe.idarrayLongs.length; i++) {
			Double v = aa.get(fe.idarrayLongs[i]);
			// The compound assignment narrows each running total to int, so counts 3.0 and 4.0
			// give 7 and any fractional part is dropped.
			if (v != null)
				count += v;
		}
		return count;
	}

	@Override
	public HashMap<String, Object> execPubDefGuideline(Long id, String file, String appType, Integer runType,
			HashMap<String, Object> paramMap) {
		return null;
	}

}
