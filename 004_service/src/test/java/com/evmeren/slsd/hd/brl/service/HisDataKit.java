/*
 * Shared helpers for the history-data tests: fetch builds a FetchParam for one app type, run-data
 * type and single point id, and values pulls each record's value in list order.
 */
package com.evmeren.slsd.hd.brl.service;

import java.util.ArrayList;
import java.util.List;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.param.FetchParam;

/**
 * 历史数据服务测试共用: 一个点号的取数参数, 数据的值
 */
final class HisDataKit {

	static FetchParam fetch(String apptype, String rundata, long id) {
		FetchParam p = new FetchParam(apptype);
		p.rundatatype = rundata;
		p.idarrayLongs = new Long[] { id };
		return p;
	}

	static List<Double> values(List<Chardata> list) {
		List<Double> vs = new ArrayList<Double>();
		for (Chardata c : list)
			vs.add(c.getV());
		return vs;
	}
}
