/*
 * Logs in as admin against the test server, checks that the safe-days setting reads back as it was
 * written, and checks that the client's model cache holds a model saved on the server once it is
 * reloaded.
 */
package com.evmeren.slsd.hd.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.PubDefModelId;
import com.evmeren.slsd.hd.util.CommonTool;

import org.junit.jupiter.api.Test;

/** System settings kept on the server and the model cache of the client. */
public class SettingsCachesTest {

	@Test
	public void safeDaysAreStoredAndTheModelCacheListsTheModels() throws Exception {
		TestServer.loginAdmin();
		SysCharaConfig.setSaftDayString("10");
		assertEquals("10", SysCharaConfig.getSaftDayString());

		String parent = "P" + CommonTool.createUUID().substring(0, 8);
		// The parent id is "P" plus 8 UUID characters, and the model id is "C" plus that parent;
		// the cache is then looked up by the parent.
		ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId()).save(new PubDefModel(new PubDefModelId("C" + parent, parent), "子模型", ""));
		// The reload comes after the save, so the cache is rebuilt with the new model in it.
		SysModelManager.Reload61850Model();
		assertTrue(SysModelManager.get61850Model().getPubDefModelHashMap().containsKey(parent));
	}
}
