/*
 * Adds no methods; NC proxies expose INcHisDataService unchanged.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.service.INcHisDataService;

public interface INcHisDataServiceProxy extends INcHisDataService {

	
}
