package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.service.IWdsHisDataService;

/**
 * 水文设备数据历史库服务的客户端代理接口
 */
public interface IWdsHisDataServiceProxy extends IWdsHisDataService {

}
