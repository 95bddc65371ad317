package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.service.IGenHisDataService;

/** 通用历史数据服务的客户端代理接口
 */
public interface IGenHisDataServiceProxy extends IGenHisDataService {

}
