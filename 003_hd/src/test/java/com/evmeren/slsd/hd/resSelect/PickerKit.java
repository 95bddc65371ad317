package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.config.SysModelManager;
import com.evmeren.slsd.hd.model.DsHydroPoints;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirgroupId;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtospId;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDirtreeId;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.PubDefModelId;
import com.evmeren.slsd.hd.model.WdsHydroElements;
import com.evmeren.slsd.hd.model.WdsHydroMeasanalog;
import com.evmeren.slsd.hd.service.IPubDataService;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/** The models the picker tests choose from, and lookups in the pickers' trees (tests only). */
class PickerKit {
	static final long STATION = 27100L, LEVEL = 27101L, PRESSURE = 27102L, DV_POINT = 27103L;
	static final String CUSTOM_DIR = "CD27";

	private static boolean saved = false;

	/**
	 * Logs in as admin and saves, once, the station 水库A (a common station) with its sensors 水位
	 * and 水压, the class tree ROOT › 测站 › 要素, and the custom directory 自定义27 holding the DV
	 * point 渗压; the client's model caches are loaded again.
	 */
	static synchronized IPubDataService models() throws Exception {
		TestServer.loginAdmin();
		IPubDataService pub = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		if (!saved) {
			pub.saveorupdate(new PubDefModel(new PubDefModelId(WdsHydroMeasanalog.class.getName(), "ROOT"), "测站", ""));
			pub.saveorupdate(new PubDefModel(new PubDefModelId(WdsHydroElements.class.getName(), WdsHydroMeasanalog.class.getName()), "要素", ""));
			pub.saveorupdate(new WdsHydroMeasanalog(STATION, -9999L, "水库A", ""));
			WdsHydroElements level = new WdsHydroElements(LEVEL, STATION, "水位", "");
			level.setDchar(0);
			pub.saveorupdate(level);
			WdsHydroElements pressure = new WdsHydroElements(PRESSURE, STATION, "水压", "");
			pressure.setDchar(0);
			pub.saveorupdate(pressure);
			pub.updateSitePath(0L, new Long[] { STATION }, null);

			DsHydroPoints dv = new DsHydroPoints(DV_POINT, -9999L, "渗压", "");
			dv.setHourdb(0);
			dv.setDaydb(0);
			dv.setDay10db(0);
			dv.setMonthdb(0);
			dv.setYeardb(0);
			dv.setRtdb(0);
			dv.setMeaid(0);
			pub.saveorupdate(dv);
			// 自定义目录 (type CustomDir = 1): group, its ROOT entry, one point
			pub.saveorupdate(new PubDefDirgroup(new PubDefDirgroupId(CUSTOM_DIR, 1)));
			pub.saveorupdate(new PubDefDirtree(new PubDefDirtreeId("1", "ROOT", CUSTOM_DIR), "自定义27", 1, 0L));
			pub.saveorupdate(new PubDefDirtosp(new PubDefDirtospId(CUSTOM_DIR, 1, String.valueOf(DV_POINT))));
			saved = true;
		}
		SysModelManager.Reload61850Model();
		SysModelManager.ReloadCustomDir();
		// the advanced search panel is kept per mode from its first use: built again over these models
		SwingUtilities.invokeAndWait(() -> {
			SelectIDPanel.getSingleInstance(1);
			SelectIDPanel.getSingleInstance(0);
		});
		return pub;
	}

	/** The child of the tree node whose user object is a point with the id, or null. */
	static DefaultMutableTreeNode child(DefaultMutableTreeNode node, long id) {
		if (node == null)
			return null;
		for (int i = 0; i < node.getChildCount(); i++) {
			DefaultMutableTreeNode c = (DefaultMutableTreeNode) node.getChildAt(i);
			if (c.getUserObject() instanceof PointProperty && ((PointProperty) c.getUserObject()).getId() == id)
				return c;
		}
		return null;
	}
}
