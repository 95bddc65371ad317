/*
 * Adds no methods; DSM proxies expose IDsmHisDataService unchanged.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.service.IDsmHisDataService;

public interface IDsmHisDataServiceProxy extends IDsmHisDataService {


}
