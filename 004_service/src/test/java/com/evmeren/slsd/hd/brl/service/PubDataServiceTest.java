/*
 * Integration tests for the pubDataService bean from ServiceContext. Most tests first delete their
 * own rows with JdbcTemplate, keyed by a test-specific number such as 37, 38 or 39, so reruns
 * start clean. Each test then writes through the service and reads the data back through it. The
 * service and the JdbcTemplate are static, filled once in the @BeforeAll method and shared by
 * every test. Direct SQL is used for cleanup, seeding and cross-checks such as the model id
 * maximum and inserted element rows.
 */
package com.evmeren.slsd.hd.brl.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.dto.CZYDataCurve;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.DeviceRltModel;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.RoleActionRes;
import com.evmeren.slsd.hd.model.BaseModel;
import com.evmeren.slsd.hd.model.HdaObjIdxMapData;
import com.evmeren.slsd.hd.model.PubDataAlarmdb;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDataLogdb;
import com.evmeren.slsd.hd.model.PubDataLogdbId;
import com.evmeren.slsd.hd.model.PubDataSiteAccessCount;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtospId;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDirtreeId;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.PubDefGuideline;
import com.evmeren.slsd.hd.model.PubDefGuidelineId;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefSyscharaId;
import com.evmeren.slsd.hd.model.PubType;
import com.evmeren.slsd.hd.model.WdsHydroCurve;
import com.evmeren.slsd.hd.model.WdsHydroIed;
import com.evmeren.slsd.hd.model.WdsHydroCurved;
import com.evmeren.slsd.hd.model.WdsHydroCurvedId;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamRoleId;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.stubs.telnet.TelnetHost;

/**
 * 公共数据服务, 经 BrlConfig.xml 装配的 pubDataService 在 PostgreSQL 上 (-Djdbc.url); 每个测试自己准备数据
 */
class PubDataServiceTest {

	private static IPubDataService pub;
	private static JdbcTemplate jdbc;

	@BeforeAll
	static void context() {
		pub = (IPubDataService) ServiceContext.getService("pubDataService");
		// Built on the context's dataSource bean, so the test's deletes and inserts reach the same
		// database the service is expected to read.
		jdbc = new JdbcTemplate((DataSource) ServiceContext.getService("dataSource"));
	}

	/**
	 * Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f...] form and throws
	 * IllegalArgumentException for any other text.
	 */
	private static Timestamp ts(String s) {
		return Timestamp.valueOf(s);
	}

	/** 用户、班组、角色与权限: 存入后读回; 权限按角色存的动作回答 */
	@Test
	void usersRolesTeamsAndRights() {
		// Old actions of r37 are removed first, so the later count of 2 role actions still holds
		// on a rerun.
		jdbc.update("delete from pubuser.purv_role_action where roleid = 'r37'");
		pub.saveorupdate(new PurvUserdef("u37", "user37", "pw37", "张三", null, null, null, null));
		pub.saveorupdate(new PurvTeamdef("t37", "班组37"));
		pub.saveorupdate(new PurvRoledef("r37", "角色37"));
		pub.saveorupdate(new PurvUserRelation(new PurvUserRelationId("u37", "t37", RightRelation.TEAM)));
		pub.saveorupdate(new PurvTeamRole(new PurvTeamRoleId("r37", "t37")));
		// Grants two actions: GIS Open with no resource limit, and ReportManager Edit limited to
		// resource 3. The return value is the number of actions added.
		assertEquals(2, pub.addRoleFuncAction("r37", new RoleActionRes("GIS", SysActionItemEnum.Open),
				new RoleActionRes("ReportManager", SysActionItemEnum.Edit, new int[] { 3 }, true)));

		assertEquals("u37", pub.getPurvUserdef("user37", "pw37").getUserid());
		// A wrong password gives null rather than an exception.
		assertNull(pub.getPurvUserdef("user37", "wrong"));
		assertEquals("r37", pub.getRoleByUser("u37").get(0).getRoleid());
		assertEquals("t37", pub.getTeamByUser("u37").get(0).getId());
		assertEquals("t37", pub.getTeamIdByTeamName("班组37"));
		assertEquals("张三", pub.getUserRealNameByUserId("u37"));
		// An unknown user id comes back unchanged as its own real name, not as null or an empty
		// string.
		assertEquals("nobody37", pub.getUserRealNameByUserId("nobody37"));
		assertEquals(2, pub.getPurvRoleActionByRole("r37").size());

		assertTrue(pub.verityAuthority(SysFuncEnum.GIS, SysActionItemEnum.Open, "u37"));
		// Rights come only from the stored actions: Open was granted and Delete was not.
		assertFalse(pub.verityAuthority(SysFuncEnum.GIS, SysActionItemEnum.Delete, "u37"));
		assertTrue(pub.purvValidate("u37", SysFuncEnum.GIS));
		// A function with no granted action fails even when no action is named.
		assertFalse(pub.purvValidate("u37", SysFuncEnum.UserManager));
		assertTrue(pub.purvValidate("u37", SysFuncEnum.GIS, SysActionItemEnum.Open));
		assertFalse(pub.purvValidate("u37", SysFuncEnum.GIS, SysActionItemEnum.Delete));
		// 资源限定: 角色只许可资源3
		assertTrue(pub.purvValidate("u37", SysFuncEnum.ReportManager, SysActionItemEnum.Edit, 3));
		// Resource 4 fails because the ReportManager grant lists only resource 3. An unknown user
		// fails the same check.
		assertFalse(pub.purvValidate("u37", SysFuncEnum.ReportManager, SysActionItemEnum.Edit, 4));
		assertFalse(pub.purvValidate("nobody37", SysFuncEnum.GIS, SysActionItemEnum.Open, 3));
	}

	/** 目录树: 根目录和子目录, 目录到测点的映射, 递归删除 */
	@Test
	void directoryTreeAndMaps() {
		// Tree, group and map rows are all cleared by the D38 prefix, so the inserts below do not
		// clash on reruns.
		jdbc.update("delete from pubuser.pub_def_dirtree where cid like 'D38%'");
		jdbc.update("delete from pubuser.pub_def_dirgroup where dirid like 'D38%'");
		jdbc.update("delete from pubuser.pub_def_dirtosp where dirid like 'D38%'");
		// The root node hangs under "ROOT" and the child under D38.
		PubDefDirtree root = new PubDefDirtree(new PubDefDirtreeId("0", "ROOT", "D38"), "根38", 1, 0);
		PubDefDirtree child = new PubDefDirtree(new PubDefDirtreeId("0", "D38", "D38C"), "子38", 1, 0);
		pub.insertDir(root);
		pub.insertDir(child);
		pub.addDirSpMap(new PubDefDirtosp(new PubDefDirtospId("D38C", 31, "3801")));

		// Inserting a node under ROOT must make it appear in the CustomDir root list.
		assertTrue(dirIds(pub.getRootDir("CustomDir")).contains("D38"));
		assertEquals("D38C", pub.getChildDirList("D38").get(0).getId().getCid());
		assertEquals("3801", pub.getMapInfoByDirId("D38C").get(0).getId().getSpid());

		// Deleting the root must also remove the child, the child's point map and the root's entry
		// in the CustomDir list.
		pub.deleteDir(root);
		assertNull(pub.getDirtreeNode("D38"));
		assertNull(pub.getDirtreeNode("D38C"));
		assertTrue(pub.getMapInfoByDirId("D38C").isEmpty());
		assertFalse(dirIds(pub.getRootDir("CustomDir")).contains("D38"));
	}

	/**
	 * Collects the dirid of each group's key, in list order.
	 */
	private static List<String> dirIds(List<PubDefDirgroup> groups) {
		List<String> ids = new ArrayList<String>();
		for (PubDefDirgroup g : groups)
			ids.add(g.getId().getDirid());
		return ids;
	}

	/** 文件记录的增查改删 (含按时间段删除) 和设备模型文件 */
	@Test
	void fileRecordsAndDeviceFiles() {
		// Clears the F39, F39T, F39I and F39P rows by prefix, and the file map of device 3900.
		jdbc.update("delete from pubuser.pub_data_filedb where id like 'F39%'");
		jdbc.update("delete from pubuser.pub_def_devfilemap where id = 3900");
		PubDataFiledb f = new PubDataFiledb("F39", "f39.txt", 4L, new byte[] { 1, 2 }, ts("2001-01-01 10:00:00"), 1L);
		PubDataFiledb old = new PubDataFiledb("F39T", "f39t.txt", 4L, new byte[] { 3 }, ts("2001-01-01 10:00:00"), 1L);
		// Both rows share the time 2001-01-01 10:00:00. insertfiledb returns the number of rows
		// written.
		assertEquals(2, pub.insertfiledb(Arrays.asList(f, old)));
		FetchParam byId = new FetchParam("APP_MODEL");
		byId.idarrayStrings = new String[] { "F39" };
		// The data bytes must come back unchanged.
		assertArrayEquals(new byte[] { 1, 2 }, pub.getfiledb(byId).get(0).getData());
		f.setFilename("f39b.txt");
		assertEquals(1, pub.updatefiledb(Arrays.asList(f)));
		assertEquals("f39b.txt", pub.getfiledb(byId).get(0).getFilename());

		DeleteParam ids = new DeleteParam();
		ids.idarrayStrings = new String[] { "F39" };
		// Deleting by id removes only F39, so F39T is left for the time-span delete below.
		assertEquals(1, pub.deletefiledb(ids));
		assertTrue(pub.getfiledb(byId).isEmpty());
		// 只按时间段删除: (tb, te]
		DeleteParam span = new DeleteParam();
		// Example: with tb 09:00 and te 10:00, F39T at exactly 10:00 falls inside (tb, te] and is
		// the one row deleted.
		span.tb = cal("2001-01-01 09:00:00");
		span.te = cal("2001-01-01 10:00:00");
		assertEquals(1, pub.deletefiledb(span));
		// A DeleteParam with neither ids nor a time span must throw a RuntimeException.
		assertThrows(RuntimeException.class, () -> pub.deletefiledb(new DeleteParam()));

		// 设备模型: 1号为设备信息文件, 其余为图片
		DeviceRltModel dev = new DeviceRltModel();
		dev.setDeviceId(3900L);
		dev.setDeviceInfo(new PubDataFiledb("F39I", "info39.txt", 4L, new byte[] { 5 }, ts("2001-01-02 10:00:00"), 1L));
		dev.setDeviceRltImgs(new PubDataFiledb[] {
				new PubDataFiledb("F39P", "pic39.png", 4L, new byte[] { 6 }, ts("2001-01-02 10:00:00"), 1L) });
		// setDeviceRltModel returns 0 here. The info file and each picture are stored for device
		// 3900.
		assertEquals(0, pub.setDeviceRltModel(dev));
		DeviceRltModel read = pub.getDeviceRltModel(3900L);
		assertEquals("info39.txt", read.getDeviceInfo().getFilename());
		assertEquals("pic39.png", read.getDeviceRltImgs()[0].getFilename());
		// delDeviceRltModel returns 1 and leaves no file list for the device.
		assertEquals(1, pub.delDeviceRltModel(3900L));
		assertTrue(pub.getDevFilelist(3900L).isEmpty());
	}

	/**
	 * Builds a Calendar in the default time zone from a Timestamp string, for the tb and te fields
	 * of DeleteParam.
	 */
	private static java.util.Calendar cal(String s) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(ts(s));
		return c;
	}

	/** 曲线插值: 正查、反查、外推; 键为0的点参与插值; 一次请求的插值方向不改写别人拿到的曲线 */
	@Test
	void curveLookupAndInterpolation() {
		jdbc.update("delete from pubuser.wds_hydro_curved where curveid in (4007, 4008)");
		// Each pair is {key, value}: 100 gives 1000, 110 gives 2000 and 120 gives 4000. The key
		// goes in the fourth id argument and the value in the third.
		double[][] points = { { 100, 1000 }, { 110, 2000 }, { 120, 4000 } };
		for (double[] p : points)
			pub.save(new WdsHydroCurved(new WdsHydroCurvedId(0d, 0d, p[1], p[0], 4007L)));
		// Curve 4008 starts at key 0 (0 gives 0, 10 gives 100), so the zero point must take part
		// in interpolation.
		pub.save(new WdsHydroCurved(new WdsHydroCurvedId(0d, 0d, 0d, 0d, 4008L)));
		pub.save(new WdsHydroCurved(new WdsHydroCurvedId(0d, 0d, 100d, 10d, 4008L)));

		// EX_INT 1 asks for a forward lookup and 2 for a reverse one. The two curves are fetched
		// separately, so one's direction must not change the other.
		CZYDataCurve forward = pub.getDataCurve(curveParams(4007L, 1));
		CZYDataCurve reverse = pub.getDataCurve(curveParams(4007L, 2));
		// Forward at 105 is halfway between 100 (1000) and 110 (2000), giving 1500. The result
		// carries the curve id as its senid.
		assertEquals(1500.0, pub.getInsertFromCurve(forward, 105.0, null).get(0).getV().doubleValue(), 1e-9);
		assertEquals(Long.valueOf(4007L), pub.getInsertFromCurve(forward, 105.0, null).get(0).getSenid());
		// Reverse at 3000 is halfway between 2000 and 4000, giving key 115.
		assertEquals(115.0, pub.getInsertFromCurve(reverse, 3000.0, null).get(0).getV().doubleValue(), 1e-9);
		// 125 is past the last point, so it extrapolates along the 110..120 slope of 200 per unit:
		// 4000 + 5 * 200 = 5000.
		assertEquals(Arrays.asList(1500.0, 5000.0),
				pub.getInsertsFromOneCurve(curveParams(4007L, 1), Arrays.asList(105.0, 125.0), null));
		// With the zero point kept, 5 is halfway between 0 (0) and 10 (100), giving 50.
		assertEquals(Arrays.asList(50.0),
				pub.getInsertsFromOneCurve(curveParams(4008L, 1), Arrays.asList(5.0), null));
	}

	/** 定时刷新重建的三列曲线与首次装入的布局相同 */
	@Test
	void aRefreshedThreeColumnCurveKeepsItsLayout() throws Exception {
		jdbc.update("delete from pubuser.wds_hydro_curved where curveid = 4009");
		// Four points: v1 is 1 or 2, v2 is 10 or 20, and the third column is v1 * 100 + v2, so 1
		// and 20 give 120.
		for (double v1 : new double[] { 1, 2 })
			for (double v2 : new double[] { 10, 20 })
				pub.save(new WdsHydroCurved(new WdsHydroCurvedId(0d, v2, v1, v1 * 100 + v2, 4009L)));
		// Records the layout text from the first load, read with EX_INT 11.
		String layout = Arrays.toString(pub.getDataCurve(curveParams(4009L, 11)).getM_Col());
		// reloadCache is private, so it is called by reflection. invoke only works if pub is an
		// instance of PubDataServiceImp and not some other wrapper.
		Method refresh = PubDataServiceImp.class.getDeclaredMethod("reloadCache");
		refresh.setAccessible(true);
		refresh.invoke(pub);
		assertEquals(layout, Arrays.toString(pub.getDataCurve(curveParams(4009L, 11)).getM_Col()));
	}

	/**
	 * Builds the map that getDataCurve and getInsertsFromOneCurve read: the curve id in
	 * LONG_IDARRAY and the mode in EX_INT.
	 */
	private static HashMap<String, Object> curveParams(Long id, int exInt) {
		HashMap<String, Object> m = new HashMap<String, Object>();
		m.put("LONG_IDARRAY", new Object[] { id });
		m.put("EX_INT", exInt);
		return m;
	}

	/** 模型: SaveModel给出新id, getModel读回, 复制(重名拒绝)、删除, 按id取名称 */
	@Test
	void modelSaveCopyDeleteAndNames() {
		// Clears the externdev rows of parent 41 and curve 41999, so the copy-name and id checks
		// start fresh.
		jdbc.update("delete from pubuser.pub_def_externdev where pid = 41");
		jdbc.update("delete from pubuser.wds_hydro_curve where id = 41999");
		pub.save(new WdsHydroCurve(41999L, 41L, "c41", "iec41", 1, 1, null));
		// The highest id across the view of all model tables, read before SaveModel.
		Long max = jdbc.queryForObject("select max(id) from pubuser.v_pubuser_allmodel", Long.class);
		Long id = (Long) pub.SaveModel(new PubDefExterndev(null, 41L, "ext41", 0, "iec41"));
		// 新id在所有模型表之上, 一个id只指一个模型
		assertEquals(Long.valueOf(max + 1), id);
		assertEquals("ext41", pub.getModel(PubDefExterndev.class, id).getName());
		// The first copy succeeds and is named with a "-cp" suffix. A second copy of the same
		// model returns false.
		assertTrue(pub.copyModel(id, 41L, PubDefExterndev.class));
		assertFalse(pub.copyModel(id, 41L, PubDefExterndev.class));
		Long cp = null;
		// Finds the copy's id among the children of parent 41 by its name.
		for (Object o : pub.getChildList(PubDefExterndev.class, 41L)) {
			if (((BaseModel) o).getName().equals("ext41-cp"))
				cp = ((BaseModel) o).getId();
		}
		assertNotEquals(id, cp);
		// An id with no model (-41) yields an empty string in its slot, so the output array lines
		// up with the input.
		assertArrayEquals(new String[] { "ext41", "ext41-cp", "" }, pub.getNameListById(new Long[] { id, cp, -41L }));
		// Deleting the copy must leave the source model untouched.
		assertTrue(pub.deleteModel(PubDefExterndev.class, cp));
		assertNull(pub.getModel(PubDefExterndev.class, cp));
		assertEquals("ext41", pub.getModel(PubDefExterndev.class, id).getName());
	}

	/** WDS 的 IED 与 NC 同表: NC 的列留空也能存 */
	@Test
	void wdsHydroIedSavesWithoutNcColumns() {
		// No NC columns are set, and SaveModel must still return an id.
		Long id = (Long) pub.SaveModel(new WdsHydroIed(null, 41L, "ied41", "iec41"));
		assertNotNull(id);
		assertEquals("ied41", pub.getModel(WdsHydroIed.class, id).getName());
		assertArrayEquals(new String[] { "ied41" }, pub.getNameListById(new Long[] { id }));
	}

	/** 按步长同步列值: 源模型本身不被改动 (id 超出 -128..127) */
	@Test
	void synModelColsSpecialSkipsTheSource() {
		jdbc.update("delete from pubuser.wds_hydro_curve where id between 4101 and 4103");
		for (long i = 4101; i <= 4103; i++)
			pub.save(new WdsHydroCurve(i, 41L, "c" + i, "iec" + i, 1, 1, null));
		WdsHydroCurve source = (WdsHydroCurve) pub.getModel(WdsHydroCurve.class, 4101L);
		// With arguments 2 and 5, the two ids after the source get dims of 6 and 11, five apart.
		// The source keeps its dim of 1.
		pub.synModelColsSpecial(source, Arrays.asList("dim"), Arrays.<Object> asList(4101L, 4102L, 4103L), 2, 5);
		assertEquals(Integer.valueOf(1), ((WdsHydroCurve) pub.getModel(WdsHydroCurve.class, 4101L)).getDim());
		assertEquals(Integer.valueOf(6), ((WdsHydroCurve) pub.getModel(WdsHydroCurve.class, 4102L)).getDim());
		assertEquals(Integer.valueOf(11), ((WdsHydroCurve) pub.getModel(WdsHydroCurve.class, 4103L)).getDim());
	}

	/** 模型备份/恢复: 按 ModelPersistSetting 经 telnet 发给主机 (本机 23 端口上的替身) */
	@Test
	void backupAndRestoreOverTelnet() throws Exception {
		// Runs TelnetHost.main on a daemon thread so it does not keep the JVM alive.
		Thread host = new Thread(() -> {
			try {
				TelnetHost.main(new String[0]);
			} catch (Exception e) {
				// 端口已被另一个替身占用时用那一个
			}
		});
		host.setDaemon(true);
		host.start();
		// Waits up to 10 s for a listener on port 23 before calling backup.
		waitForPort(23);
		// The setting value is a semicolon-separated list of host, backup command, restore command
		// and two more fields. The asserts check that the host reports the command it would run.
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(SysConfigEnum.ModelPersistSetting.getValue(), "1"),
				"127.0.0.1;pubbak/backupsql;pubrestore/restoresql;oracle;oracle", null, null));
		assertTrue(pub.backupModel().contains("would run: pubbak/backupsql"));
		assertTrue(pub.restoreModel().contains("would run: pubrestore/restoresql"));
	}

	/** 每个系统特征按自己的编号保存 */
	@Test
	void eachSystemSettingKeepsItsOwnValue() {
		// Two setting types are saved under the same key "1". Reading FaxServer must return its
		// own value, not the later PMAppSetting value.
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(SysConfigEnum.FaxServer.getValue(), "1"), "127.0.0.1:1098", null, null));
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(SysConfigEnum.PMAppSetting.getValue(), "1"), "pm", null, null));
		assertEquals("127.0.0.1:1098", pub.getSysCharaValue(SysConfigEnum.FaxServer.getValue(), "1"));
	}

	/**
	 * Tries to connect every 100 ms and returns on the first success. After 10 s it rethrows the
	 * last IOException.
	 */
	static void waitForPort(int port) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			try (java.net.Socket s = new java.net.Socket("127.0.0.1", port)) {
				return;
			} catch (java.io.IOException e) {
				if (System.currentTimeMillis() > end)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	/** 系统特性: 存入后按序号读回; 说明为"DAY"的行给出经过的天数 */
	@Test
	void systemCharacteristics() {
		// Clears types 4201 and 4202 so the size check of 2 holds.
		jdbc.update("delete from pubuser.pub_def_syschara where charatype in (4201, 4202)");
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(4201L, "1"), "abc", null, "说明"));
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(4201L, "2"), "def", null, "说明"));
		// The extra hour keeps the elapsed time clear of exactly three days, so small delays
		// cannot drop the whole-day count below 3.
		String threeDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date(System.currentTimeMillis() - 3 * 86400000L - 3600000L));
		pub.saveSysChara(new PubDefSyschara(new PubDefSyscharaId(4202L, "1"), threeDaysAgo, null, "DAY"));

		// Both rows of type 4201 come back.
		assertEquals(2, pub.getSysChara(new Long[] { 4201L }).size());
		assertEquals("def", pub.getSysCharaValue(4201L, "2"));
		assertEquals("abc", pub.getSysCharaValueObj(4201L, "1").getCharavalue());
		// A missing row gives an empty string, not null.
		assertEquals("", pub.getSysCharaValue(4201L, "9"));
		// The DAY row yields the days elapsed since its stored time, here "3".
		assertEquals("3", pub.getSysCharaValue(4202L, "1"));
	}

	/** 原生SQL和通用持久化: 批量SQL写入, execSql / 原生查询 / HQL / loadAll 读回 */
	@Test
	void rawSqlAndGenericPersistence() {
		// In SQL "and" binds tighter than "or", so only the nv 43 row of WDS_HYDRO_ELEMENTS is
		// removed, along with every T43 row.
		jdbc.update("delete from pubuser.pub_type where ctablename = 'T43' or ctablename = 'WDS_HYDRO_ELEMENTS' and nv = 43");
		jdbc.update("delete from pubuser.wds_hydro_elements where id in (4301, 4302)");
		// Each Object[] is one parameter set for the statement. The result is the total number of
		// rows written.
		assertEquals(2, pub.batchExecuteBySQL("insert into pubuser.pub_type (ctablename, ccolname, nv, csname) values (?, ?, ?, ?)",
				new Object[] { "T43", "C", 1, "一" }, new Object[] { "T43", "C", 2, "二" }));
		HashMap<String, Object> count = new HashMap<String, Object>();
		// The [STRIDARRAY] marker in EX_SQL takes its value from STR_IDARRAY, and the query must
		// count the two T43 rows.
		count.put("EX_SQL", "select count(*) from pubuser.pub_type where ctablename = [STRIDARRAY]");
		count.put("STR_IDARRAY", new String[] { "T43" });
		assertEquals("2", pub.execSql(count).get(0).toString());
		// One positional parameter. Ordering by nv gives 一 and then 二.
		assertEquals(Arrays.asList("一", "二"),
				pub.queryByNativeSql("select csname from pubuser.pub_type where ctablename = ? order by nv", "T43"));
		List<Object[]> rows = new ArrayList<Object[]>();
		rows.add(new Object[] { "壹", "T43", 1 });
		// Each row binds the HQL's three positional parameters in order: new csname, table name,
		// nv.
		assertEquals(1, pub.batchExcute(rows, "update PubType t set t.csname = ? where t.id.ctablename = ? and t.id.nv = ?"));
		// The named parameter t binds to "T43".
		List found = pub.find("from PubType t where t.id.ctablename = :t order by t.id.nv", new String[] { "t" },
				new Object[] { "T43" });
		assertEquals("壹", ((PubType) found.get(0)).getCsname());
		// loadAll returns every PubType row, at least the two just written.
		assertTrue(pub.loadAll(PubType.class).size() >= 2);

		// 数据特征代码: 要素表中实际用到的 dchar (execSql 的数值) 对上 PUB_TYPE
		String element = "insert into pubuser.wds_hydro_elements (id, name, dchar, cycle, day10db, daydb, dcalct, hourdb,"
				+ " ifcycle, meas_max, meas_min, mondb, rtdb, slope, tsdb, yeardb) values (?, 'e43', ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)";
		// Element 4301 uses dchar 43, and type row 43 of WDS_HYDRO_ELEMENTS.DCHAR names it.
		// getSystemIdType for APP_WDS must then list that name.
		jdbc.update(element, 4301L, 43);
		jdbc.update("insert into pubuser.pub_type (ctablename, ccolname, nv, csname) values ('WDS_HYDRO_ELEMENTS', 'DCHAR', 43, '水位43')");
		List<String> names = new ArrayList<String>();
		for (ListItemObj t : pub.getSystemIdType("APP_WDS"))
			names.add(t.getText());
		assertTrue(names.contains("水位43"));
	}

	/** 运行日志: DmlRunLong 插入后 getRunLong 读回 */
	@Test
	void runLog() {
		// OP_DELETE with user id u44 clears earlier log rows of that user, so the read below finds
		// exactly one.
		DeleteParam clear = new DeleteParam();
		clear.optype = "OP_DELETE";
		clear.idarrayStrings = new String[] { "u44" };
		pub.DmlRunLong(clear, null);
		DeleteParam insert = new DeleteParam();
		insert.optype = "OP_INSERT";
		PubDataLogdb log = new PubDataLogdb(
				new PubDataLogdbId(ts("2024-01-01 10:00:00"), "127.0.0.1", "HD", "u44", "LOGIN", "UserManager"), "登录",
				null, null, null, null);
		// OP_INSERT writes the list and returns the count.
		assertEquals(1, pub.DmlRunLong(insert, Arrays.asList(log)));
		FetchParam byUser = new FetchParam("APP_MODEL");
		byUser.idarrayStrings = new String[] { "u44" };
		List<PubDataLogdb> read = pub.getRunLong(byUser);
		assertEquals(1, read.size());
		assertEquals("登录", read.get(0).getContent());
	}

	/** 录像机通道: 通道到设备的映射保存(替换), getDVRInfo 列出摄像头 */
	@Test
	void dvrChannelMapping() {
		// Clears the device mapping of channel 4510.
		jdbc.update("delete from pubuser.pub_def_devtochannel where chanid = 4510");
		pub.saveorupdate(new PubDefExterndev(4500L, 45L, "dev4500", 0, "iec4500"));
		pub.saveorupdate(new PubDefExterndev(4501L, 45L, "dev4501", 0, "iec4501"));
		PubDefDvrChannel chan = new PubDefDvrChannel(4510L, 4590L, "通道1", "iec4510", "门口", (byte) 1, "1",
				"ip=127.0.0.1;port=8000;user=u;pwd=p;type=hik;");
		pub.saveorupdate(chan);
		pub.saveDevToChannel(chan, Arrays.asList(4500L));
		// A second save replaces the first mapping, so only device 4501 remains.
		pub.saveDevToChannel(chan, Arrays.asList(4501L));
		assertEquals(Arrays.asList(4501L), pub.getDevicesOfDVRChannel(4510L));
		// Cameras are looked up by device class name and id. The ip and port from the channel's
		// connection string come back as serverip and serverport.
		List<CarmerInfo> cams = pub.getDVRInfo(PubDefExterndev.class.getName(), 4501L);
		assertEquals(1, cams.size());
		assertEquals("127.0.0.1", cams.get(0).getServerip());
		assertEquals(8000, cams.get(0).getServerport());
		assertEquals("门口", cams.get(0).getCarmername());
		// Device 4500 lost its mapping, so it has no camera.
		assertTrue(pub.getDVRInfo(PubDefExterndev.class.getName(), 4500L).isEmpty());
	}

	/** 访问统计与路径: 记一次访问后读回, 路径存后读回, 按时间删除 */
	@Test
	void accessStatisticsAndPaths() {
		// Clears the access rows of 4601 so exactly one row is read back.
		jdbc.update("delete from pubuser.pub_data_site_access_count where rtuid = 4601");
		assertTrue(pub.insertSiteAccessCount(4601L, 4602L, "u46", "2024-01-01 10:00:00"));
		HashMap<String, Object> byRtu = new HashMap<String, Object>();
		byRtu.put("LONG_IDARRAY", new Long[] { 4601L });
		List<PubDataSiteAccessCount> counts = pub.getSiteAccessCount(byRtu);
		assertEquals(1, counts.size());
		assertEquals(Long.valueOf(4602L), counts.get(0).getId().getSenid());
		// The calc-job variant returns nothing for this row.
		assertTrue(pub.getSiteAccessCountByCalcJob(byRtu).isEmpty());

		// Stores two ids for the RTU path and one for the sensor path of 4601. Each getter returns
		// its array in the saved order.
		assertTrue(pub.updateSitePath(4601L, new Long[] { 4603L, 4604L }, new Long[] { 4605L }));
		assertArrayEquals(new Long[] { 4603L, 4604L }, pub.getSitePathRTU(4601L));
		assertArrayEquals(new Long[] { 4605L }, pub.getSitePathSensor(4601L));

		// A cutoff of 2024-01-02 00:00 removes the 2024-01-01 10:00 access row.
		assertTrue(pub.deleteSiteAccessCount(ts("2024-01-02 00:00:00")));
		assertTrue(pub.getSiteAccessCount(byRtu).isEmpty());
	}

	/** 告警: 未确认告警列出, 确认后转入已确认 */
	@Test
	void alarmsConfirm() {
		// Clears both the data row and the definition row of alarm A47.
		jdbc.update("delete from pubuser.pub_data_alarmdb where alarmid = 'A47'");
		jdbc.update("delete from pubuser.pub_def_alarm where alarmid = 'A47'");
		// 定义行不写ONOFF(取默认值)
		jdbc.update("insert into pubuser.pub_def_alarm (alarmid, allevel, private, sendid, type) values ('A47', 2, 0, 'u47', 1)");
		HashMap<String, Object> op = new HashMap<String, Object>();
		// With Op_Type OP_INSERT, dmlPubDataAlarmdb inserts the row and returns 1.
		op.put("Op_Type", "OP_INSERT");
		assertEquals(1, pub.dmlPubDataAlarmdb(op,
				new PubDataAlarmdb("A47", ts("2024-01-01 10:00:00"), null, null, "水位越限47", null)));

		// A47 is defined with sendid u47, so its data row is listed for that user.
		List<AlarmMessage> open = pub.getUnconfirmedAlarm("u47", 10);
		assertEquals(1, open.size());
		assertEquals("水位越限47", open.get(0).getContent());
		// Element 2 of the count array must be 1 for this single alarm.
		assertEquals(1, pub.getUnconfirmedAlarmCountByUserID("u47")[2]);
		// confirmAlarm takes the confirming user from each message's confirmId.
		open.get(0).setConfirmId("u47");
		assertEquals(1, pub.confirmAlarm(open));
		assertTrue(pub.getUnconfirmedAlarm("u47", 10).isEmpty());
		List<AlarmMessage> done = pub.getConfirmedAlarm("u47", 0, 10);
		assertEquals(1, done.size());
		assertEquals("u47", done.get(0).getConfirmId());
	}

	/** 引导图与自定义编码 */
	@Test
	void guidelinesAndCustomCodes() {
		PubDefGuideline g = new PubDefGuideline(new PubDefGuidelineId(4801L, 0, "g48.svg", "APP_WDS", "1"),
				new byte[] { 4, 8 });
		assertTrue(pub.savePubDefGuideline(g));
		// The last key part is read with the int 1, matching the string "1" it was saved under.
		assertArrayEquals(new byte[] { 4, 8 }, pub.getPubDefGuideline(4801L, "g48.svg", "APP_WDS", 1).getConf());
		// With only the id given, the list query finds the one saved row.
		assertEquals(1, pub.getPubDefGuidelineList(4801L, null, null, null).size());
		assertTrue(pub.deletePubDefGuideline(g));
		assertNull(pub.getPubDefGuideline(4801L, "g48.svg", "APP_WDS", 1));

		assertTrue(pub.saveOrUpdateObjCustomCode("c48", "p48", "XY48"));
		// A second save for the same c48/p48 pair updates the code, so the read gives XY49.
		assertTrue(pub.saveOrUpdateObjCustomCode("c48", "p48", "XY49"));
		assertEquals("XY49", pub.getObjCustomCodeByCIDAndPid("c48", "p48"));
		// The lookup by "xy49" finds the row stored as "XY49", so the match ignores case.
		List found = pub.queryCIDFromCustomeCode("xy49");
		assertEquals(1, found.size());
		assertEquals("c48", ((HdaObjIdxMapData) found.get(0)).getId().getCid());
	}
}
