package com.evmeren.slsd.hd.param;

import java.io.Serializable;

/**
 * 历史/模型数据查询参数，由 DaoTools.TransFetchParamToHashMap 转为 DAO 的参数表。
 * 未设置的字段保持 null。
 */
public class FetchParam implements Serializable {

	private static final long serialVersionUID = 1L;

	public String apptype; // 应用类型
	public String rundatatype; // 实时数据类型
	public String calctype; // 计算类型
	public String valtype; // 取值场景
	public String staticvalue; // 静态场景取值
	public String sqlstr; // 附加SQL
	public Long[] idarrayLongs; // 数值ID数组
	public String[] idarrayStrings; // 字符ID数组
	public String[] FileNameStrings; // 文件名数组
	public Integer ex_int; // 展列间隔
	public Integer ex_interval_int; // 展列间隔数
	public Integer slipwin; // 滑动窗口
	public Integer slipstep; // 滑动步长
	public Integer filter; // 过滤次数
	public Integer orderflag; // 排序方式，0正序，1逆序
	public TimeCond timeCond; // 时间条件
	public ExCond[] exconds; // 附加条件

	public FetchParam(String apptype) {
		this.apptype = apptype;
	}
}
