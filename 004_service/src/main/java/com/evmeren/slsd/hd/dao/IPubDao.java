/*
 * Declares data access for the public database, grouped by topic. The topics are users and rights,
 * generic persistence, model classes, system properties, directory trees, files, curves, logs and
 * video recorders, access statistics and paths, guidelines, alarms, and custom codes. Generic
 * methods take an entity class, HQL or native SQL. The methods that take a parameter map read the
 * keys named in the interface comment. Several families come in pairs: a list reader and a count
 * reader over the same map, or a single-value form and an array form of the same insert.
 */
package com.evmeren.slsd.hd.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.ModelView;
import com.evmeren.slsd.hd.dto.RoleActionRes;
import com.evmeren.slsd.hd.model.BaseModel;
import com.evmeren.slsd.hd.model.DaoPicturePath;
import com.evmeren.slsd.hd.model.DaoSitePath;
import com.evmeren.slsd.hd.model.DaoSitePathElems;
import com.evmeren.slsd.hd.model.NcModelData;
import com.evmeren.slsd.hd.model.PubDataAlarmdb;
import com.evmeren.slsd.hd.model.PubDataCollectdb;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDataLogdb;
import com.evmeren.slsd.hd.model.PubDataPictureAccessCount;
import com.evmeren.slsd.hd.model.PubDataSiteAbsence;
import com.evmeren.slsd.hd.model.PubDataSiteAccessCount;
import com.evmeren.slsd.hd.model.PubDefAlarmTypeProperty;
import com.evmeren.slsd.hd.model.PubDefDevfilemap;
import com.evmeren.slsd.hd.model.PubDefDevtochannel;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefElementchara;
import com.evmeren.slsd.hd.model.PubDefGuideline;
import com.evmeren.slsd.hd.model.PubDefInterface;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefTablemsg;
import com.evmeren.slsd.hd.model.PubPointBase;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.WdsHydroCurve;
import com.evmeren.slsd.hd.model.WdsHydroCurved;
import com.evmeren.slsd.hd.modelDesc.FieldExhaustivity;
import com.evmeren.slsd.hd.modelDesc.FieldSrcDesc;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;

/**
 * 公共数据访问接口(PUBUSER库)，由PubDataServiceImp调用。
 * 参数表(HashMap)的键见DaoTools: App_Type, Op_Type, LONG_IDARRAY, STR_IDARRAY, GE/GT/EQ_BTIME,
 * LE/LT/EQ_ETIME, EX_SQL, EX_INT, EX_SLIPWIN, StaticValue_key, ExCondition_key, ExCondlinkstr_key。
 */
public interface IPubDao {

	// ---------------------------------------------------------------- 用户、权限

	/** 按用户名和密码取用户，没有时返回null */
	public PurvUserdef getPurvUserdef(String username, String password);

	/**
	 * These lookups take a user id, not a login name; `getUserIdByUserName` converts between the
	 * two.
	 */
	public List<PurvDeptdef> getDeptByUser(String userId);

	public List<PurvPosition> getPositionByUser(String userId);

	public List<PurvProfessional> getProfessionalByUser(String userId);

	public List<PurvTeamdef> getTeamByUser(String userId);

	/**
	 * Takes a team id and returns roles.
	 */
	public List<PurvRoledef> getRoleByTeam(String teamId);

	/** 用户所在班组的全部角色(去重) */
	public List<PurvRoledef> getRoleByUser(String userId);

	public List<PurvUserdef> getPurvUserList();

	public List<PurvTeamdef> getPurvTeamList();

	public List<PurvRoledef> getPurvRoleList();

	/** 给角色加功能动作，返回新写入的条数 */
	public int addRoleFuncAction(String roleId, RoleActionRes... resDefine);

	/**
	 * Relation rows can be read from the user end here or from the relation end with
	 * `getRelationById`; `getUserByRelation` returns the users themselves.
	 */
	public List<PurvUserRelation> getRelationByUser(String userId);

	public List<PurvUserdef> getUserByRelation(String relatid);

	public List<PurvUserRelation> getRelationById(String relatid);

	public List<PurvTeamRole> getRoleRelationByTeam(String teamId);

	public List<PurvRoleAction> getPurvRoleActionByRole(String roleId);

	public List<PurvUserdef> getUsersByDeptId(String deptId);

	/**
	 * Four conversions between names and ids, each taking one String and returning one String.
	 */
	public String getUserNameByUserId(String userId);

	public String getTeamNameByTeamId(String teamId);

	public String getTeamIdByTeamName(String teamName);

	public String getUserIdByUserName(String userName);

	/** 真实姓名，账号不存在时返回账号本身 */
	public String getUserRealNameByUserId(String userId);

	/**
	 * Takes the user id explicitly.
	 */
	public boolean verityAuthority(SysFuncEnum sysFunc, SysActionItemEnum actionItem, String userId);

	// ---------------------------------------------------------------- 通用持久化

	public Object getEntity(Class entityClass, Serializable id);

	public List loadAll(Class entityClass);

	/**
	 * Returns a `Serializable`, the same type that `getEntity` and `GetOneRecord` take as an id.
	 */
	public Serializable save(Object entity);

	public void update(Object entity);

	public void delete(Object entity);

	public void saveorupdate(Object entity);

	/**
	 * opType为OP_INSERT/OP_UPDATE/OP_DELETE/OP_INSERTORUPDATE时对每个对象做该操作；
	 * 否则opType是带占位符的HQL语句，对每个对象(参数值或参数值数组)执行一次。
	 */
	public int batchExcute(List entityList, String opType);

	/** 按字段名和操作符拼HQL批量更新，返回成功的百分比 */
	public int batchUpdateByHQL(Class classType, String[] propertyNames, List<Object[]> values,
			String[] conditionPropertyNames, String[] condition, List<Object[]> conditionValues);

	public List find(String hql, String[] paramNames, Object[] values);

	/** 属性等值查询，值为数组或集合时按in查询 */
	public List findByProperty(Class entityClass, String[] propertyNames, Object[] values);

	public List findByLikeProperty(String name, boolean dataFlag);

	/**
	 * Takes its parameters as varargs.
	 */
	public List queryByNativeSql(String sql, Object... parameters);

	/**
	 * Takes each argument as an `Object` array and returns an int.
	 */
	public int batchExecuteBySQL(String sql, Object[]... parameters);

	/** 执行EX_SQL查询，先填入[IDARRAY]、[STRIDARRAY]、[TB]、[TE] */
	public List execSql(HashMap<String, Object> inmap);

	/** 执行EX_SQL的DML语句，返回影响行数 */
	public int execDmlSql(HashMap<String, Object> inmap);

	public Object GetOneRecord(Class entityClass, Serializable id);

	public List getAllList(Class entityClass);

	/**
	 * Takes a parameter map and one entity, the same form `dmlPubDataAlarmdb` uses for alarms.
	 */
	public int dmlOneRecord(HashMap<String, Object> inparam, Object entity);

	// ---------------------------------------------------------------- 模型

	public int dmlHydroDataList(Class childClass, HashMap<String, Object> inmap, List data);

	/**
	 * `getChildList` overloads: with a class the result is a raw list, without one it is
	 * `VPubuserAllmodel` rows, and the third overload also takes an apptype and a dchar.
	 */
	public List getChildList(Class childClass, Long parentId);

	public List<VPubuserAllmodel> getChildList(Long parentId);

	public List<VPubuserAllmodel> getChildList(Long parentId, String apptype, Integer dchar);

	public List getChildListFromSpecialClass(Class beginClass, Long beginClassId, Class childClass);

	/** 新的空闲id: 实体所在表的max(id)+1 */
	public Long getIdByEntity(BaseModel endModel);

	public List getHydroDataList(Class childClass, HashMap<String, Object> inmap);

	public PubDefModel getBaseClass();

	public List<PubDefModel> getSubClass(String pclassname);

	/**
	 * `getModelView` takes a primitive `long` id, while `getModel` takes a `Long`.
	 */
	public ModelView getModelView(Class baseClass, long id);

	public BaseModel getModel(Class modelType, Long id);

	public List<VPubuserAllmodel> getVPubModelDataList(HashMap<String, Object> inmap);

	/**
	 * Takes an array of ids and returns an array of names.
	 */
	public String[] getPlantNameById(Long[] id);

	public Long getHydroBasionId();

	public Long getHydroRiverId();

	public Long getHydroReservoirId();

	public Long getWdsElementId(Long meadanalogId, Long attrId);

	/** EX_SQL为"类全名,字段[,]"，返回PUB_TYPE中该表该字段的代码和名称 */
	public List<ListItemObj<Integer>> getTypeMap(HashMap<String, Object> inmap);

	/**
	 * String-keyed variant of `getTypeMap`, reading the same kind of parameter map.
	 */
	public List<ListItemObj<String>> getTypeMapStr(HashMap<String, Object> inmap);

	public String getAppTypeByID(Long id);

	public List<ListItemObj<String>> getStaticChara(Class cls, int flag);

	public Object getStaticValue(HashMap<String, Object> inmap);

	public HashMap<String, Integer[]> getModelAttrType();

	public NcModelData getNcModelDataByIecName(String iecName);

	public HashMap<String, Integer> getIEDDevType();

	public List<PubDefElementchara> getIdChara(Long id, Long type);

	public List<PubDefInterface> getPubDefInterfaces(String funcname);

	public List<PubPointBase> getAllSites(Class pClass, Long modelID);

	public List<BaseModel> getAllEquipment();

	public List<VPubuserAllmodel> getDev();

	public List<VPubuserAllmodel> getModelByAppType(String appType);

	public List<VPubuserAllmodel> getModelByModelType(int pointType);

	public List<BaseModel> getNcPointFromAllGen(Long id);

	/**
	 * These four take apptype strings and class names as String; `getRootList` takes the root
	 * class name, which `getRootClass` returns for an apptype.
	 */
	public HashMap<String, String> getClassRelation(String apptype);

	public List<String> getChildClassList(String apptype, String pclassname);

	public String getRootClass(String apptype);

	public List<VPubuserAllmodel> getRootList(String rootClassName);

	public List getParentById(Long id, Class childClass, Class parClass);

	public HashMap<Integer, HashMap<Integer, String>> getIdTypeChara(Integer[] dchars);

	public HashMap<String, Integer> getIdTypeByCharName(String[] dcharnames);

	public List<ListItemObj<String>> getAllApptype();

	public List GetWdsSameTypeIds(Long[] ids, int pos);

	public FieldExhaustivity getFieldExhaustivity(FieldSrcDesc srcDesc, String fieldName);

	/**
	 * Converts Long sensor ids to Integer DBK numbers; `getSenidFromDbk` converts the other way.
	 */
	public List<Integer> getDbkFromSenid(List<Long> senId);

	public List<Long> getSenidFromDbk(List<Integer> dbks);

	public String getModelSpName(Class modelClass, String spId);

	// ---------------------------------------------------------------- 系统特性

	public List<PubDefSyschara> getSysChara(Long[] charid);

	/**
	 * `saveSysChara` writes one entity, while `savesyschardata` takes a parameter map and a list
	 * and returns an int.
	 */
	public void saveSysChara(PubDefSyschara entity);

	/**
	 * The operation is passed as a string next to the entity.
	 */
	public void saveSysEleChara(String opstr, PubDefElementchara entity);

	public int savesyschardata(HashMap<String, Object> inMap, List<PubDefSyschara> syscharlist);

	// ---------------------------------------------------------------- 目录树

	public List<PubDefDirgroup> getRootDir(Integer typeId);

	/**
	 * Adds an owner argument to the type filter of the overload above.
	 */
	public List<PubDefDirgroup> getRootDir(Integer typeId, String owner);

	public PubDefDirtree getDefDirtree(String dirId);

	public List<PubDefDirtree> getChildDirList(String parentId);

	public List<PubDefDirtosp> getMapInfoByDirId(String dirId);

	public void insertDir(PubDefDirtree dir);

	public void insertDirGroup(PubDefDirgroup group);

	public void deleteDirGroup(PubDefDirgroup group);

	public void deleteDir(PubDefDirtree dir);

	public void deleteDirSpMapByDir(PubDefDirtree dir);

	/**
	 * Removes mappings by sp type and sp id rather than by directory.
	 */
	public void deleteDirSpMapById(Integer spType, String spId);

	public void insertDirSpMap(PubDefDirtosp map);

	public List<PubDefDirtree> getAllDirtrees();

	public List<PubDefDirtosp> getAllDirtospMap();

	public List<PubDefDirtree> getRootDirByType(Integer type);

	public List<PubDefDirtosp> getDirMap(Integer type);

	/**
	 * Returns one mapping for a type and sp id; the overload above returns every mapping of the
	 * type.
	 */
	public PubDefDirtosp getDirMap(Integer type, String spId);

	public List<PubDefDirtree> getDirByType(Integer type);

	// ---------------------------------------------------------------- 文件

	public List<PubDataFiledb> getfiledb(HashMap<String, Object> inmap);

	/**
	 * Follows the map-plus-list form that `savesyschardata` and `DmlRunLong` also use.
	 */
	public int savefiledb(HashMap<String, Object> inMap, List<PubDataFiledb> filedata);

	public PubDataFiledb tblGetTblById(Long id);

	public List<BaseModel> tblGetPointByFId(String fid);

	public List<PubDefDevfilemap> getDevFilelist(Long devid);

	public List<PubDataCollectdb> getCollectdb(HashMap<String, Object> inmap);

	public void updateCollectdbNoBlob(PubDataCollectdb entity);

	// ---------------------------------------------------------------- 曲线

	public HashMap<Long, List<WdsHydroCurved>> getCurved(HashMap<String, Object> inmap);

	/**
	 * Reads a flat `WdsHydroCurve` list from the same kind of parameter map that `getCurved`
	 * groups by Long key.
	 */
	public List<WdsHydroCurve> getCurve(HashMap<String, Object> inmap);

	public List<PubDefTablemsg> getAllCurveTypeInfo();

	public List<WdsHydroCurve> getAllCurveInfo();

	// ---------------------------------------------------------------- 日志、录像机

	public int DmlRunLong(HashMap<String, Object> inMap, List<PubDataLogdb> listlogdb);

	public List<PubDataLogdb> getRunLong(HashMap<String, Object> inMap);

	/**
	 * Takes a `Calendar` cut-off, whereas the access-count deletions below take a `Date`.
	 */
	public boolean deleteSmsDataCurlog(Calendar edate);

	/**
	 * Takes two primitive `long` ids and returns an int.
	 */
	public int calcTranHourStaRTU(long nIDb, long nIDe);

	public List<PubDefDevtochannel> getDevicesOfDVRChannel(Long channID);

	/**
	 * Takes a class name as a String and a device id.
	 */
	public List<CarmerInfo> getDVRInfo(String classname, Long devid);

	// ---------------------------------------------------------------- 访问统计、路径、缺报

	public List<PubDataPictureAccessCount> getPictureAccessCount(HashMap<String, Object> inmap);

	public List<PubDataSiteAccessCount> getSiteAccessCount(HashMap<String, Object> inmap);

	public List<PubDataSiteAccessCount> getSiteAccessCountByCalcJob(HashMap<String, Object> inmap);

	/**
	 * Access-count deletions take a `Date` and return a boolean.
	 */
	public boolean deletePictureAccessCount(Date time);

	public boolean deleteSiteAccessCount(Date time);

	public boolean insertSiteAccessCount(Long rtuid, Long senid, String user, String teamName);

	public boolean insertSiteAccessCountByCalcJob(Long rtuid, Long senid, String user, String teamName);

	/**
	 * Array form of the insert above, taking one array in place of each of the four single values.
	 */
	public boolean insertSiteAccessCountByCalcJob(Long[] rtuid, Long[] senid, String[] user, String[] teamName);

	public boolean updateSitePath(Long cur, Long[] next, Long[] senid);

	/**
	 * Takes the current and next function items, the user, and the team name.
	 */
	public boolean insertPictureAccessCount(FuncActionItem cur, FuncActionItem next, String user, String teamName);

	public boolean insertOrUpdatePicturePath(DaoPicturePath[] picturePaths);

	public boolean insertOrUpdatePicturePathByHot(String[] hotRankName);

	public DaoPicturePath getPicturePath(String cur, String team, String param);

	public String[] getPicturePathByHot();

	public DaoSitePath getSitePath(Long cur);

	/**
	 * The three readers take one current id and return Long arrays for RTUs, sensors and calc
	 * jobs.
	 */
	public Long[] getSitePathRTU(Long cur);

	public Long[] getSitePathSensor(Long cur);

	public Long[] getSitePathcalcjob(Long cur);

	public boolean updateSitePathByDistance(DaoSitePathElems[] rtuArray);

	public boolean updateSitePathByFrequency(DaoSitePathElems[] senArray);

	public boolean updateSitePathByByCalcJob(DaoSitePathElems[] rtuArray);

	/**
	 * Absence entries are addressed by sensor id and time; the insert also takes an int span.
	 */
	public void insertOrUpdateAbsence(long senid, Calendar time, int span);

	public boolean deleteAbsence(Calendar time);

	public PubDataSiteAbsence getAbsence(long senid, Calendar time);

	// ---------------------------------------------------------------- 引导图

	public boolean savePubDefGuideline(PubDefGuideline ele);

	public boolean deletePubDefGuideline(PubDefGuideline guideLine);

	public List<PubDefGuideline> getPubDefGuideline(HashMap<String, Object> inmap);

	public PubDefGuideline getPubDefGuideline(Long id, String file, String appType, Integer runType);

	/**
	 * Takes the same four arguments as the single-result form above but returns a list.
	 */
	public List<PubDefGuideline> getPubDefGuidelineList(Long id, String file, String appType, Integer runType);

	// ---------------------------------------------------------------- 告警

	public int dmlPubDataAlarmdb(HashMap<String, Object> inparam, PubDataAlarmdb entity);

	public List<PubDefAlarmTypeProperty> getAlarmTypeProperty(int type);

	/**
	 * Maps user ids to lists of send ids, and the alarm readers below take a send id rather than a
	 * user id.
	 */
	public HashMap<String, List<String>> getSendIDByUserID(List<String> userids);

	/**
	 * Returns an int array rather than a single count.
	 */
	public int[] getUnconfirmedAlarmCountByUserID(String sendid);

	public List<AlarmMessage> getConfirmedAlarm(String sendid, int days, int limit);

	public int confirmAlarm(List<AlarmMessage> alarms);

	public List<AlarmMessage> getUnconfirmedAlarm(String sendid, int limit);

	public int getConfirmedAlarmCountByUserID(String sendid, int days);

	/**
	 * Paged variant that adds a page number, page size, an `expObj` string and an int
	 * `isAuxiliary` to the days and limit arguments.
	 */
	public List<AlarmMessage> getConfirmedAlarmPage(String sendid, int currentPageNo, int pageSize, int days, int limit,
			String expObj, int isAuxiliary);

	public ArrayList<ArrayList<String>> getUserDefAlarms(String userid);

	public List<AlarmMessage> getAlarmdbBySelect(HashMap<String, Object> inMap);

	/**
	 * Count form over the same parameter map as `getAlarmdbBySelect`, returned as a Long.
	 */
	public Long getAlarmdbBySelectCount(HashMap<String, Object> inMap);

	// ---------------------------------------------------------------- 自定义编码

	public String getObjCustomCodeByCIDAndPid(String cid, String pid);

	/**
	 * Custom codes are addressed by a `cid` and `pid` pair; `queryCIDFromCustomeCode` takes a code
	 * and returns a raw list.
	 */
	public boolean saveOrUpdateObjCustomCode(String cid, String pid, String customcode);

	public List queryCIDFromCustomeCode(String customcode);
}
