package com.evmeren.slsd.hd.dao.impl;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.persistence.metamodel.EntityType;

import org.apache.log4j.Logger;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.persister.entity.AbstractEntityPersister;
import org.hibernate.query.Query;
import org.hibernate.type.CompositeType;
import org.hibernate.type.Type;

import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.dao.IPubDao;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.ModelNodeData;
import com.evmeren.slsd.hd.dto.ModelView;
import com.evmeren.slsd.hd.dto.RoleActionRes;
import com.evmeren.slsd.hd.model.BaseModel;
import com.evmeren.slsd.hd.model.DaoPicturePath;
import com.evmeren.slsd.hd.model.DaoSitePath;
import com.evmeren.slsd.hd.model.DaoSitePathElems;
import com.evmeren.slsd.hd.model.HdaObjIdxMapData;
import com.evmeren.slsd.hd.model.HdaObjIdxMapDataId;
import com.evmeren.slsd.hd.model.NcHydroAin;
import com.evmeren.slsd.hd.model.NcHydroAout;
import com.evmeren.slsd.hd.model.NcHydroCtrl;
import com.evmeren.slsd.hd.model.NcHydroDin;
import com.evmeren.slsd.hd.model.NcHydroDout;
import com.evmeren.slsd.hd.model.NcHydroPid;
import com.evmeren.slsd.hd.model.NcHydroPin;
import com.evmeren.slsd.hd.model.NcHydroPlant;
import com.evmeren.slsd.hd.model.NcHydroSoe;
import com.evmeren.slsd.hd.model.NcHydroTin;
import com.evmeren.slsd.hd.model.NcModelData;
import com.evmeren.slsd.hd.model.PubDataAlarmdb;
import com.evmeren.slsd.hd.model.PubDataAlarmdbId;
import com.evmeren.slsd.hd.model.PubDataCollectdb;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDataLogdb;
import com.evmeren.slsd.hd.model.PubDataPictureAccessCount;
import com.evmeren.slsd.hd.model.PubDataPictureAccessCountId;
import com.evmeren.slsd.hd.model.PubDataPicturePath;
import com.evmeren.slsd.hd.model.PubDataPicturePathId;
import com.evmeren.slsd.hd.model.PubDataSiteAbsence;
import com.evmeren.slsd.hd.model.PubDataSiteAbsenceId;
import com.evmeren.slsd.hd.model.PubDataSiteAccessCount;
import com.evmeren.slsd.hd.model.PubDataSiteAccessCountId;
import com.evmeren.slsd.hd.model.PubDataSitePath;
import com.evmeren.slsd.hd.model.PubDataSitePathId;
import com.evmeren.slsd.hd.model.PubDefAlarm;
import com.evmeren.slsd.hd.model.PubDefAlarmTypeProperty;
import com.evmeren.slsd.hd.model.PubDefAlarmgroup;
import com.evmeren.slsd.hd.model.PubDefAppmodel;
import com.evmeren.slsd.hd.model.PubDefDevfilemap;
import com.evmeren.slsd.hd.model.PubDefDevtochannel;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefElementchara;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.PubDefGuideline;
import com.evmeren.slsd.hd.model.PubDefInterface;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefTablemsg;
import com.evmeren.slsd.hd.model.PubHydroIed;
import com.evmeren.slsd.hd.model.PubPointBase;
import com.evmeren.slsd.hd.model.PubType;
import com.evmeren.slsd.hd.model.SmsDataCurlog;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.WdsHydroBasin;
import com.evmeren.slsd.hd.model.WdsHydroCurve;
import com.evmeren.slsd.hd.model.WdsHydroCurved;
import com.evmeren.slsd.hd.model.WdsHydroElements;
import com.evmeren.slsd.hd.model.WdsHydroReservoir;
import com.evmeren.slsd.hd.model.WdsHydroRiver;
import com.evmeren.slsd.hd.modelDesc.FieldConDesc;
import com.evmeren.slsd.hd.modelDesc.FieldExhaustivity;
import com.evmeren.slsd.hd.modelDesc.FieldSrcDesc;
import com.evmeren.slsd.hd.param.ExCond;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoleActionId;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.util.ParamString;

/**
 * 公共数据访问实现: Hibernate 5 + SessionFactory.getCurrentSession()，事务由Spring在DAO上配置。
 * 结果经RMI返回，所以只用session.get和查询，不用load(代理)。
 */
public class PubDaoImpl extends AbstractDao implements IPubDao {

	/**
	 * Used only by modelById, to warn when a NOTE value names a class that cannot be loaded.
	 */
	private static final Logger log = Logger.getLogger(PubDaoImpl.class);

	/** 数据类型(dchar)在PUB_TYPE中的表名和字段名 */
	private static final String DCHAR_TABLE = "WDS_HYDRO_ELEMENTS";
	private static final String DCHAR_COLUMN = "DCHAR";

	/** 站点路径类型: 0 下一站(RTU), 1 传感器, 2 计算任务 */
	private static final int PATH_RTU = 0, PATH_SENSOR = 1, PATH_CALCJOB = 2;
	/** 画面路径类型: 0 后续画面, 1 热点画面 */
	private static final int PICTURE_PATH = 0, PICTURE_HOT = 1;
	/** 站点访问统计类型: 0 人工访问, 1 计算任务 */
	private static final int ACCESS_USER = 0, ACCESS_CALCJOB = 1;

	/**
	 * Point entity classes are searched in this order by the iecName, dbsKey and point lookups.
	 * Where the same id or key occurs in two classes, a lookup that stops at the first hit takes
	 * the earlier class, while the map-building lookups let the later class overwrite it.
	 */
	private static final Class[] NC_POINT_CLASSES = { NcHydroAin.class, NcHydroAout.class, NcHydroCtrl.class,
			NcHydroDin.class, NcHydroDout.class, NcHydroPid.class, NcHydroPin.class, NcHydroSoe.class,
			NcHydroTin.class };

	/** 设备类: IED(含各应用子类)和外部装置 */
	private static final Class[] DEVICE_CLASSES = { PubHydroIed.class, PubDefExterndev.class };

	/**
	 * Largest number of values bound into one IN list. chunks cuts longer lists, so 2500 ids run
	 * as three queries of 1000, 1000 and 500.
	 */
	private static final int IN_CHUNK = 1000;

	// =====================================================================================
	// 用户、权限
	// =====================================================================================

	@Override
	public PurvUserdef getPurvUserdef(String username, String password) {
		// Both columns must match exactly. When several users share the name and password, only
		// the first row returned is used; no match gives null.
		List<PurvUserdef> list = list("from " + PurvUserdef.class.getName()
				+ " u where u.username = :u and u.password = :p", "u", username, "p", password);
		return list.isEmpty() ? null : list.get(0);
	}

	/** 用户某类关系(班组、部门、岗位、专业)的关联id */
	private List<String> relatIds(String userId, RightRelation type) {
		// Projects only the relation key. The type argument selects one relation kind, so the same
		// user yields different id lists for teams, departments, positions and professions.
		return list("select r.id.relatid from " + PurvUserRelation.class.getName()
				+ " r where r.id.userid = :u and r.id.type = :t", "u", userId, "t", type);
	}

	@Override
	public List<PurvDeptdef> getDeptByUser(String userId) {
		return byIds(PurvDeptdef.class, "id", relatIds(userId, RightRelation.DEPT));
	}

	@Override
	public List<PurvPosition> getPositionByUser(String userId) {
		return byIds(PurvPosition.class, "id", relatIds(userId, RightRelation.POSITION));
	}

	@Override
	public List<PurvProfessional> getProfessionalByUser(String userId) {
		return byIds(PurvProfessional.class, "id", relatIds(userId, RightRelation.PROFESSIONAL));
	}

	@Override
	public List<PurvTeamdef> getTeamByUser(String userId) {
		return byIds(PurvTeamdef.class, "id", relatIds(userId, RightRelation.TEAM));
	}

	@Override
	public List<PurvRoledef> getRoleByTeam(String teamId) {
		// The team id sits in the id.id part of the team-role key. The role ids found are then
		// resolved to role rows by byIds, which drops duplicates.
		List<String> roleIds = list("select tr.id.roleid from " + PurvTeamRole.class.getName()
				+ " tr where tr.id.id = :t", "t", teamId);
		return byIds(PurvRoledef.class, "roleid", roleIds);
	}

	@Override
	public List<PurvRoledef> getRoleByUser(String userId) {
		// Returning early for a user with no team keeps the following IN (:t) from being bound to
		// an empty list.
		List<String> teams = relatIds(userId, RightRelation.TEAM);
		if (teams.isEmpty())
			return new ArrayList<PurvRoledef>();
		// A role reached through several teams appears once per team here; byIds removes the
		// repeats before loading the role rows.
		List<String> roleIds = list("select tr.id.roleid from " + PurvTeamRole.class.getName()
				+ " tr where tr.id.id in (:t)", "t", teams);
		return byIds(PurvRoledef.class, "roleid", roleIds);
	}

	@Override
	public List<PurvUserdef> getPurvUserList() {
		return list("from " + PurvUserdef.class.getName() + " u order by u.username");
	}

	@Override
	public List<PurvTeamdef> getPurvTeamList() {
		return list("from " + PurvTeamdef.class.getName() + " t order by t.name");
	}

	@Override
	public List<PurvRoledef> getPurvRoleList() {
		return list("from " + PurvRoledef.class.getName() + " r order by r.rolename");
	}

	@Override
	public int addRoleFuncAction(String roleId, RoleActionRes... resDefine) {
		// 资源限制写在NOTE的recId里: enable为真是许可名单"{1,2}"，否则是禁止名单"-{1,2}"
		if (resDefine == null)
			return 0;
		// Counts the entries written, so null entries in resDefine are skipped and not counted.
		int count = 0;
		for (RoleActionRes res : resDefine) {
			if (res == null)
				continue;
			// With no resource ids the note stays empty, and no restriction is recorded. Example:
			// resIds {7} with enable false builds "-{7}" before it is stored under recId.
			String note = "";
			int[] resIds = res.getResId();
			if (resIds != null && resIds.length > 0) {
				StringBuilder sb = new StringBuilder(res.isEnable() ? "{" : "-{");
				for (int i = 0; i < resIds.length; i++) {
					if (i > 0)
						sb.append(',');
					sb.append(resIds[i]);
				}
				sb.append('}');
				note = ParamString.SetParaValue("", "recId", sb.toString());
			}
			PurvRoleActionId id = new PurvRoleActionId(roleId, res.getFuncEnum(), res.getActionEnum());
			// merge updates the row for an existing (role, function, action) key and inserts it
			// otherwise, so a second call with the same key replaces the earlier note.
			session().merge(new PurvRoleAction(id, note));
			count++;
		}
		return count;
	}

	@Override
	public List<PurvUserRelation> getRelationByUser(String userId) {
		return list("from " + PurvUserRelation.class.getName() + " r where r.id.userid = :u", "u", userId);
	}

	@Override
	public List<PurvUserdef> getUserByRelation(String relatid) {
		// Every relation type is matched here, so a relatid shared by team and department links
		// returns users from both; byIds loads each user once.
		List<String> userIds = list("select r.id.userid from " + PurvUserRelation.class.getName()
				+ " r where r.id.relatid = :r", "r", relatid);
		return byIds(PurvUserdef.class, "userid", userIds);
	}

	@Override
	public List<PurvUserRelation> getRelationById(String relatid) {
		return list("from " + PurvUserRelation.class.getName() + " r where r.id.relatid = :r", "r", relatid);
	}

	@Override
	public List<PurvTeamRole> getRoleRelationByTeam(String teamId) {
		return list("from " + PurvTeamRole.class.getName() + " tr where tr.id.id = :t", "t", teamId);
	}

	@Override
	public List<PurvRoleAction> getPurvRoleActionByRole(String roleId) {
		return list("from " + PurvRoleAction.class.getName() + " a where a.id.roleid = :r", "r", roleId);
	}

	@Override
	public List<PurvUserdef> getUsersByDeptId(String deptId) {
		// Unlike getUserByRelation, this keeps only department-type relations.
		List<String> userIds = list("select r.id.userid from " + PurvUserRelation.class.getName()
				+ " r where r.id.relatid = :r and r.id.type = :t", "r", deptId, "t", RightRelation.DEPT);
		return byIds(PurvUserdef.class, "userid", userIds);
	}

	@Override
	public String getUserNameByUserId(String userId) {
		// first turns an empty result into null, so an unknown id returns null instead of
		// throwing.
		return (String) first(list("select u.username from " + PurvUserdef.class.getName()
				+ " u where u.userid = :u", "u", userId));
	}

	@Override
	public String getTeamNameByTeamId(String teamId) {
		return (String) first(list("select t.name from " + PurvTeamdef.class.getName() + " t where t.id = :t",
				"t", teamId));
	}

	@Override
	public String getTeamIdByTeamName(String teamName) {
		return (String) first(list("select t.id from " + PurvTeamdef.class.getName() + " t where t.name = :n",
				"n", teamName));
	}

	@Override
	public String getUserIdByUserName(String userName) {
		return (String) first(list("select u.userid from " + PurvUserdef.class.getName()
				+ " u where u.username = :n", "n", userName));
	}

	@Override
	public String getUserRealNameByUserId(String userId) {
		// 先按用户id找，再按登录名找；都找不到时返回账号本身
		if (userId == null)
			return null;
		// The argument is tried first as a primary key and then as a login name, so either form of
		// account id resolves to the same person.
		PurvUserdef user = session().get(PurvUserdef.class, userId);
		if (user == null) {
			List<PurvUserdef> list = list("from " + PurvUserdef.class.getName() + " u where u.username = :n",
					"n", userId);
			user = list.isEmpty() ? null : list.get(0);
		}
		// An empty or missing real name falls back to the text given, so any non-null input
		// returns something displayable.
		if (user == null || user.getRealname() == null || user.getRealname().length() == 0)
			return userId;
		return user.getRealname();
	}

	@Override
	public boolean verityAuthority(SysFuncEnum sysFunc, SysActionItemEnum actionItem, String userId) {
		// A null action item is allowed, and then only the All grant counts; a null function or
		// user is refused outright.
		if (sysFunc == null || userId == null)
			return false;
		List<PurvRoledef> roles = getRoleByUser(userId);
		if (roles.isEmpty())
			return false;
		List<String> roleIds = new ArrayList<String>();
		for (PurvRoledef r : roles)
			roleIds.add(r.getRoleid());
		List<SysActionItemEnum> actions = new ArrayList<SysActionItemEnum>();
		// Always included, so a role granted All on the function passes whatever action is asked
		// for. Example: asking for one action checks action in (All, that action).
		actions.add(SysActionItemEnum.All);
		if (actionItem != null)
			actions.add(actionItem);
		// The function is matched by its enum constant name, while the actions are bound as enum
		// values. The user is allowed as soon as one matching row exists for any of the user's
		// roles.
		List<Long> cnt = list("select count(*) from " + PurvRoleAction.class.getName()
				+ " a where a.id.roleid in (:r) and a.id.func = :f and a.id.action in (:a)", "r", roleIds, "f",
				sysFunc.name(), "a", actions);
		return !cnt.isEmpty() && cnt.get(0).longValue() > 0;
	}

	// =====================================================================================
	// 通用持久化
	// =====================================================================================

	@Override
	public Object getEntity(Class entityClass, Serializable id) {
		// A null key returns null instead of reaching session().get.
		if (id == null)
			return null;
		return session().get(entityClass, id);
	}

	@Override
	public Serializable save(Object entity) {
		// Returns the identifier Hibernate reports for the saved row.
		return session().save(entity);
	}

	@Override
	public void update(Object entity) {
		updateEntity(entity);
	}

	@Override
	public void delete(Object entity) {
		deleteEntity(entity);
	}

	@Override
	public void saveorupdate(Object entity) {
		// 主键都是指定的，用merge: 有记录则更新，没有则插入
		session().merge(entity);
	}

	@Override
	public List findByProperty(Class entityClass, String[] propertyNames, Object[] values) {
		// Builds one condition per property name, joined with and. Parameters are named p0, p1 and
		// so on after the property index, so names never collide.
		StringBuilder hql = new StringBuilder("from " + entityClass.getName() + " e");
		Map<String, Object> params = new HashMap<String, Object>();
		for (int i = 0; propertyNames != null && i < propertyNames.length; i++) {
			checkProperty(propertyNames[i]);
			hql.append(i == 0 ? " where " : " and ");
			// A values array shorter than the names treats the missing values as null, which
			// becomes an is null test. Example: names {a, b} with values {5} gives where e.a = :p0
			// and e.b is null.
			Object v = values == null || values.length <= i ? null : values[i];
			Class<?> t = propertyType(entityClass, propertyNames[i]);
			if (v == null) {
				hql.append("e.").append(propertyNames[i]).append(" is null");
			} else if (v.getClass().isArray() || v instanceof Collection) {
				// Array or collection values become an IN list, each element converted to the
				// property's Java type.
				List<Object> in = convertList(v, t);
				if (in.isEmpty()) {
					// An empty list gives a condition that is always false, so the query returns
					// no rows instead of running an empty IN.
					hql.append("1 = 0");
				} else {
					hql.append("e.").append(propertyNames[i]).append(" in (:p").append(i).append(')');
					params.put("p" + i, in);
				}
			} else {
				hql.append("e.").append(propertyNames[i]).append(" = :p").append(i);
				params.put("p" + i, convert(v, t));
			}
		}
		return query(hql.toString(), params).list();
	}

	@Override
	public List findByLikeProperty(String name, boolean dataFlag) {
		// 按名称模糊查模型视图；dataFlag为真时只要测点(点类型>0)
		String hql = "from " + VPubuserAllmodel.class.getName() + " v where v.id.name like :n"
				+ (dataFlag ? " and v.id.pointtype > 0" : "") + " order by v.id.id";
		// A null name becomes %%, which matches every row whose name is not null.
		return list(hql, "n", "%" + (name == null ? "" : name) + "%");
	}

	@Override
	public int execDmlSql(HashMap<String, Object> inmap) {
		// Returns the number of rows the statement reports as changed.
		return exSqlQuery(inmap).executeUpdate();
	}

	@Override
	public Object GetOneRecord(Class entityClass, Serializable id) {
		return getEntity(entityClass, id);
	}

	@Override
	public List getAllList(Class entityClass) {
		return loadAll(entityClass);
	}

	@Override
	public int dmlOneRecord(HashMap<String, Object> inparam, Object entity) {
		if (entity == null)
			return 0;
		// The operation comes from Op_Type in the map; a null map passes a null operation on to
		// dml.
		return dml(inparam == null ? null : (String) inparam.get("Op_Type"), entity);
	}

	// =====================================================================================
	// 模型
	// =====================================================================================

	@Override
	public int dmlHydroDataList(Class childClass, HashMap<String, Object> inmap, List data) {
		String op = inmap == null ? null : (String) inmap.get("Op_Type");
		if (data == null) {
			// 没有数据列表时只允许按条件删除
			if ("OP_DELETE".equals(op))
				return deleteByConditions(childClass, inmap, idPath(childClass), null);
			return 0;
		}
		// Returns the sum of what dml returns for each entity; the same Op_Type applies to every
		// entity in the list.
		int count = 0;
		for (Object o : data)
			count += dml(op, o);
		return count;
	}

	@Override
	public List getChildList(Class childClass, Long parentId) {
		// Returns direct children only, ordered by id; the child class must map a pId property.
		return list("from " + childClass.getName() + " e where e.pId = :p order by e.id", "p", parentId);
	}

	@Override
	public List<VPubuserAllmodel> getChildList(Long parentId) {
		return list("from " + VPubuserAllmodel.class.getName() + " v where v.id.pid = :p order by v.id.id", "p",
				parentId);
	}

	@Override
	public List<VPubuserAllmodel> getChildList(Long parentId, String apptype, Integer dchar) {
		Map<String, Object> params = new HashMap<String, Object>();
		// apptype and dchar are optional filters; each non-null one adds an and condition.
		StringBuilder hql = new StringBuilder("from " + VPubuserAllmodel.class.getName() + " v where v.id.pid = :p");
		params.put("p", parentId);
		if (apptype != null) {
			hql.append(" and v.id.apptype = :a");
			params.put("a", apptype);
		}
		if (dchar != null) {
			hql.append(" and v.id.dchar = :d");
			params.put("d", dchar);
		}
		hql.append(" order by v.id.id");
		return query(hql.toString(), params).list();
	}

	@Override
	public List getChildListFromSpecialClass(Class beginClass, Long beginClassId, Class childClass) {
		// 沿PUB_DEF_MODEL的类层次从beginClass走到childClass，逐层按pId取下级
		List<String> path = classPath(beginClass.getName(), childClass.getName());
		if (path == null) {
			// 没有登记的层次时按直接下级处理
			return getChildList(childClass, beginClassId);
		}
		// ids holds the node ids of the previous level; the loop stops early when a level has no
		// rows.
		List<Long> ids = new ArrayList<Long>();
		ids.add(beginClassId);
		List result = new ArrayList();
		// Example: path [A, B, C] with start id 5 loads the B rows whose pId is 5, then the C rows
		// whose pId is one of those B ids. When both classes are the same, the path has one entry,
		// the loop does not run, and the result is empty.
		for (int i = 1; i < path.size() && !ids.isEmpty(); i++) {
			result = byIds(classForName(path.get(i)), "pId", ids);
			ids = new ArrayList<Long>();
			for (Object o : result)
				ids.add(((BaseModel) o).getId());
		}
		return result;
	}

	@Override
	public Long getIdByEntity(BaseModel endModel) {
		// 各模型表经V_PUBUSER_ALLMODEL按id合读, 取所有模型的max(id)+1, 一个id只指一个模型
		Object max = first(nativeQuery("select max(ID) from PUBUSER.V_PUBUSER_ALLMODEL").list());
		// An empty view makes max return null, so numbering starts at 1.
		return max == null ? 1L : ((Number) max).longValue() + 1;
	}

	@Override
	public List getHydroDataList(Class childClass, HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(childClass, "e", inmap, idPath(childClass), null, conds, params);
		// When idPath is null the query has no order by, and any id arrays in inmap are not
		// applied.
		String order = idPath(childClass) == null ? "" : " order by e." + idPath(childClass);
		return query("from " + childClass.getName() + " e" + where(conds) + order, params).list();
	}

	@Override
	public PubDefModel getBaseClass() {
		// 根类: 作为上级类出现、但不作为下级类出现的那一条
		List<PubDefModel> all = list("from " + PubDefModel.class.getName() + " m order by m.id.pclassname");
		// Collects every class name that appears as a child; a parent name missing from this set
		// marks a root.
		Set<String> children = new HashSet<String>();
		for (PubDefModel m : all)
			children.add(m.getId().getChildclassname());
		// The list is ordered by parent class name, so with several roots the alphabetically first
		// one is returned. The result is null when every parent is also a child.
		for (PubDefModel m : all) {
			if (!children.contains(m.getId().getPclassname()))
				return m;
		}
		return null;
	}

	@Override
	public List<PubDefModel> getSubClass(String pclassname) {
		return list("from " + PubDefModel.class.getName() + " m where m.id.pclassname = :p", "p", pclassname);
	}

	@Override
	public ModelView getModelView(Class baseClass, long id) {
		// 表格视图: 列为该类的全部属性，行为该节点(id)下的直接下级
		List rows = getChildList(baseClass, Long.valueOf(id));
		// Hibernate metadata supplies the column order. The identifier goes into column 0 because
		// getPropertyNames leaves it out.
		ClassMetadata md = sessionFactory.getClassMetadata(baseClass);
		String[] props = md.getPropertyNames();
		// One extra slot holds the identifier. Example: three properties give four columns, [id,
		// p1, p2, p3].
		String[] colNames = new String[props.length + 1];
		colNames[0] = md.getIdentifierPropertyName();
		System.arraycopy(props, 0, colNames, 1, props.length);
		Object[][] data = new Object[rows.size()][];
		ModelNodeData[] tags = new ModelNodeData[rows.size()];
		// getIdentifier needs the session as its implementor interface, hence the cast.
		SharedSessionContractImplementor si = (SharedSessionContractImplementor) session();
		for (int r = 0; r < rows.size(); r++) {
			Object row = rows.get(r);
			Object[] values = md.getPropertyValues(row);
			data[r] = new Object[colNames.length];
			data[r][0] = md.getIdentifier(row, si);
			System.arraycopy(values, 0, data[r], 1, values.length);
			BaseModel m = (BaseModel) row;
			tags[r] = new ModelNodeData(String.valueOf(m.getId()), baseClass.getSimpleName(), false, m.getName());
			// Every tag points back to the parent id the view was built for.
			tags[r].setPID(String.valueOf(id));
		}
		ModelView view = new ModelView(colNames, data, tags);
		view.setType(baseClass.getSimpleName());
		return view;
	}

	@Override
	public BaseModel getModel(Class modelType, Long id) {
		// Same null-key guard as getEntity, with the result cast to BaseModel.
		if (id == null)
			return null;
		return (BaseModel) session().get(modelType, id);
	}

	@Override
	public List<VPubuserAllmodel> getVPubModelDataList(HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(VPubuserAllmodel.class, "v", inmap, "id.id", null, conds, params);
		return query("from " + VPubuserAllmodel.class.getName() + " v" + where(conds) + " order by v.id.id", params)
				.list();
	}

	@Override
	public String[] getPlantNameById(Long[] id) {
		// 每个id向上找到所属电厂(PUB_HYDRO_PLANT)，返回电厂名；找不到为""
		if (id == null)
			return new String[0];
		// The result array is aligned with id; an entry stays empty when no plant is found, and a
		// null id also gives an empty entry.
		String[] names = new String[id.length];
		for (int i = 0; i < id.length; i++) {
			names[i] = "";
			Long cur = id[i];
			Set<Long> seen = new HashSet<Long>();
			// Climbs through the pid links of the model view until a plant row matches. seen stops
			// the walk if the links loop back, and a null pid ends it.
			while (cur != null && seen.add(cur)) {
				NcHydroPlant plant = session().get(NcHydroPlant.class, cur);
				if (plant != null) {
					names[i] = plant.getName();
					break;
				}
				// Example: sensor 300 with pid 20, and unit 20 with pid 1, where 1 is a plant: ids
				// 300, 20 and 1 are checked in turn and the plant's name is returned.
				cur = (Long) first(list("select v.id.pid from " + VPubuserAllmodel.class.getName()
						+ " v where v.id.id = :i", "i", cur));
			}
		}
		return names;
	}

	@Override
	public Long getHydroBasionId() {
		// 本系统的流域: 流域表中最小的id
		return (Long) first(list("select min(e.id) from " + WdsHydroBasin.class.getName() + " e"));
	}

	@Override
	public Long getHydroRiverId() {
		// Works like the basin lookup: returns the smallest id, or null when the table is empty.
		return (Long) first(list("select min(e.id) from " + WdsHydroRiver.class.getName() + " e"));
	}

	@Override
	public Long getHydroReservoirId() {
		return (Long) first(list("select min(e.id) from " + WdsHydroReservoir.class.getName() + " e"));
	}

	/**
	 * attrId is narrowed to an Integer because dchar is compared as an Integer. When several
	 * elements match, the lowest id wins.
	 */
	@Override
	public Long getWdsElementId(Long meadanalogId, Long attrId) {
		// 测站(meadanalogId)下数据类型(dchar)为attrId的要素
		return (Long) first(list("select e.id from " + WdsHydroElements.class.getName()
				+ " e where e.pId = :p and e.dchar = :d order by e.id", "p", meadanalogId, "d",
				attrId == null ? null : Integer.valueOf(attrId.intValue())));
	}

	@Override
	public List<ListItemObj<Integer>> getTypeMap(HashMap<String, Object> inmap) {
		List<ListItemObj<Integer>> result = new ArrayList<ListItemObj<Integer>>();
		// Each code value nv is paired with its name csname, in the nv order that queryPubType
		// returns.
		for (PubType t : queryPubType(inmap))
			result.add(new ListItemObj<Integer>(t.getId().getNv(), t.getCsname()));
		return result;
	}

	@Override
	public List<ListItemObj<String>> getTypeMapStr(HashMap<String, Object> inmap) {
		List<ListItemObj<String>> result = new ArrayList<ListItemObj<String>>();
		// Same rows as getTypeMap, with the code value turned into text.
		for (PubType t : queryPubType(inmap))
			result.add(new ListItemObj<String>(String.valueOf(t.getId().getNv()), t.getCsname()));
		return result;
	}

	@Override
	public String getAppTypeByID(Long id) {
		return (String) first(list("select v.id.apptype from " + VPubuserAllmodel.class.getName()
				+ " v where v.id.id = :i", "i", id));
	}

	@Override
	public List<ListItemObj<String>> getStaticChara(Class cls, int flag) {
		// 模型类的属性表: flag 0 静态属性, 1 运行属性, 其他 全部；项为(类名.属性, 属性)
		String method = flag == 0 ? "outputStaticProps" : flag == 1 ? "outputRuntimeProps" : "outputAllProps";
		List<ListItemObj<String>> result = new ArrayList<ListItemObj<String>>();
		String[] props;
		// The method name is chosen by flag and invoked with a null target, so it must be a public
		// static no-argument method that returns String[].
		try {
			props = (String[]) cls.getMethod(method).invoke(null);
		} catch (NoSuchMethodException e) {
			// Classes without that static method fall back to the Hibernate property names, which
			// leave out the identifier.
			props = sessionFactory.getClassMetadata(cls).getPropertyNames();
		} catch (Exception e) {
			throw new HibernateException(e);
		}
		for (String p : props)
			result.add(new ListItemObj<String>(cls.getName() + "." + p, p));
		return result;
	}

	@Override
	public Object getStaticValue(HashMap<String, Object> inmap) {
		// StaticValue_key是StaticValueType的键(如NAME、HIGHALARMVALUE)，取LONG_IDARRAY中测点的该属性；
		// 一个id时返回值本身，多个id时返回 id->值 的HashMap
		String key = (String) inmap.get("StaticValue_key");
		// LONG_IDARRAY may be an array, a collection or a single value; null entries are dropped.
		List<Long> ids = longList(inmap.get("LONG_IDARRAY"));
		if (key == null || ids.isEmpty())
			return null;
		HashMap<Long, Object> values = new HashMap<Long, Object>();
		for (Long id : ids) {
			Object model = modelById(id);
			values.put(id, model == null ? null : staticProperty(model, key));
		}
		// The size test uses the id list, so duplicate ids such as [5, 5] still return a map,
		// holding one entry.
		return ids.size() == 1 ? values.get(ids.get(0)) : values;
	}

	@Override
	public HashMap<String, Integer[]> getModelAttrType() {
		// PUB_TYPE的代码表: "表名.字段名" -> 该字段的全部代码值
		HashMap<String, Integer[]> result = new HashMap<String, Integer[]>();
		// TreeMap keeps the keys sorted while grouping; each list is in nv order because the query
		// is.
		Map<String, List<Integer>> tmp = new TreeMap<String, List<Integer>>();
		List<PubType> all = list("from " + PubType.class.getName() + " t order by t.id.nv");
		for (PubType t : all) {
			String key = t.getId().getCtablename() + "." + t.getId().getCcolname();
			List<Integer> l = tmp.get(key);
			if (l == null) {
				l = new ArrayList<Integer>();
				tmp.put(key, l);
			}
			l.add(t.getId().getNv());
		}
		for (Map.Entry<String, List<Integer>> e : tmp.entrySet())
			result.put(e.getKey(), e.getValue().toArray(new Integer[0]));
		return result;
	}

	@Override
	public NcModelData getNcModelDataByIecName(String iecName) {
		// Stops at the first point class with a match and uses that class's first row, so
		// duplicates in later classes are never seen.
		for (Class c : NC_POINT_CLASSES) {
			List<Object[]> rows = list("select e.id, e.dbsKey from " + c.getName() + " e where e.iecName = :n", "n",
					iecName);
			if (!rows.isEmpty()) {
				NcModelData data = new NcModelData();
				data.setId((Long) rows.get(0)[0]);
				Long dbk = (Long) rows.get(0)[1];
				// dbsKey is read as a Long and narrowed to an Integer with intValue.
				data.setDbk(dbk == null ? null : Integer.valueOf(dbk.intValue()));
				return data;
			}
		}
		return null;
	}

	@Override
	public HashMap<String, Integer> getIEDDevType() {
		// IED设备类型代码表(PUB_TYPE中PUB_HYDRO_IED.DEVICE_TYPE): 名称 -> 代码
		HashMap<String, Integer> result = new HashMap<String, Integer>();
		// When two codes share a name, the later put wins; rows arrive in nv order, so the larger
		// code is kept.
		for (PubType t : pubTypes("PUB_HYDRO_IED", "DEVICE_TYPE"))
			result.put(t.getCsname(), t.getId().getNv());
		return result;
	}

	@Override
	public List<PubDefElementchara> getIdChara(Long id, Long type) {
		return list("from " + PubDefElementchara.class.getName() + " c where c.id.id = :i and c.id.charatype = :t",
				"i", id, "t", type);
	}

	@Override
	public List<PubDefInterface> getPubDefInterfaces(String funcname) {
		if (funcname == null)
			return list("from " + PubDefInterface.class.getName() + " i order by i.id");
		return list("from " + PubDefInterface.class.getName() + " i where i.funcname = :f order by i.id", "f",
				funcname);
	}

	@Override
	public List<PubPointBase> getAllSites(Class pClass, Long modelID) {
		// modelID下各级的pClass测点；modelID为空时取全部
		if (modelID == null)
			return loadAll(pClass);
		// The ids come from the model view and leave out modelID itself, so a point whose id
		// equals modelID is not returned.
		return byIds(pClass, "id", descendantIds(modelID));
	}

	@Override
	public List<BaseModel> getAllEquipment() {
		List<BaseModel> result = new ArrayList<BaseModel>();
		// Results are grouped by class, IEDs before external devices, each group ordered by id.
		for (Class c : DEVICE_CLASSES)
			result.addAll(list("from " + c.getName() + " e order by e.id"));
		return result;
	}

	@Override
	public List<VPubuserAllmodel> getDev() {
		// 模型视图中NOTE为设备类名的行
		List<String> names = new ArrayList<String>();
		// entitySubclasses includes the class itself when it is mapped, so names holds every
		// mapped IED and external-device class name to match against NOTE.
		for (Class c : DEVICE_CLASSES) {
			for (Class sub : entitySubclasses(c))
				names.add(sub.getName());
		}
		return list("from " + VPubuserAllmodel.class.getName() + " v where v.id.note in (:n) order by v.id.id", "n",
				names);
	}

	@Override
	public List<VPubuserAllmodel> getModelByAppType(String appType) {
		return list("from " + VPubuserAllmodel.class.getName() + " v where v.id.apptype = :a order by v.id.id", "a",
				appType);
	}

	@Override
	public List<VPubuserAllmodel> getModelByModelType(int pointType) {
		return list("from " + VPubuserAllmodel.class.getName() + " v where v.id.pointtype = :p order by v.id.id",
				"p", Integer.valueOf(pointType));
	}

	@Override
	public List<BaseModel> getNcPointFromAllGen(Long id) {
		// id(机组等)下各级的全部监控测点
		List<Long> ids = descendantIds(id);
		List<BaseModel> result = new ArrayList<BaseModel>();
		// Each point class is queried with the same descendant ids; the starting node itself is
		// excluded.
		for (Class c : NC_POINT_CLASSES)
			result.addAll(byIds(c, "id", ids));
		return result;
	}

	@Override
	public HashMap<String, String> getClassRelation(String apptype) {
		// 应用下的类关系: 下级类名 -> 上级类名
		HashMap<String, String> result = new HashMap<String, String>();
		// A child class listed under several parents in the same application maps to whichever row
		// comes last in parent-name order.
		for (PubDefAppmodel m : appModels(apptype))
			result.put(m.getId().getChildclassname(), m.getId().getPclassname());
		return result;
	}

	@Override
	public List<String> getChildClassList(String apptype, String pclassname) {
		return list("select m.id.childclassname from " + PubDefAppmodel.class.getName()
				+ " m where m.id.apptype = :a and m.id.pclassname = :p order by m.id.childclassname", "a", apptype,
				"p", pclassname);
	}

	@Override
	public String getRootClass(String apptype) {
		// 应用下作为上级类、但不作为下级类的类
		List<PubDefAppmodel> models = appModels(apptype);
		Set<String> children = new HashSet<String>();
		for (PubDefAppmodel m : models)
			children.add(m.getId().getChildclassname());
		// Rows are sorted by parent name, so the first root in that order is returned. The result
		// is null when the application has no rows or no root.
		for (PubDefAppmodel m : models) {
			if (!children.contains(m.getId().getPclassname()))
				return m.getId().getPclassname();
		}
		return null;
	}

	@Override
	public List<VPubuserAllmodel> getRootList(String rootClassName) {
		return list("from " + VPubuserAllmodel.class.getName() + " v where v.id.note = :n order by v.id.id", "n",
				rootClassName);
	}

	@Override
	public List getParentById(Long id, Class childClass, Class parClass) {
		// 从childClass的id沿pId向上，取parClass类的那个上级(结果最多一项)
		List result = new ArrayList();
		BaseModel cur = getModel(childClass, id);
		if (cur == null)
			return result;
		List<String> path = classPath(parClass.getName(), childClass.getName());
		// Without a registered path, only the immediate parent is tried: the child's pId is read
		// as an id of parClass.
		if (path == null) {
			BaseModel parent = getModel(parClass, cur.getpId());
			if (parent != null)
				result.add(parent);
			return result;
		}
		// Walks up from the child one class at a time. Example: path [P, M, C] loads the M with
		// the child's pId, then the P with that M's pId. When both classes are equal the loop does
		// not run and the child itself is returned.
		for (int i = path.size() - 2; i >= 0 && cur != null; i--)
			cur = getModel(classForName(path.get(i)), cur.getpId());
		if (cur != null)
			result.add(cur);
		return result;
	}

	@Override
	public HashMap<Integer, HashMap<Integer, String>> getIdTypeChara(Integer[] dchars) {
		// 数据类型的特征(DcharCharaEnum): 1 点类型名称(CSNAME), 2 单位(CUNIT), 3 点号说明(CEXPLAIN)
		HashMap<Integer, HashMap<Integer, String>> result = new HashMap<Integer, HashMap<Integer, String>>();
		if (dchars == null || dchars.length == 0)
			return result;
		// ctablename and ccolname are upper-cased and compared with the constants, which are
		// already upper case.
		List<PubType> types = list("from " + PubType.class.getName()
				+ " t where upper(t.id.ctablename) = :tb and upper(t.id.ccolname) = :c and t.id.nv in (:v)", "tb",
				DCHAR_TABLE, "c", DCHAR_COLUMN, "v", Arrays.asList(dchars));
		// Code values with no PUB_TYPE row are absent from the outer map; they are not mapped to
		// empty entries.
		for (PubType t : types) {
			HashMap<Integer, String> chara = new HashMap<Integer, String>();
			chara.put(1, t.getCsname());
			chara.put(2, t.getCunit());
			chara.put(3, t.getCexplain());
			result.put(t.getId().getNv(), chara);
		}
		return result;
	}

	@Override
	public HashMap<String, Integer> getIdTypeByCharName(String[] dcharnames) {
		HashMap<String, Integer> result = new HashMap<String, Integer>();
		if (dcharnames == null || dcharnames.length == 0)
			return result;
		// Names are matched exactly. When two codes carry the same name, the one the query returns
		// later replaces the other in the map.
		List<PubType> types = list("from " + PubType.class.getName()
				+ " t where upper(t.id.ctablename) = :tb and upper(t.id.ccolname) = :c and t.csname in (:n)", "tb",
				DCHAR_TABLE, "c", DCHAR_COLUMN, "n", Arrays.asList(dcharnames));
		for (PubType t : types)
			result.put(t.getCsname(), t.getId().getNv());
		return result;
	}

	@Override
	public List<ListItemObj<String>> getAllApptype() {
		List<String> types = list("select distinct m.id.apptype from " + PubDefAppmodel.class.getName()
				+ " m order by m.id.apptype");
		List<ListItemObj<String>> result = new ArrayList<ListItemObj<String>>();
		// appTypeText gives display text for the three known codes and returns any other code
		// unchanged.
		for (String t : types)
			result.add(new ListItemObj<String>(t, appTypeText(t)));
		return result;
	}

	@Override
	public List GetWdsSameTypeIds(Long[] ids, int pos) {
		// 同厂站的要素: id的前pos位与所给id相同的水情要素
		if (ids == null || ids.length == 0)
			return new ArrayList();
		// LinkedHashSet removes repeated prefixes while keeping the order they were given in.
		Set<String> prefixes = new LinkedHashSet<String>();
		for (Long id : ids) {
			if (id == null)
				continue;
			String s = id.toString();
			// Example: id 12345678 with pos 4 gives prefix 1234 and matches ids like 1234%. A pos
			// of 0 or less, or at least the id's length, uses the whole id, which matches ids that
			// start with it.
			prefixes.add(pos > 0 && pos < s.length() ? s.substring(0, pos) : s);
		}
		if (prefixes.isEmpty())
			return new ArrayList();
		StringBuilder hql = new StringBuilder("from " + WdsHydroElements.class.getName() + " e where ");
		Map<String, Object> params = new HashMap<String, Object>();
		int i = 0;
		for (String p : prefixes) {
			if (i > 0)
				hql.append(" or ");
			// Each prefix gets its own parameter p0, p1 and so on, joined with or; str turns the
			// numeric id into text so like can compare it.
			hql.append("str(e.id) like :p").append(i);
			params.put("p" + i, p + "%");
			i++;
		}
		hql.append(" order by e.id");
		return query(hql.toString(), params).list();
	}

	@Override
	public FieldExhaustivity getFieldExhaustivity(FieldSrcDesc srcDesc, String fieldName) {
		// 源表中满足约束的行: id为取值字段，值为显示字段
		FieldExhaustivity fe = new FieldExhaustivity(fieldName);
		if (srcDesc == null || srcDesc.getSrcClass() == null)
			return fe;
		Class cls = srcDesc.getSrcClass();
		String valueName = srcDesc.getFieldValueName();
		String showName = srcDesc.getFieldShowName();
		// Property names are spliced into the HQL text, so each one goes through checkProperty
		// before use.
		checkProperty(valueName);
		checkProperty(showName);
		StringBuilder hql = new StringBuilder("select e." + valueName + ", e." + showName + " from "
				+ cls.getName() + " e");
		Map<String, Object> params = new HashMap<String, Object>();
		List<FieldConDesc> cons = srcDesc.getConList();
		// Every constraint is an equality, and all are joined with and; each value is converted to
		// the type of its property.
		for (int i = 0; cons != null && i < cons.size(); i++) {
			FieldConDesc con = cons.get(i);
			checkProperty(con.getFieldName());
			hql.append(i == 0 ? " where " : " and ").append("e.").append(con.getFieldName()).append(" = :c")
					.append(i);
			params.put("c" + i, convert(con.getFieldValue(), propertyType(cls, con.getFieldName())));
		}
		hql.append(" order by e.").append(valueName);
		List<Object[]> rows = query(hql.toString(), params).list();
		// The value column is handed over as text, with null staying null; the display column is
		// passed as it came from the row.
		for (Object[] row : rows)
			fe.add(row[0] == null ? null : row[0].toString(), row[1]);
		return fe;
	}

	@Override
	public List<Integer> getDbkFromSenid(List<Long> senId) {
		// 与senId一一对应，找不到的为null
		List<Integer> result = new ArrayList<Integer>();
		if (senId == null)
			return result;
		// Maps point id to dbsKey across all point classes; an id found in two classes keeps the
		// later class's key.
		Map<Long, Long> map = new HashMap<Long, Long>();
		for (Class c : NC_POINT_CLASSES) {
			for (List<Long> part : chunks(senId)) {
				List<Object[]> rows = list("select e.id, e.dbsKey from " + c.getName() + " e where e.id in (:i)",
						"i", part);
				for (Object[] r : rows)
					map.put((Long) r[0], (Long) r[1]);
			}
		}
		// The output follows the input list entry by entry, repeats included; an id with no point
		// gives null.
		for (Long id : senId) {
			Long dbk = map.get(id);
			result.add(dbk == null ? null : Integer.valueOf(dbk.intValue()));
		}
		return result;
	}

	@Override
	public List<Long> getSenidFromDbk(List<Integer> dbks) {
		// 与dbks一一对应，找不到的为null
		List<Long> result = new ArrayList<Long>();
		if (dbks == null)
			return result;
		// Integer keys are widened to Long to match dbsKey. Null entries are left out of the query
		// but still produce a null in the result.
		List<Long> keys = new ArrayList<Long>();
		for (Integer d : dbks) {
			if (d != null)
				keys.add(d.longValue());
		}
		Map<Long, Long> map = new HashMap<Long, Long>();
		for (Class c : NC_POINT_CLASSES) {
			for (List<Long> part : chunks(keys)) {
				List<Object[]> rows = list("select e.dbsKey, e.id from " + c.getName() + " e where e.dbsKey in (:k)",
						"k", part);
				for (Object[] r : rows)
					map.put((Long) r[0], (Long) r[1]);
			}
		}
		// Same order and length as dbks.
		for (Integer d : dbks)
			result.add(d == null ? null : map.get(d.longValue()));
		return result;
	}

	@Override
	public String getModelSpName(Class modelClass, String spId) {
		Long id;
		// A null spId throws NullPointerException at trim, and a non-numeric one throws
		// NumberFormatException; both are RuntimeExceptions, so both return null.
		try {
			id = Long.valueOf(spId.trim());
		} catch (RuntimeException e) {
			return null;
		}
		return (String) first(list("select e.name from " + modelClass.getName() + " e where e.id = :i", "i", id));
	}

	// =====================================================================================
	// 系统特性
	// =====================================================================================

	@Override
	public List<PubDefSyschara> getSysChara(Long[] charid) {
		if (charid == null || charid.length == 0)
			return new ArrayList<PubDefSyschara>();
		// Rows come back grouped by charatype, then ordered by serial.
		return list("from " + PubDefSyschara.class.getName()
				+ " s where s.id.charatype in (:c) order by s.id.charatype, s.id.serial", "c", Arrays.asList(charid));
	}

	@Override
	public void saveSysChara(PubDefSyschara entity) {
		session().merge(entity);
	}

	@Override
	public void saveSysEleChara(String opstr, PubDefElementchara entity) {
		dml(opstr, entity);
	}

	@Override
	public int savesyschardata(HashMap<String, Object> inMap, List<PubDefSyschara> syscharlist) {
		String op = inMap == null ? null : (String) inMap.get("Op_Type");
		if (syscharlist == null) {
			// With no list, the delete uses only the charatype ids and ExCondition_key from the
			// map; deleteByConditions throws if neither is present.
			if ("OP_DELETE".equals(op))
				return deleteByConditions(PubDefSyschara.class, inMap, "id.charatype", null);
			return 0;
		}
		int count = 0;
		for (PubDefSyschara s : syscharlist)
			count += dml(op, s);
		return count;
	}

	// =====================================================================================
	// 目录树
	// =====================================================================================

	@Override
	public List<PubDefDirgroup> getRootDir(Integer typeId) {
		return list("from " + PubDefDirgroup.class.getName() + " g where g.id.dirtype = :t order by g.serial", "t",
				typeId);
	}

	@Override
	public List<PubDefDirgroup> getRootDir(Integer typeId, String owner) {
		return list("from " + PubDefDirgroup.class.getName()
				+ " g where g.id.dirtype = :t and g.owner = :o order by g.serial", "t", typeId, "o", owner);
	}

	@Override
	public PubDefDirtree getDefDirtree(String dirId) {
		List<PubDefDirtree> list = list("from " + PubDefDirtree.class.getName() + " d where d.id.cid = :c", "c",
				dirId);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public List<PubDefDirtree> getChildDirList(String parentId) {
		return list("from " + PubDefDirtree.class.getName() + " d where d.id.pid = :p order by d.serial", "p",
				parentId);
	}

	@Override
	public List<PubDefDirtosp> getMapInfoByDirId(String dirId) {
		return list("from " + PubDefDirtosp.class.getName() + " m where m.id.dirid = :d order by m.serial", "d",
				dirId);
	}

	@Override
	public void insertDir(PubDefDirtree dir) {
		session().save(dir);
	}

	@Override
	public void insertDirGroup(PubDefDirgroup group) {
		session().save(group);
	}

	@Override
	public void deleteDirGroup(PubDefDirgroup group) {
		deleteEntity(group);
	}

	@Override
	public void deleteDir(PubDefDirtree dir) {
		deleteEntity(dir);
	}

	@Override
	public void deleteDirSpMapByDir(PubDefDirtree dir) {
		// Bulk-deletes every mapping of this directory; the directory row itself stays in place.
		query("delete from " + PubDefDirtosp.class.getName() + " m where m.id.dirid = :d",
				params("d", dir.getId().getCid())).executeUpdate();
	}

	@Override
	public void deleteDirSpMapById(Integer spType, String spId) {
		query("delete from " + PubDefDirtosp.class.getName() + " m where m.id.sptype = :t and m.id.spid = :s",
				params("t", spType, "s", spId)).executeUpdate();
	}

	@Override
	public void insertDirSpMap(PubDefDirtosp map) {
		session().save(map);
	}

	@Override
	public List<PubDefDirtree> getAllDirtrees() {
		return list("from " + PubDefDirtree.class.getName() + " d order by d.serial");
	}

	@Override
	public List<PubDefDirtosp> getAllDirtospMap() {
		return list("from " + PubDefDirtosp.class.getName() + " m order by m.serial");
	}

	@Override
	public List<PubDefDirtree> getRootDirByType(Integer type) {
		// Top-level directories are the ones whose pid is the literal ROOT.
		return list("from " + PubDefDirtree.class.getName()
				+ " d where d.id.pid = 'ROOT' and d.type = :t order by d.serial", "t", type);
	}

	@Override
	public List<PubDefDirtosp> getDirMap(Integer type) {
		return list("from " + PubDefDirtosp.class.getName() + " m where m.id.sptype = :t order by m.serial", "t",
				type);
	}

	@Override
	public PubDefDirtosp getDirMap(Integer type, String spId) {
		List<PubDefDirtosp> list = list("from " + PubDefDirtosp.class.getName()
				+ " m where m.id.sptype = :t and m.id.spid = :s", "t", type, "s", spId);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public List<PubDefDirtree> getDirByType(Integer type) {
		return list("from " + PubDefDirtree.class.getName() + " d where d.type = :t order by d.serial", "t", type);
	}

	// =====================================================================================
	// 文件
	// =====================================================================================

	@Override
	public List<PubDataFiledb> getfiledb(HashMap<String, Object> inmap) {
		// STR_IDARRAY 文件id, EX_INT 文件类型, EX_SLIPWIN 资源(厂站)id, ExCondlinkstr_key 文件名,
		// 时间条件对MODIFYTIME, ExCondition_key 其他条件；StaticValue_key为"1"时不取文件内容
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		// Either STR_IDARRAY or LONG_IDARRAY filters the file id, and the time keys apply to
		// modifytime.
		addConditions(PubDataFiledb.class, "f", inmap, "id", "modifytime", conds, params);
		// inmap must not be null here, because these gets run on it directly.
		if (inmap.get("EX_INT") != null) {
			conds.add("f.type = :exint");
			params.put("exint", Long.valueOf(((Number) inmap.get("EX_INT")).longValue()));
		}
		if (inmap.get("EX_SLIPWIN") != null) {
			conds.add("f.resid = :resid");
			params.put("resid", Long.valueOf(((Number) inmap.get("EX_SLIPWIN")).longValue()));
		}
		Object names = inmap.get("ExCondlinkstr_key");
		if (names != null) {
			// File names may come as an array, a collection or a single value; an empty collection
			// matches nothing.
			List<Object> l = convertList(names, String.class);
			if (l.isEmpty()) {
				conds.add("1 = 0");
			} else {
				conds.add("f.filename in (:fnames)");
				params.put("fnames", l);
			}
		}
		String from = " from " + PubDataFiledb.class.getName() + " f" + where(conds) + " order by f.modifytime desc";
		// Any value other than the text 1 loads whole entities, content included.
		if (!"1".equals(inmap.get("StaticValue_key")))
			return query("select f" + from, params).list();
		// The projection names the columns to copy and leaves the content out. The rows are
		// rebuilt into new PubDataFiledb objects that the session does not manage, so the index
		// order of the casts below must follow this select list.
		List<Object[]> rows = query("select f.id, f.filename, f.type, f.modifytime, f.resid, f.owner, f.share" + from,
				params).list();
		List<PubDataFiledb> result = new ArrayList<PubDataFiledb>();
		for (Object[] r : rows) {
			PubDataFiledb f = new PubDataFiledb();
			f.setId((String) r[0]);
			f.setFilename((String) r[1]);
			f.setType((Long) r[2]);
			f.setModifytime((Timestamp) r[3]);
			f.setResid((Long) r[4]);
			f.setOwner((String) r[5]);
			f.setShare((com.evmeren.slsd.hd.model.Shared) r[6]);
			result.add(f);
		}
		return result;
	}

	@Override
	public int savefiledb(HashMap<String, Object> inMap, List<PubDataFiledb> filedata) {
		String op = inMap == null ? null : (String) inMap.get("Op_Type");
		if (filedata == null) {
			// With no list, deleting by map conditions happens only for OP_DELETE; id and
			// modifytime filters apply as in getfiledb.
			if ("OP_DELETE".equals(op))
				return deleteByConditions(PubDataFiledb.class, inMap, "id", "modifytime");
			return 0;
		}
		int count = 0;
		for (PubDataFiledb f : filedata)
			count += dml(op, f);
		return count;
	}

	@Override
	public PubDataFiledb tblGetTblById(Long id) {
		if (id == null)
			return null;
		// File ids are stored as text, so the numeric id is converted before the lookup.
		return session().get(PubDataFiledb.class, id.toString());
	}

	@Override
	public List<BaseModel> tblGetPointByFId(String fid) {
		// 关联了该文件的设备模型
		List<Long> devIds = list("select m.id.id from " + PubDefDevfilemap.class.getName()
				+ " m where m.fileid = :f order by m.id.id", "f", fid);
		List<BaseModel> result = new ArrayList<BaseModel>();
		// Removes repeated device ids while keeping their order. Ids whose model class cannot be
		// loaded, or whose object is not a BaseModel, are skipped.
		for (Long id : new LinkedHashSet<Long>(devIds)) {
			Object m = modelById(id);
			if (m instanceof BaseModel)
				result.add((BaseModel) m);
		}
		return result;
	}

	@Override
	public List<PubDefDevfilemap> getDevFilelist(Long devid) {
		return list("from " + PubDefDevfilemap.class.getName() + " m where m.id.id = :d order by m.id.serial", "d",
				devid);
	}

	@Override
	public List<PubDataCollectdb> getCollectdb(HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(PubDataCollectdb.class, "c", inmap, "id", "modifytime", conds, params);
		return query("from " + PubDataCollectdb.class.getName() + " c" + where(conds) + " order by c.modifytime desc",
				params).list();
	}

	@Override
	public void updateCollectdbNoBlob(PubDataCollectdb entity) {
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("srcid", entity.getSrcid());
		p.put("filename", entity.getFilename());
		p.put("modifytime", entity.getModifytime());
		p.put("resid", entity.getResid());
		p.put("owner", entity.getOwner());
		p.put("shared", entity.getShared());
		p.put("ifdefault", entity.getIfdefault());
		p.put("note", entity.getNote());
		p.put("typeid", entity.getTypeid());
		p.put("id", entity.getId());
		// This bulk HQL update writes only the listed columns, so the blob content is never read
		// or written. Like any bulk update it bypasses the session, so an instance of this row
		// already loaded in the session keeps its old values.
		query("update " + PubDataCollectdb.class.getName() + " c set c.srcid = :srcid, c.filename = :filename,"
				+ " c.modifytime = :modifytime, c.resid = :resid, c.owner = :owner, c.shared = :shared,"
				+ " c.ifdefault = :ifdefault, c.note = :note, c.typeid = :typeid where c.id = :id", p)
				.executeUpdate();
	}

	// =====================================================================================
	// 曲线
	// =====================================================================================

	@Override
	public HashMap<Long, List<WdsHydroCurved>> getCurved(HashMap<String, Object> inmap) {
		HashMap<Long, List<WdsHydroCurved>> result = new HashMap<Long, List<WdsHydroCurved>>();
		List<Long> ids = longList(inmap.get("LONG_IDARRAY"));
		// Curve ids are queried in chunks and the points are grouped by curve id; ids with no
		// points have no key in the result.
		for (List<Long> part : chunks(ids)) {
			List<WdsHydroCurved> rows = list("from " + WdsHydroCurved.class.getName()
					+ " c where c.id.curveid in (:i) order by c.id.curveid, c.id.v0, c.id.v1", "i", part);
			// Within each curve, the points keep the query order: by v0, then by v1.
			for (WdsHydroCurved c : rows) {
				List<WdsHydroCurved> l = result.get(c.getId().getCurveid());
				if (l == null) {
					l = new ArrayList<WdsHydroCurved>();
					result.put(c.getId().getCurveid(), l);
				}
				l.add(c);
			}
		}
		return result;
	}

	@Override
	public List<WdsHydroCurve> getCurve(HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(WdsHydroCurve.class, "c", inmap, "id", null, conds, params);
		return query("from " + WdsHydroCurve.class.getName() + " c" + where(conds) + " order by c.id", params).list();
	}

	@Override
	public List<PubDefTablemsg> getAllCurveTypeInfo() {
		// 曲线类型的说明: PUB_DEF_TABLEMSG中表名为WDS_HYDRO_CURVE的行
		return list("from " + PubDefTablemsg.class.getName()
				+ " t where upper(t.id.tablename) = 'WDS_HYDRO_CURVE' order by t.id.colname, t.id.v");
	}

	@Override
	public List<WdsHydroCurve> getAllCurveInfo() {
		return list("from " + WdsHydroCurve.class.getName() + " c order by c.id");
	}

	// =====================================================================================
	// 日志、录像机
	// =====================================================================================

	@Override
	public int DmlRunLong(HashMap<String, Object> inMap, List<PubDataLogdb> listlogdb) {
		String op = inMap == null ? null : (String) inMap.get("Op_Type");
		if (listlogdb == null) {
			// 无列表时按条件删除: 时间(DT)、STR_IDARRAY(用户)
			if ("OP_DELETE".equals(op))
				return deleteByConditions(PubDataLogdb.class, inMap, "id.userid", "id.dt");
			return 0;
		}
		int count = 0;
		for (PubDataLogdb l : listlogdb)
			count += dml(op == null ? "OP_INSERT" : op, l);
		return count;
	}

	@Override
	public List<PubDataLogdb> getRunLong(HashMap<String, Object> inMap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(PubDataLogdb.class, "l", inMap, "id.userid", "id.dt", conds, params);
		return query("from " + PubDataLogdb.class.getName() + " l" + where(conds) + " order by l.id.dt desc", params)
				.list();
	}

	@Override
	public boolean deleteSmsDataCurlog(Calendar edate) {
		// Removes every row created before edate; the method returns true whatever the row count.
		query("delete from " + SmsDataCurlog.class.getName() + " s where s.id.createtm < :t",
				params("t", ts(edate))).executeUpdate();
		return true;
	}

	@Override
	public int calcTranHourStaRTU(long nIDb, long nIDe) {
		// 统计最近一小时内测站id在[nIDb, nIDe]之间的站点访问(传输)次数
		Calendar from = Calendar.getInstance();
		// Counts rows from the last hour, with both ends of the RTU id range included. Example:
		// nIDb 100 and nIDe 199 count stations 100 through 199.
		from.add(Calendar.HOUR_OF_DAY, -1);
		Object n = first(list("select count(*) from " + PubDataSiteAccessCount.class.getName()
				+ " a where a.id.rtuid between :b and :e and a.id.time >= :t", "b", nIDb, "e", nIDe, "t",
				ts(from)));
		return n == null ? 0 : ((Number) n).intValue();
	}

	@Override
	public List<PubDefDevtochannel> getDevicesOfDVRChannel(Long channID) {
		return list("from " + PubDefDevtochannel.class.getName() + " d where d.id.chanid = :c order by d.id.devid",
				"c", channID);
	}

	@Override
	public List<CarmerInfo> getDVRInfo(String classname, Long devid) {
		// devid(classname类的设备或录像机)的摄像通道: 映射到该设备的通道，以及pId为该id的通道；
		// 连接参数取自通道EXT的"ip=;port=;user=;pwd=;type=;"
		List<Long> chanIds = list("select d.id.chanid from " + PubDefDevtochannel.class.getName()
				+ " d where d.id.devid = :d", "d", devid);
		// Mapped channels come first, then the channels whose pId is the device id; copying into a
		// new list lets the second set be appended.
		List<PubDefDvrChannel> channels = new ArrayList<PubDefDvrChannel>(byIds(PubDefDvrChannel.class, "id", chanIds));
		channels.addAll(list("from " + PubDefDvrChannel.class.getName() + " c where c.pId = :d order by c.id", "d",
				devid));
		List<CarmerInfo> result = new ArrayList<CarmerInfo>();
		Set<Long> seen = new HashSet<Long>();
		// A channel present in both sets is kept once, at its first position.
		for (PubDefDvrChannel c : channels) {
			if (!seen.add(c.getId()))
				continue;
			String ext = c.getExt();
			int port = 8080;
			// A missing or non-numeric port in EXT leaves the default 8080.
			try {
				port = Integer.parseInt(ParamString.GetParaValue(ext, "port").trim());
			} catch (RuntimeException e) {
			}
			// An empty alias falls back to the channel name.
			String name = c.getAlias() != null && c.getAlias().length() > 0 ? c.getAlias() : c.getName();
			Integer show = c.getIsopen() == null ? null : Integer.valueOf(c.getIsopen().intValue());
			result.add(new CarmerInfo(c.getId(), ParamString.GetParaValue(ext, "ip"), port,
					ParamString.GetParaValue(ext, "user"), ParamString.GetParaValue(ext, "pwd"),
					c.getChanid() == null ? "" : c.getChanid(), name, ParamString.GetParaValue(ext, "type"), show));
		}
		return result;
	}

	// =====================================================================================
	// 访问统计、路径、缺报
	// =====================================================================================

	@Override
	public List<PubDataPictureAccessCount> getPictureAccessCount(HashMap<String, Object> inmap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(PubDataPictureAccessCount.class, "a", inmap, "id.userid", "id.time", conds, params);
		return query("from " + PubDataPictureAccessCount.class.getName() + " a" + where(conds)
				+ " order by a.id.time desc", params).list();
	}

	@Override
	public List<PubDataSiteAccessCount> getSiteAccessCount(HashMap<String, Object> inmap) {
		return siteAccessCount(inmap, ACCESS_USER);
	}

	@Override
	public List<PubDataSiteAccessCount> getSiteAccessCountByCalcJob(HashMap<String, Object> inmap) {
		return siteAccessCount(inmap, ACCESS_CALCJOB);
	}

	private List<PubDataSiteAccessCount> siteAccessCount(HashMap<String, Object> inmap, int type) {
		// LONG_IDARRAY 测站(RTUID), STR_IDARRAY 用户, 时间条件对TIME
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		// Works on a copy, so removing STR_IDARRAY does not change the caller's map.
		HashMap<String, Object> map = inmap == null ? new HashMap<String, Object>() : new HashMap<String, Object>(inmap);
		// Here STR_IDARRAY names users, not stations. It is taken out before addConditions, which
		// would otherwise apply it to rtuid.
		Object users = map.remove("STR_IDARRAY");
		addConditions(PubDataSiteAccessCount.class, "a", map, "id.rtuid", "id.time", conds, params);
		if (users != null) {
			List<Object> l = convertList(users, String.class);
			conds.add(l.isEmpty() ? "1 = 0" : "a.id.userid in (:users)");
			if (!l.isEmpty())
				params.put("users", l);
		}
		// The access type separates user visits from calculation-job runs stored in the same
		// table.
		conds.add("a.id.type = :atype");
		params.put("atype", type);
		return query("from " + PubDataSiteAccessCount.class.getName() + " a" + where(conds)
				+ " order by a.id.time desc", params).list();
	}

	@Override
	public boolean deletePictureAccessCount(Date time) {
		query("delete from " + PubDataPictureAccessCount.class.getName() + " a where a.id.time < :t",
				params("t", new Timestamp(time.getTime()))).executeUpdate();
		return true;
	}

	@Override
	public boolean deleteSiteAccessCount(Date time) {
		query("delete from " + PubDataSiteAccessCount.class.getName() + " a where a.id.time < :t",
				params("t", new Timestamp(time.getTime()))).executeUpdate();
		return true;
	}

	@Override
	public boolean insertSiteAccessCount(Long rtuid, Long senid, String user, String teamName) {
		// teamName is passed in the fourth position, which saveSiteAccess parses as the access
		// time text.
		saveSiteAccess(rtuid, senid, user, teamName, ACCESS_USER);
		return true;
	}

	@Override
	public boolean insertSiteAccessCountByCalcJob(Long rtuid, Long senid, String user, String teamName) {
		saveSiteAccess(rtuid, senid, user, teamName, ACCESS_CALCJOB);
		return true;
	}

	@Override
	public boolean insertSiteAccessCountByCalcJob(Long[] rtuid, Long[] senid, String[] user, String[] teamName) {
		if (rtuid == null)
			return true;
		for (int i = 0; i < rtuid.length; i++) {
			// The arrays are read in parallel by index; a null or shorter senid, user or teamName
			// array gives null for the missing positions.
			saveSiteAccess(rtuid[i], senid == null || senid.length <= i ? null : senid[i],
					user == null || user.length <= i ? null : user[i],
					teamName == null || teamName.length <= i ? null : teamName[i], ACCESS_CALCJOB);
		}
		return true;
	}

	/** 第四个参数是访问时间"yyyy-MM-dd HH:mm:ss"，为空或不能解析时取当前时间 */
	private void saveSiteAccess(Long rtuid, Long senid, String user, String timeStr, int type) {
		// Text that cannot be parsed falls back to the current time, so a row is always written.
		Timestamp time = parseTime(timeStr);
		// merge inserts the row or updates the one with the same full key; a null user is stored
		// as an empty string.
		session().merge(new PubDataSiteAccessCount(new PubDataSiteAccessCountId(rtuid, senid,
				user == null ? "" : user, time, type)));
	}

	@Override
	public boolean updateSitePath(Long cur, Long[] next, Long[] senid) {
		// Replaces both the next-station path and the sensor path of cur; a null array clears that
		// path.
		replaceSitePath(cur, PATH_RTU, next);
		replaceSitePath(cur, PATH_SENSOR, senid);
		return true;
	}

	@Override
	public boolean insertPictureAccessCount(FuncActionItem cur, FuncActionItem next, String user, String teamName) {
		if (cur == null)
			return false;
		// The key is user, current time and current picture, so two records for the same user and
		// picture at the same millisecond share one row.
		PubDataPictureAccessCountId id = new PubDataPictureAccessCountId(user == null ? "" : user,
				new Timestamp(System.currentTimeMillis()), pictureName(cur));
		PubDataPictureAccessCount row = new PubDataPictureAccessCount(id, next == null ? "" : pictureName(next),
				teamName == null ? "" : teamName);
		row.setParam(cur.param);
		row.setNextparam(next == null ? null : next.param);
		session().merge(row);
		return true;
	}

	@Override
	public boolean insertOrUpdatePicturePath(DaoPicturePath[] picturePaths) {
		if (picturePaths == null)
			return true;
		for (DaoPicturePath p : picturePaths) {
			String param = p.getParam() == null ? "" : p.getParam();
			String team = p.getTeam() == null ? "" : p.getTeam();
			// Deletes the stored path for this picture, team and parameter before saving the new
			// one, so ranks always start at 0 and nothing is left over from a longer earlier list.
			query("delete from " + PubDataPicturePath.class.getName()
					+ " p where p.id.cur = :c and p.id.team = :t and p.id.param = :p and p.id.type = :y",
					params("c", p.getCur(), "t", team, "p", param, "y", PICTURE_PATH)).executeUpdate();
			String[] next = p.getNext();
			// Each next picture is stored with its index as its rank; nextparam is read in
			// parallel and may be shorter.
			for (int i = 0; next != null && i < next.length; i++) {
				PubDataPicturePath row = new PubDataPicturePath(new PubDataPicturePathId(p.getCur(), team, param,
						PICTURE_PATH, i), next[i]);
				String[] np = p.getNextparam();
				row.setNextparam(np == null || np.length <= i ? null : np[i]);
				session().save(row);
			}
		}
		return true;
	}

	@Override
	public boolean insertOrUpdatePicturePathByHot(String[] hotRankName) {
		// Replaces the whole hot list at once, since every hot row has the same type.
		query("delete from " + PubDataPicturePath.class.getName() + " p where p.id.type = :y",
				params("y", PICTURE_HOT)).executeUpdate();
		for (int i = 0; hotRankName != null && i < hotRankName.length; i++) {
			// A hot row uses the picture name both as cur and as next, with empty team and
			// parameter; its rank is its position in the array.
			session().save(new PubDataPicturePath(new PubDataPicturePathId(hotRankName[i], "", "", PICTURE_HOT, i),
					hotRankName[i]));
		}
		return true;
	}

	@Override
	public DaoPicturePath getPicturePath(String cur, String team, String param) {
		// Null team and param become empty strings, the same values the writer stores for them, so
		// the lookup finds those rows.
		List<PubDataPicturePath> rows = list("from " + PubDataPicturePath.class.getName()
				+ " p where p.id.cur = :c and p.id.team = :t and p.id.param = :p and p.id.type = :y order by p.id.rank",
				"c", cur, "t", team == null ? "" : team, "p", param == null ? "" : param, "y", PICTURE_PATH);
		String[] next = new String[rows.size()];
		String[] nextparam = new String[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			next[i] = rows.get(i).getNext();
			nextparam[i] = rows.get(i).getNextparam();
		}
		return new DaoPicturePath(cur, param, team, next, nextparam);
	}

	@Override
	public String[] getPicturePathByHot() {
		List<String> names = list("select p.next from " + PubDataPicturePath.class.getName()
				+ " p where p.id.type = :y order by p.id.rank", "y", PICTURE_HOT);
		return names.toArray(new String[0]);
	}

	@Override
	public DaoSitePath getSitePath(Long cur) {
		// The RTU and sensor paths are read separately; the calc-job path is not part of
		// DaoSitePath.
		return new DaoSitePath(cur, sitePath(cur, PATH_RTU), sitePath(cur, PATH_SENSOR));
	}

	@Override
	public Long[] getSitePathRTU(Long cur) {
		return sitePath(cur, PATH_RTU);
	}

	@Override
	public Long[] getSitePathSensor(Long cur) {
		return sitePath(cur, PATH_SENSOR);
	}

	@Override
	public Long[] getSitePathcalcjob(Long cur) {
		return sitePath(cur, PATH_CALCJOB);
	}

	@Override
	public boolean updateSitePathByDistance(DaoSitePathElems[] rtuArray) {
		for (int i = 0; rtuArray != null && i < rtuArray.length; i++)
			replaceSitePath(rtuArray[i].getCur(), PATH_RTU, rtuArray[i].getIds());
		return true;
	}

	@Override
	public boolean updateSitePathByFrequency(DaoSitePathElems[] senArray) {
		for (int i = 0; senArray != null && i < senArray.length; i++)
			replaceSitePath(senArray[i].getCur(), PATH_SENSOR, senArray[i].getIds());
		return true;
	}

	@Override
	public boolean updateSitePathByByCalcJob(DaoSitePathElems[] rtuArray) {
		for (int i = 0; rtuArray != null && i < rtuArray.length; i++)
			replaceSitePath(rtuArray[i].getCur(), PATH_CALCJOB, rtuArray[i].getIds());
		return true;
	}

	/** cur为空时按0(起始站)处理 */
	private Long[] sitePath(Long cur, int type) {
		// Returns the next ids in rank order; a missing path gives an empty array.
		List<Long> next = list("select p.next from " + PubDataSitePath.class.getName()
				+ " p where p.id.cur = :c and p.id.type = :t order by p.id.rank", "c", cur == null ? 0L : cur, "t",
				type);
		return next.toArray(new Long[0]);
	}

	private void replaceSitePath(Long cur, int type, Long[] ids) {
		// A null cur is stored and read as 0, matching sitePath.
		Long c = cur == null ? 0L : cur;
		// Deleting first means the new array replaces the whole path. Example: ids {8, 3} saves
		// (cur, type, 0) -> 8 and (cur, type, 1) -> 3.
		query("delete from " + PubDataSitePath.class.getName() + " p where p.id.cur = :c and p.id.type = :t",
				params("c", c, "t", type)).executeUpdate();
		for (int i = 0; ids != null && i < ids.length; i++)
			session().save(new PubDataSitePath(new PubDataSitePathId(c, type, i), ids[i]));
	}

	@Override
	public void insertOrUpdateAbsence(long senid, Calendar time, int span) {
		// The key is sensor and time, so a second call for the same pair overwrites the span.
		session().merge(new PubDataSiteAbsence(new PubDataSiteAbsenceId(senid, ts(time)), span));
	}

	@Override
	public boolean deleteAbsence(Calendar time) {
		query("delete from " + PubDataSiteAbsence.class.getName() + " a where a.id.time < :t",
				params("t", ts(time))).executeUpdate();
		return true;
	}

	@Override
	public PubDataSiteAbsence getAbsence(long senid, Calendar time) {
		// Looks up by the same (senid, time) key the insert uses, so the Calendar must convert to
		// exactly the stored time.
		return session().get(PubDataSiteAbsence.class, new PubDataSiteAbsenceId(senid, ts(time)));
	}

	// =====================================================================================
	// 引导图
	// =====================================================================================

	@Override
	public boolean savePubDefGuideline(PubDefGuideline ele) {
		session().merge(ele);
		return true;
	}

	@Override
	public boolean deletePubDefGuideline(PubDefGuideline guideLine) {
		deleteEntity(guideLine);
		return true;
	}

	@Override
	public List<PubDefGuideline> getPubDefGuideline(HashMap<String, Object> inmap) {
		// LONG_IDARRAY 要素id, STR_IDARRAY 文件名, ExCondition_key 其他条件
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		// Works on a copy, so the caller's map keeps STR_IDARRAY.
		HashMap<String, Object> map = inmap == null ? new HashMap<String, Object>() : new HashMap<String, Object>(inmap);
		// Here STR_IDARRAY holds file names. It is removed from the copy and applied to filename
		// instead of the element id.
		Object files = map.remove("STR_IDARRAY");
		addConditions(PubDefGuideline.class, "g", map, "id.id", null, conds, params);
		if (files != null) {
			List<Object> l = convertList(files, String.class);
			conds.add(l.isEmpty() ? "1 = 0" : "g.id.filename in (:files)");
			if (!l.isEmpty())
				params.put("files", l);
		}
		return query("from " + PubDefGuideline.class.getName() + " g" + where(conds) + " order by g.id.id, g.id.type",
				params).list();
	}

	@Override
	public PubDefGuideline getPubDefGuideline(Long id, String file, String appType, Integer runType) {
		List<PubDefGuideline> list = getPubDefGuidelineList(id, file, appType, runType);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public List<PubDefGuideline> getPubDefGuidelineList(Long id, String file, String appType, Integer runType) {
		// 为null的参数不作条件
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		if (id != null) {
			conds.add("g.id.id = :i");
			params.put("i", id);
		}
		if (file != null) {
			conds.add("g.id.filename = :f");
			params.put("f", file);
		}
		if (appType != null) {
			conds.add("g.id.apptype = :a");
			params.put("a", appType);
		}
		if (runType != null) {
			// runtype is compared as text, so the Integer is converted first.
			conds.add("g.id.runtype = :r");
			params.put("r", runType.toString());
		}
		return query("from " + PubDefGuideline.class.getName() + " g" + where(conds) + " order by g.id.id, g.id.type",
				params).list();
	}

	// =====================================================================================
	// 告警
	// =====================================================================================

	@Override
	public int dmlPubDataAlarmdb(HashMap<String, Object> inparam, PubDataAlarmdb entity) {
		// Same handling as any single record: Op_Type picks the operation, and a null entity is
		// ignored.
		return dmlOneRecord(inparam, entity);
	}

	@Override
	public List<PubDefAlarmTypeProperty> getAlarmTypeProperty(int type) {
		return list("from " + PubDefAlarmTypeProperty.class.getName() + " p where p.id.type = :t order by p.id.element",
				"t", Integer.valueOf(type));
	}

	@Override
	public HashMap<String, List<String>> getSendIDByUserID(List<String> userids) {
		// 用户的发送对象id: 用户id本身及其班组、部门、岗位、专业的id
		HashMap<String, List<String>> result = new HashMap<String, List<String>>();
		if (userids == null)
			return result;
		// Each user maps to its own id followed by its relation ids; a repeated user id replaces
		// its earlier entry with the same list.
		for (String u : userids)
			result.put(u, new ArrayList<String>(sendIds(u)));
		return result;
	}

	@Override
	public int[] getUnconfirmedAlarmCountByUserID(String sendid) {
		// 按告警级别(PUB_DEF_ALARM.ALLEVEL，下标即级别)统计未确认告警数
		Map<String, Integer> levels = alarmLevels(sendid);
		if (levels.isEmpty())
			return new int[0];
		List<Object[]> rows = new ArrayList<Object[]>();
		// Counts only unconfirmed rows, grouped by alarm id, with the id list cut into IN_CHUNK
		// pieces.
		for (List<String> part : chunks(new ArrayList<String>(levels.keySet()))) {
			rows.addAll(list("select a.id.alarmid, count(*) from " + PubDataAlarmdb.class.getName()
					+ " a where a.id.alarmid in (:i) and a.confirmtime is null group by a.id.alarmid", "i", part));
		}
		// The highest level sets the array length; a null level counts as 0.
		int max = 0;
		for (Integer l : levels.values())
			max = Math.max(max, l == null ? 0 : l);
		// Example: levels {A: 2, B: 0} give an array of length 3; 5 open A alarms and 1 open B
		// alarm give {1, 0, 5}.
		int[] counts = new int[max + 1];
		for (Object[] r : rows) {
			Integer l = levels.get(r[0]);
			// Each grouped row's alarm id is looked up in levels to find its slot.
			counts[l == null ? 0 : l] += ((Number) r[1]).intValue();
		}
		return counts;
	}

	@Override
	public List<AlarmMessage> getConfirmedAlarm(String sendid, int days, int limit) {
		return alarmMessages(alarmQuery(sendid, true, days, null, "a.id.time desc", 0, limit));
	}

	@Override
	public int confirmAlarm(List<AlarmMessage> alarms) {
		if (alarms == null)
			return 0;
		int count = 0;
		for (AlarmMessage m : alarms) {
			// Alarms without an id or a time are skipped, since both make up the key.
			if (m == null || m.getAlarmId() == null || m.getTime() == null)
				continue;
			PubDataAlarmdb a = session().get(PubDataAlarmdb.class,
					new PubDataAlarmdbId(m.getAlarmId(), new Timestamp(m.getTime().getTime())));
			if (a == null)
				continue;
			// The loaded row is managed by the session, so these setters are written when the
			// session flushes, with no explicit update. A missing confirm time uses the current
			// time.
			a.setConfirmman(m.getConfirmId());
			a.setConfirmtime(new Timestamp(m.getConfirmTime() == null ? System.currentTimeMillis()
					: m.getConfirmTime().getTime()));
			count++;
		}
		return count;
	}

	@Override
	public List<AlarmMessage> getUnconfirmedAlarm(String sendid, int limit) {
		return alarmMessages(alarmQuery(sendid, false, 0, null, "a.id.time desc", 0, limit));
	}

	@Override
	public int getConfirmedAlarmCountByUserID(String sendid, int days) {
		List<String> ids = alarmIdsFor(sendid);
		if (ids.isEmpty())
			return 0;
		Map<String, Object> params = new HashMap<String, Object>();
		String where = alarmWhere(ids, true, days, null, params);
		Object n = first(query("select count(*) from " + PubDataAlarmdb.class.getName() + " a" + where, params).list());
		return n == null ? 0 : ((Number) n).intValue();
	}

	@Override
	public List<AlarmMessage> getConfirmedAlarmPage(String sendid, int currentPageNo, int pageSize, int days,
			int limit, String expObj, int isAuxiliary) {
		// 第currentPageNo页(从1起)，每页pageSize条；days、limit同getConfirmedAlarm；expObj非空时按内容包含过滤。
		// isAuxiliary的含义无从得知，不参与查询
		int page = currentPageNo < 1 ? 1 : currentPageNo;
		// Offset of the first row of the page; a negative pageSize counts as 0 here.
		int first = (page - 1) * Math.max(pageSize, 0);
		int max = pageSize;
		// limit caps the total across all pages. Example: with pageSize 20 and limit 50, page 3
		// starts at 40 and fetches 10 rows, while page 4 starts at 60 and returns an empty list.
		if (limit > 0) {
			if (first >= limit)
				return new ArrayList<AlarmMessage>();
			max = Math.min(pageSize, limit - first);
		}
		return alarmMessages(alarmQuery(sendid, true, days, expObj, "a.id.time desc", first, max));
	}

	@Override
	public ArrayList<ArrayList<String>> getUserDefAlarms(String userid) {
		// 用户相关的告警定义按级别分组: 第i项是级别为i的告警id
		Map<String, Integer> levels = alarmLevels(userid);
		// Starting at -1 means that no alarms give an empty list, not a list with one empty level.
		int max = -1;
		for (Integer l : levels.values())
			max = Math.max(max, l == null ? 0 : l);
		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		for (int i = 0; i <= max; i++)
			result.add(new ArrayList<String>());
		for (Map.Entry<String, Integer> e : levels.entrySet())
			result.get(e.getValue() == null ? 0 : e.getValue()).add(e.getKey());
		return result;
	}

	@Override
	public List<AlarmMessage> getAlarmdbBySelect(HashMap<String, Object> inMap) {
		// STR_IDARRAY 告警id, 时间条件对TIME, ExCondition_key 其他条件
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(PubDataAlarmdb.class, "a", inMap, "id.alarmid", "id.time", conds, params);
		return alarmMessages(query("from " + PubDataAlarmdb.class.getName() + " a" + where(conds)
				+ " order by a.id.time desc", params).list());
	}

	@Override
	public Long getAlarmdbBySelectCount(HashMap<String, Object> inMap) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(PubDataAlarmdb.class, "a", inMap, "id.alarmid", "id.time", conds, params);
		Object n = first(query("select count(*) from " + PubDataAlarmdb.class.getName() + " a" + where(conds), params)
				.list());
		return n == null ? 0L : ((Number) n).longValue();
	}

	/** 发送对象id: 本身，若是用户再加上其全部关系(班组、部门等)id */
	private Set<String> sendIds(String id) {
		Set<String> ids = new LinkedHashSet<String>();
		if (id == null)
			return ids;
		// The id is kept even when it is not a user id; then only the id itself is used, since no
		// relations match it.
		ids.add(id);
		ids.addAll(list("select r.id.relatid from " + PurvUserRelation.class.getName() + " r where r.id.userid = :u",
				"u", id));
		return ids;
	}

	/** 发给sendid(或该用户)的告警定义: 告警id -> 级别；告警组按SENDID中逗号分隔的id匹配，级别为0 */
	private Map<String, Integer> alarmLevels(String sendid) {
		Set<String> targets = sendIds(sendid);
		Map<String, Integer> levels = new LinkedHashMap<String, Integer>();
		if (targets.isEmpty())
			return levels;
		List<PubDefAlarm> alarms = list("from " + PubDefAlarm.class.getName()
				+ " d where d.sendid in (:s) order by d.alarmid", "s", new ArrayList<String>(targets));
		// Direct definitions are read first; LinkedHashMap keeps them in alarm id order.
		for (PubDefAlarm d : alarms)
			levels.put(d.getAlarmid(), d.getAllevel());
		// Groups only add alarms that are not already defined directly, so the group level 0 never
		// overwrites a direct level.
		List<PubDefAlarmgroup> groups = list("from " + PubDefAlarmgroup.class.getName()
				+ " g where g.sendid is not null order by g.alarmid");
		for (PubDefAlarmgroup g : groups) {
			// SENDID is split on commas, semicolons and whitespace. Example: "u1, t3;d2" gives u1,
			// t3 and d2; one matching target is enough.
			for (String s : g.getSendid().split("[,;\\s]+")) {
				if (targets.contains(s) && !levels.containsKey(g.getAlarmid())) {
					levels.put(g.getAlarmid(), 0);
					break;
				}
			}
		}
		return levels;
	}

	private List<String> alarmIdsFor(String sendid) {
		return new ArrayList<String>(alarmLevels(sendid).keySet());
	}

	private String alarmWhere(List<String> ids, boolean confirmed, int days, String expObj, Map<String, Object> params) {
		StringBuilder w = new StringBuilder(" where a.id.alarmid in (:ids)");
		params.put("ids", ids);
		w.append(confirmed ? " and a.confirmtime is not null" : " and a.confirmtime is null");
		// A days value of 0 or less applies no time limit; otherwise only alarms from the last
		// days days count.
		if (days >= 1) {
			Calendar from = Calendar.getInstance();
			from.add(Calendar.DAY_OF_MONTH, -days);
			w.append(" and a.id.time >= :from");
			params.put("from", ts(from));
		}
		// expObj is a plain substring test on content; a % or _ inside it still acts as a
		// wildcard.
		if (expObj != null && expObj.length() > 0) {
			w.append(" and a.content like :exp");
			params.put("exp", "%" + expObj + "%");
		}
		return w.toString();
	}

	private List<PubDataAlarmdb> alarmQuery(String sendid, boolean confirmed, int days, String expObj, String order,
			int firstRow, int maxRows) {
		List<String> ids = alarmIdsFor(sendid);
		if (ids.isEmpty())
			return new ArrayList<PubDataAlarmdb>();
		Map<String, Object> params = new HashMap<String, Object>();
		String where = alarmWhere(ids, confirmed, days, expObj, params);
		Query q = query("from " + PubDataAlarmdb.class.getName() + " a" + where + " order by " + order, params);
		// A value of 0 leaves that limit off, so there is no offset or no cap.
		if (firstRow > 0)
			q.setFirstResult(firstRow);
		if (maxRows > 0)
			q.setMaxResults(maxRows);
		return q.list();
	}

	private List<AlarmMessage> alarmMessages(List<PubDataAlarmdb> rows) {
		List<AlarmMessage> result = new ArrayList<AlarmMessage>();
		for (PubDataAlarmdb a : rows) {
			AlarmMessage m = new AlarmMessage();
			m.setAlarmId(a.getId().getAlarmid());
			// Timestamps are copied into plain Date objects for the DTO; nulls stay null.
			m.setTime(a.getId().getTime() == null ? null : new Date(a.getId().getTime().getTime()));
			m.setConfirmId(a.getConfirmman());
			m.setConfirmTime(a.getConfirmtime() == null ? null : new Date(a.getConfirmtime().getTime()));
			m.setContent(a.getContent());
			result.add(m);
		}
		return result;
	}

	// =====================================================================================
	// 自定义编码
	// =====================================================================================

	@Override
	public String getObjCustomCodeByCIDAndPid(String cid, String pid) {
		HdaObjIdxMapData d = session().get(HdaObjIdxMapData.class, new HdaObjIdxMapDataId(cid, pid));
		return d == null ? null : d.getCustomcode();
	}

	@Override
	public boolean saveOrUpdateObjCustomCode(String cid, String pid, String customcode) {
		HdaObjIdxMapDataId id = new HdaObjIdxMapDataId(cid, pid);
		// The loaded row is managed, so changing its code is written on flush; only a new row
		// needs save.
		HdaObjIdxMapData d = session().get(HdaObjIdxMapData.class, id);
		if (d == null) {
			d = new HdaObjIdxMapData(id);
			d.setCustomcode(customcode);
			session().save(d);
		} else {
			d.setCustomcode(customcode);
		}
		return true;
	}

	/**
	 * Both sides are upper-cased, so the search ignores case; a null code becomes %%, which
	 * matches every non-null code.
	 */
	@Override
	public List queryCIDFromCustomeCode(String customcode) {
		// 编码包含所给文字的映射记录(不分大小写)
		return list("from " + HdaObjIdxMapData.class.getName()
				+ " d where upper(d.customcode) like :c order by d.id.cid", "c",
				"%" + (customcode == null ? "" : customcode.toUpperCase()) + "%");
	}

	// =====================================================================================
	// 内部工具
	// =====================================================================================

	/** 按条件删除，没有任何条件时拒绝执行 */
	private int deleteByConditions(Class cls, HashMap<String, Object> inmap, String idProp, String timeProp) {
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		addConditions(cls, "e", inmap, idProp, timeProp, conds, params);
		// Stops a delete with no where clause, which would empty the table. Conditions that match
		// nothing, such as 1 = 0, still count as given.
		if (conds.isEmpty())
			throw new IllegalArgumentException("删除" + cls.getSimpleName() + "时没有给出条件，删除被拒绝");
		return query("delete from " + cls.getName() + " e" + where(conds), params).executeUpdate();
	}

	/**
	 * 把参数表的通用条件加到conds: LONG_IDARRAY -> idProp in (:lids), STR_IDARRAY -> idProp in (:sids),
	 * GE/GT/EQ_BTIME、LE/LT/EQ_ETIME -> timeProp(EQ_BTIME按>=、EQ_ETIME按<=), ExCondition_key -> 各条件。
	 */
	private void addConditions(Class cls, String alias, HashMap<String, Object> inmap, String idProp,
			String timeProp, List<String> conds, Map<String, Object> params) {
		if (inmap == null)
			return;
		// Without an id property, the id arrays in the map are ignored.
		if (idProp != null) {
			Class<?> idType = propertyType(cls, idProp);
			Object lids = inmap.get("LONG_IDARRAY");
			// LONG_IDARRAY and STR_IDARRAY filter the same property and are joined with and when
			// both are present. Values are converted to the id's type, so either array works for a
			// text key or a numeric key.
			if (lids != null) {
				List<Object> l = convertList(lids, idType);
				conds.add(l.isEmpty() ? "1 = 0" : alias + "." + idProp + " in (:lids)");
				if (!l.isEmpty())
					params.put("lids", l);
			}
			Object sids = inmap.get("STR_IDARRAY");
			if (sids != null) {
				List<Object> l = convertList(sids, idType);
				conds.add(l.isEmpty() ? "1 = 0" : alias + "." + idProp + " in (:sids)");
				if (!l.isEmpty())
					params.put("sids", l);
			}
		}
		if (timeProp != null) {
			// timeOps hands back operator, value and key name. The lower-cased key name becomes
			// the parameter name, so each time key is bound once.
			for (Object[] op : timeOps(inmap, ">=", "<=")) {
				String name = ((String) op[2]).toLowerCase();
				conds.add(alias + "." + timeProp + " " + op[0] + " :" + name);
				params.put(name, convert(op[1], propertyType(cls, timeProp)));
			}
		}
		addExConds(cls, alias, inmap.get("ExCondition_key"), conds, params, null);
	}

	/** ExCond条件；rename把条件中的属性名换成实体属性名 */
	private void addExConds(Class cls, String alias, Object exconds, List<String> conds, Map<String, Object> params,
			Map<String, String> rename) {
		// Only an ExCond array is read; any other value under ExCondition_key is ignored.
		if (!(exconds instanceof ExCond[]))
			return;
		ExCond[] arr = (ExCond[]) exconds;
		for (int i = 0; i < arr.length; i++) {
			ExCond c = arr[i];
			if (c == null || c.property == null)
				continue;
			// rename lets callers use a short name. Example: in queryPubType, id.v becomes id.nv.
			String prop = rename != null && rename.containsKey(c.property) ? rename.get(c.property) : c.property;
			checkProperty(prop);
			// A missing operator means equality; == and != are mapped to the HQL = and <> before
			// the checks below.
			String op = c.operator == null ? "=" : c.operator.trim().toLowerCase();
			if (op.equals("=="))
				op = "=";
			if (op.equals("!="))
				op = "<>";
			String path = alias + "." + prop;
			// Parameters are named after the array index, so skipped null entries leave gaps but
			// names never collide.
			String name = "x" + i;
			Class<?> t = propertyType(cls, prop);
			// is null and is not null take no value, so c.value is not read.
			if (op.equals("is null") || op.equals("is not null")) {
				conds.add(path + " " + op);
			} else if (op.equals("in") || op.equals("not in")) {
				// An empty in matches nothing and an empty not in matches everything, which is
				// what an empty list means for each.
				List<Object> l = convertList(c.value, t);
				if (l.isEmpty()) {
					conds.add(op.equals("in") ? "1 = 0" : "1 = 1");
				} else {
					conds.add(path + " " + op + " (:" + name + ")");
					params.put(name, l);
				}
			} else if (c.value == null) {
				// With a null value, <> becomes is not null and every other operator becomes is
				// null.
				conds.add(path + (op.equals("<>") ? " is not null" : " is null"));
			} else {
				checkOperator(op);
				conds.add(path + " " + op + " :" + name);
				// like patterns are bound as text without conversion, so the caller supplies any %
				// wildcards; other values are converted to the property's type.
				params.put(name, op.endsWith("like") ? c.value.toString() : convert(c.value, t));
			}
		}
	}

	/** PUB_TYPE代码表查询，EX_SQL为"类全名,字段[,]"；ExCond的"id.v"指代码值NV */
	private List<PubType> queryPubType(HashMap<String, Object> inmap) {
		String ex = inmap == null ? null : (String) inmap.get("EX_SQL");
		if (ex == null || ex.trim().length() == 0)
			return new ArrayList<PubType>();
		// Example: a class name followed by ",dirtype," gives that class and the field dirtype.
		// The trailing comma leaves no empty part, because split drops trailing empty strings.
		String[] parts = ex.split(",");
		Class cls = classForName(parts[0].trim());
		String field = parts.length > 1 ? parts[1].trim() : "";
		Map<String, Object> params = new HashMap<String, Object>();
		List<String> conds = new ArrayList<String>();
		conds.add("upper(t.id.ctablename) = :tb");
		// tableName and columnName both return upper-case names without schema or quotes, and
		// these are compared with upper() of the stored values.
		params.put("tb", tableName(cls));
		if (field.length() > 0) {
			conds.add("upper(t.id.ccolname) = :col");
			params.put("col", columnName(cls, field));
		}
		// Both id.v and v map to the code column id.nv.
		Map<String, String> rename = new HashMap<String, String>();
		rename.put("id.v", "id.nv");
		rename.put("v", "id.nv");
		addExConds(PubType.class, "t", inmap.get("ExCondition_key"), conds, params, rename);
		return query("from " + PubType.class.getName() + " t" + where(conds) + " order by t.id.nv", params).list();
	}

	/**
	 * Table and column are compared with upper() of the stored values, so they must be passed in
	 * upper case.
	 */
	private List<PubType> pubTypes(String table, String column) {
		return list("from " + PubType.class.getName()
				+ " t where upper(t.id.ctablename) = :tb and upper(t.id.ccolname) = :c order by t.id.nv", "tb", table,
				"c", column);
	}

	private List<PubDefAppmodel> appModels(String apptype) {
		return list("from " + PubDefAppmodel.class.getName()
				+ " m where m.id.apptype = :a order by m.id.pclassname, m.id.childclassname", "a", apptype);
	}

	/**
	 * An unknown or null code is returned as given.
	 */
	private static String appTypeText(String apptype) {
		if ("APP_WDS".equals(apptype))
			return "水情应用";
		if ("APP_NC".equals(apptype))
			return "监控应用";
		if ("APP_DSM".equals(apptype))
			return "大坝应用";
		return apptype;
	}

	/** PUB_DEF_MODEL中从上级类到下级类的类名路径(含两端)，没有时返回null */
	private List<String> classPath(String fromClass, String toClass) {
		// A class to itself is a one-entry path, which callers treat as zero steps.
		if (fromClass.equals(toClass))
			return new ArrayList<String>(Arrays.asList(fromClass));
		List<PubDefModel> all = list("from " + PubDefModel.class.getName());
		Map<String, List<String>> children = new HashMap<String, List<String>>();
		for (PubDefModel m : all) {
			List<String> l = children.get(m.getId().getPclassname());
			if (l == null) {
				l = new ArrayList<String>();
				children.put(m.getId().getPclassname(), l);
			}
			l.add(m.getId().getChildclassname());
		}
		// parentOf records how each class was reached and also serves as the visited set, so a
		// cycle in the class table is not followed twice.
		Map<String, String> parentOf = new HashMap<String, String>();
		List<String> queue = new ArrayList<String>();
		queue.add(fromClass);
		parentOf.put(fromClass, null);
		// Breadth-first search: the queue grows while it is read, so the first path found has the
		// fewest steps.
		for (int i = 0; i < queue.size(); i++) {
			String c = queue.get(i);
			if (c.equals(toClass)) {
				List<String> path = new ArrayList<String>();
				// Rebuilds the path by following parentOf back to fromClass, which maps to null.
				// Example: A -> B -> C gives [A, B, C].
				for (String p = c; p != null; p = parentOf.get(p))
					path.add(0, p);
				return path;
			}
			List<String> l = children.get(c);
			for (int j = 0; l != null && j < l.size(); j++) {
				if (!parentOf.containsKey(l.get(j))) {
					parentOf.put(l.get(j), c);
					queue.add(l.get(j));
				}
			}
		}
		return null;
	}

	/** 模型视图中root下各级节点的id(不含root) */
	private List<Long> descendantIds(Long root) {
		List<Long> result = new ArrayList<Long>();
		if (root == null)
			return result;
		// seen starts with root, so a link back to it is not counted, and any loop in the pid
		// links ends the walk.
		Set<Long> seen = new HashSet<Long>();
		seen.add(root);
		List<Long> level = new ArrayList<Long>();
		level.add(root);
		// Each round loads the children of the whole previous level, in chunks, until a level adds
		// nothing new. Example: root 1 with child 2, whose child is 3, returns [2, 3].
		while (!level.isEmpty()) {
			List<Long> next = new ArrayList<Long>();
			for (List<Long> part : chunks(level)) {
				List<Long> ids = list("select v.id.id from " + VPubuserAllmodel.class.getName()
						+ " v where v.id.pid in (:p)", "p", part);
				for (Long id : ids) {
					if (id != null && seen.add(id)) {
						next.add(id);
						result.add(id);
					}
				}
			}
			level = next;
		}
		return result;
	}

	/** 按模型视图的NOTE(类名)取模型对象 */
	private Object modelById(Long id) {
		// The NOTE column of the view row holds the entity class name; it is trimmed before the
		// class is loaded.
		String note = (String) first(list("select v.id.note from " + VPubuserAllmodel.class.getName()
				+ " v where v.id.id = :i", "i", id));
		if (note == null)
			return null;
		try {
			return session().get(Class.forName(note.trim()), id);
		} catch (ClassNotFoundException e) {
			log.warn("模型类不存在: " + note);
			return null;
		}
	}

	/** StaticValueType的键对应的属性值: SENID为id，PLANTID为上级id，其余按名称(不分大小写)找getter */
	private static Object staticProperty(Object model, String key) {
		// Matching ignores case and surrounding spaces. Example: the key highalarmvalue finds a
		// getter named getHighAlarmValue.
		String k = key.trim().toUpperCase();
		if (k.equals("SENID") && model instanceof BaseModel)
			return ((BaseModel) model).getId();
		if (k.equals("PLANTID") && model instanceof BaseModel)
			return ((BaseModel) model).getpId();
		// The key spellings MAXIMNM and MINIMNM are rewritten to MAXIMUM and MINIMUM before the
		// getter search.
		k = k.replace("MAXIMNM", "MAXIMUM").replace("MINIMNM", "MINIMUM");
		// Uses the first public no-argument getter whose name after get matches. The order of
		// getMethods is not fixed, and no match returns null.
		for (Method m : model.getClass().getMethods()) {
			if (m.getParameterTypes().length == 0 && m.getName().length() > 3 && m.getName().startsWith("get")
					&& m.getName().substring(3).equalsIgnoreCase(k)) {
				try {
					return m.invoke(model);
				} catch (Exception e) {
					throw new HibernateException(e);
				}
			}
		}
		return null;
	}

	/** cls及其已映射的子类 */
	private List<Class> entitySubclasses(Class cls) {
		List<Class> result = new ArrayList<Class>();
		// Scans the JPA metamodel, so only mapped entity classes are found; cls itself is included
		// when it is mapped.
		for (EntityType<?> e : sessionFactory.getMetamodel().getEntities()) {
			Class c = e.getJavaType();
			if (c != null && cls.isAssignableFrom(c))
				result.add(c);
		}
		return result;
	}

	private AbstractEntityPersister persister(Class cls) {
		return (AbstractEntityPersister) sessionFactory.getClassMetadata(cls);
	}

	/** 表名(不含模式名，大写) */
	private String tableName(Class cls) {
		String t = persister(cls).getTableName();
		// Example: a mapped name PUBUSER."V_X" gives V_X. The schema part is dropped, quotes and
		// backticks are removed, and the result is upper-cased.
		return t.substring(t.lastIndexOf('.') + 1).replace("\"", "").replace("`", "").toUpperCase();
	}

	/** 属性对应的列名(大写)，取不到时用属性路径的最后一段 */
	private String columnName(Class cls, String field) {
		try {
			// Only the first column of a multi-column property is used; an unknown property throws
			// and reaches the fallback.
			String[] cols = persister(cls).getPropertyColumnNames(field);
			if (cols != null && cols.length > 0)
				return cols[0].replace("\"", "").replace("`", "").toUpperCase();
		} catch (RuntimeException e) {
		}
		// Example: the field id.dirType falls back to DIRTYPE.
		return field.substring(field.lastIndexOf('.') + 1).toUpperCase();
	}

	/** LONG_IDARRAY用的主键路径: 简单主键为"id"，复合主键含id属性时为"id.id"，否则null */
	private String idPath(Class cls) {
		ClassMetadata md = sessionFactory.getClassMetadata(cls);
		if (md == null)
			return null;
		String idName = md.getIdentifierPropertyName();
		Type t = md.getIdentifierType();
		// A composite key with no id member gives null, so LONG_IDARRAY and STR_IDARRAY are not
		// applied to that class.
		if (t != null && t.isComponentType()) {
			if (Arrays.asList(((CompositeType) t).getPropertyNames()).contains("id"))
				return idName + ".id";
			return null;
		}
		return idName;
	}

	private static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new HibernateException("类不存在: " + name, e);
		}
	}

	private static Map<String, Object> params(Object... nameValues) {
		Map<String, Object> p = new HashMap<String, Object>();
		// Names and values alternate; a trailing name with no value is ignored.
		for (int i = 0; i + 1 < nameValues.length; i += 2)
			p.put((String) nameValues[i], nameValues[i + 1]);
		return p;
	}

	/** HQL查询，参数按 名称, 值, 名称, 值 ... 给出 */
	private List list(String hql, Object... nameValues) {
		return query(hql, params(nameValues)).list();
	}

	/**
	 * A null or empty list gives null, which callers treat as not found.
	 */
	private static Object first(List list) {
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	/** 按id集合分段(每段至多IN_CHUNK个)查询实体 */
	private List byIds(Class cls, String prop, Collection<?> ids) {
		List result = new ArrayList();
		if (ids == null || ids.isEmpty())
			return result;
		// Duplicates are dropped in first-seen order, so the IN lists are no longer than needed.
		// The query has no order by, so the database decides the row order.
		List<Object> distinct = new ArrayList<Object>(new LinkedHashSet<Object>(ids));
		for (List<Object> part : chunks(distinct))
			result.addAll(list("from " + cls.getName() + " e where e." + prop + " in (:i)", "i", part));
		return result;
	}

	private static <T> List<List<T>> chunks(List<T> all) {
		List<List<T>> result = new ArrayList<List<T>>();
		// subList returns views of the given list, so that list must not change while the chunks
		// are in use.
		for (int i = 0; all != null && i < all.size(); i += IN_CHUNK)
			result.add(all.subList(i, Math.min(all.size(), i + IN_CHUNK)));
		return result;
	}

	/** LONG_IDARRAY(Long[]、Object[]或集合)转为Long列表 */
	private static List<Long> longList(Object value) {
		List<Long> result = new ArrayList<Long>();
		// Null entries are dropped after conversion to Long.
		for (Object o : convertList(value, Long.class)) {
			if (o != null)
				result.add((Long) o);
		}
		return result;
	}

	/** 数组(含基本类型数组)、集合或单个值转为列表，元素转为type */
	private static List<Object> convertList(Object value, Class<?> type) {
		List<Object> result = new ArrayList<Object>();
		if (value == null)
			return result;
		// Collections are read in iteration order, and arrays, primitive ones included, through
		// java.lang.reflect.Array; anything else becomes a one-element list.
		if (value instanceof Collection) {
			for (Object o : (Collection) value)
				result.add(convert(o, type));
		} else if (value.getClass().isArray()) {
			int n = Array.getLength(value);
			for (int i = 0; i < n; i++)
				result.add(convert(Array.get(value, i), type));
		} else {
			result.add(convert(value, type));
		}
		return result;
	}

	private static Timestamp parseTime(String s) {
		if (s != null && s.trim().length() > 0) {
			try {
				// SimpleDateFormat keeps parse state in the instance, so one is made per call
				// rather than shared in a field. Its default lenient parsing rolls out-of-range
				// fields over instead of failing.
				return new Timestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.trim()).getTime());
			} catch (java.text.ParseException e) {
			}
		}
		return new Timestamp(System.currentTimeMillis());
	}

	/** 画面的标识: 资源路径，没有时用功能类型 */
	private static String pictureName(FuncActionItem item) {
		String path = item.getResPath();
		// An empty resource path also falls back to funcType.
		return path != null && path.length() > 0 ? path : item.funcType;
	}

	/** [IDARRAY]: LONG_IDARRAY(数组、集合或单个值)的数值，每个一个? */
	@Override
	void fillIds(StringBuilder out, List<Object> params, HashMap<String, Object> inmap) {
		// longList drops null ids first, so appendParams adds one placeholder for each remaining
		// value.
		appendParams(out, params, longList(inmap.get("LONG_IDARRAY")));
	}

	/** [STRIDARRAY]: STR_IDARRAY(数组、集合或单个值)的各值，转为字符串 */
	@Override
	List<?> strIds(Object o) {
		return convertList(o, String.class);
	}

	/** [TB]、[TE]的值: Calendar、Date转为Timestamp，其他原样 */
	@Override
	Object sqlTime(Object t) {
		return jdbcValue(t);
	}

	/** [TE]也取LE_BTIME(删除文件记录时服务以LE_BTIME给出结束时间) */
	@Override
	String[] endKeys() {
		return new String[] { "EQ_ETIME", "LE_ETIME", "LT_ETIME", "LE_BTIME" };
	}
}
