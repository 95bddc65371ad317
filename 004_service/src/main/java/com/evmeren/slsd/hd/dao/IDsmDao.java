package com.evmeren.slsd.hd.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.SpanData;

/**
 * 大坝安全(DSM库)历史数据访问接口，由DsmHisDataServiceImp调用。参数表的键见DaoTools:
 * Rundata_Type(RUN_RT/RUN_RTREAL/RUN_HOUR/RUN_DAY/RUN_DAY10/RUN_MONTH/RUN_YEAR), Special_Type(取值列V/AVGV/MAXV/MINV),
 * Calc_Type(MAX/MIN/AVG/SUM, 可带前缀CALC_), LONG_IDARRAY(Long[]), GE/GT/EQ_BTIME, LE/LT/EQ_ETIME(Calendar),
 * EX_SQL, EX_SLIPSTEP, Op_Type。
 */
public interface IDsmDao {

	/** 统计表(按Rundata_Type)中各点的时间序列, 值取Special_Type列 */
	public HashMap<Long, List<Chardata>> getMTabEqData(HashMap inmap);

	/** 统计表中各点在时间条件内的一个值: Calc_Type为MAX/MIN/AVG/SUM, 其他取最后一个 */
	public HashMap<Long, Chardata> getMTabSgData(HashMap inmap);

	/** 同getMTabEqData, 但时间取特征值出现的时间(MAXV为MAXT, MINV为MINT) */
	public HashMap<Long, List<Chardata>> getMTabTsData(HashMap inmap);

	/** 保存统计数据(已有则替换, Op_Type为OP_DELETE时删除)；spandata为null时按参数表的条件删除。返回条数 */
	public int saveSpandata(HashMap<String, Object> inmap, List<SpanData> spandata);

	/** 保存实时数据(RUN_RTREAL写REAL, 其他写RTDB)；chardata为null时按参数表的条件删除。返回条数 */
	public int saveCharadata(HashMap<String, Object> inmap, List<Chardata> chardata);

	public HashMap<Long, List<SpanData>> getSpandata(HashMap<String, Object> inmap);

	/** RUN_RTREAL: REAL表中各点的当前值; 其他: RTDB表中的时间序列 */
	public HashMap<Long, List<Chardata>> getRtdata(HashMap<String, Object> inmap);

	/** 执行EX_SQL查询, 占位符[IDARRAY]、[STRIDARRAY]、[TB]、[TE]作为参数绑定; 一列时每行是值, 否则是Object[] */
	public List execSql(HashMap<String, Object> inmap);

	/** 每EX_SLIPSTEP个点一组取Calc_Type的统计值(缺省平均); RUN_HOUR/RUN_DAY取RTDB的实时数据, 其他取统计表 */
	public ArrayList<Chardata> getHourOrDayData(HashMap<String, Object> inmap);

	public HashMap<Long, List<Chardata>> chararesultToHashMap(List<Chardata> charalist);

	/** 统计表中连续EX_SLIPSTEP个点的滑动平均(Calc_Type为SUM时取和)的最大值, 每点一个 */
	public HashMap<Long, List<Chardata>> getMoveMaxFromMTab(HashMap<String, Object> inmap);

	/** 每个点只留列表中的第一个值 */
	public HashMap<Long, Chardata> charaListToHashMapChara(HashMap<Long, List<Chardata>> inlist);

	/** 各点在条件内的记录数(RUN_RTREAL为REAL, 统计类型为对应统计表, 其他为RTDB) */
	public HashMap<Long, Double> getDsmRealCount(HashMap inmap);
}
