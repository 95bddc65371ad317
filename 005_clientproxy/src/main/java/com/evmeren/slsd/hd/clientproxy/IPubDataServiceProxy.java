/*
 * Adds no methods; pub proxies expose IPubDataService unchanged.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.service.IPubDataService;

public interface IPubDataServiceProxy extends IPubDataService {


}
