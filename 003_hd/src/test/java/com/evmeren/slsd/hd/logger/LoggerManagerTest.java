/*
 * Logs in as admin, fetches admin's log entries from the server, and passes if any entry is a
 * Login event stamped no earlier than one second before the login.
 */
package com.evmeren.slsd.hd.logger;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.model.PubDataLogdb;
import com.evmeren.slsd.hd.param.FetchParam;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The action log the client writes, read back from the server. */
public class LoggerManagerTest {

	@Test
	public void aLoginIsLoggedForTheUser() throws Exception {
		// The one second of slack allows for the clocks of the client and the server not matching
		// exactly.
		long before = System.currentTimeMillis() - 1000;
		TestServer.loginAdmin();
		FetchParam param = new FetchParam("APP_MODEL");
		param.idarrayStrings = new String[] { "admin" };
		List<PubDataLogdb> logs = LoggerManager.getlog(param);
		boolean found = false;
		for (PubDataLogdb log : logs)
			found |= log.getId().getEventtype().equals(LoggerEventEnum.Login.toString()) && log.getId().getDt().getTime() >= before;
		assertTrue(found, String.valueOf(logs.size()));
	}
}
