/*
 * Declares, with no state or code of its own, the calls a remote data service must answer over
 * Purv* rights records, PubDefDirtree and PubDefDirtosp records, file, media, log and curve
 * records, BaseModel records, picture and site access counts, alarms and guidelines. The
 * signatures fix no call order and share no state, so any sequencing, caching or transaction scope
 * comes from the implementing class. Many calls take a HashMap<String, Object> condition, a
 * FetchParam or a DeleteParam instead of fixed arguments, so the keys and fields they honour are
 * set by the implementation.
 */
package com.evmeren.slsd.hd.service;

import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.dto.CZYDataCurve;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.DeviceRltModel;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.ModelNodeData;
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
import com.evmeren.slsd.hd.model.PubDataMedia;
import com.evmeren.slsd.hd.model.PubDataPictureAccessCount;
import com.evmeren.slsd.hd.model.PubDataSiteAbsence;
import com.evmeren.slsd.hd.model.PubDataSiteAccessCount;
import com.evmeren.slsd.hd.model.PubDefAlarmTypeProperty;
import com.evmeren.slsd.hd.model.PubDefDevfilemap;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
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
import com.evmeren.slsd.hd.modelDesc.FieldDesc;
import com.evmeren.slsd.hd.modelDesc.FieldExhaustivity;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Extending IRemoteService adds getHello, so any implementer must supply it along with every
 * method declared here.
 */
public interface IPubDataService extends IRemoteService{

	public List<PurvUserdef> getUsersByDeptId(String deptId);

	public List<PurvUserdef> getAllPurvUserdefs();

	/**
	 * The two getPurvUserdef overloads are told apart only by argument count: one String is the
	 * id, two Strings are a user name and a password.
	 */
	public PurvUserdef getPurvUserdef(String id);
	
	public PurvUserdef getPurvUserdef(String userName, String password);

	public List<PurvDeptdef> getDeptByUser(String userId);

	public List<PurvPosition> getPositionByUser(String userId);

	public List<PurvProfessional> getProfessionalByUser(String userId);

	public List<PurvTeamdef> getTeamByUser(String userId);

	public List<PurvRoledef> getRoleByTeam(String teamId);

	public List<PurvRoledef> getRoleByUser(String userId);

	public List<PurvUserdef> getPurvUserList();

	public List<PurvRoledef> getPurvRoleList();

	public List<PurvTeamdef> getPurvTeamList();

	public List<PurvDeptdef> getPurvDepList();

	public List<PurvPosition> getPurvPosList();

	public List<PurvProfessional> getPurvProfList();

	/**
	 * The varargs parameter lets a caller pass any number of RoleActionRes items, none included,
	 * or an existing array; the implementation always receives a single array.
	 */
	public int addRoleFuncAction(String roleId, RoleActionRes... items);

	/**
	 * The three purvValidate overloads build on each other: function only, then function plus
	 * action, then function, action and an int state, each returning a plain boolean.
	 */
	public boolean purvValidate(String userId, SysFuncEnum funcId);

	public boolean purvValidate(String userId, SysFuncEnum funcId, SysActionItemEnum actionId);

	public boolean purvValidate(String userId, SysFuncEnum funcId, SysActionItemEnum actionId, int state);

	/**
	 * modelClass and modelDataList are raw types, so the compiler does not check that the list
	 * elements match modelClass; the params map carries any further options by String key.
	 */
	public int dmlHydroDataList(Class modelClass, HashMap<String, Object> params, List modelDataList);

	/**
	 * The returned List is raw, so callers cast each element; getChildListFromSpecialClass adds a
	 * third Class naming the type to query.
	 */
	public List getChildList(Class modelClass, Long parentId);

	public List getChildListFromSpecialClass(Class modelClass, Long parentId, Class queryModelClass);

	public List getHydroDataList(Class modelClass, HashMap<String, Object> condition);

	public PubDefModel getBaseClass();

	public List<PubDefModel> getSubClass(String className);

	public List<PubDefDirgroup> getRootDir(String parentId);

	public List<PubDefDirtree> getDirByType(String dirType);

	/**
	 * getDirMap is overloaded: a lone dirId yields a list, while the two-String form yields one
	 * PubDefDirtosp and takes spId first, then dirId.
	 */
	public List<PubDefDirtosp> getDirMap(String dirId);

	public PubDefDirtosp getDirMap(String spId, String dirId);

	public List<PubDefDirtree> getRootDirByType(String dirType);

	public List<PubDefDirtree> getAllDirtrees();

	public List<PubDefDirtosp> getAllDirtospMap();

	public void clearAllDirToSp();

	public List<PubDefDirtree> getChildDirList(String dirId);

	public List<PubDefDirtosp> getMapInfoByDirId(String dirId);

	public String getModelSpName(String modelName, String spType);

	/**
	 * Removal comes in two forms, by PubDefDirtree object and by its String id; the Dirtosp
	 * mappings below are split the same way.
	 */
	public void deleteDir(PubDefDirtree dir);

	public void deleteDirById(String dirId);

	/**
	 * The second insertDir overload adds a parentId String beside the node.
	 */
	public void insertDir(PubDefDirtree dir);

	public void insertDir(PubDefDirtree dir, String parentId);

	public void addDirSpMap(PubDefDirtosp map);

	public void addDirSpMapList(List<PubDefDirtosp> dirToSpList);

	public void deleteDirSpMapByDir(PubDefDirtree dir);

	public void deleteDirSpMapById(String dirId, String spId);

	public PubDefDirtree getDirtreeNode(String id);

	public List<PubDataFiledb> getfiledb(FetchParam param);

	public int insertfiledb(List<PubDataFiledb> fileDbList);

	/**
	 * deletefiledb accepts either an explicit record list or a DeleteParam, and both forms return
	 * int.
	 */
	public int deletefiledb(List<PubDataFiledb> fileDbList);

	public int deletefiledb(DeleteParam param);

	public int updatefiledb(List<PubDataFiledb> dataLst);

	/**
	 * The id is a primitive long, so null cannot be passed, unlike the Long ids used by most other
	 * lookups here.
	 */
	public ModelView getModelView(Class modelClass, long Id);

	public HashMap<Long, List<WdsHydroCurved>> getCurved(FetchParam fetchPara);

	public CZYDataCurve getDataCurve(HashMap<String, Object> condition);

	/**
	 * firstY comes before firstX, and both are Double, so swapping them still compiles but passes
	 * the wrong values; getInsertsFromOneCurve takes curveX before curveY.
	 */
	public List<Chardata> getInsertFromCurve(CZYDataCurve curve, Double firstY, Double firstX);

	public List<Double> getInsertsFromOneCurve(HashMap<String, Object> map, List<Double> curveX, List<Double> curveY);

	/**
	 * The choice between save(Object) and save(Object[]) is made at compile time: an argument
	 * declared as an array goes to the array form, while an array held in a variable typed Object
	 * goes to the single form.
	 */
	public Serializable save(Object obj);

	public Serializable save(Object[] objs);

	public void update(Object model);

	/**
	 * The same compile-time overload rule as for save decides between delete(Object) and
	 * delete(Object[]); neither returns a result.
	 */
	public void delete(Object model);

	public void delete(Object[] models);

	public List<PurvUserRelation> getRelationByUser(String userId);

	public List<PurvUserdef> getUserByRelation(String relationId);

	public List<PurvUserRelation> getRelationById(String id);

	public List<PurvTeamRole> getRoleRelationByTeam(String teamId);

	public List<PurvRoleAction> getPurvRoleActionByRole(String roleId);

	public List<WdsHydroCurve> getCurve(FetchParam param);

	public List<PubDefTablemsg> getAllCurveTypeInfo();

	public List<WdsHydroCurve> getAllCurveInfo();

	/**
	 * Both lookups take an array of Long ids and return a String array.
	 */
	public String[] getNameListById(Long[] elementIds);

	public String[] getPlantNameById(Long[] vars);

	public Long getBasinID();

	public Long getRiverID();

	public Long getReservoirID();

	public Long getElementID(Long equipmentTypeId, Long elementTypeId);

	/**
	 * deleteModel has three overloads. ArrayList implements Serializable, so an
	 * ArrayList<BaseModel> argument resolves here only because this form is more specific than
	 * deleteModel(Serializable); an argument typed as List matches neither and does not compile.
	 */
	public boolean deleteModel(ArrayList<BaseModel> modelList);

	public List<ListItemObj<Integer>> getTypeMap(FetchParam fetchParam);

	public String getAppTypeByID(Long modelID);

	/**
	 * Column names and values travel as two separate lists whose lengths the signature does not
	 * tie together; the Special variant adds an index and a length.
	 */
	public boolean synModelCols(BaseModel bModel, List<String> colName, List<Object> colValue);

	public boolean synModelColsSpecial(BaseModel bModel, List<String> colName, List<Object> colValue, int index, int length);

	/**
	 * Returns BaseModel, so callers downcast to the type named by modelClass.
	 */
	public BaseModel getModel(Class modelClass, Long modelID);

	public boolean updateModel(BaseModel model);

	/**
	 * IWdsHisDataService declares an identical execSql, so one class implementing both interfaces
	 * satisfies both with a single method.
	 */
	public List execSql(HashMap<String, Object> condition);

	public List<ListItemObj> getSystemIdType(String systemId);

	public String getIdAndValueName(Long id, String type);

	public List<ListItemObj<String>> getStaticChara(Class modelClass, int data);

	public Object getStaticValue(FetchParam param);

	public HashMap<String, Integer[]> getModelAttrType();

	public NcModelData getNcModelDataByIecName(String ncName);

	public Long getWdsElementId(Long id, Long type);

	/**
	 * The capital S keeps SaveModel distinct from save, which takes Object rather than BaseModel;
	 * the same compile-time rule as for save picks the single or array form.
	 */
	public Serializable SaveModel(BaseModel model);

	public Serializable SaveModel(BaseModel[] models);

	public List getVPubModelDataList(HashMap<String, Object> modelDataMap);

	public List<PubDefSyschara> getSysChara(Long[] sysIds);

	public String getSysCharaValue(Long id, String code);

	public HashMap<String, Integer> getIEDDevType();

	public String getIdChara(Long infoId, Long charIndex);

	public List<PubDefInterface> getPubDefInterfaces(String type);

	public void saveSysChara(PubDefSyschara sysChara);

	public void saveSysEleChara(String sysCharaCode, PubDefElementchara eleChar);

	public int savesyschardata(HashMap<String, Object> condition, List<PubDefSyschara> charaList);

	public Long getIdByEntity(BaseModel model);

	public boolean copyModel(Long start, Long end, Class modelClass);

	public int batchCopyModel(Long oldSiteId, Class modelClass, int num);

	public List<PubDataLogdb> getRunLong(FetchParam param);

	public int DmlRunLong(DeleteParam param, List<PubDataLogdb> list);

	public List<PubPointBase> getAllSites(Class modelClass, Long startId);

	/**
	 * Returns a plain Object that the caller casts; IWdsHisDataService declares the same
	 * signature, so one method can serve both interfaces.
	 */
	public Object get(Class clazz, Serializable id);

	public boolean deleteModel(Class modelClass, Long Id);

	/**
	 * saveorupdate differs only in letter case from saveOrUpdate in IWdsHisDataService, so the two
	 * are distinct methods and a class implementing both interfaces must provide each.
	 */
	public void saveorupdate(Object model);

	public int insertmediafile(List<PubDataMedia> list);

	public List<PubDefDevfilemap> getDevFilelist(Long param);

	public DeviceRltModel getDeviceRltModel(Long devID);

	public int setDeviceRltModel(DeviceRltModel model);

	public int delDeviceRltModel(Long devID);

	/**
	 * The two conversions mirror each other by type, List<Long> to List<Integer> and back, and
	 * both name their parameter senList.
	 */
	public List<Integer> getDbkFromSenid(List<Long> senList);

	public List<Long> getSenidFromDbk(List<Integer> senList);

	public List<BaseModel> getAllEquipment();

	public void saveDevToChannel(PubDefDvrChannel channel, List<Long> roleList);

	public List<VPubuserAllmodel> getDev();

	public List<Long> getDevicesOfDVRChannel(Long channelID);

	public List<VPubuserAllmodel> getModelByAppType(String apptype);

	public List<VPubuserAllmodel> getModelByModelType(int model);

	public void deleteModel(Serializable model);

	public List<BaseModel> getNcPointFromAllGen(Long siteid);

	/**
	 * getChildList has three forms: (Class, Long) with a raw List result, this Long-only form
	 * returning VPubuserAllmodel, and a (Long, String, Integer) form further down.
	 */
	public List<VPubuserAllmodel> getChildList(Long deviceID);

	public List<CarmerInfo> getDVRInfo(String userid, Long siteid);

	public PubDataFiledb tblGetTblById(Long fileId);

	public List<BaseModel> tblGetPointByFId(String fileId);

	public String getUserNameByUserId(String userId);
	
	public String getTeamNameByTeamId(String teamId);
	
	public String getTeamIdByTeamName(String teamName);

	public String getUserIdByUserName(String userName);

	public List<PubDataPictureAccessCount> getPictureAccessCount(HashMap<String, Object> condition);

	public DaoPicturePath getPicturePath(String fromPictureCode, String pictureType, String toPictureCode);

	public String[] getPicturePathByHot();

	public List<PubDataSiteAccessCount> getSiteAccessCount(HashMap<String, Object> condition);
	
	public List<PubDataSiteAccessCount> getSiteAccessCountByCalcJob(HashMap<String, Object> condition);

	public DaoSitePath getSitePath(Long startId);

	/**
	 * The time arrives as a String, whereas the matching delete calls take a Date.
	 */
	public boolean insertPictureAccessCount(FuncActionItem fromItem, FuncActionItem toItem, String userId, String timeStr);

	public boolean deletePictureAccessCount(Date timePoint);

	public boolean insertOrUpdatePicturePath(DaoPicturePath[] elems);

	public boolean insertOrUpdatePicturePathByHot(String[] fromPictures);

	/**
	 * The ByCalcJob form has a twin overload that takes four arrays in place of these four single
	 * values.
	 */
	public boolean insertSiteAccessCount(Long fromId, Long toId, String tabName, String timeStr);

	public boolean insertSiteAccessCountByCalcJob(Long fromId, Long toId, String tabName, String timeStr);

	public boolean insertSiteAccessCountByCalcJob(Long[] fromId, Long[] toId, String[] tabName, String[] timeStr);

	public boolean deleteSiteAccessCount(Date timePoint);

	/**
	 * One fromId is paired with two separate Long arrays, toIds and ids.
	 */
	public boolean updateSitePath(Long fromId, Long[] toIds, Long[] ids);

	public boolean updateSitePathByDistance(DaoSitePathElems[] elems);

	public boolean updateSitePathByFrequency(DaoSitePathElems[] elems);

	public boolean updateSitePathByByCalcJob(DaoSitePathElems[] elems);

	/**
	 * siteId is a primitive long here and in getAbsence, while most of this interface uses Long;
	 * startTime is a Calendar, as in deleteAbsence.
	 */
	public void insertOrUpdateAbsence(long siteId, Calendar startTime, int type);

	public boolean deleteAbsence(Calendar startTime);

	public PubDataSiteAbsence getAbsence(long siteId, Calendar startTime);

	public List<PubDefAlarmTypeProperty> getAlarmTypeProperty(int type);

	public List<FieldExhaustivity> getExhaustivities(List<FieldDesc> fields);

	/**
	 * These guideline methods omit the public modifier, but as interface members they are still
	 * public and abstract.
	 */
	boolean deletePubDefGuideline(PubDefGuideline entity);

	boolean savePubDefGuideline(PubDefGuideline entity);

	List<PubDefGuideline> getPubDefGuideline(HashMap<String, Object> params);

	/**
	 * Both lookups take the same four keys; one returns a single PubDefGuideline and the other a
	 * List.
	 */
	PubDefGuideline getPubDefGuideline(Long elementID, String eleType, String sSiteCode, Integer sensorId);

	List<PubDefGuideline> getPubDefGuidelineList(Long elementID, String eleType, String sSiteCode, Integer sensorId);

	public String backupModel();

	public String restoreModel();

	public HashMap<String, String> getClassRelation(String tabName);

	public List<String> getChildClassList(String tabName, String type);

	public String getRootClass(String tabName);

	public List<VPubuserAllmodel> getChildList(Long d, String tabName, Integer modelTypeId);

	public List<VPubuserAllmodel> getRootList(String tabName);

	public List findByLikeProperty(String name, boolean b);

	public List<ListItemObj<String>> getTypeMapStr(HashMap<String, Object> param);

	public Long[] getSitePathRTU(Long startId);

	public Long[] getSitePathSensor(Long startId);

	public Long[] getSitePathcalcjob(Long startId);

	public void exchangeModelOrder(ModelNodeData lfNode, ModelNodeData rtNode);

	/**
	 * dataCol is a plain Object, so nothing at compile time ties it to the params map.
	 */
	public int dmlOneRecord(HashMap<String, Object> params, Object dataCol);

	/**
	 * GetOneRecord has the same argument types as get above but a different name, so an
	 * implementer must provide both.
	 */
	public Object GetOneRecord(Class modelClass, Serializable elementId);

	public List getAllList(Class modelClass);

	public boolean deleteSmsDataCurlog(Calendar dt);

	public List<ListItemObj<Integer>> getAppSubType(String str);

	public List<ListItemObj<String>> getAllApptype();

	public PubDefSyschara getSysCharaValueObj(Long id, String char_data);

	public int calcTranHourStaRTU(long siteId, long threadName);

	public List<PubDataCollectdb> getCollectdb(HashMap<String, Object> param);

	/**
	 * This second getRootDir overload takes two Strings, page and param, while the first takes
	 * only parentId.
	 */
	public List<PubDefDirgroup> getRootDir(String page, String param);

	public void updateCollectdbNoBlob(PubDataCollectdb model);

	public HashMap<Integer, HashMap<Integer, String>> getIdTypeChara(Integer[] param);

	public List getParentById(Long param, Class modelClass, Class viewClassName);

	/**
	 * 用HQL定位的方式依次执行items中的HQL语句
	 * 
	 * @param items
	 * @param hql
	 *            占位的hql语句
	 */
	public int batchExcute(List items, String hql);

	/**
	 * Matches the declaration in IWdsHisDataService exactly, where the int result is described as
	 * a success percentage; the Class parameter is raw.
	 */
	public int batchUpdateByHQL(Class class1, String[] setFields, List<Object[]> setFieldValues, String[] conditionFields, String[] conditionOps,
			List<Object[]> conditionFieldValues);

	/**
	 * 多条件查询
	 * 
	 * @param hql
	 * @param conditionFields
	 *            变量名
	 * @param conditionValues
	 *            值
	 */
	public List find(String hql, String[] conditionFields, Object[] conditionValues);

	/**
	 * The Class is raw and the list element type is undeclared, so callers cast.
	 */
	public List loadAll(Class class1);

	/**
	 * Pairs a params map with a single PubDataAlarmdb record and returns an int.
	 */
	public int dmlPubDataAlarmdb(HashMap<String, Object> params, PubDataAlarmdb alarmdb);

	/**
	 * 取得对象的customCode
	 */
	public String getObjCustomCodeByCIDAndPid(String userId, String objectId);

	public boolean saveOrUpdateObjCustomCode(String iecPType, String ciUnderId, String customCode);

	public List queryCIDFromCustomeCode(String iecPType);

	/**
	 * Maps each String key to a list of Strings for the given user ids.
	 */
	public HashMap<String, List<String>> getSendIDByUserID(List<String> userIds);

	/**
	 * Returns an int array rather than a single count, and its length and layout are set by the
	 * implementation.
	 */
	public int[] getUnconfirmedAlarmCountByUserID(String sendid);

	/**
	 * 获得已经确认的事件
	 * 
	 * @param sendid
	 * @param days
	 *            如果为空或者<1,那么就取所有已确认的告警
	 */
	public List<AlarmMessage> getConfirmedAlarm(String sendid, int days, int limit);

	/**
	 * Takes AlarmMessage objects, the same type that getUnconfirmedAlarm returns, and returns an
	 * int.
	 */
	public int confirmAlarm(List<AlarmMessage> alarmMsgs);
	
	public List<AlarmMessage> getUnconfirmedAlarm(String sendid, int limit);
	
	public int getConfirmedAlarmCountByUserID(String sendid, int days);
	
	/**
	 * Combines page number and page size with days and limit, plus an exp_obj String and an
	 * isAuxiliary int.
	 */
	public List<AlarmMessage> getConfirmedAlarmPage(String sendid, int currentPageNo, int pageSize, int days, int limit, String exp_obj, int isAuxiliary);
	
	public ArrayList<ArrayList<String>> getUserDefAlarms(String sendID);

	/**
	 * 通过原生态Sql查询数据库,返回List数据
	 * 
	 * @param sql
	 *            原生态sql
	 * @param objs
	 *            参数数组，不能为null
	 * @return List对象
	 */
	public List queryByNativeSql(String sql, Object... objs);

	/**
	 * 通过SQL执行批量更新
	 * 
	 * @param sql
	 *            insert=update=delete
	 * @param objs
	 *            参数数组,不能为null
	 * @return 执行成功个数
	 */
	public int batchExecuteBySQL(String sql, Object[]... objs);
	
	/**
	 * Turns an array of char names into a String-keyed map of Integer values.
	 */
	public HashMap<String, Integer> getIdTypeByCharName(String[] charNames);
	
	public List<AlarmMessage> getAlarmdbBySelect(HashMap<String, Object> params);
	
	/**
	 * Takes the same HashMap<String, Object> shape as getAlarmdbBySelect and returns a boxed Long
	 * rather than a list.
	 */
	public Long getAlarmdbBySelectCount(HashMap<String, Object> params);
	/**
	 * 判断用户是否拥有执行某种功能的权利
	 * @param sysfuncenum 功能枚举实例
	 * @param sysactionitemenum 功能下的某个动作的枚举实例
	 * @param useraccount 当前的用户登录帐号
	 * @return true 代表有该项权利,false 表示无此项权利
	 */
	public boolean verityAuthority(SysFuncEnum sysfuncenum, SysActionItemEnum sysactionitemenum, String useraccount);
	/**
	 * 根据账号取得该用户对应的真实姓名
	 * 如果数据库中没有该账户,则默认返回该账号本身
	 * @param useraccount 用户登录帐号
	 * @return 真实姓名
	 */
	public String getUserRealNameByUserId(String useraccount);
	
	/**
	 * 根据系统ID数组取得指定类型所有相同ID列表
	 * @param sysIds 系统ID列表
	 * @param type 1:取得厂站ID，2：取得厂站类型ID 
	 */
	public List GetWdsSameTypeIds(Long[] sysIds, int type);
	
}
