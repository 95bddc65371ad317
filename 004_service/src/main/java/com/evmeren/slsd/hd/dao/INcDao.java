/*
 * Declares data access for monitoring history across the NC and NA schemas, grouped by where the
 * data lives. The groups are the hour, day, month and year statistics tables, raw records,
 * temporary tables, trace logs, processing flags, conditional searches and recorder files. Most
 * readers take a parameter map whose keys the interface comment lists. Several overloads instead
 * take ids and Calendar bounds directly. Results are mostly lists of `Chardata`, often grouped in
 * a map keyed by Long point id.
 */
package com.evmeren.slsd.hd.dao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.evmeren.slsd.hd.data.nc.NrTraceLog;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataDinRestrict;

/**
 * NC(监控)历史数据访问接口(NC、NA库)，由NcHisDataServiceImp调用。
 * 参数表(HashMap)的键见DaoTools: LONG_IDARRAY(Long[]或Object[]), GE/GT/EQ_BTIME, LE/LT/EQ_ETIME(Calendar),
 * Rundata_Type, Op_Type, EX_SQL, EX_INT, EX_SLIPWIN, EX_SLIPSTEP, MAXV/MINV。
 * 数据所在: 记录(实时库) NA.NR_AIN_SMP, 临时表 NA.NR_AIN_SMP_TMP(及同名前缀的表), M表 NA.NR_AIN_HOURDB/DAYDB/MONTHDB/YEARDB,
 * 跟踪 NC.NR_TRACE_LOG, 处理标记 NC.DATA_PROC_FLAG; 点号即表中的DBK。
 */
public interface INcDao {

	// ---------------------------------------------------------------- M表(小时、天、月、年)

	/** 等间隔数据: 从起始时刻起每EX_INT个单位一点(缺省每个单位) */
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap<String, Object> inmap);

	/** 每点一个值: 条件内最新的一条 */
	public HashMap<Long, Chardata> getMTabSgData(HashMap<String, Object> inmap);

	/** 条件内的全部数据 */
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap<String, Object> inmap);

	/** 滑动最大值: 每点一个元素, 为EX_SLIPWIN条(缺省EX_SLIPSTEP条)的均值中最大的窗口 */
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap);

	/** null列表表示按参数表条件删除 */
	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandatas);

	/**
	 * Returns lists of `SpanData` keyed by Long id, from the same kind of parameter map that
	 * `saveSpandata` takes.
	 */
	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap);

	/**
	 * Takes the same kind of parameter map as `getSpandata` but returns only a list of Long ids.
	 */
	public List<Long> getSpandataIds(HashMap<String, Object> inmap);

	/**
	 * Maps a list of `Chardata` to a list of `SpanData`.
	 */
	public List<SpanData> transCharaListToSpanList(List<Chardata> charas);

	// ---------------------------------------------------------------- 记录(实时库)

	public List<Chardata> getRecordData(HashMap<String, Object> inmap);

	/**
	 * Overload that takes ids and two Calendar bounds directly and returns a map keyed by id,
	 * whereas the map-parameter form returns one flat list.
	 */
	public HashMap<Long, List<Chardata>> getRecordData(Long[] ids, Calendar tb, Calendar te);

	/**
	 * Same arguments as the overload above, but returns one flat list.
	 */
	public List<Chardata> getRecordDataAll(Long[] ids, Calendar tb, Calendar te);

	/** 各点在t时刻(含)以前的最后一条记录 */
	public List<Chardata> getLastRecordData(Long[] ids, Calendar t);

	/** 各点最后一条记录 */
	public List<Chardata> getLastDin(List dins);

	/** null列表表示按参数表条件删除 */
	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardatas);

	/**
	 * Map-parameter read; `getRtDataByTims` below takes ids and Calendar bounds instead and
	 * returns the same map shape.
	 */
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> getRtDataByTims(Long[] ids, Calendar tb, Calendar te);

	/** AIN变化轨迹: 值与前一条不同的记录 */
	public HashMap<Long, List<Chardata>> getRtChange(HashMap<String, Object> inmap);

	/** 每点一条: v为记录数, time为最后记录时间 */
	public List<Chardata> getRecordCntAndTime(HashMap<String, Object> inmap);

	/** 同getRecordCntAndTime, 但不限点号 */
	public List<Chardata> getAllRecordCnt(HashMap<String, Object> inmap);

	/**
	 * Takes only a time range, with no ids.
	 */
	public int getRecordCount(Calendar tb, Calendar te);

	/** 按EX_SLIPSTEP个5分钟分段求记录均值 */
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap);

	// ---------------------------------------------------------------- 临时表

	public List<String> getTmpTblName();

	/**
	 * Takes a table name, as listed by `getTmpTblName`.
	 */
	public List<Long> getTmpTblCnt(String tblname);

	/**
	 * Takes one table name and one Long id; the next overload reads from a parameter map and
	 * returns a flat list.
	 */
	public HashMap<Long, List<Chardata>> getTmpData(String tblname, Long id);

	public List<Chardata> getTmpData(HashMap<String, Object> inmap);

	/**
	 * Takes a table name, like `getTmpTblCnt` and `getTmpData`.
	 */
	public void dropTmpData(String tblname);

	/**
	 * Takes a list of Long ids, not an array as the neighbouring methods do.
	 */
	public List<Chardata> getTmpDataLatest(List<Long> ids);

	public HashMap<Long, List<Chardata>> getTmpDataByTims(Long[] ids, Calendar tb, Calendar te);

	// ---------------------------------------------------------------- 跟踪

	public List<NrTraceLog> getDbTraceData(String name, Long time);

	/**
	 * Trace entries are addressed by a name and, in the methods beside this one, a time passed as
	 * Long rather than Calendar.
	 */
	public List<NrTraceLog> getDbTraceName(String name);

	public void delDbTraceData(String name, Long time);

	// ---------------------------------------------------------------- 处理标记

	public Calendar getLastestDataProcHourFlag();

	/**
	 * Each getter here has a matching setter below, one pair for each of hour, day, month and
	 * year.
	 */
	public Calendar getLastestDataProcDayFlag();

	public Calendar getLastestDataProcMonthFlag();

	public Calendar getLastestDataProcYearFlag();

	public void setLastestDataProcHourFlag(Calendar t);

	public void setLastestDataProcDayFlag(Calendar t);

	public void setLastestDataProcMonthFlag(Calendar t);

	public void setLastestDataProcYearFlag(Calendar t);

	// ---------------------------------------------------------------- 条件查询

	/** 按AIN、DIN条件求时段, 返回ids在这些时段内的数据; mode为0取记录, 否则取临时表 */
	public HashMap<Long, List<Chardata>> getCondQuery(List<Long> ids, Calendar tb, Calendar te,
			DataAinRestrict[] ainRes, DataDinRestrict[] dinRes, int mode);

	/**
	 * The bounds are doubles; `searchCondTotalTimeForAin` takes the same `low` and `up` for a
	 * single id.
	 */
	public HashMap<Long, List<Chardata>> searchCondForAin(Long[] ids, double low, double up, Calendar tb, Calendar te);

	/**
	 * Takes three int arguments besides the ids and time bounds.
	 */
	public HashMap<Long, List<Chardata>> searchCondForDin(Long[] ids, int type, int before, int after,
			Calendar tb, Calendar te);

	/** AIN值在[low,up]内的总时间(毫秒) */
	public long searchCondTotalTimeForAin(Long id, double low, double up, Calendar tb, Calendar te);

	// ---------------------------------------------------------------- 录波文件

	public List<String> getComtradeFileList();

	/**
	 * Addressed by file name, as listed by `getComtradeFileList`.
	 */
	public List<Chardata> getComtradePointInfo(String name);

	/**
	 * Takes a file name and an array of point ids, and returns a map keyed by Long.
	 */
	public HashMap<Long, List<Chardata>> getComtradeCurve(String name, Long[] ids);

	// ---------------------------------------------------------------- 其它

	/** 执行EX_SQL, [IDARRAY] [STRIDARRAY] [TB] [TE]按参数绑定 */
	public List execSql(HashMap<String, Object> inmap);

	/**
	 * Groups a flat `Chardata` list into a map keyed by Long, the shape most readers in this
	 * interface return.
	 */
	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charas);

	/** 每点取列表的第一个 */
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist);
}
